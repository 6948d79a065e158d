package jr.kagen5.micro_soc;

/*
 * Key-handling routine: reads the pressed key, moves the selected player,
 * and applies the kick, pass or shoot action to the ball.
 */
public class GameProcRoutin {

    /* 判定用座標／フラグ */
    public static int CYY;
    public static int LY1 = 0;
    public static int LY2 = 0;
    /* 速度の加算値 */
    public static int AGETA;
    /* 選手／ボール／鍵入力 */
    public static PLAYER aplay[];          /* 選手データ配列 */
    public static PLAYER ball;             /* ボールデータ */
    public static int KickKeyFlag = 0;
    /* ゴールキーパーの時間 */
    public static int ROB_BKEPPER_TM;
    /* 時間待ち */
    public static int KEEP_TIME;
    /* 操作プレイヤー番号 */
    public static int CNT_PLYER = 1;
    /* ボールプレイヤー */
    public static int BALL_PLYER;
    public static int BALL_PLYER2;
    /* ボールキック中判定フラグ */
    public static int BALL_CNT;
    public static int BALL_CNT2;
    /* 操作プレイヤー */
    public static int OLD_CNT;
    public static int KICKER;
    /* キックディレイ */
    public static int BALL_DLY_TM;
    public static int BALL_DLY_MAN;
    public static int BALL_DLY_KICK;
    public static int DLY_MAN_DIR;
    /* 鍵入力データ */
    public static int KEY_DAT;            /* 鍵データ */
    /* キー処理 */
    public static int K1;
    /* 画面更新フラグ */
    public static int DSP_CHG;

