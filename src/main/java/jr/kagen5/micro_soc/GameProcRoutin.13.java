package jr.kagen5.micro_soc;

public class GameProcRoutin {
	public static int GAME_C;
	public static int HARF_TIME;
	public static int DSP_MIN;
	public static int DSP_SEC;
	public static int PLAY_OFF;
				
	public static int B_KICK_TIM;
	public static int PLAY_KEY_MODE;
	public static int PLAY_KEY_TIME;

	public static int TEST_MAT;
	public static int PK_CNT;
	public static int PK_GOAL_A;
	public static int PK_GOAL_B;
	public static int PK_TIME;
	public static int PK_STAND_TM;
	public static int GOAL_AB;
	public static int GOAL_KIC;
	public static int GOAL_KIC2;
	public static int A_Shoot_Time;
	public static PLAYER ball;
	public static int TIMER_C;
				
   public static int W_Team[][];

   public static int G_Team[][];

   public static int T1_Team[][];
   public static int T2_Team[][];

   public static int F_Team[];

   public static int ROUND_NO;

   public static int StartFlag = 0;
   public static int RobModFlag = 0;
   public static int EXTRA_MODE = 0;
   public static int LongKickKeyOnTm = 0;
   public static int ShortKickKeyOnTm = 0;
   public static int TAISEN_C;
   public static int player_vs_team_no;

   public static int taisen_flg[];
   public static int taisen_flg2[];
	
   public static int taisen_score[];
   public static int taisen_score2[];
	
   public static int KEEP_TIME;
   public static int PLAY_WAI;
   public static int BALL_CNT;

   public static int KANSEI_CNT;
   public static int[] vs_team_no;
   
   public static int BALL_STOP_TM;
   public static int PK_MISS;
   public static int HALF_MSG;
   public static int KEY_DAT;

   public static int SOUND_FLG;
   public static int PLAY_FLG;
		
   public static int[] Kten;
   public static int[] Gl;
   public static int[] Los;
   public static int[] J_no;

	/**
	 * Shuffles the teams of a preliminary group into vs_team_no using retry loops. Setting c to
	 * 1000 ends the retries. If 1000 tries all miss, the entry stays 0.
	 */
	static void mk_yosen_schedulex(int sel){
		int i,c;
		int r;
		int[] t = new int[10];	
		for(i=0;i<10;i++)t[i] =0;
				
		for(i=0;i<10;i++)vs_team_no[i]=0;

		for(i=0;i<10;i++){
			Kten[i] = Gl[i] = Los[i] = J_no[i] = 0;
		}
				
		int cnt = 0;
		switch(sel){
		case 0:
			for(i=0;i<6;i++){
				for(c=0;c<1000;c++){
					r= random(6);
					if(t[r] != 0)continue;
					t[r] =1;
					vs_team_no[i] = r+1;
					c = 1000;
				}
			}
			cnt = 6;
			break;
		case 1:
			for(i=0;i<8;i++){
				for(c=0;c<1000;c++){
					r= random(8);
					if(t[r] != 0)continue;
					t[r] =1;
					vs_team_no[i] = r+7;
					c = 1000;
				}
			}
			cnt = 8;
			break;
		case 2:
			for(i=0;i<6;i++){
				for(c=0;c<1000;c++){
					r= random(6);
					if(t[r] != 0)continue;
					t[r] =1;
					vs_team_no[i] = r+15;
					c = 1000;
				}
			}
			cnt = 6;
			break;
		case 3:
			for(i=0;i<5;i++){
				for(c=0;c<1000;c++){
					r= random(5);
					if(t[r] != 0)continue;
					t[r] =1;
					vs_team_no[i] = r+21;
					c = 1000;
				}
			}
			// Only 5 teams are drawn here, but cnt is still 6, so the sixth entry stays 0.
			cnt = 6;
			break;
		case 4:
			for(i=0;i<6;i++){
				for(c=0;c<1000;c++){
					r= random(6);
					if(t[r] != 0)continue;
					t[r] =1;
					vs_team_no[i] = r+26;
					c = 1000;
				}
			}
			cnt = 6;
			break;
		}
		mk_leag_schedule(cnt);
	}

