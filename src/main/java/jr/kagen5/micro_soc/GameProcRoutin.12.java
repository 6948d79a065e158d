package jr.kagen5.micro_soc;

/**
 * League and group scheduling, match resolution, standings and playoff-selection routines.
 */
public class GameProcRoutin {

	public static int TEAM_NUM;

	public static int [][] vs_team;

	public static int [] vs_team_no;
	
	public static int [] Kten; 
	public static int [] Gl; 
	public static int [] Los; 
    public static int [] J_no;
    public static int [] T_no;
    public static int [] taisen_flg;
    public static int [] taisen_flg2;
    public static int [] taisen_score;
    public static int [] taisen_score2;
    
	public static int GRP_NO = 0;
	
    public static int [][] W_Team;
    
    public static int [][] T1_Team;

    public static int ROUND_NO = 0;
    
    public static int TAISEN_C;

	public static int DSP_ROUND = 0;

	public static int DSP_VS_PLAYER;
	
	public static int DSP_SCORE_A = 0;
	public static int DSP_SCORE_B = 0;
	
	public static int PLAY_OFF = 0;
	
	public static int PLAY_FLG = 0;
	
	public static int EXTRA_MODE = 0;

	public static int PK_GOAL_A = 0;
	public static int PK_GOAL_B = 0;
    
	static void mk_group_leag() {
		
		int d, i, k;
		int t1, t2;
		
		for(i = 0; i < 10; i++) {
			taisen_flg[i] = 0;
			taisen_flg2[i] = 0;
		}

		// Slot 0 holds the player's own match and its displayed score, so the AI fixtures made
		// below never reuse the player or the player's opponent.
		taisen_flg[0] = MainActivity.PLAYER_NATION + 1;
		taisen_flg2[0] = DSP_VS_PLAYER;
	
		taisen_score[0] = DSP_SCORE_A;
		taisen_score2[0] = DSP_SCORE_B;

		TAISEN_C = 1;
	
		d = DSP_ROUND;
		
		// vs_team[i][d] is a 1-based schedule slot and vs_team_no maps a slot to a 1-based nation.
		// A zero or negative value means an empty slot or a bye.
		for(i = 0; i < TEAM_NUM; i++) {
			if(vs_team_no[i] == 0) continue;
			if(vs_team_no[i] == MainActivity.PLAYER_NATION + 1) continue;
			if(vs_team_no[i] == DSP_VS_PLAYER) continue;
			k = vs_team[i][d];
			if(k <= 0) continue;
			if(vs_team_no[k - 1] <= 0) continue;
							
			t1 = vs_team_no[k - 1] - 1;
			t2 = vs_team_no[i] - 1;
								
			// The taisen check keeps each pairing from being simulated twice, once from each
			// team's side of the schedule.
			if(taisen(t2, t1) == 0) {
				mk_vs(t2, t1);
			}
		}
	}
	
	/**
	 * Returns 1 if either 1-based team already appears on either side of a recorded match this
	 * round, so no team plays twice in one round.
	 */
	static int taisen(int t1, int t2) {
		
		int i;
		
		for(i = 0; i < TAISEN_C; i++) {
			if(taisen_flg[i] == t1 + 1 || taisen_flg[i] == t2 + 1) {
				return 1;
			}
			if(taisen_flg2[i] == t1 + 1 || taisen_flg2[i] == t2 + 1) {
				return 1;
			}
		}
		return 0;
	}
	
