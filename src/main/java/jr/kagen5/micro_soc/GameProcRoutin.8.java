package jr.kagen5.micro_soc;
import java.util.Random;

public class GameProcRoutin {
	public static PLAYER ball;
	public static int BALL_PLYER2;
	public static int BALL_PLYER;
	public static int BALL_CNT;
	public static int BALL_DLY_TM;
	public static int BALL_DLY_KICK;
	public static int BALL_CNT2;
	public static int BALL_DLY_MAN;
	public static int PLAY_OFF;
	public static int STRONG = 0;
	public static int TEST_MAT;
	public static int LEVEL;
	public static int KICKER;
	public static int PASS_FLG1;
	public static int GOAL_KIC;
	public static int CNT_PLYER = 1;
	public static Random Rand = new Random();
	public static int A_UNIFORM;
	public static int B_UNIFORM;
	public static int DLY_MAN_DIR;
	public static int PLAY_FLG;
	public static int ROUND_NO;
	public static int player_vs_team_no;
	public static int LOAD_PLY_BMP_FLG;
	public static int BLK_MAN_AFLG;
	public static int BLK_MAN_BFLG;
	public static int PLAY_KEY_MODE;
	public static PLAYER[] aplay;
	public static PLAYER[] bplay;
	public static int CYY;

	static int	chk_free_play(int K1)
	{
		int chk_free_play = 0;
		if (CNT_PLYER != BALL_PLYER2) {
			if (ball.pos_h == 0) {
				// Distance is Manhattan (|dx|+|dy|), not Euclidean, so 28 allows e.g. dx=20, dy=8.
				// CNT_PLYER is 1-based; aplay is 0-based, hence the -1.
				if (cal_ball_distan(CNT_PLYER-1) <= 28) {
					// Only these key codes arm a delayed kick; any other key leaves BALL_DLY_TM
					// untouched, so the return value then reflects a delay already in progress.
					switch (K1) {
					case 32://'空白'：パス
					case 81://'Q'
					case 90://'Z'
					case 88://'X'
					case 80://'P'パス
					case 87://'W'
					case 65://'A'
					case 83://'S'

						make_aply(CNT_PLYER-1,ball.pos_x,ball.pos_y);

						// Arms a 25-tick window in which aply_delay_kick pulls the player onto the
						// ball and fires the stored key once close enough.
						BALL_DLY_TM = 25;
						BALL_DLY_MAN = CNT_PLYER;
						BALL_DLY_KICK = K1;
						DLY_MAN_DIR = chk_player_dir(CNT_PLYER-1);
						make_aply(CNT_PLYER-1,ball.pos_x,ball.pos_y);
						break;
					}
					// Returns 1 while a delayed kick is pending so the caller can skip its normal
					// key handling this tick.
					if (BALL_DLY_TM == 0) {
						chk_free_play = 0;
					}else{
						chk_free_play = 1;
					}
				}
			}
		}
		return chk_free_play;
	}
	
