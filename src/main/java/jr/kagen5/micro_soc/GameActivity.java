/*
 * Runs one match screen of a soccer game, keeping the shared match state in static fields that the
 * inner MySurfaceView and the GameProcRoutin routines read and write. The view decodes the sprite
 * bitmaps once, resets the pitch and starts a thread that loops forever: it draws a frame, waits
 * through SecTimer, handles exit and result requests, and ticks the 10 ms timers. Each frame
 * rewrites the ButtonX/ButtonY/ButtonW/ButtonH rectangles, and onTouchEvent hit-tests later
 * touches against them to produce GameProcRoutin key codes or actions. MakeGameDimension must
 * allocate the bitmap and button arrays before the view is built, because the view constructor and
 * the draw code index them directly. Layout uses a fixed logical grid that is shifted by
 * MainActivity.OFFSET_X/OFFSET_Y and scaled by the DPI factors, and Jou holds precomputed scaled
 * lengths. On a result request the loop saves c.txt and d.txt and opens KekkaActivity, and
 * onActivityResult then either sets up a new round or passes on an exit.
 */
package jr.kagen5.micro_soc;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Menu;
import android.view.SurfaceHolder;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.content.Intent;
import android.view.View;
import android.view.SurfaceView;
import android.widget.Toast;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.Path;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.graphics.RectF;

public class GameActivity extends Activity {

	/**
	 * Millisecond timestamp from which Timer10mCnt measures elapsed 10 ms ticks. It moves up to
	 * the current time whenever at least one whole tick has passed.
	 */
	static long TimerC10Start;
	/**
	 * Running total of 10 ms ticks. Each Timer10mCnt pass that sees at least one tick adds the
	 * whole elapsed count, not just one.
	 */
	public static int Tm10mCntDef;

	/**
	 * Drops by one on each ticking Timer10mCnt pass, but only while WaitCnt is 0 or less. It is
	 * set to 300 at the start of a round. It clears DispTaisenRoundF once it falls below 160, and
	 * it queues sound 1 when it reaches 0.
	 */
	public static int DispTaisenTeamNameT; //試合チーム名表示タイマ

	/**
	 * SecTimer takes one off after each finished frame. While it is positive, every loop pass
	 * blocks for 200 ms and the team-name countdown is frozen.
	 */
	static int WaitCnt;				//遅延中カウンタ
	/**
	 * While set, dsp_taisenteam_name shows the division and round heading instead of the team
	 * names. Timer10mCnt clears it partway through the name countdown.
	 */
	public static int DispTaisenRoundF;	//試合回表示ﾌﾗｸﾞ(1:Display, 0:Non)

	/**
	 * Becomes 1 after MySurfaceView has decoded every sprite into the static arrays, so later
	 * views skip decoding. init_work puts it back to 0, which makes the next view decode again.
	 */
	public static int InitBmpFlag = 0;
	/**
	 * doDraw draws nothing unless this is exactly 1.
	 */
	public static int GameInitOkF = 0;		//ゲーム初期化済フラグ
	/**
	 * Redraw request. Timers, touches and round changes set it, and doDraw returns early while it
	 * is 0 and clears it once it holds a canvas. SecTimer only counts down WaitCnt after it has
	 * been cleared again.
	 */
	public static int DISP_FLAG = 0;
	/**
	 * Becomes 1 once a frame has been posted. getTouchPosKeyNo ignores every touch until then.
	 */
	public static int DispStartF = 0;
	public static int FireButtonPosX = 0;
	public static int FireButtonPosY = 0;
	/**
	 * doDraw sets this while the canvas is locked and clears it after posting. A doDraw call that
	 * arrives while it is 1 returns without drawing, which keeps the touch path and the loop
	 * thread from drawing the same frame at once.
	 */
	public static int DISP_START = 0;		//表示処理中フラグ
	public static int ExitButtonPosX = 0;
	public static int ExitButtonPosY = 0;

	public static int ExitButtonW = 0;
	public static int ExitButtonH = 0;

	/**
	 * タッチボタンの位置とサイズ
	 */
	public static int[] ButtonX;
	/**
	 * These four parallel arrays hold 20 rectangles (left, top, width, height in screen pixels),
	 * rewritten by the draw routines on every frame. Slots 0-7 are the direction pad, 8, 10 and 11
	 * are the labelled buttons, 9 is parked off screen, and 12-13 are YES and NO in the exit
	 * window.
	 */
	public static int[] ButtonY;
	public static int[] ButtonW;
	public static int[] ButtonH;

	/**
	 * Request to leave the match. The loop thread finishes the activity only after
	 * KeyPushDispTimer has run out, so the button highlight is seen first.
	 */
	public static int ESC_Flag = 0;
	/**
	 * Set to 50 when the exit button is touched and counted down once per ticking Timer10mCnt
	 * pass. While it is positive, that button is tinted cyan and exit handling waits.
	 */
	public static int KeyPushDispTimer = 0;

	public static int MeichuSoundReq = 0;
	public static int HassyaSoundReq1 = 0;
	public static int HassyaSoundReq2 = 0;

	/**
	 * Horizontal scroll in logical units, subtracted from every pitch, goal, flag, player and ball
	 * x before scaling. init_work restores it to 24.
	 */
	public static int VIEW_POINTX = 24;
	/**
	 * Divisor of the perspective skew. An object at x, y above y 450 is shifted by
	 * (470-x)*(450-y)/X_KEISU, so a larger value gives a flatter view. The view constructor sets
	 * it to 5720.
	 */
	public static int X_KEISU = 0;

	/**
	 * area_ini computes these centre values. When PLAY is 2, the draw code mirrors every position
	 * as CCX - x and CCY - y.
	 */
	public static int CCX;
	public static int CCY;
	public static int CX;
	public static int CYY;


	/**
	 * Team A colour indices used by dspa_1plyer. _S and _P index the 8-frame outfield arrays, so
	 * they must be 0-7, and _K indexes the 5-frame keeper arrays, so it must be 0-4.
	 */
	public static int A_UNIFORM_S = 0;
	public static int A_UNIFORM_P = 0;
	public static int A_UNIFORM_K = 0;
			/*自分側ユニホーム色: ( 上半身カラー, 下半身カラー, パンツカラー )*/

	public static int B_UNIFORM_S = 0;
	public static int B_UNIFORM_P = 0;
	public static int B_UNIFORM_K = 0;
			/*相手側ユニホーム色: ( 上半身カラー, 下半身カラー, パンツカラー )*/

	public static int BLK_MAN_AFLG = 0;		/*見方ぶろっくにん　00:OFF,01:ON,02交互*/
	public static int BLK_MAN_BFLG = 0;		/*相手ぶろっくにん　00:OFF,01:ON,02交互*/

	/**
	 * Half state. In the first half (1) positions are drawn as stored. In the second half (2) they
	 * are mirrored through CCX/CCY and sprites are layered in reverse depth order. 0 means between
	 * rounds, and onActivityResult then starts a fresh round.
	 */
	public static int PLAY = 0;


	/**
	 * dsp_taisenteam_and_score shows these until EXTRA_MODE reaches 2, when the shoot-out goal
	 * counts take their place. area_ini zeroes them.
	 */
	public static int SCORE_A = 0;   // score board
	public static int SCORE_B = 0;
	public static int A_TOP_NO = 0;
	public static int B_TOP_NO = 0;


	/**
	 * Goal bounds in scrolled logical units. dsp_lgoal and dsp_rgoal refresh them on every frame
	 * before the ball is drawn, and dsp_ball compares the ball against them to hide it near the
	 * posts and to set OFF_ZONE.
	 */
	public static int X_GL = 0;
	public static int X_GR = 0;
	public static int Y_G1 = 0;
	public static int Y_G2 = 0;

	/**
	 * dsp_ball sets this to 1 or 2 when the ball passes beyond the left or right goal bound. In
	 * this file only init_work resets it to 0.
	 */
	public static int OFF_ZONE = 0;

	public static int LX1 = 0;   // top left x pixcel
	public static int LY1 = 0;   // top left y pixcel
	public static int LX2 = 0;   // buttom right x pixcel
	public static int LY2 = 0;   // buttom right y pixcel

	/**
	 * While this is 1, touches are ignored and the loop waits until no finger is down and no half
	 * message remains. It then saves both files and opens KekkaActivity.
	 */
	public static int KekkaDispReqF = 0;		//結果画面表示要求


	/**
	 * 1 shows the red end message in dsp_game_status. 2 makes doDraw show the cup screen once no
	 * half message is pending. Any nonzero value triggers a single c.txt save from the loop.
	 */
	public static int GameEndFlag = 0;			//ゲーム終了フラグ
	/**
	 * If this is 1 when KekkaActivity returns, onActivityResult skips the next-round setup and
	 * raises ESC_Flag so that the game leaves.
	 */
	public static int EscReqFlag = 0;
	/**
	 * Set while KekkaActivity is open and cleared in onActivityResult. While it is set, touches
	 * are ignored and no players are drawn.
	 */
	public static int KekkaReturnWaitF = 0;

	/**
	 * Places the goal message of HALF_MSG 4: 0 at logical 10,60, any other value at 260,60.
	 */
	public static int GOAL_SIDE = 0;


	/**
	 * After a pad hit, RENZOKU_KEY_F holds that pad's direction code and RENZOKU_KEY_T holds 10.
	 * Both are cleared when the finger lifts, when a non-pad button is hit, on a result return and
	 * on exit.
	 */
	public static int RENZOKU_KEY_F = 0;
	public static int RENZOKU_KEY_T = 0;

	/**
	 * Set to 10 when the result screen opens, counted down by Timer10mCnt and zeroed on return.
	 * Touches are ignored while it is above 0.
	 */
	public static int GamenChgTimer = 0;

	/**
	 * Countdown started at 100 while a result screen is pending but a finger is still down.
	 * Reaching 0 raises KeyOFFWaitMsgReq, and lifting the finger clears both.
	 */
	static int KeyOFFWaitMsgT = 0;
	static int KeyOFFWaitMsgReq = 0;
	/**
	 * 1 from ACTION_DOWN to ACTION_UP. The result screen only opens while this is 0.
	 */
	static int KeyOnFlag = 0;

	/**
	 * Latches on the first c.txt save after GameEndFlag turns nonzero, so that the loop saves only
	 * once instead of on every pass.
	 */
	public static int SaveCReqFlag = 0;

	/**
	 * When nonzero, doDraw still clears SoundReqF but plays nothing.
	 */
	public static int SOUND_NG_FLG = 0;		//サウンド発令NGフラグ

	/**
	 * 1 while the exit confirmation window is open. doDraw then draws the window, and
	 * getTouchPosKeyNo tests only its YES and NO buttons.
	 */
	public static int ExitPauseMode = 0;

	/**
	 * Values 1 to 3 pick goalkick_message, throwin_message or conerkick_message, drawn near
	 * BallInX/BallInY. Timer10mCnt clears it when BallInMsgTimer runs out.
	 */
	public static int BallInMessageF = 0;
	public static int BallInMsgTimer = 0;
	public static int BallInX = 0;
	public static int BallInY = 0;

	/**
	 * Set when the exit button is touched while EXTRA_MODE is above 1. dsp_debug then adds its
	 * T_no and J_no rows.
	 */
	public static int DebCheckFlag = 0;

	//リソース
	public static Bitmap bmp_sikaku2;
	/**
	 * bmp_sikaku2 is the background of the small buttons in slots 8, 11, 12 and 13. bmp_sikaku is
	 * the background of the large slot 10.
	 */
	public static Bitmap bmp_sikaku;
	public static Bitmap bitmap_panel;
	/**
	 * Centre image, used only by the shoot-out pad.
	 */
	public static Bitmap bmp_dot;

	/**
	 * Goal images, drawn at logical x 892 (right) and 13 (left), both at y 200.
	 */
	public static Bitmap bmp_RGOAL;
	public static Bitmap bmp_LGOAL;

	public static Bitmap bmp_kansyuu;
	public static Bitmap bmp_small_cup;

	/////	OP背景画像	/////
	public static Bitmap bmp_upperleft;
	/**
	 * These eight images are drawn as the direction pad buttons by dsp_control_button and
	 * dsp_control_button_pk.
	 */
	public static Bitmap bmp_upper;
	public static Bitmap bmp_upperright;
	public static Bitmap bmp_left;
	public static Bitmap bmp_right;
	public static Bitmap bmp_lowerleft;
	public static Bitmap bmp_lower;
	public static Bitmap bmp_lowerright;
	/////////////////////////////////

	public static Bitmap bitmap_0;
	public static Bitmap bitmap_1;
	public static Bitmap bitmap_2;
	public static Bitmap bitmap_3;
	public static Bitmap bitmap_4;
	public static Bitmap bitmap_5;
	public static Bitmap bitmap_6;
	public static Bitmap bitmap_7;
	public static Bitmap bitmap_8;
	public static Bitmap bitmap_9;
	public static Bitmap bitmap_10;
	public static Bitmap bitmap_11;
	public static Bitmap bitmap_12;
	public static Bitmap bitmap_13;
	public static Bitmap bitmap_14;
	public static Bitmap bitmap_15;
	public static Bitmap bitmap_16;
	public static Bitmap bitmap_17;
	public static Bitmap bitmap_18;

	/**
	 * Sets A to H each have a 2-frame _B array picked by the h flag and 8-frame _P and _S arrays
	 * picked by the uniform indices. DispFPlayer stacks _P, then _B, then _S at the same corner.
	 */
	public static Bitmap[] bmp_PLYA_B;
	public static Bitmap[] bmp_PLYA_P;
	public static Bitmap[] bmp_PLYA_S;

	public static Bitmap[] bmp_PLYB_B;
	public static Bitmap[] bmp_PLYB_P;
	public static Bitmap[] bmp_PLYB_S;

	public static Bitmap[] bmp_PLYC_B;
	public static Bitmap[] bmp_PLYC_P;
	public static Bitmap[] bmp_PLYC_S;

	public static Bitmap[] bmp_PLYD_B;
	public static Bitmap[] bmp_PLYD_P;
	public static Bitmap[] bmp_PLYD_S;

	public static Bitmap[] bmp_PLYE_B;
	public static Bitmap[] bmp_PLYE_P;
	public static Bitmap[] bmp_PLYE_S;

	public static Bitmap[] bmp_PLYF_B;
	public static Bitmap[] bmp_PLYF_P;
	public static Bitmap[] bmp_PLYF_S;

	public static Bitmap[] bmp_PLYG_B;
	public static Bitmap[] bmp_PLYG_P;
	public static Bitmap[] bmp_PLYG_S;

	public static Bitmap[] bmp_PLYH_B;
	public static Bitmap[] bmp_PLYH_P;
	public static Bitmap[] bmp_PLYH_S;

	public static Bitmap[] bmp_PLYI_B;
	public static Bitmap[] bmp_PLYI;
	public static Bitmap[] bmp_PLYJ_B;
	public static Bitmap[] bmp_PLYJ;
	public static Bitmap[] bmp_PLYK_B;
	public static Bitmap[] bmp_PLYK;
	public static Bitmap[] bmp_PLYL_B;
	public static Bitmap[] bmp_PLYL;


	/**
	 * Keeper sets for sprite codes 10-17: 5 colour frames plus 2 _B frames each.
	 */
	public static Bitmap[] bmp_PLY2A_B;
	public static Bitmap[] bmp_PLY2A;
	public static Bitmap[] bmp_PLY2B_B;
	public static Bitmap[] bmp_PLY2B;
	public static Bitmap[] bmp_PLY2C_B;
	public static Bitmap[] bmp_PLY2C;
	public static Bitmap[] bmp_PLY2D_B;
	public static Bitmap[] bmp_PLY2D;
	public static Bitmap[] bmp_PLY2E_B;
	public static Bitmap[] bmp_PLY2E;
	public static Bitmap[] bmp_PLY2F_B;
	public static Bitmap[] bmp_PLY2F;
	public static Bitmap[] bmp_PLY2G_B;
	public static Bitmap[] bmp_PLY2G;
	public static Bitmap[] bmp_PLY2H_B;
	public static Bitmap[] bmp_PLY2H;

	/**
	 * Sprite set for code 22 in DispFPlayer, used for player states 20 and 21.
	 */
	public static Bitmap[] bmp_HD_B;
	public static Bitmap[] bmp_HD_P;
	public static Bitmap[] bmp_HD_S;

	/**
	 * Run frames for codes 23 and 24. The arrays ending in 2 are horizontal mirrors built once in
	 * the view constructor and drawn for code 25 and above.
	 */
	public static Bitmap[] bmp_RUN1_B;
	public static Bitmap[] bmp_RUN2_B;
	public static Bitmap[] bmp_RUN1_P;
	public static Bitmap[] bmp_RUN2_P;
	public static Bitmap[] bmp_RUN1_S;
	public static Bitmap[] bmp_RUN2_S;

	public static Bitmap[] bmp_RUN1_B2;
	public static Bitmap[] bmp_RUN2_B2;
	public static Bitmap[] bmp_RUN1_P2;
	public static Bitmap[] bmp_RUN2_P2;
	public static Bitmap[] bmp_RUN1_S2;
	public static Bitmap[] bmp_RUN2_S2;

	/**
	 * Each player is created the first time doDraw plays its SoundReqF value and is reused after
	 * that. onDestroy releases whichever players exist.
	 */
	public MediaPlayer bgm1 = null;
	public MediaPlayer bgm2 = null;
	public MediaPlayer bgm3 = null;
	public MediaPlayer bgm4 = null;

	/**
	 * doDraw maps values 1 to 4 to bgm1 to bgm4, then resets this to 0 after the frame, whatever
	 * the value was.
	 */
	public static int SoundReqF = 0;		//サウンド発令要求フラグ

	/**
	 * Runs MySurfaceView.run. The view constructor starts it, and it ends only by breaking out of
	 * its loop after finish().
	 */
	Thread mainLoop;
	/**
	 * The surface built in onCreate. The loop passes it to moveKekkaActivity.
	 */
	MySurfaceView view;
	SurfaceHolder surfaceHolder;

	/**
	 * DPI倍率による表示座標変換テーブル
	 * Jou holds the radii and lengths indexed by the drawing code; indices 1 to 8 and 10 must
	 * exist.
	 */
	static int[] Jou;

	/**
	 * Create this view.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {

		// Builds the table only if no earlier screen has built it, so a table made by
		// MakeGameDimension is kept. Entry i is i times the x DPI factor, truncated: with a factor
		// of 1.5, Jou[52] is 78 and Jou[7] is 10.
		if (Jou == null) {
			Jou = new int[400];
			float baika = MainActivity.XDPI_BAIRITSU;

			for (int i = 0; i < 400; i++) {
				float val = i * baika;
				Jou[i] = (int) val;
			}
		}

		// The view constructor decodes bitmaps into the static arrays, so MakeGameDimension must
		// already have allocated them, and it starts the loop thread.
		super.onCreate(savedInstanceState);
		view = new MySurfaceView(this);
		setContentView(view);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_game, menu);
		return true;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		Thread.interrupted();
		// Only players that doDraw actually created are released; players never requested are
		// still null.
		if (bgm1 != null) bgm1.release();
		if (bgm2 != null) bgm2.release();
		if (bgm3 != null) bgm3.release();
		if (bgm4 != null) bgm4.release();

	}

	/**
	 *  GAME画面用の座標変換テーブル、画像配列、ボタン配列を確保する
	 */
	public static void MakeGameDimension() {


		// Unlike onCreate, this always rebuilds the table, so the current XDPI_BAIRITSU takes
		// effect.
		Jou = new int[400];
		float baika = MainActivity.XDPI_BAIRITSU;

		for (int i = 0; i < 400; i++) {
			float val = i * baika;
			Jou[i] = (int) val;
		}


		// Sizes match the loops in the view constructor: 2 _B frames, 8 _P/_S colours and 5 keeper
		// colours. A smaller array would throw when those loops fill it.
		bmp_HD_B = new Bitmap[2];
		bmp_HD_P = new Bitmap[8];
		bmp_HD_S = new Bitmap[8];

		bmp_PLY2A = new Bitmap[5];
		bmp_PLY2A_B = new Bitmap[2];

		bmp_PLY2B = new Bitmap[5];
		bmp_PLY2B_B = new Bitmap[2];

		bmp_PLY2C = new Bitmap[5];
		bmp_PLY2C_B = new Bitmap[2];

		bmp_PLY2D = new Bitmap[5];
		bmp_PLY2D_B = new Bitmap[2];

		bmp_PLY2E = new Bitmap[5];
		bmp_PLY2E_B = new Bitmap[2];

		bmp_PLY2F = new Bitmap[5];
		bmp_PLY2F_B = new Bitmap[2];

		bmp_PLY2G = new Bitmap[5];
		bmp_PLY2G_B = new Bitmap[2];

		bmp_PLY2H = new Bitmap[5];
		bmp_PLY2H_B = new Bitmap[2];


		bmp_PLYA_B = new Bitmap[2];
		bmp_PLYA_P = new Bitmap[8];
		bmp_PLYA_S = new Bitmap[8];

		bmp_PLYB_B = new Bitmap[2];
		bmp_PLYB_P = new Bitmap[8];
		bmp_PLYB_S = new Bitmap[8];

		bmp_PLYC_B = new Bitmap[2];
		bmp_PLYC_P = new Bitmap[8];
		bmp_PLYC_S = new Bitmap[8];
		bmp_PLYD_B = new Bitmap[2];
		bmp_PLYD_P = new Bitmap[8];
		bmp_PLYD_S = new Bitmap[8];

		bmp_PLYE_B = new Bitmap[2];
		bmp_PLYE_P = new Bitmap[8];
		bmp_PLYE_S = new Bitmap[8];

		bmp_PLYF_B = new Bitmap[2];
		bmp_PLYF_P = new Bitmap[8];
		bmp_PLYF_S = new Bitmap[8];

		bmp_PLYG_B = new Bitmap[2];
		bmp_PLYG_P = new Bitmap[8];
		bmp_PLYG_S = new Bitmap[8];

		bmp_PLYH_B = new Bitmap[2];
		bmp_PLYH_P = new Bitmap[8];
		bmp_PLYH_S = new Bitmap[8];


		bmp_PLYI = new Bitmap[5];
		bmp_PLYI_B = new Bitmap[2];

		bmp_PLYJ = new Bitmap[5];
		bmp_PLYJ_B = new Bitmap[2];

		bmp_PLYK = new Bitmap[5];
		bmp_PLYK_B = new Bitmap[2];

		bmp_PLYL = new Bitmap[5];
		bmp_PLYL_B = new Bitmap[2];

		bmp_RUN1_B = new Bitmap[2];
		bmp_RUN1_P = new Bitmap[8];
		bmp_RUN1_S = new Bitmap[8];
		bmp_RUN2_B = new Bitmap[2];
		bmp_RUN2_P = new Bitmap[8];
		bmp_RUN2_S = new Bitmap[8];

		bmp_RUN1_B2 = new Bitmap[2];
		bmp_RUN1_P2 = new Bitmap[8];
		bmp_RUN1_S2 = new Bitmap[8];
		bmp_RUN2_B2 = new Bitmap[2];
		bmp_RUN2_P2 = new Bitmap[8];
		bmp_RUN2_S2 = new Bitmap[8];


		// Twenty slots, of which the draw and hit-test code use indices 0 to 13.
		ButtonX = new int[20];
		ButtonY = new int[20];
		ButtonW = new int[20];
		ButtonH = new int[20];
	}