	static void mk_vs(int t1, int t2) {
		
		int tsr1, tsr2;
		int t1_score, t2_score;
		int i, r;
		
		t1 = t1 + 1;
		t2 = t2 + 1;
		
		// Strength is stored 0-based. Each strength step adds 6 trials, each with a one-in-three
		// chance (random(3) == 1) of a goal. Example: strength 2 gives 18 trials, about 6 raw
		// goals on average.
		tsr1 = MainActivity.TEAM_F_NaTeam_strong2[t1 - 1] + 1;
		
		tsr2 = MainActivity.TEAM_F_NaTeam_strong2[t2 - 1] + 1;
		
		tsr1 = tsr1 * 6;

		tsr2 = tsr2 * 6;
		
	    t1_score = 0;
	    t2_score = 0;
        
        for(i = 0; i < tsr1; i++) {
        	r = random(3);
        	if(r == 1) {
        		t1_score++;
        	}
        }
        
        for(i = 0; i < tsr2; i++) {
        	r = random(3);
        	if(r == 1) {
        		t2_score++;
        	}
        }
        
        // Each side's raw count is halved; if halving erases a strict lead, the leader gets one
        // more goal so the winner never changes. Example: 7 vs 6 becomes 3 vs 3, then 4 vs 3.
        if(t1_score > t2_score) {
        	t1_score = t1_score / 2;
        	t2_score = t2_score / 2;
    		if(t1_score ==  t2_score) {
    			t1_score++;
    		}
        } else if(t1_score < t2_score) {
        	t1_score = t1_score / 2;
         	t2_score = t2_score / 2;
    		if(t1_score ==  t2_score) {
    			t2_score++;
    		}
        } else {
         	t1_score = t1_score / 2;
            t2_score = t2_score / 2;
        }
        
        // A second halving applies only when the leader still has more than 4, which keeps scores
        // small. Example: 9 vs 2 becomes 4 vs 1. A draw is never halved a second time.
        if(t1_score > t2_score) {
        	if(t1_score > 4 || t2_score > 4) {
        		t1_score = t1_score / 2;
        		t2_score = t2_score / 2;
        		if(t1_score ==  t2_score) {
        			t1_score++;
        		}
        	}
        }
        
        if(t2_score > t1_score) {
        	if(t1_score > 4 || t2_score > 4) {
        		t1_score = t1_score / 2;
        		t2_score = t2_score / 2;
        		if(t1_score ==  t2_score) {
        			t2_score++;
        		}
        	}
        }
		
        // The result is stored in the first empty slot of the 10-slot table. If all 10 are taken
        // the match is dropped and TAISEN_C is not raised.
        for(i = 0; i < 10; i++) {
        	if(taisen_flg[i] == 0) {
        		taisen_flg[i] = t1;
        		taisen_flg2[i] = t2;
            	taisen_score[i] = t1_score;
            	taisen_score2[i] = t2_score;
        		TAISEN_C++;
        		break;
        	}
        }
	}
    
	/**
	 * Results are written symmetrically: 1 is a win, 2 a loss, 3 a draw. Goals for and against are
	 * added up, so this must run exactly once per round's table.
	 */
	static void cal_goal_point() {
		
		int i, t1, t2;
		int t1_g, t2_g;
		
		for(i = 0; i < TAISEN_C; i++) {
			if(taisen_flg[i] == 0) continue;
			if(taisen_flg2[i] == 0) continue;
			t1 = taisen_flg[i] - 1;
			t2 = taisen_flg2[i] - 1;
			t1_g = taisen_score[i];
			t2_g = taisen_score2[i];
			if(t1_g > t2_g) {
				MainActivity.TEAM_F_NaTeam_leag_vs[t1][t2] = 1;
				MainActivity.TEAM_F_NaTeam_leag_vs[t2][t1] = 2;
			}
			if(t1_g < t2_g) {
				MainActivity.TEAM_F_NaTeam_leag_vs[t1][t2] = 2;
				MainActivity.TEAM_F_NaTeam_leag_vs[t2][t1] = 1;
			}
			if(t1_g == t2_g) {
				MainActivity.TEAM_F_NaTeam_leag_vs[t1][t2] = 3;
				MainActivity.TEAM_F_NaTeam_leag_vs[t2][t1] = 3;
			}
			MainActivity.TEAM_F_NaTeam_goal[t1] = MainActivity.TEAM_F_NaTeam_goal[t1] + t1_g;
			MainActivity.TEAM_F_NaTeam_goal[t2] = MainActivity.TEAM_F_NaTeam_goal[t2] + t2_g;
			MainActivity.TEAM_F_NaTeam_lost[t1] = MainActivity.TEAM_F_NaTeam_lost[t1] + t2_g;
			MainActivity.TEAM_F_NaTeam_lost[t2] = MainActivity.TEAM_F_NaTeam_lost[t2] + t1_g;
		}
	}
	
