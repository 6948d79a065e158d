package jr.kagen5.micro_soc;

/**
 * コンピュータが操作する敵方選手の思考・移動ルーチン。
 *
 * <ul>
 *   <li>{@code plyb_think} : 敵方選手の状況判断・動作指示のトップルーチン</li>
 *   <li>{@code make_bply}  : 敵方選手を指定座標へ移動させる</li>
 *   <li>{@code make_aply}  : 味方選手を指定座標へ移動させる</li>
 * </ul>
 */
public class GameProcRoutin {
    public static int AGETA;
    public static int BALL_DLY_TM;
    public static int BALL_PLYER;
    public static int BALL_STOP_TM;
    public static int BDOT;
    public static int[] B_BDOT;
    public static int[] B_BGETA;
    public static int CX;
    public static int CYY;
    public static int DSP_CHG;
    public static int GOAL_KIC;
    public static int GOAL_KIC2;
    public static int HANNOU;
    public static int HANNOU_C;
    public static int KICKER;
    public static int KICKER2;
    public static int KPHANNOU;
    public static int KPHAN_C;
    public static int LAST_LINE;
    public static int[] OFFSIDE_PLYB;
    public static int PLAY_WAI;
    public static int TEST_MODE;
    public static int TEST_MODE2;
    public static PLAYER[] aplay;
    public static PLAYER ball;
    public static PLAYER[] bplay;
    public static int CNT_PLYER = 1;
    public static int LX1 = 0;
    public static int LY1 = 0;
    public static int LX2 = 0;
    public static int LY2 = 0;