	/**
	 * 10m秒単位の経過時間でタイマ類を更新する
	 */

	void Timer10mCnt() {


		// Integer division drops the part below 10 ms. With 37 ms elapsed, timer10m is 3 and the
		// start moves to the current time, so the 7 ms remainder does not carry into the next
		// call.
		long currentTime = System.currentTimeMillis();
		long timer10m = (currentTime - TimerC10Start) / 10;


		// Below one whole tick nothing changes, and the start stays where it was, so the elapsed
		// time keeps growing until a tick completes.
		if (timer10m > 0) {
			TimerC10Start = currentTime;
			// Only this total uses the full tick count. Every countdown below falls by exactly one
			// per call, however many ticks have passed.
			Tm10mCntDef += (int) timer10m;

			// The name countdown is frozen while SecTimer still has wait steps left.
			if (WaitCnt <= 0) {
				if (DispTaisenTeamNameT > 0) {
					DispTaisenTeamNameT--;

					// Starting from 300, the round heading is cleared on the pass that brings the
					// timer to 159, which is the 141st counted tick.
					if (DispTaisenRoundF != 0 && DispTaisenTeamNameT < 160) {
						DispTaisenRoundF = 0;
					}

					// Reaching 0 queues sound 1, and doDraw plays it on its next frame.
					if (DispTaisenTeamNameT <= 0) {
						SoundReqF = 1;
					}
					// Each step of the name countdown requests a redraw, so the banner follows the
					// timer and the flag.
					DISP_FLAG = 1;
				}
			}

			if (GamenChgTimer > 0)
				GamenChgTimer--;

			// When this countdown ends, KeyOFFWaitMsgReq is raised. ACTION_UP clears both values.
			if (KeyOFFWaitMsgT > 0) {
				KeyOFFWaitMsgT--;
				if (KeyOFFWaitMsgT <= 0)
					KeyOFFWaitMsgReq = 1;
			}

			if (KeyPushDispTimer > 0)
				KeyPushDispTimer--;

			// When the restart message time runs out, the message flag is cleared and a redraw is
			// requested so that the text disappears.
			if (BallInMsgTimer > 0) {
				BallInMsgTimer--;
				if (BallInMsgTimer <= 0) {
					BallInMessageF = 0;
					DISP_FLAG = 1;
				}
			}

			/**
			 * 10mtimer処理へ
			 */
			GameProcRoutin.Game10mTimerProc();
		}
	}


	/**
	 * Maps a frame index to a drawable id: 0 to 6 give frames 1 to 7, and any other value,
	 * including a negative one, gives frame 8. The other eight-frame helpers below follow the same
	 * pattern with their own resources.
	 */
	int GetHD_P_id(int index) {
		int id = 0;

		switch (index) {
			case 0: {
				id = R.drawable.hd_p_1;
				break;
			}
			case 1: {
				id = R.drawable.hd_p_2;

				break;
			}
			case 2: {
				id = R.drawable.hd_p_3;
				break;
			}
			case 3: {
				id = R.drawable.hd_p_4;

				break;
			}
			case 4: {
				id = R.drawable.hd_p_5;

				break;
			}
			case 5: {
				id = R.drawable.hd_p_6;

				break;
			}
			case 6: {
				id = R.drawable.hd_p_7;
				break;
			}
			default: {
				id = R.drawable.hd_p_8;

				break;
			}
		}

		return id;
	}

	/**
	 * Same eight-frame mapping for the HD _S layer that DispFPlayer draws for code 22.
	 */
	int GetHD_S_id(int index) {
		int id = 0;

		switch (index) {
			case 0: {
				id = R.drawable.hd_s_1;
				break;
			}
			case 1: {
				id = R.drawable.hd_s_2;
				break;
			}
			case 2: {
				id = R.drawable.hd_s_3;
				break;
			}
			case 3: {
				id = R.drawable.hd_s_4;
				break;
			}
			case 4: {
				id = R.drawable.hd_s_5;
				break;
			}
			case 5: {
				id = R.drawable.hd_s_6;
				break;
			}
			case 6: {
				id = R.drawable.hd_s_7;
				break;
			}
			default: {
				id = R.drawable.hd_s_8;

				break;
			}
		}

		return id;
	}

	int GetPLYA_P_id(int index) {
		int id = 0;

		switch (index) {
			case 0: {
				id = R.drawable.plya_p_1;
				break;
			}
			case 1: {
				id = R.drawable.plya_p_2;
				break;
			}
			case 2: {
				id = R.drawable.plya_p_3;
				break;
			}
			case 3: {
				id = R.drawable.plya_p_4;
				break;
			}
			case 4: {
				id = R.drawable.plya_p_5;

				break;
			}
			case 5: {
				id = R.drawable.plya_p_6;

				break;
			}
			case 6: {
				id = R.drawable.plya_p_7;

				break;
			}

			default: {
				id = R.drawable.plya_p_8;
				break;
			}
		}

		return id;
	}

	int GetPLYA_S_id(int index) {
		int id = 0;

		switch (index) {
			case 0: {
				id = R.drawable.plya_s_1;

				break;
			}
			case 1: {
				id = R.drawable.plya_s_2;
				break;
			}
			case 2: {
				id = R.drawable.plya_s_3;
				break;
			}
			case 3: {
				id = R.drawable.plya_s_4;

				break;
			}
			case 4: {
				id = R.drawable.plya_s_5;
				break;
			}
			case 5: {
				id = R.drawable.plya_s_6;
				break;
			}
			case 6: {
				id = R.drawable.plya_s_7;

				break;
			}
			default: {
				id = R.drawable.plya_s_8;
				break;
			}
		}


		return id;
	}


	int GetPLYB_S_id(int index) {
		int id = 0;

		switch (index) {
			case 0: {
				id = R.drawable.plyb_s_1;
				break;
			}
			case 1: {
				id = R.drawable.plyb_s_2;
				break;
			}
			case 2: {
				id = R.drawable.plyb_s_3;

				break;
			}
			case 3: {
				id = R.drawable.plyb_s_4;
				break;
			}
			case 4: {
				id = R.drawable.plyb_s_5;

				break;
			}
			case 5: {
				id = R.drawable.plyb_s_6;
				break;
			}
			case 6: {
				id = R.drawable.plyb_s_7;
				break;
			}

			default: {
				id = R.drawable.plyb_s_8;

				break;
			}
		}

		return id;
	}

	int GetPLYB_P_id(int index) {
		int id = 0;

		switch (index) {
			case 0: {
				id = R.drawable.plyb_p_1;
				break;
			}
			case 1: {
				id = R.drawable.plyb_p_2;
				break;
			}
			case 2: {
				id = R.drawable.plyb_p_3;
				break;
			}
			case 3: {
				id = R.drawable.plyb_p_4;
				break;
			}
			case 4: {
				id = R.drawable.plyb_p_5;
				break;
			}
			case 5: {
				id = R.drawable.plyb_p_6;
				break;
			}
			case 6: {
				id = R.drawable.plyb_p_7;

				break;
			}

			default: {
				id = R.drawable.plyb_p_8;

				break;
			}
		}

		return id;
	}


	int GetPLYC_S_id(int index) {
		int id = 0;
		switch (index) {
			case 0: {
				id = R.drawable.plyc_s_1;
				break;
			}
			case 1: {
				id = R.drawable.plyc_s_2;
				break;
			}
			case 2: {
				id = R.drawable.plyc_s_3;
				break;
			}
			case 3: {
				id = R.drawable.plyc_s_4;
				break;
			}
			case 4: {
				id = R.drawable.plyc_s_5;
				break;
			}
			case 5: {
				id = R.drawable.plyc_s_6;
				break;
			}
			case 6: {
				id = R.drawable.plyc_s_7;
				break;
			}
			default: {
				id = R.drawable.plyc_s_8;
				break;
			}
		}
		return id;
	}

	int GetPLYC_P_id(int index) {
		int id = 0;
		switch (index) {
			case 0: {
				id = R.drawable.plyc_p_1;
				break;
			}
			case 1: {
				id = R.drawable.plyc_p_2;
				break;
			}
			case 2: {
				id = R.drawable.plyc_p_3;
				break;
			}
			case 3: {
				id = R.drawable.plyc_p_4;
				break;
			}
			case 4: {
				id = R.drawable.plyc_p_5;
				break;
			}
			case 5: {
				id = R.drawable.plyc_p_6;
				break;
			}
			case 6: {
				id = R.drawable.plyc_p_7;
				break;
			}
			default: {
				id = R.drawable.plyc_p_8;
				break;
			}
		}

		return id;

	}


	/**
	 * Returns the 1-based slot number of the first button rectangle that contains the point, or 0
	 * if none does. Only calls with aflag 1, which onTouchEvent passes for ACTION_DOWN, made after
	 * the first frame are tested, so moves, lifts and cancels always yield 0. Edges are exclusive,
	 * so a slot of width 0 never matches. The rectangles are the ones stored by the most recent
	 * frame.
	 */
	int getTouchPosKeyNo(int touchX, int touchY, int aflag) {

		int no = 0;
		int bx1;
		int bx2;
		int by1;
		int by2;

		if (DispStartF != 0 && aflag == 1) {     //ｹﾞｰﾑ画面
			//*** ﾎﾟｰｽﾞ位置ﾀｯﾁ ***
			if (ExitPauseMode == 1) {
				// While the exit window is open, only slots 12 and 13 are tested, giving 13 for
				// YES and 14 for NO. The pad and the action buttons cannot be hit.
				for (int i = 12; i < 14; i++) {
					bx1 = ButtonX[i];
					by1 = ButtonY[i];
					bx2 = bx1 + ButtonW[i];
					by2 = by1 + ButtonH[i];

					if ((bx1 < touchX && touchX < bx2) && (by1 < touchY && touchY < by2)) {
						no = i + 1;
						break;
					}
				}

			} else {
				// With a factor of 1.5 and zero offsets, slot 0 spans x 240 to 309 and y 363 to
				// 436, so a touch at 250,400 returns 1.
				for (int i = 0; i < 12; i++) {
					bx1 = ButtonX[i];
					by1 = ButtonY[i];
					bx2 = bx1 + ButtonW[i];
					by2 = by1 + ButtonH[i];

					if ((bx1 < touchX && touchX < bx2) && (by1 < touchY && touchY < by2)) {
						no = i + 1;
						break;
					}
				}
			}
		}
		return no;
	}


	/**
	 * While WaitCnt is positive, this busy-waits on the calling thread for st tenths of a second.
	 * It then removes one wait step, but only if the previous frame has already cleared DISP_FLAG.
	 * With st 2, as the loop passes it, WaitCnt 5 holds the opening display for about five 200 ms
	 * steps.
	 */
	public void SecTimer(int st) {

		long c = System.currentTimeMillis();
		long d;

		//ｳｪｲﾄﾓｰﾄﾞ中
		if (WaitCnt > 0) {
			d = 0;
			// d counts whole tenths of a second, so with st 2 it reaches 2 only after 200 ms; at
			// 199 ms it is still 1.
			while (d < st) {
				d = (System.currentTimeMillis() - c) / 100;
			}

			// =================================
			//ｳｪｲﾄﾓｰﾄﾞの待ち時間終了時
			// =================================
			if (DISP_FLAG == 0) {
				// Setting DISP_FLAG makes the loop draw on its next pass, and doDraw clears it
				// once a frame is drawn. Each decrement therefore waits for a completed frame.
				WaitCnt--;
				DISP_FLAG = 1;
			}
		}
	}


    // 入力された番号で、対応する画像のリソースIdを返す
    int GetPLYD_S_id(int ID){
        int PLYD_S_id;
        switch(ID){
            case 0:
                PLYD_S_id = R.drawable.plyd_s_1;
                break;
            case 1:
                PLYD_S_id = R.drawable.plyd_s_2;
                break;
            case 2:
                PLYD_S_id = R.drawable.plyd_s_3;
                break;
            case 3:
                PLYD_S_id = R.drawable.plyd_s_4;
                break;
            case 4:
                PLYD_S_id = R.drawable.plyd_s_5;
                break;
            case 5:
                PLYD_S_id = R.drawable.plyd_s_6;
                break;
            case 6:
                PLYD_S_id = R.drawable.plyd_s_7;
                break;
            default:
                PLYD_S_id = R.drawable.plyd_s_8;
        }
        return PLYD_S_id;
    }
    int GetPLYD_P_id(int ID){
        int PLYD_P_id;
        switch(ID){
            case 0:
                PLYD_P_id = R.drawable.plyd_p_1;
                break;
            case 1:
                PLYD_P_id = R.drawable.plyd_p_2;
                break;
            case 2:
                PLYD_P_id = R.drawable.plyd_p_3;
                break;
            case 3:
                PLYD_P_id = R.drawable.plyd_p_4;
                break;
            case 4:
                PLYD_P_id = R.drawable.plyd_p_5;
                break;
            case 5:
                PLYD_P_id = R.drawable.plyd_p_6;
                break;
            case 6:
                PLYD_P_id = R.drawable.plyd_p_7;
                break;
            default:
                PLYD_P_id = R.drawable.plyd_p_8;
        }
        return PLYD_P_id;
    }
    int GetPLYE_S_id(int ID){
        int PLYE_S_id;
        switch(ID){
            case 0:
                PLYE_S_id = R.drawable.plye_s_1;
                break;
            case 1:
                PLYE_S_id = R.drawable.plye_s_2;
                break;
            case 2:
                PLYE_S_id = R.drawable.plye_s_3;
                break;
            case 3:
                PLYE_S_id = R.drawable.plye_s_4;
                break;
            case 4:
                PLYE_S_id = R.drawable.plye_s_5;
                break;
            case 5:
                PLYE_S_id = R.drawable.plye_s_6;
                break;
            case 6:
                PLYE_S_id = R.drawable.plye_s_7;
                break;
            default:
                PLYE_S_id = R.drawable.plye_s_8;
        }
        return PLYE_S_id;
    }
    int GetPLYE_P_id(int ID){
        int PLYE_P_id;
        switch(ID){
            case 0:
                PLYE_P_id = R.drawable.plye_p_1;
                break;
            case 1:
                PLYE_P_id = R.drawable.plye_p_2;
                break;
            case 2:
                PLYE_P_id = R.drawable.plye_p_3;
                break;
            case 3:
                PLYE_P_id = R.drawable.plye_p_4;
                break;
            case 4:
                PLYE_P_id = R.drawable.plye_p_5;
                break;
            case 5:
                PLYE_P_id = R.drawable.plye_p_6;
                break;
            case 6:
                PLYE_P_id = R.drawable.plye_p_7;
                break;
            default:
                PLYE_P_id = R.drawable.plye_p_8;
        }
        return PLYE_P_id;
    }
    int GetPLYF_S_id(int ID){
        int PLYF_S_id;
        switch(ID){
            case 0:
                PLYF_S_id = R.drawable.plyf_s_1;
                break;
            case 1:
                PLYF_S_id = R.drawable.plyf_s_2;
                break;
            case 2:
                PLYF_S_id = R.drawable.plyf_s_3;
                break;
            case 3:
                PLYF_S_id = R.drawable.plyf_s_4;
                break;
            case 4:
                PLYF_S_id = R.drawable.plyf_s_5;
                break;
            case 5:
                PLYF_S_id = R.drawable.plyf_s_6;
                break;
            case 6:
                PLYF_S_id = R.drawable.plyf_s_7;
                break;
            default:
                PLYF_S_id = R.drawable.plyf_s_8;
        }
        return PLYF_S_id;
    }
    int GetPLYF_P_id(int ID){
        int PLYF_P_id;
        switch(ID){
            case 0:
                PLYF_P_id = R.drawable.plyf_p_1;
                break;
            case 1:
                PLYF_P_id = R.drawable.plyf_p_2;
                break;
            case 2:
                PLYF_P_id = R.drawable.plyf_p_3;
                break;
            case 3:
                PLYF_P_id = R.drawable.plyf_p_4;
                break;
            case 4:
                PLYF_P_id = R.drawable.plyf_p_5;
                break;
            case 5:
                PLYF_P_id = R.drawable.plyf_p_6;
                break;
            case 6:
                PLYF_P_id = R.drawable.plyf_p_7;
                break;
            default:
                PLYF_P_id = R.drawable.plyf_p_8;
        }
        return PLYF_P_id;
    }
    int GetPLYG_S_id(int ID){
        int PLYG_S_id;
        switch(ID){
            case 0:
                PLYG_S_id = R.drawable.plyg_s_1;
                break;
            case 1:
                PLYG_S_id = R.drawable.plyg_s_2;
                break;
            case 2:
                PLYG_S_id = R.drawable.plyg_s_3;
                break;
            case 3:
                PLYG_S_id = R.drawable.plyg_s_4;
                break;
            case 4:
                PLYG_S_id = R.drawable.plyg_s_5;
                break;
            case 5:
                PLYG_S_id = R.drawable.plyg_s_6;
                break;
            case 6:
                PLYG_S_id = R.drawable.plyg_s_7;
                break;
            default:
                PLYG_S_id = R.drawable.plyg_s_8;
        }
        return PLYG_S_id;
    }
    int GetPLYG_P_id(int ID){
        int PLYG_P_id;
        switch(ID){
            case 0:
                PLYG_P_id = R.drawable.plyg_p_1;
                break;
            case 1:
                PLYG_P_id = R.drawable.plyg_p_2;
                break;
            case 2:
                PLYG_P_id = R.drawable.plyg_p_3;
                break;
            case 3:
                PLYG_P_id = R.drawable.plyg_p_4;
                break;
            case 4:
                PLYG_P_id = R.drawable.plyg_p_5;
                break;
            case 5:
                PLYG_P_id = R.drawable.plyg_p_6;
                break;
            case 6:
                PLYG_P_id = R.drawable.plyg_p_7;
                break;
            default:
                PLYG_P_id = R.drawable.plyg_p_8;
        }
        return PLYG_P_id;
    }
    int GetPLYH_S_id(int ID){
        int PLYH_S_id;
        switch(ID){
            case 0:
                PLYH_S_id = R.drawable.plyh_s_1;
                break;
            case 1:
                PLYH_S_id = R.drawable.plyh_s_2;
                break;
            case 2:
                PLYH_S_id = R.drawable.plyh_s_3;
                break;
            case 3:
                PLYH_S_id = R.drawable.plyh_s_4;
                break;
            case 4:
                PLYH_S_id = R.drawable.plyh_s_5;
                break;
            case 5:
                PLYH_S_id = R.drawable.plyh_s_6;
                break;
            case 6:
                PLYH_S_id = R.drawable.plyh_s_7;
                break;
            default:
                PLYH_S_id = R.drawable.plyh_s_8;
        }
        return PLYH_S_id;
    }
    int GetPLYH_P_id(int ID){
        int PLYH_P_id;
        switch(ID){
            case 0:
                PLYH_P_id = R.drawable.plyh_p_1;
                break;
            case 1:
                PLYH_P_id = R.drawable.plyh_p_2;
                break;
            case 2:
                PLYH_P_id = R.drawable.plyh_p_3;
                break;
            case 3:
                PLYH_P_id = R.drawable.plyh_p_4;
                break;
            case 4:
                PLYH_P_id = R.drawable.plyh_p_5;
                break;
            case 5:
                PLYH_P_id = R.drawable.plyh_p_6;
                break;
            case 6:
                PLYH_P_id = R.drawable.plyh_p_7;
                break;
            default:
                PLYH_P_id = R.drawable.plyh_p_8;
        }
        return PLYH_P_id;
    }
    int GetRUN1_S_id(int ID){
        int RUN1_S_id;
        switch(ID){
            case 0:
                RUN1_S_id = R.drawable.run1_s_1;
                break;
            case 1:
                RUN1_S_id = R.drawable.run1_s_2;
                break;
            case 2:
                RUN1_S_id = R.drawable.run1_s_3;
                break;
            case 3:
                RUN1_S_id = R.drawable.run1_s_4;
                break;
            case 4:
                RUN1_S_id = R.drawable.run1_s_5;
                break;
            case 5:
                RUN1_S_id = R.drawable.run1_s_6;
                break;
            case 6:
                RUN1_S_id = R.drawable.run1_s_7;
                break;
            default:
                RUN1_S_id = R.drawable.run1_s_8;
        }
        return RUN1_S_id;
    }
    int GetRUN1_P_id(int ID){
        int RUN1_P_id;
        switch(ID){
            case 0:
                RUN1_P_id = R.drawable.run1_p_1;
                break;
            case 1:
                RUN1_P_id = R.drawable.run1_p_2;
                break;
            case 2:
                RUN1_P_id = R.drawable.run1_p_3;
                break;
            case 3:
                RUN1_P_id = R.drawable.run1_p_4;
                break;
            case 4:
                RUN1_P_id = R.drawable.run1_p_5;
                break;
            case 5:
                RUN1_P_id = R.drawable.run1_p_6;
                break;
            case 6:
                RUN1_P_id = R.drawable.run1_p_7;
                break;
            default:
                RUN1_P_id = R.drawable.run1_p_8;
        }
        return RUN1_P_id;
    }
    int GetRUN2_S_id(int ID){
        int RUN2_S_id;
        switch(ID){
            case 0:
                RUN2_S_id = R.drawable.run2_s_1;
                break;
            case 1:
                RUN2_S_id = R.drawable.run2_s_2;
                break;
            case 2:
                RUN2_S_id = R.drawable.run2_s_3;
                break;
            case 3:
                RUN2_S_id = R.drawable.run2_s_4;
                break;
            case 4:
                RUN2_S_id = R.drawable.run2_s_5;
                break;
            case 5:
                RUN2_S_id = R.drawable.run2_s_6;
                break;
            case 6:
                RUN2_S_id = R.drawable.run2_s_7;
                break;
            default:
                RUN2_S_id = R.drawable.run2_s_8;
        }
        return RUN2_S_id;
    }
    int GetRUN2_P_id(int ID){
        int RUN2_P_id;
        switch(ID){
            case 0:
                RUN2_P_id = R.drawable.run2_p_1;
                break;
            case 1:
                RUN2_P_id = R.drawable.run2_p_2;
                break;
            case 2:
                RUN2_P_id = R.drawable.run2_p_3;
                break;
            case 3:
                RUN2_P_id = R.drawable.run2_p_4;
                break;
            case 4:
                RUN2_P_id = R.drawable.run2_p_5;
                break;
            case 5:
                RUN2_P_id = R.drawable.run2_p_6;
                break;
            case 6:
                RUN2_P_id = R.drawable.run2_p_7;
                break;
            default:
                RUN2_P_id = R.drawable.run2_p_8;
        }
        return RUN2_P_id;
    }
    int GetPLY2A_id(int ID){
        int PLY2A_id;
        switch(ID){
            case 0:
                PLY2A_id = R.drawable.ply2a_1;
                break;
            case 1:
                PLY2A_id = R.drawable.ply2a_2;
                break;
            case 2:
                PLY2A_id = R.drawable.ply2a_3;
                break;
            case 3:
                PLY2A_id = R.drawable.ply2a_4;
                break;
            default:
                PLY2A_id = R.drawable.ply2a_5;
        }
        return PLY2A_id;
    }
    int GetPLY2B_id(int ID){
        int PLY2B_id;
        switch(ID){
            case 0:
                PLY2B_id = R.drawable.ply2b_1;
                break;
            case 1:
                PLY2B_id = R.drawable.ply2b_2;
                break;
            case 2:
                PLY2B_id = R.drawable.ply2b_3;
                break;
            case 3:
                PLY2B_id = R.drawable.ply2b_4;
                break;
            default:
                PLY2B_id = R.drawable.ply2b_5;
        }
        return PLY2B_id;
    }
    int GetPLY2C_id(int ID){
        int PLY2C_id;
        switch(ID){
            case 0:
                PLY2C_id = R.drawable.ply2c_1;
                break;
            case 1:
                PLY2C_id = R.drawable.ply2c_2;
                break;
            case 2:
                PLY2C_id = R.drawable.ply2c_3;
                break;
            case 3:
                PLY2C_id = R.drawable.ply2c_4;
                break;
            default:
                PLY2C_id = R.drawable.ply2c_5;
        }
        return PLY2C_id;
    }
    int GetPLY2D_id(int ID){
        int PLY2D_id;
        switch(ID){
            case 0:
                PLY2D_id = R.drawable.ply2d_1;
                break;
            case 1:
                PLY2D_id = R.drawable.ply2d_2;
                break;
            case 2:
                PLY2D_id = R.drawable.ply2d_3;
                break;
            case 3:
                PLY2D_id = R.drawable.ply2d_4;
                break;
            default:
                PLY2D_id = R.drawable.ply2d_5;
        }
        return PLY2D_id;
    }
    int GetPLY2E_id(int ID){
        int PLY2E_id;
        switch(ID){
            case 0:
                PLY2E_id = R.drawable.ply2e_1;
                break;
            case 1:
                PLY2E_id = R.drawable.ply2e_2;
                break;
            case 2:
                PLY2E_id = R.drawable.ply2e_3;
                break;
            case 3:
                PLY2E_id = R.drawable.ply2e_4;
                break;
            default:
                PLY2E_id = R.drawable.ply2e_5;
        }
        return PLY2E_id;
    }
    int GetPLY2F_id(int ID){
        int PLY2F_id;
        switch(ID){
            case 0:
                PLY2F_id = R.drawable.ply2f_1;
                break;
            case 1:
                PLY2F_id = R.drawable.ply2f_2;
                break;
            case 2:
                PLY2F_id = R.drawable.ply2f_3;
                break;
            case 3:
                PLY2F_id = R.drawable.ply2f_4;
                break;
            default:
                PLY2F_id = R.drawable.ply2f_5;
        }
        return PLY2F_id;
    }
    int GetPLY2G_id(int ID){
        int PLY2G_id;
        switch(ID){
            case 0:
                PLY2G_id = R.drawable.ply2g_1;
                break;
            case 1:
                PLY2G_id = R.drawable.ply2g_2;
                break;
            case 2:
                PLY2G_id = R.drawable.ply2g_3;
                break;
            case 3:
                PLY2G_id = R.drawable.ply2g_4;
                break;
            default:
                PLY2G_id = R.drawable.ply2g_5;
        }
        return PLY2G_id;
    }
    int GetPLY2H_id(int ID){
        int PLY2H_id;
        switch(ID){
            case 0:
                PLY2H_id = R.drawable.ply2h_1;
                break;
            case 1:
                PLY2H_id = R.drawable.ply2h_2;
                break;
            case 2:
                PLY2H_id = R.drawable.ply2h_3;
                break;
            case 3:
                PLY2H_id = R.drawable.ply2h_4;
                break;
            default:
                PLY2H_id = R.drawable.ply2h_5;
        }
        return PLY2H_id;
    }
    int GetPLYI_id(int ID){
        int PLYI_id;
        switch(ID){
            case 0:
                PLYI_id = R.drawable.plyi_1;
                break;
            case 1:
                PLYI_id = R.drawable.plyi_2;
                break;
            case 2:
                PLYI_id = R.drawable.plyi_3;
                break;
            case 3:
                PLYI_id = R.drawable.plyi_4;
                break;
            default:
                PLYI_id = R.drawable.plyi_5;
        }
        return PLYI_id;
    }
    int GetPLYJ_id(int ID){
        int PLYJ_id;
        switch(ID){
            case 0:
                PLYJ_id = R.drawable.plyj_1;
                break;
            case 1:
                PLYJ_id = R.drawable.plyj_2;
                break;
            case 2:
                PLYJ_id = R.drawable.plyj_3;
                break;
            case 3:
                PLYJ_id = R.drawable.plyj_4;
                break;
            default:
                PLYJ_id = R.drawable.plyj_5;
        }
        return PLYJ_id;
    }
    int GetPLYK_id(int ID){
        int PLYK_id;
        switch(ID){
            case 0:
                PLYK_id = R.drawable.plyk_1;
                break;
            case 1:
                PLYK_id = R.drawable.plyk_2;
                break;
            case 2:
                PLYK_id = R.drawable.plyk_3;
                break;
            case 3:
                PLYK_id = R.drawable.plyk_4;
                break;
            default:
                PLYK_id = R.drawable.plyk_5;
        }
        return PLYK_id;
    }
    int GetPLYL_id(int ID){
        int PLYL_id;
        switch(ID){
            case 0:
                PLYL_id = R.drawable.plyl_1;
                break;
            case 1:
                PLYL_id = R.drawable.plyl_2;
                break;
            case 2:
                PLYL_id = R.drawable.plyl_3;
                break;
            case 3:
                PLYL_id = R.drawable.plyl_4;
                break;
            default:
                PLYL_id = R.drawable.plyl_5;
        }
        return PLYL_id;
    }
	// Drawing routines for team names, match messages, status banners and the score panel, plus
	// the routine that sets up the playing area.



