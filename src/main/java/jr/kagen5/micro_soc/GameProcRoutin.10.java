package jr.kagen5.micro_soc;

/**
 * ゲーム内の演算、CPUの操作などゲーム進行のビジネス判定ロジックの多くを担当
 */
public class GameProcRoutin {
    public static int AGETA;
    public static int BALL_CNT;
    public static int BALL_CNT2;
    public static int BALL_PLYER;                // ﾎﾞｰﾙ持ってる人
    public static int BALL_PLYER2;
    public static int BDOT;
    public static int BGETA;
    public static int[] B_BDOT;
    public static int[] B_BGETA;
    public static int B_KICK_TIM;
    public static int CYY;
    public static int DECI_A_SIDE;
    public static int DECI_B_SIDE;
    public static int[] DF_SPD;
    public static int DSP_CHG;                   // 画面更新フラグ
    public static int[] FW_SPD;
    public static int GOAL_AB;
    public static int HANNOU;
    public static int HANNOU_C;
    public static int K1;
    public static int KEY_DAT;
    public static int KPHANNOU;
    public static int KPHAN_C;
    public static int[] MF_SPD;
    public static int NATION2;
    public static int OLD_CNT;
    public static int PK_CNT;
    public static int PK_MISS;
    public static int PK_OK_F;
    public static int PK_STAND_TM;
    public static int PK_TIME;
    public static PLAYER[] aplay;
    public static PLAYER ball;
    public static PLAYER[] bplay;
    public static int STRONG = 0;
    public static int CNT_PLYER = 1;
    public static int LX1 = 0;
    public static int LX2 = 0;
    public static int KickKeyFlag = 0;
    public static int KickKeyDirF = 0;

