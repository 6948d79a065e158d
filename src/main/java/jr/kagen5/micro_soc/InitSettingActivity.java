/*
 * Shows the current division and player team, and lets the user open the division, team and
 * uniform pickers. When a picker returns with MainActivity.HenkouF set to 1, the settings are
 * written to a.txt. If GameProcRoutin.PLAY_FLG also differs from the value captured in onCreate,
 * the play state is written to c.txt as well. Both writers report a failure with a Toast and
 * return 1, otherwise 0.
 */
package jr.kagen5.micro_soc;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;

public class InitSettingActivity extends Activity {
	/**
	 * Snapshot of GameProcRoutin.PLAY_FLG, set only in onCreate; onActivityResult compares against
	 * it to decide whether c.txt is rewritten.
	 */
	static int IS_PLAY_FLG = 0; // 画面表示時のプレイ・フラグ

	// 画面の構築
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// レイアウトセット
		setContentView(R.layout.activity_init_setting);

		IS_PLAY_FLG = GameProcRoutin.PLAY_FLG;

		// テキスト・ビューの表示
		showTextView();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_init_setting, menu);
		return true;
	}

	// 地区選択
	public void moveChikuSelActivity(View view) {
		final Intent intent = new Intent(this, ChikuSelActivity.class);
		// All three pickers use request code 1, and onActivityResult ignores both request and
		// result codes, so any return, even a cancel, takes the same refresh-and-save path.
		startActivityForResult(intent, 1);
	}

	// チーム選択
	public void moveTeamSelActivity(View view) {
		final Intent intent = new Intent(this, SelTeamActivity.class);
		startActivityForResult(intent, 1);
	}

	// ユニフォーム選択
	public void moveUniformSelActivity(View view) {
		final Intent intent = new Intent(this, SelUniformActivity.class);
		startActivityForResult(intent, 1);
	}

	/**
	 * The text is redrawn before saving so the screen reflects whatever the picker changed in
	 * MainActivity's statics.
	 */
	protected void onActivityResult(int reqestCode, int resultCode, Intent intent) {
		super.onActivityResult(reqestCode, resultCode, intent);
		// テキスト・ビューの表示
		showTextView();
		if (MainActivity.HenkouF == 1) {
			// The flag is cleared before saving, so a failed save is not retried on a later return
			// unless a picker sets it again.
			MainActivity.HenkouF = 0; // フラグを戻す

			// ファイルに保存
			Save_A_File();

			// プレイ・フラグが変わっていたら保存
			if (IS_PLAY_FLG != GameProcRoutin.PLAY_FLG) {
				Save_C_File();
			}
		}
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
		String str1 = "";
		String str2 = "";
		String str3 = "";

		Resources res = getResources();

		// DEVISION_N is expected in 0..4; any other value leaves the division name empty instead
		// of failing.
		int devision_no = MainActivity.DEVISION_N;
		int player_nation = MainActivity.PLAYER_NATION;

		// 地区名
		switch (devision_no) {
		case 0:
			str1 = res.getString(R.string.devision_name1);
			break;
		case 1:
			str1 = res.getString(R.string.devision_name2);
			break;
		case 2:
			str1 = res.getString(R.string.devision_name3);
			break;
		case 3:
			str1 = res.getString(R.string.devision_name4);
			break;
		case 4:
			str1 = res.getString(R.string.devision_name5);
			break;
		default:
			break;
		}

		// テキスト・ビューセット
		TextView txtDisp = (TextView) findViewById(R.id.textView1);

		// リソース文字エリア取得
		str2 = res.getString(R.string.init_set_message1);
		str3 = res.getString(R.string.init_set_message2);
		// Produces two lines, message1 plus the division name, then message2 plus the team name;
		// PLAYER_NATION indexes TeamName directly, so it must be a valid index.
		txtDisp.setText(str2 + str1 + "\n" + str3 + MainActivity.TeamName[player_nation]);
	}

	/** 設定したデータを保存する。 */
	int Save_A_File() {
		int err_flg = 0;
		String dispMessage = "";
		try {
			// MODE_PRIVATE replaces any existing a.txt. The layout is one value per line:
			// division, player team index, 32 team names, then LangMode with no trailing newline,
			// 35 values in all.
			OutputStream openFileOutput = this.openFileOutput("a.txt", MODE_PRIVATE);

			PrintWriter pw = new PrintWriter(new OutputStreamWriter(openFileOutput, "UTF-8"));

			String str = "";
			str = String.valueOf(MainActivity.DEVISION_N) + "\n";
			pw.append(str);
			str = String.valueOf(MainActivity.PLAYER_NATION) + "\n";
			pw.append(str);
			for (int i = 0; i < 32; i++) {
				str = String.valueOf(MainActivity.TeamName[i]) + "\n";
				pw.append(str);
			}
			// 言語モードの保存
			str = MainActivity.LangMode;
			pw.append(str);

			pw.close();
			// PrintWriter swallows IOExceptions and only records them, so checking after close is
			// what turns a failed write into the error path.
			if (pw.checkError()) throw new IOException("a.txt: write failed");
		} catch (IOException e) {
			dispMessage = e.getMessage();
			e.printStackTrace();
			err_flg = 1;
		}

		// エラー時のみ表示
		if (err_flg == 1) {
			Toast toast = Toast.makeText(this.getBaseContext(), dispMessage, Toast.LENGTH_LONG);
			toast.show();
		}

		// Returns 1 on failure and 0 on success; onActivityResult does not use the value.
		return err_flg;
	}

	int Save_C_File(){
		int err_flg = 0;
		String dispMessage = "";
		try {
			OutputStream openFileOutput = this.openFileOutput("c.txt", MODE_PRIVATE);

			PrintWriter pw = new PrintWriter(new OutputStreamWriter(openFileOutput, "UTF-8"));

			String str = "";
			// c.txt holds four lines in this order: play flag, round, extra mode and playoff
			// stage.
			str = String.valueOf(GameProcRoutin.PLAY_FLG) + "\n"; // 「プレイ」フラグ
			pw.append(str);
			str = String.valueOf(GameProcRoutin.ROUND_NO) + "\n"; // ラウンド
			pw.append(str);
			str = String.valueOf(GameProcRoutin.EXTRA_MODE) + "\n"; // エキストラ・モード
			pw.append(str);
			str = String.valueOf(GameProcRoutin.PLAY_OFF) + "\n"; // プレイ・オフ・ステージ
			pw.append(str);

			pw.close();
			if (pw.checkError()) throw new IOException("c.txt: write failed");
		} catch (IOException e) {
			dispMessage = e.getMessage();
			e.printStackTrace();
			err_flg = 1;
		}

		// エラー時のみ表示
		if (err_flg == 1) {
			Toast toast = Toast.makeText(this.getBaseContext(), dispMessage, Toast.LENGTH_LONG);
			toast.show();
		}

		return err_flg;
	}

}
