package jr.kagen5.micro_soc;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.SurfaceView;
import android.widget.Toast;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;

public class GameActivity extends Activity {

	public static int InitBmpFlag = 0;
	public static int GameInitOkF = 0;
	public static int DISP_FLAG = 0;
	public static int DispStartF = 0;
	public static int FireButtonPosX = 0;
	public static int FireButtonPosY = 0;
	public static int DISP_START = 0;
	public static int ExitButtonPosX = 0;
	public static int ExitButtonPosY = 0;
	public static int ExitButtonW = 0;
	public static int ExitButtonH = 0;
	public static int ESC_Flag = 0;
	public static int KeyPushDispTimer = 0;
	public static int MeichuSoundReq = 0;
	public static int HassyaSoundReq1 = 0;
	public static int HassyaSoundReq2 = 0;
	public static int VIEW_POINTX = 24;
	public static int A_UNIFORM_S = 0;
	public static int A_UNIFORM_P = 0;
	public static int A_UNIFORM_K = 0;
	public static int B_UNIFORM_S = 0;
	public static int B_UNIFORM_P = 0;
	public static int B_UNIFORM_K = 0;
	public static int BLK_MAN_AFLG = 0;
	public static int BLK_MAN_BFLG = 0;
	public static int PLAY = 0;
	public static int SCORE_A = 0;
	public static int SCORE_B = 0;
	public static int A_TOP_NO = 0;
	public static int B_TOP_NO = 0;
	public static int X_GL = 0;
	public static int X_GR = 0;
	public static int Y_G1 = 0;
	public static int Y_G2 = 0;
	public static int OFF_ZONE = 0;
	public static int LX1 = 0;
	public static int LY1 = 0;
	public static int LX2 = 0;
	public static int LY2 = 0;
	public static int KekkaDispReqF = 0;
	public static int GameEndFlag = 0;
	public static int EscReqFlag = 0;
	public static int KekkaReturnWaitF = 0;
	public static int GOAL_SIDE = 0;
	public static int RENZOKU_KEY_F = 0;
	public static int RENZOKU_KEY_T = 0;
	public static int GamenChgTimer = 0;
	static int KeyOFFWaitMsgT = 0;
	static int KeyOFFWaitMsgReq = 0;
	static int KeyOnFlag = 0;
	public static int SaveCReqFlag = 0;
	public static int SoundReqF = 0;
	public static int SOUND_NG_FLG = 0;
	public static int ExitPauseMode = 0;
	public static int BallInMessageF = 0;
	public static int BallInMsgTimer = 0;
	public static int BallInX = 0;
	public static int BallInY = 0;
	public static int[] ButtonX;
	public static int[] ButtonY;
	public static int[] ButtonW;
	public static int[] ButtonH;
	static int[] Jou;
	public static Bitmap bmp_small_cup;
	public static Bitmap bmp_sikaku2;
	static int WaitCnt;