    /* ＰＫプレイヤー設定ルーチン */
    static void player_for_pk_ini() {
        PK_MISS = 0;
        PK_TIME = PK_MISS;
        PK_OK_F = PK_MISS;
        ball.pos_h = PK_MISS;
        ball.spd_h = PK_MISS;
        // STRONG is fixed at 1 here, so the switches on STRONG below always take case 1.
        STRONG = 1;
        int idx;
        BGETA = 20;
        BDOT = STRONG + 4;
        AGETA = STRONG + 2;
        if (STRONG > 3) {
            AGETA = AGETA + 2;
            BDOT = BDOT - 1;
        }
        // AGETA ends as STRONG + 1, minus 1 when STRONG is 3. The values set just above do not
        // survive.
        AGETA = STRONG + 1;
        if (STRONG == 3) {
            AGETA = AGETA - 1;
        }
        switch (STRONG) {
            case 0:
                set_b_player_par(0);
                break;
            case 1:
                set_b_player_par(1);
                break;
            case 2:
                set_b_player_par(2);
                break;
            case 3:
                set_b_player_par(3);
                break;
            case 4:
                set_b_player_par(4);
                break;
            case 5:
                set_b_player_par(5);
        }
        B_BGETA[0] = BGETA;
        // Slot 0 is the keeper, 1–4 take DF_SPD, 5–7 take MF_SPD and 8–10 take FW_SPD. Every slot
        // gets the same BGETA here.
        for (int ix = 8; ix < 11; ix++) {
            B_BGETA[ix] = BGETA;
        }
        for (int ix = 5; ix < 8; ix++) {
            B_BGETA[ix] = BGETA;
        }
        for (int ix = 1; ix < 5; ix++) {
            B_BGETA[ix] = BGETA;
        }
        B_BDOT[0] = BDOT;
        for (int ix = 8; ix < 11; ix++) {
            idx = ix - 8;
            // Speed class 0–6 maps to a step of class + 4, so class 3 gives 7. Any other value
            // leaves B_BDOT[ix] as it was.
            switch (FW_SPD[idx]) {
                case 0:
                    B_BDOT[ix] = 4;
                    break;
                case 1:
                    B_BDOT[ix] = 5;
                    break;
                case 2:
                    B_BDOT[ix] = 6;
                    break;
                case 3:
                    B_BDOT[ix] = 7;
                    break;
                case 4:
                    B_BDOT[ix] = 8;
                    break;
                case 5:
                    B_BDOT[ix] = 9;
                    break;
                case 6:
                    B_BDOT[ix] = 10;
            }
        }
        for (int ix = 5; ix < 8; ix++) {
            idx = ix - 5;
            switch (MF_SPD[idx]) {
                case 0:
                    B_BDOT[ix] = 4;
                    break;
                case 1:
                    B_BDOT[ix] = 5;
                    break;
                case 2:
                    B_BDOT[ix] = 6;
                    break;
                case 3:
                    B_BDOT[ix] = 7;
                    break;
                case 4:
                    B_BDOT[ix] = 8;
                    break;
                case 5:
                    B_BDOT[ix] = 9;
                    break;
                case 6:
                    B_BDOT[ix] = 10;
            }
        }
        for (int ix = 1; ix < 5; ix++) {
            // DF_SPD is read from index 0 for slot 1, so it needs at least four entries.
            idx = ix - 01;
            switch (DF_SPD[idx]) {
                case 0:
                    B_BDOT[ix] = 4;
                    break;
                case 1:
                    B_BDOT[ix] = 5;
                    break;
                case 2:
                    B_BDOT[ix] = 6;
                    break;
                case 3:
                    B_BDOT[ix] = 7;
                    break;
                case 4:
                    B_BDOT[ix] = 8;
                    break;
                case 5:
                    B_BDOT[ix] = 9;
                    break;
                case 6:
                    B_BDOT[ix] = 10;
            }
        }
        for (int ix = 0; ix < 11; ix++) {
            aplay[ix].spd = 0;
            aplay[ix].sts = 3;
            aplay[ix].houkou = 6;
            aplay[ix].chg = 0;
            bplay[ix].spd = 0;
            bplay[ix].sts = 3;
            bplay[ix].houkou = 4;
            bplay[ix].chg = 0;
        }
        // Every outfield player not taking part is parked at x = -100.
        aplay[ 1].pos_x =  - 100;
        aplay[ 2].pos_x =  - 100;
        aplay[ 3].pos_x =  - 100;
        aplay[ 4].pos_x =  - 100;
        aplay[ 5].pos_x =  - 100;
        aplay[ 6].pos_x =  - 100;
        aplay[ 7].pos_x =  - 100;
        aplay[ 8].pos_x =  - 100;
        aplay[ 9].pos_x =  - 100;
        // An even PK_CNT makes aplay[10] the kicker and bplay[0] the keeper. An odd PK_CNT makes
        // bplay[10] the kicker and aplay[0] the keeper. Each of the four blocks below must use the
        // matching parity test.
        if ((PK_CNT & 01) == 0) {
            if (GOAL_AB == 0) {
                aplay[10].pos_x = LX1 + 90;
                aplay[10].pos_y = CYY;
            } else {
                aplay[10].pos_x = LX2 - 90;
                aplay[10].pos_y = CYY;
            }
            aplay[10].dir = 1;
            // CNT_PLYER 11 makes cnt_key_pk see n = 10, which drives the kicking branch. CNT_PLYER
            // 1 gives n = 0, which drives the keeper branch.
            BALL_PLYER = 11;
            CNT_PLYER = 11;
            BALL_PLYER2 = 11;
        } else {
            aplay[10].pos_x =  - 100;
        }
        if ((PK_CNT & 01) != 0) {
            if (GOAL_AB == 0) {
                bplay[10].pos_x = LX1 + 90;
                bplay[10].pos_y = CYY;
            } else {
                bplay[10].pos_x = LX2 - 90;
                bplay[10].pos_y = CYY;
            }
            bplay[10].dir = 0;
            BALL_PLYER = 22;
        } else {
            bplay[10].pos_x =  - 100;
        }
        if ((PK_CNT & 01) != 0) {
            if (GOAL_AB == 0) {
                aplay[0].pos_x = LX1 + 10;
                aplay[0].pos_y = CYY;
            } else {
                // The keeper stands 22 in from LX2 (48 - 26) on that side, and 10 in from LX1 on
                // the other.
                aplay[0].pos_x = LX2 - (48 - 26);
                aplay[0].pos_y = CYY;
            }
            CNT_PLYER = 1;
            BALL_PLYER2 = 0;
        } else {
            aplay[0].pos_x =  - 100;
        }
        if ((PK_CNT & 01) == 0) {
            if (GOAL_AB == 0) {
                bplay[0].pos_x = LX1 + 10;
                bplay[0].pos_y = CYY;
            } else {
                bplay[0].pos_x = LX2 - (48 - 26);
                bplay[0].pos_y = CYY;
            }
        } else {
            bplay[0].pos_x =  - 100;
        }
        bplay[1].pos_x =  - 100;
        bplay[2].pos_x =  - 100;
        bplay[3].pos_x =  - 100;
        bplay[4].pos_x =  - 100;
        bplay[5].pos_x =  - 100;
        bplay[6].pos_x =  - 100;
        bplay[7].pos_x =  - 100;
        bplay[8].pos_x =  - 100;
        bplay[9].pos_x =  - 100;
        if (GOAL_AB == 0) {
            // ball.pos_x is set only when GOAL_AB is 0. The other branch moves bplay[0] instead.
            ball.pos_x = LX1 + 65;
        } else {
            bplay[ 0].pos_x = LX2 - 12 - 70;
        }
        ball.pos_y = CYY;
        ball.spd = 0;
        switch (STRONG) {
            case 0:
                HANNOU = 2;
                KPHANNOU = 1;
                // At the two easiest levels the reaction values drop as SCORE_A rises. For
                // example, at STRONG 1 HANNOU goes from 2 to 1 once SCORE_A passes 3.
                if (GameActivity.SCORE_A > 2) {
                    KPHANNOU = 0;
                }
                if (GameActivity.SCORE_A > 5) {
                    HANNOU = 1;
                }
                break;
            case 1:
                HANNOU = 2;
                KPHANNOU = 0;
                if (GameActivity.SCORE_A > 3) {
                    HANNOU = 1;
                }
                break;
            case 2:
                HANNOU = 1;
                KPHANNOU = 0;
                break;
            case 3:
                HANNOU = 1;
                KPHANNOU = 0;
                break;
            case 4:
                HANNOU = 0;
                KPHANNOU = 0;
                break;
            case 5:
                HANNOU = 0;
                KPHANNOU = 0;
        }
        HANNOU_C = HANNOU;
        KPHAN_C = KPHANNOU;
        // Gives 26 with STRONG at 1.
        NATION2 = (STRONG + 01) * 13;
        OLD_CNT = BALL_PLYER;
        DECI_B_SIDE = 0;
        DECI_A_SIDE = 0;
        // The CPU picks its side before the kick, one third each: 7 is the y-decreasing side, 4 is
        // straight and 1 is the y-increasing side. These are the same codes ball.dir uses in
        // ball_chk_pk.
        switch (random(3)) {
            case 0:
                DECI_B_SIDE = 7;
                break;
            case 01:
                DECI_B_SIDE = 4;
                break;
            case 2:
                DECI_B_SIDE = 1;
        }
        // plyb_think_pk does not move the CPU kicker until B_KICK_TIM reaches 0.
        B_KICK_TIM = 40;
        return;
    }

