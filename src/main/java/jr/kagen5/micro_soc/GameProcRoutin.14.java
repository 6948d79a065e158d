package jr.kagen5.micro_soc;

public class GameProcRoutin {
	public static int A_Shoot_Time;
	public static int BALL_PLYER2;
	public static int DECI_B_SIDE;
	public static int DSP_GRP;
	public static int DSP_ROUND;
	public static int DSP_SCORE_A;
	public static int DSP_SCORE_B;
	public static int DSP_VS_PLAYER;
	public static int[] F_Team;
	public static int GAME_C;
	public static int GOAL_AB;
	public static int GRP_NO;
	public static int GameEndProcF;
	public static int[] Gl;
	public static int HALF_MSG;
	public static int HARF_TIME;
	public static int[] J_no;
	public static int KANKI_F;
	public static int KANSEI_CNT;
	public static int KEY_DAT;
	public static int[] Kten;
	public static int LOAD_PLY_BMP_FLG;
	public static int[] Los;
	public static int PK_CNT;
	public static int PK_GOAL_A;
	public static int PK_GOAL_B;
	public static int[] PK_OK_A;
	public static int[] PK_OK_B;
	public static int PLAY_FLG;
	public static int PLAY_OFF;
	public static int PLAY_WAI;
	public static int ROUND_LAST;
	public static int ROUND_NO;
	public static int SEL_FLG;
	public static int[][] T1_Team;
	public static int[][] T2_Team;
	public static int TEAM_NUM;
	public static int[] T_no;
	public static int WINING_F;
	public static int YOSEN_CHIKU;
	public static int YOSEN_FLG;
	public static PLAYER[] aplay;
	public static PLAYER ball;
	public static int player_vs_team_no;
	public static int CNT_PLYER=1;
	public static int EXTRA_MODE=0;
	public static int RobModFlag=0;
	public static int KickKeyFlag=0;
	public static int KickKeyDirF=0;
	public static int KickPlayer=0;
	public static int LongKickKeyOnTm=0;
	public static int ShortKickKeyOnTm=0;
	public static int S_PLAY_FLG=0;
	public static int S_ROUND=0;
	public static int S_PLAY_OFF=0;
	public static int S_EXTRA_MODE=0;
	public static int S_player_vs_team_no=0;
	
	public static int SetLongKick(){

		int h=0;
		int m=0;
		int i=0;
		
		// In a shoot-out the kick is armed without checking who holds the ball, and KickPlayer and
		// the direction are left as they are.
		if (EXTRA_MODE > 1) {
			KickKeyFlag=1;
			LongKickKeyOnTm=10;
			return 1;
		}
		// BALL_PLYER2 is 1-based with 0 meaning nobody; the kick is only armed when the controlled
		// player holds the ball.
		m=BALL_PLYER2; 
		if (CNT_PLYER == m) {
			i=m-1;
			if (i < 0) return 0;
			h=i;
		} else {
			return 0; // the controlled player does not hold the ball
		}
		
		KickKeyFlag=1;
		// The direction and the kicker are captured at key press, so the kick goes where the
		// player faced then.
		KickKeyDirF=aplay[h].dir;
		KickPlayer=h+1;
		LongKickKeyOnTm=10;
		
	return 1;
	}
	
	public static int SetShortKick(){		
		int h=0;
		int m=0;
		int i=0;
		
		if (CNT_PLYER != BALL_PLYER2) return 0;
		m=BALL_PLYER2;
		i=m-1;
		if (i < 0) return 0;
		h=i;
		
		KickKeyFlag=2;
		KickKeyDirF=aplay[h].dir;
		KickPlayer=h+1;
		ShortKickKeyOnTm=10;
		
	return 1;
	}
	
