/*
 * Builds the result screen shown after a match and offers two buttons that close it. onCreate
 * calls showTextView, which reads static match state from GameProcRoutin, GameActivity and
 * MainActivity and writes one multi-line text into textView1. The text layout is picked by
 * GameProcRoutin.S_PLAY_FLG (2, 3 or 4); any other value leaves the layout's own text. Both button
 * handlers do nothing while GameActivity.GamenChgTimer is above zero, and otherwise clear
 * GameProcRoutin.KEY_DAT and finish with RESULT_CANCELED.
 */
package jr.kagen5.micro_soc;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

public class KekkaActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_kekka);

		showTextView();	
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_kekka, menu);
		return true;
	}

	/**
	 * Unlike EcitActivity, this also sets GameActivity.EscReqFlag to 1 before finishing.
	 */
	public void GotoMenuActivity(View view){
		// Taps are ignored until the screen-change timer has run down to zero or below.
		if(GameActivity.GamenChgTimer <= 0){
			GameProcRoutin.KEY_DAT=0;
			GameActivity.EscReqFlag = 1;

			setResult(RESULT_CANCELED,null);
			finish();
		}
	}

	public void EcitActivity(View view){
		if(GameActivity.GamenChgTimer <= 0){
			GameProcRoutin.KEY_DAT=0;

			setResult(RESULT_CANCELED,null);         
			finish();
		}
	}

	/**
	 * Each text part starts empty, so a part no branch fills adds nothing but its separator to the
	 * final text.
	 */
	public void showTextView(){
		TextView txtDisp = (TextView)findViewById(R.id.textView1); 

		String moji="";
		String mojiK1="";
		String mojiK2="";
		String moji2="";
		String Vstring="";
		String Vstring2="";
		String Hstring="";
		int StringFlag = 0;

		int TAISEN_MAX = 0;
		int iii = 0;
		int jjj = 0;
		int team1 = 0;

		int a=0;
		int b=0;
		int vsn=0;

		Resources res = getResources();

		
		moji = res.getString(R.string.status_message3);

		int PLAYER_VS_TEAM_NO; // プレイヤーの対戦相手（チーム意味）

		// The result is a 1-based team number, with zero or less meaning no opponent; it is
		// decremented before indexing TeamName. When PLAY_OFF is nonzero it is used directly, so
		// PLAY_OFF 5 gives TeamName[4].
		if(GameProcRoutin.PLAY_OFF==0){
			PLAYER_VS_TEAM_NO = GameProcRoutin.get_player_vs_team1(GameProcRoutin.ROUND_NO);
		}else{
			PLAYER_VS_TEAM_NO = GameProcRoutin.PLAY_OFF;
		}

		// Branches for S_PLAY_FLG 2, 3 and 4 exclude one another, so only one setText call runs.
		if(GameProcRoutin.S_PLAY_FLG==2 ){

			iii = MainActivity.DEVISION_N;
			// S_ROUND is 0-based, so S_ROUND 0 is shown as round 1.
			jjj = GameProcRoutin.S_ROUND + 1;

			// The number appended after status_message2 further down comes from this switch: 3, 5,
			// 3, 2 or 3 for divisions 0 to 4. Any other division leaves the name empty and the
			// number at 0.
			switch(iii){
			case 0:	Vstring=res.getString(R.string.devision_name1);	StringFlag =3;break;
			case 1: Vstring=res.getString(R.string.devision_name2);	StringFlag =5;break;
			case 2: Vstring=res.getString(R.string.devision_name3);	StringFlag =3;break;
			case 3: Vstring=res.getString(R.string.devision_name4);	StringFlag =2;break;
			case 4: Vstring=res.getString(R.string.devision_name5);	StringFlag =3;break;
			}

			moji += Vstring;

			Vstring = res.getString(R.string.taisen_message1);	moji += " " +Vstring;

			if( GameProcRoutin.S_PLAY_OFF ==0){
				Vstring = res.getString(R.string.taisen_message6);	moji +=  " "+Vstring+jjj;
			}else{
				Vstring = res.getString(R.string.extra_message4);	moji +=  " "+Vstring;

			}

			// S_player_vs_team_no is 1-based, with 0 meaning no match, which yields a single-space
			// score line.
			vsn = GameProcRoutin.S_player_vs_team_no-1;

			if( vsn >=0 ){
				a=GameActivity.SCORE_A ;
				b=GameActivity.SCORE_B ;
				Vstring =  MainActivity.TeamName[MainActivity.PLAYER_NATION]+" "+ a +" - "+b+ " "+MainActivity.TeamName[vsn];

				
				// 延長戦
				if( GameProcRoutin.S_EXTRA_MODE>=2 ){
					a=GameProcRoutin.PK_GOAL_A ;
					b=GameProcRoutin.PK_GOAL_B ;
					Vstring = Vstring + "(PK "+a+" - "+b+" )";

				}
			}
			else{
				Vstring =" ";
			}

			TAISEN_MAX = 0;

			if(GameProcRoutin.S_PLAY_OFF==0 && GameProcRoutin.PLAY_FLG==2 ){
				// Lists the other matches: each entry holds two 1-based team numbers, and entries
				// with an empty slot or the player's team are skipped. Vstring2 is reset each
				// pass, so Hstring is a comma-joined list such as "X 2 - 0 Y  ,Z 1 - 1 W  ".
				for(iii=0;iii<GameProcRoutin.TAISEN_C;iii++){

					team1 = GameProcRoutin.taisen_flg[iii]-1;
					jjj = GameProcRoutin.taisen_flg2[iii]-1;

					if(team1>=0 && jjj>=0){

						if(MainActivity.PLAYER_NATION!=team1 && MainActivity.PLAYER_NATION!=jjj){

							a=GameProcRoutin.taisen_score[iii];
							b=GameProcRoutin.taisen_score2[iii];

							Vstring2 = Vstring2 + MainActivity.TeamName[team1]+" "+ a +" - "+ b + " "+MainActivity.TeamName[jjj]  + "  ";

							if(TAISEN_MAX!=0){
								Hstring += ",";
							}

							Hstring += Vstring2;
							TAISEN_MAX++;
						}
					}

					Vstring2 = "";
				}
			}

			// Standings are shown only when at least one other result was listed. If neither
			// condition holds, both trailer strings stay empty.
			if(TAISEN_MAX!=0 && GameProcRoutin.PLAY_FLG != 3){
				mojiK1 = res.getString(R.string.status_message4)+"\n"+GameProcRoutin.dsp_juni(MainActivity.DEVISION_N);
				mojiK2 = res.getString(R.string.status_message6)+res.getString(R.string.status_message2)+StringFlag;
			}else if( GameProcRoutin.PLAY_FLG == 3){ 
				mojiK1 = res.getString(R.string.taisen_message9)+" ";
				mojiK2 = res.getString(R.string.taisen_message10);
			}

			PLAYER_VS_TEAM_NO = PLAYER_VS_TEAM_NO-1;
			if(PLAYER_VS_TEAM_NO>=0){
				moji2 = res.getString(R.string.status_message5);


				moji2  += MainActivity.TeamName[PLAYER_VS_TEAM_NO] ;

				if(GameProcRoutin.PLAY_OFF!=0){
					moji2  += " ("+res.getString(R.string.extra_message4)+")";
				}

			}

			txtDisp.setText( moji+"\n"+Vstring+"\n"+Hstring +"\n"+mojiK1+mojiK2+"\n"+moji2);
		}

		// Same layout as the branch above, except the standings are built for index 10 with a
		// fixed "2", and the other results need PLAY_FLG 3.
		if(GameProcRoutin.S_PLAY_FLG==3 ){

			jjj = GameProcRoutin.S_ROUND+1;
			Vstring = res.getString(R.string.taisen_message2);	moji += Vstring;

			if( GameProcRoutin.S_PLAY_OFF ==0){
				Vstring = res.getString(R.string.taisen_message6);	moji +=  " "+Vstring+jjj;
			}else{
				Vstring = res.getString(R.string.extra_message4);	moji +=  " "+Vstring;

			}



			vsn = GameProcRoutin.S_player_vs_team_no-1;

			if( vsn >=0 ){
				a=GameActivity.SCORE_A  ;
				b=GameActivity.SCORE_B  ;
				Vstring =  MainActivity.TeamName[MainActivity.PLAYER_NATION]+" "+ a +" - "+b+ " "+MainActivity.TeamName[vsn];


				// 延長戦
				if( GameProcRoutin.S_EXTRA_MODE>=2 ){
					a=GameProcRoutin.PK_GOAL_A ;
					b=GameProcRoutin.PK_GOAL_B ;
					Vstring = Vstring + "(PK "+a+" - "+b+" )";

				}
			}
			else{
				Vstring =" ";
			}

			TAISEN_MAX = 0;


			if(GameProcRoutin.S_PLAY_OFF==0 && GameProcRoutin.PLAY_FLG==3 ){
				for(iii=0;iii<GameProcRoutin.TAISEN_C;iii++){

					team1 = GameProcRoutin.taisen_flg[iii]-1;
					jjj = GameProcRoutin.taisen_flg2[iii]-1;

					if(team1>=0 && jjj>=0){
						if(MainActivity.PLAYER_NATION!=team1 && MainActivity.PLAYER_NATION!=jjj){

							a=GameProcRoutin.taisen_score[iii]  ;
							b=GameProcRoutin.taisen_score2[iii]  ;

							Vstring2 = Vstring2 + MainActivity.TeamName[team1]+" "+ a +" - "+ b + " "+MainActivity.TeamName[jjj]  + "  ";

							if(TAISEN_MAX!=0){
								Hstring += ",";
							}

							Hstring += Vstring2;
							TAISEN_MAX++;
						}
					}

					Vstring2 = "";
				}
			}

			// The other-results check here does not test PLAY_FLG, so PLAY_FLG 4 gets its own
			// message only when no other result was listed.
			if(TAISEN_MAX!=0){
				mojiK1 = res.getString(R.string.status_message4)+"\n"+GameProcRoutin.dsp_juni(10);
				mojiK2 = res.getString(R.string.status_message6)+res.getString(R.string.status_message2)+"2";

			}else if( GameProcRoutin.PLAY_FLG == 4){
				mojiK1 = res.getString(R.string.taisen_message9)+" ";
				mojiK2 = res.getString(R.string.taisen_message3);
			}

			PLAYER_VS_TEAM_NO = PLAYER_VS_TEAM_NO-1;
			if(PLAYER_VS_TEAM_NO>=0){
				moji2 = res.getString(R.string.status_message5);


				moji2  += MainActivity.TeamName[PLAYER_VS_TEAM_NO] ;

				if(GameProcRoutin.PLAY_OFF!=0){
					moji2  += " ("+res.getString(R.string.extra_message4)+")";
				}

			}

			txtDisp.setText( moji+"\n"+Vstring+"\n"+Hstring +"\n"+mojiK1+mojiK2+"\n"+moji2);

		}


		if(GameProcRoutin.S_PLAY_FLG==4 ){
			int kai = GameProcRoutin.S_ROUND ;

			// S_ROUND values other than 0, 1 and 2 leave Vstring empty, so only the base message
			// is shown.
			switch(kai){

			case 0: Vstring = res.getString(R.string.taisen_message3);		break ;
			case 1: Vstring = res.getString(R.string.taisen_message4);		break ;
			case 2: Vstring =res.getString(R.string.taisen_message5);		break ;
			}

			moji += Vstring;
			vsn = GameProcRoutin.S_player_vs_team_no-1;

			if( vsn >=0 ){
				a=GameActivity.SCORE_A  ;
				b=GameActivity.SCORE_B  ;
				Vstring =  MainActivity.TeamName[MainActivity.PLAYER_NATION]+" "+ a +" - "+b+ " "+MainActivity.TeamName[vsn];


				// 延長戦
				if( GameProcRoutin.S_EXTRA_MODE>=2 ){
					a=GameProcRoutin.PK_GOAL_A ;
					b=GameProcRoutin.PK_GOAL_B ;
					Vstring = Vstring + "(PK "+a+" - "+b+" )";

				}
			}
			else{
				Vstring =" ";
			}

			TAISEN_MAX = 0;

			// In this branch, the other results are listed whatever the values of S_PLAY_OFF and
			// PLAY_FLG.
			for (iii = 0; iii < GameProcRoutin.TAISEN_C; iii++) {
				team1 = GameProcRoutin.taisen_flg[iii] - 1;
				jjj = GameProcRoutin.taisen_flg2[iii] - 1;

				if(team1>=0 && jjj>=0){

					if(MainActivity.PLAYER_NATION!=team1 && MainActivity.PLAYER_NATION!=jjj){

						a=GameProcRoutin.taisen_score[iii]  ;
						b=GameProcRoutin.taisen_score2[iii]  ;

						Vstring2 = Vstring2 + MainActivity.TeamName[team1]+" "+ a +" - "+ b + " "+MainActivity.TeamName[jjj]  + "  ";

						if(TAISEN_MAX!=0){
							Hstring += ",";
						}

						Hstring += Vstring2;
						TAISEN_MAX++;
					}
				}

				Vstring2 = "";
			}

			// The label for the next match comes from ROUND_NO and is shown in brackets after the
			// opponent's name; it is empty for other rounds.
			switch(GameProcRoutin.ROUND_NO){
			case 1: 	moji2 =  res.getString(R.string.taisen_message4);		break;
			case 2: 	moji2 =  res.getString(R.string.taisen_message5);		break;
			default:	moji2 =  "" ;
			}

			PLAYER_VS_TEAM_NO = PLAYER_VS_TEAM_NO-1;
			if(PLAYER_VS_TEAM_NO>=0){
				mojiK1 = res.getString(R.string.status_message5);


				mojiK1  += MainActivity.TeamName[PLAYER_VS_TEAM_NO] ;

			}



			txtDisp.setText( moji+"\n"+Vstring+"\n"+Hstring +"\n"+mojiK1+" ("+moji2+")");
		}

	} 

}
