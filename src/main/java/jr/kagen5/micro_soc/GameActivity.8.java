package jr.kagen5.micro_soc;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.SurfaceView;

public class GameActivity extends Activity {

	/*===============================================================================================*/
	class MySurfaceView extends SurfaceView implements Runnable {
		int i;

		void dsp_pitch(Canvas canvas, Paint paint, int ss) {
			int x0, x1, x2, y1, y2;
			int d = 30;
			int sx = VIEW_POINTX;
			x0 = 0;
			// All pitch x values are shifted left by VIEW_POINTX so the pitch scrolls with the
			// view.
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

			// Penalty and goal area sides slant the same way as the touch lines, so their top x
			// and bottom x differ.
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
			// Penalty arcs are centred on x 125 and 815; the right arc sweeps negative degrees
			// from 225 so it mirrors the left one.
			DrawArc(canvas, paint, x1, y1, x2, y2, -45, 90);
			x1 = GetPointssX(x0 + 815 - 70, ss);
			y1 = GetPointssY(195, ss);
			x2 = GetPointssX(x0 + 815 + 70, ss);
			y2 = GetPointssY(295, ss);
			DrawArc(canvas, paint, x1, y1, x2, y2, 225, -90);

			//corner
			x1 = GetPointssX(x0 + 60 - 10, ss);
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

		int GetPointssX(int x1, int ss)
		{
			float lx1, lx2;
			int xx1;
			int offtx = MainActivity.OFFSET_X; /*オフセット off_x*/

			lx2 = MainActivity.XDPI_BAIRITSU;
			// Maps pitch units to screen pixels: scale by ss percent, add the offset, then
			// multiply by the DPI factor. Example: x1 200, ss 150, offset 10, factor 2.0 gives (10
			// + 300) * 2.0 = 620. The integer division truncates before the float multiply.
			xx1 = offtx + (x1 * ss / 100);
			lx1 = xx1;
			return (int)(lx1*lx2);
		}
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
		void DrawArc(Canvas canvas, Paint paint, int x1, int y1, int x2, int y2, int r1, int r2) {
			RectF rectf = new RectF(x1, y1, x2, y2);
			canvas.drawArc(rectf, r1, r2, false, paint);
		}
		//**************************************************************
		// void dsp_all_plyer(+++)
		//**************************************************************
		void dsp_all_plyer(Canvas canvas, Paint paint, int ss) {
			int i, j, k, y, cnt_no;
			int[] d_jun = new int[23];
			int[] d_y = new int[23];

			// Nothing is drawn until a match-up exists, and nothing is drawn while a result screen
			// is requested or being waited on.
			if (GameProcRoutin.player_vs_team_no == 0 || KekkaDispReqF == 1 || KekkaReturnWaitF == 1) {
				return;
			}
			cnt_no = GameProcRoutin.CNT_PLYER - 1;
			for (j = 0; j < 23; j++) {
				d_jun[j] = j;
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
						// Shifts slots j..21 down by one; k starts at 21 because slot 22 is the
						// last index, so the entry in slot 22 is dropped. That is always a 2000
						// filler, since at most 22 ids are placed before the last insert.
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
			// Drawing order decides overlap: in PLAY 1 smaller y is drawn first so nearer (larger
			// y) figures cover farther ones; in the other mode the view is mirrored, so the order
			// is reversed.
			if (PLAY == 1) {
				for (i = 0; i < 23; i++) {
					if (d_jun[i] < 22) {
						if (d_jun[i] < 11) {
							// cnt_no is CNT_PLYER minus one, so the block is drawn only under the
							// own-side player whose zero-based index matches, and before that
							// player so the figure sits on top of it.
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
			int x, y, x1, y1, x2, y2, xx1, yy1, xx2, yy2, ofs;
			float lx1, ly1, lx2, ly2;

			int offtx = MainActivity.OFFSET_X; /*オフセット off_x*/
			int ofty = MainActivity.OFFSET_Y; /*オフセット off_y*/

			lx2 = MainActivity.XDPI_BAIRITSU;
			ly2 = MainActivity.YDPI_BAIRITSU;
			x = GameProcRoutin.aplay[k].pos_x;
			y = GameProcRoutin.aplay[k].pos_y;
			if (PLAY == 2) {
				// PLAY 2 mirrors positions through CCX and CCY so the pitch is seen from the other
				// side.
				x = CCX - x;
				y = CCY - y;
			}
			ofs = 0;
			if (y < 450) {
				// Perspective shift: above y 450, x is pulled toward the centre line at 470 in
				// proportion to the distance from 450. Example with X_KEISU 10: x 270, y 250 gives
				// (200*200)/10 = 4000 added. X_KEISU must not be zero when y < 450.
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
			// Jou[3] and Jou[4] widen the right and bottom edges after scaling, so Jou must hold
			// at least five entries before this is called.
			canvas.drawRect(x1, y1, x2 + Jou[3], y2 + Jou[4], paint);
			x = (x1 + x2 + Jou[3]) / 2;
			y = (y1 + y2 + Jou[4]) / 2;

		}

		//*****************************************************************
		// void dspa_1plyer(+++)
		//*****************************************************************
		void dspa_1plyer(Canvas canvas, Paint paint, int ss, int k) {
			int x, y, s, no, ofs, c1, c2, c3;
			int h;

			c1 = A_UNIFORM_S;
			c2 = A_UNIFORM_P;
			c3 = A_UNIFORM_K;
			h = 0;
			if (BLK_MAN_AFLG == 1) {
				h = 1;
			}
			if (BLK_MAN_AFLG == 2) {
				// BLK_MAN flag 2 marks only players with odd index or index above 8, alternating
				// the marking along the team.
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
			// Index 0 is drawn with the keeper routine and gets the extra x and image shifts.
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
			if (GameProcRoutin.EXTRA_MODE > 1) {
				y -= 9;
			}
			x = GetPointssX(x, ss);
			y = GetPointssY(y, ss);
			// sts 20 or 21 forces frame 22; in PLAY 1 it is drawn at once and the direction flip
			// below is skipped.
			if (GameProcRoutin.aplay[k].sts == 20 || GameProcRoutin.aplay[k].sts == 21)
			{
				s = 22;
				no = 130;
				if (PLAY == 1) {
					DispFPlayer(canvas, paint, x, y, s, c1, c2, h);
					return;
				}
			}
			// sts 30-33 map to frame 23 for even sts and 24 for odd; 32 and 33 return early, so
			// keepers in those states are drawn as field players.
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
				// The other side's keeper is shifted in PLAY 2, the mirror of the own-side rule;
				// other players get no PLAY-based x shift.
				if (GameProcRoutin.EXTRA_MODE > 1 || PLAY == 2) {
					x -= 10;
				}
			}
			if (GameProcRoutin.EXTRA_MODE > 1) {
				y -= 9;
			}
			x = GetPointssX(x, ss);
			y = GetPointssY(y, ss);

			// Unlike the own side, only sts 20 takes this path, and the early draw happens when
			// PLAY is not 1.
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

	}
	/*------------*/
	public static int CCX;
	public static int CCY;
	static int[] Jou;
	public static int X_KEISU;
	public static int  VIEW_POINTX = 24;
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
	public static int PLAY = 0;
	public static int A_TOP_NO = 0;
	public static int B_TOP_NO = 0;
	public static int KekkaDispReqF = 0;
	public static int KekkaReturnWaitF = 0;
}
