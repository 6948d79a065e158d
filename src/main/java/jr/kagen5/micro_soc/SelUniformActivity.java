/*
 * Shows the first and second uniform of the player's nation as shirt and pants images, opens an
 * editor for either uniform, and saves both uniform tables to a private file when an editor
 * reports a change. All the state it reads lives in static fields of MainActivity: the tables
 * TEAM_F_NaTeam_form1 and TEAM_F_NaTeam_form2, the row index PLAYER_NATION, and the change flag
 * HenkouF. An editor sets the flag and finishes. onActivityResult then clears the flag, calls
 * Save_B_File and redraws the four images from the tables. Returning without a change redraws but
 * writes nothing.
 */
package jr.kagen5.micro_soc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;

public class SelUniformActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sel_uniform);
		// The images are drawn straight from the shared tables, so this screen keeps no state of
		// its own that it must restore.
		show1stshutsuImage();
		show1stpantsuImage();
		show2ndshutsuImage();
		show2ndpantsuImage();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.activity_sel_uniform, menu);
		return true;
	}
	/**ユニフォーム設定に遷移する*/
	public void moveUniform1stSelActivity(View v) {
        Intent intent = new Intent(this, Set1stUniformActivity.class);
        // Both editors are started with request code 1, and onActivityResult never checks it, so a
        // return from either editor runs the same save-and-redraw path.
        startActivityForResult(intent,1);
    }

	/**ユニフォーム設定に遷移する*/
	public void moveUniform2ndSelActivity(View v) {
        Intent intent = new Intent(this, Set2ndUniformActivity.class);
        startActivityForResult(intent,1);
    }

	/**初期画面に戻る*/
	public void moveInitActivity(View v){
		// Closing this screen writes nothing; the file is written only when an editor returns.
		setResult(RESULT_CANCELED, null);
		this.finish();
		
	}
	/**変更が発生した場合のみ、書き込む*/
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data){  
	    super.onActivityResult(requestCode, resultCode, data);  
	    // Editors always finish with RESULT_CANCELED, so resultCode cannot tell a confirmed edit
	    // from a cancel; the shared HenkouF flag carries that instead. The flag is cleared before
	    // the write, so a later return saves only if an editor sets it again.
	    if(MainActivity.HenkouF==1){
	    	MainActivity.HenkouF=0;
		    Save_B_File();
	    	
	    }
	    // The redraw runs on every return, including a cancel, so the images always match what the
	    // tables now hold.
	    show1stshutsuImage();
	    show1stpantsuImage();
		show2ndshutsuImage();
		show2ndpantsuImage();
	}  
	/**1stユニフォームのシャツ画像を表示する*/
	public  void show1stshutsuImage(){
		ImageView imageView1 = (ImageView)findViewById(R.id.imageView1);

		// Values 0 to 6 pick shutsu1 to shutsu7, so 3 shows shutsu4. Seven and any other value,
		// negatives included, fall to the default and show shutsu8.
		switch (MainActivity.TEAM_F_NaTeam_form1[MainActivity.PLAYER_NATION][0]){
		case 0:
			imageView1.setImageResource(R.drawable.shutsu1);
			break;
		case 1:
			imageView1.setImageResource(R.drawable.shutsu2);
			break;
		case 2:
			imageView1.setImageResource(R.drawable.shutsu3);
			break;
		case 3:
			imageView1.setImageResource(R.drawable.shutsu4);
			break;
		case 4:
			imageView1.setImageResource(R.drawable.shutsu5);
			break;
		case 5:
			imageView1.setImageResource(R.drawable.shutsu6);
			break;
		case 6:
			imageView1.setImageResource(R.drawable.shutsu7);
			break;
		default:
			imageView1.setImageResource(R.drawable.shutsu8);
		}
	}
	/**1stユニフォームのパンツ画像を表示する*/
	public  void show1stpantsuImage(){
		ImageView imageView2 = (ImageView)findViewById(R.id.imageView2);
		// Column 1 of the same row holds the pants and uses the same mapping: 0 shows pantsu1, 6
		// shows pantsu7, and anything else shows pantsu8.
		switch (MainActivity.TEAM_F_NaTeam_form1[MainActivity.PLAYER_NATION][1]){
		case 0:
			imageView2.setImageResource(R.drawable.pantsu1);
			break;
		case 1:
			imageView2.setImageResource(R.drawable.pantsu2);
			break;
		case 2:
			imageView2.setImageResource(R.drawable.pantsu3);
			break;
		case 3:
			imageView2.setImageResource(R.drawable.pantsu4);
			break;
		case 4:
			imageView2.setImageResource(R.drawable.pantsu5);
			break;
		case 5:
			imageView2.setImageResource(R.drawable.pantsu6);
			break;
		case 6:
			imageView2.setImageResource(R.drawable.pantsu7);
			break;
		default:
			imageView2.setImageResource(R.drawable.pantsu8);
		}
	}
	/**2ndユニフォームのシャツ画像を表示する*/
	public  void show2ndshutsuImage(){
		ImageView imageView3 = (ImageView)findViewById(R.id.imageView3);
		// The second uniform reads form2 with the same column layout (0 shirt, 1 pants) and the
		// same image mapping.
		switch (MainActivity.TEAM_F_NaTeam_form2[MainActivity.PLAYER_NATION][0]){
		case 0:
			imageView3.setImageResource(R.drawable.shutsu1);
			break;
		case 1:
			imageView3.setImageResource(R.drawable.shutsu2);
			break;
		case 2:
			imageView3.setImageResource(R.drawable.shutsu3);
			break;
		case 3:
			imageView3.setImageResource(R.drawable.shutsu4);
			break;
		case 4:
			imageView3.setImageResource(R.drawable.shutsu5);
			break;
		case 5:
			imageView3.setImageResource(R.drawable.shutsu6);
			break;
		case 6:
			imageView3.setImageResource(R.drawable.shutsu7);
			break;
		default:
			imageView3.setImageResource(R.drawable.shutsu8);
		}
	}
	/**2ndユニフォームのパンツ画像を表示する*/
	public  void show2ndpantsuImage(){
		ImageView imageView4 = (ImageView)findViewById(R.id.imageView4);
		switch (MainActivity.TEAM_F_NaTeam_form2[MainActivity.PLAYER_NATION][1]){
		case 0:
			imageView4.setImageResource(R.drawable.pantsu1);
			break;
		case 1:
			imageView4.setImageResource(R.drawable.pantsu2);
			break;
		case 2:
			imageView4.setImageResource(R.drawable.pantsu3);
			break;
		case 3:
			imageView4.setImageResource(R.drawable.pantsu4);
			break;
		case 4:
			imageView4.setImageResource(R.drawable.pantsu5);
			break;
		case 5:
			imageView4.setImageResource(R.drawable.pantsu6);
			break;
		case 6:
			imageView4.setImageResource(R.drawable.pantsu7);
			break;
		default:
			imageView4.setImageResource(R.drawable.pantsu8);
		}
	}

	/**ユニフォームファイル書き込み */
    int Save_B_File() {
		String msg = "";
		int error=0;
		// 保存処理
		try {
			// OutputStreamオブジェクトを取得する
			OutputStream out = openFileOutput("b.txt", MODE_PRIVATE);
			// OutputStreamにPrintWriterでテキストファイルを書き込む
			PrintWriter writer = new PrintWriter(new OutputStreamWriter(out,
					"UTF-8"));

			for(int row = 0; row < 32; row = row + 1){
				//MainActivity.TEAM_F_NaTeam_form1[行][シャツ]
				String strbit = String.valueOf(MainActivity.TEAM_F_NaTeam_form1[row][0]) + "\n";
				writer.append(strbit);

				//MainActivity.TEAM_F_NaTeam_form1[行][パンツ]
				strbit = String.valueOf(MainActivity.TEAM_F_NaTeam_form1[row][1]) + "\n";
				writer.append(strbit);

				//MainActivity.TEAM_F_NaTeam_form2[行][シャツ]
				strbit = String.valueOf(MainActivity.TEAM_F_NaTeam_form2[row][0]) + "\n";
				writer.append(strbit);

				//MainActivity.TEAM_F_NaTeam_form2[行][パンツ]
				strbit = String.valueOf(MainActivity.TEAM_F_NaTeam_form2[row][1]) + "\n";
				writer.append(strbit);

			}

			// PrintWriter does not throw on write errors. close flushes the buffered text, and
			// checkError turns any failure into an IOException so it takes the same error path.
			writer.close();
			if (writer.checkError()) throw new IOException("b.txt: write failed");

		} catch (IOException e) {
			// openFileOutput and the OutputStreamWriter constructor can also throw inside the try,
			// and every such failure is handled alike by setting error to 1.
			msg = e.getMessage();
			e.printStackTrace();
			error=1;
		}

		if(error==1)
			Toast.makeText(getBaseContext(), msg, Toast.LENGTH_LONG).show();

		return error;
	}

}