    /* ＰＫプレイヤー動作　ＣＰＵ思考ルーチン */
    static void plya_think_pk() {
        // While PK_STAND_TM is non-zero the player side is frozen and only its status is
        // refreshed. A keeper who changes his dive is held this way.
        if (PK_STAND_TM != 0) {
            set_aplyer_sts();
            return;
        }
        if ((PK_CNT & 01) == 0) {
            if (DECI_A_SIDE != 0) {
                // Each axis steps by BDOT and is clamped to the ball, so the kicker never
                // overshoots. For example, 6 short with BDOT 5 takes two frames, 5 then 1.
                if (aplay[10].pos_x < ball.pos_x) {
                    aplay[10].pos_x = aplay[10].pos_x + BDOT;
                    if (aplay[10].pos_x > ball.pos_x) {
                        aplay[10].pos_x = ball.pos_x;
                    }
                }
                if (aplay[10].pos_x > ball.pos_x) {
                    aplay[10].pos_x = aplay[10].pos_x - BDOT;
                    if (aplay[10].pos_x < ball.pos_x) {
                        aplay[10].pos_x = ball.pos_x;
                    }
                }
                if (aplay[10].pos_y < ball.pos_y) {
                    aplay[10].pos_y = aplay[10].pos_y + BDOT;
                    if (aplay[10].pos_y > ball.pos_y) {
                        aplay[10].pos_y = ball.pos_y;
                    }
                }
                if (aplay[10].pos_y > ball.pos_y) {
                    aplay[10].pos_y = aplay[10].pos_y - BDOT;
                    if (aplay[10].pos_y < ball.pos_y) {
                        aplay[10].pos_y = ball.pos_y;
                    }
                }
                DSP_CHG = 1;
                // Alternating status 4 and 5 each frame gives the running animation.
                if (aplay[10].sts == 4) {
                    aplay[10].sts = 5;
                } else {
                    aplay[10].sts = 4;
                }
                // The shot fires once the kicker is within 4 (80 - 76) of the ball in x. Clearing
                // DECI_A_SIDE stops any further approach.
                if (aplay[10].pos_x - (80 - 76) < ball.pos_x) {
                    if (aplay[10].pos_x + (80 - 76) > ball.pos_x) {
                        shootx(DECI_A_SIDE);
                        DECI_A_SIDE = 0;
                    }
                }
            }
        } else {
            if (DECI_A_SIDE == 7) {
                aplay[0].sts = 9;
                // The dive keeps going while y is beyond CYY - 50, so it can finish up to BDOT - 1
                // past that line.
                if (aplay[0].pos_y > CYY - (100 - 50)) {
                    aplay[0].pos_y = aplay[0].pos_y - BDOT;
                    DSP_CHG = 1;
                }
            }
            if (DECI_A_SIDE == 1) {
                aplay[0].sts = 10;
                if (aplay[0].pos_y < CYY + (100 - 50)) {
                    aplay[0].pos_y = aplay[0].pos_y + BDOT;
                    DSP_CHG = 1;
                }
            }
            if (DECI_A_SIDE == 4) {
                // Returning to the middle stops inside the open window CYY ± 3. At exactly CYY ± 3
                // neither branch below moves the keeper, so he stays there with DECI_A_SIDE still
                // 4.
                if (aplay[0].pos_y < CYY + (80 - 77) && aplay[0].pos_y > CYY - (80 - 77)) {
                    DECI_A_SIDE = 0;
                    aplay[0].sts = 3;
                } else {
                    if (aplay[0].pos_y > CYY + (80 - 77)) {
                        aplay[0].sts = 9;
                        aplay[0].pos_y = aplay[0].pos_y - BDOT;
                        DSP_CHG = 1;
                    }
                    if (aplay[0].pos_y < CYY + (20 - 23)) {
                        aplay[0].sts = 10;
                        aplay[0].pos_y = aplay[0].pos_y + BDOT;
                        DSP_CHG = 1;
                    }
                }
            }
        }
        set_aplyer_sts();
        return;
    }