	/**
	 * Splits the W_Team pots into 4 groups of at most 4 teams each. Pots 0 and 2 each give one
	 * team to three different groups. The later pots prefer groups with fewer teams. After 1500
	 * failed tries, the size limit is relaxed to avoid stalling.
	 */
	static void set_group_leag(){
		int i,j;
		int r,c;
		int g[] = new int[4];
		int y[] = new int[4];
		for(i=0;i<4;i++){
			for(j=0;j<4;j++)G_Team[i][j] = 0;
		}
				
		for(i=0;i<4;i++){
			y[i]=g[i]=0;
		}

		for(j=0;j<3;j++){
			for(c=0;c<3000;c++){
				r= random(4);
				if(y[r]!= 0)continue;
				set_grp(r,W_Team[0][j]);
				y[r] = 1;
				g[r]++;
				break;
			}
		}
				
		for(i=0;i<4;i++){
			y[i]=0;
		}
				
		for(j=0;j<3;j++){
			for(c=0;c<3000;c++){
				r= random(4);
				if(y[r]!= 0)continue;
				set_grp(r,W_Team[2][j]);
				y[r] = 1;
				g[r]++;
				break;
			}
		}
				
		for(i=0;i<4;i++){
			y[i]=0;
		}
				
		for(j=0;j<3;j++){
			c=0;
			while(c<3000){
				r= random(4);
				if((y[r]== 0) && (g[r] < 2)){
					set_grp(r,W_Team[4][j]);
					y[r] = 1;
					g[r]++;
					break;
				}
				c++;
				if(c <= 1500)continue;
				r= random(4);
				if(y[r]== 0){
					set_grp(r,W_Team[4][j]);
					y[r] = 1;
					g[r]++;
					break;
				}
			}
		}
				
		for(i=0;i<4;i++){
			y[i]=0;
		}
				
		for(j=0;j<5;j++){
			c=0;
			if(j < 4){
				while(c<3000){
					r= random(4);
					if((y[r]== 0) && (g[r] < 3)){
						set_grp(r,W_Team[1][j]);
						y[r] = 1;
						g[r]++;
						break;
					}
					c++;
					if(c <= 1500)continue;
					r= random(4);
					if((y[r]== 0) && (g[r] < 4)){
						set_grp(r,W_Team[1][j]);
						y[r] = 1;
						g[r]++;
						break;
					}
				}
			}else{
				// The fifth team of pot 1 ignores y, so it may join a group that already took a
				// team from pot 1.
				for(c=0;c<3000;c++){
					r= random(4);
					if(g[r] < 4){
						set_grp(r,W_Team[1][j]);
						y[r] = 1;
						g[r]++;
						break;
					}
				}
			}
					
					
		}
				
		for(i=0;i<4;i++){
			y[i]=0;
		}
				
		for(j=0;j<2;j++){
			c=0;
			while(c<3000){
				r= random(4);
				if((y[r]== 0) && (g[r] < 4)){
					set_grp(r,W_Team[3][j]);
					y[r] = 1;
					g[r]++;
					break;
				}
				c++;
				if(c <= 1500)continue;
				r= random(4);
				if(g[r] < 4){
					set_grp(r,W_Team[3][j]);
					y[r] = 1;
					g[r]++;
					break;
				}
			}
		}
	}
			
	/**
	 * Puts team t into the first empty slot of group r. If the group is already full, the team is
	 * dropped.
	 */
	static void set_grp(int r,int t){
		for(int i=0;i<4;i++){
			if(G_Team[r][i]==0){
				G_Team[r][i]=t;
				break;
			}
		}
	}

	/**
	 * Loads the 4 teams of group sel in table order. The random draw in t does not change the
	 * order.
	 */
	static void mk_grp_schedulex(int sel){
		int i,c;
		int r;
		int[] t = new int[10];	
		for(i=0;i<10;i++)t[i] =0;
				
		for(i=0;i<10;i++)vs_team_no[i]=0;

		for(i=0;i<10;i++){
			Kten[i] = Gl[i] = Los[i] = J_no[i] = 0;
		}
				
		for(i=0;i<4;i++){
			for(c=0;c<1000;c++){
				r= random(4);
				if(t[r] != 0)continue;
				t[r] =1;
				vs_team_no[i] = G_Team[sel][i];
				c = 1000;
			}
		}
		int cnt = 4;
		mk_leag_schedule(cnt);
	}
			