	static int LongKick(){    	
        int h=0;    
		
		h=BALL_PLYER2;    	
		// The kick is dropped if the ball changed hands between key press and execution.
		if (KickPlayer != h) return 0;
				
		A_Shoot_Time=50;
		shoot(KickKeyDirF);
		
		if(RobModFlag == 1){
			// 8*12/12+1 gives a ball speed of 9.
			ball.spd_h =8*12/12+1;
		}
		return 1;
	}


static int ShortKick(){    	
       // Same hand-over check as LongKick.
       if (KickPlayer != BALL_PLYER2) return 0;
       pass(KickKeyDirF);
	return 1;

}


	public static int GetCntPlayerDir(){
		int dir=0;
		int r=0;

		if (CNT_PLYER == 0) return 0;

		// during a penalty shoot-out the direction comes from the kick key
		if (EXTRA_MODE > 1) {
			if (KickKeyDirF == 7) dir=1;
			if (KickKeyDirF == 4) dir=2;
			if (KickKeyDirF == 1) dir=3;
			return dir;
		}

		r=CNT_PLYER-1;
		// Only the eleven players 1..11 are accepted.
		if ((r < 0) || (r > 10)) return 0;

		// The mapping depends on GameActivity.PLAY, so the same facing gives a different code for
		// each side. Direction 5 or an unlisted value returns 0.
		if( GameActivity.PLAY == 1){
		switch (aplay[r].dir) {
			case 1:
				dir=3;
				break;
			case 2:
				dir=5;
				break;
			case 3:
				dir=8;
				break;
			case 4:
				dir=2;
				break;
			case 6:
				dir=7;
				break;
			case 7:
				dir=1;
				break;
			case 8:
				dir=4;
				break;
			case 9:
				dir=6;
				break;
			}
		} else {
		switch (aplay[r].dir) {
			case 1:
				dir=6;
				break;
			case 2:
				dir=4;
				break;
			case 3:
				dir=1;
				break;
			case 4:
				dir=7;
				break;
			case 6:
				dir=2;
				break;
			case 7:
				dir=8;
				break;
			case 8:
				dir=5;
				break;
			case 9:
				dir=3;
				break;
			}
		}
		return dir;		
	}

        
    static int game_end_proc(){

  // while the result screen is shown or requested, only clear the key state
  if ((GameActivity.KekkaReturnWaitF == 1) || (GameActivity.KekkaDispReqF == 1)) {
	GameActivity.RENZOKU_KEY_F=0;
	GameActivity.RENZOKU_KEY_T=0;
	KEY_DAT=0;
	return 0;
  }
		
  if (GameEndProcF == 1) return 0;

     // Guards against re-entry: the body runs once per call, and every exit path below clears the
     // flag again so the next match end is handled.
     GameEndProcF=1; 
  			
    // The snapshot and the displayed scores are taken before penalty goals are added and before
    // the play mode or round changes, so they describe the match just finished.
    S_PLAY_FLG=PLAY_FLG;
	S_ROUND=ROUND_NO;
	S_PLAY_OFF=PLAY_OFF;
	S_EXTRA_MODE=EXTRA_MODE;
	S_player_vs_team_no=player_vs_team_no;
	DSP_SCORE_A = GameActivity.SCORE_A;
	DSP_SCORE_B = GameActivity.SCORE_B;
	DSP_VS_PLAYER=player_vs_team_no;

	
	// After a shoot-out the penalty goals are folded into the match score, so the win/loss test
	// below settles a drawn knockout game.
	if(EXTRA_MODE == 3){
		GameActivity.SCORE_A+=PK_GOAL_A;
		GameActivity.SCORE_B+=PK_GOAL_B;
	}
	if(EXTRA_MODE == 0){
		HARF_TIME=80;
		HALF_MSG=5;
	}
	RobModFlag=0;
	// Winning the final (ROUND_NO 2) ends the whole competition here and skips the round
	// bookkeeping below.
	if((PLAY_FLG == 4) && (GameActivity.SCORE_A > GameActivity.SCORE_B)){
		// final won
		if(ROUND_NO == 2){
			WINING_F=0;
			YOSEN_FLG=6;
			YOSEN_FLG = 0;
			WINING_F=0;
			PLAY_FLG=0;
			
			HARF_TIME=40;
			HALF_MSG=6;
			
			GameActivity.SoundReqF = 3;
			GameActivity.GameEndFlag=2;
			
			GameEndProcF = 0;
			return 0;
		}
	
	}else{ 	
	if((player_vs_team_no != 0) &&(EXTRA_MODE  != 0)){
	}
	}
     	DSP_ROUND = ROUND_NO;
     	if((PLAY_OFF == 0) && ((PLAY_FLG == 2) || (PLAY_FLG == 3))){
     		idm_round_dsp();
		}
     	
     	GOAL_AB = 0;
    	// A drawn knockout match goes to a shoot-out instead of advancing, and returns before any
    	// round is counted.
    	if ((PLAY_FLG == 4)&& (GameActivity.SCORE_A == GameActivity.SCORE_B) && (EXTRA_MODE == 1)) { // knockout draw goes to penalties
    		idm_pk_proc();
    		GameEndProcF = 0;
    		return 0;
    	} else {
    	if((PLAY_FLG == 2) || (PLAY_FLG == 3)){
    		// ROUND_NO is 0-based, so the last round is reached when ROUND_NO+1 equals ROUND_LAST.
    		if (ROUND_LAST != (ROUND_NO+1)) {
    			ROUND_NO++;
    		} else {
    			// last round of the league
    			if (PLAY_OFF == 0) { 
    				SEL_FLG=4;
    				if (PLAY_FLG == 2) {
    					YOSEN_CHIKU = MainActivity.DEVISION_N;
    				} else {
    					YOSEN_CHIKU=10;
    				}
    				SEL_FLG = 0;
    			}
    		
    		// Chk_Next_step decides between advancing to the next stage and ending the run. With
    		// PLAY_OFF set, a failed check falls through to a play-off game or shoot-out instead.
    		if(PLAY_FLG == 3){ 
    			if(Chk_Next_step() != 0){
    				YOSEN_FLG=3;     
    				YOSEN_FLG = 0;
    				T2_Team[0][0]=0;
    				T2_Team[0][1]=0;
    				T2_Team[1][0]=0;
    				T2_Team[1][1]=0;
    				F_Team[0]=0;
    				F_Team[1]=0;
    				
    				idm_grp_deci();
    				PLAY_OFF=0;
    				PLAY_FLG=4;
    				ROUND_NO=0;
    				GameActivity.KekkaDispReqF=1;
        		
    				GameEndProcF = 0;
    				return 0;
    			}else{
    				if (PLAY_OFF == 0) {
    					YOSEN_FLG=4;     
    					YOSEN_FLG = 0;
    					
    					PLAY_FLG=0;
    					GameActivity.GameEndFlag=1;
     					GameEndProcF = 0;
    					return 0;
    				}
            	if(EXTRA_MODE == 1){
            		idm_pk_proc();
            	}else{
            		SEL_FLG=5;     
                    SEL_FLG = 0;
            		idm_game();
            		GameActivity.KekkaDispReqF=1;
            	}
        		GameEndProcF = 0;
        		return 0;
                  }
    	   }
           if(PLAY_FLG == 2){
            if(Chk_Next_step() != 0){
		    	YOSEN_FLG=1;
		    	YOSEN_FLG = 0;
            	idm_yosen_deci();        	
            	PLAY_FLG=3;
        		PLAY_OFF=0;
        		idm_gl_choice();   		
        		mk_gleag_schedule();		
            
                YOSEN_FLG=5;
                YOSEN_FLG = 0;
            
                GameActivity.KekkaDispReqF=1;
        		GameEndProcF = 0;
        		return 0;                 	
            }else{
            	 if(PLAY_OFF == 0){
            		YOSEN_FLG=2;
            		YOSEN_FLG = 0;
            		PLAY_FLG=0;
                    GameActivity.GameEndFlag=1;
                    
        		GameEndProcF = 0;
        		return 0;
                 }
            	if(EXTRA_MODE == 1){
            		idm_pk_proc();
            	}else{
            		SEL_FLG=5;     
                    SEL_FLG = 0;
            		idm_game();
            		GameActivity.KekkaDispReqF=1;
            	}                            	
        		GameEndProcF = 0;
        		return 0;
            }
           }

     }
    		GameActivity.KekkaDispReqF=1;
    	}
     	
     // Knockout rounds 0 and 1 advance on a win; a loss or draw at this point ends the run.
     if(GameActivity.SCORE_A > GameActivity.SCORE_B){
    	 if(PLAY_FLG == 4){ 
    		if(ROUND_NO != 2){
    			idm_tounament_deci();
        	
    			ROUND_NO++;
        	
    			SEL_FLG=10;
    			SEL_FLG = 0;
        	
        		GameActivity.KekkaDispReqF=1;
   
    		}
    	}     	
      }else{
    	  if(PLAY_FLG == 4){
     	
     		if(ROUND_NO != 2){
     			YOSEN_FLG=7;  
     		}else{
     			YOSEN_FLG=8;     
     		}		
         	YOSEN_FLG = 0;
             PLAY_FLG=0;
             GameActivity.GameEndFlag=1;
     	}
     }
     
    	}
     
     GameEndProcF = 0;
     return 0;
     
   }
    