    /* ＰＫ相手方動作　ＣＰＵ思考ルーチン */
    static void plyb_think_pk() {
        if ((PK_CNT & 01) != 0) {
            if (DECI_B_SIDE != 0 && B_KICK_TIM == 0) {
                if (bplay[10].pos_x < ball.pos_x) {
                    bplay[10].pos_x = bplay[10].pos_x + BDOT;
                    if (bplay[10].pos_x > ball.pos_x) {
                        bplay[10].pos_x = ball.pos_x;
                    }
                }
                if (bplay[10].pos_x > ball.pos_x) {
                    bplay[10].pos_x = bplay[10].pos_x - BDOT;
                    if (bplay[10].pos_x < ball.pos_x) {
                        bplay[10].pos_x = ball.pos_x;
                    }
                }
                if (bplay[10].pos_y < ball.pos_y) {
                    bplay[10].pos_y = bplay[10].pos_y + BDOT;
                    if (bplay[10].pos_y > ball.pos_y) {
                        bplay[10].pos_y = ball.pos_y;
                    }
                }
                if (bplay[10].pos_y > ball.pos_y) {
                    bplay[10].pos_y = bplay[10].pos_y - BDOT;
                    if (bplay[10].pos_y < ball.pos_y) {
                        bplay[10].pos_y = ball.pos_y;
                    }
                }
                DSP_CHG = 1;
                if (bplay[10].sts == 4) {
                    bplay[10].sts = 5;
                } else {
                    bplay[10].sts = 4;
                }
                if (bplay[10].pos_x - (80 - 76) < ball.pos_x) {
                    if (bplay[10].pos_x + (80 - 76) > ball.pos_x) {
                        shootx(DECI_B_SIDE);
                        DECI_B_SIDE = 0;
                    }
                }
            }
        } else {
            // The CPU keeper reacts only after the ball has been struck, and only toward 7 or 1.
            // On a straight pick (4) he stays put.
            if (ball.spd != 0) {
                if (DECI_B_SIDE == 7) {
                    bplay[0].sts = 9;
                    if (bplay[0].pos_y > CYY - (100 - 50)) {
                        bplay[0].pos_y = bplay[0].pos_y - BDOT;
                        DSP_CHG = 1;
                    }
                }
                if (DECI_B_SIDE == 1) {
                    bplay[0].sts = 10;
                    if (bplay[0].pos_y < CYY + (100 - 50)) {
                        bplay[0].pos_y = bplay[0].pos_y + BDOT;
                        DSP_CHG = 1;
                    }
                }
            }
        }
        set_bplyer_sts();
        return;
    }

