package jr.kagen5.micro_soc;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.view.SurfaceView;

/**
 * Hosts the game screen. The sprite bitmaps and the mode and key flags are static, so they outlive
 * any single view and are shared by every MySurfaceView this activity builds.
 */
public class GameActivity extends Activity {
  Thread mainLoop;

  public static int X_KEISU;
  public static Bitmap bmp_dot;
  public static Bitmap[] bmp_HD_P;
  public static Bitmap[] bmp_HD_S;
  public static Bitmap[] bmp_HD_B;
  public static Bitmap[] bmp_PLYA_P;
  public static Bitmap[] bmp_PLYA_S;
  public static Bitmap[] bmp_PLYA_B;
  public static Bitmap[] bmp_PLYB_P;
  public static Bitmap[] bmp_PLYB_S;
  public static Bitmap[] bmp_PLYB_B;
  public static Bitmap[] bmp_PLYC_P;
  public static Bitmap[] bmp_PLYC_S;
  public static Bitmap[] bmp_PLYC_B;
  public static Bitmap[] bmp_PLYD_P;
  public static Bitmap[] bmp_PLYD_S;
  public static Bitmap[] bmp_PLYD_B;
  public static Bitmap[] bmp_PLYE_P;
  public static Bitmap[] bmp_PLYE_S;
  public static Bitmap[] bmp_PLYE_B;
  public static Bitmap[] bmp_PLYF_P;
  public static Bitmap[] bmp_PLYF_S;
  public static Bitmap[] bmp_PLYF_B;
  public static Bitmap[] bmp_PLYG_P;
  public static Bitmap[] bmp_PLYG_S;
  public static Bitmap[] bmp_PLYG_B;
  public static Bitmap[] bmp_PLYH_P;
  public static Bitmap[] bmp_PLYH_S;
  public static Bitmap[] bmp_PLYH_B;
  public static Bitmap[] bmp_RUN1_P;
  public static Bitmap[] bmp_RUN1_S;
  public static Bitmap[] bmp_RUN1_B;
  public static Bitmap[] bmp_RUN1_P2;
  public static Bitmap[] bmp_RUN1_S2;
  public static Bitmap[] bmp_RUN1_B2;
  public static Bitmap[] bmp_RUN2_P;
  public static Bitmap[] bmp_RUN2_S;
  public static Bitmap[] bmp_RUN2_B;
  public static Bitmap[] bmp_RUN2_P2;
  public static Bitmap[] bmp_RUN2_S2;
  public static Bitmap[] bmp_RUN2_B2;
  public static Bitmap[] bmp_PLY2A;
  public static Bitmap[] bmp_PLY2A_B;
  public static Bitmap[] bmp_PLY2B;
  public static Bitmap[] bmp_PLY2B_B;
  public static Bitmap[] bmp_PLY2C;
  public static Bitmap[] bmp_PLY2C_B;
  public static Bitmap[] bmp_PLY2D;
  public static Bitmap[] bmp_PLY2D_B;
  public static Bitmap[] bmp_PLY2E;
  public static Bitmap[] bmp_PLY2E_B;
  public static Bitmap[] bmp_PLY2F;
  public static Bitmap[] bmp_PLY2F_B;
  public static Bitmap[] bmp_PLY2G;
  public static Bitmap[] bmp_PLY2G_B;
  public static Bitmap[] bmp_PLY2H;
  public static Bitmap[] bmp_PLY2H_B;
  public static Bitmap[] bmp_PLYI;
  public static Bitmap[] bmp_PLYI_B;
  public static Bitmap[] bmp_PLYJ;
  public static Bitmap[] bmp_PLYJ_B;
  public static Bitmap[] bmp_PLYK;
  public static Bitmap[] bmp_PLYK_B;
  public static Bitmap[] bmp_PLYL;
  public static Bitmap[] bmp_PLYL_B;
  public static Bitmap bmp_LGOAL,bmp_RGOAL;
  public static Bitmap bmp_kansyuu,bmp_sikaku2;
  public static Bitmap bmp_sikaku;

  public static Bitmap bmp_upper,bmp_lower,bmp_left,bmp_right;
  public static Bitmap bmp_upperleft,bmp_upperright,bmp_lowerleft,bmp_lowerright;	
  public static Bitmap bmp_small_cup;
 
