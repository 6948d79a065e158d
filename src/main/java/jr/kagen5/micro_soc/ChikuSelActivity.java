/*
 * Keeps the chosen division in S_DEVISION_N while the spinner moves, refreshing a text preview of
 * that division's teams after each change, and commits it to MainActivity only on leaving. In
 * English mode the spinner lists the divisions in a different order, so both onCreate and the
 * selection listener translate between spinner position and division number. Leaving with a
 * changed division while GameProcRoutin.PLAY_FLG is non-zero first asks for confirmation, and
 * accepting clears PLAY_FLG. Committing a new division also makes the first team of that division
 * the player's team and reinitialises team state.
 */
package jr.kagen5.micro_soc;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

/**
 * Chooses the division in a spinner, with a preview of its teams, and applies the choice when the
 * activity is closed through OK or Back.
 */
public class ChikuSelActivity extends Activity {

	/**
	 * Working copy of the division number; MainActivity.DEVISION_N changes only in applyAndClose.
	 */
	public int S_DEVISION_N;
	/**
	 * Records the last confirmation answer: 0 while the dialog is open, 1 for accept, 2 for
	 * decline.
	 */
	public int AlertCheckF;

	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.activity_chiku_sel);

	    Spinner spinnerFile = (Spinner)findViewById(R.id.spinner1);
	    ArrayAdapter<String> adapter =
	            new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item);
		Resources res = getResources();
		// English order puts division 1 first, then 2, then 0, with 3 and 4 last; other languages
		// list divisions 0..4 in order, so position equals division number.
		if ( MainActivity.LangMode.equals( "ENG" ) == true ) {
			String NameString = res.getString(R.string.devision_name2);
		    adapter.add(NameString);
			NameString = res.getString(R.string.devision_name3);
		    adapter.add(NameString);
			NameString = res.getString(R.string.devision_name1);
		    adapter.add(NameString);
			NameString = res.getString(R.string.devision_name4);
		    adapter.add(NameString);
			NameString = res.getString(R.string.devision_name5);
		    adapter.add(NameString);
		} else {
			String NameString = res.getString(R.string.devision_name1);
		    adapter.add(NameString);
			NameString = res.getString(R.string.devision_name2);
		    adapter.add(NameString);
			NameString = res.getString(R.string.devision_name3);
		    adapter.add(NameString);
			NameString = res.getString(R.string.devision_name4);
		    adapter.add(NameString);
			NameString = res.getString(R.string.devision_name5);
		    adapter.add(NameString);
		}

	    spinnerFile.setAdapter(adapter);
	    int i = MainActivity.DEVISION_N;
	    S_DEVISION_N = i;
	    // Maps division to spinner position for English: 0 goes to position 2, 1 to 0, 2 to 1; 3
	    // and 4 keep their positions.
	    if ( MainActivity.LangMode.equals( "ENG" ) == true ) {
	    	if ( S_DEVISION_N == 0) i = 2;
	    	if ( S_DEVISION_N == 1) i = 0;
	    	if ( S_DEVISION_N == 2) i = 1;
	    }
	    spinnerFile.setSelection(i);
	    
	    showTextView();
	    
	    spinnerFile.setOnItemSelectedListener(new Spinner.OnItemSelectedListener(){
	    	public void onItemSelected(AdapterView<?> parent, View view, 
	                int position, long id){
	            Spinner spinner = (Spinner)parent;
	            // ArrayAdapter item ids equal positions, so this is the position; in English it is
	            // mapped back, e.g. position 2 becomes division 0.
	            long i =spinner.getSelectedItemId();
	            if ( MainActivity.LangMode.equals( "ENG" ) == true ) {
		            if ( i == 0 ) i = 1; else 
		            if ( i == 1 ) i = 2; else 
		            if ( i == 2 ) i = 0;
	            }
	            S_DEVISION_N = (int)i;
	            showTextView();
	    	}
	    	public void onNothingSelected(AdapterView<?> parent) {
	    	}
	    });
	}


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_chiku_sel, menu);
		return true;
	}

	public void MoveToInitActivity( View view ) {
		// With no game running or no change, the choice is applied at once; declining the dialog
		// keeps the activity open with the working copy unchanged.
		if ( MainActivity.DEVISION_N != S_DEVISION_N && GameProcRoutin.PLAY_FLG != 0 ) {
			Resources res = getResources();
			String NameString1 = res.getString(R.string.kakunin_message1);
			String NameString2 = res.getString(R.string.kakunin_message2);
			String NameString3 = res.getString(R.string.kakunin_message3);
			String NameString4 = res.getString(R.string.chg_chiku_message);
			
			AlertCheckF = 0;
			AlertDialog.Builder alertDialogBuilder = 
					new AlertDialog.Builder(this);
			// アラートダイアログのタイトルを設定します
			alertDialogBuilder.setTitle(NameString1);
			// アラートダイアログのメッセージを設定します
			alertDialogBuilder.setMessage(NameString4);
			alertDialogBuilder.setPositiveButton(
				NameString2,
				new DialogInterface.OnClickListener()	{
					public void onClick(DialogInterface dialog, int which)	{
						AlertCheckF = 1;
						GameProcRoutin.PLAY_FLG = 0;
						applyAndClose();
					}
				});

				alertDialogBuilder.setNegativeButton(
					NameString3,
						new DialogInterface.OnClickListener()	{
							public void onClick(DialogInterface dialog, int which)	{
								AlertCheckF = 2;
							}
						});
						alertDialogBuilder.setCancelable(true);
						AlertDialog alertDialog = alertDialogBuilder.create();
			// アラートダイアログを表示します
			alertDialog.show();
		} else {
			applyAndClose();
		}
	}

	/**
	 * Back closes the screen as OK does, asking first when a game is in progress.
	 */
	@Override
	public void onBackPressed() {
		MoveToInitActivity(null);
	}
    
	/**
	 * The apply step, called from the buttons and dialog; it ends by calling finish.
	 */
	void applyAndClose(){
		if ( MainActivity.DEVISION_N != S_DEVISION_N ) {
		    int n = S_DEVISION_N;
		    // Takes the first of teams 0..30 whose division matches; if none matches,
		    // PLAYER_NATION keeps its value and InitTeamSts is not called, but the division still
		    // changes.
		    for ( int i = 0; i < 31; i++ ) {
			    if ( MainActivity.TEAM_F_NaTeam_chiku[i] == n ) {
			    	MainActivity.PLAYER_NATION = i;
			    	MainActivity.InitTeamSts();
			    	break;
			    }
		    }
	    
		    MainActivity.DEVISION_N = S_DEVISION_N;
		    MainActivity.HenkouF = 1;
		}
	    setResult(Activity.RESULT_CANCELED, null);
        finish();
	}

	/**
	 * Discards the choice by resetting the working copy, so applyAndClose changes nothing.
	 */
	public void MoveToInitActivity2( View view ) {
		S_DEVISION_N = MainActivity.DEVISION_N;
	    applyAndClose();
	}
	public void showTextView() {
	    String stringName1 = "";
	    String stringName2 = "";
	    String stringName3 = "";
	    int t[] = new int[31];

		Resources res = getResources();

	    int w = 0;
	    // Maps the division to the number shown after the two status strings: 3, 5, 3, 2, 3 for
	    // divisions 0 to 4, and 0 for any other value.
	    int d = S_DEVISION_N;
		switch(d){
		case 0: w = 3; break;
		case 1: w = 5; break;
		case 2: w = 3; break;
		case 3: w = 2; break;
		case 4: w = 3; break;
		}
		int cnt = 0;
		// Collects matching team indices in ascending order; t has room for all 31 teams, so cnt
		// cannot run past it.
		for ( int i = 0; i < 31; i++ ) {
			if ( d == MainActivity.TEAM_F_NaTeam_chiku[i] ) {
				t[cnt] = i;
				cnt++;
			}
		}
		
		stringName1 = res.getString(R.string.status_message1);
		stringName3 = res.getString(R.string.status_message2);
		// Joins names with commas and no trailing separator, e.g. teams 2, 5 and 9 give the names
		// of TeamName[2], TeamName[5] and TeamName[9] separated by ", "; an empty division leaves
		// the second line blank.
		for ( int i = 0; i < cnt; i++ ) {
			int s = t[i];
			stringName2 = stringName2 + MainActivity.TeamName[s];
			if ( i+1 < cnt ) {
				stringName2 = stringName2 + ", ";
			}
		}
		TextView txtDisp = (TextView)findViewById(R.id.textView1);
		txtDisp.setText(stringName1 + stringName3 + w + "\n" + stringName2);
	}
}