	////////////////////////////////////////////////////////////////////////////////////////
	

	
	
	////////////// dsp_taisenteam_name //////////////////////////////////////////////////////

	void dsp_taisenteam_name( Canvas dc, Paint PP ) 
	{
		// Draws the large banner. If GameProcRoutin.HALF_MSG is set it shows a half or goal
		// message; otherwise it shows the division and round heading while DispTaisenRoundF is
		// set, or else the two team names. Every path leaves the paint at text size 12 scaled, the
		// size the rest of the frame expects.
		int x1, y1;
		String NameString1 = null;

		// 16 logical units scaled by the x DPI factor, e.g. 24 px at a factor of 1.5.
		float BAIRITU = ( float ) ( 16.0 );
		int fpz = ( int )( MainActivity.XDPI_BAIRITSU * BAIRITU );

		PP.setTextSize( fpz );

		int oftx = MainActivity.OFFSET_X;
		int ofty = MainActivity.OFFSET_Y;

		float xBairitu = MainActivity.XDPI_BAIRITSU;
		float yBairitu = MainActivity.YDPI_BAIRITSU;


		Resources res = getResources();

		if ( GameProcRoutin.HALF_MSG != 0 )
		{
			// Without an opponent number nothing is drawn here; only the text size is reset.
			if ( GameProcRoutin.player_vs_team_no == 0 )
			{
				BAIRITU = ( float ) ( 12.0 );
				fpz = ( int )( MainActivity.XDPI_BAIRITSU * BAIRITU );
				PP.setTextSize( fpz );
			}
			else
			{
				// The default anchor is logical 160,80, and the text is centred on it below. The
				// goal message instead starts at a fixed side position and is not centred.
				x1 = 160 + oftx;
				y1 = 80 + ofty;

				PP.setColor( Color.argb( 255, 255, 255, 255 ));

				if ( GameProcRoutin.HALF_MSG == 4 )
				{
					if ( GOAL_SIDE == 0 )
					{
						x1 = 10 + oftx;
						y1 = 60 + ofty;
					}
					else
					{
						x1 = 260 + oftx;
						y1 = 60 + ofty;
					}
				}

				// Offsets are added before scaling, so they are scaled too. The text width
				// subtracted below is already in screen pixels.
				x1 = ( int )( x1 * xBairitu );
				y1 = ( int )( y1 * yBairitu );

				// HALF_MSG values 1 to 6 choose the text, and value 4 also turns the paint red.
				if ( GameProcRoutin.HALF_MSG == 1 )
				{
					NameString1 = res.getString( R.string.second_half_msg );
				}
				if ( GameProcRoutin.HALF_MSG == 2 )
				{
					NameString1 = res.getString( R.string.extra_message1 );
				}
				if ( GameProcRoutin.HALF_MSG == 3 )
				{
					NameString1 = res.getString( R.string.extra_message3 );
				}
				if ( GameProcRoutin.HALF_MSG == 4 )
				{
					PP.setColor( Color.argb( 255, 255, 0, 0 ));
					NameString1 = res.getString( R.string.goal_message );
				}
				if ( GameProcRoutin.HALF_MSG == 5 )
				{
					NameString1 = res.getString( R.string.time_up_msg );
				}
				if ( GameProcRoutin.HALF_MSG == 6 )
				{
					NameString1 = "You Win !";
				}
				// With a factor of 1.5 and zero offsets the anchor is x 240, so a 100 px message
				// starts at 190. If the text is wider than twice the anchor, the start is clamped
				// to 0.
				if ( GameProcRoutin.HALF_MSG != 4 )
				{
					Rect bounds2 = new Rect();		    	
					PP.getTextBounds( NameString1, 0, NameString1.length(), bounds2);
					int t_height2 = bounds2.height();
					int t_width2 = bounds2.width();

					x1 = x1 - t_width2 / 2;
					if ( x1 < 0 )
					{
						x1 = 0;
					}
				}
				dc.drawText( NameString1, x1, y1, PP );

				BAIRITU = ( float ) ( 12.0 );
				fpz = ( int )( MainActivity.XDPI_BAIRITSU * BAIRITU );
				PP.setTextSize( fpz );
			}
		}
		else
		{
			// The round heading is drawn in red, anchored at logical 100,60.
			if ( DispTaisenRoundF != 0 )
			{
				PP.setColor( Color.argb( 255, 255, 0, 0 ));

				x1 = 100;
				y1 = 60;

				if ( x1 < 0 )
				{
					x1 = 0;
				}
				x1 = x1 + oftx;
				y1 = y1 + ofty;

				x1 = ( int )( x1 * xBairitu );
				y1 = ( int )( y1 * yBairitu );

				// DEVISION_N values 0 to 4 choose the division name, which is used only by the
				// league heading.
				switch( MainActivity.DEVISION_N )
				{
				case 0:
					NameString1 = res.getString( R.string.devision_name1 );
					break;
				case 1:
					NameString1 = res.getString( R.string.devision_name2 );
					break;
				case 2:
					NameString1 = res.getString( R.string.devision_name3 );
					break;
				case 3:
					NameString1 = res.getString( R.string.devision_name4 );
					break;
				case 4:
					NameString1 = res.getString( R.string.devision_name5 );
					break;
				default:   
					break;
				}
				String NameString2;

				switch( GameProcRoutin.PLAY_FLG )
				{
				case 2:   // League
					NameString2 = res.getString( R.string.taisen_message1 );
					// In language mode 1 the league heading starts 30 scaled units further left.
					if ( MainActivity.LangageModeFlag == 1 )
					{
						dc.drawText( 
								NameString1 + " " + NameString2,
								x1 - Jou[ 30 ],
								y1, PP );
					}
					else
					{
						dc.drawText( 
								NameString1 + " " + NameString2,
								x1,
								y1, PP );
					}

					if ( GameProcRoutin.PLAY_OFF == 0 )
					{
						int iso = GameProcRoutin.ROUND_NO + 1;

						NameString1 = res.getString( R.string.taisen_message6 );
						dc.drawText( 
								NameString1 + " " + iso,
								x1,
								y1 + Jou[ 20 ], PP );
					}
					else
					{
						NameString1 = res.getString( R.string.extra_message4 );
						dc.drawText( 
								NameString1,
								x1,
								y1 + Jou[ 20 ], PP );
					}
					break;
				case 3:   // Championship 
					NameString2 = res.getString( R.string.taisen_message2 );
					dc.drawText( 
							NameString2,
							x1,
							y1, PP );

					if ( GameProcRoutin.PLAY_OFF == 0 )
					{
						int iso = GameProcRoutin.ROUND_NO + 1;

						NameString1 = res.getString( R.string.taisen_message6 );
						dc.drawText( 
								NameString1 + " " + iso,
								x1,
								y1 + Jou[ 20 ], PP );
					}
					else
					{
						NameString1 = res.getString( R.string.extra_message4 );
						dc.drawText( 
								NameString1,
								x1,
								y1 + Jou[ 20 ], PP );
					}
					break;
				case 4:    // cup
					// Cup rounds 0 to 2 choose one of three headings. The measured width is capped
					// at 310 px, and the text is centred on a point 60 scaled units right of the
					// anchor.
					if ( GameProcRoutin.ROUND_NO == 0 )
					{
						NameString1 = res.getString( R.string.taisen_message3 );
					}
					if ( GameProcRoutin.ROUND_NO == 1 )
					{
						NameString1 = res.getString( R.string.taisen_message4 );
					}
					if ( GameProcRoutin.ROUND_NO == 2 )
					{
						NameString1 = res.getString( R.string.taisen_message5 );
					}

					Rect bounds = new Rect();		    	
					PP.getTextBounds( NameString1, 0, NameString1.length(), bounds);
					int t_height = bounds.height();
					int t_width = bounds.width();
					if ( t_width > 310 )
					{
						t_width = 310;
					}
					dc.drawText( NameString1, 
							x1 + Jou[ 60 ] - t_width / 2,
							y1 + Jou[ 10 ], PP );
					break;		
				}
				BAIRITU = ( float ) ( 12.0 );
				fpz = ( int )( MainActivity.XDPI_BAIRITSU * BAIRITU );
				PP.setTextSize( fpz );
			}
			else
			{

				// The player's team name is right-aligned to logical x 140 on line y 50. VS and
				// the opponent name follow lower and further right.
				Rect bounds = new Rect();		    	
				PP.getTextBounds( MainActivity.TeamName[ MainActivity.PLAYER_NATION ],
						0,
						MainActivity.TeamName[ MainActivity.PLAYER_NATION ].length(), bounds );
				int t_height = bounds.height();
				int t_width = bounds.width();

				x1 = 140;
				y1 = 50;

				if ( x1 < 0 )
				{
					x1 = 0;
				}
				x1 = x1 + oftx;
				y1 = y1 + ofty;

				x1 = ( int )( x1 * xBairitu );
				y1 = ( int )( y1 * yBairitu );
				// Subtracting the measured width makes the name end at the anchor, clamped at the
				// left edge. An anchor of 210 px with a 150 px name starts at 60.
				x1 = x1 - t_width;
				if ( x1 < 0 )
				{
					x1 = 0;
				}

				PP.setColor( Color.argb( 255, 255, 255, 255 ));

				dc.drawText( 
						MainActivity.TeamName[ MainActivity.PLAYER_NATION ],
						x1,
						y1, PP );


				// Team B ************
				x1 = 150;
				y1 = 70;

				x1 = ( int )( ( x1 + oftx ) * xBairitu );
				y1 = ( int )( ( y1 + ofty ) * yBairitu );

				// player_vs_team_no is one-based into TeamName, so 0 or less means there is no
				// named opponent and taisen_message11 is shown instead.
				int atm1 = GameProcRoutin.player_vs_team_no - 1;
				if ( atm1 >= 0 )
				{
					dc.drawText( "VS", x1, y1, PP );

					x1 = 180;
					y1 = 90;

					x1 = ( int )( ( x1 + oftx ) * xBairitu );
					y1 = ( int )( ( y1 + ofty ) * yBairitu );

					dc.drawText( 
							MainActivity.TeamName[ atm1 ],
							x1,
							y1, PP );
				}
				else   // Other Nation Team
				{
					x1 = 60;
					y1 = 90;

					x1 = ( int )( ( x1 + oftx ) * xBairitu );
					y1 = ( int )( ( y1 + ofty ) * yBairitu );

					NameString1 = res.getString( R.string.taisen_message11 );
					dc.drawText( 
							NameString1,
							x1,
							y1, PP );	
				}


				BAIRITU = ( float ) ( 12.0 );
				fpz = ( int )( MainActivity.XDPI_BAIRITSU * BAIRITU );
				PP.setTextSize( fpz );
			}
		}
	}
	
	///////////  dsp_game_status ///////////////////////////////////////////////////////////