	//**********************
	//* プレイヤーと距離 *
	//**********************
	static int	cal_ball_distan(
			int n)	
{int x,y;
	int cal_ball_distan = 0;
	// A negative index (CNT_PLYER of 0) yields distance 0, which reads as "at the ball" to every
	// caller.
	if (n < 0) {
		cal_ball_distan = 0;
	}else{
		if (ball.pos_x > aplay[n].pos_x) {
			x = ball.pos_x - aplay[n].pos_x;
		}else{x = aplay[n].pos_x - ball.pos_x;}

		if (ball.pos_y > aplay[n].pos_y) {
			y = ball.pos_y - aplay[n].pos_y;
		}else{y = aplay[n].pos_y - ball.pos_y;}

		cal_ball_distan = x + y;
	}
	return cal_ball_distan;
}

//***********************************
//* ちょっと遅れてキックできるかも *
//***********************************
static void	aply_delay_kick()
{
	// Countdown phase: the ball is slowed one step per tick and the player is snapped next to it.
	// Note BALL_DLY_TM is only cleared here, never decremented, so the window ends by proximity
	// (<18) rather than by time.
	if (BALL_DLY_TM > 0) {
		if (ball.spd > 0) {
			ball.spd--;
		}
		BALL_DLY_MAN = CNT_PLYER;
		if (cal_ball_distan(CNT_PLYER-1) < 18) {
			BALL_DLY_TM = 0;
		}
		make_aply(BALL_DLY_MAN-1,ball.pos_x,ball.pos_y-4);
	}else{

		// Once the window has closed, the stored key is dropped if the player has drifted more
		// than 18 away; otherwise it is executed exactly once and cleared.
		if (cal_ball_distan(CNT_PLYER-1) > 18) {
			BALL_DLY_MAN = 0;
			BALL_DLY_KICK = 0;
		}else{
			switch (BALL_DLY_KICK) {
			case 32://'空白'：パス
			case 80://'P'パス
				// Pass direction depends on which half the kicker is in relative to CYY: above it
				// passes toward 2, otherwise toward 8.
				if (aplay[BALL_DLY_MAN-1].pos_y < CYY) {
					pass(2);
				}else{
					pass(8);
				}
				KICKER = CNT_PLYER;
				break;

			case 81://'Q'
				// DLY_MAN_DIR was sampled when the key was pressed (0 = facing 1/4/7). Each side
				// of play (PLAY 2 or not) mirrors the diagonal, so Q and Z produce opposite
				// diagonals for the same facing.
				if (DLY_MAN_DIR != 0)
				{
					if (GameActivity.PLAY == 2) {
						shootx(3);
					}else{
						shootx(9);
					}
				}else{
					if (GameActivity.PLAY == 2) {
						shootx(1);
					}else{
						shootx(7);
					}
				}
				KICKER = CNT_PLYER;
				break;

			case 90://'Z'
				if (DLY_MAN_DIR != 0) {
					if (GameActivity.PLAY == 2) {
						shootx(9);
					}else{
						shootx(3);
					}
				}else{
					if (GameActivity.PLAY == 2) {
						shootx(7);
					}else{
						shootx(1);
					}
				}
				KICKER = CNT_PLYER;
				break;

			case 88://'X'
				if (DLY_MAN_DIR != 0) {
					if (GameActivity.PLAY == 2) {
						shoot(9);
					}else{
						shoot(3);
					}
				}else{
					if (GameActivity.PLAY == 2) {
						shoot(7);
					}else{
						shoot(1);
					}
				}
				KICKER = CNT_PLYER;
				break;

			case 87://'W'
				if (DLY_MAN_DIR != 0) {
					if (GameActivity.PLAY == 2) {
						shoot(3);
					}else{
						shoot(9);
					}
				}else{
					if (GameActivity.PLAY == 2) {
						shoot(1);
					}else{
						shoot(7);
					}
				}
				KICKER = CNT_PLYER;
				break;

			case 65://'A'
				if (DLY_MAN_DIR != 0) {
					shootx(6);
				}else{
					shootx(4);
				}
				KICKER = CNT_PLYER;
				break;

			case 83://'S'
				if (DLY_MAN_DIR != 0) {
					shoot(6);
				}else{
					shoot(4);
				}
				KICKER = CNT_PLYER;
				break;
			}
			BALL_DLY_MAN = 0;
			BALL_DLY_KICK = 0;
		}
	}
}

//*********************
//*  強いシュート    *
//*********************
static void	shootx(
		int d)	
{
	// Runs the normal shot first, then adds speed on top of what shoot() set, so shoot() must set
	// ball.spd rather than add to it. Key mode 2 also lifts the ball (spd_h 9) with a smaller
	// ground boost, 3 instead of 5; STRONG above 3 adds 3 more, e.g. 5+3 = 8.
	shoot(d);
	if (PLAY_KEY_MODE == 2 ) {
		ball.spd_h = 9;
		ball.spd += 3;
	}else{
		ball.spd += 5;
	}
	if (STRONG > 3) {
		ball.spd += 3;
	}
}