	static int Chk_Next_step() {
		
		int t = 0, c = 0, i; 
        int cc = 0, ccc;
        int [] tt = new int[10];
        int k;
        int cnt;
        int [] jun_num = new int[20];
        
        // PLAY_OFF == 0 is the league path. c is the number of qualifying places for the division
        // (PLAY_FLG 2) or the group (PLAY_FLG 3). If PLAY_FLG is neither, c stays 0.
        if(PLAY_OFF == 0) {
        	
        	if(PLAY_FLG == 2) {
        		switch(MainActivity.DEVISION_N) {
        		case 0: c = 4;
        			break;
        		case 1: c = 6;
       		    	break;
        		case 2: c = 4;
        			break;
        		case 3: c = 3;
        			break;
        		case 4: c = 4;
        			break;
        		default:;
        			break;
        		}
        		t = 0;
        		cc = 0;
        		for(i = 0; i < TEAM_NUM; i++) {
        			if(J_no[i] < c) {
        				if(T_no[i] == MainActivity.PLAYER_NATION + 1) {
        					cc = J_no[i];
        				}
        			    t ++;
        			}
        		}
        	}
    		
    		if(PLAY_FLG == 3) {
    			c = 3;
        		t = 0;
        		cc = 0;
        		for(i = 0; i < TEAM_NUM; i++) {
        			if(J_no[i] < c) {
        				if(T_no[i] == MainActivity.PLAYER_NATION + 1) {
        					cc = J_no[i];
        				}
        			    t ++;
        			}
        		}
    		}
    		
    		PLAY_OFF = 0;
    		
    		for(i = 0; i < 20; i++) {
    			jun_num[i] = 0;
    		}
    		
    		k = 0;
    		for(i = 0; i < TEAM_NUM; i++) {
    			if(T_no[i] == MainActivity.PLAYER_NATION + 1) {
    				k = J_no[i];
    				break;
    			}
    		}
    		if(k != 0) {
        		for(i = 0; i < TEAM_NUM; i++) {
        			if(J_no[i] != 0) {
        				if(J_no[i] < 20) {
        				    jun_num[J_no[i] - 1] ++;
        				}
        			}
        		}
        		cnt = 0;
        		for(i = 0; i < c; i++) {
        			cnt = cnt + jun_num[i];
        			
        			// If the places above the player's rank are already filled (c - 1 or more
        			// teams), the player cannot qualify.
        			if(cnt > c - 1 || cnt == c - 1) {
        				if(i + 1 < k) {
        				    return 0;
        				}
        			}
        			if(i + 1 == k) {
        				break;
        			}
        		}
    		}
    		
        	// cc is the player's rank when it is inside the top c. If the teams tied with the
        	// player would overflow the places, a random tied rival is chosen for a playoff and 0
        	// is returned.
        	if(cc != 0) {
        		if(t >= c) {
        			ccc = 0;
        			for(i = 0; i < c; i++) {
        				tt[i] = chk_doujun(i + 1);
        				if(i + 1 == cc) {
        					if(tt[i] + ccc >= c) {
        						PLAY_OFF = get_play_off_team(cc); 
        					    return 0;
        					} else {
        						return 1;
        					}
        				}
        				ccc = ccc + tt[i];
        			    if(ccc + 1  > c) {
        			    	return 0;
        			    }
        			}
        			return 0;
        		} else {
        			return 1;
        		}
        	} else {
        		return 0;
        	}
        } else {
        	// In playoff mode, a win in regular time advances. A penalty shootout (EXTRA_MODE 3)
        	// advances only on more penalty goals. Any loss clears PLAY_OFF.
        	if(DSP_SCORE_A > DSP_SCORE_B) return 1;
        	
        	if(EXTRA_MODE == 3) {
        		EXTRA_MODE = 0;
        		if(PK_GOAL_A <= PK_GOAL_B) {
        			PLAY_OFF = 0;
        			return 0;
        		}
        		return 1;
        	}
        	
        	if(DSP_SCORE_A < DSP_SCORE_B) {
        		PLAY_OFF = 0;
        		return 0;
        	}
        }
		return 0;
	}
	
	static int chk_doujun(int jun) {
	    int i, c;
	    c = 0;
	    for(i = 0; i < TEAM_NUM; i++) {
	    	if(J_no[i] == jun) {
	    		c ++;
	    	}
	    }
		return c;
	}
	
