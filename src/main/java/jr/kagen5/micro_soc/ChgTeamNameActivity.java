/*
 * Lets the user edit the name of the team whose index SelTeamActivity.SpinerSelTeamNo holds,
 * working directly on the shared MainActivity.TeamName array. onCreate fills the text field from
 * that array. The reset button replaces the field with a default from string resources, and the
 * save button writes the field back and closes; the other close button leaves the array untouched.
 * Both editing paths raise MainActivity.HenkouF, and every exit returns RESULT_CANCELED with no
 * data, so the caller cannot tell from the result whether a name changed.
 */
package jr.kagen5.micro_soc;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;

public class ChgTeamNameActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_chg_team_name);
		
		String NameString = "";
	    // The index comes from a static field set by the team selection screen; values outside
	    // 0..31 leave the field empty instead of reading the name array.
	    int n = SelTeamActivity.SpinerSelTeamNo;
	    if ( n >= 0 && n < 32 ) {
			NameString = MainActivity.TeamName[n];
	    }
		EditText editText = (EditText)findViewById(R.id.editText1);
		editText.setText( NameString );
	    // Selecting everything lets typing replace the old name at once.
	    editText.selectAll();
	}

	/**
	 * Only changes the text field; the array keeps its old name until MoveToSelTeamActivity saves,
	 * yet HenkouF is already raised here.
	 */
	public void ChageToInitName( View view ) {
	    int n = SelTeamActivity.SpinerSelTeamNo;
	    String NameString = GetDefTeamName( n );
	    EditText editText = (EditText)findViewById(R.id.editText1);
		editText.setText( NameString );
	    editText.selectAll();
		
	    MainActivity.HenkouF = 1;
	}

	public void MoveToSelTeamActivity( View view ) {
	    EditText editText1 = (EditText)findViewById(R.id.editText1);
		String NameString = editText1.getText().toString();
	    int n = SelTeamActivity.SpinerSelTeamNo;
	    // Any text is stored as typed, including an empty string; an out-of-range index skips the
	    // write but still raises HenkouF and closes.
	    if ( n >= 0 && n < 32 ) {
			MainActivity.TeamName[n] = NameString;
	    }
	    MainActivity.HenkouF = 1;
		setResult( Activity.RESULT_CANCELED, null );
		finish();
	}
	/**
	 * Cancel path: closes without reading the field or touching HenkouF.
	 */
	public void MoveToSelTeamActivity2( View view ) {
		setResult( Activity.RESULT_CANCELED, null );
		finish();
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_chg_team_name, menu);
		return true;
	}
	/**
	 * Maps index n to the resource default_team_name(n+1), e.g. n = 4 gives default_team_name5.
	 * Only 0..30 have a case, so n = 31, a negative n or any larger value returns the empty
	 * string.
	 */
	public String GetDefTeamName( int n ) {
		String NameString = "";
		Resources res = getResources();
		switch( n ) {
		case 0:
			NameString = res.getString(R.string.default_team_name1);
			break;
		case 1:
			NameString = res.getString(R.string.default_team_name2);
			break;
		case 2:
			NameString = res.getString(R.string.default_team_name3);
			break;
		case 3:
			NameString = res.getString(R.string.default_team_name4);
			break;
		case 4:
			NameString = res.getString(R.string.default_team_name5);
			break;
		case 5:
			NameString = res.getString(R.string.default_team_name6);
			break;
		case 6:
			NameString = res.getString(R.string.default_team_name7);
			break;
		case 7:
			NameString = res.getString(R.string.default_team_name8);
			break;
		case 8:
			NameString = res.getString(R.string.default_team_name9);
			break;
		case 9:
			NameString = res.getString(R.string.default_team_name10);
			break;
		case 10:
			NameString = res.getString(R.string.default_team_name11);
			break;
		case 11:
			NameString = res.getString(R.string.default_team_name12);
			break;
		case 12:
			NameString = res.getString(R.string.default_team_name13);
			break;
		case 13:
			NameString = res.getString(R.string.default_team_name14);
			break;
		case 14:
			NameString = res.getString(R.string.default_team_name15);
			break;
		case 15:
			NameString = res.getString(R.string.default_team_name16);
			break;
		case 16:
			NameString = res.getString(R.string.default_team_name17);
			break;
		case 17:
			NameString = res.getString(R.string.default_team_name18);
			break;
		case 18:
			NameString = res.getString(R.string.default_team_name19);
			break;
		case 19:
			NameString = res.getString(R.string.default_team_name20);
			break;
		case 20:
			NameString = res.getString(R.string.default_team_name21);
			break;
		case 21:
			NameString = res.getString(R.string.default_team_name22);
			break;
		case 22:
			NameString = res.getString(R.string.default_team_name23);
			break;
		case 23:
			NameString = res.getString(R.string.default_team_name24);
			break;
		case 24:
			NameString = res.getString(R.string.default_team_name25);
			break;
		case 25:
			NameString = res.getString(R.string.default_team_name26);
			break;
		case 26:
			NameString = res.getString(R.string.default_team_name27);
			break;
		case 27:
			NameString = res.getString(R.string.default_team_name28);
			break;
		case 28:
			NameString = res.getString(R.string.default_team_name29);
			break;
		case 29:
			NameString = res.getString(R.string.default_team_name30);
			break;
		case 30:
			NameString = res.getString(R.string.default_team_name31);
			break;
		}
		return NameString;
	}
}
