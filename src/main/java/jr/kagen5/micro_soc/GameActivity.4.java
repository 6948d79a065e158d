package jr.kagen5.micro_soc;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * Full-screen game activity; its static fields hold drawing and input state shared across methods
 * and with the rest of the program.
 */
public class GameActivity extends Activity {

    static int WaitCnt;

    // scaled layout sizes, indexed by the unscaled value
    static  int[] Jou = null;

    public static  int DispTaisenRoundF;
    public static int DispTaisenTeamNameT;

    public static  Bitmap bmp_upperleft;
    public static  Bitmap bmp_upper;
    public static  Bitmap bmp_upperright;
    public static  Bitmap bmp_right;
    public static  Bitmap bmp_lowerright;
    public static  Bitmap bmp_lower;
    public static  Bitmap bmp_lowerleft;
    public static  Bitmap bmp_left;

    public static  Bitmap bmp_kansyuu;

    public static  Bitmap bmp_sikaku;
    public static  Bitmap bmp_sikaku2;
    public static  Bitmap bmp_dot;
    public static int DISP_FLAG = 0;

    public static int ESC_Flag = 0;

    public static int KeyPushDispTimer = 0;

    public static int PLAY = 0;

    // touch areas of the on-screen buttons
    public static  int[] ButtonX;
    public static  int[] ButtonY;
    public static  int[] ButtonW;
    public static  int[] ButtonH;

    public static int KekkaDispReqF = 0;

    public static int GameEndFlag = 0;

    public static int EscReqFlag = 0;

    public static int KekkaReturnWaitF = 0;

    public static int RENZOKU_KEY_F = 0;
    public static int RENZOKU_KEY_T = 0;

    public static  int GamenChgTimer = 0;

    public static  int DebCheckFlag = 0;