	static int get_play_off_team(int jun) {
		
		int cc;
		int i;
		
		cc = chk_doujun(jun);
		// This picks the cc-th rival (1-based) at rank jun, skipping the player. cc < 2 is reached
		// on the pick, since cc starts at 1 or more.
		cc = random(cc) + 1;

		for(i = 0; i < TEAM_NUM; i++) {
			if(T_no[i] == MainActivity.PLAYER_NATION + 1) continue;
			if(J_no[i] == jun) {
				cc --;
				if(cc < 2) {
				    return T_no[i];
				}
			}
		}
		return 0;
	}

	
	static void cal_juni1() {

		int i, j, jun, tt, cnt, t_v;

		// This clears 11 entries, while cal_juni2 clears only 10, so the arrays must hold at least
		// 11.
		for(i = 0; i < 11; i++) {
			Kten[i] = 0;
			J_no[i] = 0;
			T_no[i] = 0;
			Gl[i] = 0;
			Los[i] = 0;
		}
		
		for(i = 0; i < TEAM_NUM; i++) {
			if(vs_team_no[i] <= 0) continue;
			t_v = vs_team_no[i] - 1;
			T_no[i] = vs_team_no[i];
			Kten[i] = 0;
			Gl[i] = MainActivity.TEAM_F_NaTeam_goal[t_v];
			// Los holds goal difference (goals for minus goals against), not goals conceded.
			Los[i] = MainActivity.TEAM_F_NaTeam_goal[t_v] - MainActivity.TEAM_F_NaTeam_lost[t_v];
			// Points are 3 for a win and 1 for a draw across all 31 possible opponents.
			for(j = 0; j < 31; j++) {
				if(MainActivity.TEAM_F_NaTeam_leag_vs[t_v][j] == 1) {
					Kten[i] = Kten[i] + 3;
				}
				if(MainActivity.TEAM_F_NaTeam_leag_vs[t_v][j] == 3) {
					Kten[i] ++;
				}
			}
		}
		
		
		// Teams are ranked by points, and equal points share a rank. The next rank number is only
		// one higher, so gaps are opened later by jun_down. The else branch gives every remaining
		// zero-point team the same rank, which ends the loop.
		jun = 1;
		cnt = TEAM_NUM;
		
		while(cnt != 0) {
			j = 0;
			tt = 0;
			for(i = 0; i < TEAM_NUM; i++) {
				if(J_no[i] !=0) continue;
				if(Kten[i] > tt) {
					j = i + 1;
					tt = Kten[i];
				}
			}
			if(j > 0) {
				J_no[j - 1] = jun;
			    cnt --;

				for(i = 0; i < TEAM_NUM; i++) {
					if(J_no[i] !=0) continue;
					if(Kten[i] == tt) {
						J_no[i] = jun;
					    cnt --;
					}
				}
			} else {
				for(i = 0; i < TEAM_NUM; i++) {
					if(J_no[i] != 0) continue;
	     				J_no[i] = jun;
	     				cnt --;
				}
			}
		    jun ++;
		}

		recal_juni();
	}
	
	/**
	 * Ties are broken first by goal difference and then by goals scored. The goal-scored pass only
	 * splits teams still tied after the first pass.
	 */
	static void recal_juni() {

		int i;
		int jun, t;
		
		jun = 1;
		
		for(i = 0; i < TEAM_NUM; i++) {
			t = chk_doujun(jun);
			if(t > 1) {
				recal_goal_los_juni(jun);
			}
			jun++;
		}
		
		jun = 1;
		
		for(i = 0; i < TEAM_NUM; i++) {
			t = chk_doujun(jun);
			if(t > 1) {
				recal_goal_juni(jun);
			}
			jun++;
		}
	}
	