    // 敵方選手の思考ルーチン
    static void plyb_think() {
        int stop, j;
        int chk, dd1, dd2;
        int[] p = new int[12];

        // Test mode turns the enemy AI off entirely, and nothing below runs while a ball delay is
        // pending.
        if (TEST_MODE == 1) return;
        if (BALL_DLY_TM != 0) return;

        // The keeper's allowed band is CYY-60+dd1 to CYY+60-dd2, so the tighter edge swaps with
        // PLAY. For example, CYY=240 and PLAY=1 give a band of 185 to 280.
        if (GameActivity.PLAY == 1) {
            dd1 = 5;
            dd2 = 20;
        } else {
            dd1 = 20;
            dd2 = 5;
        }
        // While GOAL_KIC2 is nonzero after a kick, only the keeper's pose is set, and only when
        // the keeper was the kicker (KICKER 12).
        if (GOAL_KIC2 != 0) {
            if (KICKER == 12) {
                if (GameActivity.PLAY == 1) bplay[0].sts = 4;
                else bplay[0].sts = 6;
            }
            return;
        }
        // Nothing is decided while BALL_PLYER is 1.
        if (BALL_PLYER == 1) return;
        // The chg flags and the p markers are reset every call. p[j]=1 means bplay[j] has already
        // been sent after the ball this tick.
        for (j = 0; j < 11; j++) {
            bplay[j].chg = 0;
            p[j] = 0;
        }
        // BALL_PLYER 12 stands for bplay[0]. The ball is pinned to the keeper while it is held.
        if (BALL_PLYER == 12) {   // Ｐｌａｙがボールを持っているとき
            ball.pos_x = bplay[0].pos_x;
            ball.pos_y = bplay[0].pos_y;
            DSP_CHG = 1;
            // The kick fires only on a call where PLAY_WAI is 1. The first call with the ball only
            // arms PLAY_WAI at 5 and returns. Any other value returns without acting.
            if (PLAY_WAI == 1) {          // キック!!
                bplay[0].sts = 3;
                bplay[0].spd = 0;
                bplay[0].houkou = 4;
                shootb(4);
                ball.spd = ball.spd + 4;
                ball.spd_h = 5;
                KICKER = 12;
                GOAL_KIC = 100;
                // GOAL_KIC2 being nonzero makes the next calls return early at the check above.
                GOAL_KIC2 = 20;
                BALL_PLYER = 0;
                return;
            } else if (PLAY_WAI == 0) {
                PLAY_WAI = 5;
            }
            return;
        }

        if (BALL_PLYER != 1) PLAY_WAI = 0;
        if (PLAY_WAI == 0) {
            // The keeper acts once and then skips KPHANNOU calls, because KPHAN_C is reloaded
            // after each action.
            if (KPHAN_C == 0) {
                stop = 0;
                // This branch runs when the ball has been still for more than 200 ticks inside the
                // 90-wide box in front of goal. The keeper walks to it on both axes, and each step
                // is clamped so it never passes the ball.
                if (ball.pos_x > LX2 - 90 && ball.pos_y > CYY - 90 && ball.pos_y < CYY + 90 && BALL_STOP_TM > 200) {
                    if (bplay[0].pos_x < ball.pos_x) {      // 右に行く
                        bplay[0].pos_x += BDOT;
                        bplay[0].spd = 2;
                        bplay[0].houkou = 6;
                        if (bplay[0].pos_x > ball.pos_x) bplay[0].pos_x = ball.pos_x;
                    }
                    if (bplay[0].pos_x > ball.pos_x) {      // 左に行く
                        bplay[0].pos_x -= BDOT;
                        bplay[0].spd = 2;
                        bplay[0].houkou = 4;
                        if (bplay[0].pos_x < ball.pos_x) bplay[0].pos_x = ball.pos_x;
                    }
                    if (bplay[0].pos_y < ball.pos_y) {      // 下に行く
                        bplay[0].pos_y += BDOT;
                        bplay[0].spd = 2;
                        bplay[0].houkou = 2;
                        if (bplay[0].pos_y > ball.pos_y) bplay[0].pos_y = ball.pos_y;
                    }
                    if (bplay[0].pos_y > ball.pos_y) {      // 上に行く
                        bplay[0].pos_y -= BDOT;
                        bplay[0].spd = 2;
                        bplay[0].houkou = 8;
                        if (bplay[0].pos_y < ball.pos_y) bplay[0].pos_y = ball.pos_y;
                    }
                    // stop=1 skips both the return to the band and the tracking below for this
                    // call.
                    stop = 1;
                    DSP_CHG = 1;
                }

                // キーパーがゴール前の範囲から外れていれば戻す
                if (stop == 0) {
                    // Off-band recovery moves by B_BDOT[0] and clamps to the band edge, so it
                    // cannot overshoot.
                    if (bplay[0].pos_y < CYY - 60) {      // 下に行く
                        bplay[0].pos_y += B_BDOT[0];
                        bplay[0].spd = 2;
                        bplay[0].houkou = 2;
                        if (bplay[0].pos_y > CYY - 60) bplay[0].pos_y = CYY - 60;
                        stop = 1;
                        DSP_CHG = 1;
                    }
                    if (bplay[0].pos_y > CYY + 60) {      // 上に行く
                        bplay[0].pos_y -= B_BDOT[0];
                        bplay[0].spd = 2;
                        bplay[0].houkou = 8;
                        if (bplay[0].pos_y < CYY + 60) bplay[0].pos_y = CYY + 60;
                        stop = 1;
                        DSP_CHG = 1;
                    }
                }

                if (stop == 0) {
                    if (ball.pos_y < bplay[0].pos_y) {      // ボールが上にあるとき
                        bplay[0].houkou = 8;
                        bplay[0].spd = 10;
                        // If the next step would pass the ball, the keeper snaps to the ball's y
                        // and stops (sts 3) instead.
                        if (bplay[0].pos_y - B_BDOT[0] < ball.pos_y) {  // 次の移動でボールを越えるとき
                            bplay[0].pos_y = ball.pos_y;
                            bplay[0].spd = 0;
                            bplay[0].sts = 3;
                            bplay[0].chg = 1;
                        } else {
                            bplay[0].pos_y -= B_BDOT[0];
                        }
                        // The band clamp comes after the snap, so the band always wins over
                        // chasing the ball.
                        if (bplay[0].pos_y < CYY - 60 + dd1) {
                            bplay[0].pos_y = CYY - 60 + dd1;
                            bplay[0].spd = 0;
                            bplay[0].sts = 3;
                            bplay[0].chg = 1;
                        }
                        // When the ball is within 30 above and 30 in x, the keeper goes into a
                        // side-dependent pose (10 or 11), overriding the sts set just above.
                        if (ball.pos_y > bplay[0].pos_y - 30 && ball.pos_x > bplay[0].pos_x - 30) {
                            bplay[0].spd = 0;
                            if (GameActivity.PLAY == 1) bplay[0].sts = 10;
                            else bplay[0].sts = 11;
                            bplay[0].chg = 1;
                        }
                        DSP_CHG = 1;
                    }
                    if (ball.pos_y > bplay[0].pos_y) {      // ボールが下にあるとき
                        bplay[0].houkou = 2;
                        bplay[0].spd = 10;
                        if (bplay[0].pos_y + BDOT > ball.pos_y) {    // ボールと同じ行ときは、ボールに行く
                            bplay[0].pos_y = ball.pos_y;
                            bplay[0].spd = 0;
                            bplay[0].sts = 3;
                            bplay[0].chg = 1;
                        } else {
                            bplay[0].pos_y += B_BDOT[0];
                        }
                        if (bplay[0].pos_y > CYY + 60 - dd2) {
                            bplay[0].pos_y = CYY + 60 - dd2;
                            bplay[0].spd = 0;
                            bplay[0].sts = 3;
                            bplay[0].chg = 1;
                        }
                        // This mirrors the upper case, with poses 8 or 9.
                        if (ball.pos_y < bplay[0].pos_y + 30 && ball.pos_x > bplay[0].pos_x - 30) {
                            bplay[0].spd = 0;
                            bplay[0].chg = 1;
                            if (GameActivity.PLAY == 1) bplay[0].sts = 8;
                            else bplay[0].sts = 9;
                        }
                        DSP_CHG = 1;
                    }
                    // When the ball is in the narrow strip LX2-38 to LX2-22 near the goal mouth,
                    // the keeper steps out toward LX2-38. Otherwise it drifts back to LX2-22.
                    if (ball.pos_y > CYY - 50 && ball.pos_y < CYY + 50 && ball.pos_x < LX2 - 22 && ball.pos_x > LX2 - 38) {
                        bplay[0].pos_x -= B_BDOT[0];
                        if (bplay[0].pos_x < LX2 - 38) bplay[0].pos_x = LX2 - 38;
                        DSP_CHG = 1;
                        bplay[0].houkou = 4;
                        bplay[0].spd = 2;
                    } else if (bplay[0].pos_x < LX2 - 22) {
                        bplay[0].pos_x += B_BDOT[0];
                        if (bplay[0].pos_x > LX2 - 22) bplay[0].pos_x = LX2 - 22;
                        DSP_CHG = 1;
                        bplay[0].houkou = 6;
                        bplay[0].spd = 2;
                    }
                }
                KPHAN_C = KPHANNOU;
            } else {
                KPHAN_C--;
            }

            // Field players think only every HANNOU+1 calls. Between those calls this method
            // returns before set_bplyer_sts.
            if (HANNOU_C != 0) {
                HANNOU_C--;
                return;
            } else {
                HANNOU_C = HANNOU;
                int s;
                if (TEST_MODE2 == 1) {
                    if (BALL_STOP_TM > 1000) {
                        s = srch_bply4();
                        if (s != 0) {
                            shoot2(4);
                            ball.spd = 7;
                        }
                    }
                    return;
                }
                // KICKER2 is kept only while the ball is loose or still held by that same player.
                if (BALL_PLYER != 0 && BALL_PLYER != KICKER2) KICKER2 = 0;
                if (BALL_PLYER > 12) {
                    dr_or_ps();
                } else {
                    if (BALL_PLYER == 0) {
                        s = srch_bply();
                        // Here only a nearest player with s of 6 to 8 (bplay[5] to bplay[7]) is
                        // sent. If that player is moving, srch_bply3 picks a replacement. Nearest
                        // players above 8 are handled after the zone rules.
                        if (s > 5 && s < 9) {
                            if (bplay[s - 1].spd == 0) {
                                p[s - 1] = 1;
                                make_bply(s - 1, ball.pos_x + 2, ball.pos_y);
                            } else {
                                s = srch_bply3();
                                if (s > 0) {
                                    p[s - 1] = 1;
                                    make_bply(s - 1, ball.pos_x + 2, ball.pos_y);
                                }
                            }
                        }
                    }

                    // Each zone rule below takes one step toward its target. The same player can
                    // therefore be stepped more than once in one tick, for example by both its
                    // zone rule and the end-line rule.
                    if (ball.pos_y < CYY - 30 && ball.pos_x > LX2 - 270 - 16) {
                        make_bply(1, ball.pos_x + 2, ball.pos_y);
                    }

                    if (ball.pos_y > CYY - 31 && ball.pos_y < CYY + 100 && ball.pos_x > LX2 - 270 - 30) {
                        make_bply(2, ball.pos_x + 2, ball.pos_y);
                    }

                    if (ball.pos_y > CYY + 30 && ball.pos_x > LX2 - 270 - 16) {
                        make_bply(3, ball.pos_x + 2, ball.pos_y);
                    }

                    if (ball.pos_x > CX + 60){
                        make_bply(4, ball.pos_x + 2, ball.pos_y);
                    }

                    // The p check keeps a player already sent after the ball from being pulled
                    // back to its home line in the same tick.
                    if (p[6] == 0) {
                        if (ball.pos_y > CYY - 81 && ball.pos_y < CYY + 81 && ball.pos_x < CX + 82 && ball.pos_x > CX - 82) {
                            make_bply(6, ball.pos_x + 2, ball.pos_y);
                        } else {
                            // Without the ball nearby, the player keeps its current y and only
                            // moves to LAST_LINE+240 in x.
                            make_bply(6, LAST_LINE + 240, bplay[6].pos_y);
                        }
                    }

                    if (p[5] == 0) {
                        if (ball.pos_y < CYY - 30 && ball.pos_x < LX2 - 270 - 15 && ball.pos_x > CX - 15) {
                            make_bply(5, ball.pos_x + 2, ball.pos_y);
                        } else {
                            make_bply(5, CX + 30, bplay[5].pos_y);
                        }
                    }

                    if (p[7] == 0) {
                        if (ball.pos_y > CYY + 30 && ball.pos_x < LX2 - 270 - 15 && ball.pos_x > CX - 15) {
                            make_bply(7, ball.pos_x + 2, ball.pos_y);
                        } else {
                            make_bply(7, CX - 30, bplay[7].pos_y);
                        }
                    }

                    if (ball.pos_y > CYY - 31 && ball.pos_y < CYY + 31 && ball.pos_x > LX1 + 30 && ball.pos_x < CX) {
                        make_bply(9, ball.pos_x + 2, ball.pos_y);
                    }
                    else {
                        chk = 0;
                        // When the ball is wide of the centre band and deep on the left, bplay[9]
                        // follows it along CYY but never goes closer than LX1+42.
                        if (ball.pos_y < CYY - 60 || ball.pos_y > CYY + 60) {
                            if (ball.pos_x < CX - 140) {
                                if (ball.pos_x > LX1 + 42) {
                                    make_bply(9, ball.pos_x + 8, CYY);
                                } else {
                                    make_bply(9, LX1 + 42, CYY);
                                }
                                chk = 1;
                            }
                        }
                        if (chk == 0) make_bply(9, LAST_LINE + 6, CYY);
                    }

                    if (ball.pos_y < CYY - 10 && ball.pos_x > LX1 - 5 && ball.pos_x < CX) {
                        make_bply(8, ball.pos_x + 2, ball.pos_y);
                    }
                    else {
                        make_bply(8, LAST_LINE + 30, CYY - 150);
                    }

                    if (ball.pos_y > CYY + 30 && ball.pos_x > LX1 - 15 && ball.pos_x < CX) {
                        make_bply(10, ball.pos_x + 2, ball.pos_y);
                    }
                    else {
                        make_bply(10, LAST_LINE + 30, CYY + 150);
                    }
                }
                for (j = 5; j < 8; j++) {
                    chk = 0;
                    // Players 5 to 7 near the top or bottom edge, y<70 or y>440, are pulled off
                    // the end zones to 110 from a goal line. If they are in neither end zone, they
                    // chase the ball instead.
                    if (bplay[j].pos_y < 70 || bplay[j].pos_y > 440) {
                        if (bplay[j].pos_x < LX1 + 100) {
                            make_bply(j, LX1 + 110, bplay[j].pos_y);
                            chk = 1;
                        }
                        if (bplay[j].pos_x > LX2 - 100) {
                            make_bply(j, LX2 - 110, bplay[j].pos_y);
                            chk = 1;
                        }
                        if (chk == 0) make_bply(j, ball.pos_x + 2, ball.pos_y);
                    }
                }

                if (BALL_PLYER == 0) {
                    s = srch_bply();
                    if (s > 8) {
                        if (bplay[s - 1].spd == 0) {
                            p[s - 1] = 1;
                            make_bply(s - 1, ball.pos_x + 2, ball.pos_y);
                        } else {
                            s = srch_bply3();
                            if (s > 0) {
                                p[s - 1] = 1;
                                make_bply(s - 1, ball.pos_x + 2, ball.pos_y);
                            }
                        }
                    }
                }

                // A player found offside is stepped toward a target 2*BDOT further right. The
                // result is stored per player in OFFSIDE_PLYB. Index 0, the keeper, is never
                // checked.
                for (j = 1; j < 11; j++) {
                    OFFSIDE_PLYB[j] = check_offside_b(j);
                    if (OFFSIDE_PLYB[j] > 0) make_bply(j, bplay[j].pos_x + BDOT * 2, bplay[j].pos_y);
                }

                // A ball that has been still for more than 1000 ticks is kicked by whichever
                // player srch_bply4 finds, with ball speed forced to 7.
                if (BALL_STOP_TM > 1000) {
                    s = srch_bply4();
                    if (s != 0) {
                        shoot2(4);
                        ball.spd = 7;
                    }
                }
            }
        } else {
            return;
        }
        set_bplyer_sts();
    }