    // sets up the penalty shoot-out
    static int idm_pk_proc(){

    	EXTRA_MODE=2;     
    	RobModFlag=0;
        PK_CNT=0;
        PK_GOAL_A=0;
        PK_GOAL_B=0;
        DECI_B_SIDE=0;
        GOAL_AB=0;
        
        // The shoot-out starts with key direction 4, which GetCntPlayerDir maps to 2.
        KickKeyDirF=4;
        
        // PK_OK_A and PK_OK_B must hold at least 200 entries.
        for(int h=0;h<200;h++){
        	PK_OK_A[h]=0;
        	PK_OK_B[h]=0;
        }
        
        player_for_pk_ini();
        PLAY_WAI=0;
		HARF_TIME=160;
		HALF_MSG=3;
        return 0;
    }


    
    static int idm_yosen_deci(){
    int i=0;
    	
		YOSEN_CHIKU=MainActivity.DEVISION_N;
			mk_player_dev_decision();
		
		// Every division except the player's own (0 to 4) gets its result decided without play.
		for( i=0;i<5;i++){
	      if(i != MainActivity.DEVISION_N){
			mk_1dev_decisio(i);
    	    YOSEN_CHIKU=i;
    		SEL_FLG=4;    
    		SEL_FLG = 0;
			YOSEN_CHIKU=i;
	     }
	    }

    	return 0;
    }

    
    static int idm_grp_deci(){
    int i=0;

		mk_player_grp_decision();
		YOSEN_CHIKU=10;
		// The same for the four groups, skipping the player's group GRP_NO.
		for( i=0;i<4;i++){
	      if(i != GRP_NO){
		mk_1grp_decisio(i);
    	YOSEN_CHIKU=10;
    	SEL_FLG=11;
    	DSP_GRP = i;
    	SEL_FLG = 0;
	     }
	    }

    	return 0;
    }