    /* キー処理 */
    static void cnt_key() {

    	/* キックキー入力処理 */
        int s, dir, old_dir;
    	// A pending kick request is served before any movement key, and only while no kick delay
    	// is running and BALL_PLYER is not 1. The flag is cleared even when the kick is skipped,
    	// so a request made during a delay is dropped, not queued.
    	if(KickKeyFlag!=0) {
    		if(BALL_DLY_TM==0) {
    			if(BALL_PLYER!=1) {
    				// KickKeyFlag 1 selects LongKick and 2 selects ShortKick; any other nonzero
    				// value only clears the flag.
    				if(KickKeyFlag==1) {
    					LongKick();
    				}
    				if(KickKeyFlag==2) {
    					ShortKick();
    				}
                    DSP_CHG = 1;
    			}
    		}
    		KickKeyFlag = 0;
    	}

        // CNT_PLYER is 1-based; 0 or less means no player is under control and the whole key
        // routine is skipped.
        if (CNT_PLYER > 0) {
            K1 = 0; /* 鍵処理変数初期化 */

            // KEY_DAT is consumed here so one key press is handled once; a later key arriving
            // before the next call overwrites it.
            if (KEY_DAT != 0) {
            	/* 押されたキー判定 */
                K1 = KEY_DAT;   /* 鍵入力変数へコピー */
                KEY_DAT = 0;
              	/* ディレイ状態の判定 */
                if(BALL_DLY_TM==0) {
                  	/* プレイヤがボールを持っている判定 */
                    if(BALL_PLYER!=1) {
                        /* マイア用キーデータを反転 */
                        if(GameActivity.PLAY==2) {
                            // When PLAY is 2 the key is mirrored through the centre of the 1-9
                            // keypad layout (1<->9, 2<->8, 3<->7, 4<->6), so 10 - K1 for every
                            // direction key; 5 and non-direction codes pass through unchanged.
                            switch(K1) {
                            case 1: K1 = 9; break;
                            case 2: K1 = 8; break;
                            case 3: K1 = 7; break;
                            case 4: K1 = 6; break;
                            case 6: K1 = 4; break;
                            case 7: K1 = 3; break;
                            case 8: K1 = 2; break;
                            case 9: K1 = 1; break;
                            }
                        }
                        /* 選手の設定 */
                        int n = CNT_PLYER - 1;
                        /* n 0より上か？（选手がいるか） */
                        if (n > 0) {
                            DSP_CHG = 1;
                            // The previous speed is kept so a player starting from rest (s == 0)
                            // can be initialised after the new movement is set.
                            s = aplay[n].spd;/* 以前パラメータ退避 */
                            dir = aplay[n].houkou;

                            // マイアの場合キーデータを反転
                            if(GameActivity.PLAY==2) {
                            	// The player's stored heading is mirrored the same way as the key,
                            	// so the "same direction" tests below compare both values in one
                            	// frame; without this, a held key would reset KEEP_TIME on every
                            	// call when PLAY is 2.
                            	switch(dir) {
                                case 1: dir = 9; break;
                                case 2: dir = 8; break;
                                case 3: dir = 7; break;
                                case 4: dir = 6; break;
                                case 6: dir = 4; break;
                                case 7: dir = 3; break;
                                case 8: dir = 2; break;
                                case 9: dir = 1; break;
                            	}
                            }

                            // Diagonal keys (1, 3, 7, 9) get AGETA + 2 and straight keys get AGETA
                            // + 3; with AGETA 0 a diagonal step moves at 2 and a straight one at
                            // 3. dir and houkou are both set to the key value.
                            switch (K1) {
                            /* 現在の単位の入力パラメータ */
                            case 1: /* ↙ */
                                /* 移動 */
                                if(dir != 1) KEEP_TIME = 0;
                                aplay[n].dir = 1;
                                aplay[n].spd = AGETA + 2;
                                aplay[n].houkou = 1;
                                break;
                            case 2: /* ↓ */
                                /* 移動 */
                                if(dir != 2) KEEP_TIME = 0;
                                aplay[n].dir = 2;
                                aplay[n].spd = AGETA + 3;
                                aplay[n].houkou = 2;
                                break;
                            case 3: /* ↘ */
                                /* 移動 */
                                if(dir != 3) KEEP_TIME = 0;
                                aplay[n].dir = 3;
                                aplay[n].spd = AGETA + 2;
                                aplay[n].houkou = 3;
                                break;
                            case 4: /* ← */
                                /* 移動 */
                                if(dir != 4) KEEP_TIME = 0;
                                aplay[n].dir = 4;
                                aplay[n].spd = AGETA + 3;
                                aplay[n].houkou = 4;
                                break;
                            case 6: /* → */
                                /* 移動 */
                                if(dir != 6) KEEP_TIME = 0;
                                aplay[n].dir = 6;
                                aplay[n].spd = AGETA + 3;
                                aplay[n].houkou = 6;
                                break;
                            case 7: /* ↖ */
                                /* 移動 */
                                if(dir != 7) KEEP_TIME = 0;
                                aplay[n].dir = 7;
                                aplay[n].spd = AGETA + 2;
                                aplay[n].houkou = 7;
                                break;
                            case 8: /* ↑ */
                                /* 移動 */
                                if(dir != 8) KEEP_TIME = 0;
                                aplay[n].dir = 8;
                                aplay[n].spd = AGETA + 3;
                                aplay[n].houkou = 8;
                                break;
                            case 9: /* ↗ */
                                /* 移動 */
                                if(dir != 9) KEEP_TIME = 0;
                                aplay[n].dir = 9;
                                aplay[n].spd = AGETA + 2;
                                aplay[n].houkou = 9;
                                break;

                            // Raw action codes are folded into the action cases handled below: 42
                            // and 58 become 'S', 47 and 63 become 'A', and 48 becomes ' ' (32),
                            // which the pass case accepts.
                            case 42:
                            case 58:
                            	K1 = 'S';
                            	break;
                            case 47:
                            case 63:
                            	K1 = 'A';
                            	break;
                            case 48: /* パスへ */
                            	K1 = ' ';
                            	break;
                            default:
                            	break;
                            }   /* 現在単位の入力パラメータ 終了 */

                            // set_1aplyer_sts runs after the new dir and spd are written, so it
                            // sees the requested movement rather than the rest state.
                            if (s == 0) {	/* 静止状態からの開始か */
                                set_1aplyer_sts(n);	/* 単位初期設定 */
                            }
                            /* 単位が動ける状態にあるか判定へ */
                            if (chk_free_play(K1) == 0) { 	/* 単位が動ける状態にある */
                                /* プレイヤーキックの判定 */
                                old_dir = ball.dir; /* ボールディレクション 退避 */

                                // Only the player recorded in BALL_PLYER2 can move, pass or shoot
                                // the ball; other players just move.
                                if (CNT_PLYER == BALL_PLYER2) {

                                    switch (K1) /* 入力キーの判定 */ {
                                    case 1:

                                        /* 方向設定 */
                                        ball.dir = 1;
                                        ball.spd = AGETA + 4;
                                        BALL_CNT = 1;
                                        BALL_CNT2 = 1;
                                        /* 同じ方向からの加速、新方向はの変更 */
                                        if (old_dir == ball.dir) {
                                            ball.spd = aplay[n].spd;
                                        } else {
                                            ball.pos_x = aplay[n].pos_x + 5;
                                            ball.pos_y = aplay[n].pos_y + 5;
                                            // When PLAY is 2 the ball is placed 15 to the left of
                                            // the player at the same height, replacing the +5/+5
                                            // offset.
                                            if(GameActivity.PLAY==2) {
                                                ball.pos_x = aplay[n].pos_x - 15;
                                                ball.pos_y = aplay[n].pos_y;
                                            }
                                            ball.spd = 0;
                                        }
                                        break;
                                    case 2:
                                        /* 方向設定 */

                                        ball.dir = 2;
                                        ball.spd = AGETA + 5;

                                        BALL_CNT = 1;
                                        BALL_CNT2 = 1;

/* 新パスルーチン */
                                        if(aplay[CNT_PLYER-1].pos_y+3 > ball.pos_y) {
                                    		if(ball.pos_y < LY2) ball.pos_y++;
                                            ball.pos_y = aplay[CNT_PLYER-1].pos_y;
                                        }
                                        /* 同じ方向からの加速、新方向はの変更 */
                                        if (old_dir == ball.dir) {
                                            ball.spd = aplay[n].spd;
                                        } else {
                                            ball.pos_x = aplay[n].pos_x + 5;
                                            ball.pos_y = aplay[n].pos_y + 5;
                                            ball.spd = 0;
                                            if(GameActivity.PLAY==2) {
                                                ball.pos_x = aplay[n].pos_x;
                                                ball.pos_y = aplay[n].pos_y;
                                            }
                                        }
                                        break;
                                    case 3:
                                    	/* 方向設定 */

                                        ball.dir = 3;
                                        ball.spd = AGETA + 4;

                                        BALL_CNT = 1;
                                        BALL_CNT2 = 1;

                                        /* 同じ方向からの加速、新方向はの変更 */
                                        if (old_dir == ball.dir) {
                                            ball.spd = aplay[n].spd;
                                        } else {
                                            ball.pos_x = aplay[n].pos_x + 5;
                                            ball.pos_y = aplay[n].pos_y + 5;
                                            ball.spd = 0;
                                            if(GameActivity.PLAY==2) {
                                                ball.pos_x = aplay[n].pos_x;
                                                ball.pos_y = aplay[n].pos_y;
                                            }
                                        }
                                        break;
                                    case 4:
                                        /* 方向設定 */

                                        if (GameActivity.PLAY == 1) {

/* 新パスルーチン */
                                          	if(aplay[CNT_PLYER-1].pos_x+12+4 > ball.pos_x) {
                                          		if(aplay[CNT_PLYER-1].pos_x+1 < ball.pos_x) ball.pos_x = aplay[CNT_PLYER-1].pos_x;
                                          		if(aplay[CNT_PLYER-1].pos_y+3 > ball.pos_y) {
                                          			// The ball drifts down one step toward the player
                                          			// but is held at least 6 above LY2.
                                          			if(ball.pos_y < LY2-6) ball.pos_y++;
        		                                }
    		                                	ball.dir = 4;
    		                                    ball.spd = AGETA + 5;
        		                                BALL_CNT = 1;
            		                            BALL_CNT2 = 1;
                		                        /* 同じ方向からの加速、新方向はの変更 */
                                                ball.spd = aplay[n].spd;
                                            }
                                        } else {

/* 新パスルーチン */
                    	                    if(aplay[CNT_PLYER-1].pos_x+12+4 > ball.pos_x) {
                    	                    	if(aplay[CNT_PLYER-1].pos_x+1 < ball.pos_x) ball.pos_x = aplay[CNT_PLYER-1].pos_x;
                    	                    	// With PLAY not 1 the vertical nudge goes the other
                    	                    	// way: the ball moves up one step while below LY1 +
                    	                    	// 1.
                    	                    	if(aplay[CNT_PLYER-1].pos_y < ball.pos_y+3) {
                    	                    		if(ball.pos_y > LY1+1) ball.pos_y--;
                    	                    	}
    			                                ball.dir = 4;
    		                                    ball.spd = AGETA + 5;
        		                                BALL_CNT = 1;
                                                BALL_CNT2 = 1;
            		                            /* 同じ方向からの加速、新方向はの変更 */
                		                        ball.spd = aplay[n].spd;
                                            }
                                        }
                                        /* 同じ方向からの加速、新方向はの変更 */
                                        if (old_dir != ball.dir) {
                                            ball.pos_x = aplay[n].pos_x + 5;
                                            ball.pos_y = aplay[n].pos_y + 5;
                                            ball.spd = 0;
                                        }
                                        break;
                                    case 6:
/* 新パスルーチン */
                                        if(GameActivity.PLAY == 1) {
                                        	// Dribbling right: only when the ball's x + 10 is
                                        	// beyond the player's x; a ball closer than 5 to the
                                        	// left of the player is put 10 in front of the player.
                                        	if(aplay[CNT_PLYER-1].pos_x < ball.pos_x+10) {
                                        		if(aplay[CNT_PLYER-1].pos_x > ball.pos_x-5) ball.pos_x = aplay[CNT_PLYER-1].pos_x+10;
                                        		if(aplay[CNT_PLYER-1].pos_y+3 > ball.pos_y) {
                                        			if(ball.pos_y < LY2-6) ball.pos_y++;
                                        		}
                                        		ball.dir = 6;
                                            	ball.spd = AGETA + 5;
                                            	BALL_CNT = 1;
                                            	BALL_CNT2 = 1;
                                            	ball.spd = aplay[n].spd;
                                        	}
                                        } else {
                                        	if(aplay[CNT_PLYER-1].pos_x < ball.pos_x+10) {
                                        		if(aplay[CNT_PLYER-1].pos_x > ball.pos_x-5) ball.pos_x = aplay[CNT_PLYER-1].pos_x+10;
                                        		if(aplay[CNT_PLYER-1].pos_y < ball.pos_y+3) {
                                        			if(ball.pos_y > LY1+1) ball.pos_y--;
                                        		}
                                        		ball.dir = 6;
                                            	ball.spd = AGETA + 5;
                                            	BALL_CNT = 1;
                                            	BALL_CNT2 = 1;
                                            	ball.spd = aplay[n].spd;
                                        	}
                                        }
                                        /* 同じ方向からの加速、新方向はの変更 */
                                        if (old_dir != ball.dir) {
                                            ball.pos_x = aplay[n].pos_x + 5;
                                            ball.pos_y = aplay[n].pos_y + 5;
                                            ball.spd = 0;
                                        }
                                        break;
                                    case 7:
                                        /* 方向設定 */

                                        ball.dir = 7;
                                        ball.spd = AGETA + 4;

                                        BALL_CNT = 1;
                                        BALL_CNT2 = 1;

                                        /* 同じ方向からの加速、新方向はの変更 */
                                        if (old_dir == ball.dir) {
                                            ball.spd = aplay[n].spd;
                                        } else {
                                            ball.pos_x = aplay[n].pos_x + 5;
                                            ball.pos_y = aplay[n].pos_y + 5;
                                            ball.spd = 0;
                                            if(GameActivity.PLAY==2) {
                                                ball.pos_x = aplay[n].pos_x - 15;
                                                ball.pos_y = aplay[n].pos_y;
                                            }
                                        }
                                        break;
                                    case 8:
                                        /* 方向設定 */

                                        ball.dir = 8;
                                        ball.spd = AGETA + 5;

                                        BALL_CNT = 1;
                                        BALL_CNT2 = 1;


/* 新パスルーチン */
    	                                if(aplay[CNT_PLYER-1].pos_y+3 < ball.pos_y) {
    		                                if(ball.pos_y > LY1+1) ball.pos_y--;
    	    	                            ball.pos_y = aplay[CNT_PLYER-1].pos_y;
    	        	                    }
                                        /* 同じ方向からの加速、新方向はの変更 */
                                        if (old_dir == ball.dir) {
                                            ball.spd = aplay[n].spd;
                                        } else {
                                            ball.pos_x = aplay[n].pos_x + 5;
                                            ball.pos_y = aplay[n].pos_y + 5;
                                            ball.spd = 0;
                                            if(GameActivity.PLAY==2) {
                                                ball.pos_x = aplay[n].pos_x;
                                                ball.pos_y = aplay[n].pos_y;
                                            }
                                        }
                                        break;
                                    case 9:
                                        /* 方向設定 */

                                        ball.dir = 9;
                                        ball.spd = AGETA + 4;

                                        BALL_CNT = 1;
                                        BALL_CNT2 = 1;

                                        /* 同じ方向からの加速、新方向はの変更 */
                                        if (old_dir == ball.dir) { /* 連続キー判定 */
                                            ball.spd = aplay[n].spd;
                                        } else {
                                            ball.pos_x = aplay[n].pos_x + 5;
                                            ball.pos_y = aplay[n].pos_y + 5;
                                            ball.spd = 0;
                                            if(GameActivity.PLAY==2) {
                                                ball.pos_x = aplay[n].pos_x;
                                                ball.pos_y = aplay[n].pos_y;
                                            }
                                        }
                                        break;
                                    // Pass: 32 (space, also reached from code 48) and 80. The pass
                                    // goes toward 2 when the player's y is below CYY and toward 8
                                    // otherwise.
                                    case 32: /* パス */
                                    case 80: /* パス */
/* 新パスルーチン */
                                        	OLD_CNT=CNT_PLYER;
                                        	if (aplay[CNT_PLYER-1].pos_y < CYY) pass(2); else pass(8);
                                        	KICKER=CNT_PLYER;
                                    	    // Beyond distance 20 the player is sent to the ball
                                    	    // with make_aply. Beyond 24 the kick is also
                                    	    // postponed: BALL_DLY_TM 100 starts the delay, and
                                    	    // BALL_DLY_MAN, BALL_DLY_KICK (81 here) and
                                    	    // DLY_MAN_DIR record who kicks, which kick and the
                                    	    // facing. While BALL_DLY_TM is nonzero all key and
                                    	    // kick handling above is skipped.
                                    	    if(cal_ball_distan(CNT_PLYER-1) > 20) {
        	                                if(cal_ball_distan(CNT_PLYER-1) > 24) {
                                            	make_aply(CNT_PLYER-1, ball.pos_x, ball.pos_y);
                                            	BALL_DLY_TM =100;
                                            	BALL_DLY_MAN = CNT_PLYER;
                                            	BALL_DLY_KICK = 81;
                                                DLY_MAN_DIR = chk_player_dir(CNT_PLYER-1);
                                            } else {
    	                                    	make_aply(CNT_PLYER-1, ball.pos_x, ball.pos_y);
                                            }
                                        }
                                        break;
                                    case 'A':

                                    	OLD_CNT=CNT_PLYER;
                                    	int cc = 0;
                                    	/* ボール飛球の場合 */
                                        if (ball.pos_h != 0) {
                                        	cc = 1;
		                                    shootx( 6);
	    	                                if(CNT_PLYER > 0) {
	    	                                	aplay[CNT_PLYER-1].pos_y = ball.pos_y - (ball.pos_h/2);
	                                	    	aplay[CNT_PLYER-1].sts = 20;
        	                            	    ROB_BKEPPER_TM = 60;
        	                                    /* ＣＰＵ処理 */
	                		                    /* ボール高さにより判定 */
	            		            	        if(ball.spd_h > 0) ball.spd_h = -1;	 /* ゴールキーパージャンプ力 */
			        	                        if(ball.pos_h > 20) {
			        	                            ball.spd_h = -15;
			            	                    } else if(ball.pos_h > 9) {
			                	                    ball.spd_h = -9;
			    		                        }
			        		                    ball.spd += 3;
                                            }
                                        }
                                        // The ground shot runs only when the air shot above did
                                        // not. Beyond distance 24 the case stops after arranging a
                                        // delayed kick (code 65), so no shot is fired now.
                                        if(cc==0) {
                                            /* キックが届かない場合 強制ディレイ状態へ */
                                            if(cal_ball_distan(CNT_PLYER-1) > 20) {
                                            	if(cal_ball_distan(CNT_PLYER-1) > 24) {
                                                	make_aply(CNT_PLYER-1, ball.pos_x, ball.pos_y);
                                                	BALL_DLY_TM =100;
                                                	BALL_DLY_MAN = CNT_PLYER;
                                                	BALL_DLY_KICK = 65;
                                            	    DLY_MAN_DIR = chk_player_dir(CNT_PLYER-1);
                                            	    break;
                                            	} else {
	                                            	make_aply(CNT_PLYER-1, ball.pos_x, ball.pos_y);
                                                }
                                            }
        	                                // A nonzero result from chk_player_dir for the ball
        	                                // holder selects 6, otherwise 4. This tests
        	                                // BALL_PLYER2, which equals CNT_PLYER inside this
        	                                // block.
        	                                if (chk_player_dir(BALL_PLYER2-1)!=0) {
                	                            shootx( 6);
                    	                    } else {
                        	                    shootx( 4);
    	                                    }
        	                                /* シュート選手記憶ルーチン */
            	                            KICKER = CNT_PLYER;
                                        }
                                        break;
                                    case 81:

                                    	OLD_CNT=CNT_PLYER;

                                    	cc = 0;
                                    	/* ボール飛球の場合 */
                                        if (ball.pos_h > 0) {
        	                                ROB_BKEPPER_TM = 60;
                                            ball.spd_h += 9;
                                        	cc = 1;
	                                        // Cases 81 and 90 use mirrored vertical diagonals: 81
	                                        // aims 9/7 when PLAY is 1 and 3/1 when PLAY is 2, and
	                                        // 90 the reverse.
	                                        if(GameActivity.PLAY==2) {
    	                                        shootx( 3);
        	                                } else {
            	                                shootx( 9);
                                            }
                                            aplay[CNT_PLYER-1].pos_y = ball.pos_y - (ball.pos_h/2);
	                                        aplay[CNT_PLYER-1].sts = 20;

    		                                /* ボール高さにより判定 */
        		                            if(ball.spd_h > 0) ball.spd_h = -1;	 /* ゴールキーパージャンプ力 */
	    	                                if(ball.pos_h > 20) {
	                                            ball.spd_h = -15;
	        	                            } else if(ball.pos_h > 9) {
            	                                ball.spd_h = -9;
				       	                    }
	                		                ball.spd += 3;
                                        }

                                    	// Unlike 'A', the ground shot fires before the reach
                                    	// check, so a far ball is shot now and the delayed kick is
                                    	// queued on top.
                                    	if(cc==0) {

                                            if(chk_player_dir(BALL_PLYER2-1)!=0) {// 右向きか判定
                                                if(GameActivity.PLAY == 2) {
                                                    shootx( 3);	// カーソルの下方向
                                                } else {
                                                    shootx( 9);	// カーソルの上方向
                                                }
                                            } else {
                                                if(GameActivity.PLAY == 2) {
                                                    shootx( 1);	// カーソルの下方向
                                                } else {
                                                    shootx( 7);	// カーソルの上方向
                                                }
                                            }

                                            KICKER = CNT_PLYER;	// シュター保留

                                            /* キックが届かない場合 強制ディレイ状態へ */
                                            if(cal_ball_distan(CNT_PLYER-1) > 20) {
                                            	/* キックが届かない場合 遠い ディレイ状態へ */
                                            	if(cal_ball_distan(CNT_PLYER-1) > 24) {
                                                	make_aply(CNT_PLYER-1, ball.pos_x, ball.pos_y);
                                                	/* マイア用キックディレイ */
                                                	BALL_DLY_TM =100;
                                                	BALL_DLY_MAN = CNT_PLYER;
                                                	BALL_DLY_KICK = 81;
                                                	DLY_MAN_DIR = chk_player_dir(CNT_PLYER-1);
                                            	} else {											// 届く場合
                                                	make_aply(CNT_PLYER-1, ball.pos_x, ball.pos_y);	// プレイヤの単位へ送る。
	                                            }
                                            }
                                    	}
                                    	break;
                                    // 'S' and codes 87 and 88 use shoot instead of shootx. The
                                    // shot is fired before the reach check, and BALL_DLY_KICK
                                    // keeps this case's code (83, 88 or 87) for replay.
                                    case 'S':

                                    	OLD_CNT = CNT_PLYER;	// プレイヤ番号記憶

                                    	if(chk_player_dir(BALL_PLYER2-1)!=0) {// 右向きか判定
                                    		shoot( 6);
                                    	} else {
                                    		shoot( 4);
                                    	}

                                        KICKER = CNT_PLYER;		// シュター保留

                                        /* キックが届かない場合 強制ディレイ状態へ */
                                        if(cal_ball_distan(CNT_PLYER-1) > 20) {
                                        	/* キックが届かない場合 遠い ディレイ状態へ */
                                        	if(cal_ball_distan(CNT_PLYER-1) > 24) {
                                            	make_aply(CNT_PLYER-1, ball.pos_x, ball.pos_y);
                                            	BALL_DLY_TM =100;
                                            	BALL_DLY_MAN = CNT_PLYER;
                                            	BALL_DLY_KICK = 83;
                                            	DLY_MAN_DIR = chk_player_dir(CNT_PLYER-1);
                                        	} else {											// 届く場合
                                            	make_aply(CNT_PLYER-1, ball.pos_x, ball.pos_y);	// プレイヤの単位へ送る。
                                            }
                                        }
                                    	break;
                                    // 88 aims downward (3/1) for PLAY 1 and upward (9/7) for PLAY
                                    // 2; 87 below is its mirror.
                                    case 88:

                                    	OLD_CNT = CNT_PLYER;	// プレイヤ番号記憶

                                    	if(chk_player_dir(BALL_PLYER2-1)!=0) {// 右向きか判定
                                    		if(GameActivity.PLAY == 2) {
                                                shoot( 9);	// カーソルの上方向
                                            } else {
	                                            shoot( 3);	// カーソルの下方向
                                            }
                                    	} else {
                                    		if(GameActivity.PLAY == 2) {
                                                shoot( 7);	// カーソルの上方向
                                            } else {
	                                            shoot( 1);	// カーソルの下方向
                                            }
                                        }

                                        KICKER = CNT_PLYER;		// シュター保留

                                        /* キックが届かない場合 強制ディレイ状態へ */
                                        if(cal_ball_distan(CNT_PLYER-1) > 20) {
                                        	/* キックが届かない場合 遠い ディレイ状態へ */
                                        	if(cal_ball_distan(CNT_PLYER-1) > 24) {
                                            	make_aply(CNT_PLYER-1, ball.pos_x, ball.pos_y);
                                            	/* マイア用キックディレイ */
                                            	BALL_DLY_TM =100;
                                            	BALL_DLY_MAN = CNT_PLYER;
                                            	BALL_DLY_KICK = 88;
                                            	DLY_MAN_DIR = chk_player_dir(CNT_PLYER-1);
                                        	} else {											// 届く場合
                                            	make_aply(CNT_PLYER-1, ball.pos_x, ball.pos_y);	// プレイヤの単位へ送る。
                                            }
                                        }
                                    	break;
                                    case 87:

                                    	OLD_CNT = CNT_PLYER;	// プレイヤ番号記憶

                                    	if(chk_player_dir(BALL_PLYER2-1)!=0) {// 右向きか判定
                                    		if(GameActivity.PLAY == 2) {
                                                shoot( 3);	// カーソルの下方向
                                            } else {
	                                            shoot( 9);	// カーソルの上方向
                                            }
                                    	} else {
                                    		if(GameActivity.PLAY == 2) {
                                                shoot( 1);	// カーソルの下方向
                                            } else {
	                                            shoot( 7);	// カーソルの上方向
                                            }
                                        }

                                        KICKER = CNT_PLYER;		// シュター保留

                                        /* キックが届かない場合 強制ディレイ状態へ */
                                        if(cal_ball_distan(CNT_PLYER-1) > 20) {
                                        	/* キックが届かない場合 遠い ディレイ状態へ */
                                        	if(cal_ball_distan(CNT_PLYER-1) > 24) {
                                            	make_aply(CNT_PLYER-1, ball.pos_x, ball.pos_y);
                                            	/* マイア用キックディレイ */
                                            	BALL_DLY_TM =100;
                                            	BALL_DLY_MAN = CNT_PLYER;
                                            	BALL_DLY_KICK = 87;
                                            	DLY_MAN_DIR = chk_player_dir(CNT_PLYER-1);
                                        	} else {											// 届く場合
                                                make_aply(CNT_PLYER-1, ball.pos_x, ball.pos_y);	// プレイヤの単位へ送る。
                                            }
                                        }
                                    	break;
                                    case 90:

                                       	OLD_CNT=CNT_PLYER;

                                       	cc = 0;
                                       	/* ボール飛球の場合 */
                                        if (ball.pos_h != 0) {
        	                                ROB_BKEPPER_TM = 60;
	                                        /* ＣＰＵ処理 */
                                            ball.spd_h += 9;
                                        	cc = 1;

	                                        if(GameActivity.PLAY==2) {
    	                                        shootx( 9);
        	                                } else {
            	                                shootx( 3);
                                            }
                                            aplay[CNT_PLYER-1].pos_y = ball.pos_y - (ball.pos_h/2);
	                                        aplay[CNT_PLYER-1].sts = 20;

    		                                /* ボール高さにより判定 */
        		                            if(ball.spd_h > 0) ball.spd_h = -1;	 /* ゴールキーパージャンプ力 */
	    	                                if(ball.pos_h > 20) {
	                                            ball.spd_h = -15;
	        	                            } else if(ball.pos_h > 9) {
            	                                ball.spd_h = -9;
				       	                    }
	                		                ball.spd += 3;
                                        }

                                       	if(cc==0) {

                                            if(chk_player_dir(BALL_PLYER2-1)!=0) {// 右向きか判定
                                                if(GameActivity.PLAY == 2) {
                                                    shootx( 9);	// カーソルの上方向
                                                } else {
                                                     shootx( 3);	// カーソルの下方向
                                                }
                                            } else {
                                                if(GameActivity.PLAY == 2) {
                                                    shootx( 7);	// カーソルの上方向
                                                } else {
                                                    shootx( 1);	// カーソルの下方向
                                                }
                                            }

                                            KICKER = CNT_PLYER;	// シュター保留

                                            /* キックが届かない場合 強制ディレイ状態へ */
                                            if(cal_ball_distan(CNT_PLYER-1) > 20) {
                                            	/* キックが届かない場合 遠い ディレイ状態へ */
                                            	if(cal_ball_distan(CNT_PLYER-1) > 24) {
                                                	make_aply(CNT_PLYER-1, ball.pos_x, ball.pos_y);
                                                	/* マイア用キックディレイ */
                                                	BALL_DLY_TM =100;
                                                	BALL_DLY_MAN = CNT_PLYER;
                                                	BALL_DLY_KICK = 90;
                                                	DLY_MAN_DIR = chk_player_dir(CNT_PLYER-1);
                                            	} else {											// 届く場合
                                                	make_aply(CNT_PLYER-1, ball.pos_x, ball.pos_y);	// プレイヤの単位へ送る。
	                                            }
                                            }
                                       	}
                                    	break;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