	void dsp_game_status( Canvas dc, Paint PP ) 
	{
		// Draws a restart message near the ball, then a blue panel, and on the panel either the
		// red end message or the competition, round and half or shoot-out lines. Nothing at all is
		// drawn when GameEndFlag is 2.
		int x1;
		int y1, y2, y3;
		int x2;
		int oftx, ofty;
		String NameString1 = null;

		if ( GameEndFlag == 2 )
		{
			return;
		}

		Resources res = getResources();

		float xBairitu, yBairitu;

		xBairitu = MainActivity.XDPI_BAIRITSU;
		yBairitu = MainActivity.YDPI_BAIRITSU;

		oftx = MainActivity.OFFSET_X;
		ofty = MainActivity.OFFSET_Y;

		if ( BallInMessageF != 0 )
		{
			x1 = BallInX;
			y1 = BallInY;

			// In the second half the stored ball position is mirrored, as the sprites are.
			if ( PLAY == 2 )
			{
				x1 = CCX - x1;
				y1 = CCY - y1;
			}

			// The position is scaled by 36/100, the same factor the pitch uses, but without the
			// scroll or skew the sprites get. Any x above 280 becomes 270: a stored x of 800 maps
			// to 288 and is moved to 270.
			x1 = ( x1 * 36 ) / 100;
			if ( x1 > 280 )
			{
				x1 = 270;
			}
			x1 = x1 + oftx;

			x1 = ( int )( x1 * xBairitu );

			y1 = ( y1 * 36 ) / 100;
			y1 = y1 + ofty;

			y1 = ( int )( y1 * yBairitu );

			if ( BallInMessageF == 1 )
			{
				NameString1 = res.getString( R.string.goalkick_message );
			}

			if ( BallInMessageF == 2 )
			{
				NameString1 = res.getString( R.string.throwin_message );
			}

			if ( BallInMessageF == 3 )
			{
				NameString1 = res.getString( R.string.conerkick_message );
			}

			PP.setColor( Color.argb( 255, 255, 255, 255 ));
			dc.drawText( NameString1, x1, y1, PP );
		}


		// Panel corners are logical 200,182 and 320,222, offset and then scaled.
		x1 = 200; y1 = 182;
		x2 = 320;
		y3 = y1 + 40;
		x1 = x1 + oftx;
		x1 = ( int )( x1 * xBairitu );
		y1 = y1 + ofty;
		y1 = ( int )( y1 * yBairitu );
		x2 = x2 + oftx;
		x2 = ( int )( x2 * xBairitu );
		y2 = 222 + ofty;
		y2 = ( int )( y2 * yBairitu );
		PP.setColor( Color.argb( 255, 0, 0, 255 ));
		PP.setStyle(Paint.Style.FILL);  
		dc.drawRect( x1, y1, x2, y2, PP );


		// GameEndFlag 1 replaces the panel text with the red end message, centred on logical
		// 160,80 at size 16.
		if ( GameEndFlag == 1 )
		{
			float BAIRITU = ( float ) ( 16.0 );
			int fpz = ( int )( MainActivity.XDPI_BAIRITSU * BAIRITU );
			PP.setTextSize( fpz );

			PP.setColor( Color.argb( 255, 255, 0, 0 ));

			x1 = 160;
			y1 = 80 ;

			NameString1 = res.getString( R.string.game_message1 );

			x1 = x1 + oftx;
			x1 = ( int )( x1 * xBairitu );
			y1 = y1 + ofty;
			y1 = ( int )( y1 * yBairitu );

			Rect bounds2 = new Rect();		    	
			PP.getTextBounds( NameString1, 0, NameString1.length(), bounds2);
			int t_height2 = bounds2.height();
			int t_width2 = bounds2.width();

			x1 = x1 - t_width2 / 2;
			if ( x1 < 0 )
			{
				x1 = 0;
			}
			dc.drawText( NameString1, x1, y1, PP );

			BAIRITU = ( float ) ( 12.0 );
			fpz = ( int )( MainActivity.XDPI_BAIRITSU * BAIRITU );
			PP.setTextSize( fpz );
		}
		else
		{

			// x2 is reused as a flag here. It is 0 between rounds outside extra time, and also
			// when no opponent is set; it is 1 when the panel text should be drawn.
			if ( ( PLAY == 0 ) && ( GameProcRoutin.EXTRA_MODE == 0 ) )
			{
				x2 = 0;
			}
			else
			{
				if ( GameProcRoutin.player_vs_team_no == 0 ) 
				{
					x2 = 0;
				}
				else
				{
					x2 = 1;
				}
			}

			if ( x2 == 1 )
			{
				PP.setColor( Color.argb( 255, 255, 255, 255 ));

				// Text starts 8 scaled units inside the panel, and each line moves down 12 scaled
				// units.
				x1 += Jou[ 8 ];
				y1 += Jou[ 8 ];

				String NameString2;

				if ( GameProcRoutin.PLAY_FLG == 2 )   // League
				{
					switch( MainActivity.DEVISION_N )
					{
					case 0:
						NameString1 = res.getString( R.string.devision_name1 );
						break;
					case 1:
						NameString1 = res.getString( R.string.devision_name2 );
						break;
					case 2:
						NameString1 = res.getString( R.string.devision_name3 );
						break;
					case 3:
						NameString1 = res.getString( R.string.devision_name4 );
						break;
					case 4:
						NameString1 = res.getString( R.string.devision_name5 );
						break;
					default:   
						break;
					}
					NameString2 = res.getString( R.string.taisen_message12 );
					dc.drawText( 
							NameString1 + " " + NameString2,
							x1,
							y1, PP );
					y1 += Jou[ 12 ];
				}

				if ( GameProcRoutin.PLAY_FLG == 3 )   // Championship 
				{
					NameString2 = res.getString( R.string.taisen_message2 );
					dc.drawText( 
							NameString2,
							x1,
							y1, PP );
					y1 += Jou[ 12 ];
				}

				if ( GameProcRoutin.PLAY_FLG == 4 )    // cup
				{
					if ( GameProcRoutin.ROUND_NO == 0 )
					{
						NameString1 = res.getString( R.string.taisen_message7 );
					}
					if ( GameProcRoutin.ROUND_NO == 1 )
					{
						NameString1 = res.getString( R.string.taisen_message4 );
					}
					if ( GameProcRoutin.ROUND_NO == 2 )
					{
						NameString1 = res.getString( R.string.taisen_message5 );
					}
					dc.drawText( NameString1,
							x1,
							y1, PP );
					y1 += Jou[ 12 ];
				}			

				// Cup games skip the round number, because the cup heading already names the
				// round.
				if ( GameProcRoutin.PLAY_OFF == 0 )
				{
					if ( GameProcRoutin.PLAY_FLG != 4 )
					{
						int iso = GameProcRoutin.ROUND_NO + 1;
						NameString1 = res.getString( R.string.taisen_message6 );
						dc.drawText( 
								NameString1 + " " + iso,
								x1,
								y1, PP );
						y1 += Jou[ 12 ];
					}
				}
				else
				{
					NameString1 = res.getString( R.string.extra_message4 );
					dc.drawText( 
							NameString1,
							x1,
							y1, PP );
					y1 += Jou[ 12 ];
				}

				///////////////////////////////////////////////////////////////////////////
				if ( GameProcRoutin.EXTRA_MODE == 0 )
				{
					// In normal time, PLAY 1 shows the first-half text and any other value the
					// second-half text. EXTRA_MODE 1 shows the extra-time text, and higher values
					// show the shoot-out count.
					if ( PLAY == 1 )
					{
						NameString1 = res.getString( R.string.first_half_msg );
					}
					else
					{
						NameString1 = res.getString( R.string.second_half_msg );
					}

					dc.drawText( NameString1, x1, y1, PP );
				}
				else   // Extra Time
				{
					if ( GameProcRoutin.EXTRA_MODE == 1 )
					{
						NameString1 = res.getString( R.string.extra_message1 );
						dc.drawText( NameString1, x1, y1, PP );
					}
					else
					{
						if ( MainActivity.LangageModeFlag == 1 )
						{
							NameString1 = "PSO ";
						}
						else
						{
							NameString1 = res.getString( R.string.extra_message3 );
						}
						
						// Two counts make one line of the tally. PK_CNT 5 shows 3/5, and from
						// PK_CNT 10 on the /5 is dropped, so 12 shows 7.
						int xy1 = GameProcRoutin.PK_CNT / 2 + 1;
						if ( GameProcRoutin.PK_CNT < 10 )
						{
							dc.drawText( 
									NameString1 + " " + xy1 + "/5",
									x1,
									y1, PP );
						}
						else
						{
							dc.drawText( 
									NameString1 + " " + xy1,
									x1,
									y1, PP );
						}
					}
				}
			}
		}
	}
	
	///////////// area ini  ////////////////////////////////////////////////////////////////
	
	void area_ini()
	{	
		// Resets the pitch geometry, the centre values and the scores for a new round and copies
		// them into GameProcRoutin. Both callers then run GameProcRoutin.WorkInit.
		GameProcRoutin.set_strong();

		GameProcRoutin.BDOT = 1;

		GameProcRoutin.HARF_TIME = 0;


		int x1   = GameProcRoutin.TEST_MAT;


		LX1 = 30;         // top left x pixcel
		LY1 = 60;         // top left y pixcel
		LX2 = 910;        // buttom right x pixcel
		LY2 = 450;        // buttom right y pixcel

		// With these corners CX is 470, CYY 255, CCX 926 and CCY 510, so mirroring maps x 470 to
		// 456 and leaves y 255 unchanged. 470 is also the centre used by the sprite skew.
		CX  = ( LX1 + LX2 ) / 2;    // center x pixcel
		CYY = ( LY1 + LY2 ) / 2;    // center y pixcel

		CCX = CX + CX - 14;
		CCY = CYY + CYY;

		GameProcRoutin.CX  = CX;    // center x pixcel
		GameProcRoutin.CYY = CYY;    // center y pixcel

		GameProcRoutin.CCX = CCX;
		GameProcRoutin.CCY = CCY;


		GameProcRoutin.LX1 = LX1;
		GameProcRoutin.LY1 = LY1;
		GameProcRoutin.LX2 = LX2;
		GameProcRoutin.LY2 = LY2;

		SCORE_A = 0;
		SCORE_B = 0;
		GameProcRoutin.SCORE1_A = 0;
		GameProcRoutin.SCORE1_B = 0;
		GameProcRoutin.SCORE2_A = 0;
		GameProcRoutin.SCORE2_B = 0;



		GameProcRoutin.DSP_CHG = 0;  // Game Display Change ?

		GameProcRoutin.BALL_CNT = 0;

		GameProcRoutin.GOAL_KIC = 0;
		GameProcRoutin.GOAL_KIC2 = 0;

		GameProcRoutin.GOAL_AB = 0;

	}

	////////////// dsp_taisenteam_and_score //////////////////////////////////////////////////

	void dsp_taisenteam_and_score( Canvas dc, Paint PP ) 
	{
		// Draws the score box at logical 50,182 to 200,212: team names on the left, a 30-unit
		// score column on the right and a grey divider between the two rows. In the shoot-out it
		// adds red bars on one row.
		int x1, x2, y1, y2;
		int oftx, ofty;

		float xBairitu, yBairitu;

		xBairitu = MainActivity.XDPI_BAIRITSU;
		yBairitu = MainActivity.YDPI_BAIRITSU;

		oftx = MainActivity.OFFSET_X;
		ofty = MainActivity.OFFSET_Y;

		x1 = 50; y1 = 182;
		x2 = x1 + 150;
		y2 = y1 + 30;

		x1 = x1 + oftx;
		x1 = ( int )( x1 * xBairitu );
		y1 = y1 + ofty;
		y1 = ( int )( y1 * yBairitu );
		x2 = x2 + oftx;
		x2 = ( int )( x2 * xBairitu );
		y2 = y2 + ofty;
		y2 = ( int )( y2 * yBairitu );
		PP.setColor( Color.argb( 255, 255, 255, 255 ));
		PP.setStyle(Paint.Style.FILL);  
		dc.drawRect( x1, y1, x2, y2, PP );

		PP.setColor( Color.argb( 255, 0, 0, 0 ));
		PP.setStyle(Paint.Style.STROKE);  
		dc.drawRect( x1, y1, x2, y2, PP );

		int x0 = x1;
		int y0 = y1;
		int y4 = y2;

		int xy = MainActivity.TeamName[ MainActivity.PLAYER_NATION ].length();

		x1 += Jou[ 4 ];
		y1 += Jou[ 12 ];
		PP.setColor( Color.argb( 255, 0, 0, 0 ));
		dc.drawText( 
				MainActivity.TeamName[ MainActivity.PLAYER_NATION ],
				x1,
				y1, PP );

		// The opponent line is drawn only for a positive, one-based player_vs_team_no.
		int atm1 = GameProcRoutin.player_vs_team_no - 1;
		if ( atm1 >= 0 )
		{
			y1 += Jou[ 16 ];
			dc.drawText( 
					MainActivity.TeamName[ atm1 ],
					x1,
					y1, PP );
		}
		/////////////////////
		x1 = x2;
		////////////////////
		x1 -= Jou[ 30 ];
		// The score column reuses the saved top and bottom of the box, so it spans the same
		// height.
		y1 = y0;
		y2 = y4;
		PP.setColor( Color.argb( 255, 255, 255, 255 ));
		PP.setStyle(Paint.Style.FILL);  
		dc.drawRect( x1, y1, x2, y2, PP );

		PP.setColor( Color.argb( 255, 0, 0, 0 ));
		PP.setStyle(Paint.Style.STROKE);  
		dc.drawRect( x1, y1, x2, y2, PP );

		PP.setColor( Color.argb( 255, 200, 200, 200 ));
		dc.drawLine( x0, ( y1 + y4 ) / 2, x2, ( y1 + y4 ) / 2, PP );

		PP.setColor( Color.argb( 255, 0, 0, 0 ));

		// From EXTRA_MODE 2 on, the shoot-out goal counts replace the match score.
		if ( GameProcRoutin.EXTRA_MODE < 2 )
		{
			dc.drawText( 
					"" + SCORE_A,
					x1 + Jou[ 4 ], y1 + Jou[ 12 ], PP );
			dc.drawText( 
					"" + SCORE_B,
					x1 + Jou[ 4 ], y1 + Jou[ 28 ], PP );
		}
		else
		{
			dc.drawText( 
					"" + GameProcRoutin.PK_GOAL_A,
					x1 + Jou[ 4 ], y1 + Jou[ 12 ], PP );
			dc.drawText( 
					"" + GameProcRoutin.PK_GOAL_B,
					x1 + Jou[ 4 ], y1 + Jou[ 28 ], PP );

			PP.setColor( Color.argb( 255, 255, 0, 0 ));

			// Even PK_CNT marks the upper row with two short red bars at 1 and 2 scaled units from
			// the box's left edge; odd PK_CNT marks the lower row.
			if ( ( GameProcRoutin.PK_CNT & 1 ) == 0 )
			{
				dc.drawLine( 
						x0 + Jou[ 1 ], y1 + Jou[ 2 ], 
						x0 + Jou[ 1 ], ( y1 + y4 ) / 2 - Jou[ 2 ], PP );
				dc.drawLine( 
						x0 + Jou[ 2 ], y1 + Jou[ 2 ], 
						x0 + Jou[ 2 ], ( y1 + y4 ) / 2 - Jou[ 2 ], PP );
			}
			else
			{
				dc.drawLine( 
						x0 + Jou[ 1 ], ( y1 + y4 ) / 2 + Jou[ 2 ], 
						x0 + Jou[ 1 ], y4 - Jou[ 2 ], PP );
				dc.drawLine( 
						x0 + Jou[ 2 ], ( y1 + y4 ) / 2 + Jou[ 2 ], 
						x0 + Jou[ 2 ], y4 - Jou[ 2 ], PP );
			}
		}
	}


    /**
     * Draws the touch controls and stores each one's rectangle in the Button arrays that
     * getTouchPosKeyNo reads on the next touch, so the hit areas always follow the last drawn
     * layout. Pad cells are 52 scaled units apart with 46 by 49 images, arranged 3 by 3 with the
     * centre left empty.
     */
    void dsp_control_button(Canvas canvas,Paint paint2) {
        int X1;
        int Y1;
        int i;
        int c_d;

        Resources res = getResources();

        final float lx2 = MainActivity.XDPI_BAIRITSU;
        final float ly2 = MainActivity.YDPI_BAIRITSU;
        final int oftx = MainActivity.OFFSET_X;
        final int ofty = MainActivity.OFFSET_Y;
        // 8-direction pad origin
        X1 = 160;
        Y1 = 242;

        // With a factor of 1.5 and zero offsets the pad starts at 240,363, and each further column
        // or row is 78 px along.
        X1 = (int) ((oftx + X1) * lx2);
        Y1 = (int) ((ofty + Y1) * ly2);

        paint2.setColor(Color.argb(255, 0, 0, 0));

        // Direction values 1 to 8 mark pad slots 0 to 7 with a red circle; any other value marks
        // nothing.
        c_d = GameProcRoutin.GetCntPlayerDir();

        //upper left
        ButtonX[0] = X1;
        ButtonY[0] = Y1;
        ButtonW[0] = Jou[46];
        ButtonH[0] = Jou[49];
        canvas.drawBitmap(bmp_upperleft, ButtonX[0], ButtonY[0], null);

        //left
        ButtonX[1] = X1;
        // Slots run down each column in turn: left column 0 to 2, middle column 3 and 4, right
        // column 5 to 7.
        ButtonY[1] = Y1 + Jou[52];
        ButtonW[1] = Jou[46];
        ButtonH[1] = Jou[49];
        canvas.drawBitmap(bmp_left, ButtonX[1], ButtonY[1], null);

        //lower left
        ButtonX[2] = X1;
        ButtonY[2] = Y1 + Jou[52] + Jou[52];
        ButtonW[2] = Jou[46];
        ButtonH[2] = Jou[49];
        canvas.drawBitmap(bmp_lowerleft, ButtonX[2], ButtonY[2], null);

        //upper
        ButtonX[3] = X1 + Jou[52];
        ButtonY[3] = Y1;
        ButtonW[3] = Jou[46];
        ButtonH[3] = Jou[49];
        canvas.drawBitmap(bmp_upper, ButtonX[3], ButtonY[3], null);

        //lower
        ButtonX[4] = X1 + Jou[52];
        ButtonY[4] = Y1 + Jou[52] + Jou[52];
        ButtonW[4] = Jou[46];
        ButtonH[4] = Jou[49];
        canvas.drawBitmap(bmp_lower, ButtonX[4], ButtonY[4], null);

        //upper right
        ButtonX[5] = X1 + Jou[52] + Jou[52];
        ButtonY[5] = Y1;
        ButtonW[5] = Jou[46];
        ButtonH[5] = Jou[49];
        canvas.drawBitmap(bmp_upperright, ButtonX[5], ButtonY[5], null);

        //right
        ButtonX[6] = X1 + Jou[52] + Jou[52];
        ButtonY[6] = Y1 + Jou[52];
        ButtonW[6] = Jou[46];
        ButtonH[6] = Jou[49];
        canvas.drawBitmap(bmp_right, ButtonX[6], ButtonY[6], null);

        //lower right
        ButtonX[7] = X1 + Jou[52] + Jou[52];
        ButtonY[7] = Y1 + Jou[52] + Jou[52];
        ButtonW[7] = Jou[46];
        ButtonH[7] = Jou[49];
        canvas.drawBitmap(bmp_lowerright, ButtonX[7], ButtonY[7], null);

        // mark the current direction of the controlled player
        if( c_d > 0 && c_d < 9) {
            // The radius is half the cell width, e.g. 34 px for a 69 px cell, so the circle is
            // centred 34 px right of and below the cell's corner.
            i = c_d - 1;
            int rx = ButtonW[i] / 2;
            int ry = rx;
            int round = rx;
            paint2.setStyle(Paint.Style.FILL);
            paint2.setColor(Color.argb(200, 255, 0, 0));
            canvas.drawCircle(ButtonX[i] + rx, ButtonY[i] + ry, round, paint2);

        }


        // The labelled buttons sit at logical x 4. Slot 8 is level with the pad's top row, and
        // slot 10 is one row lower.
        X1 = 4;
        X1 = (int) ((oftx + X1) * lx2);

        paint2.setColor(Color.argb(255, 0, 0, 0));

        ButtonX[8] = X1;
        ButtonY[8] = Y1;
        ButtonW[8] = Jou[51];
        ButtonH[8] = Jou[37];
        canvas.drawBitmap(bmp_sikaku2, ButtonX[8], ButtonY[8], null);

        String NameString = res.getString(R.string.cnt_button_msg3);
        canvas.drawText(NameString, ButtonX[8] + Jou[10], ButtonY[8] + Jou[20], paint2);

        // RobModFlag 1 draws a translucent orange fill over slot 8, including its label.
        if (GameProcRoutin.RobModFlag == 1) {
            paint2.setStyle(Paint.Style.FILL);
            paint2.setColor(Color.argb(200, 231, 160, 0));
            canvas.drawRect(ButtonX[8], ButtonY[8],
                    ButtonX[8] + ButtonW[8], ButtonY[8] + ButtonH[8], paint2);
        }



        paint2.setColor(Color.argb(255, 0, 0, 0));
        // unused button, kept off screen
        ButtonX[9] = -100;
        ButtonY[9] = -100;

        ButtonW[9] = 0;
        ButtonH[9] = 0;



        paint2.setColor(Color.argb(255, 0, 0, 0));

        ButtonX[10] = X1;
        ButtonY[10] = Y1 + Jou[52];
        ButtonW[10] = Jou[146];
        ButtonH[10] = Jou[76];
        canvas.drawBitmap(bmp_sikaku, ButtonX[10], ButtonY[10], null);

        NameString = res.getString(R.string.cnt_button_msg2);
        canvas.drawText(NameString, ButtonX[10] + Jou[16], ButtonY[10] + Jou[40], paint2);

        // Slot 10 is tinted red while LongKickKeyOnTm runs. Otherwise it is tinted green when
        // BALL_PLYER2 equals CNT_PLYER.
        if (GameProcRoutin.LongKickKeyOnTm > 0) {
            paint2.setStyle(Paint.Style.FILL);
            paint2.setColor(Color.argb(200, 255, 0, 0));
            canvas.drawRect(ButtonX[10], ButtonY[10],
                    ButtonX[10] + ButtonW[10], ButtonY[10] + ButtonH[10], paint2);
        }
        else if (GameProcRoutin.BALL_PLYER2 == GameProcRoutin.CNT_PLYER) {
            paint2.setStyle(Paint.Style.FILL);
            paint2.setColor(Color.argb(200, 0, 255, 0));
            canvas.drawRect(ButtonX[10], ButtonY[10],
                    ButtonX[10] + ButtonW[10], ButtonY[10] + ButtonH[10], paint2);
        }



        // Slot 11 sits at logical 0,180, above the pad. KeyPushDispTimer tints it cyan after a
        // touch.
        X1 = 0;
        Y1 = 180;
        X1 = (int) ((oftx + X1) * lx2);
        Y1 = (int) ((ofty + Y1) * ly2);
        paint2.setColor(Color.argb(255, 0, 0, 0));

        ButtonX[11] = X1;
        ButtonY[11] = Y1;
        ButtonW[11] = Jou[51];
        ButtonH[11] = Jou[37];
        canvas.drawBitmap(bmp_sikaku2, ButtonX[11], ButtonY[11], null);

        NameString = res.getString(R.string.cnt_button_msg4);
        canvas.drawText(NameString, ButtonX[11] + Jou[10], ButtonY[11] + Jou[20], paint2);


        if (KeyPushDispTimer > 0) {
            paint2.setStyle(Paint.Style.FILL);
            paint2.setColor(Color.argb(200, 0, 255, 255));
            canvas.drawRect(ButtonX[11], ButtonY[11],
                    ButtonX[11] + ButtonW[11], ButtonY[11] + ButtonH[11], paint2);
        }

    }