	/**
	 * Draws the result panel over the field. Coordinates are design units plus the screen offset,
	 * scaled by the DPI ratio. Every drawing call draws relative to n and ny, so the whole panel
	 * moves together when the offset changes.
	 */
	static void disp_small_cup( Canvas canvas, Paint paint ){
		int x,y,nx,ny,n;
		int q;
		String NameString;

		x = MainActivity.OFFSET_X;
		y = MainActivity.OFFSET_Y;
		nx = (int)(x * MainActivity.XDPI_BAIRITSU);
		ny = (int)(y * MainActivity.YDPI_BAIRITSU);
		n = nx;
		// The green rectangle is drawn first so the cup bitmap and the text sit on top of it.
		paint.setColor(Color.argb(255, 0, 230, 0));
		paint.setStyle(Paint.Style.FILL);
		canvas.drawRect(nx, ny, nx+Jou[320], ny+Jou[300]+Jou[100], paint);
		canvas.drawBitmap(bmp_small_cup,n+Jou[150],ny+Jou[10], null );
		
		x = 16;
		q = (int)(x * MainActivity.XDPI_BAIRITSU);
		// The text size is also scaled by the DPI ratio, so a 16 size becomes 24 pixels at a ratio
		// of 1.5.
		paint.setTextSize(q);
		paint.setColor(Color.argb(255, 255, 0, 0));
		// ny only grows from here on, so each line of text lands below the one before it.
		// Reordering these steps changes the vertical layout.
		ny += Jou[140];
		NameString = "Congratulations";
		canvas.drawText(NameString,n+Jou[105],ny, paint);
		ny += Jou[40];
		NameString = "You are a";
		canvas.drawText(NameString,n+Jou[125],ny, paint);
		ny += Jou[10];
		NameString = "Micro Soccer";
		canvas.drawText(NameString,n+Jou[18],ny, paint);
		canvas.drawLine(n+Jou[12], ny-Jou[2], n+Jou[40], ny+Jou[20], paint);
		canvas.drawLine(n+Jou[40], ny+Jou[20], n+Jou[118], ny-Jou[6], paint);
		ny += Jou[30];
		NameString = "World Cup Champion !";
		canvas.drawText(NameString,n+Jou[80],ny, paint);
		
		x = 12;
		q = (int)(x * MainActivity.XDPI_BAIRITSU);
		// This leaves the paint at the smaller scaled size of 12 for whatever the caller draws
		// next with the same paint.
		paint.setTextSize(q);
 	}

	/**
	 * Draws the exit button and records its hit rectangle in slot 11 of the shared button arrays.
	 * The arrays must hold at least 12 entries.
	 */
	void disp_exit_button( Canvas canvas, Paint paint ){
		int x1,y1;
		int i,idx;
		String NameString;
		int sx,sy;
		float lx1,lx2;		// 座標の拡大倍率取得用
		float ly1,ly2;
		Resources res =getResources();

		// Moves slots 0 to 10 off screen with zero size, so touch checks against those slots
		// cannot match while this screen is shown.
		for( i = 0; i < 11; i++ ){
			ButtonX[i] = -100;
			ButtonY[i] = -100;
			ButtonW[i] = 0;
			ButtonH[i] = 0;
		}
		
		x1 = 140;
		y1 = 320;
		
	    // 表示座標を拡大
		lx2 = MainActivity.XDPI_BAIRITSU;	// 座標の拡大倍率取得
		ly2 = MainActivity.YDPI_BAIRITSU;
		// The offset is added before scaling, so the offset is also in design units. For example,
		// with offset 0, x1 140 and a ratio of 1.5, the button lands at pixel 210.
		sx = MainActivity.OFFSET_X + x1;
		lx1 = (sx * lx2);
		x1 = (int)lx1;
		sy = MainActivity.OFFSET_Y + y1;
		ly1 = (sy * ly2);
		y1 = (int)ly1;
		
		paint.setColor(Color.argb(255, 0, 0, 0));
		
		ButtonX[11] = x1;
		ButtonY[11] = y1;
		ButtonW[11] = Jou[51];
		ButtonH[11] = Jou[37];

		canvas.drawBitmap(bmp_sikaku2, ButtonX[11],ButtonY[11], null );
		
		NameString = res.getString(R.string.cnt_button_msg4);
		canvas.drawText(NameString,ButtonX[11]+Jou[10],ButtonY[11]+Jou[20], paint);
		
		// The semi-transparent fill is drawn after the label, so it tints the button while the
		// press timer is still running.
		if( KeyPushDispTimer > 0 ){
			idx = 11;
			paint.setStyle(Paint.Style.FILL);
			paint.setColor(Color.argb(200, 0, 255, 255));
			canvas.drawRect(ButtonX[idx],ButtonY[idx],
							ButtonX[idx]+ButtonW[idx],ButtonY[idx]+ButtonH[idx], paint);
		}
	}