    /* ＰＫプレイヤー自機操作ルーチン */
    static void cnt_key_pk() {
        int n;
        // A KickKeyFlag of 1 commits the direction chosen earlier with keys 1, 4 or 7. Any other
        // non-zero value is just cleared.
        if ((KickKeyFlag != 0)) {
            if (KickKeyFlag == 1) {
                DECI_A_SIDE = KickKeyDirF;
            }
            DSP_CHG = 1;
            KickKeyFlag = 0;
        }
        K1 = 0;
        if (KEY_DAT != 0) {
            K1 = KEY_DAT;
            KEY_DAT = 0;
            // Key input is ignored while BALL_PLYER is 1.
            if (BALL_PLYER != 1) {
                // PLAY == 2 のときは方向キーを反転
                if (GameActivity.PLAY == 2) {
                    switch (K1) {
                        case 1:
                            K1 = 9;
                            break;
                        case 2:
                            K1 = 8;
                            break;
                        case 3:
                            K1 = 7;
                            break;
                        case 4:
                            K1 = 6;
                            break;
                        case 6:
                            K1 = 4;
                            break;
                        case 7:
                            K1 = 3;
                            break;
                        case 8:
                            K1 = 2;
                            break;
                        case 9:
                            K1 = 1;
                    }
                }
                n = CNT_PLYER - 1;
                if (0 <= n) {
                    DSP_CHG = 1;
                    if (n == 0) {
                        // When the player is keeper, 8 dives to 7 and 2 dives to 1. Switching
                        // straight from one side to the other costs a 30-frame freeze. Key 4 only
                        // recentres a keeper who is already diving.
                        switch (K1) {
                            case 2:
                                if ((PK_CNT & 01) != 0) {
                                    if (DECI_A_SIDE == 7) {
                                        aplay[0].sts = 0;
                                        PK_STAND_TM = 30;
                                    }
                                    DECI_A_SIDE = 1;
                                }
                                break;
                            case 4:
                                if ((PK_CNT & 01) != 0) {
                                    if (DECI_A_SIDE != 0) {
                                        if (DECI_A_SIDE != 4) {
                                            aplay[0].sts = 0;
                                            PK_STAND_TM = 30;
                                            DECI_A_SIDE = 4;
                                        }
                                    }
                                }
                                break;
                            case 8:
                                if ((PK_CNT & 01) != 0) {
                                    if (DECI_A_SIDE == 1) {
                                        aplay[0].sts = 0;
                                        PK_STAND_TM = 30;
                                    }
                                    DECI_A_SIDE = 7;
                                }
                        }
                    } else {
                        switch (K1) {
                            case 1:
                                KickKeyDirF = 1;
                                break;
                            case 4:
                                KickKeyDirF = 4;
                                break;
                            case 7:
                                KickKeyDirF = 7;
                                break;
                            // The ASCII keys '?' and '/' are both folded into 65 ('A') so the
                            // shoot test below handles them once.
                            case (63 /*Asc('?')*/):
                            case (47 /*Asc('/')*/):
                                K1 = 65;
                        }
                    }
                    if (n != 0) {
                        // Shooting keys count only for the player who holds the ball. When
                        // chk_player_dir is non-zero the kick goes to the 6/9/3 column, otherwise
                        // to 4/7/1. With PLAY 2, 'Q'/'W' and 'Z' swap their up and down results.
                        if (CNT_PLYER == BALL_PLYER2) {
                            switch (K1) {
                                case 65:
                                    if (chk_player_dir(BALL_PLYER2 - 1) != 0) {
                                        DECI_A_SIDE = 6;
                                    } else {
                                        DECI_A_SIDE = 4;
                                    }
                                    break;
                                case 81:
                                case 87:
                                    if (chk_player_dir(BALL_PLYER2 - 1) != 0) {
                                        if (GameActivity.PLAY == 2) {
                                            DECI_A_SIDE = 3;
                                        } else {
                                            DECI_A_SIDE = 9;
                                        }
                                    } else {
                                        if (GameActivity.PLAY == 2) {
                                            DECI_A_SIDE = 1;
                                        } else {
                                            DECI_A_SIDE = 7;
                                        }
                                    }
                                    break;
                                case 90:
                                    if (chk_player_dir(BALL_PLYER2 - 1) != 0) {
                                        if (GameActivity.PLAY == 2) {
                                            DECI_A_SIDE = 9;
                                        } else {
                                            DECI_A_SIDE = 3;
                                        }
                                    } else {
                                        if (GameActivity.PLAY == 2) {
                                            DECI_A_SIDE = 7;
                                        } else {
                                            DECI_A_SIDE = 1;
                                        }
                                    }
                            }
                        }
                    }
                }
            }
        }
        return;
    }

