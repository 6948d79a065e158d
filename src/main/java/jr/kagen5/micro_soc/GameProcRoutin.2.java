package jr.kagen5.micro_soc;

/**
 * Per-frame positioning for one side's players and keeper; all state is static and shared, so
 * methods here must run on the game thread only.
 */
public class GameProcRoutin {
	public static PLAYER[] aplay;
    public static PLAYER ball;
    public static int CNT_PLYER = 1;
	public static int CYY, CX, LX1= 0, LY1 = 0, LX2 = 0, LY2 = 0;
	public static int BDOT;
    public static int BALL_STOP_TM;
    public static int BALL_PLYER;
    public static int KICKER;
    public static int GOAL_KIC;
    public static int GOAL_KIC2;
    public static int PLAY_WAI;
    public static int DSP_CHG;
    public static int OFFSIDE_PLYA[];

	/**
	 * Runs once per frame. Index 0 is the goalkeeper, indices 1 to 10 are outfield players, and
	 * make_aply is the only path that moves outfield players here, so any player it repositions
	 * ends the frame with chg set.
	 */
	static void plya_think(){
        int cc;
        int kps;
        int n, x, y;
        int ddy1, ddy2;

        // ddy1 and ddy2 shrink the keeper's vertical range asymmetrically: with PLAY 1 the top
        // limit is CYY-55 and the bottom CYY+40; otherwise CYY-40 and CYY+55.
        if (GameActivity.PLAY == 1){
            ddy1 = 5;
            ddy2 = 20;
        }else{
            ddy1 = 20;
            ddy2 = 5;
        }

        // Clear every change flag first; later steps test chg == 0 to skip players already moved
        // this frame, so leftover flags would freeze them.
        for(int i = 0; i< 11; i++){
            aplay[i].chg = 0;
        }

        // While the keeper holds the ball, the ball is pinned to him. PLAY_WAI counts 0, then 5 on
        // pickup, and the kick fires only once it reaches 1, so it must be decremented elsewhere.
        if (BALL_PLYER == 1){
            //プレイヤーがボールを保持している
            ball.pos_x = aplay[0].pos_x;
            ball.pos_y = aplay[0].pos_y;
            DSP_CHG = 1;
            if (PLAY_WAI == 1){
                aplay[0].houkou = 6;
                aplay[0].sts = 3;
                aplay[0].spd = 0;
                GameProcRoutin.shoot(6);
                ball.spd += 3;
                ball.spd_h = 5;
                KICKER = 1;
                GOAL_KIC = 100;
                GOAL_KIC2 = 20;
                // Releasing possession here means the next frame takes the PLAY_WAI reset branch
                // below.
                BALL_PLYER = 0;
            }else if (PLAY_WAI == 0){
                PLAY_WAI = 5;
            }
        }else if (BALL_PLYER != 12){
            PLAY_WAI = 0;
        }

        if (KICKER == 1){
            if (GameActivity.PLAY == 1){
                aplay[0].sts = 6;
            }else{
                aplay[0].sts = 4;
            }
        }
        // All movement is skipped while a kick is pending, so the keeper stands still holding the
        // ball.
        if (PLAY_WAI == 0){
            kps = 0;
            // The ball has stopped near the goal mouth for over 200 frames: walk the keeper onto
            // it. Each axis steps by BDOT and is clamped so it never overshoots, e.g. 7 pixels
            // away with BDOT 4 gives 4 then 3.
            if (ball.pos_x < LX1 + 90){
                if (ball.pos_y > CYY - 90){
                    if (ball.pos_y < CYY + 90){
                        if (BALL_STOP_TM > 200){
                            if (aplay[0].pos_x < ball.pos_x){
                                //プレイヤーがボールの左方向隣になったので
                                aplay[0].pos_x += BDOT;
                                aplay[0].spd = 2;
                                aplay[0].houkou = 6;
                                if(aplay[0].pos_x > ball.pos_x){
                                    aplay[0].pos_x = ball.pos_x;
                                }
                            }
                            if (aplay[0].pos_x > ball.pos_x){
                                //プレイヤーがボールの右方向隣になったので
                                aplay[0].pos_x -= BDOT;
                                aplay[0].spd = 2;
                                aplay[0].houkou = 4;
                                if(aplay[0].pos_x < ball.pos_x){
                                    aplay[0].pos_x = ball.pos_x;
                                }
                            }
                            if (aplay[0].pos_y < ball.pos_y){
                                //プレイヤーがボールの上方向隣になったので
                                aplay[0].pos_y += BDOT;
                                aplay[0].spd = 2;
                                aplay[0].houkou = 2;
                                if(aplay[0].pos_y > ball.pos_y){
                                    aplay[0].pos_y = ball.pos_y;
                                }
                            }
                            if (aplay[0].pos_y > ball.pos_y){
                                //プレイヤーがボールの下方向隣になったので
                                aplay[0].pos_y -= BDOT;
                                aplay[0].spd = 2;
                                aplay[0].houkou = 8;
                                if(aplay[0].pos_y < ball.pos_y){
                                    aplay[0].pos_y = ball.pos_y;
                                }
                            }
                            //同じ座標に並んでも、プレイヤーを移動させない
                            kps = 1;
                            DSP_CHG = 1;
                        }
                    }
                }
            }


            // If the keeper is outside CYY±60 vertically, step him back inside before tracking the
            // ball.
            if (kps == 0){
                if (aplay[0].pos_y < CYY - 60){
                    aplay[0].pos_y += BDOT;
                    aplay[0].houkou = 2;
                    aplay[0].spd = 2;
                    if(aplay[0].pos_y > CYY - 60){
                        aplay[0].pos_y = CYY - 60;
                    }
                    kps = 1;
                    DSP_CHG = 1;
                }
                if (aplay[0].pos_y > CYY + 60){
                    aplay[0].pos_y -= BDOT;
                    aplay[0].houkou = 8;
                    aplay[0].spd = 2;
                    if(aplay[0].pos_y < CYY + 60){
                        aplay[0].pos_y = CYY + 60;
                    }
                    kps = 1;
                    DSP_CHG = 1;
                }
            }

            // Track the ball vertically only when no earlier step moved the keeper this frame, so
            // he takes at most one vertical step per frame.
            if ( kps == 0 ){
                if (ball.pos_y < aplay[0].pos_y){
                    //ボールの方射点がプレイヤーの頭より上にあるので
                    aplay[0].houkou = 8;
                    aplay[0].spd = 10;
                    if (aplay[0].pos_y - BDOT < ball.pos_y){
                        aplay[0].pos_y = ball.pos_y;
                        aplay[0].spd = 0;
                        aplay[0].sts = 3;
                        aplay[0].chg = 1;
                    }else{
                        aplay[0].pos_y -= BDOT;
                    }
                    if (aplay[0].pos_y < CYY - 60 + ddy1){
                        aplay[0].pos_y = CYY - 60 + ddy1;
                        aplay[0].spd = 0;
                        aplay[0].sts = 3;
                        aplay[0].chg = 1;
                    }
                    // The dive states (8 to 11) depend on PLAY and override the sts set by the
                    // clamps above.
                    if (ball.pos_y > aplay[0].pos_y - 30){
                        //プレイヤーの頭が射点より下になったので防御
                        if (ball.pos_x < aplay[0].pos_x + 30){
                            aplay[0].spd = 0;
                            if (GameActivity.PLAY == 1){
                                aplay[0].sts = 11;
                            }else{
                                aplay[0].sts = 10;
                            }
                            aplay[0].chg = 1;
                        }
                    }
                    DSP_CHG = 1;
                }
                if (ball.pos_y > aplay[0].pos_y){
                    aplay[0].houkou = 2;
                    aplay[0].spd = 10;
                    if (aplay[0].pos_y + BDOT > ball.pos_y){
                        aplay[0].pos_y = ball.pos_y;
                        aplay[0].spd = 0;
                        aplay[0].sts = 3;
                        aplay[0].chg = 1;
                    }else{
                        aplay[0].pos_y += BDOT;
                    }
                    if (aplay[0].pos_y > CYY + 60 - ddy2){
                        aplay[0].pos_y = CYY + 60 - ddy2;
                        aplay[0].spd = 0;
                        aplay[0].sts = 3;
                        aplay[0].chg = 1;
                    }
                    if (ball.pos_y < aplay[0].pos_y + 30){
                        // ボールが近いので防御
                        if (ball.pos_x < aplay[0].pos_x + 30){
                            aplay[0].spd = 0;
                            if (GameActivity.PLAY == 1){
                                aplay[0].sts = 9;
                            }else {
                                aplay[0].sts = 8;
                            }
                            aplay[0].chg = 1;
                        }
                    }
                    DSP_CHG = 1;
                }

                // Step out to LX1+26 when the ball is in front of the goal mouth, otherwise back
                // toward LX1+10; both ends are clamped.
                if ((ball.pos_y > CYY - 50) && (ball.pos_y < CYY + 50) && (ball.pos_x > LX1 + 10) && (ball.pos_x < LX1 + 26)){
                    aplay[0].pos_x += BDOT;
                    if(aplay[0].pos_x > LX1 + 26){
                        aplay[0].pos_x = LX1 + 26;
                    }
                    DSP_CHG = 1;
                    aplay[0].houkou = 6;
                    aplay[0].spd = 2;
                }else if (aplay[0].pos_x > LX1 + 10){
                    aplay[0].pos_x -= BDOT;
                    if(aplay[0].pos_x < LX1 + 10){
                        aplay[0].pos_x = LX1 + 10;
                    }
                    DSP_CHG = 1;
                    aplay[0].houkou = 4;
                    aplay[0].spd = 2;
                }

            }
            // n is the index of the player under user control; its slot is skipped in
            // repositioning and its chg is forced to 1 later.
            n=CNT_PLYER -1;

            // Relies on aplay holding at least 11 entries and on CNT_PLYER being at least 1; a
            // larger value would index past the array in aplay[n].
            if (n >= 0){
                //他のプレイヤーの位置を変更

                if ((aplay[1].pos_x > LX1 + 180) || (aplay[1].pos_y < CYY - 150) ){
                    if ( n != 1 ){
                        y = CYY - 150;
                        x = LX1 + 180;
                        if (ball.pos_x < LX1 + 180){
                            if(CNT_PLYER !=1) {
                                x = ball.pos_x;
                            }
                        }
                        make_aply(1, x, y);
                        DSP_CHG = 1;
                    }
                }
                if ((aplay[2].pos_y < CYY + 30) || ((aplay[2].pos_y > CYY + 150) && (aplay[2].pos_x != LX1 + 180))){
                    if (n != 2){
                        y = CYY + 30;
                        x = LX1 + 180;
                        if (ball.pos_x < LX1 + 180) {
                            if(CNT_PLYER !=1) {
                                x = ball.pos_x;
                            }
                        }
                        make_aply(2, x, y);
                        DSP_CHG = 1;
                    }
                }
                if ((aplay[3].pos_y < CYY + 30) || ((aplay[3].pos_y > CYY + 150) && (aplay[3].pos_x != LX1 + 180))){
                    if (n != 3){
                        y = CYY + 150;
                        x = LX1 + 180;
                        if (ball.pos_x < LX1 + 180){
                            if(CNT_PLYER !=1) {
                                x = ball.pos_x;
                            }
                        }
                        make_aply(3, x, y);
                        DSP_CHG = 1;
                    }
                }
                if ((aplay[4].pos_x > LX1 + 180) || (aplay[4].pos_y > CYY - 30)){
                    if (n != 4){
                        y = CYY - 30;
                        x = LX1 + 180;
                        if (ball.pos_x < LX1 + 180){
                            if(CNT_PLYER !=1) {
                                x = ball.pos_x;
                            }
                        }
                        make_aply(4, x, y);
                        DSP_CHG = 1;
                    }
                }

                // Midfielders 5 to 7 hold LX1+360 and push forward relative to CX once the ball
                // passes that line.
                if ((aplay[5].pos_x < LX1 + 360) || (aplay[5].pos_y > CYY - 150)){
                    if (n != 5){
                        y = CYY - 150;
                        x = LX1 + 360;
                        if (ball.pos_x > LX1 + 360){
                            x = CX + 90;
                        }
                        make_aply(5, x, y);
                        DSP_CHG = 1;
                    }
                }
                if ((aplay[6].pos_x < LX1 + 360) || (aplay[6].pos_y != CYY + 30)){
                    if (n != 6){
                        y = CYY + 30;
                        x = LX1 + 360;
                        if (ball.pos_x > LX1 + 360){
                            x = CX + 120;
                        }
                        make_aply(6, x, y);
                        DSP_CHG = 1;
                    }
                }
                if ((aplay[7].pos_x < LX1 + 360) || (aplay[7].pos_y != CYY + 150)){
                    if (n != 7){
                        y = CYY + 150;
                        x = LX1 + 360;
                        if (ball.pos_x > LX1 + 360){
                            x = CX + 120;
                        }
                        make_aply(7, x, y);
                        DSP_CHG = 1;
                    }
                }

                // Forward 9 follows the ball along the centre line on the flanks, capped at
                // LX2-52, and otherwise steps just behind a ball near the centre or waits at
                // CX+180.
                if (n != 9){
                    cc = 0;
                    if ((ball.pos_y < CYY - 60) || (ball.pos_y > CYY + 60)){
                        if (ball.pos_x > CX + 140){
                            if (ball.pos_x < LX2 - 52){
                                make_aply(9, ball.pos_x - 8, CYY);
                            }else {
                                make_aply(9, LX2 - 52, CYY);
                            }
                            cc = 1;
                        }
                    }

                    if (cc == 0){
                        if ((ball.pos_y > CYY - 33) && (ball.pos_y < CYY + 33) && (ball.pos_x > CX - 16)){
                            if (aplay[9].pos_x > ball.pos_x){
                                make_aply(9, ball.pos_x - 2, aplay[9].pos_y);
                            }
                        }else{
                            make_aply(9, CX + 180, CYY);
                        }
                    }

                }
                if (n != 8){
                    if ((ball.pos_y < CYY - 30) && (ball.pos_x > LX1 + 30) && (ball.pos_x > CX - 16)){
                        if (aplay[8].pos_x > ball.pos_x){
                            make_aply(8, ball.pos_x - 2, aplay[8].pos_y);
                        }
                    }else{
                        make_aply(8, CX + 180, CYY - 150);
                    }
                }    //if(n!=8)

                if (n != 10){
                    if ((ball.pos_y > CYY + 30) && (ball.pos_x > LX1 + 30) && (ball.pos_x > CX - 16)){
                        if (aplay[10].pos_x > ball.pos_x){
                            make_aply(10, ball.pos_x - 2, aplay[10].pos_y);
                        }
                    }else{
                        // Arguments are passed as CYY+240 then CX+150, the opposite order from
                        // every other call here; keep that in mind when changing it.
                        make_aply(10, CYY + 240, CX + 150);
                    }
                }

                aplay[n].chg = 1;

                // Only players no step has moved this frame are pulled back level with the ball
                // near their own line or clamped to LY1 and LY2-5; each check rereads chg, so one
                // adjustment per frame at most.
                for(int i = 1; i< 11; i++){
                    if (aplay[i].chg == 0){
                        if (aplay[i].pos_x < ball.pos_x){
                            if (aplay[i].pos_x < (LX1 +20)){
                                make_aply(i, aplay[i].pos_x, ball.pos_y);
                            }
                        }
                    }
                    if (aplay[i].chg == 0){
                        if (aplay[i].pos_y < LY1){
                            make_aply(i, aplay[i].pos_x, LY1);
                        }
                    }
                    if (aplay[i].chg == 0){
                        if (aplay[i].pos_y > (LY2 - 5)){
                            make_aply(i, aplay[i].pos_x, LY2 - 5);
                        }
                    }
                } //for(i=1;i<11;i++)

                // The offside check runs last, after all moves, so it sees final positions; a
                // flagged player steps back 2*BDOT and may still be offside next frame.
                for(int i = 1; i< 11; i++){
                    OFFSIDE_PLYA[i] = check_offside_a(i);
                    if (OFFSIDE_PLYA[i] != 0){
                        make_aply(i, aplay[i].pos_x - (BDOT * 2), aplay[i].pos_y); //オフサイドの場合は少し下げる
                    }
                } //for(i=1;i<11;i++)
                // Status update comes after all position changes so sprites match this frame's
                // moves.
                set_aplyer_sts();
            }
        }
	}
}