    /**
     * Draws the on-screen controls and records each one's touch rectangle in ButtonX/Y/W/H, so
     * touch handling reads the positions from the most recent draw. Jou must be filled and the
     * Button arrays must have at least 14 entries before this runs.
     */
    void dsp_control_button(Canvas view,Paint paint2) {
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

        // Logical coordinates are offset first and then scaled, e.g. with offset 10 and factor
        // 1.5, 160 becomes (10+160)*1.5 = 255.
        X1 = (int) ((oftx + X1) * lx2);
        Y1 = (int) ((ofty + Y1) * ly2);

        paint2.setColor(Color.argb(255, 0, 0, 0));

        // Read once, before the pad is drawn, so the marker below matches the direction the pad
        // shows in this frame.
        c_d = GameProcRoutin.GetCntPlayerDir();

        //upper left
        ButtonX[0] = X1;
        ButtonY[0] = Y1;
        ButtonW[0] = Jou[46];
        ButtonH[0] = Jou[49];
        view.drawBitmap(bmp_upperleft, ButtonX[0], ButtonY[0], null);

        //left
        ButtonX[1] = X1;
        ButtonY[1] = Y1 + Jou[52];
        ButtonW[1] = Jou[46];
        ButtonH[1] = Jou[49];
        view.drawBitmap(bmp_left, ButtonX[1], ButtonY[1], null);

        //lower left
        ButtonX[2] = X1;
        ButtonY[2] = Y1 + Jou[52] + Jou[52];
        ButtonW[2] = Jou[46];
        ButtonH[2] = Jou[49];
        view.drawBitmap(bmp_lowerleft, ButtonX[2], ButtonY[2], null);

        //upper
        ButtonX[3] = X1 + Jou[52];
        ButtonY[3] = Y1;
        ButtonW[3] = Jou[46];
        ButtonH[3] = Jou[49];
        view.drawBitmap(bmp_upper, ButtonX[3], ButtonY[3], null);

        //lower
        ButtonX[4] = X1 + Jou[52];
        ButtonY[4] = Y1 + Jou[52] + Jou[52];
        ButtonW[4] = Jou[46];
        ButtonH[4] = Jou[49];
        view.drawBitmap(bmp_lower, ButtonX[4], ButtonY[4], null);

        //upper right
        ButtonX[5] = X1 + Jou[52] + Jou[52];
        ButtonY[5] = Y1;
        ButtonW[5] = Jou[46];
        ButtonH[5] = Jou[49];
        view.drawBitmap(bmp_upperright, ButtonX[5], ButtonY[5], null);

        //right
        ButtonX[6] = X1 + Jou[52] + Jou[52];
        ButtonY[6] = Y1 + Jou[52];
        ButtonW[6] = Jou[46];
        ButtonH[6] = Jou[49];
        view.drawBitmap(bmp_right, ButtonX[6], ButtonY[6], null);

        //lower right
        ButtonX[7] = X1 + Jou[52] + Jou[52];
        ButtonY[7] = Y1 + Jou[52] + Jou[52];
        ButtonW[7] = Jou[46];
        ButtonH[7] = Jou[49];
        view.drawBitmap(bmp_lowerright, ButtonX[7], ButtonY[7], null);

        // mark the current direction of the controlled player
        if( c_d > 0 && c_d < 9) {
            i = c_d - 1;
            // Marker circle is centered on the button, and its radius is half the button width.
            int rx = ButtonW[i] / 2;
            int ry = rx;
            int round = rx;
            paint2.setStyle(Paint.Style.FILL);
            paint2.setColor(Color.argb(200, 255, 0, 0));
            view.drawCircle(ButtonX[i] + rx, ButtonY[i] + ry, round, paint2);

        }


        // Only X is reset here. Button 8 reuses Y1 from the pad, so it lines up with the pad's top
        // row.
        X1 = 4;
        X1 = (int) ((oftx + X1) * lx2);

        paint2.setColor(Color.argb(255, 0, 0, 0));

        ButtonX[8] = X1;
        ButtonY[8] = Y1;
        ButtonW[8] = Jou[51];
        ButtonH[8] = Jou[37];
        view.drawBitmap(bmp_sikaku2, ButtonX[8], ButtonY[8], null);

        String NameString = res.getString(R.string.cnt_button_msg3);
        view.drawText(NameString, ButtonX[8] + Jou[10], ButtonY[8] + Jou[20], paint2);

        // Tint is drawn after the label, so it covers the text semi-transparently.
        if (GameProcRoutin.RobModFlag == 1) {
            paint2.setStyle(Paint.Style.FILL);
            paint2.setColor(Color.argb(200, 231, 160, 0));
            view.drawRect(ButtonX[8], ButtonY[8],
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
        // Shares X with button 8 and sits one pad row lower.
        ButtonY[10] = Y1 + Jou[52];
        ButtonW[10] = Jou[146];
        ButtonH[10] = Jou[76];
        view.drawBitmap(bmp_sikaku, ButtonX[10], ButtonY[10], null);

        NameString = res.getString(R.string.cnt_button_msg2);
        view.drawText(NameString, ButtonX[10] + Jou[16], ButtonY[10] + Jou[40], paint2);

        // The red tint takes priority over the green one when both conditions hold.
        if (GameProcRoutin.LongKickKeyOnTm > 0) {
            paint2.setStyle(Paint.Style.FILL);
            paint2.setColor(Color.argb(200, 255, 0, 0));
            view.drawRect(ButtonX[10], ButtonY[10],
                    ButtonX[10] + ButtonW[10], ButtonY[10] + ButtonH[10], paint2);
        }
        else if (GameProcRoutin.BALL_PLYER2 == GameProcRoutin.CNT_PLYER) {
            paint2.setStyle(Paint.Style.FILL);
            paint2.setColor(Color.argb(200, 0, 255, 0));
            view.drawRect(ButtonX[10], ButtonY[10],
                    ButtonX[10] + ButtonW[10], ButtonY[10] + ButtonH[10], paint2);
        }



        // Button 11 gets its own base, so both X1 and Y1 are recomputed here.
        X1 = 0;
        Y1 = 180;
        X1 = (int) ((oftx + X1) * lx2);
        Y1 = (int) ((ofty + Y1) * ly2);
        paint2.setColor(Color.argb(255, 0, 0, 0));

        ButtonX[11] = X1;
        ButtonY[11] = Y1;
        ButtonW[11] = Jou[51];
        ButtonH[11] = Jou[37];
        view.drawBitmap(bmp_sikaku2, ButtonX[11], ButtonY[11], null);

        NameString = res.getString(R.string.cnt_button_msg4);
        view.drawText(NameString, ButtonX[11] + Jou[10], ButtonY[11] + Jou[20], paint2);


        // Highlight lasts while KeyPushDispTimer is positive; this method only reads the timer.
        if (KeyPushDispTimer > 0) {
            paint2.setStyle(Paint.Style.FILL);
            paint2.setColor(Color.argb(200, 0, 255, 255));
            view.drawRect(ButtonX[11], ButtonY[11],
                    ButtonX[11] + ButtonW[11], ButtonY[11] + ButtonH[11], paint2);
        }

    }

    // controls shown during the penalty kick shoot-out
    void dsp_control_button_pk(Canvas view,Paint paint2) {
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


        if( (GameProcRoutin.PK_CNT&0x1) == 0){
            paint2.setColor(Color.argb(255, 0, 0, 0));

            //upper left
            ButtonX[0] = X1;
            ButtonY[0] = Y1;
            ButtonW[0] = Jou[46];
            ButtonH[0] = Jou[49];
            view.drawBitmap(bmp_upperleft, ButtonX[0], ButtonY[0], null);

            //left
            ButtonX[1] = X1;
            ButtonY[1] = Y1 + Jou[52];
            ButtonW[1] = Jou[46];
            ButtonH[1] = Jou[49];
            view.drawBitmap(bmp_left, ButtonX[1], ButtonY[1], null);

            //lower left
            ButtonX[2] = X1;
            ButtonY[2] = Y1 + Jou[52] + Jou[52];
            ButtonW[2] = Jou[46];
            ButtonH[2] = Jou[49];
            view.drawBitmap(bmp_lowerleft, ButtonX[2], ButtonY[2], null);

            // Only directions 1..3 can be marked here, since only the left column (indices 0..2)
            // is laid out.
            if( c_d >0 && c_d< 4 ){
                i = c_d - 1;
                int rx = ButtonW[i] / 2;
                int ry = rx;
                int round = rx;
                paint2.setStyle(Paint.Style.FILL);
                paint2.setColor(Color.argb(200, 255, 0, 0));
                view.drawCircle(ButtonX[i] + rx, ButtonY[i] + ry, round, paint2);

            }
        }
        else{
            paint2.setColor(Color.argb(255, 0, 0, 0));

            //upper
            ButtonX[3] = X1 + Jou[52];
            ButtonY[3] = Y1;
            ButtonW[3] = Jou[46];
            ButtonH[3] = Jou[49];
            view.drawBitmap(bmp_upper, ButtonX[3], ButtonY[3], null);

            //center
            ButtonX[1] = X1 + Jou[52];
            ButtonY[1] = Y1 + Jou[52];
            ButtonW[1] = Jou[46];
            ButtonH[1] = Jou[49];
            view.drawBitmap(bmp_dot, ButtonX[1], ButtonY[1], null);

            //lower
            ButtonX[4] = X1 + Jou[52];
            ButtonY[4] = Y1 + Jou[52] + Jou[52];
            ButtonW[4] = Jou[46];
            ButtonH[4] = Jou[49];
            view.drawBitmap(bmp_lower, ButtonX[4], ButtonY[4], null);

            // center is marked unless a side was chosen
            i= 1;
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

                view.drawCircle(
                        (ButtonX[i] + rx), (ButtonY[i] + ry),
                        round, paint2);

            }



        }




        // Y1 still holds the pad's scaled top, and button 10 uses it.
        X1 = 4;
        X1 = (int) ((oftx + X1) * lx2);

        paint2.setColor(Color.argb(255, 0, 0, 0));

        String NameString;



        // Button 10 is drawn only on even PK_CNT. It is always tinted, red while LongKickKeyOnTm
        // is positive and green otherwise.
        if((GameProcRoutin.PK_CNT&0x1) == 0){

            ButtonX[10] = X1;
            ButtonY[10] = Y1 + Jou[52];
            ButtonW[10] = Jou[146];
            ButtonH[10] = Jou[76];
            view.drawBitmap(bmp_sikaku, ButtonX[10], ButtonY[10], null);

            NameString = res.getString(R.string.cnt_button_msg5);
            view.drawText(NameString, ButtonX[10] + Jou[16], ButtonY[10] + Jou[40], paint2);

            if (GameProcRoutin.LongKickKeyOnTm > 0) {
                paint2.setStyle(Paint.Style.FILL);
                paint2.setColor(Color.argb(200, 255, 0, 0));
                view.drawRect(ButtonX[10], ButtonY[10],
                        ButtonX[10] + ButtonW[10], ButtonY[10] + ButtonH[10], paint2);
            }
            else{
                paint2.setStyle(Paint.Style.FILL);
                paint2.setColor(Color.argb(200, 0, 255, 0));
                view.drawRect(ButtonX[10], ButtonY[10],
                        ButtonX[10] + ButtonW[10], ButtonY[10] + ButtonH[10], paint2);
            }
        }

        // Button 11 is drawn in both PK phases at the same spot as in normal play.
        X1 = 0;
        Y1 = 180;
        X1 = (int) ((oftx + X1) * lx2);
        Y1 = (int) ((ofty + Y1) * ly2);
        paint2.setColor(Color.argb(255, 0, 0, 0));

        ButtonX[11] = X1;
        ButtonY[11] = Y1;
        ButtonW[11] = Jou[51];
        ButtonH[11] = Jou[37];
        view.drawBitmap(bmp_sikaku2, ButtonX[11], ButtonY[11], null);

        NameString = res.getString(R.string.cnt_button_msg4);
        view.drawText(NameString, ButtonX[11] + Jou[10], ButtonY[11] + Jou[20], paint2);


        if (KeyPushDispTimer > 0) {
            paint2.setStyle(Paint.Style.FILL);
            paint2.setColor(Color.argb(200, 0, 255, 255));
            view.drawRect(ButtonX[11], ButtonY[11],
                    ButtonX[11] + ButtonW[11], ButtonY[11] + ButtonH[11], paint2);
        }

    }

    /**
     * Draws the background image at the scaled origin, then the match clock over it in white.
     */
    void dsp_kyaku_and_time(Canvas view, Paint paint2) {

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
        view.drawBitmap(bmp_kansyuu, X1, Y1, null);



        // match clock position
        X1 = 148;
        Y1 = 1;

        X1 = (int) ((oftx + X1) * lx2);
        Y1 = (int) ((ofty + Y1) * ly2);
        paint2.setColor(Color.argb(255, 255, 255, 255));

        String MaxString;

        int d_min = GameProcRoutin.DSP_MIN;
        int d_sec = GameProcRoutin.DSP_SEC;

        // pad seconds to two digits
        if(d_sec > 9){
            MaxString = d_min + ":" + d_sec;
        }
        else{
            MaxString = d_min + ":0" + d_sec;
        }
        view.drawText(MaxString, X1 , Y1 + Jou[11], paint2);




    }


    /**
     * Draws the exit confirmation box. Buttons 12 and 13 get their touch areas only while this is
     * drawn, so their rectangles are stale at other times.
     */
    void dsp_exitpause_win(Canvas view, Paint paint2) {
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
        view.drawRect(x1, y1,
                x1 + Jou[220], y1 + Jou[130], paint2);

        paint2.setColor(Color.argb(255, 0, 0, 0));

        String NameString = res.getString(R.string.game_exit_message);
        view.drawText(NameString, x1 + Jou[50], y1 + Jou[20], paint2);




        ButtonX[12] = x1 + Jou[38];
        ButtonY[12] = y1 + Jou[60];
        ButtonW[12] = Jou[51];
        ButtonH[12] = Jou[37];
        view.drawBitmap(bmp_sikaku2, ButtonX[12], ButtonY[12], null);

        NameString = "YES";
        view.drawText(NameString, ButtonX[12] + Jou[16], ButtonY[12] + Jou[20], paint2);




        ButtonX[13] = x1 + Jou[128];
        ButtonY[13] = y1 + Jou[60];
        ButtonW[13] = Jou[51];
        ButtonH[13] = Jou[37];
        view.drawBitmap(bmp_sikaku2, ButtonX[13], ButtonY[13], null);

        // Trailing space is part of the drawn label.
        NameString = "NO ";
        view.drawText(NameString, ButtonX[13] + Jou[16], ButtonY[13] + Jou[20], paint2);




    }

    /**
     * Overlay lines are stacked 12 scaled units apart (Jou[11], [23], [35], ...).
     */
    void dsp_debug(Canvas view, Paint paint2){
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
        view.drawText(dbg_msg, X1, Y1 + Jou[11], paint2);

        dbg_msg = "bp=" + b_cp;
        view.drawText(dbg_msg, X1, Y1 + Jou[23], paint2);

        dbg_msg = "er=" + MainActivity.LoadErrFlag;
        view.drawText(dbg_msg, X1, Y1 + Jou[35], paint2);




        dbg_msg = "";

        // The per-slot T_no/J_no dump appears only when DebCheckFlag is 1. It reads six entries,
        // so those arrays need at least 6 elements.
        if(DebCheckFlag == 1) {


            for (i = 0; i < 6; i++) {
                dbg_msg += "t" + i + "=" + GameProcRoutin.T_no[i] + ",";

            }

            view.drawText(dbg_msg, X1, Y1 + Jou[47], paint2);

            dbg_msg = "";

            for (i = 0; i < 6; i++) {
                dbg_msg += "j" + i + "=" + GameProcRoutin.J_no[i] + ",";

            }
            view.drawText(dbg_msg, X1, Y1 + Jou[59], paint2);
        }

    }


    /**
     * Request code 1. The result arrives in onActivityResult, which does not check the code.
     */
    public void moveKekkaActivity(View view) {
        Intent intent = new Intent(this, KekkaActivity.class);

        startActivityForResult(intent, 1);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        GameProcRoutin.EXTRA_MODE = 0;

        // start the next round when returning from the result screen
        if(GameEndFlag == 0 && EscReqFlag == 0) {
            if(PLAY == 0) {

                RENZOKU_KEY_F = 0;
                RENZOKU_KEY_T = 0;

                // Area setup runs before WorkInit, and both run before the display flags are
                // raised, so the first frame draws fresh state.
                area_ini();
                GameProcRoutin.WorkInit();


                WaitCnt = 5;


                DispTaisenRoundF = 1;
                DispTaisenTeamNameT = 300;

                DISP_FLAG = 1;

                PLAY = 1;
            }
        }

        // An exit request that came in while the result screen was open is passed on as ESC_Flag.
        // This check is kept apart from the round restart above.
        if(EscReqFlag == 1){
            ESC_Flag = 1;
        }

        KekkaReturnWaitF = 0;
        GamenChgTimer = 0;
        KekkaDispReqF = 0;
        return;


    }

}