	/**
	 * This sorts the teams sharing rank jun by descending goal difference using repeated
	 * selection. Because tt starts at -100, a difference of -100 or lower is never picked.
	 */
	static void recal_goal_los_juni(int jun) {

		int i, c, j, tt, t_v, k, kk, dv;
		int [] goals = new int[10];
		int [] sortgoals = new int[10];
		int [] teams = new int[10];
		int [] sortteams = new int[10];
		
		c = 0;
		
		for(i = 0; i < TEAM_NUM; i++) {
			if(J_no[i] == jun) {
				goals[c] = Los[i];
				teams[c] = i + 1;
				c++;
			}
		}
		
		k = 0;
		kk = 0;
		
		while(k < c) {
			j = 0;
			tt = -100;
			for(i = 0; i < c; i++) {
				if(teams[i] ==0) continue;
				if(goals[i] > tt) {
					tt = goals[i];
					j = i + 1;
				}
			}
			if(j > 0) {
				sortteams[kk] = teams[j - 1];
				sortgoals[kk] = tt;
				teams[j - 1] = 0;
				kk++;
				for(i = 0; i < c; i++) {
					if(teams[i] ==0) continue;
					if(goals[i] == tt) {
						sortteams[kk] = teams[i];
						sortgoals[kk] = tt;
						teams[i] = 0;
						kk++;
					}
				}
			}
			k++;
		}
		
		tt = sortgoals[0];
		
		dv = 0;
		
		// dv ends as one more than the index of the last group that starts a new value. Lower
		// ranks are then pushed down by dv - 1 to make room for the split.
		for(i = 0; i < kk; i++) {
			t_v = sortteams[i] - 1;
			if(tt != sortgoals[i]) {
				dv = i + 1;
				tt = sortgoals[i];
			}
		}
		
		if(dv > 0) {
			jun_down(jun, dv - 1);
		}
		
		tt = sortgoals[0];
		
		dv = 0;
		
		// Each tied team gets rank jun plus the index of the first team with its value. Example:
		// differences 5,5,2 give ranks jun, jun, jun+2.
		for(i = 0; i < kk; i++) {
			k = sortteams[i] - 1;
			if(tt != sortgoals[i]) {
				dv = i;
				tt = sortgoals[i];
			}
			J_no[k] = jun + dv;
		}
	}

	static void recal_goal_juni(int jun) {

		int i, c, j, tt, t_v, k, kk, dv;
		int [] goals = new int[10];
		int [] sortgoals = new int[10];
		int [] teams = new int[10];
		int [] sortteams = new int[10];
		
		c = 0;
		
		for(i = 0; i < TEAM_NUM; i++) {
			if(J_no[i] == jun) {
				goals[c] = Gl[i];
				teams[c] = i + 1;
				c++;
			}
		}
		
		k = 0;
		kk = 0;
		
		while(k < c) {
			j = 0;
			tt = -100;
			for(i = 0; i < c; i++) {
				if(teams[i] ==0) continue;
				if(goals[i] > tt) {
					tt = goals[i];
					j = i + 1;
				}
			}
			if(j > 0) {
				sortteams[kk] = teams[j - 1];
				sortgoals[kk] = tt;
				teams[j - 1] = 0;
				kk++;
				for(i = 0; i < c; i++) {
					if(teams[i] ==0) continue;
					if(goals[i] == tt) {
						sortteams[kk] = teams[i];
						sortgoals[kk] = tt;
						teams[i] = 0;
						kk++;
					}
				}
			}
			k++;
		}
		
		tt = sortgoals[0];
		
		dv = 0;
		
		for(i = 0; i < kk; i++) {
			t_v = sortteams[i] - 1;
			if(tt != sortgoals[i]) {
				dv = i + 1;
				tt = sortgoals[i];
			}
		}
		
		if(dv > 0) {
			jun_down(jun, dv - 1);
		}
		
		tt = sortgoals[0];
		
		dv = 0;
		
		for(i = 0; i < kk; i++) {
			k = sortteams[i] - 1;
			if(tt != sortgoals[i]) {
				dv = i;
				tt = sortgoals[i];
			}
			J_no[k] = jun + dv;
		}
	}
	
	/**
	 * Every rank below jun is shifted by n. The caller must shift before rewriting the tied group,
	 * because those new ranks are greater than jun and would otherwise be shifted too.
	 */
	static void jun_down(int jun, int n) {
		
		int i;
		
		for(i = 0; i < TEAM_NUM; i++) {
			if(J_no[i] > jun) {
				J_no[i] = J_no[i] + n;
			}
		}
	}