	/**
	 * Writes four lines in a fixed order: PLAY_FLG, ROUND_NO, EXTRA_MODE and PLAY_OFF. Whatever
	 * reads c.txt back must use the same order. MODE_PRIVATE replaces any earlier file. Returns 1
	 * after an IOException and shows its message, otherwise returns 0.
	 */
	int Save_C_File()
	{
		String outWriteTxt;	// 出力する文字列（変数定義）
		OutputStream out;
		String str;
		int err;

		str = "";
		err = 0;
		try {
			out = openFileOutput("c.txt",MODE_PRIVATE);
			PrintWriter pw = new PrintWriter(new OutputStreamWriter(out, "UTF-8"));

			// ファイルに出力する文字列を作成
			outWriteTxt = GameProcRoutin.PLAY_FLG + "\n";
			pw.append(outWriteTxt);
			outWriteTxt = GameProcRoutin.ROUND_NO + "\n";
			pw.append(outWriteTxt);
			outWriteTxt = GameProcRoutin.EXTRA_MODE + "\n";
			pw.append(outWriteTxt);
			outWriteTxt = GameProcRoutin.PLAY_OFF + "\n";
			pw.append(outWriteTxt);
			// ファイルを閉じる
			pw.close();
    	} catch (IOException e){
    		err = 1;
    		str = e.getMessage();
			e.printStackTrace();
    	}
    	if( err == 1 ){
			Toast.makeText(getBaseContext() , str , Toast.LENGTH_LONG).show();
    	}
    	return( err );
    }

	/**
	 * Writes one value per line, and the order of the loops is the file layout. Each of the 32
	 * teams takes 1 + 31*2 + 2 = 65 lines, for 2080 lines in total. After that come 60 lines for
	 * W_Team, 24 for G_Team and T1_Team, 6 for T2_Team and F_Team, 110 for vs_team, and 4 trailing
	 * values, for 2284 lines in all. Changing any loop bound or moving any line shifts every later
	 * value for the reader.
	 */
	int Save_D_File()
	{
		String outWriteTxt;	// 出力する文字列（変数定義）
		OutputStream out;
		String str;
		int i,k,err;

		str = "";
		err = 0;
		try {
			out = openFileOutput("d.txt",MODE_PRIVATE);
			PrintWriter pw = new PrintWriter(new OutputStreamWriter(out, "UTF-8"));

			// ファイルに出力する文字列を作成
			for( k = 0 ; k < 32 ; k++ ){
				outWriteTxt = MainActivity.TEAM_F_NaTeam_sts[k] + "\n";
				pw.append(outWriteTxt);
				// The league and schedule entries alternate line by line for each opponent index,
				// so they are not written as two separate blocks.
				for( i = 0 ; i < 31 ; i++ ){
					outWriteTxt = MainActivity.TEAM_F_NaTeam_leag_vs[k][i] + "\n";
					pw.append(outWriteTxt);
					outWriteTxt = MainActivity.TEAM_F_NaTeam_schdule[k][i] + "\n";
					pw.append(outWriteTxt);
				}
				outWriteTxt = MainActivity.TEAM_F_NaTeam_goal[k] + "\n";
				pw.append(outWriteTxt);
				outWriteTxt = MainActivity.TEAM_F_NaTeam_lost[k] + "\n";
				pw.append(outWriteTxt);
			}
			for( i = 0 ; i < 6 ; i++ ){
				for( k = 0 ; k < 10 ; k++ ){
					outWriteTxt = GameProcRoutin.W_Team[i][k] + "\n";
					pw.append(outWriteTxt);
				}
			}
			for( i = 0 ; i < 4 ; i++ ){
				for( k = 0 ; k < 4 ; k++ ){
					outWriteTxt = GameProcRoutin.G_Team[i][k] + "\n";
					pw.append(outWriteTxt);
				}
				for( k = 0 ; k < 2 ; k++ ){
					outWriteTxt = GameProcRoutin.T1_Team[i][k] + "\n";
					pw.append(outWriteTxt);
				}
			}
			for( i = 0 ; i < 2 ; i++ ){
				for( k = 0 ; k < 2 ; k++ ){
					outWriteTxt = GameProcRoutin.T2_Team[i][k] + "\n";
					pw.append(outWriteTxt);
				}
				outWriteTxt = GameProcRoutin.F_Team[i] + "\n";
				pw.append(outWriteTxt);
			}
			for( i = 0 ; i < 10 ; i++ ){
				outWriteTxt = GameProcRoutin.vs_team_no[i] + "\n";
				pw.append(outWriteTxt);
				for( k = 0 ; k < 10 ; k++ ){
					outWriteTxt = GameProcRoutin.vs_team[i][k] + "\n";
					pw.append(outWriteTxt);
				}
			}
			outWriteTxt = GameProcRoutin.player_vs_team_no + "\n";
			pw.append(outWriteTxt);
			outWriteTxt = GameProcRoutin.TEAM_NUM + "\n";
			pw.append(outWriteTxt);
			outWriteTxt = GameProcRoutin.ROUND_LAST + "\n";
			pw.append(outWriteTxt);
			outWriteTxt = GameProcRoutin.GRP_NO + "\n";
			pw.append(outWriteTxt);
			// ファイルを閉じる
			pw.close();
    	} catch (IOException e){
    		err = 1;
    		str = e.getMessage();
			e.printStackTrace();
    	}
    	// Failure is reported both to the user and to the caller. The caller gets 1 on failure and
    	// 0 on success.
    	if( err == 1 ){
			Toast.makeText(getBaseContext() , str , Toast.LENGTH_LONG).show();
    	}
    	return( err );
    }
    