    static void dsp_pk_score(int x, int y) {
    }

    /* ボール動作ＣＨＥＣＫ */
    static void ball_chk_pk() {
        // Height uses a gravity of 1 per frame. When spd_h goes from 0 to -1, the falling block
        // below runs in the same frame. For example, spd_h 3 gives heights 3, 5, 6, then 5, 3, 0.
        if (ball.spd_h > -1) {
            ball.pos_h = ball.pos_h + ball.spd_h;
            ball.spd_h = ball.spd_h - 1;
        }
        if (ball.spd_h < 0) {
            if (ball.pos_h != 0) {
                ball.pos_h = ball.pos_h + ball.spd_h;
            }
            ball.spd_h = ball.spd_h - 1;
        }
        // A landing clamps height and vertical speed to 0, so the ball never sinks below ground.
        if (ball.pos_h < 0) {
            ball.spd_h = 0;
            ball.pos_h = 0;
        } else {
            if (ball.pos_h == 0) {
                ball.spd_h = 0;
            }
        }
        if (ball.spd != 0) {
            switch (ball.dir) {
                case 1:
                    ball.pos_x = ball.pos_x - ball.spd;
                    // Diagonal moves take spd - 9 on y, so a speed of 9 moves only in x and 12
                    // moves y by 3. Below 9 the y motion reverses.
                    ball.pos_y = ball.pos_y + ball.spd - (9);
                    break;
                case 2:
                    ball.pos_y = ball.pos_y + ball.spd;
                    break;
                case 3:
                    ball.pos_x = ball.pos_x + ball.spd;
                    ball.pos_y = ball.pos_y + ball.spd - (9);
                    break;
                case 4:
                    ball.pos_x = ball.pos_x - ball.spd;
                    break;
                case 5:
                    break;
                case 6:
                    ball.pos_x = ball.pos_x + ball.spd;
                    break;
                case 7:
                    ball.pos_x = ball.pos_x - ball.spd;
                    ball.pos_y = ball.pos_y - ball.spd + (9);
                    break;
                case 8:
                    ball.pos_y = ball.pos_y - ball.spd;
                    break;
                case 9:
                    ball.pos_x = ball.pos_x + ball.spd;
                    ball.pos_y = ball.pos_y - ball.spd + (9);
            }
            // The ball is held at LX2 and never passes that line in x.
            if (ball.pos_x > LX2 - 1) {
                ball.pos_x = LX2;
            }
            // タイミング処理
            DSP_CHG = 1;
            // Speed drops by 1 every BALL_CNT2 frames on the ground and every BALL_CNT2 + 10
            // frames in the air, so a lofted ball carries further. Movement stops when spd reaches
            // 0.
            if (ball.spd_h <= 0) {
                BALL_CNT = BALL_CNT - 1;
                if (BALL_CNT < 01) {
                    ball.spd = ball.spd - 1;
                    BALL_CNT = BALL_CNT2;
                }
            } else {
                BALL_CNT = BALL_CNT - 1;
                if (BALL_CNT < 01) {
                    ball.spd = ball.spd - 1;
                    BALL_CNT = BALL_CNT2 + 10;
                }
            }
        }
        return;
    }
}