	//******************
	//*  プレイヤー 1  *
	//******************
	static void	set_aplyer_sts()
	{int d,i;
	for( i = 0;i < 11; i++)
	{
		// Status 20 is a one-shot state converted to 7 on the next pass; for team A this also
		// clears KICKER.
		if (aplay[i].sts == 20) {
			aplay[i].sts = 7;
			aplay[i].chg = 1;
			KICKER = 0;
		}
		// KICKER holds 1..11 for team A and 12..22 for team B, so i+1 matches an A player and i+12
		// a B player. The kicker is animated even when standing still.
		if (aplay[i].spd != 0 || i+1==KICKER) {
			
			if (GameActivity.PLAY==1) {
				d = get_dir(0,aplay[i].houkou);
			}else{
				d = get_dir(1,aplay[i].houkou);
			}
			aplay[i].chg = 1;
			switch (d) {
			case 0:
				aplay[i].sts = 0;
				break;

			case 1:
				if (aplay[i].sts == 1) {
					aplay[i].sts = 2;
				}else{
					aplay[i].sts = 1;
				}
				break;

			case 2:
				// Statuses alternate between two frames each time (4/5, 6/7, 1/2). Players other
				// than index 0 use the 30..33 range instead, and the check includes those values
				// so the alternation carries on across both ranges.
				if (aplay[i].sts == 4 || aplay[i].sts == 30) {
					aplay[i].sts = 5;
				}else{
					aplay[i].sts = 4;
				}
				if (i != 0)// ボール持ってないとき
				{
					if (aplay[i].sts == 4) {
						aplay[i].sts = 30;
					}else{aplay[i].sts = 31;}
				}
				break;

			case 3:
				if (aplay[i].sts == 6 || aplay[i].sts == 32) {
					aplay[i].sts = 7;
				}else{
					aplay[i].sts = 6;
				}
				if (i != 0)// ボール持ってないとき
				{
					if (aplay[i].sts == 6) {
						aplay[i].sts = 32;
					}else{aplay[i].sts = 33;}
				}
				break;

			default:
				break;
			}
			// The kick pose is applied once and KICKER is then cleared; index 0 faces the way
			// dictated by which side A is playing.
			if (i+1 == KICKER) {
				KICKER = 0;
				if (i == 0) {
					if (GameActivity.PLAY==1) {
						aplay[i].sts = 7;
					}else{
						aplay[i].sts = 5;
					}
				}
			}
		}
	}
}

//******************
//*  プレイヤーＢ  *
//******************
static void	set_bplyer_sts()
{int d,i;
	for( i = 0;i < 11; i++)
	{
		if (bplay[i].sts == 20) {
			bplay[i].sts = 7;
			bplay[i].chg = 1;
		}
		if (bplay[i].spd != 0 || i+12 == KICKER) {
			if (GameActivity.PLAY==1) {
				d = get_dir(0,bplay[i].houkou);
			}else{
				d = get_dir(1,bplay[i].houkou);
			}
			bplay[i].chg = 1;
			// A non-zero-index B kicker is forced to the side-facing frame toward its attacking
			// end, the opposite side from A.
			if (i != 0 && i+12 == KICKER) {
				if (GameActivity.PLAY==1) {
					if (d == 3) {
						d = 2;
					}
				}else{
					if (d == 2) {
						d = 3;
					}
				}
			}
			switch (d) {
			case 0:
				bplay[i].sts = 0;
				break;

			case 1:
				if (bplay[i].sts == 1) {
					bplay[i].sts = 2;
				}else{
					bplay[i].sts = 1;
				}
				break;

			case 2:
				if (bplay[i].sts == 4 || bplay[i].sts == 30) {
					bplay[i].sts = 5;
				}else{
					bplay[i].sts = 4;
				}
				if (i != 0)// ボール持ってないとき
				{
					if (bplay[i].sts == 4) {
						bplay[i].sts = 30;
					}else{bplay[i].sts = 31;}
				}
				break;

			case 3:
				if (bplay[i].sts == 6 || bplay[i].sts == 32) {
					bplay[i].sts = 7;
				}else{
					bplay[i].sts = 6;
				}
				if (i != 0)// ボール持ってないとき
				{
					if (bplay[i].sts == 6) {
						bplay[i].sts = 32;
					}else{bplay[i].sts = 33;}
				}
				break;
			}
			if (i+12 == KICKER) {
				KICKER = 0;
				if (i == 0) {
					if (GameActivity.PLAY==1) {
						bplay[i].sts = 5;
					}else{
						bplay[i].sts = 7;
					}
				}
			}
		}
	}
}

//**************
//*  プレイヤー方向  *
//**************
static int	get_dir(
		int s,
		int dd)		// 移動方向	
{
	int d=0;  //Direction	
	// s picks the side of play; s=1 swaps the left (1/4/7) and right (3/6/9) results so sprites
	// mirror. Returns 0 idle, 1 vertical, 2 and 3 the two horizontal facings.
	if (s == 0) {
		switch (dd) {
		case 1:
		case 4:
		case 7:
			d = 2;
			    break;

		case 2:
		case 8:
			d = 1;
			    break;

		case 3:
		case 6:
		case 9:
			d = 3;
			    break;

		case 5:
		case 0:
			d = 0;
			    break;

			default:
				break;
		}
	}else{
		switch (dd) {
		case 3:
		case 6:
		case 9:
			d = 2;
			    break;

		case 1:
		case 4:
		case 7:
			d = 3;
			    break;

		case 2:
		case 8:
			d = 1;
			    break;

		case 5:
		case 0:
			d = 0;
			    break;

			default:
				break;
		}
	}
	return d;
	
}

static void	plyer_spd_chk()
{
int i;
	i = 0;
	for(i = 0; i <= 10; i++)
	{
		// Compares a 0-based index with the 1-based CNT_PLYER, so the skipped player is
		// aplay[CNT_PLYER], not aplay[CNT_PLYER-1].
		if (i != CNT_PLYER) {
			if (aplay[i].spd != 0) {
				aplay[i].spd--;
				if (aplay[i].spd == 0) {
					aplay[i].chg = 1;
					if (i == 0) {
						aplay[i].sts = 3;
					}
				}
			}
		}
	}
	for(i = 0; i <= 10; i++)
	{
		if (bplay[i].spd != 0) {
			bplay[i].spd--;
			if (bplay[i].spd == 0) {
				bplay[i].chg = 1;
				if (i == 0) {
					bplay[i].sts = 3;
				}
			}
		}
	}
}

//**************
//* 形・強さ選  *
//**************
static void	set_strong()
{
	int n,f1,f2,kf1,kf2;

	if (PLAY_OFF == 0) {
		n = get_player_vs_team1(ROUND_NO);
	}else{
		n = PLAY_OFF;
	}
	player_vs_team_no = n;
	// n is the 1-based opponent number; 0 means no opponent and skips all uniform and strength
	// setup.
	if (n!=0) {// 形選択
		
		f1 = MainActivity.TEAM_F_NaTeam_form1[MainActivity.PLAYER_NATION][0];
		f2 = MainActivity.TEAM_F_NaTeam_form1[n-1][0];

		int d1 = check_form(f1);
		int d2 = check_form(f2);
		// Colours are normalised against each other in both orders so a clash is detected after
		// remapping, e.g. 4 against 3 becomes 3 and clashes.
		d1 = chkAndchgColor(d1, d2);
		d2 = chkAndchgColor(d2, d1);
		int s1 = 0;
		int s2 = 0;
		if (d1 == d2) {// 同じ色になる場合は
			int r = random(3);
			if (r == 2) {//33% はホームは第２
				f1 = MainActivity.TEAM_F_NaTeam_form2[MainActivity.PLAYER_NATION][0];
				int d1_s = d1;
				s1 = 1;
				d1 = chkAndchgColor(check_form(f1), d2);
				d2 = chkAndchgColor(d2, d1);
				// If the home second kit still clashes, home reverts to its first kit and r is set
				// to 0 so the away side changes instead.
				if (d1 == d2) {// 第２でも同じ色なら第１に戻し、相手側を替える
					f1 = MainActivity.TEAM_F_NaTeam_form1[MainActivity.PLAYER_NATION][0];
					d1 = d1_s;
					s1 = 0;
					r = 0;
				}
			}
			if (r < 2) {
				//チェンジ 第２ ⇔ 第１
				f2 = MainActivity.TEAM_F_NaTeam_form2[n-1][0];
				d2 = check_form(f2);
				d1 = chkAndchgColor(d1, d2);
				d2 = chkAndchgColor(d2, d1);
				s2 = 1;
				// Last resort when both away kits clash: f2 is forced to a fixed colour that
				// differs from d2.
				if( d1==d2 ){
                    if(d2==0)f2=2;
                    if(d2==2)f2=0;
                    if(d2==1)f2=2;
                    if(d2==6)f2=1;
                    if(d2==4)f2=1;
                    if(d2==3)f2=2;
                    if(d2==5)f2=2;
				}
			}
		}
            A_UNIFORM = f1; 
            B_UNIFORM = f2;
            GameActivity.A_UNIFORM_S = f1;
            GameActivity.B_UNIFORM_S = f2;
            
            GameActivity.A_UNIFORM_P = (s1==0) ?
            		MainActivity.TEAM_F_NaTeam_form1[MainActivity.PLAYER_NATION][1]:
            		MainActivity.TEAM_F_NaTeam_form2[MainActivity.PLAYER_NATION][1];

            GameActivity.B_UNIFORM_P = (s2==0) ? 
            		MainActivity.TEAM_F_NaTeam_form1[n-1][1]:
            		MainActivity.TEAM_F_NaTeam_form2[n-1][1];
            
            if( f1==6 || f2==6 ){
                if( f1!=3 && f2!=3 ) kf1=1;
                else kf1 = 3;
            }else kf1 = 0;
            if( f1==5 || f2==5 || f1==2 || f2==2 ){
                if( f1==3 || f2==3 || kf1==1 ){
                    if( f1==7 || f2==7 ) kf2 = 3;
                    else kf2 = 4;
                }else kf2 = 1;
            }else kf2 = 2;
            
            GameActivity.A_UNIFORM_K = kf1;
            GameActivity.B_UNIFORM_K = kf2;
            
            LOAD_PLY_BMP_FLG = 1;	// フラグセット
            BLK_MAN_AFLG = set_blkman_flg( MainActivity.PLAYER_NATION );
            BLK_MAN_BFLG = set_blkman_flg( n-1 );
            // Strength tables are 0-based, so n is shifted after the 1-based n is used for the
            // uniform lookups.
            if (n>0) {
				n--;			// テーブルのポイント（０からになっているので）
			}
            STRONG = 0;
	    	// LEVEL 0 gives the strongest range, clamped to 4..6 (4..5 when PLAY_FLG is 2); higher
	    	// levels lower the caps, with LEVEL 3 capped at 4 or 3.
	    	switch(LEVEL) {
				case 0:
					if (PLAY_FLG == 2) {
						STRONG = MainActivity.TEAM_F_NaTeam_strong2[n];
						if (STRONG < 3) {
							STRONG = 4;
						}
						if (STRONG > 5) {
							STRONG = 5;
						}
						
					}else{
						STRONG = MainActivity.TEAM_F_NaTeam_strong1[n];
						if (STRONG < 4) {
							STRONG = 4;
						}
						if (STRONG > 6) {
							STRONG = 6;
						}
					}
					break;
				case 1:
					if (PLAY_FLG == 2) {
						STRONG = MainActivity.TEAM_F_NaTeam_strong2[n];
						if (STRONG < 3) {
							STRONG++;
						}
						if (STRONG > 4) {
							STRONG = 4;
						}
					}else{
						STRONG = MainActivity.TEAM_F_NaTeam_strong1[n];
						if (STRONG < 3) {
							STRONG++;
						}
						if (STRONG > 5) {
							STRONG = 5;
						}
					}
					break;
				case 2:
					if (PLAY_FLG == 2) {
						STRONG = MainActivity.TEAM_F_NaTeam_strong2[n];
						if (STRONG < 2) {
							STRONG++;
						}
						if (STRONG > 4) {
							STRONG = 4;
						}
					}else{
						STRONG=MainActivity.TEAM_F_NaTeam_strong1[n];
						if (STRONG < 2) {
							STRONG++;
						}
						if (STRONG > 5) {
							STRONG = 5;
						}
					}
					break;
				case 3:
					if (PLAY_FLG == 2) {
						STRONG = MainActivity.TEAM_F_NaTeam_strong2[n];
						if (STRONG > 3) {
							STRONG = 3;
						}

					}else{
						STRONG = MainActivity.TEAM_F_NaTeam_strong1[n];
						if (STRONG > 4) {
							STRONG = 4;
						}
					}
					break;
		    	}
					
			// Any strength under 3 is raised by one unless TEST_MAT is 2.
			if (STRONG < 3) {
				if (TEST_MAT != 2) {
					STRONG++;
				}
			}
	}

}

/**
 * 相手の色番号 d2 に応じて色番号 d1 を置き換える
 * @param d1 置き換える色番号
 * @param d2 相手の色番号
 * @return 置き換えた色番号
 */
static int chkAndchgColor(int d1, int d2)
{
	// 5 always maps to 1; the other remaps happen only against specific opponent colours.
	if (d1==5)d1 = 1;
	if(d1==4 && d2==3) d1 = 3;
	if(d1==6 && d2==2) d1 = 2;
	if(d1==4 && d2==0) d1 = 0;
	if(d1==3 && d2==0) d1 = 0;
	if(d1==7 && d2==2) d1 = 2;
	return d1;
}

	
	static int	set_blkman_flg(
			int n)			// 国Ｎｏ 	
	{
		int set_blkman_flg = 0;
		if (n == 14) {
			set_blkman_flg = 2;
		}
		switch (n) {
		case 23:
		case 24:
		case 25:
		case 26:
		case 27:
			set_blkman_flg = 1;
			break;

		default:
		}
		return 	set_blkman_flg;
	}

//******************
//*  ランダム      *
//******************
static int	random(
		int n)
{int r1;
	r1 = Rand.nextInt(n);
	return r1;
}

static int	check_form(
		int f)
{
	return f;
}

static void	pass(
		int dir)
{

	switch (dir) {
	case 2:
		ball.dir = 2;
		ball.spd = 2;
		BALL_CNT = 2;
		BALL_CNT2 = 2;
		break;

	case 8:
		ball.dir = 8;
		ball.spd = 2;
		BALL_CNT = 2;
		BALL_CNT2 = 2;
		break;

	case 6:
		ball.dir = 6;
		ball.spd = 2;
		BALL_CNT = 2;
		BALL_CNT2 = 2;
		break;

	case 4:
		ball.dir = 4;
		ball.spd = 2;
		BALL_CNT = 2;
		BALL_CNT2 = 2;
		break;

	case 1:
		ball.dir = 1;
		ball.spd = 2;
		BALL_CNT = 2;
		BALL_CNT2 = 2;
		break;

	case 9:
		ball.dir = 9;
		ball.spd = 2;
		BALL_CNT = 2;
		BALL_CNT2 = 2;
		break;

	case 7:
		ball.dir = 7;
		ball.spd = 2;
		BALL_CNT = 2;
		BALL_CNT2 = 2;
		break;

	case 3:
		ball.dir = 3;
		ball.spd = 2;
		BALL_CNT = 2;
		BALL_CNT2 = 2;
		break;

		default:
			break;
	}
	// Adds 3 only when a valid direction set the speed, so an unknown dir leaves the ball still
	// unless PASS_FLG1 adds speed. PASS_FLG1 is consumed here and reset.
	if (ball.spd != 0) {
		ball.spd = ball.spd + 3;
	}
    if(PASS_FLG1==1)ball.spd = ball.spd + 5;
    if(PASS_FLG1==2){ball.spd_h = 5;ball.spd = ball.spd + 4;}
    if(PASS_FLG1==3){ball.spd = ball.spd + 6;ball.spd_h = 9;}
    PASS_FLG1 = 0;
    
    GOAL_KIC = 10;
    
    // Releasing the ball: nobody owns it after a pass.
    BALL_PLYER = 0;
    BALL_PLYER2 = 0;
}

//**************************
//*  プレイヤー向きチェック  *
//**************************
static int	chk_player_dir(
		int num)			
	{
		int chk_player_dir = 0;
		if (num < 0) {
			chk_player_dir = 0;
		}else{
			// Returns 0 when facing 1, 4 or 7 and 1 for every other value, including 0 and 5.
			switch (aplay[num].dir) {
			case 4:
			case 7:
			case 1:
				chk_player_dir = 0;
				break;

			default:
				chk_player_dir = 1;
				break;
			}
		}
		return chk_player_dir;
	}

static void	shootb(
		int d)
{
	GameActivity.SoundReqF = 2;
	shoot2b( d );
}

	
}
