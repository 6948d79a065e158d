package jr.kagen5.micro_soc;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceView;


/**
 * Owns the game's static state flags and hosts the drawing surface; the flags are shared across
 * views and game logic rather than per instance.
 */
public class GameActivity extends Activity {

	public MediaPlayer bgm1 = null;
	public MediaPlayer bgm2 = null;
	public MediaPlayer bgm3 = null;
	public MediaPlayer bgm4 = null;

	static int[] Jou;

	public static int GameInitOkF = 0;		//ゲーム初期化済フラグ
	public static int DISP_FLAG = 0;
	public static int DispStartF = 0;
	public static int DISP_START = 0;		//表示処理中フラグ
	public static int ESC_Flag = 0;
	public static int DispTaisenTeamNameT;
	public static int KeyPushDispTimer = 0;
	public static int VIEW_POINTX = 24;
	public static int KekkaDispReqF = 0;		//結果画面表示要求
	public static int GameEndFlag = 0;			//ゲーム終了フラグ
	public static int KekkaReturnWaitF = 0;
	public static int RENZOKU_KEY_F = 0;
	public static int RENZOKU_KEY_T = 0;
	public static int GamenChgTimer = 0;
	static int KeyOFFWaitMsgT = 0;
	static int KeyOFFWaitMsgReq = 0;
	static int KeyOnFlag = 0;
	public static int SoundReqF = 0;		//サウンド発令要求フラグ
	public static int SOUND_NG_FLG = 0;		//サウンド発令NGフラグ

	public static int ExitPauseMode = 0;

	public static int DebCheckFlag = 0;

	class MySurfaceView extends SurfaceView implements Runnable {

		Paint paint = new Paint();

		int top;
		int left;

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
					KeyOnFlag = 0;
					KeyOFFWaitMsgT = 0;
					KeyOFFWaitMsgReq = 0;
					break;
				case MotionEvent.ACTION_MOVE: sts = 3;
					break;
				case MotionEvent.ACTION_CANCEL: sts = 4;
					break;
			}

			// Releasing the touch always stops key repeat, even if the release lands outside every
			// zone.
			if (sts == 2) {
				RENZOKU_KEY_F = 0;
				RENZOKU_KEY_T = 0;
			}

			// Until Jou is set, touches only update key state; zone lookup and drawing both index
			// Jou, so they are skipped.
			if (Jou == null) {
				return true;
			}

			int s = getTouchPosKeyNo(dx,dy,sts);

			// While the result screen is requested, awaiting return, or a screen change timer is
			// running, every touch zone is ignored by forcing s to 0.
			if (KekkaDispReqF == 1 || KekkaReturnWaitF == 1 || GamenChgTimer > 0) {
				s = 0;
			}

			// Touch zones 1 to 8 map to direction codes laid out like a numeric keypad (7 up-left,
			// 8 up, 9 up-right, 4 left, 6 right, 1 down-left, 2 down, 3 down-right).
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
			// A direction press arms key repeat with the chosen code and a count of 10; any other
			// non-zero zone cancels repeat, while s == 0 leaves it untouched.
			if (s >= 1 &&  s <= 8) {
				RENZOKU_KEY_F = GameProcRoutin.KEY_DAT;
				RENZOKU_KEY_T = 10;
			} else {
				if (s != 0) {
					RENZOKU_KEY_F = 0;
					RENZOKU_KEY_T = 0;
				}
			}

			// Rob, short kick and long kick fire only on ACTION_DOWN, so holding or dragging over
			// these buttons does not repeat the action.
			if (s == 9 && sts == 1) {
				GameProcRoutin.SetRobModeF();
			}
			if (s == 10 && sts == 1) {
				GameProcRoutin.SetShortKick();
			}
			if (s == 11 && sts == 1) {
				GameProcRoutin.SetLongKick();
			}
			// Zone 12 opens the exit confirmation during play, but after the game has ended it
			// requests escape directly.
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
			if (s == 13) {
				ExitPauseMode = 0;
				ESC_Flag = 1;
			}
			if (s == 14) {
				ExitPauseMode = 0;
			}

			DISP_FLAG = 1;

			doDraw();

