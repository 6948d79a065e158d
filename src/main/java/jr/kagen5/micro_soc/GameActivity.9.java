package jr.kagen5.micro_soc;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.SurfaceView;

public class GameActivity extends Activity {

	public static Bitmap	bmp_RUN1_S[];
	public static Bitmap	bmp_RUN1_B[];
	public static Bitmap	bmp_RUN1_P[];
	public static Bitmap	bmp_RUN1_S2[];
	public static Bitmap	bmp_RUN1_B2[];
	public static Bitmap	bmp_RUN1_P2[];
	public static Bitmap	bmp_RUN2_S[];
	public static Bitmap	bmp_RUN2_B[];
	public static Bitmap	bmp_RUN2_P[];
	public static Bitmap	bmp_RUN2_S2[];
	public static Bitmap	bmp_RUN2_B2[];
	public static Bitmap	bmp_RUN2_P2[];
	public static Bitmap	bmp_HD_S[];
	public static Bitmap	bmp_HD_B[];
	public static Bitmap	bmp_HD_P[];
	public static Bitmap	bmp_PLYA_S[];
	public static Bitmap	bmp_PLYA_B[];
	public static Bitmap	bmp_PLYA_P[];
	public static Bitmap	bmp_PLY2A[];
	public static Bitmap	bmp_PLY2A_B[];
	public static Bitmap	bmp_PLYB_S[];
	public static Bitmap	bmp_PLYB_B[];
	public static Bitmap	bmp_PLYB_P[];
	public static Bitmap	bmp_PLY2B[];
	public static Bitmap	bmp_PLYC_S[];
	public static Bitmap	bmp_PLYC_B[];
	public static Bitmap	bmp_PLYC_P[];
	public static Bitmap	bmp_PLY2C[];
	public static Bitmap	bmp_PLY2C_B[];
	public static Bitmap	bmp_PLYD_S[];
	public static Bitmap	bmp_PLYD_B[];
	public static Bitmap	bmp_PLYD_P[];
	public static Bitmap	bmp_PLY2D[];
	public static Bitmap	bmp_PLY2D_B[];
	public static Bitmap	bmp_PLYE_S[];
	public static Bitmap	bmp_PLYE_B[];
	public static Bitmap	bmp_PLYE_P[];
	public static Bitmap	bmp_PLY2E[];
	public static Bitmap	bmp_PLY2E_B[];
	public static Bitmap	bmp_PLYF_S[];
	public static Bitmap	bmp_PLYF_B[];
	public static Bitmap	bmp_PLYF_P[];
	public static Bitmap	bmp_PLY2F[];
	public static Bitmap	bmp_PLY2F_B[];
	public static Bitmap	bmp_PLYG_S[];
	public static Bitmap	bmp_PLYG_B[];
	public static Bitmap	bmp_PLYG_P[];
	public static Bitmap	bmp_PLY2G[];
	public static Bitmap	bmp_PLY2G_B[];
	public static Bitmap	bmp_PLYH_S[];
	public static Bitmap	bmp_PLYH_B[];
	public static Bitmap	bmp_PLYH_P[];
	public static Bitmap	bmp_PLY2H[];
	public static Bitmap	bmp_PLY2H_B[];
	public static Bitmap	bmp_PLYI[];
	public static Bitmap	bmp_PLYI_B[];
	public static Bitmap	bmp_PLYJ[];
	public static Bitmap	bmp_PLYJ_B[];
	public static Bitmap	bmp_PLYK[];
	public static Bitmap	bmp_PLYK_B[];
	public static Bitmap	bmp_PLYL[];
	public static Bitmap	bmp_PLYL_B[];
	public static Bitmap	bmp_LGOAL;
	public static Bitmap	bmp_RGOAL;

	MySurfaceView	view;
	
	/**
	 * Drawing reads and writes the static fields of GameActivity, so per-frame state such as the
	 * goal bounds and OFF_ZONE persists between frames and between calls.
	 */
	class MySurfaceView extends SurfaceView implements Runnable {

