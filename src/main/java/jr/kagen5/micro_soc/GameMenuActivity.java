/*
 * Acts as the hub between league setup and matches: it makes sure a league schedule exists,
 * launches GameActivity, and keeps the sound checkbox in step with GameActivity.SOUND_NG_FLG. A
 * fresh league is built on entry while GameProcRoutin.PLAY_FLG is below 2, and after GameActivity
 * reports an end through GameEndFlag. Building one resets the round counters, calls
 * mk_yosen_schedule and sets PLAY_FLG to 2. It then writes progress to c.txt and the league tables
 * to d.txt in app-private storage. Restarting asks for confirmation once a league has progressed,
 * and both launch paths reset GameActivity's flags first.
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
import android.widget.CheckBox;
import android.widget.Toast;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;

public class GameMenuActivity extends Activity {

	/**
	 * Holds the tapped view so the dialog's listener, which runs later, can pass it on to
	 * moveGameActivity.
	 */
	static View S_View;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_game_menu);
		
		//リーグ戦を新しく作る
		if ( GameProcRoutin.PLAY_FLG < 2 ) {
			GameProcRoutin.TEST_MAT = 0;
		    GameProcRoutin.PLAY_OFF = 0;
			GameProcRoutin.ROUND_NO = 0;
			GameProcRoutin.mk_yosen_schedule();
			GameProcRoutin.PLAY_FLG = 2;
			Save_C_File();
			Save_D_File();
		}

		CheckBox chkbox1 = (CheckBox)findViewById(R.id.checkBox1);
		// The checkbox is checked exactly when SOUND_NG_FLG is 1, and each tap writes 1 or 0 back
		// to it.
		if ( GameActivity.SOUND_NG_FLG == 1 ) {
			chkbox1.setChecked(true);
		} else {
			chkbox1.setChecked(false);
		}
		chkbox1.setOnClickListener ( new View.OnClickListener() {
			@Override
			public void onClick(View v) { // タップした時に呼ばれる処理                        
			    if ( chkbox1.isChecked() == true ) {
			    	GameActivity.SOUND_NG_FLG = 1;
			    } else {
			    	GameActivity.SOUND_NG_FLG = 0;
			    }
			}
		}
		);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.activity_game_menu, menu);
		return true;
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Runs for any request and result code; only end flag values 1 and 2 trigger a rebuild,
		// and the flag is cleared first so a later return does not rebuild again.
		if ( GameActivity.GameEndFlag == 2 || GameActivity.GameEndFlag == 1 ) {
			GameActivity.GameEndFlag = 0;
				GameProcRoutin.PLAY_FLG  = 0;
				GameProcRoutin.TEST_MAT = 0;
				GameProcRoutin.PLAY_OFF = 0;
				GameProcRoutin.ROUND_NO = 0;
				GameProcRoutin.mk_yosen_schedule();
				GameProcRoutin.PLAY_FLG = 2;
				Save_C_File();
				Save_D_File();
		}
	}

	public void moveKakuninActivity(View view) {
		Intent intent = new Intent(this, KakuninActivity.class);
	    startActivityForResult(intent, 1);
	}
	/**
	 * Zeroes SaveCReqFlag and sets GameInitOkF to 1 before starting GameActivity, whose end is
	 * later picked up in onActivityResult.
	 */
	public void moveGameActivity(View view) {
		GameActivity.SaveCReqFlag = 0;
		GameActivity.GameInitOkF = 1;
		Intent intent = new Intent(this, GameActivity.class);
	    startActivityForResult(intent, 1);
	}
	public void InitGameAndMoveGameActivity( View view ) {
		S_View = view;
		// Asks only once the league has moved on: any PLAY_FLG above 2, or PLAY_FLG 2 with at
		// least one round played; e.g. PLAY_FLG 2 with ROUND_NO 0 starts the game at once.
		if ( GameProcRoutin.PLAY_FLG > 2 || (GameProcRoutin.PLAY_FLG == 2 && GameProcRoutin.ROUND_NO > 0 ) ) {
			Resources res = getResources();
			String NameString1 = res.getString(R.string.kakunin_message1);
			String NameString2 = res.getString(R.string.kakunin_message2);
			String NameString3 = res.getString(R.string.kakunin_message3);
			String NameString4 = res.getString(R.string.game_button3);
			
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
						GameActivity.SaveCReqFlag = 0;
						// Accepting drops PLAY_FLG to 0 before launching; declining or cancelling
						// leaves everything as it was.
						GameProcRoutin.PLAY_FLG  = 0;
						moveGameActivity( S_View );
					}
				});

				alertDialogBuilder.setNegativeButton(
					NameString3,
						new DialogInterface.OnClickListener()	{
							public void onClick(DialogInterface dialog, int which)	{
							}
						});
						alertDialogBuilder.setCancelable(true);
						AlertDialog alertDialog = alertDialogBuilder.create();
			// アラートダイアログを表示します
			alertDialog.show();
		} else {
			moveGameActivity( S_View );
		}
	}

	public void closeActivity( View view ) {
		setResult( Activity.RESULT_CANCELED, null );
		finish();
	}

	/**
	 * Writes four values, one per line in this order: PLAY_FLG, ROUND_NO, EXTRA_MODE, PLAY_OFF.
	 * Returns 0 on success, or 1 after showing the exception message as a toast.
	 */
	int Save_C_File() {
		String message = "";
		int err = 0;
		try {
 	        OutputStream out = openFileOutput("c.txt", MODE_PRIVATE);
            PrintWriter writer = new PrintWriter(new OutputStreamWriter(out, "UTF-8"));

	        String s = "";
	        s = String.valueOf(GameProcRoutin.PLAY_FLG) + "\n";
	        writer.append(s);
	        s = String.valueOf(GameProcRoutin.ROUND_NO) + "\n";
	        writer.append(s);
	        s = String.valueOf(GameProcRoutin.EXTRA_MODE) + "\n";
	        writer.append(s);
	        s = String.valueOf(GameProcRoutin.PLAY_OFF) + "\n";
	        writer.append(s);
	        writer.close();
	        // PrintWriter does not throw on write errors, so checkError after close is the only
	        // way a failed write reaches the catch block.
	        if (writer.checkError()) throw new IOException("c.txt: write failed");
		} catch ( IOException e ) {
	        message = e.getMessage();
	        e.printStackTrace();
	        err = 1;
		}
		if ( err == 1 ) {
	        Toast.makeText(getBaseContext(), message, Toast.LENGTH_LONG).show();
		}
		return err;
	}

	/**
	 * Writes every value on its own line in a fixed order: 65 lines for each of 32 teams (sts, 31
	 * pairs of leag_vs and schdule, goal, lost), then W_Team, G_Team with T1_Team, T2_Team with
	 * F_Team, vs_team_no with vs_team, and four scalars, 2284 lines in all. Errors are handled as
	 * in Save_C_File.
	 */
	int Save_D_File() {
		String message = "";
		int err = 0;
		try {
 	        OutputStream out = openFileOutput("d.txt", MODE_PRIVATE);
            PrintWriter writer = new PrintWriter(new OutputStreamWriter(out, "UTF-8"));

	        for ( int i = 0; i < 32; i++ ) {
        		String s = String.valueOf(MainActivity.TEAM_F_NaTeam_sts[i]) + "\n";
        		writer.append(s);
	        	for ( int j = 0; j < 31; j++ ) {
	        		s = String.valueOf(MainActivity.TEAM_F_NaTeam_leag_vs[i][j]) + "\n";
	        		writer.append(s);
	        		s = String.valueOf(MainActivity.TEAM_F_NaTeam_schdule[i][j]) + "\n";
	        		writer.append(s);
	        	}
	        	s = String.valueOf(MainActivity.TEAM_F_NaTeam_goal[i]) + "\n";
        		writer.append(s);
	        	s = String.valueOf(MainActivity.TEAM_F_NaTeam_lost[i]) + "\n";
        		writer.append(s);
	        }
	        for ( int i = 0; i < 6; i++ ) {
	        	for ( int j = 0; j < 10; j++ ) {
	        		String s = String.valueOf(GameProcRoutin.W_Team[i][j]) + "\n";
	        		writer.append(s);
	        	}
	        }
	        for ( int i = 0; i < 4; i++ ) {
	        	for ( int j = 0; j < 4; j++ ) {
	        		String s = String.valueOf(GameProcRoutin.G_Team[i][j]) + "\n";
	        		writer.append(s);
	        	}
	        	for ( int j = 0; j < 2; j++ ) {
	        		String s = String.valueOf(GameProcRoutin.T1_Team[i][j]) + "\n";
	        		writer.append(s);
	        	}
	        }
	        for ( int i = 0; i < 2; i++ ) {
	        	for ( int j = 0; j < 2; j++ ) {
	        		String s = String.valueOf(GameProcRoutin.T2_Team[i][j]) + "\n";
	        		writer.append(s);
	        	}
	    		String s = String.valueOf(GameProcRoutin.F_Team[i]) + "\n";
	    		writer.append(s);
	        }
	        // Each of ten rows writes its vs_team_no and then its ten vs_team entries, 110 lines.
	        for ( int i = 0; i < 10; i++ ) {
	        	String s = String.valueOf(GameProcRoutin.vs_team_no[i]) + "\n";
	        	writer.append(s);
	        	for ( int j = 0; j < 10; j++ ) {
	        		s = String.valueOf(GameProcRoutin.vs_team[i][j]) + "\n";
	        		writer.append(s);
	        	}
	        }
        	// The four scalars close the file, after 2280 array lines.
        	String s = String.valueOf(GameProcRoutin.player_vs_team_no) + "\n";
        	writer.append(s);
        	s = String.valueOf(GameProcRoutin.TEAM_NUM) + "\n";
        	writer.append(s);
        	s = String.valueOf(GameProcRoutin.ROUND_LAST) + "\n";
        	writer.append(s);
        	s = String.valueOf(GameProcRoutin.GRP_NO) + "\n";
        	writer.append(s);
	        writer.close();
	        if (writer.checkError()) throw new IOException("d.txt: write failed");
		} catch ( IOException e ) {
	        message = e.getMessage();
	        e.printStackTrace();
	        err = 1;
		}
		if ( err == 1 ) {
	        Toast.makeText(getBaseContext(), message, Toast.LENGTH_LONG).show();
		}
		return err;
	}

}