    // controls shown during the penalty kick shoot-out
    void dsp_control_button_pk(Canvas canvas,Paint paint2) {
        // Each branch below reassigns only the slots it draws. Slots a branch does not draw keep
        // the rectangles stored by an earlier frame.
        int X1;
        int Y1;
        int i;

        Resources res = getResources();

        final float lx2 = MainActivity.XDPI_BAIRITSU;
        final float ly2 = MainActivity.YDPI_BAIRITSU;
        final int oftx = MainActivity.OFFSET_X;
        final int ofty = MainActivity.OFFSET_Y;
        X1 = 160;
        Y1 = 242;

        X1 = (int) ((oftx + X1) * lx2);
        Y1 = (int) ((ofty + Y1) * ly2);


        int c_d = GameProcRoutin.GetCntPlayerDir();


        // Even PK_CNT shows the left column, with the direction mark limited to values 1 to 3. Odd
        // PK_CNT shows the middle column, with the dot image as the centre button in slot 1.
        if( (GameProcRoutin.PK_CNT&0x1) == 0){
            paint2.setColor(Color.argb(255, 0, 0, 0));

            //upper left
            ButtonX[0] = X1;
            ButtonY[0] = Y1;
            ButtonW[0] = Jou[46];
            ButtonH[0] = Jou[49];
            canvas.drawBitmap(bmp_upperleft, ButtonX[0], ButtonY[0], null);

            //left
            ButtonX[1] = X1;
            ButtonY[1] = Y1 + Jou[52];
            ButtonW[1] = Jou[46];
            ButtonH[1] = Jou[49];
            canvas.drawBitmap(bmp_left, ButtonX[1], ButtonY[1], null);

            //lower left
            ButtonX[2] = X1;
            ButtonY[2] = Y1 + Jou[52] + Jou[52];
            ButtonW[2] = Jou[46];
            ButtonH[2] = Jou[49];
            canvas.drawBitmap(bmp_lowerleft, ButtonX[2], ButtonY[2], null);

            if( c_d >0 && c_d< 4 ){
                i = c_d - 1;
                int rx = ButtonW[i] / 2;
                int ry = rx;
                int round = rx;
                paint2.setStyle(Paint.Style.FILL);
                paint2.setColor(Color.argb(200, 255, 0, 0));
                canvas.drawCircle(ButtonX[i] + rx, ButtonY[i] + ry, round, paint2);

            }
        }
        else{
            paint2.setColor(Color.argb(255, 0, 0, 0));

            //upper
            ButtonX[3] = X1 + Jou[52];
            ButtonY[3] = Y1;
            ButtonW[3] = Jou[46];
            ButtonH[3] = Jou[49];
            canvas.drawBitmap(bmp_upper, ButtonX[3], ButtonY[3], null);

            //center
            ButtonX[1] = X1 + Jou[52];
            ButtonY[1] = Y1 + Jou[52];
            ButtonW[1] = Jou[46];
            ButtonH[1] = Jou[49];
            canvas.drawBitmap(bmp_dot, ButtonX[1], ButtonY[1], null);

            //lower
            ButtonX[4] = X1 + Jou[52];
            ButtonY[4] = Y1 + Jou[52] + Jou[52];
            ButtonW[4] = Jou[46];
            ButtonH[4] = Jou[49];
            canvas.drawBitmap(bmp_lower, ButtonX[4], ButtonY[4], null);

            // center is marked unless a side was chosen
            i= 1;
            // DECI_A_SIDE 7 marks the upper slot 3 and 1 marks the lower slot 4.
            if(GameProcRoutin.DECI_A_SIDE == 7){
                i = 3;
            }

            else if(GameProcRoutin.DECI_A_SIDE == 1){
                i = 4;
            }

            if(i != 0){
                int rx = ButtonW[i] / 2;
                int ry = rx;
                int round = rx;
                paint2.setStyle(Paint.Style.FILL);
                paint2.setColor(Color.argb(200, 255, 0, 0));

                canvas.drawCircle(
                        (ButtonX[i] + rx), (ButtonY[i] + ry),
                        round, paint2);

            }



        }




        X1 = 4;
        X1 = (int) ((oftx + X1) * lx2);

        paint2.setColor(Color.argb(255, 0, 0, 0));

        String NameString;



        // Slot 10 is drawn only for even PK_CNT, with a different label, and it is always tinted:
        // red while LongKickKeyOnTm runs, green otherwise.
        if((GameProcRoutin.PK_CNT&0x1) == 0){

            ButtonX[10] = X1;
            ButtonY[10] = Y1 + Jou[52];
            ButtonW[10] = Jou[146];
            ButtonH[10] = Jou[76];
            canvas.drawBitmap(bmp_sikaku, ButtonX[10], ButtonY[10], null);

            NameString = res.getString(R.string.cnt_button_msg5);
            canvas.drawText(NameString, ButtonX[10] + Jou[16], ButtonY[10] + Jou[40], paint2);

            if (GameProcRoutin.LongKickKeyOnTm > 0) {
                paint2.setStyle(Paint.Style.FILL);
                paint2.setColor(Color.argb(200, 255, 0, 0));
                canvas.drawRect(ButtonX[10], ButtonY[10],
                        ButtonX[10] + ButtonW[10], ButtonY[10] + ButtonH[10], paint2);
            }
            else{
                paint2.setStyle(Paint.Style.FILL);
                paint2.setColor(Color.argb(200, 0, 255, 0));
                canvas.drawRect(ButtonX[10], ButtonY[10],
                        ButtonX[10] + ButtonW[10], ButtonY[10] + ButtonH[10], paint2);
            }
        }

        X1 = 0;
        Y1 = 180;
        X1 = (int) ((oftx + X1) * lx2);
        Y1 = (int) ((ofty + Y1) * ly2);
        paint2.setColor(Color.argb(255, 0, 0, 0));

        ButtonX[11] = X1;
        ButtonY[11] = Y1;
        ButtonW[11] = Jou[51];
        ButtonH[11] = Jou[37];
        canvas.drawBitmap(bmp_sikaku2, ButtonX[11], ButtonY[11], null);

        NameString = res.getString(R.string.cnt_button_msg4);
        canvas.drawText(NameString, ButtonX[11] + Jou[10], ButtonY[11] + Jou[20], paint2);


        if (KeyPushDispTimer > 0) {
            paint2.setStyle(Paint.Style.FILL);
            paint2.setColor(Color.argb(200, 0, 255, 255));
            canvas.drawRect(ButtonX[11], ButtonY[11],
                    ButtonX[11] + ButtonW[11], ButtonY[11] + ButtonH[11], paint2);
        }

    }

    /**
     * Draws the bmp_kansyuu image at the top-left of the play area, and the clock from DSP_MIN and
     * DSP_SEC in white at logical 148,1, with the baseline 11 scaled units lower.
     */
    void dsp_kyaku_and_time(Canvas canvas, Paint paint2) {

        int X1;
        int Y1;

        final float lx2 = MainActivity.XDPI_BAIRITSU;
        final float ly2 = MainActivity.YDPI_BAIRITSU;
        final int oftx = MainActivity.OFFSET_X;
        final int ofty = MainActivity.OFFSET_Y;
        X1 = 0;
        Y1 = 0;


        X1 = (int) ((oftx + X1) * lx2);
        Y1 = (int) ((ofty + Y1) * ly2);
        canvas.drawBitmap(bmp_kansyuu, X1, Y1, null);



        // match clock position
        X1 = 148;
        Y1 = 1;

        X1 = (int) ((oftx + X1) * lx2);
        Y1 = (int) ((ofty + Y1) * ly2);
        paint2.setColor(Color.argb(255, 255, 255, 255));

        String MaxString;

        int d_min = GameProcRoutin.DSP_MIN;
        // Seconds below 10 get a leading zero, so 3 minutes 7 seconds prints as 3:07 and 3 minutes
        // 12 seconds as 3:12.
        int d_sec = GameProcRoutin.DSP_SEC;

        // pad seconds to two digits
        if(d_sec > 9){
            MaxString = d_min + ":" + d_sec;
        }
        else{
            MaxString = d_min + ":0" + d_sec;
        }
        canvas.drawText(MaxString, X1 , Y1 + Jou[11], paint2);




    }


    /**
     * Draws a white window 220 by 130 scaled units at logical 60,50 with the exit question, and
     * stores YES in slot 12 and NO in slot 13. While ExitPauseMode is 1, only these two can be
     * hit, and onTouchEvent maps them to leave and resume.
     */
    void dsp_exitpause_win(Canvas canvas, Paint paint2) {
        int x1, y1;


        final float lx2 = MainActivity.XDPI_BAIRITSU;
        final float ly2 = MainActivity.YDPI_BAIRITSU;
        final int oftx = MainActivity.OFFSET_X;
        final int ofty = MainActivity.OFFSET_Y;

        Resources res = getResources();

        x1 = 60;
        y1 = 50;
        x1 = (int) ((oftx + x1) * lx2);
        y1 = (int) ((ofty + y1) * ly2);

        paint2.setStyle(Paint.Style.FILL);
        paint2.setColor(Color.argb(255, 255, 255, 255));
        canvas.drawRect(x1, y1,
                x1 + Jou[220], y1 + Jou[130], paint2);

        paint2.setColor(Color.argb(255, 0, 0, 0));

        String NameString = res.getString(R.string.game_exit_message);
        canvas.drawText(NameString, x1 + Jou[50], y1 + Jou[20], paint2);




        ButtonX[12] = x1 + Jou[38];
        ButtonY[12] = y1 + Jou[60];
        ButtonW[12] = Jou[51];
        ButtonH[12] = Jou[37];
        canvas.drawBitmap(bmp_sikaku2, ButtonX[12], ButtonY[12], null);

        NameString = "YES";
        canvas.drawText(NameString, ButtonX[12] + Jou[16], ButtonY[12] + Jou[20], paint2);




        ButtonX[13] = x1 + Jou[128];
        ButtonY[13] = y1 + Jou[60];
        ButtonW[13] = Jou[51];
        ButtonH[13] = Jou[37];
        canvas.drawBitmap(bmp_sikaku2, ButtonX[13], ButtonY[13], null);

        NameString = "NO ";
        canvas.drawText(NameString, ButtonX[13] + Jou[16], ButtonY[13] + Jou[20], paint2);




    }

    /**
     * Prints the strong, bp and er values at the top-left on rows 12 scaled units apart. Once
     * DebCheckFlag is set, it adds rows of T_no and J_no entries 0 to 5.
     */
    void dsp_debug(Canvas canvas, Paint paint2){
        int X1;
        int Y1;
        int i;
        String dbg_msg;

        X1 = 0;
        Y1 = 0;

        final float lx2 = MainActivity.XDPI_BAIRITSU;
        final float ly2 = MainActivity.YDPI_BAIRITSU;
        final int oftx = MainActivity.OFFSET_X;
        final int ofty = MainActivity.OFFSET_Y;



        X1 = (int) ((oftx + X1) * lx2);
        Y1 = (int) ((ofty + Y1) * ly2);

        paint2.setColor(Color.argb(255, 255, 255, 255));


        int c_ply = GameProcRoutin.CNT_PLYER;
        int b_cp = GameProcRoutin.BALL_PLYER2;
        int strong = GameProcRoutin.STRONG;



        dbg_msg = "strong=" + strong;
        canvas.drawText(dbg_msg, X1, Y1 + Jou[11], paint2);

        dbg_msg = "bp=" + b_cp;
        canvas.drawText(dbg_msg, X1, Y1 + Jou[23], paint2);

        dbg_msg = "er=" + MainActivity.LoadErrFlag;
        canvas.drawText(dbg_msg, X1, Y1 + Jou[35], paint2);




        dbg_msg = "";

        if(DebCheckFlag == 1) {


            for (i = 0; i < 6; i++) {
                dbg_msg += "t" + i + "=" + GameProcRoutin.T_no[i] + ",";

            }

            canvas.drawText(dbg_msg, X1, Y1 + Jou[47], paint2);

            dbg_msg = "";

            for (i = 0; i < 6; i++) {
                dbg_msg += "j" + i + "=" + GameProcRoutin.J_no[i] + ",";

            }
            canvas.drawText(dbg_msg, X1, Y1 + Jou[59], paint2);
        }

    }


    /**
     * Starts KekkaActivity with request code 1 from the loop thread. Its return arrives in
     * onActivityResult, which clears the wait flags.
     */
    public void moveKekkaActivity(View view) {
        Intent intent = new Intent(this, KekkaActivity.class);

        startActivityForResult(intent, 1);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every return clears extra-time mode before deciding what happens next.
        GameProcRoutin.EXTRA_MODE = 0;

        // start the next round when returning from the result screen
        if(GameEndFlag == 0 && EscReqFlag == 0) {
            // A new round is set up only when the game is neither over nor being left and PLAY is
            // 0. Setup resets the pitch and work, adds five wait steps, shows the round heading
            // for 300 ticks and puts PLAY back to 1.
            if(PLAY == 0) {

                RENZOKU_KEY_F = 0;
                RENZOKU_KEY_T = 0;

                area_ini();
                GameProcRoutin.WorkInit();


                WaitCnt = 5;


                DispTaisenRoundF = 1;
                DispTaisenTeamNameT = 300;

                DISP_FLAG = 1;

                PLAY = 1;
            }
        }

        // A pending exit request becomes ESC_Flag, which the loop acts on once KeyPushDispTimer is
        // 0.
        if(EscReqFlag == 1){
            ESC_Flag = 1;
        }

        // Clearing these lets touches through again and lets the loop react to a new result
        // request.
        KekkaReturnWaitF = 0;
        GamenChgTimer = 0;
        KekkaDispReqF = 0;
        return;


    }


	/**
	 * Draws the cup screen: a green area of 320 by 400 scaled units, the cup image, and red
	 * congratulation lines at size 16 scaled, with two strokes drawn beside one line. The text
	 * size goes back to 12 scaled at the end.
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
		paint.setColor(Color.argb(255, 0, 230, 0));
		paint.setStyle(Paint.Style.FILL);
		// The height is built from Jou[300] plus Jou[100] because the table's last index is 399.
		// The sum can differ by one pixel from a direct 400 times the factor.
		canvas.drawRect(nx, ny, nx+Jou[320], ny+Jou[300]+Jou[100], paint);
		canvas.drawBitmap(bmp_small_cup,n+Jou[150],ny+Jou[10], null );
		
		x = 16;
		q = (int)(x * MainActivity.XDPI_BAIRITSU);
		paint.setTextSize(q);
		paint.setColor(Color.argb(255, 255, 0, 0));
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
		paint.setTextSize(q);
 	}

	/**
	 * Parks slots 0 to 10 off screen with zero size, so the pad and action buttons cannot be hit
	 * on the cup screen. It draws only the exit button, in slot 11 at logical 140,320.
	 */
	void disp_exit_button( Canvas canvas, Paint paint ){
		int x1,y1;
		int i,idx;
		String NameString;
		int sx,sy;
		float lx1,lx2;		// 座標の拡大倍率取得用
		float ly1,ly2;
		Resources res =getResources();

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
		
		if( KeyPushDispTimer > 0 ){
			idx = 11;
			paint.setStyle(Paint.Style.FILL);
			paint.setColor(Color.argb(200, 0, 255, 255));
			canvas.drawRect(ButtonX[idx],ButtonY[idx],
							ButtonX[idx]+ButtonW[idx],ButtonY[idx]+ButtonH[idx], paint);
		}
	}

	/**
	 * Writes the competition state to the private file c.txt as four lines (PLAY_FLG, ROUND_NO,
	 * EXTRA_MODE, PLAY_OFF), replacing any earlier content. Returns 0 on success and 1 after an
	 * I/O failure, which is also shown as a toast.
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
			// PrintWriter never throws on write errors, so checkError after close turns a failed
			// write into the same IOException path as a failed open.
			if (pw.checkError()) throw new IOException("c.txt: write failed");
    	} catch (IOException e){
    		err = 1;
    		str = e.getMessage();
			e.printStackTrace();
    	}
    	// The loop ignores the returned value, so the toast is the only sign of a failure.
    	if( err == 1 ){
			// The game thread has no looper, so the toast is shown from the UI thread.
			final String msg = str;
			runOnUiThread(new Runnable() {
				public void run() {
					Toast.makeText(getBaseContext() , msg , Toast.LENGTH_LONG).show();
				}
			});
    	}
    	return( err );
    }

	/**
	 * Writes the whole competition table to d.txt, one value per line, in an order a reader must
	 * match exactly. For each of 32 teams it writes the status, 31 pairs of league opponent and
	 * schedule, then goals and losses. Then come W_Team 6x10, each G_Team row of 4 followed by
	 * T1_Team's row of 2, each T2_Team row of 2 followed by F_Team, then vs_team_no with its 10
	 * vs_team entries for 10 rows, and four single values: 2,284 lines in all.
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
			if (pw.checkError()) throw new IOException("d.txt: write failed");
    	} catch (IOException e){
    		err = 1;
    		str = e.getMessage();
			e.printStackTrace();
    	}
    	if( err == 1 ){
			// The game thread has no looper, so the toast is shown from the UI thread.
			final String msg = str;
			runOnUiThread(new Runnable() {
				public void run() {
					Toast.makeText(getBaseContext() , msg , Toast.LENGTH_LONG).show();
				}
			});
    	}
    	return( err );
    }
    
    /**
     * Resets the shared match flags and counters to their start values, including InitBmpFlag, so
     * the next view decodes the bitmaps again. Jou, the bitmap arrays, WaitCnt,
     * DispTaisenTeamNameT, DispTaisenRoundF, the tick timers, X_KEISU and DebCheckFlag are left as
     * they are.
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

	/**
	 * When the activity comes back after the match has started, five wait steps and a redraw are
	 * queued, so the name countdown pauses again.
	 */
	@Override
	protected void onRestart(){
		super.onRestart();
		if(GameProcRoutin.StartFlag == 1){
			WaitCnt = 5;
			DISP_FLAG = 1;
		}
	}
	
	
	/**
	 * Owns the drawing code and the loop thread. Its single paint is shared by every draw routine,
	 * and a colour, style or text size set by one routine carries into the next routine and the
	 * next frame.
	 */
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