    /**
     * 敵方プレイヤー {@code n} を目標座標 ({@code x}, {@code y}) に向けて移動させる。
     * 各方向への空き確認 ({@link #chk_pos}) を行い、塞がっている方向には動かない。
     * @param n 動かす敵方プレイヤー番号
     * @param x 移動先の X 座標
     * @param y 移動先の Y 座標
     */

    static void make_bply(int n, int x, int y) {
        int sx, sy, ox, oy, dx, dy, ps;
        // A negative n, such as a failed search result minus 1, is ignored.
        if (n<0) return;

        sx = 0;
        sy = 0;
        ox = bplay[n].pos_x;
        oy = bplay[n].pos_y;
        // dx and dy are absolute distances from the start position to the original target. The
        // target clamp below does not change them, and they are used only to choose the facing on
        // diagonals.
        if (ox > x) dx = ox - x;
        else dx = x - ox;
        if (oy > y) dy = oy - y;
        else dy = y - oy;

        ps = 0;
        // Targets in the goal-mouth y band are clamped to lie between the two keepers with a 4-dot
        // gap, and y is held, so field players never enter the keepers' x range there. PLAY 2
        // shifts the band down by 12.
        if (GameActivity.PLAY != 2) {
            if (y > GameActivity.Y_G1 - 8 && y < GameActivity.Y_G2 + 24) {
                if (x < aplay[0].pos_x + 4) {
                    x = aplay[0].pos_x + 4;
                    y = oy;
                }
                if (x > bplay[0].pos_x - 4) {
                    x = bplay[0].pos_x - 4;
                    y = oy;
                }
            }
        } else {
            if (y > GameActivity.Y_G1 - 8 + 12 && y < GameActivity.Y_G2 + 24 + 12) {
                if (x < aplay[0].pos_x + 4) {
                    x = aplay[0].pos_x + 4;
                    y = oy;
                }
                if (x > bplay[0].pos_x - 4) {
                    x = bplay[0].pos_x - 4;
                    y = oy;
                }
            }
        }
        // chg is set even if the player cannot move.
        bplay[n].chg = 1;
        if (x < bplay[n].pos_x) {              // 左に行く
            // Player ids for chk_pos put bplay after aplay, so bplay[n] is n+11.
            if (chk_pos(n + 11, bplay[n].pos_x - 1, bplay[n].pos_y) == 0) {
                bplay[n].pos_x -= B_BDOT[n];
                if (bplay[n].pos_x < LX1) bplay[n].pos_x = LX1;
                bplay[n].spd = B_BGETA[n] + 1;
                sx = 4;
                DSP_CHG = 1;
                ps = 1;
            }
        }
        // The right check sees the position after any left step. With B_BDOT 3, a start at 100 and
        // a target of 99, the player goes left to 97 and then right by 2 to 99. Without the minus
        // 1 it would land back on 100 and oscillate.
        if (x > bplay[n].pos_x) {              // 右に行く
            if (chk_pos(n + 11, bplay[n].pos_x + 1, bplay[n].pos_y) == 0) {
                if (ps == 0) {
                    bplay[n].pos_x += B_BDOT[n];
                } else { // 左に動いた直後なら 1 少なく戻す
                    bplay[n].pos_x += B_BDOT[n] - 1;
                }
                if (bplay[n].pos_x > LX2) bplay[n].pos_x = LX2;
                bplay[n].spd = B_BGETA[n] + 1;
                sx = 6;
                DSP_CHG = 1;
            }
        }

        ps = 0;
        if (y < bplay[n].pos_y) {              // 上に行く
            if (chk_pos(n + 11, bplay[n].pos_x, bplay[n].pos_y - 1) == 0) {
                bplay[n].pos_y -= B_BDOT[n];
                if (bplay[n].pos_y < LY1) bplay[n].pos_y = LY1;
                bplay[n].spd = B_BGETA[n] + 1;
                sy = 8;
                DSP_CHG = 1;
                ps = 1;
            }
        }
        if (y > bplay[n].pos_y) {              // 下に行く
            if (chk_pos(n + 11, bplay[n].pos_x, bplay[n].pos_y + 1) == 0) {
                if (ps == 0) {
                    bplay[n].pos_y += B_BDOT[n];
                } else { // 上に動いた直後なら 1 少なく戻す
                    bplay[n].pos_y += B_BDOT[n] - 1;
                }
                if (bplay[n].pos_y > LY2) bplay[n].pos_y = LY2;
                bplay[n].spd = B_BGETA[n] + 1;
                sy = 2;
                DSP_CHG = 1;
            }
        }

        // If both axes were requested but y did not actually change, the player faces
        // horizontally.
        if (sy != 0 && sx != 0 && oy == bplay[n].pos_y) sy = 0;

        if (sx != 0) bplay[n].houkou = sx;
        if (sy != 0) bplay[n].houkou = sy;

        // On a real diagonal the larger remaining distance sets the facing. Ties keep the vertical
        // facing.
        if (sx != 0 && sy != 0) {
            if (dx > dy) bplay[n].houkou = sx;
        }

        // spd is zeroed only when neither coordinate changed, including when both steps cancelled
        // out.
        if (oy == bplay[n].pos_y && ox == bplay[n].pos_x) {
            bplay[n].spd = 0;
        }
    }