    /**
     * Puts the scalar game state back to its declared starting values, including VIEW_POINTX at
     * 24. The button arrays, the bitmaps, Jou and WaitCnt are left untouched.
     */
    public static void init_work(){
    	InitBmpFlag = 0;
		GameInitOkF = 0;
		DISP_FLAG = 0;
		DispStartF = 0;
		FireButtonPosX = 0;
		FireButtonPosY = 0;
		DISP_START = 0;
		ExitButtonPosX = 0;
		ExitButtonPosY = 0;
		ExitButtonW = 0;
		ExitButtonH = 0;
		ESC_Flag = 0;
		KeyPushDispTimer = 0;
		MeichuSoundReq = 0;
		HassyaSoundReq1 = 0;
		HassyaSoundReq2 = 0;
		VIEW_POINTX = 24;
		A_UNIFORM_S = 0;
		A_UNIFORM_P = 0;
		A_UNIFORM_K = 0;
		B_UNIFORM_S = 0;
		B_UNIFORM_P = 0;
		B_UNIFORM_K = 0;
		BLK_MAN_AFLG = 0;
		BLK_MAN_BFLG = 0;
		PLAY = 0;
		SCORE_A = 0;
		SCORE_B = 0;
		A_TOP_NO = 0;
		B_TOP_NO = 0;
		X_GL = 0;
		X_GR = 0;
		Y_G1 = 0;
		Y_G2 = 0;
		OFF_ZONE = 0;
		LX1 = 0;
		LY1 = 0;
		LX2 = 0;
		LY2 = 0;
		KekkaDispReqF = 0;
		GameEndFlag = 0;
		EscReqFlag = 0;
		KekkaReturnWaitF = 0;
		GOAL_SIDE = 0;
		RENZOKU_KEY_F = 0;
		RENZOKU_KEY_T = 0;
		GamenChgTimer = 0;
		KeyOFFWaitMsgT = 0;
		KeyOFFWaitMsgReq = 0;
		KeyOnFlag = 0;
		SaveCReqFlag = 0;
		SoundReqF = 0;
		SOUND_NG_FLG = 0;
		ExitPauseMode = 0;
		BallInMessageF = 0;
		BallInMsgTimer = 0;
		BallInX = 0;
		BallInY = 0;
    }

	@Override
	protected void onRestart(){
		super.onRestart();
		// Only a started game asks for a redraw on return, with a wait count of 5 set at the same
		// time.
		if(GameProcRoutin.StartFlag == 1){
			WaitCnt = 5;
			DISP_FLAG = 1;
		}
	}
	
	
	class MySurfaceView extends SurfaceView implements Runnable {
		boolean bd;
		Bitmap bitmap;
		int dx;
		int dy;
		boolean l;
		int left;
		boolean r;
		long time;
		int top;
		int tx;
		int ty;
		boolean u;
		Paint paint = new Paint();
		int i;
		float ld;

	}
}