    /**
     * Decodes every sprite on first use, sets the text size, resets the pitch and match work,
     * queues the opening name display and finally starts the loop thread. The static arrays must
     * already have been allocated by MakeGameDimension.
     */
    public MySurfaceView(Context context) {
      super(context);

      setFocusable(true);
      requestFocus();		

      // Bitmaps are loaded only once and shared by later views
      if(InitBmpFlag == 0){
        // The loop index is the view's field i, reused by the loops below. Each index goes through
        // a Get*_id helper, so index 7 loads frame 8.
        for(i = 0; i < 8;i++){
          bmp_HD_P[i]= BitmapFactory.decodeResource(context.getResources(), GetHD_P_id(i));
          bmp_HD_S[i]= BitmapFactory.decodeResource(context.getResources(), GetHD_S_id(i));
        }

        bmp_HD_B[0]= BitmapFactory.decodeResource(context.getResources(), R.drawable.hd_b_0);
        bmp_HD_B[1]= BitmapFactory.decodeResource(context.getResources(), R.drawable.hd_b_1);


        for(i = 0; i < 8;i++){
          bmp_PLYA_P[i]= BitmapFactory.decodeResource(context.getResources(), GetPLYA_P_id(i));
          bmp_PLYA_S[i]= BitmapFactory.decodeResource(context.getResources(), GetPLYA_S_id(i));
          bmp_PLYB_P[i]= BitmapFactory.decodeResource(context.getResources(), GetPLYB_P_id(i));
          bmp_PLYB_S[i]= BitmapFactory.decodeResource(context.getResources(), GetPLYB_S_id(i));
          bmp_PLYC_P[i]= BitmapFactory.decodeResource(context.getResources(), GetPLYC_P_id(i));
          bmp_PLYC_S[i]= BitmapFactory.decodeResource(context.getResources(), GetPLYC_S_id(i));
          bmp_PLYD_P[i]= BitmapFactory.decodeResource(context.getResources(), GetPLYD_P_id(i));
          bmp_PLYD_S[i]= BitmapFactory.decodeResource(context.getResources(), GetPLYD_S_id(i));
          bmp_PLYE_P[i]= BitmapFactory.decodeResource(context.getResources(), GetPLYE_P_id(i));
          bmp_PLYE_S[i]= BitmapFactory.decodeResource(context.getResources(), GetPLYE_S_id(i));
          bmp_PLYF_P[i]= BitmapFactory.decodeResource(context.getResources(), GetPLYF_P_id(i));
          bmp_PLYF_S[i]= BitmapFactory.decodeResource(context.getResources(), GetPLYF_S_id(i));
          bmp_PLYG_P[i]= BitmapFactory.decodeResource(context.getResources(), GetPLYG_P_id(i));
          bmp_PLYG_S[i]= BitmapFactory.decodeResource(context.getResources(), GetPLYG_S_id(i));
          bmp_PLYH_P[i]= BitmapFactory.decodeResource(context.getResources(), GetPLYH_P_id(i));
          bmp_PLYH_S[i]= BitmapFactory.decodeResource(context.getResources(), GetPLYH_S_id(i));

          bmp_RUN1_P[i]= BitmapFactory.decodeResource(context.getResources(), GetRUN1_P_id(i));
          bmp_RUN1_S[i]= BitmapFactory.decodeResource(context.getResources(), GetRUN1_S_id(i));
          bmp_RUN2_P[i]= BitmapFactory.decodeResource(context.getResources(), GetRUN2_P_id(i));
          bmp_RUN2_S[i]= BitmapFactory.decodeResource(context.getResources(), GetRUN2_S_id(i));
        }

        bmp_PLYA_B[0]= BitmapFactory.decodeResource(context.getResources(), R.drawable.plya_b_0);
        bmp_PLYA_B[1]= BitmapFactory.decodeResource(context.getResources(), R.drawable.plya_b_1);


        bmp_PLYB_B[0]= BitmapFactory.decodeResource(context.getResources(), R.drawable.plyb_b_0);
        bmp_PLYB_B[1]= BitmapFactory.decodeResource(context.getResources(), R.drawable.plyb_b_1);

        bmp_PLYC_B[0]= BitmapFactory.decodeResource(context.getResources(), R.drawable.plyc_b_0);
        bmp_PLYC_B[1]= BitmapFactory.decodeResource(context.getResources(), R.drawable.plyc_b_1);

        bmp_PLYD_B[0]= BitmapFactory.decodeResource(context.getResources(), R.drawable.plyd_b_0);
        bmp_PLYD_B[1]= BitmapFactory.decodeResource(context.getResources(), R.drawable.plyd_b_1);


        bmp_PLYE_B[0]= BitmapFactory.decodeResource(context.getResources(), R.drawable.plye_b_0);
        bmp_PLYE_B[1]= BitmapFactory.decodeResource(context.getResources(), R.drawable.plye_b_1);

        bmp_PLYF_B[0]= BitmapFactory.decodeResource(context.getResources(), R.drawable.plyf_b_0);
        bmp_PLYF_B[1]= BitmapFactory.decodeResource(context.getResources(), R.drawable.plyf_b_1);

        bmp_PLYG_B[0]= BitmapFactory.decodeResource(context.getResources(), R.drawable.plyg_b_0);
        bmp_PLYG_B[1]= BitmapFactory.decodeResource(context.getResources(), R.drawable.plyg_b_1);

        bmp_PLYH_B[0]= BitmapFactory.decodeResource(context.getResources(), R.drawable.plyh_b_0);
        bmp_PLYH_B[1]= BitmapFactory.decodeResource(context.getResources(), R.drawable.plyh_b_1);

        bmp_RUN1_B[0]= BitmapFactory.decodeResource(context.getResources(), R.drawable.run1_b_0);
        bmp_RUN1_B[1]= BitmapFactory.decodeResource(context.getResources(), R.drawable.run1_b_1);

        bmp_RUN2_B[0]= BitmapFactory.decodeResource(context.getResources(), R.drawable.run2_b_0);
        bmp_RUN2_B[1]= BitmapFactory.decodeResource(context.getResources(), R.drawable.run2_b_1);


        for(i = 0; i < 5;i++){
          bmp_PLY2A[i]= BitmapFactory.decodeResource(context.getResources(), GetPLY2A_id(i));
          bmp_PLY2B[i]= BitmapFactory.decodeResource(context.getResources(), GetPLY2B_id(i));
          bmp_PLY2C[i]= BitmapFactory.decodeResource(context.getResources(), GetPLY2C_id(i));
          bmp_PLY2D[i]= BitmapFactory.decodeResource(context.getResources(), GetPLY2D_id(i));
          bmp_PLY2E[i]= BitmapFactory.decodeResource(context.getResources(), GetPLY2E_id(i));
          bmp_PLY2F[i]= BitmapFactory.decodeResource(context.getResources(), GetPLY2F_id(i));
          bmp_PLY2G[i]= BitmapFactory.decodeResource(context.getResources(), GetPLY2G_id(i));
          bmp_PLY2H[i]= BitmapFactory.decodeResource(context.getResources(), GetPLY2H_id(i));

          bmp_PLYI[i]= BitmapFactory.decodeResource(context.getResources(), GetPLYI_id(i));
          bmp_PLYJ[i]= BitmapFactory.decodeResource(context.getResources(), GetPLYJ_id(i));
          bmp_PLYK[i]= BitmapFactory.decodeResource(context.getResources(), GetPLYK_id(i));
          bmp_PLYL[i]= BitmapFactory.decodeResource(context.getResources(), GetPLYL_id(i));

        }

        bmp_PLY2A_B[0]= BitmapFactory.decodeResource(context.getResources(), R.drawable.ply2a_b_0);
        bmp_PLY2A_B[1]= BitmapFactory.decodeResource(context.getResources(), R.drawable.ply2a_b_1);

        bmp_PLY2B_B[0]= BitmapFactory.decodeResource(context.getResources(), R.drawable.ply2b_b_0);
        bmp_PLY2B_B[1]= BitmapFactory.decodeResource(context.getResources(), R.drawable.ply2b_b_1);

        bmp_PLY2C_B[0]= BitmapFactory.decodeResource(context.getResources(), R.drawable.ply2c_b_0);
        bmp_PLY2C_B[1]= BitmapFactory.decodeResource(context.getResources(), R.drawable.ply2c_b_1);

        bmp_PLY2D_B[0]= BitmapFactory.decodeResource(context.getResources(), R.drawable.ply2d_b_0);
        bmp_PLY2D_B[1]= BitmapFactory.decodeResource(context.getResources(), R.drawable.ply2d_b_1);


        bmp_PLY2E_B[0]= BitmapFactory.decodeResource(context.getResources(), R.drawable.ply2e_b_0);
        bmp_PLY2E_B[1]= BitmapFactory.decodeResource(context.getResources(), R.drawable.ply2e_b_1);

        bmp_PLY2F_B[0]= BitmapFactory.decodeResource(context.getResources(), R.drawable.ply2f_b_0);
        bmp_PLY2F_B[1]= BitmapFactory.decodeResource(context.getResources(), R.drawable.ply2f_b_1);

        bmp_PLY2G_B[0]= BitmapFactory.decodeResource(context.getResources(), R.drawable.ply2g_b_0);
        bmp_PLY2G_B[1]= BitmapFactory.decodeResource(context.getResources(), R.drawable.ply2g_b_1);

        bmp_PLY2H_B[0]= BitmapFactory.decodeResource(context.getResources(), R.drawable.ply2h_b_0);
        bmp_PLY2H_B[1]= BitmapFactory.decodeResource(context.getResources(), R.drawable.ply2h_b_1);

        bmp_PLYI_B[0]= BitmapFactory.decodeResource(context.getResources(), R.drawable.plyi_b_0);
        bmp_PLYI_B[1]= BitmapFactory.decodeResource(context.getResources(), R.drawable.plyi_b_1);

        bmp_PLYJ_B[0]= BitmapFactory.decodeResource(context.getResources(), R.drawable.plyj_b_0);
        bmp_PLYJ_B[1]= BitmapFactory.decodeResource(context.getResources(), R.drawable.plyj_b_1);

        bmp_PLYK_B[0]= BitmapFactory.decodeResource(context.getResources(), R.drawable.plyk_b_0);
        bmp_PLYK_B[1]= BitmapFactory.decodeResource(context.getResources(), R.drawable.plyk_b_1);


        bmp_PLYL_B[0]= BitmapFactory.decodeResource(context.getResources(), R.drawable.plyl_b_0);
        bmp_PLYL_B[1]= BitmapFactory.decodeResource(context.getResources(), R.drawable.plyl_b_1);

        bmp_LGOAL = BitmapFactory.decodeResource(context.getResources(), R.drawable.lgaol_s);
        bmp_RGOAL = BitmapFactory.decodeResource(context.getResources(), R.drawable.rgoal_s);

        bmp_upper = BitmapFactory.decodeResource(context.getResources(), R.drawable.upper_button);
        bmp_lower = BitmapFactory.decodeResource(context.getResources(), R.drawable.lower_button);
        bmp_left = BitmapFactory.decodeResource(context.getResources(), R.drawable.left_button);
        bmp_right = BitmapFactory.decodeResource(context.getResources(), R.drawable.right_button);


        bmp_upperleft = BitmapFactory.decodeResource(context.getResources(), R.drawable.upperleft_button);
        bmp_upperright = BitmapFactory.decodeResource(context.getResources(), R.drawable.upperright_button);
        bmp_lowerleft = BitmapFactory.decodeResource(context.getResources(), R.drawable.lowerleft_button);
        bmp_lowerright = BitmapFactory.decodeResource(context.getResources(), R.drawable.lowerright_button);

        bmp_sikaku = BitmapFactory.decodeResource(context.getResources(), R.drawable.sikaku);
        bmp_kansyuu = BitmapFactory.decodeResource(context.getResources(), R.drawable.kansyuu);
        bmp_sikaku2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.sikaku2);
        bmp_dot = BitmapFactory.decodeResource(context.getResources(), R.drawable.dot_button);
        bmp_small_cup = BitmapFactory.decodeResource(context.getResources(), R.drawable.small_cup);
        // Horizontally mirrored copies of the running sprites
        Matrix matrix = new Matrix();
        // preScale(-1, 1) flips x. createBitmap with this matrix builds a new mirrored bitmap of
        // the same size for each run frame.
        matrix.preScale(-1.0f, 1.0f);
        for(i=0;i<2;i++){
          int w = bmp_RUN1_B[i].getWidth();
          int h = bmp_RUN1_B[i].getHeight();		
          bmp_RUN1_B2[i] = Bitmap.createBitmap(bmp_RUN1_B[i], 0, 0, w, h, matrix, true);
          w = bmp_RUN2_B[i].getWidth();
          h = bmp_RUN2_B[i].getHeight();		
          bmp_RUN2_B2[i] = Bitmap.createBitmap(bmp_RUN2_B[i], 0, 0, w, h, matrix, true);
        }
        for(i=0;i<8;i++){
          int w = bmp_RUN1_P[i].getWidth();
          int h = bmp_RUN1_P[i].getHeight();		
          bmp_RUN1_P2[i] = Bitmap.createBitmap(bmp_RUN1_P[i], 0, 0, w, h, matrix, true);
          w = bmp_RUN1_S[i].getWidth();
          h = bmp_RUN1_S[i].getHeight();		
          bmp_RUN1_S2[i] = Bitmap.createBitmap(bmp_RUN1_S[i], 0, 0, w, h, matrix, true);
          w = bmp_RUN2_P[i].getWidth();
          h = bmp_RUN2_P[i].getHeight();		
          bmp_RUN2_P2[i] = Bitmap.createBitmap(bmp_RUN2_P[i], 0, 0, w, h, matrix, true);
          w = bmp_RUN2_S[i].getWidth();
          h = bmp_RUN2_S[i].getHeight();		
          bmp_RUN2_S2[i] = Bitmap.createBitmap(bmp_RUN2_S[i], 0, 0, w, h, matrix, true);
        }		
        // Set last, once every array is filled.
        InitBmpFlag = 1;
      }

      paint.setColor(Color.BLUE);
      paint.setTextSize(12);			
      getHolder().setFormat(PixelFormat.TRANSPARENT);
      // Text size scaled by the display density factor
      ld = 12 * MainActivity.XDPI_BAIRITSU;
      // Truncated to whole pixels, e.g. 12 times 1.5 gives 18.
      paint.setTextSize((int) ld);

      // Perspective divisor for the sprite, block and ball skew.
      X_KEISU = 5720;

      // A new match always starts in the first half, with touch repeat and the exit window
      // cleared.
      PLAY=1;
      KekkaReturnWaitF=0;
      RENZOKU_KEY_F = 0;
      RENZOKU_KEY_T = 0;
      ExitPauseMode = 0;

      // Pitch setup comes before GameProcRoutin's work init. The league or championship ranking
      // then runs for PLAY_FLG 2 or 3.
      area_ini();
      GameProcRoutin.WorkInit();
      if (GameProcRoutin.PLAY_FLG==2) GameProcRoutin.cal_juni1();
      if (GameProcRoutin.PLAY_FLG==3) GameProcRoutin.cal_juni2();