    static void idm_tounament_deci(){

	// Only rounds 0 and 1 have other ties to decide; the final is played by the player.
	switch (ROUND_NO) {
		case 0:
			mk_other_tounament1_decisio();
			break;
		case 1:
			mk_other_tounament2_decisio();
			break;
		}

    	
  }	
    
    static int idm_gl_choice(){
    		
            set_group_leag();
            
    	return 0;
    	
    }
  
    

    static int idm_game(){

    	KANSEI_CNT = 0;
    	
    	EXTRA_MODE=0;
    	KANKI_F=0;
        LOAD_PLY_BMP_FLG=0;
        HALF_MSG=0;
        set_strong();
    	// Team number 0 means there is no opponent, so only the scores are cleared and no match is
    	// set up.
    	if (player_vs_team_no == 0) {
    		
    	     GameActivity.SCORE_A=0;
        	 GameActivity.SCORE_B=0;
    		
    		YOSEN_FLG=10;
    		YOSEN_FLG = 0;
    	} else {
    		
    		player_ini();
    		PLAY_WAI=0;
    		set_top_no();
    		
    		make_time();

    		GAME_C=0;   		
    	}

    	return 0;
    	
    }
    
    static void set_top_no() {
		GameActivity.A_TOP_NO=110;
	    GameActivity.B_TOP_NO=30;
    }
    
        
    static void idm_round_dsp(){   

     if(PLAY_FLG == 2){
     	SEL_FLG = 3;
        mk_chiku_yosen();
        cal_goal_point();
        cal_juni1();    
	    SEL_FLG = 0;
	  }

     if(PLAY_FLG == 3){
    	SEL_FLG = 3;
        mk_group_leag();
        cal_goal_point();
        cal_juni2();   
	    SEL_FLG = 0;	    
     }

    }
    