	static void cal_juni2() {

		int i, j, jun, tt, cnt, t_v;

		for(i = 0; i < 10; i++) {
			Kten[i] = 0;
			J_no[i] = 0;
			T_no[i] = 0;
			Gl[i] = 0;
			Los[i] = 0;
		}
		
		for(i = 0; i < TEAM_NUM; i++) {
			if(vs_team_no[i] <= 0) continue;
			t_v = vs_team_no[i] - 1;
			T_no[i] = vs_team_no[i];
			Kten[i] = 0;
			Gl[i] = MainActivity.TEAM_F_NaTeam_goal[t_v];
			Los[i] = MainActivity.TEAM_F_NaTeam_goal[t_v] - MainActivity.TEAM_F_NaTeam_lost[t_v];
			for(j = 0; j < 31; j++) {
				if(MainActivity.TEAM_F_NaTeam_leag_vs[t_v][j] == 1) {
					Kten[i] = Kten[i] + 3;
				}
				if(MainActivity.TEAM_F_NaTeam_leag_vs[t_v][j] == 3) {
					Kten[i] ++;
				}
			}
		}
		
		jun = 1;
		cnt = TEAM_NUM;
		
		while(cnt != 0) {
			j = 0;
			tt = 0;
			for(i = 0; i < TEAM_NUM; i++) {
				if(J_no[i] !=0) continue;
				if(Kten[i] > tt) {
					j = i + 1;
					tt = Kten[i];
				}
			}
			if(j > 0) {
				J_no[j - 1] = jun;
			    cnt --;

				for(i = 0; i < TEAM_NUM; i++) {
					if(J_no[i] !=0) continue;
					if(Kten[i] == tt) {
						J_no[i] = jun;
					    cnt --;
					}
				}
			} else {
				for(i = 0; i < TEAM_NUM; i++) {
					if(J_no[i] != 0) continue;
	     				J_no[i] = jun;
	     				cnt --;
				}
			}
		    jun ++;
		}
		
		recal_juni();
	}
	
	static void mk_player_dev_decision() {

		int p, tt, k, c1, tn;
		
		c1 = 1;
		
		switch(MainActivity.DEVISION_N) {
		case 0: c1 = 3;
			break;
		case 1: c1 = 5;
			break;
		case 2: c1 = 3;
			break;
		case 3: c1 = 2;
			break;
		case 4: c1 = 3;
			break;
		default:;
		}

		// Slot 0 is always the player's nation. The remaining c1 - 1 slots take teams in rank
		// order, skipping the player and, during a playoff, the playoff opponent.
		W_Team[MainActivity.DEVISION_N][0] = MainActivity.PLAYER_NATION + 1;
		
		p = 1;
		tt = 0;
		tn = 1;
		c1--;
		
		// get_juni_team returns 0 when no more teams hold rank p, so the loop moves to the next
		// rank. It only ends once c1 teams are found.
		while(c1 != 0) {
			k = get_juni_team(p, tt);
			if(k == 0) {
				p ++;
				tt = 0;
				continue;
			}
			
			if(k == MainActivity.PLAYER_NATION + 1) {
				tt ++;
				continue;
			} 
			if(PLAY_OFF != 0) {
				if(k == DSP_VS_PLAYER) {
					tt ++;
					continue;
				}
			}

			W_Team[MainActivity.DEVISION_N][tn] = k;
			tn ++;
			c1--;
			tt ++;
			continue;
		}
	}
	
	/**
	 * This simulates a whole division without the player: t - 1 rounds, each round's results
	 * folded into standings before ranking. The top c1 teams are stored.
	 */
	static void mk_1dev_decisio(int t_dev) {

		int i, jr, k, tt;
		int t1, t2;
		int t = 0;
		int p, tn, c1;
		
		c1 = 1;
		
		switch(t_dev) {
		case 0: t = 6;
		        c1 = 3;
		    break;
		case 1: t = 8; 
		    c1 = 5;
		    break;
		case 2: t = 6;
		    c1 = 3;
		    break;
		case 3: t = 5;
		    c1 = 2;
		    break;
		case 4:
			    t = 6;
			    c1 = 3;
			    
			    break;
		default:; break;
		}
		
		// Setting TEAM_NUM here changes every other routine's loop bound, so it must be set before
		// scheduling.
		TEAM_NUM = t;
		
		for(i = 0; i < 10; i++) {
			W_Team[t_dev][i] = 0;
		}
			
		mk_yosen_schedulex(t_dev);
		
		for(jr = 0; jr < t - 1; jr++) {

			TAISEN_C = 0;
			
			ROUND_NO = jr;
			
			for(i = 0; i < 10; i++) {
				taisen_flg[i] = 0;
				taisen_flg2[i] = 0;
			}

			for(i = 0; i < t; i++) {

				if(vs_team_no[i] == 0) continue;  
								
                k = vs_team[i][jr];

                if(k <= 0) continue;
                
				if(vs_team_no[k - 1] <= 0) continue;

				t1 = vs_team_no[k - 1] - 1;
				t2 = vs_team_no[i] - 1;

				if(taisen(t2, t1) == 0) {
					mk_vs(t2, t1);
				}
			}
			cal_goal_point();
			cal_juni1();
		}
		
		p = 1;
		
		tn = 0;
		
		tt = 0;
		
		while(c1 != 0) {
			
			k = get_juni_team(p, tt);
		
			if(k ==0) {
				p ++;
				tt = 0;
				continue;
			}
			W_Team[t_dev][tn] = k;
			tn ++;
			tt ++;
			c1--;
		}
	}
	