      // StartFlag lets the loop draw, and the wait steps and the 300-tick name timer produce the
      // opening display. The thread starts last, so it sees all of these values already set.
      GameProcRoutin.StartFlag=1;
      WaitCnt = 5;
      DispTaisenRoundF = 1;
      DispTaisenTeamNameT = 300;
      DISP_FLAG = 1;
      mainLoop = new Thread(this);
      mainLoop.start();
    }

		/**
		 * Only the four D-pad keys are reported as handled; any other key returns false and is
		 * left to the rest of the view hierarchy.
		 */
		@Override public boolean onKeyDown(int keyCode, KeyEvent event) {
			Log.d("TEST","onKeyDown");
			boolean handled = false;
			switch (keyCode) {
				case KeyEvent.KEYCODE_DPAD_LEFT: l = true;
					handled = true;
					break;
				case KeyEvent.KEYCODE_DPAD_RIGHT: r = true;
					handled = true;
					break;
				case KeyEvent.KEYCODE_DPAD_UP: u = true;
					handled = true;
					break;
				case KeyEvent.KEYCODE_DPAD_DOWN: bd = true;
					handled = true;
					break;
			}
			return handled;
		}

		/**
		 * Clears the same key fields on release and again handles only the four D-pad keys.
		 */
		@Override public boolean onKeyUp(int keyCode, KeyEvent event) {
			Log.d("TEST","onKeyDown");
			boolean handled = false;
			switch (keyCode) {
				case KeyEvent.KEYCODE_DPAD_LEFT: l = false;
					handled = true;
					break;
				case KeyEvent.KEYCODE_DPAD_RIGHT: r = false;
					handled = true;
					break;
				case KeyEvent.KEYCODE_DPAD_UP: u = false;
					handled = true;
					break;
				case KeyEvent.KEYCODE_DPAD_DOWN: bd = false;
					handled = true;
					break;
			}
			return handled;
		}

		/**
		 * Runs on the UI thread. Actions map to sts 1 for down, 2 for up, 3 for move and 4 for
		 * cancel, and only downs are hit-tested. Pad hits become GameProcRoutin.KEY_DAT codes and
		 * other hits become actions, and then a redraw is requested and attempted from here.
		 */
		@Override public boolean onTouchEvent(MotionEvent event) {
			Log.d("TEST","onTouchEvent");
			dx = (int) event.getX();
			dy = (int) event.getY();

			int sts = 0;

			switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN: sts = 1;
					KeyOnFlag = 1;
					break;
				case MotionEvent.ACTION_UP: sts = 2;
					// Lifting the finger ends the press and cancels any pending wait message.
					KeyOnFlag = 0;
					KeyOFFWaitMsgT = 0;
					KeyOFFWaitMsgReq = 0;
					break;
				case MotionEvent.ACTION_MOVE: sts = 3;
					break;
				case MotionEvent.ACTION_CANCEL: sts = 4;
					break;
			}

			// Touch repeat stops on lift, even though the lift itself hits no button.
			if (sts == 2) {
				RENZOKU_KEY_F = 0;
				RENZOKU_KEY_T = 0;
			}

			// The touch is consumed without any action until the scale table exists.
			if (Jou == null) {
				return true;
			}

			int s = getTouchPosKeyNo(dx,dy,sts);

			// Every hit is discarded while the result screen is pending or open, and for the short
			// GamenChgTimer period.
			if (KekkaDispReqF == 1 || KekkaReturnWaitF == 1 || GamenChgTimer > 0) {
				s = 0;
			}

			// Pad slots map to numeric-keypad codes: upper left 7, upper 8, upper right 9, left 4,
			// right 6, lower left 1, lower 2, lower right 3. In the shoot-out layout slot 1 is the
			// centre dot, so it also sends 4.
			if (s == 1) {
				GameProcRoutin.KEY_DAT = 7;
			}
			if (s == 2) {
				GameProcRoutin.KEY_DAT = 4;
			}
			if (s == 3) {
				GameProcRoutin.KEY_DAT = 1;
			}
			if (s == 4) {
				GameProcRoutin.KEY_DAT = 8;
			}
			if (s == 5) {
				GameProcRoutin.KEY_DAT = 2;
			}
			if (s == 6) {
				GameProcRoutin.KEY_DAT = 9;
			}
			if (s == 7) {
				GameProcRoutin.KEY_DAT = 6;
			}
			if (s == 8) {
				GameProcRoutin.KEY_DAT = 3;
			}
			// A pad hit sets the repeat to the same code with RENZOKU_KEY_T 10. A non-pad hit
			// clears it, and a miss (0) leaves it unchanged.
			if (s >= 1 &&  s <= 8) {
				RENZOKU_KEY_F = GameProcRoutin.KEY_DAT;
				RENZOKU_KEY_T = 10;
			} else {
				if (s != 0) {
					RENZOKU_KEY_F = 0;
					RENZOKU_KEY_T = 0;
				}
			}

			// Any nonzero s already implies sts 1, because getTouchPosKeyNo tests only downs. Slot
			// 8 gives 9 and slot 10 gives 11.
			if (s == 9 && sts == 1) {
				GameProcRoutin.SetRobModeF();
			}
			if (s == 10 && sts == 1) {
				GameProcRoutin.SetShortKick();
			}
			if (s == 11 && sts == 1) {
				GameProcRoutin.SetLongKick();
			}
			// During play the exit button opens the exit window; after the game has ended it
			// requests leaving directly, once the 50-tick highlight is over. In the shoot-out it
			// also turns on the debug rows.
			if (s == 12) {
				KeyPushDispTimer = 50;
				if (GameEndFlag == 0) {
					ExitPauseMode = 1;
				} else {
					ESC_Flag = 1;
				}
				if (GameProcRoutin.EXTRA_MODE > 1) {
					DebCheckFlag = 1;
				}
			}
			// YES closes the window and requests leaving; NO only closes the window.
			if (s == 13) {
				ExitPauseMode = 0;
				ESC_Flag = 1;
			}
			if (s == 14) {
				ExitPauseMode = 0;
			}

			// doDraw returns early if the loop thread is in the middle of a frame. DISP_FLAG then
			// stays set and the loop draws on its next pass.
			DISP_FLAG = 1;

			doDraw();

			return true;
		}

		/**
		 * Stores the trackball position in left and top and tries a redraw. It does not set
		 * DISP_FLAG, so it draws only when a redraw is already pending.
		 */
		@Override public boolean onTrackballEvent(MotionEvent event) {
			Log.d("TEST","onTrackballEvent");
			left = (int) event.getX();
			top = (int) event.getY();

			doDraw();

			return true;
		}

		/**
		 * Draws one frame when the game is initialised, no draw is already running and a redraw is
		 * pending. The order is: white clear, blue base, pitch layers back to front, players and
		 * ball by depth, banners, controls, clock and status, the optional exit window, then any
		 * queued sound, then posting the canvas.
		 */
		void doDraw() {
			if (GameInitOkF != 1) {return;}
			if (DISP_START == 1 ) {return;}
			if (DISP_FLAG == 0) {return;}
			getResources();//リソース取得
			// lockCanvas can return null while the surface is not ready. DISP_FLAG then stays set,
			// and the next call tries again.
			Canvas canvas = getHolder().lockCanvas();//キャンバス取得

			if (canvas != null) {
				canvas.drawColor(Color.WHITE);//単色で塗りつぶし

				int x;
				int y;

				// The flags change only after a canvas is obtained, so a failed lock keeps the
				// redraw request.
				DISP_START = 1;
				DISP_FLAG = 0;

//		画面拡大率
				float lx2 = MainActivity.XDPI_BAIRITSU;
				float ly2 = MainActivity.YDPI_BAIRITSU;
				int oftx = MainActivity.OFFSET_X;
				int ofty = MainActivity.OFFSET_Y;
				x = 0;
				y = 0;
				x = (int) ((oftx + x) * lx2);
				y = (int) ((ofty + y) * ly2);

				// With GameEndFlag 2 and no half message, only the cup screen and the exit button
				// are drawn. Any queued sound stays queued.
				if (GameEndFlag == 2 && GameProcRoutin.HALF_MSG == 0) {
					disp_small_cup(canvas, paint);
					disp_exit_button(canvas, paint);
					getHolder().unlockCanvasAndPost(canvas);
					DispStartF = 1;
					DISP_START = 0;
					return;
				}

				paint.setColor(Color.argb(255, 0, 0, 250));
				paint.setStyle(Paint.Style.FILL);
				// The blue area spans 320 by 400 scaled units, and draw_back then paints the top
				// 173 logical units green.
				canvas.drawRect(x, y, x + Jou[320] , y + Jou[300] + Jou[100], paint);

//			画面背景
				draw_back(canvas, paint);
//			シマ線
				dsp_sima_pitch(canvas, paint, 36, 0, 1000);
				//		ピッチ
				dsp_pitch(canvas, paint, 36);
				//		ゴール
				dsp_lgoal(canvas, paint, 36);
				// Both goal routines also refresh X_GL, X_GR and Y_G1, which dsp_ball reads later
				// in this frame, so the goals must be drawn before the players and ball.
				dsp_rgoal(canvas, paint, 36);
				//		旗
				dsp_lpole(canvas, paint, 36);
				dsp_rpole(canvas, paint, 36);
				//		選手
				dsp_all_plyer(canvas, paint, 36);

				// The banner stays up while the name countdown runs or a half message is set.
				if (DispTaisenTeamNameT > 0 || GameProcRoutin.HALF_MSG != 0) {
					dsp_taisenteam_name(canvas, paint);
				}

				dsp_taisenteam_and_score(canvas, paint);
				// From EXTRA_MODE 2 on, the shoot-out layout replaces the normal controls. Both
				// layouts rewrite the rectangles used by the next touch.
				if (GameProcRoutin.EXTRA_MODE > 1) {
					dsp_control_button_pk(canvas, paint);
				} else {
					dsp_control_button(canvas, paint);
				}

				dsp_kyaku_and_time(canvas,paint);

				dsp_game_status(canvas, paint);

				if (ExitPauseMode == 1) {
					dsp_exitpause_win(canvas, paint);
				}

				// Values 1 to 4 play the raw resources hoissuru, kick, kansei1 and kansei4 without
				// looping. Each player is created once and reused after that.
				if (SoundReqF != 0) {
					if (SOUND_NG_FLG == 0) {
						switch (SoundReqF) {
							case 1:
								if (bgm1 == null) {
									bgm1 = MediaPlayer.create(getBaseContext(), R.raw.hoissuru);
								}
								bgm1.setLooping(false);
								bgm1.start();
								break;
							case 2:
								if (bgm2 == null) {
									bgm2 = MediaPlayer.create(getBaseContext(), R.raw.kick);
								}
								bgm2.setLooping(false);
								bgm2.start();
								break;
							case 3:
								if (bgm3 == null) {
									bgm3 = MediaPlayer.create(getBaseContext(), R.raw.kansei1);
								}
								bgm3.setLooping(false);
								bgm3.start();
								break;
							case 4:
								if (bgm4 == null) {
									bgm4 = MediaPlayer.create(getBaseContext(), R.raw.kansei4);
								}
								bgm4.setLooping(false);
								bgm4.start();
								break;
						}
					}

					// Cleared even when sound is disabled or the value is unknown, so a request
					// never carries over into a later frame.
					SoundReqF = 0;
				}
				getHolder().unlockCanvasAndPost(canvas);
				// DispStartF lets touches be hit-tested once a frame with buttons has been posted.
				DispStartF = 1;
				DISP_START = 0;
			}
		}

		/**
		 * Fills logical 0,0 to 320,173 with pitch green, offset and scaled like the other
		 * elements.
		 */
		void draw_back(Canvas canvas, Paint paint) {
//		画面拡大率
			float lx2 = MainActivity.XDPI_BAIRITSU;
			float ly2 = MainActivity.YDPI_BAIRITSU;
			int oftx = MainActivity.OFFSET_X;
			int ofty = MainActivity.OFFSET_Y;

			int x;
			int y;

			//		ピッチ部
			//		緑塗潰し
			x = 0;
			y = 0;
			x = (int) ((oftx + x) * lx2);
			y = (int) ((ofty + y) * ly2);
			int x2 = 320;
			int y2 = 173;
			x2 = (int) ((oftx + x2) * lx2);
			y2 = (int) ((ofty + y2) * ly2);
			paint.setColor(Color.argb(255, 0, 240, 0));

			paint.setStyle(Paint.Style.FILL);
			canvas.drawRect(x, y, x2, y2, paint);

		}

		/**
		 * Draws four lighter stripes from each goal line toward the middle as filled
		 * quadrilaterals between the far line (y 60) and the near line (y 450), scaled by ss/100
		 * and scrolled by VIEW_POINTX. Each stripe's top edge is shifted so that it leans with the
		 * touch lines. fx and tx limit which stripes are drawn, judged by their near-side x.
		 */
		void dsp_sima_pitch(Canvas canvas, Paint paint, int ss, int fx, int tx) {

//		画面拡大率
			float lx2 = MainActivity.XDPI_BAIRITSU;
			float ly2 = MainActivity.YDPI_BAIRITSU;
			int oftx = MainActivity.OFFSET_X;
			int ofty = MainActivity.OFFSET_Y;

			int x;
			int y;
			int x1;
			int y1;
			int x2;
			int y2;
			x1 = 0;
			y1 = 0;
			x1 -= VIEW_POINTX;

			paint.setStyle(Paint.Style.STROKE);
			Path path = new Path();

			int w = 30;
			int dw = 40;
			int dx = 115;
			int dd = w;

			paint.setColor(Color.argb(255, 0, 220, 0));
			paint.setStyle(Paint.Style.FILL_AND_STROKE);

			//		左側の縦線
			for (int i = 0; i < 4; i++) {
				// dd starts at 30, drops to 20 after the first stripe, and is forced to 10 for the
				// last, so the top edges shift by 30, 20, 20 and 10.
				if (i == 3) {
					dd = 10;
				}
				// With ss 36, VIEW_POINTX 24 and i 0, the top-left corner is (−24+30+30)*36/100 =
				// 12 logical units before the offset and factor are applied.
				x = (x1 + 30 + dd + i * dx) * ss / 100;
				y = (60) * ss / 100;
				x = (int) ((oftx + x) * lx2);
				y = (int) ((ofty + y) * ly2);
				path.moveTo(x, y);
				x2 = x1 + 30 + i * dx;
				y2 = y1 + 450;
				int startX = x2;

				x = (x2) * ss / 100;
				y = (450) * ss / 100;
				x = (int) ((oftx + x) * lx2);
				y = (int) ((ofty + y) * ly2);
				path.lineTo(x, y);

				x2 = x1 + 30 + dd + i * dx + dw;
				y2 = y1 + 450;

				x = (x2) * ss / 100;
				y = (450) * ss / 100;
				x = (int) ((oftx + x) * lx2);
				y = (int) ((ofty + y) * ly2);
				path.lineTo(x, y);


				x = (x1 + 30 + dd + i * dx + dw + 15) * ss / 100;
				y = (60) * ss / 100;
				x = (int) ((oftx + x) * lx2);
				y = (int) ((ofty + y) * ly2);
				path.lineTo(x, y);
				// The path is drawn and reset only when the stripe lies within fx..tx. Otherwise
				// its outline stays in the path and is drawn together with the next accepted
				// stripe.
				if (startX > fx && x2 < tx) {
					canvas.drawPath(path, paint);
					path.reset();
				}

				if (dd > 20) {
					dd -= 10;
				}
			}

			//		右側の縦線
			dw = 40;
			dd = w;

			for (int i = 0; i < 4; i++) {
				if (i == 3) {
					dd = 10;
				}
				// The right stripes are measured leftward from the right goal line at x 910,
				// mirroring the left ones.
				x = (x1 + 910 - dd - i * dx) * ss / 100;
				y = (60) * ss / 100;
				x = (int) ((oftx + x) * lx2);
				y = (int) ((ofty + y) * ly2);
				path.moveTo(x, y);
				x2 = x1 + 910 - i * dx;
				y2 = y1 + 450;
				int startX = x2;

				x = (x2) * ss / 100;
				y = (450) * ss / 100;
				x = (int) ((oftx + x) * lx2);
				y = (int) ((ofty + y) * ly2);
				path.lineTo(x, y);

				x = (x1 + 910 - dd - i * dx - dw) * ss / 100;
				y = (450) * ss / 100;
				x = (int) ((oftx + x) * lx2);
				y = (int) ((ofty + y) * ly2);
				path.lineTo(x, y);

				x2 = x1 + 910 - dd - i * dx - dw - 15;
				y2 = y1 + 60;

				x = (x2) * ss / 100;
				y = (60) * ss / 100;
				x = (int) ((oftx + x) * lx2);
				y = (int) ((ofty + y) * ly2);
				path.lineTo(x, y);

				if (x2 > fx && startX < tx) {
					canvas.drawPath(path, paint);
					path.reset();
				}

				if (dd > 20) {
					dd -= 10;
				}

			}
		}

	/*===============================================================================================*/


		void dsp_pitch(Canvas canvas, Paint paint, int ss) {
			// The markings form a trapezoid: the far line at y 60 is inset 30 units at each end
			// compared with the near line at y 450. The penalty and goal boxes lean the same way,
			// with their near corners further out than their far ones.
			int x0, x1, x2, y1, y2;
			int d = 30;
			int sx = VIEW_POINTX;
			x0 = 0;
			x0 -= sx;

			paint.setColor(Color.argb(255, 255, 255, 255));
			// タッチライン・ゴールライン
			x1 = GetPointssX(x0 + 30 + d, ss);
			y1 = GetPointssY(60, ss);
			x2 = GetPointssX(x0 + 30, ss);
			y2 = GetPointssY(450, ss);
			canvas.drawLine(x1, y1, x2, y2, paint);
			x1 = GetPointssX(x0 + 910 - d, ss);
			y1 = GetPointssY(60, ss);
			x2 = GetPointssX(x0 + 910, ss);
			y2 = GetPointssY(450, ss);
			canvas.drawLine(x1, y1, x2, y2, paint);
			x1 = GetPointssX(x0 + 30 + d, ss);
			y1 = GetPointssY(60, ss);
			x2 = GetPointssX(x0 + 910 - d, ss);
			y2 = GetPointssY(60, ss);
			canvas.drawLine(x1, y1, x2, y2, paint);

			x1 = GetPointssX(x0 + 30, ss);
			y1 = GetPointssY(450, ss);
			x2 = GetPointssX(x0 + 910, ss);
			y2 = GetPointssY(450, ss);
			canvas.drawLine(x1, y1, x2, y2, paint);

			// ペナルティエリア(左)
			x1 = GetPointssX(x0 + 55, ss);
			y1 = GetPointssY(140, ss);
			x2 = GetPointssX(x0 + 173, ss);
			y2 = GetPointssY(140, ss);
			canvas.drawLine(x1, y1, x2, y2, paint);

			x1 = GetPointssX(x0 + 173, ss);
			y1 = GetPointssY(140, ss);
			x2 = GetPointssX(x0 + 165, ss);
			y2 = GetPointssY(360, ss);
			canvas.drawLine(x1, y1, x2, y2, paint);

			x1 = GetPointssX(x0 + 165, ss);
			y1 = GetPointssY(360, ss);
			x2 = GetPointssX(x0 + 38, ss);
			y2 = GetPointssY(360, ss);
			canvas.drawLine(x1, y1, x2, y2, paint);

			// ペナルティエリア(右)
			x1 = GetPointssX(x0 + 885, ss);
			y1 = GetPointssY(140, ss);
			x2 = GetPointssX(x0 + 767, ss);
			y2 = GetPointssY(140, ss);
			canvas.drawLine(x1, y1, x2, y2, paint);

			x1 = GetPointssX(x0 + 767, ss);
			y1 = GetPointssY(140, ss);
			x2 = GetPointssX(x0 + 775, ss);
			y2 = GetPointssY(360, ss);
			canvas.drawLine(x1, y1, x2, y2, paint);

			x1 = GetPointssX(x0 + 775, ss);
			y1 = GetPointssY(360, ss);
			x2 = GetPointssX(x0 + 902, ss);
			y2 = GetPointssY(360, ss);
			canvas.drawLine(x1, y1, x2, y2, paint);

			// ゴールエリア(左)
			x1 = GetPointssX(x0 + 50, ss);
			y1 = GetPointssY(190, ss);
			x2 = GetPointssX(x0 + 95, ss);
			y2 = GetPointssY(190, ss);
			canvas.drawLine(x1, y1, x2, y2, paint);

			x1 = GetPointssX(x0 + 95, ss);
			y1 = GetPointssY(190, ss);
			x2 = GetPointssX(x0 + 90, ss);
			y2 = GetPointssY(310, ss);
			canvas.drawLine(x1, y1, x2, y2, paint);

			x1 = GetPointssX(x0 + 90, ss);
			y1 = GetPointssY(310, ss);
			x2 = GetPointssX(x0 + 40, ss);
			y2 = GetPointssY(310, ss);
			canvas.drawLine(x1, y1, x2, y2, paint);

			// ゴールエリア(右)
			x1 = GetPointssX(x0 + 890, ss);
			y1 = GetPointssY(190, ss);
			x2 = GetPointssX(x0 + 845, ss);
			y2 = GetPointssY(190, ss);
			canvas.drawLine(x1, y1, x2, y2, paint);

			x1 = GetPointssX(x0 + 845, ss);
			y1 = GetPointssY(190, ss);
			x2 = GetPointssX(x0 + 850, ss);
			y2 = GetPointssY(310, ss);
			canvas.drawLine(x1, y1, x2, y2, paint);

			x1 = GetPointssX(x0 + 850, ss);
			y1 = GetPointssY(310, ss);
			x2 = GetPointssX(x0 + 900, ss);
			y2 = GetPointssY(310, ss);
			canvas.drawLine(x1, y1, x2, y2, paint);

			//center
			x1 = GetPointssX(x0 + 470, ss);
			y1 = GetPointssY(60, ss);
			x2 = GetPointssX(x0 + 470, ss);
			y2 = GetPointssY(450, ss);
			canvas.drawLine(x1, y1, x2, y2, paint);

			// The centre circle is an ellipse of 140 by 100 units around 470,245, flattened to
			// suit the view.
			x1 = GetPointssX(x0 + 470 - 70, ss);
			y1 = GetPointssY(195, ss);
			x2 = GetPointssX(x0 + 470 + 70, ss);
			y2 = GetPointssY(295, ss);
			paint.setStyle(Paint.Style.STROKE);
			RectF rect = new RectF(x1, y1, x2, y2);
			canvas.drawOval(rect, paint);

			x1 = GetPointssX(x0 + 125 - 70, ss);
			y1 = GetPointssY(195, ss);
			x2 = GetPointssX(x0 + 125 + 70, ss);
			y2 = GetPointssY(295, ss);
			// The left arc starts at -45 degrees and the right arc sweeps -90 from 225, so each
			// penalty arc bulges toward the centre line.
			DrawArc(canvas, paint, x1, y1, x2, y2, -45, 90);
			x1 = GetPointssX(x0 + 815 - 70, ss);
			y1 = GetPointssY(195, ss);
			x2 = GetPointssX(x0 + 815 + 70, ss);
			y2 = GetPointssY(295, ss);
			DrawArc(canvas, paint, x1, y1, x2, y2, 225, -90);

			//corner
			x1 = GetPointssX(x0 + 60 - 10, ss);
			// Corner arcs of radius 10 units. Each start and sweep picks the quarter that faces
			// into the pitch, since canvas angles run clockwise from the right.
			y1 = GetPointssY(50, ss);
			x2 = GetPointssX(x0 + 60 + 10, ss);
			y2 = GetPointssY(70, ss);
			DrawArc(canvas, paint, x1, y1, x2, y2, 0, 90);

			x1 = GetPointssX(x0 + 30 - 10, ss);
			y1 = GetPointssY(440, ss);
			x2 = GetPointssX(x0 + 30 + 10, ss);
			y2 = GetPointssY(460, ss);
			DrawArc(canvas, paint, x1, y1, x2, y2, 0, -90);

			x1 = GetPointssX(x0 + 880 - 10, ss);
			y1 = GetPointssY(50, ss);
			x2 = GetPointssX(x0 + 880 + 10, ss);
			y2 = GetPointssY(70, ss);
			DrawArc(canvas, paint, x1, y1, x2, y2, 180, -90);

			x1 = GetPointssX(x0 + 910 - 10, ss);
			y1 = GetPointssY(440, ss);
			x2 = GetPointssX(x0 + 910 + 10, ss);
			y2 = GetPointssY(460, ss);
			DrawArc(canvas, paint, x1, y1, x2, y2, 180, 90);
		}

		/**
		 * Scales by ss/100 with integer division, adds the offset, then multiplies by the DPI
		 * factor. With x 470, ss 36, offset 0 and factor 1.5: 470*36/100 = 169, and 169*1.5
		 * truncates to 253.
		 */
		int GetPointssX(int x1, int ss)
		{
			float lx1, lx2;
			int xx1;
			int offtx = MainActivity.OFFSET_X; /*オフセット off_x*/

			lx2 = MainActivity.XDPI_BAIRITSU;
			xx1 = offtx + (x1 * ss / 100);
			lx1 = xx1;
			return (int)(lx1*lx2);
		}
		/**
		 * Same pipeline for y, using the y offset and the y factor.
		 */
		int GetPointssY(int y1, int ss)
		{
			float ly1, ly2;
			int yy1;
			int ofty = MainActivity.OFFSET_Y; /*オフセット off_y*/

			ly2 = MainActivity.YDPI_BAIRITSU;
			yy1 = ofty + (y1 * ss / 100);
			ly1 = yy1;
			return (int)(ly1 * ly2);
		}
		/**
		 * Draws only the outline of the arc, not closed to the centre. Start and sweep are in
		 * degrees, with positive values running clockwise.
		 */
		void DrawArc(Canvas canvas, Paint paint, int x1, int y1, int x2, int y2, int r1, int r2) {
			RectF rectf = new RectF(x1, y1, x2, y2);
			canvas.drawArc(rectf, r1, r2, false, paint);
		}
		//**************************************************************
		// void dsp_all_plyer(+++)
		//**************************************************************
		void dsp_all_plyer(Canvas canvas, Paint paint, int ss) {
			// Draws the 22 players and the ball in depth order so that nearer objects cover
			// farther ones. Entries 0-10 are team A, 11-21 team B and 22 the ball, sorted by y
			// with an insertion sort into d_y and d_jun. The first half draws from the smallest y
			// upward; otherwise the order runs from the largest y down, because mirroring flips
			// which side is near.
			int i, j, k, y, cnt_no;
			int[] d_jun = new int[23];
			int[] d_y = new int[23];

			// Nothing is drawn when there is no opponent, or while the result screen is pending or
			// open.
			if (GameProcRoutin.player_vs_team_no == 0 || KekkaDispReqF == 1 || KekkaReturnWaitF == 1) {
				return;
			}
			cnt_no = GameProcRoutin.CNT_PLYER - 1;
			for (j = 0; j < 23; j++) {
				d_jun[j] = j;
				// 2000 marks an empty slot larger than any y, so each entry is inserted before the
				// first larger value. Equal y values keep the earlier index first: y values 300,
				// 100 and 200 for entries 0 to 2 sort as 1, 2, 0.
				d_y[j] = 2000;
			}
			// y座標の小さい順に並べる(0-10:味方, 11-21:相手, 22:ボール)
			for (i = 0; i < 23; i++) {
				if (i < 22) {
					if (i < 11) {
						y = GameProcRoutin.aplay[i].pos_y;
					} else {
						y = GameProcRoutin.bplay[i - 11].pos_y;
					}
				} else {
					y = GameProcRoutin.ball.pos_y;
				}
				for (j = 0; j < 23; j++) {
					if (d_y[j] <= y) {
						continue;
					} else {
						// Shifts slots j to 21 one place right. Slot 22 only receives a value on
						// the last insert, so nothing filled is lost.
						for (k = 21; k > j - 1; k--) {
							d_y[k + 1] = d_y[k];
							d_jun[k + 1] = d_jun[k];
						}
						d_jun[j] = i;
						d_y[j] = y;
						break;
					}
				}
			}
			if (PLAY == 1) {
				for (i = 0; i < 23; i++) {
					if (d_jun[i] < 22) {
						if (d_jun[i] < 11) {
							// cnt_no is CNT_PLYER minus 1, so the controlled team A player gets
							// its highlight block drawn just before its sprite.
							if (cnt_no == d_jun[i]) {
								dsp_cnt_block(canvas, paint, ss, d_jun[i]);
							}
							dspa_1plyer(canvas, paint, ss, d_jun[i]);
						} else {
							dspb_1plyer(canvas, paint, ss, d_jun[i] - 11);
						}
					} else {
						dsp_ball(canvas, paint, ss);
					}
				}
			} else {
				for (i = 22; i > -1; i--) {
					if (d_jun[i] < 22) {
						if (d_jun[i] < 11) {
							if (cnt_no == d_jun[i]) {
								dsp_cnt_block(canvas, paint, ss, d_jun[i]);
							}
							dspa_1plyer(canvas, paint, ss, d_jun[i]);
						} else {
							dspb_1plyer(canvas, paint, ss, d_jun[i] - 11);
						}
					} else {
						dsp_ball(canvas, paint, ss);
					}
				}
			}
		}
		//****************************************************************
		// dsp_cnt_block
		//****************************************************************
		void dsp_cnt_block(Canvas canvas, Paint paint, int ss, int k) {
			// Draws a light red filled rectangle behind team A player k, at the same mirrored,
			// skewed and scrolled position as its sprite. It covers 24 by 12 logical units plus 3
			// and 4 scaled pixels.
			int x, y, x1, y1, x2, y2, xx1, yy1, xx2, yy2, ofs;
			float lx1, ly1, lx2, ly2;

			int offtx = MainActivity.OFFSET_X; /*オフセット off_x*/
			int ofty = MainActivity.OFFSET_Y; /*オフセット off_y*/

			lx2 = MainActivity.XDPI_BAIRITSU;
			ly2 = MainActivity.YDPI_BAIRITSU;
			x = GameProcRoutin.aplay[k].pos_x;
			y = GameProcRoutin.aplay[k].pos_y;
			if (PLAY == 2) {
				x = CCX - x;
				y = CCY - y;
			}
			ofs = 0;
			// An object at x 170, y 150 moves 90000/5720 = 15 units toward x 470. At y 450 and
			// below there is no shift.
			if (y < 450) {
				ofs = (470 - x) * (450 - y) / X_KEISU;
			}
			x += ofs;
			y -= 16;
			x -= VIEW_POINTX;
			// 位置を少し修正
			xx1 = x - 4;
			yy1 = y + 8;
			x1 = xx1 * ss / 100;
			y1 = yy1 * ss / 100;
			lx1 = offtx + x1;
			x1 = (int)(lx1 * lx2);
			ly1 = ofty + y1;
			y1 = (int)(ly1 * ly2);

			xx2 = x + 20;
			yy2 = y + 20;
			x2 = xx2 * ss / 100;
			y2 = yy2 * ss / 100;
			x2 = (int)((x2 + offtx) * lx2);
			y2 = (int)((y2 + ofty) * ly2);

			//半透明不可
			paint.setStyle(Paint.Style.FILL);
			paint.setColor(Color.argb(255, 255, 160, 160));
			canvas.drawRect(x1, y1, x2 + Jou[3], y2 + Jou[4], paint);
			x = (x1 + x2 + Jou[3]) / 2;
			y = (y1 + y2 + Jou[4]) / 2;

		}

		//*****************************************************************
		// void dspa_1plyer(+++)
		//*****************************************************************
		void dspa_1plyer(Canvas canvas, Paint paint, int ss, int k) {
			// Draws team A player k. It mirrors and skews the position, then picks a sprite code
			// from sts: sts + 10 normally, 22 for states 20-21, and 23-26 for states 30-33. The
			// keeper, k 0, goes to DispKPlayer and the others to DispFPlayer.
			int x, y, s, no, ofs, c1, c2, c3;
			int h;

			c1 = A_UNIFORM_S;
			c2 = A_UNIFORM_P;
			c3 = A_UNIFORM_K;
			h = 0;
			// h picks the _B frame: 0 normally, 1 for everyone when BLK_MAN_AFLG is 1, and 1 for
			// players 1, 3, 5, 7, 9 and 10 when it is 2.
			if (BLK_MAN_AFLG == 1) {
				h = 1;
			}
			if (BLK_MAN_AFLG == 2) {
				if (k > 8 || (k & 1) == 1) {
					h = 1;
				}
			}
			x = GameProcRoutin.aplay[k].pos_x;
			y = GameProcRoutin.aplay[k].pos_y;
			if (PLAY == 2) {
				x = CCX - x;
				y = CCY - y;
			}
			ofs = 0;
			// Same skew as dsp_cnt_block, so the block and the sprite stay aligned.
			if (y < 450) {
				ofs = (470 - x) * (450 - y) / X_KEISU;
			}
			x += ofs;
			x -= VIEW_POINTX;
			y -= 16;
			//----------------------------------
			no = A_TOP_NO + GameProcRoutin.aplay[k].sts;
			s = GameProcRoutin.aplay[k].sts;
			s += 10;
			// The keeper shifts 10 units left in the first half and whenever EXTRA_MODE is above
			// 1. Other players shift in the first half unless EXTRA_MODE is exactly 2.
			if (k == 0) {
				no += 8;
				if (GameProcRoutin.EXTRA_MODE > 1 || PLAY == 1) {
					x -= 10;
				}
			}
			if (k != 0) {
				if (GameProcRoutin.EXTRA_MODE != 2) {
					if (PLAY == 1) {
						x -= 10;
					}
				}
			}
			// From EXTRA_MODE 2 on, every sprite is drawn 9 units higher.
			if (GameProcRoutin.EXTRA_MODE > 1) {
				y -= 9;
			}
			x = GetPointssX(x, ss);
			y = GetPointssY(y, ss);
			// In the first half, states 20 and 21 are drawn at once with code 22. Otherwise the
			// code falls through: outfield players still get code 22 from DispFPlayer, while the
			// keeper goes to DispKPlayer, whose switch has no case 22.
			if (GameProcRoutin.aplay[k].sts == 20 || GameProcRoutin.aplay[k].sts == 21)
			{
				s = 22;
				no = 130;
				if (PLAY == 1) {
					DispFPlayer(canvas, paint, x, y, s, c1, c2, h);
					return;
				}
			}
			// States 30 and 32 give code 23, and 31 and 33 give 24. For 32 and 33 the sprite is
			// drawn here as an outfield sprite, even for k 0. Facing houkou 6 in the first half,
			// or 4 in the second, adds 2 and selects the mirrored codes 25 and 26.
			if (GameProcRoutin.aplay[k].sts > 29 && GameProcRoutin.aplay[k].sts < 34)
			{
				if (GameProcRoutin.aplay[k].sts == 30 || GameProcRoutin.aplay[k].sts == 32) {
					s = 23;
				} else {
					s = 24;
				}
				if (GameProcRoutin.aplay[k].sts > 31) {
					no += -11;
				} else {
					no += -9;
				}
				if (GameProcRoutin.aplay[k].sts == 32 || GameProcRoutin.aplay[k].sts == 33) {
					// 向きに応じて s を +2
					if (PLAY == 1 && GameProcRoutin.aplay[k].houkou == 6 || PLAY == 2 && GameProcRoutin.aplay[k].houkou == 4) {
						if (s == 23 || s == 24) {
							s += 2;
						}
					}
					DispFPlayer(canvas, paint, x, y, s, c1, c2, h);
					return;
				}
			}
			// DispKPlayer handles codes 10-21 and draws nothing for any other code.
			if (k == 0) {
				DispKPlayer(canvas, paint, x, y, s, c3, h);
			} else {

				if (PLAY == 1 && GameProcRoutin.aplay[k].houkou == 6 || PLAY == 2 && GameProcRoutin.aplay[k].houkou == 4) {
					if (s == 23 || s == 24) {
						s += 2;
					}
				}
				DispFPlayer(canvas, paint, x, y, s, c1, c2, h);
			}
		}
		//*****************************************************************
		// void dspb_1plyer(+++)
		//*****************************************************************
		void dspb_1plyer(Canvas canvas, Paint paint, int ss, int k) {
			// Works like dspa_1plyer with team B's colours and flags, with three differences. The
			// keeper shift applies in the second half instead of the first, outfield players get
			// no half shift, and only state 20 uses code 22, drawn at once outside the first half.
			int x, y, s, no, ofs, c1, c2, c3;
			int h;

			c1 = B_UNIFORM_S;
			c2 = B_UNIFORM_P;
			c3 = B_UNIFORM_K;
			h = 0;
			if (BLK_MAN_BFLG == 1) {
				h = 1;
			}
			if (BLK_MAN_BFLG == 2) {
				if (k > 8 || (k & 1) == 1) {
					h = 1;
				}
			}
			x = GameProcRoutin.bplay[k].pos_x;
			y = GameProcRoutin.bplay[k].pos_y;
			if (PLAY == 2) {
				x = CCX - x;
				y = CCY - y;
			}
			ofs = 0;
			if (y < 450) {
				ofs = (470 - x) * (450 - y) / X_KEISU;
			}
			x += ofs;
			x -= VIEW_POINTX;
			y -= 16;
			//----------------------------------
			no = B_TOP_NO + GameProcRoutin.bplay[k].sts;
			s = GameProcRoutin.bplay[k].sts;
			s += 10;
			if (k == 0) {
				no += 8;
				if (GameProcRoutin.EXTRA_MODE > 1 || PLAY == 2) {
					x -= 10;
				}
			}
			if (GameProcRoutin.EXTRA_MODE > 1) {
				y -= 9;
			}
			x = GetPointssX(x, ss);
			y = GetPointssY(y, ss);

			if (GameProcRoutin.bplay[k].sts == 20)
			{
				s = 22;
				no = 50;
				if (PLAY != 1) {
					DispFPlayer(canvas, paint, x, y, s, c1, c2, h);
					return;
				}
			}
			if (GameProcRoutin.bplay[k].sts > 29 && GameProcRoutin.bplay[k].sts < 34)
			{
				if (GameProcRoutin.bplay[k].sts == 30 || GameProcRoutin.bplay[k].sts == 32) {
					s = 23;
				} else {
					s = 24;
				}
				if (GameProcRoutin.bplay[k].sts > 31) {
					no += -11;
				} else {
					no += -9;
				}
				if (GameProcRoutin.bplay[k].sts == 32 || GameProcRoutin.bplay[k].sts == 33) {
					// 向きに応じて s を +2
					if (PLAY == 1 && GameProcRoutin.bplay[k].houkou == 6 || PLAY == 2 && GameProcRoutin.bplay[k].houkou == 4) {
						if (s == 23 || s == 24) {
							s += 2;
						}
					}
					DispFPlayer(canvas, paint, x, y, s, c1, c2, h);
					return;
				}
			}
			if (k == 0) {
				DispKPlayer(canvas, paint, x, y, s, c3, h);
			} else {
				if (PLAY == 1 && GameProcRoutin.bplay[k].houkou == 6 || PLAY == 2 && GameProcRoutin.bplay[k].houkou == 4) {
					if (s == 23 || s == 24) {
						s += 2;
					}
				}
				DispFPlayer(canvas, paint, x, y, s, c1, c2, h);
			}
		}
	
		/*	class MySurfaceView extends SurfaceView implements Runnable*/

		void DispFPlayer(Canvas canvas,Paint paint,int px,int pz,int mk,int kr,int px2,int pz2){
			// Stacks three layers at one corner: _P frame px2, _B frame pz2 and _S frame kr. px2
			// and kr must be 0-7 and pz2 0 or 1. Codes 10-17 pick sets A to H, 22 the HD set,
			// 23-24 the run sets, and 25 or any other unlisted code the mirrored run sets. Codes
			// 18-21 draw nothing.
			switch ( mk ) {
			case 10:
				canvas.drawBitmap(bmp_PLYA_P[px2], px + 0, pz + 0, null);
				canvas.drawBitmap(bmp_PLYA_B[pz2], px + 0, pz + 0, null);
				canvas.drawBitmap(bmp_PLYA_S[kr], px + 0, pz + 0, null);
				break;
			case 11:
				canvas.drawBitmap(bmp_PLYB_P[px2], px + 0, pz + 0, null);
				canvas.drawBitmap(bmp_PLYB_B[pz2], px + 0, pz + 0, null);
				canvas.drawBitmap(bmp_PLYB_S[kr], px + 0, pz + 0, null);
				break;
			case 12:
				canvas.drawBitmap(bmp_PLYC_P[px2], px + 0, pz + 0, null);
				canvas.drawBitmap(bmp_PLYC_B[pz2], px + 0, pz + 0, null);
				canvas.drawBitmap(bmp_PLYC_S[kr], px + 0, pz + 0, null);
				break;
			case 13:
				canvas.drawBitmap(bmp_PLYD_P[px2], px + 0, pz + 0, null);
				canvas.drawBitmap(bmp_PLYD_B[pz2], px + 0, pz + 0, null);
				canvas.drawBitmap(bmp_PLYD_S[kr], px + 0, pz + 0, null);
				break;
			case 14:
				canvas.drawBitmap(bmp_PLYE_P[px2], px + 0, pz + 0, null);
				canvas.drawBitmap(bmp_PLYE_B[pz2], px + 0, pz + 0, null);
				canvas.drawBitmap(bmp_PLYE_S[kr], px + 0, pz + 0, null);
				break;
			case 15:
				canvas.drawBitmap(bmp_PLYF_P[px2], px + 0, pz + 0, null);
				canvas.drawBitmap(bmp_PLYF_B[pz2], px + 0, pz + 0, null);
				canvas.drawBitmap(bmp_PLYF_S[kr], px + 0, pz + 0, null);
				break;
			case 16:
				canvas.drawBitmap(bmp_PLYG_P[px2], px + 0, pz + 0, null);
				canvas.drawBitmap(bmp_PLYG_B[pz2], px + 0, pz + 0, null);
				canvas.drawBitmap(bmp_PLYG_S[kr], px + 0, pz + 0, null);
				break;
			case 17:
				canvas.drawBitmap(bmp_PLYH_P[px2], px + 0, pz + 0, null);
				canvas.drawBitmap(bmp_PLYH_B[pz2], px + 0, pz + 0, null);
				canvas.drawBitmap(bmp_PLYH_S[kr], px + 0, pz + 0, null);
				break;
			case 18:
			case 19:
			case 20:
			case 21:
				break;
			case 22:
				canvas.drawBitmap(bmp_HD_P[px2], px + 0, pz + 0, null);
				canvas.drawBitmap(bmp_HD_B[pz2], px + 0, pz + 0, null);
				canvas.drawBitmap(bmp_HD_S[kr], px + 0, pz + 0, null);
				break;
			case 23:
				canvas.drawBitmap(bmp_RUN1_P[px2], px + 0, pz + 0, null);
				canvas.drawBitmap(bmp_RUN1_B[pz2], px + 0, pz + 0, null);
				canvas.drawBitmap(bmp_RUN1_S[kr], px + 0, pz + 0, null);
				break;
			case 24:
				canvas.drawBitmap(bmp_RUN2_P[px2], px + 0, pz + 0, null);
				canvas.drawBitmap(bmp_RUN2_B[pz2], px + 0, pz + 0, null);
				canvas.drawBitmap(bmp_RUN2_S[kr], px + 0, pz + 0, null);
				break;
			case 25:
				canvas.drawBitmap(bmp_RUN1_P2[px2], px + 0, pz + 0, null);
				canvas.drawBitmap(bmp_RUN1_B2[pz2], px + 0, pz + 0, null);
				canvas.drawBitmap(bmp_RUN1_S2[kr], px + 0, pz + 0, null);
				break;
			default:
				canvas.drawBitmap(bmp_RUN2_P2[px2], px + 0, pz + 0, null);
				canvas.drawBitmap(bmp_RUN2_B2[pz2], px + 0, pz + 0, null);
				canvas.drawBitmap(bmp_RUN2_S2[kr], px + 0, pz + 0, null);
				break;
			}
		}
		
		/**
		 * Keeper sprite: colour frame fr (0-4), then _B frame pz2 (0 or 1). Codes 10-17 pick the
		 * 2A-2H sets and 18-21 the I-L sets; any other code draws nothing.
		 */
		void DispKPlayer(Canvas canvas,Paint paint,int px,int py,int mk,int fr,int pz2){
			switch ( mk ) {
			case 10:
				canvas.drawBitmap(bmp_PLY2A[fr], px + 0, py + 0, null);
				canvas.drawBitmap(bmp_PLY2A_B[pz2], px + 0, py + 0, null);
				break;
			case 11:
				canvas.drawBitmap(bmp_PLY2B[fr], px + 0, py + 0, null);
				canvas.drawBitmap(bmp_PLY2B_B[pz2], px + 0, py + 0, null);
				break;
			case 12:
				canvas.drawBitmap(bmp_PLY2C[fr], px + 0, py + 0, null);
				canvas.drawBitmap(bmp_PLY2C_B[pz2], px + 0, py + 0, null);
				break;
			case 13:
				canvas.drawBitmap(bmp_PLY2D[fr], px + 0, py + 0, null);
				canvas.drawBitmap(bmp_PLY2D_B[pz2], px + 0, py + 0, null);
				break;
			case 14:
				canvas.drawBitmap(bmp_PLY2E[fr], px + 0, py + 0, null);
				canvas.drawBitmap(bmp_PLY2E_B[pz2], px + 0, py + 0, null);
				break;
			case 15:
				canvas.drawBitmap(bmp_PLY2F[fr], px + 0, py + 0, null);
				canvas.drawBitmap(bmp_PLY2F_B[pz2], px + 0, py + 0, null);
				break;
			case 16:
				canvas.drawBitmap(bmp_PLY2G[fr], px + 0, py + 0, null);
				canvas.drawBitmap(bmp_PLY2G_B[pz2], px + 0, py + 0, null);
				break;
			case 17:
				canvas.drawBitmap(bmp_PLY2H[fr], px + 0, py + 0, null);
				canvas.drawBitmap(bmp_PLY2H_B[pz2], px + 0, py + 0, null);
				break;
			case 18:
				canvas.drawBitmap(bmp_PLYI[fr], px + 0, py + 0, null);
				canvas.drawBitmap(bmp_PLYI_B[pz2], px + 0, py + 0, null);
				break;
			case 19:
				canvas.drawBitmap(bmp_PLYJ[fr], px + 0, py + 0, null);
				canvas.drawBitmap(bmp_PLYJ_B[pz2], px + 0, py + 0, null);
				break;
			case 20:
				canvas.drawBitmap(bmp_PLYK[fr], px + 0, py + 0, null);
				canvas.drawBitmap(bmp_PLYK_B[pz2], px + 0, py + 0, null);
				break;
			case 21:
				canvas.drawBitmap(bmp_PLYL[fr], px + 0, py + 0, null);
				canvas.drawBitmap(bmp_PLYL_B[pz2], px + 0, py + 0, null);
				break;
			default:
				break;
			}
		}
		
		/**
		 * Places the ball half its height above its ground point (below it in the mirrored half),
		 * applies the player skew and scroll, and tests the result against the goal bounds before
		 * drawing. Besides drawing, this routine writes OFF_ZONE and the ball's spd and spd_h, so
		 * it changes game state on every frame.
		 */
		void dsp_ball(Canvas canvas,Paint paint,int cy){
			int		kx,ky,kz,hsx,hsy;
			
			kx = GameProcRoutin.ball.pos_x;
			if ( PLAY == 2 ) {
				ky = GameProcRoutin.ball.pos_y + GameProcRoutin.ball.pos_h/2;
			}
			else {
				ky = GameProcRoutin.ball.pos_y - GameProcRoutin.ball.pos_h/2;
			}
			if ( PLAY == 2 ) {
				kx = CCX - kx; ky = CCY - ky;
			}
			if ( ky < 450 ) {
				kz = ( 470 - kx ) * ( 450 - ky) / X_KEISU;
			} 
			else {
				kz = 0;
			}
			kx = kx + kz;
			kx = kx - VIEW_POINTX;
			ky = ky - 8;
			
			// Above the goal mouth's top, a ball beyond either goal bound sets OFF_ZONE to that
			// side.
			if (ky < Y_G1 - 4) {
				if (kx < X_GL) {
					OFF_ZONE = 1;
				}
				if (kx > X_GR) {
					OFF_ZONE = 2;
				}
			}
			
			// Outside the goal mouth's height band with 4-unit margins, a moving, airborne ball is
			// handled in one of two ways. If it is below height 18, OFF_ZONE is 0 and it is past
			// either end of the pitch, its spd becomes 1. Otherwise, once it reaches a goal bound,
			// spd_h is zeroed and OFF_ZONE marks the side.
			if ((ky < Y_G1 - 8 - 4) || (ky > Y_G1 + 80 + 4 )) {
				if ( (GameProcRoutin.ball.pos_h != 0 ) && (GameProcRoutin.ball.spd != 0) ) {
					if (GameProcRoutin.ball.pos_h < 18 && OFF_ZONE == 0 && 
						(GameProcRoutin.ball.pos_x > LX2 - 9 || GameProcRoutin.ball.pos_x < LX1)) {
						if (GameProcRoutin.ball.spd != 0 ) {
							GameProcRoutin.ball.spd = 1;
						}
					}
					else {
						if (kx - 8 < X_GL) {
							GameProcRoutin.ball.spd_h = 0;
							OFF_ZONE = 1;
						}
						if (kx + 21 > X_GR) {
							GameProcRoutin.ball.spd_h = 0;
							OFF_ZONE = 2;
						}
					}
				}
			}
			
			// Within the goal band, with an 8-unit margin, reaching either goal bound zeroes
			// spd_h.
			if ((ky > Y_G1 - 8 - 8 ) && (ky < Y_G1 + 80 + 8 )) {
				if (kx - 8 < X_GL) {
					GameProcRoutin.ball.spd_h = 0;
				}
				if (kx + 17 > X_GR) {
					GameProcRoutin.ball.spd_h = 0;
				}
			}			

			// Inside the band, the ball and its shadow are not drawn once the ball overlaps a goal
			// bound.
			if ((ky > Y_G1 - 8) && (ky < Y_G1 + 80)){
				if (kx - 3 < X_GL || kx + 19 > X_GR) {
					return;
				}
			}

			dsp_ball_shadow(canvas,paint,cy);
			hsx = GetPointssX(kx,cy); hsy = GetPointssY(ky,cy);
			
			paint.setStyle( Paint.Style.FILL );
			paint.setColor(Color.argb(255, 255, 255, 255));
			// At scale 36 the ball is a white dot of radius 2 scaled units with a grey ring of 3,
			// plus a translucent red ellipse 20 by 16 around it. Other scales use radii 4 and 5
			// and no ellipse.
			if(cy == 36){
				canvas.drawCircle( hsx, hsy, Jou[2], paint);
				paint.setStyle( Paint.Style.STROKE);
				paint.setColor(Color.argb(255, 180, 180, 180));
				canvas.drawCircle( hsx, hsy, Jou[3], paint);
				paint.setColor(Color.argb(200, 255, 0, 0));
				RectF	trec = new RectF(hsx - Jou[10], hsy - Jou[8],hsx + Jou[10],hsy + Jou[8]);
				canvas.drawOval(trec,paint);
			}
			else {
				canvas.drawCircle( hsx, hsy, Jou[4], paint);
				paint.setStyle( Paint.Style.STROKE);
				paint.setColor(Color.argb(255, 180, 180, 180));
				canvas.drawCircle( hsx, hsy, Jou[5], paint);
			}
		}

		/**
		 * Draws the shadow at the ball's ground point, without the height offset, and skips it
		 * when the ball is on the ground.
		 */
		void dsp_ball_shadow(Canvas canvas,Paint paint,int cy){
			int		kx,ky,kz,hsx,hsy,R;

			if ( GameProcRoutin.ball.pos_h == 0 ) {	return;}
			kx = GameProcRoutin.ball.pos_x; ky = GameProcRoutin.ball.pos_y; 
			if ( PLAY == 2 ) {
				kx = CCX - kx; ky = CCY - ky;
			}
			
			if ( ky < 450 ) {
				kz = ( 470 - kx ) * ( 450 - ky) / X_KEISU;
			}
			else {
				kz = 0;
			}
			kx = kx + kz;
			kx = kx - VIEW_POINTX;
			ky = ky - 8;
			hsx = GetPointssX(kx,cy); hsy = GetPointssY(ky,cy);
			
			paint.setStyle( Paint.Style.FILL );
			paint.setColor(Color.argb(255, 0, 0, 0));
			// At scale 36 the radius is 3 minus pos_h/25, with a floor of 1: height 30 gives 2 and
			// height 60 gives 1. Other scales use 4 minus pos_h/25. From height 100 up the radius
			// is always 1.
			if ( GameProcRoutin.ball.pos_h < 100 ) {
				if(cy == 36){
					R = 3 - ( GameProcRoutin.ball.pos_h / 25 );
					if ( R < 1){	R = 1;}
				}
				else {
					R = 4 - ( GameProcRoutin.ball.pos_h / 25 );
				}
				canvas.drawCircle( hsx, hsy, Jou[R], paint );
			}
			else {
				canvas.drawCircle( hsx, hsy, Jou[1], paint );
			}
		}
		
		/**
		 * Draws the left goal at logical 13,200 after scrolling, and stores X_GL as that x plus
		 * 37, Y_G1 as 200 and Y_G2 as 280 for dsp_ball.
		 */
		void dsp_lgoal(Canvas canvas,Paint paint,int cy){
			int		kx,ky,hsx,hsy;

			kx = 13;
			ky = 200; 
			
			kx = kx - VIEW_POINTX;
			X_GL = kx + 37; Y_G1 = ky; Y_G2 = 280;	
			hsx = GetPointssX(kx,cy); hsy = GetPointssY(ky,cy);
			canvas.drawBitmap(bmp_LGOAL,  hsx, hsy, null);
		}

		/**
		 * Draws the right goal at logical 892,200 after scrolling, and stores its left x as X_GR.
		 */
		void dsp_rgoal(Canvas canvas,Paint paint,int cy){
			int		kx,ky,hsx,hsy;

			kx = 892;
			ky = 200; 
			
			kx = kx - VIEW_POINTX;
			X_GR = kx;	
			hsx = GetPointssX(kx,cy); hsy = GetPointssY(ky,cy);
			canvas.drawBitmap(bmp_RGOAL,  hsx, hsy, null);
		}
		
		/**
		 * Yellow corner flags 7 scaled units tall, at 62,44 near the far left corner and at 32,434
		 * near the near left corner.
		 */
		void dsp_lpole(Canvas canvas,Paint paint,int cy){
			int		kx,ky;
			
			paint.setColor(Color.argb(255, 255, 255, 0));
			kx = 62; ky = 44;
			
			kx = kx - VIEW_POINTX;
			kx = GetPointssX(kx,cy); ky = GetPointssY(ky,cy);
			canvas.drawLine( kx, ky, kx, ky + Jou[7], paint);
			kx = 32; ky = 434;
			kx = kx - VIEW_POINTX;
			kx = GetPointssX(kx,cy); ky = GetPointssY(ky,cy);
			canvas.drawLine( kx, ky, kx, ky + Jou[7], paint);
		}

		void dsp_rpole(Canvas canvas,Paint paint,int cy){
			int		kx,ky;
			
			paint.setColor(Color.argb(255, 255, 255, 0));
			kx = 882; ky = 44;
			
			kx = kx - VIEW_POINTX;
			kx = GetPointssX(kx,cy); ky = GetPointssY(ky,cy);
			canvas.drawLine( kx, ky, kx, ky + Jou[7], paint);
			kx = 912; ky = 434;
			kx = kx - VIEW_POINTX;
			kx = GetPointssX(kx,cy); ky = GetPointssY(ky,cy);
			canvas.drawLine( kx, ky, kx, ky + Jou[7], paint);
		}
		
		/**
		 * Loop thread body. Each pass draws if the match has started, waits through SecTimer,
		 * handles exit, the result screen request and the single c.txt save, and then ticks the
		 * timers. With WaitCnt at 0 nothing blocks, so passes run back to back.
		 */
		@Override
		public void run() {
			for( ; ; ){
				if ( GameProcRoutin.StartFlag == 1 )
					doDraw();
				
				SecTimer(2);
				
				/*		ＥＳＣキー処理		*/
				if (ESC_Flag == 1) {
					// Leaving waits for the exit highlight to run out. finish is called from this
					// thread, and the loop then ends.
					if (KeyPushDispTimer <= 0) {
						RENZOKU_KEY_F = 0; RENZOKU_KEY_T = 0;
						ESC_Flag = 0;
						setResult(RESULT_CANCELED, null);
						finish();
						break;
					}
				}
				
				/*		結果表示画面へ遷移		*/
				if ( KekkaDispReqF == 1 ) {
					// The switch waits until no finger is down and no half message is showing.
					// KekkaReturnWaitF and GamenChgTimer 10 then block touches while the result
					// screen opens.
					if ( KeyOnFlag == 0 && GameProcRoutin.HALF_MSG == 0) {
						KekkaReturnWaitF = 1;
						GamenChgTimer = 10;
						KekkaDispReqF = 0; EscReqFlag = 0; 
						RENZOKU_KEY_F = 0; RENZOKU_KEY_T = 0;
						GameProcRoutin.KEY_DAT = 0;
						
						// Both files are written before KekkaActivity starts, and their return
						// values are not checked.
						Save_C_File();
						Save_D_File();
						GameProcRoutin.GameEndProcF = 0;
						
						moveKekkaActivity(view);
					}
				}
				
				// While a finger stays down, the 100-tick wait countdown is started once and is
				// not restarted while it runs.
				if ( KekkaDispReqF == 1 ) {
					if ( KeyOnFlag == 1 ) {
						if ( KeyOFFWaitMsgT <= 0 ) {
							KeyOFFWaitMsgT = 100;
						}
					}
				}
				
				/*		ゲーム終了時にCファイルを一度だけ保存		*/
				if ( SaveCReqFlag == 0 ){
					if ( GameEndFlag != 0 ) {
						SaveCReqFlag = 1;
						Save_C_File();
					}
				}
				
				
		/*		１０ｍｓタイマカウント		*/
				Timer10mCnt();
			}
		}
	}

 


	/*------------*/


}