	/**
	 * Returns 1 if team n is still in the tournament for the current round. In round 0 it always
	 * returns 0.
	 */
	static int chk_win_team(int n){
		int i = 0;
				
		if(ROUND_NO != 0){
			if(ROUND_NO==1){
				for(int j=0;j<2;j++){
					if(T2_Team[j][0]==n){
						return 1;
					}
					if(T2_Team[j][1]==n){
						return 1;
					}
				}
			}
			if(ROUND_NO==2){
				if(F_Team[0]==n){
					return 1;
				}else if(F_Team[1]==n){
					return 1;
				}
			}
		}
		return i;
	}

	static int chk_win_team2(int n){
		int i = 0;
				
		if(ROUND_NO != 0){
			for(int j=0;j<2;j++){
				if(T2_Team[j][0]==n){
					return 1;
				}
				if(T2_Team[j][1]==n){
					return 1;
				}
			}
		}
		return i;
	}

	/**
	 * Builds the next round from the first-round pairs. Group winners [i][0] meet runners-up
	 * [j][1], and the pairing that holds the player is skipped because it is already in slot 0. A
	 * team wins only by scoring more, so a draw in slot 0 goes to taisen_flg2.
	 */
	static void mk_other_tounament1_decisio(){
		int i,j;
		for(i=0;i<10;i++){
			taisen_flg[i]= 0;
		}
		taisen_flg[0] = MainActivity.PLAYER_NATION+1;
		taisen_flg2[0] = player_vs_team_no;
		taisen_score[0] = GameActivity.SCORE_A;
		taisen_score2[0] = GameActivity.SCORE_B;
		TAISEN_C=1;
		for(i=0;i<4;i++){
			switch(i){
			case 0:
				if((T1_Team[0][0] != MainActivity.PLAYER_NATION + 1)
						&& (T1_Team[1][1] != MainActivity.PLAYER_NATION + 1)){
					mk_vs2(T1_Team[0][0],T1_Team[1][1]);
				}
				break;
			case 1:
				if((T1_Team[1][0] != MainActivity.PLAYER_NATION + 1)
						&& (T1_Team[0][1] != MainActivity.PLAYER_NATION + 1)){
					mk_vs2(T1_Team[1][0],T1_Team[0][1]);
				}
				break;
			case 2:
				if((T1_Team[2][0] != MainActivity.PLAYER_NATION + 1)
						&& (T1_Team[3][1] != MainActivity.PLAYER_NATION + 1)){
					mk_vs2(T1_Team[2][0],T1_Team[3][1]);
				}
				break;
			case 3:
				if((T1_Team[3][0] != MainActivity.PLAYER_NATION + 1)
						&& (T1_Team[2][1] != MainActivity.PLAYER_NATION + 1)){
					mk_vs2(T1_Team[3][0],T1_Team[2][1]);
				}
				break;
			}
		}
		for(i=0;i<4;i++){
			switch(i){
			case 0:
				for(j=0;j<4;j++){
					if((T1_Team[0][0]==taisen_flg[j])
							|| (T1_Team[0][0]==taisen_flg2[j])){
						if(taisen_score[j]>taisen_score2[j]){
							T2_Team[0][0] = taisen_flg[j];
						}else{
							T2_Team[0][0] = taisen_flg2[j];
						}
						break;
					}
				}
				break;
			case 1:
				for(j=0;j<4;j++){
					if((T1_Team[1][0]==taisen_flg[j])
							|| (T1_Team[1][0]==taisen_flg2[j])){
						if(taisen_score[j]>taisen_score2[j]){
							T2_Team[0][1] = taisen_flg[j];
						}else{
							T2_Team[0][1] = taisen_flg2[j];
						}
						break;
					}
				}
				break;
			case 2:
				for(j=0;j<4;j++){
					if((T1_Team[2][0]==taisen_flg[j])
							|| (T1_Team[2][0]==taisen_flg2[j])){
						if(taisen_score[j]>taisen_score2[j]){
							T2_Team[1][0] = taisen_flg[j];
						}else{
							T2_Team[1][0] = taisen_flg2[j];
						}
						break;
					}
				}
				break;
			case 3:
				for(j=0;j<4;j++){
					if((T1_Team[3][0]==taisen_flg[j])
							|| (T1_Team[3][0]==taisen_flg2[j])){
						if(taisen_score[j]>taisen_score2[j]){
							T2_Team[1][1] = taisen_flg[j];
						}else{
							T2_Team[1][1] = taisen_flg2[j];
						}
						break;
					}
				}
				break;
			}
		}
	}