    static String dsp_juni(int chiku){    	    	
    	int i=0;
    	int k=0;
    	int j=0;  	
    	int  x1=0;
    	int tie_cnt=0;
    	int rank=1;
    	 String StringName1 = "";
    	int[] dsp_t=new int [64];
			int[] jun_num=new int [20]; 
			int[] jun_poff=new int [20];
			int[] re_jun=new int [20]; 
			
			int rnd=TEAM_NUM;
						
			if (chiku < 5) cal_juni1();
			if (chiku == 10) cal_juni2();

    	// x1 is the qualifying cut for each division (0 to 4) or for the group stage (10). Any
    	// other chiku leaves it 0.
    	switch(chiku){
    	case 0:
    		x1=3;
    		break;
    	case 1:
    		x1=5;
    		break;
    	case 2:
    		x1=3;
    		break;
    	case 3:
    		x1=2;
    		break;
    	case 4:
    		x1=3;
    		break;
    	case 10:
    		x1=2;		
    		break;
    	}
	
			
			for (i=0; i < 20; i++) {
	   			jun_num[i]=0;
	   			jun_poff[i]=0;
			}
			
			k=0;
			// The jun_num and jun_poff loops assume TEAM_NUM is at most 20, the size of these
			// arrays.
			for (i=0; i < TEAM_NUM; i++) {
				if (T_no[i] == MainActivity.PLAYER_NATION+1) {
					k=1;
					break;
				}
			}
			
			if (k != 0) {
				for (i=0; i < TEAM_NUM; i++) {
					// J_no is 1-based; 0 means no standing yet and is skipped.
					if ((J_no[i] != 0) && (J_no[i] < 20)) {
						jun_num[J_no[i]-1]++;
					}
				}
				
				// Positions above the cut that are shared past it are flagged in jun_poff as
				// needing a play-off.
				j=0;
				for (i=0; i < TEAM_NUM; i++) {
					j+=jun_num[i];
					if (j == x1) break;
					if ((j > x1) && (i < x1)) jun_poff[i]=1;
				}
			}	
			
			// teams with equal standing share a rank, the next rank skips accordingly
			j=0;
			k=0;
			for (i=0; i < TEAM_NUM; i++) {
				for (k=0; k < TEAM_NUM; k++) {
					if (j+1 == J_no[k]) {
						re_jun[k]=rank;
						tie_cnt++;
					}
				}
				rank+=tie_cnt;
				j++;
				tie_cnt=0;
			}
			
	   	for (j=0; j < TEAM_NUM; j++) {
				for (i=0; i < TEAM_NUM; i++) {
					k=T_no[i]-1;
					
					if ((j+1 == re_jun[i]) && (k >= 0)) {
						StringName1 += (j+1) + ". "  + MainActivity.TeamName[k]  + ("(");
						StringName1 += "P:" + Kten[i] +  " ";
						StringName1 += "D:" + Los[i] +  " ";
						StringName1 += "G:" + Gl[i] +  " ) " + " ";
					}
				}
			}	
			for (i=0; i < rnd; i++) {
				if (dsp_t[i] == 0) {
					k=T_no[i]-1;
					
					if ((j+1 == J_no[i]) && (k >= 0)) {
						
						StringName1 += (j+1) + ". "  + MainActivity.TeamName[k]  + ("(");
						StringName1 += "P:" + Kten[i] +  " ";
						StringName1 += "D:" + Los[i] +  " ";
						StringName1 += "G:" + Gl[i] +  " ) " + " ";
						
					}
				}
			}

    	return StringName1;     
    
    }