			return true;
		}

		@Override public boolean onTrackballEvent(MotionEvent event) {
			Log.d("TEST","onTrackballEvent");
			left = (int) event.getX();
			top = (int) event.getY();

			doDraw();

			return true;
		}

		int dx;
		int dy;

		boolean l;
		boolean r;
		boolean u;
		boolean bd;

		void doDraw() {
			if (GameInitOkF != 1) {return;}
			if (DISP_START == 1 ) {return;}
			if (DISP_FLAG == 0) {return;}
			getResources();//リソース取得
			Canvas canvas = getHolder().lockCanvas();//キャンバス取得

			if (canvas != null) {
				canvas.drawColor(Color.WHITE);//単色で塗りつぶし

				int x;
				int y;

				// DISP_START guards against re-entry: a touch arriving mid-draw returns early at
				// the check above, so it must be reset to 0 on every exit path after the canvas is
				// locked.
				DISP_START = 1;
				DISP_FLAG = 0;

//		画面拡大率
				float lx2 = MainActivity.XDPI_BAIRITSU;
				float ly2 = MainActivity.YDPI_BAIRITSU;
				int oftx = MainActivity.OFFSET_X;
				int ofty = MainActivity.OFFSET_Y;
				x = 0;
				y = 0;
				// Every logical coordinate is shifted by the screen offset and then scaled by the
				// DPI ratio, e.g. offset 10 and ratio 1.5 turn logical 0 into pixel 15.
				x = (int) ((oftx + x) * lx2);
				y = (int) ((ofty + y) * ly2);

				// End-of-game screen takes its own exit path; it must still post the canvas and
				// clear DISP_START itself, since the normal tail below is skipped.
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
				canvas.drawRect(x, y, x + Jou[320] , y + Jou[300] + Jou[100], paint);

//			画面背景
				draw_back(canvas, paint);
//			シマ線
				dsp_sima_pitch(canvas, paint, 36, 0, 1000);
				//		ピッチ
				dsp_pitch(canvas, paint, 36);
				//		ゴール
				dsp_lgoal(canvas, paint, 36);
				dsp_rgoal(canvas, paint, 36);
				//		旗
				dsp_lpole(canvas, paint, 36);
				dsp_rpole(canvas, paint, 36);
				//		選手
				dsp_all_plyer(canvas, paint, 36);

				if (DispTaisenTeamNameT > 0 || GameProcRoutin.HALF_MSG != 0) {
					dsp_taisenteam_name(canvas, paint);
				}

				dsp_taisenteam_and_score(canvas, paint);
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

				// A sound request is consumed exactly once per frame: SoundReqF is cleared even
				// when SOUND_NG_FLG blocks playback, so a blocked sound is dropped, not queued.
				if (SoundReqF != 0) {
					if (SOUND_NG_FLG == 0) {
						switch (SoundReqF) {
							case 1:
								// Each player is created on first use and reused afterwards; the
								// four requests 1 to 4 map to separate players so different
								// effects can overlap.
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

					SoundReqF = 0;
				}
				getHolder().unlockCanvasAndPost(canvas);
				DispStartF = 1;
				DISP_START = 0;
			}
		}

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
			// The pitch fill spans logical 0..320 by 0..173 before offset and scaling.
			int x2 = 320;
			int y2 = 173;
			x2 = (int) ((oftx + x2) * lx2);
			y2 = (int) ((ofty + y2) * ly2);
			paint.setColor(Color.argb(255, 0, 240, 0));

			paint.setStyle(Paint.Style.FILL);
			canvas.drawRect(x, y, x2, y2, paint);

		}

		/**
		 * Draws four stripes from each goal end toward the centre; ss is a percent scale (36 gives
		 * 36%), and a stripe is drawn only when its x range falls between fx and tx.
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
			// Stripes scroll with the camera: VIEW_POINTX shifts every stripe left in logical
			// units.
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
				// The inset dd shrinks 30, 20, 20 and is forced to 10 on the last stripe, giving
				// the stripes a perspective slant toward the centre.
				if (i == 3) {
					dd = 10;
				}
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
				// Points of a stripe that is out of range stay in the path, because reset happens
				// only after drawing, so they join the next stripe drawn.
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
				// Right-side stripes mirror the left ones around logical x 910.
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

		
	}
}