	static void mk_other_tounament2_decisio(){
		int i,j;
		for(i=0;i<10;i++){
			taisen_flg[i]= 0;
		}
		taisen_flg[0] = MainActivity.PLAYER_NATION+1;
		taisen_flg2[0] = player_vs_team_no;
		taisen_score[0] = GameActivity.SCORE_A;
		taisen_score2[0] = GameActivity.SCORE_B;
		TAISEN_C=1;
		for(i=0;i<2;i++){
			switch(i){
			case 0:
				if((T2_Team[0][0] != MainActivity.PLAYER_NATION + 1)
						&& (T2_Team[0][1] != MainActivity.PLAYER_NATION + 1)){
					mk_vs2(T2_Team[0][0],T2_Team[0][1]);
				}
				break;
			case 1:
				if((T2_Team[1][0] != MainActivity.PLAYER_NATION + 1)
						&& (T2_Team[1][1] != MainActivity.PLAYER_NATION + 1)){
					mk_vs2(T2_Team[1][0],T2_Team[1][1]);
				}
				break;
			}
		}
		for(i=0;i<2;i++){
			switch(i){
			case 0:
				for(j=0;j<2;j++){
					if((T2_Team[0][0]==taisen_flg[j])
							|| (T2_Team[0][0]==taisen_flg2[j])){
						if(taisen_score[j]>taisen_score2[j]){
							F_Team[0] = taisen_flg[j];
						}else{
							F_Team[0] = taisen_flg2[j];
						}
						break;
					}
				}
				break;
			case 1:
				for(j=0;j<2;j++){
					if((T2_Team[1][0]==taisen_flg[j])
							|| (T2_Team[1][0]==taisen_flg2[j])){
						if(taisen_score[j]>taisen_score2[j]){
							F_Team[1] = taisen_flg[j];
						}else{
							F_Team[1] = taisen_flg2[j];
						}
						break;
					}
				}
				break;
			}
		}
	}

	/**
	 * Simulates a match that does not involve the player and appends it to the first free taisen
	 * slot. Team numbers are 1-based, so they are shifted down to index the strength table. Each
	 * side gets 3*(strength+1) rolls with a one-in-three goal chance. The loop repeats until the
	 * result is not a draw.
	 */
	static void mk_vs2(int n1,int n2){
		int i;
		n1--;
		n2--;
		int s1 = MainActivity.TEAM_F_NaTeam_strong2[n1] + 1;
		int s2 = MainActivity.TEAM_F_NaTeam_strong2[n2] + 1;
		s1 = s1 * 3;
		s2 = s2 * 3;
		int g1 = 0;
		int g2 = 0;
		while(g1 == g2){
			for(i=0;i<s1;i++){
				if(random(3) == 1)g1++;
			}
			for(i=0;i<s2;i++){
				if(random(3) == 1)g2++;
			}
			// High scores are halved to keep them plausible. If halving makes the scores equal,
			// the winner gets one goal back so the result still stands. Example: 7-5 becomes 3-2,
			// and 5-4 becomes 2-2 and then 3-2.
			if((g1 > g2) &&((g1 > 4) || (g2>4))){
				g1 = g1/2;
				g2 = g2/2;
				if(g1 == g2)g1++;
			}
			if((g2 > g1) &&((g1 > 4) || (g2>4))){
				g1 = g1/2;
				g2 = g2/2;
				if(g1 == g2)g2++;
			}
		}
				
		// Slot 0 always holds the player's own result. If all 10 slots are taken, the match is
		// dropped.
		for(i=0;i<10;i++){
			if(taisen_flg[i]!=0)continue;
			taisen_flg[i]= n1+1;
			taisen_flg2[i]= n2+1;
			taisen_score[i] = g1;
			taisen_score2[i] = g2;
			TAISEN_C++;
			break;
		}
	}

