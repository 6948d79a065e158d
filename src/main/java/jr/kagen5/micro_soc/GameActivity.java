package jr.kagen5.micro_soc;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Menu;
import android.view.SurfaceHolder;

public class GameActivity extends Activity {

	static long TimerC10Start;
	public static int Tm10mCntDef;

	public static int DispTaisenTeamNameT; //試合チーム名表示タイマ

	static int WaitCnt;				//遅延中カウンタ
	public static int DispTaisenRoundF;	//試合回表示ﾌﾗｸﾞ(1:Display, 0:Non)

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

	/**
	 * タッチボタンの位置とサイズ
	 */
	public static int[] ButtonX;
	public static int[] ButtonY;
	public static int[] ButtonW;
	public static int[] ButtonH;

	public static int ESC_Flag = 0;
	public static int KeyPushDispTimer = 0;

	public static int MeichuSoundReq = 0;
	public static int HassyaSoundReq1 = 0;
	public static int HassyaSoundReq2 = 0;

	public static int VIEW_POINTX = 24;
	public static int X_KEISU = 0;

	public static int CCX;
	public static int CCY;
	public static int CX;
	public static int CYY;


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

	public static int SOUND_NG_FLG = 0;

	public static int ExitPauseMode = 0;

	public static int BallInMessageF = 0;
	public static int BallInMsgTimer = 0;
	public static int BallInX = 0;
	public static int BallInY = 0;

	public static int DebCheckFlag = 0;

	//リソース
	public static Bitmap bmp_sikaku2;
	public static Bitmap bmp_sikaku;
	public static Bitmap bitmap_panel;
	public static Bitmap bmp_dot;

	public static Bitmap bmp_RGOAL;
	public static Bitmap bmp_LGOAL;

	public static Bitmap bmp_kansyuu;
	public static Bitmap bmp_small_cup;

	/////	OP背景画像	/////
	public static Bitmap bmp_upperleft;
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

	public static Bitmap[] bmp_HD_B;
	public static Bitmap[] bmp_HD_P;
	public static Bitmap[] bmp_HD_S;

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

	public MediaPlayer bgm1 = null;
	public MediaPlayer bgm2 = null;
	public MediaPlayer bgm3 = null;
	public MediaPlayer bgm4 = null;

	public static int SoundReqF = 0;

	Thread mainLoop;
	MySurfaceView view;
	SurfaceHolder surfaceHolder;

	/**
	 * DPI倍率による表示座標変換テーブル
	 */
	static int[] Jou;

	/**
	 * Create this view.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {

		// The table is built only once per process. MakeGameDimension always rebuilds it, so a
		// later change to XDPI_BAIRITSU takes effect only through that call.
		if (Jou == null) {
			Jou = new int[400];
			float baika = MainActivity.XDPI_BAIRITSU;

			for (int i = 0; i < 400; i++) {
				// Each entry is i times the DPI scale, truncated toward zero; e.g. with a scale of
				// 1.5, entry 7 holds 10. Callers may index only 0 to 399.
				float val = i * baika;
				Jou[i] = (int) val;
			}
		}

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

		// This only reads and clears the interrupt flag of the calling thread. It does not stop
		// mainLoop.
		Thread.interrupted();

	}

	/**
	 *  GAME画面用の座標変換テーブル、画像配列、ボタン配列を確保する
	 */
	public static void MakeGameDimension() {


		Jou = new int[400];
		float baika = MainActivity.XDPI_BAIRITSU;

		for (int i = 0; i < 400; i++) {
			float val = i * baika;
			Jou[i] = (int) val;
		}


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


		ButtonX = new int[20];
		ButtonY = new int[20];
		ButtonW = new int[20];
		ButtonH = new int[20];
	}



	/**
	 * 10m秒単位の経過時間でタイマ類を更新する
	 */

	void Timer10mCnt() {


		long currentTime = System.currentTimeMillis();
		// Whole 10 ms ticks elapsed since the last update; e.g. 37 ms gives 3. The leftover 7 ms
		// is dropped, because the start time is reset to now rather than advanced by 30 ms.
		long timer10m = (currentTime - TimerC10Start) / 10;


		// If fewer than 10 ms have passed, nothing happens and TimerC10Start is kept, so short
		// calls add up until a full tick is due.
		if (timer10m > 0) {
			TimerC10Start = currentTime;
			// The running count takes every elapsed tick, but each countdown below moves by only
			// one per call, however many ticks passed.
			Tm10mCntDef += (int) timer10m;

			// The team name display timer is frozen while a wait is in progress, and it resumes
			// only once WaitCnt reaches zero.
			if (WaitCnt <= 0) {
				if (DispTaisenTeamNameT > 0) {
					DispTaisenTeamNameT--;

					// The round display flag is cleared once the team name timer drops below 160
					// ticks, so the round shows only during the early part of the team name
					// display.
					if (DispTaisenRoundF != 0 && DispTaisenTeamNameT < 160) {
						DispTaisenRoundF = 0;
					}

					// When the team name timer runs out, a sound request is raised exactly once,
					// on the call where it reaches zero.
					if (DispTaisenTeamNameT <= 0) {
						SoundReqF = 1;
					}
					// A redraw is requested on every tick while the team name timer is running.
					DISP_FLAG = 1;
				}
			}

			if (GamenChgTimer > 0)
				GamenChgTimer--;

			if (KeyOFFWaitMsgT > 0) {
				KeyOFFWaitMsgT--;
				// The request is raised only when the timer goes from positive to zero, not while
				// it stays at zero.
				if (KeyOFFWaitMsgT <= 0)
					KeyOFFWaitMsgReq = 1;
			}

			if (KeyPushDispTimer > 0)
				KeyPushDispTimer--;

			if (BallInMsgTimer > 0) {
				BallInMsgTimer--;
				// When the message timer expires, the message is turned off and a redraw is
				// requested so it disappears from the screen.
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
	 * Maps a frame index to a drawable id. Indexes 0 to 6 pick frames 1 to 7, and any other value,
	 * including a negative one, falls back to frame 8. The other Get*_id methods below follow the
	 * same rule.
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
	 * Returns the button number plus one for the first button whose rectangle contains the touch,
	 * or 0 for no hit. Hits are tested with strict comparisons, so a touch exactly on an edge does
	 * not count. The Button arrays must already exist, and nothing is tested unless DispStartF is
	 * set and aflag is 1.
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
				// In pause mode only buttons 12 and 13 are tested, so the result is 13 or 14.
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
				// In normal play only buttons 0 to 11 are tested, giving results from 1 to 12.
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
	 * st is measured in units of 100 ms; e.g. st = 5 busy-waits about 500 ms, blocking the calling
	 * thread. Nothing happens unless WaitCnt is positive.
	 */
	public void SecTimer(int st) {

		long c = System.currentTimeMillis();
		long d;

		//ｳｪｲﾄﾓｰﾄﾞ中
		if (WaitCnt > 0) {
			d = 0;
			while (d < st) {
				// Integer division means the loop ends only once a full st times 100 ms has
				// passed.
				d = (System.currentTimeMillis() - c) / 100;
			}

			// =================================
			//ｳｪｲﾄﾓｰﾄﾞの待ち時間終了時
			// =================================
			if (DISP_FLAG == 0) {
				WaitCnt--;
				DISP_FLAG = 1;
			}
		}
	}

}