    /**
     * 味方プレイヤー {@code n} を目標座標に移動させる。動作ロジックは
     * {@link #make_bply} に似ているが AGETA や aplay 配列を用いる。
     */

    static void make_aply(int n, int x, int y) {
        int sx, sy, ox, oy;

        if (n<0) return;

        sx = 0;
        sy = 0;
        ox = aplay[n].pos_x;
        oy = aplay[n].pos_y;

        if (GameActivity.PLAY != 2) {
            if (y > GameActivity.Y_G1 - 8 && y < GameActivity.Y_G2 + 24) {
                if (x < aplay[0].pos_x + 4) {
                    x = aplay[0].pos_x + 4;
                    y = oy;
                }
                if (x > bplay[0].pos_x - 4) {
                    x = bplay[0].pos_x - 4;
                    y = oy;
                }
            }
        } else {
            if (y > GameActivity.Y_G1 - 8 + 12 && y < GameActivity.Y_G2 + 24 + 12) {
                if (x < aplay[0].pos_x + 4) {
                    x = aplay[0].pos_x + 4;
                    y = oy;
                }
                if (x > bplay[0].pos_x - 4) {
                    x = bplay[0].pos_x - 4;
                    y = oy;
                }
            }
        }
        aplay[n].chg = 1;
        // Unlike make_bply, there is no minus 1 correction. A left step followed by a right step
        // can return to the start and end with spd 0.
        if (x < aplay[n].pos_x) {              // 左に行く
            if (chk_pos(n, aplay[n].pos_x - 1, aplay[n].pos_y) == 0) {
                aplay[n].pos_x -= BDOT;
                if (aplay[n].pos_x < LX1) aplay[n].pos_x = LX1;
                aplay[n].spd = AGETA + 1;
                sx = 4;
                DSP_CHG = 1;
            }
        }

        if (x > aplay[n].pos_x) {              // 右に行く
            if (chk_pos(n, aplay[n].pos_x + 1, aplay[n].pos_y) == 0) {
                aplay[n].pos_x += BDOT;
                if (aplay[n].pos_x > LX2) aplay[n].pos_x = LX2;
                aplay[n].spd = AGETA + 1;
                sx = 6;
                DSP_CHG = 1;
            }
        }

        if (y < aplay[n].pos_y) {              // 上に行く
            if (chk_pos(n, aplay[n].pos_x, aplay[n].pos_y - 1) == 0) {
                aplay[n].pos_y -= BDOT;
                if (aplay[n].pos_y < LY1) aplay[n].pos_y = LY1;
                aplay[n].spd = AGETA + 1;
                sy = 8;
                DSP_CHG = 1;
            }
        }

        if (y > aplay[n].pos_y) {              // 下に行く
            if (chk_pos(n, aplay[n].pos_x - 1, aplay[n].pos_y + 1) == 0) {
                aplay[n].pos_y += BDOT;
                if (aplay[n].pos_y > LY2) aplay[n].pos_y = LY2;
                aplay[n].spd = AGETA + 1;
                sy = 2;
                DSP_CHG = 1;
            }
        }

        if (sy != 0 && sx != 0 && oy == aplay[n].pos_y) sy = 0;

        if (sx != 0) aplay[n].houkou = sx;
        if (sy != 0) aplay[n].houkou = sy;

        if (oy == aplay[n].pos_y && ox == aplay[n].pos_x) {
            // The player controlled by the user, aplay[CNT_PLYER-1], keeps its spd even when it
            // did not move.
            if (n != CNT_PLYER - 1) aplay[n].spd = 0;
        }
    }
}