	static String GetStringTounament1_Vs(){
		
		int i=0;

		 String StringName1 = "";
		 
		int c=0;
		
		// Team numbers are 1-based with 0 meaning an empty slot. Each pairing sets column 0 of one
		// slot against column 1 of its partner slot (0 with 1, 2 with 3).
		for (i=0; i < 4; i++) {
			switch (i) {	
			case 0:
				if ((T1_Team[0][0] > 0)&&(T1_Team[1][1] > 0)) {
					if (c != 0) StringName1 += "  ,";
					StringName1 += mk_vs2_string(T1_Team[0][0],T1_Team[1][1]);
					c++;
				}
				break;
			case 1:
				if ((T1_Team[1][0] > 0)&&(T1_Team[0][1] > 0)) {
					if (c != 0) StringName1 += "  ,";
					StringName1 += mk_vs2_string(T1_Team[1][0],T1_Team[0][1]);
					c++;
				}
				break;
			case 2:
				if ((T1_Team[2][0] > 0)&&(T1_Team[3][1] > 0)) {
					if (c != 0) StringName1 += "  ,";
					StringName1 += mk_vs2_string(T1_Team[2][0],T1_Team[3][1]);
					c++;
				}
				break;
			case 3:
				if ((T1_Team[3][0] > 0)&&(T1_Team[2][1] > 0)) {
					if (c != 0) StringName1 += "  ,";
					StringName1 += mk_vs2_string(T1_Team[3][0],T1_Team[2][1]);
					c++;
				}
				break;
			}
		}
			
		return StringName1;
		
	}
	



	static String GetStringTounament2_Vs(){
		int i=0;
		String StringName1 = "";
		
		for (i=0; i < 2; i++) {
			switch (i) {	
			case 0:
				// If the first tie is empty, the second still begins with a separator.
				if ((T2_Team[0][0] > 0)&&(T2_Team[0][1] > 0)) {
					StringName1 = mk_vs2_string(T2_Team[0][0],T2_Team[0][1]);

				}
				break;
			case 1:
				if ((T2_Team[1][0] > 0)&&(T2_Team[1][1] > 0)) {
					StringName1 += "  ,";
					StringName1 += mk_vs2_string(T2_Team[1][0],T2_Team[1][1]);
				}	
				break;
			}
		}

		return StringName1;
		
	}
	
	static String GetStringTounament3_Vs(){
		
		 String StringName1 = "";
		 
		if ((F_Team[0] > 0)&&(F_Team[1] > 0)) {
			StringName1 += mk_vs2_string(F_Team[0],F_Team[1]);
		}
		
		return StringName1;
		
	}
	
	
	static String mk_vs2_string(int d_no1,int d_no2) {
		
		String all_st_str = "";
		
		int m=0;
		int i=0;
		int k=0;
		

		m=d_no1;
		k=m-1;
		i=k;
		

		m=d_no2;
		k=m-1;
		
		// If either team number is 0 or below, an empty string is returned.
		if ((k >= 0)&& (i >= 0)) {

			all_st_str += MainActivity.TeamName[i] + " VS" + MainActivity.TeamName[k];
			
		}
		

		return all_st_str;
	}
	
}
