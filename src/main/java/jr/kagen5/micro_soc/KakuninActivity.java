/*
 * Shows a read-only status summary of the current game, built from GameProcRoutin and MainActivity
 * statics when the screen is created. The text depends on GameProcRoutin.PLAY_FLG: 2 for a round
 * within the player's division, 3 for the play-off stage using standings group 10, and 4 for a
 * tournament of up to three rounds. Any other flag leaves the layout's text unchanged. Closing
 * returns RESULT_CANCELED.
 */
package jr.kagen5.micro_soc;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

public class KakuninActivity extends Activity {
	// 画面の構築
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// レイアウトセット
		setContentView(R.layout.activity_kakunin);

		// テキスト・ビューの表示
		showTextView();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_kakunin, menu);
		return true;
	}

	// 画面を閉じる
	public void closeActivity(View view) {
		setResult(RESULT_CANCELED, null);
		finish();
	}

	/*
	 * テキスト・ビューの表示
	 */
	public void showTextView() {
		String str1, str2, str3;
		String str5, str4, str6, str7;
		int division_n, team_ken, matchup_no;

		// str2 and str3 stay empty in every branch, so the setText calls produce blank lines where
		// they appear.
		str1 = str2 = str3 = str4 = str5 = str6 = str7 = "";

		team_ken = 0;
		division_n = 0;

		// テキスト・ビューセット
		TextView txtDisp = (TextView) findViewById(R.id.textView1);

		// リソース文字エリア取得
		Resources res = getResources();
		
		str1 = res.getString(R.string.taisen_message14);
		str1 = str1 + " ";

		// テキスト情報
		if (GameProcRoutin.PLAY_OFF == 0) {
			// Opponent team number, 1-based into TeamName: taken from the round schedule when no
			// play-off stage is set, otherwise PLAY_OFF itself. It is computed for every flag,
			// though only flags 2 and 3 use it.
			matchup_no = GameProcRoutin.get_player_vs_team1(GameProcRoutin.ROUND_NO);
		} else {
			matchup_no = GameProcRoutin.PLAY_OFF;
		}
		// プレイ中
		if (GameProcRoutin.PLAY_FLG == 2) {
			division_n = MainActivity.DEVISION_N;
			// The count shown after status_message2 is 3, 5, 3, 2 and 3 for divisions 0 to 4; an
			// out-of-range division leaves the name empty and the count 0, and that value still
			// goes to dsp_juni.
			switch (division_n) {
			case 0:
				str1 = str1 + res.getString(R.string.devision_name1);
				team_ken = 3;
				break;
			case 1:
				str1 = str1 + res.getString(R.string.devision_name2);
				team_ken = 5;
				break;
			case 2:
				str1 = str1 + res.getString(R.string.devision_name3);
				team_ken = 3;
				break;
			case 3:
				str1 = str1 + res.getString(R.string.devision_name4);
				team_ken = 2;
				break;
			case 4:
				str1 = str1 + res.getString(R.string.devision_name5);
				team_ken = 3;
				break;
			default:
				break;
			}
			// ROUND_NO is 0-based and shown 1-based, e.g. ROUND_NO 2 prints 3 after
			// taisen_message6.
			int round_no = GameProcRoutin.ROUND_NO + 1;

			str1 = str1 + " ";
			str1 = str1 + res.getString(R.string.taisen_message1);
			if (GameProcRoutin.PLAY_OFF == 0) {
				str1 = str1 + " " + res.getString(R.string.taisen_message6) + round_no;
			} else {
				// With a play-off stage set, the round number is dropped and extra_message4 is
				// appended with no separating space.
				str1 = str1 + res.getString(R.string.extra_message4);
			}

			str3 = "";

			str4 = res.getString(R.string.status_message4);
			str4 = str4 + "\n" + GameProcRoutin.dsp_juni(division_n);
			str5 = res.getString(R.string.status_message6);
			str5 = str5 + res.getString(R.string.status_message2) + team_ken;

			// A matchup_no of 0 or less means no opponent, so the opponent line stays empty; for
			// example, matchup_no 4 shows TeamName[3].
			if (matchup_no - 1 >= 0) {
				str6 = res.getString(R.string.status_message5);
				str6 = str6 + MainActivity.TeamName[matchup_no - 1];
				if (GameProcRoutin.PLAY_OFF != 0) { 
					str7 = res.getString(R.string.extra_message4);
					str6 = str6 + " (" + str7 + ")";
				}
			}
			txtDisp.setText(str1 + "\n" + str2 + "\n" + str3 + "\n" + str4 + str5 + "\n" + str6);
		}
		// プレイ・オフ
		if (GameProcRoutin.PLAY_FLG == 3) {
			int round_no = GameProcRoutin.ROUND_NO + 1;

			str1 = str1 + res.getString(R.string.taisen_message2);
			if (GameProcRoutin.PLAY_OFF == 0) {
				str1 = str1 + " " + res.getString(R.string.taisen_message6) + round_no;
			} else {
				str1 = str1 + res.getString(R.string.extra_message4);
			}

			str3 = "";

			str4 = res.getString(R.string.status_message4);
			// Standings here come from dsp_juni(10) rather than the player's division, and the
			// count is fixed at 2.
			str4 = str4 + "\n" + GameProcRoutin.dsp_juni(10);
			team_ken = 2;
			str5 = res.getString(R.string.status_message6);
			str5 = str5 + res.getString(R.string.status_message2) + team_ken;

			if (matchup_no - 1 >= 0) {
				str6 = res.getString(R.string.status_message5);
				str6 = str6 + MainActivity.TeamName[matchup_no - 1];
				if (GameProcRoutin.PLAY_OFF != 0) { 
					str7 = res.getString(R.string.extra_message4);
					str6 = str6 + " (" + str7 + ")";
				}
			}
			txtDisp.setText(str1 + "\n" + str2 + "\n" + str3 + "\n" + str4 + str5 + "\n" + str6);
		}
		// トーナメント
		if (GameProcRoutin.PLAY_FLG == 4) {
			// ROUND_NO 0 to 2 picks both the label and the matching tournament getter; beyond 2,
			// the label and the opponent line stay empty.
			switch (GameProcRoutin.ROUND_NO) {
			case 0:
				str1 += res.getString(R.string.taisen_message3);
				break;
			case 1:
				str1 += res.getString(R.string.taisen_message4);
				break;
			case 2:
				str1 += res.getString(R.string.taisen_message5);
				break;
			default:
				break;
			}
			str5 = res.getString(R.string.taisen_message13);
			// ラウンド別の対戦メッセージ取得
			switch (GameProcRoutin.ROUND_NO) {
			case 0:
				// 今回の対戦者を取得
				str6 = GameProcRoutin.GetStringTounament1_Vs();
				break;
			case 1:
				// 今回の対戦者を取得
				str6 = GameProcRoutin.GetStringTounament2_Vs();
				break;
			case 2:
				// 今回の対戦者を取得
				str6 = GameProcRoutin.GetStringTounament3_Vs();
				break;
			default:
				break;
			}
			// Unlike flags 2 and 3, no standings block is shown, only the header, taisen_message13
			// and the opponent text.
			txtDisp.setText(str1 + "\n" + "\n" + str5 + "\n" + str6);
		}

	}
}