	static void mk_player_grp_decision() {
		
		int tn, c1, p, tt, k, i, k1;

		k1 = 1;
		
		for(i = 0; i < 4; i++) {
			if(T_no[i] == MainActivity.PLAYER_NATION + 1) {
				k1 = J_no[i];
				break;
			}
		}
		
	    // Two places go through. During a playoff the player is placed at its own rank, then
	    // excluded (k1 = 0) when the ranks are scanned.
	    c1 = 2;

		p = 1;
		tt = 0;
		tn = 0;
		
		while(c1 != 0) {

			if(PLAY_OFF != 0) {				
				if(p == k1) {
					T1_Team[GRP_NO][tn] 
							= MainActivity.PLAYER_NATION + 1;
					tn ++;
			        c1--;
			        k1 = 0;

			        if(c1 == 0) break;
				}
			}
		
			k = get_juni_team(p, tt);

			if(k == 0) {
				p ++;
				tt = 0;
				continue;
			}
			
			if(k1 == 0) {
				if(k == MainActivity.PLAYER_NATION + 1) {
					tt ++;
					continue;
				}
			}
			
			if(PLAY_OFF != 0) {
				if(k == DSP_VS_PLAYER) {
					tt ++;
					continue;
				}
			}
			T1_Team[GRP_NO][tn] = k;
			tn ++;
	        c1--;
	        tt ++;
		}
	}
	
	static void mk_1grp_decisio(int t_group) {

		int i, jr, k, tt;
		int t1, t2;
		int t = 0;
		int tn, p, c1;
		
		for(i = 0; i < 2; i++) {
			T1_Team[t_group][i] = 0;
		}
		
		t = 4;
		
		c1 = 2;
		
		TEAM_NUM = t;
		
		mk_grp_schedulex(t_group);
		
        for(jr = 0; jr < t - 1; jr++) { 
        	
        	ROUND_NO = jr;
        	
        	TAISEN_C = 0; 

			for(i = 0; i < 10; i++) {
				taisen_flg[i] = 0;
				taisen_flg2[i] = 0;
			}

			for(i = 0; i < t; i++) {

				if(vs_team_no[i] == 0) continue;
				
                k = vs_team[i][jr];
				
                if(k <= 0) continue;
                
				if(vs_team_no[k - 1] <= 0) continue;

				t1 = vs_team_no[k - 1] - 1;
				t2 = vs_team_no[i] - 1;

				if(taisen(t2, t1) == 0) {
					mk_vs(t2, t1);
				}
			}
			cal_goal_point();
		    cal_juni2();  //グループ
        }
        
        p = 1;
        
        tn = 0;
		
		tt = 0;
		
		while(c1 != 0) {
			
			k = get_juni_team(p, tt);
		
			if(k ==0) {
				p ++;
				tt = 0;
				continue;
			}
			T1_Team[t_group][tn] = k;
			tn ++;
			tt ++;
			c1--;
		}
	}

	/**
	 * Returns the 1-based nation of the tt-th team (0-based) at rank jun, or 0 if there are fewer
	 * teams at that rank.
	 */
	static int get_juni_team(int jun, int tt) {

		int i, k;
		
		k = 0;

		for(i = 0; i < TEAM_NUM; i++) {
			if(J_no[i] == jun && T_no[i] != 0) {
				if(k == tt) {
					return T_no[i];
				}
				k++;
			}
		}
		return 0;
	}
	
}