	public static void Game10mTimerProc(){
			
		if(GameActivity.InitBmpFlag == 0)return;
		if(GameActivity.DispStartF == 0)return;
		if(StartFlag != 1)return;
				
		GameActivity.DISP_FLAG = 1;
				
		if(GameActivity.ExitPauseMode == 1)return;	
				
				
		if(GameActivity.RENZOKU_KEY_F != 0){
			if((KEY_DAT == 0) && (GameActivity.RENZOKU_KEY_T > 0)){
				GameActivity.RENZOKU_KEY_T--;
				if(GameActivity.RENZOKU_KEY_T <= 0){
					KEY_DAT = GameActivity.RENZOKU_KEY_F;
					GameActivity.RENZOKU_KEY_T = 10;
				}
			}
		}
				
		//pk
		if((EXTRA_MODE > 1) && (EXTRA_MODE < 3)  && (GameActivity.DispTaisenTeamNameT==0)
				&& (HARF_TIME == 0)){
			GAME_C++;
			if((GAME_C)>10){
				if(B_KICK_TIM > 0)B_KICK_TIM--;
				GAME_C=0;
				game_pk();
						
				int s = 0;
				// Early PK finish check after an odd kick count from 7 to 9. d is the number of
				// kicks one side still has left. Example: PK_CNT 7 gives d=1, so B ends it when
				// ahead of A by more than 1. With d+1=2, A ends it when ahead by more than 2.
				if((PK_CNT >= 7) && (PK_CNT < 10) && ((PK_CNT&1)!= 0)){
					int d = (10 - PK_CNT) / 2;
					if((PK_GOAL_A + d) < PK_GOAL_B)s = 1;
					d++;
					if(PK_GOAL_A > (PK_GOAL_B + d))s = 1;
				}
				// After an even kick count from 6 to 8, both sides have d kicks left. Example:
				// PK_CNT 8 gives d=1, so a lead of 2 or more ends the shootout.
				if((PK_CNT >= 6) && (PK_CNT < 10) && ((PK_CNT&1)== 0)){
					int d = (10 - PK_CNT) / 2;
					if((PK_GOAL_A > (PK_GOAL_B+d)) || (PK_GOAL_B > (PK_GOAL_A+d)))s = 1;
				}
						
						
				// From 10 kicks on, the shootout is only decided after an even count, once both
				// sides have kicked the same number of times, and never while the score is level.
				if((((PK_CNT > 9) && ((PK_CNT&1) == 0)) || (s==1))
						&& (PK_GOAL_A!=PK_GOAL_B)){
					EXTRA_MODE=3;
					game_end_proc();
				}
			}
					
					
			if(PK_TIME > 0){
				PK_TIME--;
				if((PK_TIME==0) && (PK_MISS != 0)) {
					pk_miss_proc();
				}
			}
					
			if(PK_STAND_TM != 0)PK_STAND_TM--;
					
					
		}
				
				
		if((GameActivity.PLAY!=0)  && (GameActivity.DispTaisenTeamNameT==0)
				&& (HARF_TIME == 0)){
			if((EXTRA_MODE < 2)){
				if((ball.spd ==0)  && (ball.spd_h == 0)){
					BALL_STOP_TM++;
				}else{
					BALL_STOP_TM=0;
				}
						
				if(KEEP_TIME > 0)KEEP_TIME--;
				// In normal play, game() runs once per 10 calls. GAME_C keeps its remainder
				// instead of being reset, so no ticks are lost.
				GAME_C++;
				if((GAME_C)>9){
					GAME_C -= 10;
							
					if(PLAY_WAI > 1)PLAY_WAI--;
					game();
							
					if(SOUND_FLG == 0){
						KANSEI_CNT++;
						// When SOUND_FLG is 0, a crowd sound request (4) is raised about every 300
						// game steps. It is only raised if no other sound is already pending.
						if(KANSEI_CNT > 300){
							if(GameActivity.SoundReqF==0)GameActivity.SoundReqF = 4;
							KANSEI_CNT = 0;
						}
					}				
				}
			}	
		}
				
		if(PLAY_KEY_MODE == 1){
			if(PLAY_KEY_TIME < 1000)PLAY_KEY_TIME++;
		}		
				
		if(LongKickKeyOnTm > 0)LongKickKeyOnTm--;
		if(ShortKickKeyOnTm > 0)ShortKickKeyOnTm--;
				
		//half time wait
		if(HARF_TIME > 0){
			HARF_TIME--;
			if(HARF_TIME <= 0){
				HALF_MSG = 0;
				GameActivity.SoundReqF = 1;	
			}
		}
		if(A_Shoot_Time >0)A_Shoot_Time--;
				
	}