		/**
		 * Draws three layers at the same spot in the order P, B, S, so the S bitmap ends on top.
		 * px2, pz2 and kr index separate arrays and must each be in range for the array chosen by
		 * mk.
		 */
		void DispFPlayer(Canvas canvas,Paint object,int px,int pz,int mk,int kr,int px2,int pz2){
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
			// For mk 18 to 21 nothing is drawn here; those values are only drawn by DispKPlayer.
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
			// Every mk not listed, including values below 10, falls through to the RUN2 *2 arrays,
			// so an out-of-range mk still draws.
			default:
				canvas.drawBitmap(bmp_RUN2_P2[px2], px + 0, pz + 0, null);
				canvas.drawBitmap(bmp_RUN2_B2[pz2], px + 0, pz + 0, null);
				canvas.drawBitmap(bmp_RUN2_S2[kr], px + 0, pz + 0, null);
				break;
			}
		}
		
		/**
		 * Two layers only, fr first and then pz2 on top. Any mk outside 10 to 21 draws nothing.
		 */
		void DispKPlayer(Canvas canvas,Paint object,int px,int py,int mk,int fr,int pz2){
			switch ( mk ) {
			case 10:
				canvas.drawBitmap(bmp_PLY2A[fr], px + 0, py + 0, null);
				canvas.drawBitmap(bmp_PLY2A_B[pz2], px + 0, py + 0, null);
				break;
			case 11:
				canvas.drawBitmap(bmp_PLY2B[fr], px + 0, py + 0, null);
				canvas.drawBitmap(bmp_PLYB_B[pz2], px + 0, py + 0, null);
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
		 * X_GL, X_GR and Y_G1 are set by dsp_lgoal and dsp_rgoal, so those must run before this in
		 * a frame, or the bounds checks use the previous frame's values, or 0 before the first
		 * draw.
		 */
		void dsp_ball(Canvas canvas,Paint object,int cy){
			int		kx,ky,kz,hsx,hsy;
			
			kx = GameProcRoutin.ball.pos_x;
			// The height offset flips sign when PLAY is 2 because the coordinates are mirrored
			// just below.
			if ( PLAY == 2 ) {
				ky = GameProcRoutin.ball.pos_y + GameProcRoutin.ball.pos_h/2;
			}
			else {
				ky = GameProcRoutin.ball.pos_y - GameProcRoutin.ball.pos_h/2;
			}
			if ( PLAY == 2 ) {
				kx = CCX - kx; ky = CCY - ky;
			}
			// Horizontal skew that grows toward the top and left of the field. With kx 270 and ky
			// 250 the product is 200 * 200 = 40000, which is then divided by X_KEISU. X_KEISU must
			// be nonzero whenever ky is below 450, or the division throws.
			if ( ky < 450 ) {
				kz = ( 470 - kx ) * ( 450 - ky) / X_KEISU;
			} 
			else {
				kz = 0;
			}
			kx = kx + kz;
			kx = kx - VIEW_POINTX;
			ky = ky - 8;
			
			// OFF_ZONE is only ever set to 1 or 2 here, never cleared, so resetting it is left to
			// other code.
			if (ky < Y_G1 - 4) {
				if (kx < X_GL) {
					OFF_ZONE = 1;
				}
				if (kx > X_GR) {
					OFF_ZONE = 2;
				}
			}
			
			if ((ky < Y_G1 - 8 - 4) || (ky > Y_G1 + 80 + 4 )) {
				if ( (GameProcRoutin.ball.pos_h != 0 ) && (GameProcRoutin.ball.spd != 0) ) {
					if (GameProcRoutin.ball.pos_h < 18 && OFF_ZONE == 0 && 
						(GameProcRoutin.ball.pos_x > LX2 - 9 || GameProcRoutin.ball.pos_x < LX1)) {
						// Only a moving ball is slowed to speed 1; a stopped ball stays at 0.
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
			
			// A slightly wider vertical band than the one above, so spd_h is also zeroed near the
			// goal mouth edges.
			if ((ky > Y_G1 - 8 - 8 ) && (ky < Y_G1 + 80 + 8 )) {
				if (kx - 8 < X_GL) {
					GameProcRoutin.ball.spd_h = 0;
				}
				if (kx + 17 > X_GR) {
					GameProcRoutin.ball.spd_h = 0;
				}
			}			

			// Inside the goal mouth band and past a goal line, the ball is hidden. Returning here
			// also skips its shadow, which is drawn below.
			if ((ky > Y_G1 - 8) && (ky < Y_G1 + 80)){
				if (kx - 3 < X_GL || kx + 19 > X_GR) {
					return;
				}
			}

			// The shadow is drawn first so the ball is painted over it.
			dsp_ball_shadow(canvas,object,cy);
			hsx = GetPointssX(kx,cy); hsy = GetPointssY(ky,cy);
			
			object.setStyle( Paint.Style.FILL );
			object.setColor(Color.argb(255, 255, 255, 255));
			// cy 36 selects the smaller radii Jou[2] and Jou[3] and adds an outline oval; other cy
			// values use Jou[4] and Jou[5].
			if(cy == 36){
				canvas.drawCircle( hsx, hsy, Jou[2], object);
				object.setStyle( Paint.Style.STROKE);
				object.setColor(Color.argb(255, 180, 180, 180));
				canvas.drawCircle( hsx, hsy, Jou[3], object);
				object.setColor(Color.argb(200, 255, 0, 0));
				RectF	trec = new RectF(hsx - Jou[10], hsy - Jou[8],hsx + Jou[10],hsy + Jou[8]);
				canvas.drawOval(trec,object);
			}
			else {
				canvas.drawCircle( hsx, hsy, Jou[4], object);
				object.setStyle( Paint.Style.STROKE);
				object.setColor(Color.argb(255, 180, 180, 180));
				canvas.drawCircle( hsx, hsy, Jou[5], object);
			}
		}

		/**
		 * Uses the same mirroring and skew as dsp_ball but without the height offset, so the
		 * shadow stays on the ground under the ball.
		 */
		void dsp_ball_shadow(Canvas canvas,Paint object,int cy){
			int		kx,ky,kz,hsx,hsy,R;

			// A ball on the ground casts no separate shadow.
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
			
			object.setStyle( Paint.Style.FILL );
			object.setColor(Color.argb(255, 0, 0, 0));
			// The shadow shrinks as the ball rises. pos_h / 25 is 0 to 3 here, so for cy 36 R is 3
			// down to 0 and is clamped to 1; otherwise R is 4 down to 1. For example, pos_h 60
			// gives R 1 for cy 36 and R 2 otherwise. Heights of 100 or more use Jou[1].
			if ( GameProcRoutin.ball.pos_h < 100 ) {
				if(cy == 36){
					R = 3 - ( GameProcRoutin.ball.pos_h / 25 );
					if ( R < 1){	R = 1;}
				}
				else {
					R = 4 - ( GameProcRoutin.ball.pos_h / 25 );
				}
				canvas.drawCircle( hsx, hsy, Jou[R], object );
			}
			else {
				canvas.drawCircle( hsx, hsy, Jou[1], object );
			}
		}
		
		void dsp_lgoal(Canvas canvas,Paint object,int cy){
			int		kx,ky,hsx,hsy;

			kx = 13;
			ky = 200; 
			
			kx = kx - VIEW_POINTX;
			// X_GL is stored after the view shift, so it is in screen-relative units that change
			// with VIEW_POINTX.
			X_GL = kx + 37; Y_G1 = ky; Y_G2 = 280;	
			hsx = GetPointssX(kx,cy); hsy = GetPointssY(ky,cy);
			canvas.drawBitmap(bmp_LGOAL,  hsx, hsy, null);
		}

		void dsp_rgoal(Canvas canvas,Paint object,int cy){
			int		kx,ky,hsx,hsy;

			kx = 892;
			ky = 200; 
			
			kx = kx - VIEW_POINTX;
			// X_GR is likewise view-relative and is read by dsp_ball in the same frame.
			X_GR = kx;	
			hsx = GetPointssX(kx,cy); hsy = GetPointssY(ky,cy);
			canvas.drawBitmap(bmp_RGOAL,  hsx, hsy, null);
		}
		
		void dsp_lpole(Canvas canvas,Paint object,int cy){
			int		kx,ky;
			
			object.setColor(Color.argb(255, 255, 255, 0));
			kx = 62; ky = 44;
			
			kx = kx - VIEW_POINTX;
			kx = GetPointssX(kx,cy); ky = GetPointssY(ky,cy);
			// Each pole is a vertical line of length Jou[7] starting at the projected point.
			canvas.drawLine( kx, ky, kx, ky + Jou[7], object);
			kx = 32; ky = 434;
			kx = kx - VIEW_POINTX;
			kx = GetPointssX(kx,cy); ky = GetPointssY(ky,cy);
			canvas.drawLine( kx, ky, kx, ky + Jou[7], object);
		}

		void dsp_rpole(Canvas canvas,Paint object,int cy){
			int		kx,ky;
			
			object.setColor(Color.argb(255, 255, 255, 0));
			kx = 882; ky = 44;
			
			kx = kx - VIEW_POINTX;
			kx = GetPointssX(kx,cy); ky = GetPointssY(ky,cy);
			canvas.drawLine( kx, ky, kx, ky + Jou[7], object);
			kx = 912; ky = 434;
			kx = kx - VIEW_POINTX;
			kx = GetPointssX(kx,cy); ky = GetPointssY(ky,cy);
			canvas.drawLine( kx, ky, kx, ky + Jou[7], object);
		}
		
		@Override
		public void run() {
			// This loop only exits through the ESC branch, which calls finish and breaks.
			for( ; ; ){
				if ( GameProcRoutin.StartFlag == 1 )
					doDraw();
				
				SecTimer(2);
				
				/*		ＥＳＣキー処理		*/
				if (ESC_Flag == 1) {
					// ESC waits until KeyPushDispTimer runs out before leaving, so the key display
					// can finish first.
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
					// The results screen opens only after the key is released and the half-time
					// message is cleared. Clearing KekkaDispReqF inside this block makes it run
					// only once per request.
					if ( KeyOnFlag == 0 && GameProcRoutin.HALF_MSG == 0) {
						KekkaReturnWaitF = 1;
						GamenChgTimer = 10;
						KekkaDispReqF = 0; EscReqFlag = 0; 
						RENZOKU_KEY_F = 0; RENZOKU_KEY_T = 0;
						GameProcRoutin.KEY_DAT = 0;
						
						// Both files are saved before the screen change. Save_C_File may also have
						// run through SaveCReqFlag below, so it can be called twice for one game.
						Save_C_File();
						Save_D_File();
						GameProcRoutin.GameEndProcF = 0;
						
						moveKekkaActivity(view);
					}
				}
				
				if ( KekkaDispReqF == 1 ) {
					if ( KeyOnFlag == 1 ) {
						// The wait message timer is only refreshed to 100 after it runs out, not
						// on every pass.
						if ( KeyOFFWaitMsgT <= 0 ) {
							KeyOFFWaitMsgT = 100;
						}
					}
				}
				
				/*		ゲーム終了時にCファイルを一度だけ保存		*/
				if ( SaveCReqFlag == 0 ){
					// SaveCReqFlag latches at 1, so this save happens once until something outside
					// this loop resets the flag.
					if ( GameEndFlag != 0 ) {
						SaveCReqFlag = 1;
						Save_C_File();
					}
				}
				
				
		/*		１０ｍｓタイマカウント		*/
				Timer10mCnt();
			}
		}
	}		/*	class MySurfaceView extends SurfaceView implements Runnable*/
	
	/**
	 * Jou holds the radii and lengths indexed by the drawing code; indices 1 to 8 and 10 must
	 * exist.
	 */
	static int		Jou[];
	public static int 		ESC_Flag = 0,KeyPushDispTimer = 0;
	public static int 		VIEW_POINTX = 24,PLAY = 0;
	public static int  	X_GL = 0,X_GR = 0,Y_G1 = 0,Y_G2 = 0,OFF_ZONE = 0,LX1 = 0,LX2 = 0;
	public static int  	KekkaDispReqF = 0,GameEndFlag = 0, EscReqFlag = 0;
	public static int	KekkaReturnWaitF = 0;
	public static int 	RENZOKU_KEY_F = 0,RENZOKU_KEY_T = 0;
	public static int X_KEISU;
	public static int CCX;
	public static int CCY;
	public static int GamenChgTimer = 0;
	static int KeyOFFWaitMsgT = 0,KeyOnFlag = 0;
	public static int SaveCReqFlag = 0;
	
}
