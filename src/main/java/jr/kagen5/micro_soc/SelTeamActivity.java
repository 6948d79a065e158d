/*
 * Lets the player pick their team from the teams of the current division and rename one of them.
 * onCreate fills a spinner with every team whose TEAM_F_NaTeam_chiku equals
 * MainActivity.DEVISION_N and selects the player's team. SelCnt follows the spinner position, and
 * S_SelCnt keeps the position the screen opened with. On leaving, applyAndClose maps a changed
 * position back to a team index in PLAYER_NATION and sets HenkouF. The OK and Back paths first ask
 * for confirmation when PLAY_FLG is nonzero.
 */
package jr.kagen5.micro_soc;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

public class SelTeamActivity extends Activity {

	public  Spinner spinnerFile;
	/**
	 * Spinner position, not team index; it is turned into a team index by counting division
	 * members in order.
	 */
	public  int SelCnt = 0;
	public  int S_SelCnt = 0;
	public  static int SpinerCnt = 0;				// スピナー(プルダウン)に表示された項目数
	public  static int SpinerSelTeamNo; // 名前変更対象のチーム番号 ( 31チーム中 ) 
	/**
	 * Records the dialog outcome: 0 while open or dismissed, 1 after confirming, 2 after
	 * declining.
	 */
	public  int AlertCheckF = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sel_team);

		spinnerFile = (Spinner)findViewById(R.id.spinner1);

		int s=0;
		int iii=0;
		int jjj=0;
		int flg = 0;

		ArrayAdapter<String> adapter = new ArrayAdapter<String>(
				this,android.R.layout.simple_spinner_item);

		int en1 = 0;

		// プルダウンメニューに表示すること
		jjj=0;
		// Example: if teams 3, 7 and 12 are in the division and the player is team 7, s becomes 1
		// and en1 becomes 3.
		for (iii = 0; iii < 31; iii++) {
			if(MainActivity.DEVISION_N == MainActivity.TEAM_F_NaTeam_chiku[iii]){
				adapter.add(MainActivity.TeamName[iii]);
				if(iii==MainActivity.PLAYER_NATION){
					flg = iii+1;
					s=jjj;
				}
				if (jjj==0)	en1 = iii;
				jjj++;
			}
		}


		// If the player's team is not in this division, it is reset to the division's first team
		// (team 0 if the division has none), and position 0 is selected.
		if(flg==0){
			MainActivity.PLAYER_NATION=en1;
		}

		SelCnt = s;
		S_SelCnt = SelCnt;
		SpinerCnt = jjj;

		spinnerFile.setAdapter(adapter);
		spinnerFile.setSelection(s);

		// アイテムが選択された時
		spinnerFile.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id){
				Spinner spinner = (Spinner)parent;
				// ArrayAdapter uses the position as the item ID, so this is the spinner position.
				SelCnt = (int)spinner.getSelectedItemId();

			}
			public void onNothingSelected(AdapterView<?> parent){
			}   	
		});

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_sel_team, menu);
		return true;
	}

	public void MoveToInitActivity(View view){

		// An unchanged selection, or PLAY_FLG 0, closes the screen at once. Otherwise, confirming
		// clears PLAY_FLG before applying the change. Declining or dismissing the dialog keeps the
		// screen open.
		if(S_SelCnt!=SelCnt && GameProcRoutin.PLAY_FLG!=0){

			final String NameString1;
			final String NameString2;
			final String NameString3;
			String NameString4 ;

			Resources res = getResources();
			NameString1=res.getString(R.string.kakunin_message1);
			NameString2=res.getString(R.string.kakunin_message2);
			NameString3=res.getString(R.string.kakunin_message3);
			NameString4 = res.getString(R.string.chg_team_message);


			AlertCheckF =0;
			AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
			alertDialogBuilder.setTitle(NameString1);
			alertDialogBuilder.setMessage(NameString4);

			alertDialogBuilder.setPositiveButton(NameString2, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					AlertCheckF =1;
					GameProcRoutin.PLAY_FLG =0;
					SelTeamActivity.this.applyAndClose();
				}
			});

			alertDialogBuilder.setNegativeButton(NameString3, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					AlertCheckF=2;
					return;
				}
			});

			alertDialogBuilder.setCancelable(true);

			// AlertDialogの生成
			AlertDialog alertDialog = alertDialogBuilder.create();

			alertDialog.show();

		}else{
			SelTeamActivity.this.applyAndClose();
		}

	}

	// Back closes the screen as OK does, asking first when a game is in progress.
	@Override
	public void onBackPressed(){
		MoveToInitActivity(null);
	}

	public void MoveToInitActivity2(View view){
		// キャンセル選択
		SelCnt =	S_SelCnt;
		SelTeamActivity.this.applyAndClose();
	}	    

	// -------------------------------------------
	// チーム名の変更
	// -------------------------------------------

	public void MoveToChgNameActivity(View view){

		int iii;
		int jjj=0; // スピナーのカウンタ


		SpinerSelTeamNo = 0;

		jjj=0;
		// Same position-to-team count as in applyAndClose. If SelCnt matches no team,
		// SpinerSelTeamNo stays 0.
		for (iii = 0; iii < 31; iii++) {
			if(MainActivity.DEVISION_N == MainActivity.TEAM_F_NaTeam_chiku[iii]){
				if (jjj==SelCnt){
					SpinerSelTeamNo = iii;
					break;
				}
				jjj++;
			}
		}

		Intent intent = new Intent(this, ChgTeamNameActivity.class);
		startActivityForResult(intent, 1);

	}    

	/**
	 * Rebuilds the list from TeamName so the spinner shows the current names. The selection falls
	 * back to position 0 if SelCnt is past the end of the list.
	 */
	protected void onActivityResult(int requestCode, int resultCode, Intent data){
		super.onActivityResult( requestCode, resultCode, data);

		// プルダウンメニューに表示すること
		int iii;
		int jjj=0;
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(
				this,android.R.layout.simple_spinner_item);

		Resources r = getResources();
		r.getString(R.string.devision_name1);

		jjj=0;
		for (iii = 0; iii < 31; iii++) {
			if(MainActivity.DEVISION_N == MainActivity.TEAM_F_NaTeam_chiku[iii]){
				adapter.add(MainActivity.TeamName[iii]);
				jjj++;
			}
		}

		int c = SelCnt;
		if(c>=jjj){
			c=0;
		}

		spinnerFile.setAdapter(adapter);
		spinnerFile.setSelection(c);

	}

	// The apply step, called from the buttons and dialog; it ends by calling finish.
	void applyAndClose(){

		// Example: with division teams 3, 7 and 12, SelCnt 2 sets PLAYER_NATION to 12.
		if(S_SelCnt!=SelCnt){
			int iii;
			int jjj=0; // スピナーのカウンタ



			jjj=0;
			for (iii = 0; iii < 31; iii++) {
				if(MainActivity.DEVISION_N == MainActivity.TEAM_F_NaTeam_chiku[iii]){
					if (jjj==SelCnt){
						MainActivity.PLAYER_NATION=iii;
						break;
					}
					jjj++;
				}
			}

			MainActivity.HenkouF =1;

		}

		// Every path reports RESULT_CANCELED; the change is passed on only through the static
		// fields.
		setResult(RESULT_CANCELED,null);
		finish();
	}

}