	/**
	 * Counts the match clock down one second per 10 accumulated ticks of TIMER_C, from 3:00 set by
	 * make_time. Returns 1 only when the second half (PLAY==2) runs out and no extra time is
	 * started; that path also sets PLAY to 0.
	 */
	static int cal_time(){
		int i=0;

		if(player_vs_team_no==0){
			DSP_SEC=0;
			DSP_MIN=0;
		}
				
		// At exactly 3:00 the clock advances one tick per call and the pending Tm10mCntDef is
		// discarded. Otherwise Tm10mCntDef is moved over in tens once it passes 99. Example: 137
		// adds 13 to TIMER_C and leaves 7.
		if((DSP_SEC==0) && (DSP_MIN==3)){		
			TIMER_C++;
			GameActivity.Tm10mCntDef = 0;
		}else{
			if(GameActivity. Tm10mCntDef > 99){
				int m1 = GameActivity.Tm10mCntDef;
				int m2 = m1 / 10;
				TIMER_C += m2;
				GameActivity.Tm10mCntDef = m1 - (m2 * 10);
			}
		}
				
		// Each 10 ticks remove one displayed second. At 0:00 the clock stays at zero, so extra
		// ticks are consumed without going negative.
		while(TIMER_C >9){
			TIMER_C -= 10;
			if(DSP_SEC==0){
				if(DSP_MIN != 0 ){
					DSP_MIN--;
					DSP_SEC=59;
				}
			}else{
				DSP_SEC--;
			}
					
			GameActivity.DISP_FLAG = 1;
		}
				
		if((DSP_MIN + DSP_SEC) == 0){
			if(GameActivity.PLAY==1){
				EXTRA_MODE=0;
				RobModFlag = 0;
						
				HARF_TIME = 140;
				GameActivity.PLAY=2;
				GOAL_AB=1;
						
				player_ini();
				BALL_CNT = 0;
				GOAL_KIC=0;
				GOAL_KIC2=0;
				HALF_MSG=1;
				make_time();
				GameActivity.DISP_FLAG = 1;
			}else if(GameActivity.PLAY==2){
						
				RobModFlag = 0;
						
				// Extra time is only entered once, when the scores are level outside a test match
				// and PLAY_OFF is set or PLAY_FLG is above 3. Extra time stays in PLAY 2 with a
				// 160-tick pause and HALF_MSG 2.
				if((TEST_MAT==0) && ((PLAY_OFF != 0)  || (PLAY_FLG>3))
						&& (EXTRA_MODE == 0)  && (GameActivity.SCORE_A==GameActivity.SCORE_B)){
					EXTRA_MODE = 1;
					HARF_TIME = 160;
					GameActivity.PLAY=2;
					GOAL_AB=1;
					player_ini();
					BALL_CNT = 0;
					GOAL_KIC=0;
					GOAL_KIC2=0;
					HALF_MSG=2;
					make_time();
					GameActivity.DISP_FLAG = 1;
				}else{
					GameActivity.PLAY=0;
					i=1;
				}
			}
		}
		return(i);
	}

	static void make_time(){
		TIMER_C=0;
		DSP_MIN=3;
		DSP_SEC=0;
	}
	public static void SetRobModeF(){
		if(RobModFlag == 0){
			RobModFlag = 1;	
		}else{
			RobModFlag = 0;
		}
	}
}