  /**
   * Stays 0 until the first view has decoded every bitmap below. Once it is 1, later views reuse
   * the static bitmaps without decoding them again.
   */
  public static int InitBmpFlag = 0;

  public static int DISP_FLAG = 0;

  public static int PLAY=0;

  static int WaitCnt;

  public static int DispTaisenRoundF;
  public static int DispTaisenTeamNameT;

  public static int KekkaReturnWaitF=0;
  public static int RENZOKU_KEY_F = 0;
  public static int RENZOKU_KEY_T = 0;
  public static int ExitPauseMode = 0;
  
  /**
   * Surface view that loads the sprites, resets the per-game state and then drives itself on its
   * own thread through run().
   */
  class MySurfaceView extends SurfaceView implements Runnable  {
    Paint paint = new Paint();
    /**
     * The loop counter is a field, not a local, so every loop in the constructor reuses it.
     */
    int i;
    float ld;

    public MySurfaceView(Context context) {
      super(context);

      setFocusable(true);
      requestFocus();		

      // Bitmaps are loaded only once and shared by later views
      if(InitBmpFlag == 0){
        // Frames 0 to 7 come from the Get..._id lookups, so each lookup must return a valid
        // drawable id for every index in that range.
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


        // These sets have only 5 frames each, unlike the 8-frame sets above. Any drawing code that
        // indexes them must stay within 0 to 4.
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
        // A scale of -1 on x and 1 on y mirrors each sprite left to right and leaves the height
        // unchanged. The width and height of each copy match its source.
        matrix.preScale(-1.0f, 1.0f);
        // This step must come after the RUN1 and RUN2 decodes above, because it reads their sizes
        // and pixels. Only the 2 _B frames exist, so this loop stops at 2.
        for(i=0;i<2;i++){
          int w = bmp_RUN1_B[i].getWidth();
          int h = bmp_RUN1_B[i].getHeight();		
          // Passing true turns on filtering while the matrix is applied. The flipped copy is a
          // separate bitmap, kept alongside the source rather than replacing it.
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
        // The flag is set only after every decode and flip has finished. If anything above throws,
        // the flag stays 0 and the next view repeats the whole load.
        InitBmpFlag = 1;
      }

      paint.setColor(Color.BLUE);
      // This size is replaced a few lines below by the density-scaled size.
      paint.setTextSize(12);			
      // The surface uses a transparent pixel format, so anything not drawn over shows the content
      // behind it.
      getHolder().setFormat(PixelFormat.TRANSPARENT);
      // Text size scaled by the display density factor
      ld = 12 * MainActivity.XDPI_BAIRITSU;
      // The cast truncates toward zero. For example, a factor of 1.5 gives 18.0 and a size of 18,
      // while a factor of 1.33 gives 15.96 and a size of 15.
      paint.setTextSize((int) ld);

      X_KEISU = 5720;

      // These static flags are reset on each construction, so a new game never inherits the
      // key-repeat, pause or result-wait state of an earlier one.
      PLAY=1;
      KekkaReturnWaitF=0;
      RENZOKU_KEY_F = 0;
      RENZOKU_KEY_T = 0;
      ExitPauseMode = 0;

      // area_ini and WorkInit run before any ranking step. cal_juni1 and cal_juni2 may rely on the
      // work data that WorkInit has just reset.
      area_ini();
      GameProcRoutin.WorkInit();
      // Only PLAY_FLG values 2 and 3 trigger a ranking calculation. Any other value skips both
      // calls.
      if (GameProcRoutin.PLAY_FLG==2) GameProcRoutin.cal_juni1();
      if (GameProcRoutin.PLAY_FLG==3) GameProcRoutin.cal_juni2();

      // All start-up counters and flags are set before the thread is created, so the first pass of
      // run() sees the finished setup.
      GameProcRoutin.StartFlag=1;
      WaitCnt = 5;
      DispTaisenRoundF = 1;
      DispTaisenTeamNameT = 300;
      DISP_FLAG = 1;
      // The view passes itself to the thread while it is still being constructed. Every field that
      // run() reads must therefore be assigned above this line, and start() must stay the last
      // step.
      mainLoop = new Thread(this);
      mainLoop.start();
    }
  }
}
