package jr.kagen5.micro_soc;

public class GameProcRoutin {
	public static PLAYER ball;

	public static int[] FW_SPD; // 攻撃陣スピード
	public static int[] MF_SPD; // 中盤戦スピード
	public static int[] DF_SPD; // 防御陣スピード
	public static int[] FW_PHS;
	public static int[] MF_PHS;
	public static int[] DF_PHS;
	public static int[] FW_TEC; // 攻撃陣ﾃｸﾆｯｸ
	public static int[] MF_TEC; // 中盤戦ﾃｸﾆｯｸ
	public static int[] DF_TEC; // 防御陣ﾃｸﾆｯｸ

	public static int[][] vs_team;
	public static int[] vs_team_no;

	public static int[][] T1_Team; // ﾄｰﾅﾒﾝﾄ戦
	public static int[][] T2_Team; // 準決勝
	public static int[] F_Team;

	public static int PLAY_FLG; // 参加状態を記憶
	public static int LEVEL; // ﾚﾍﾞﾙ
	public static int ROUND_NO; // ﾗｳﾝﾄﾞNO

	public static int BALL_CNT;
	public static int BALL_CNT2;
	public static int GOAL_KIC;
	public static int BALL_PLYER;

	/**
	 * Sets the ball's direction and speed for a kick. Kick 5 changes neither, but the rest of the
	 * reset still runs.
	 */
	static void shoot2b(int kick)
	{
		switch (kick) {

		case 1:
			ball.dir = 1;
			ball.spd = 9;
			BALL_CNT = 2;
			BALL_CNT2 = 2;
			break;
		case 2:
			ball.dir = 2;
			ball.spd = 10;
			BALL_CNT = 2;
			BALL_CNT2 = 2;
			break;
		case 3:
			ball.dir = 3;
			ball.spd = 9;
			BALL_CNT = 2;
			BALL_CNT2 = 2;
			break;
		case 4:
			ball.dir = 4;
			ball.spd = 10;
			BALL_CNT = 2;
			BALL_CNT2 = 2;
			break;
		case 5:
			break;
		case 6:
			ball.dir = 6;
			ball.spd = 10;
			BALL_CNT = 2;
			BALL_CNT2 = 2;
			break;
		case 7:
			ball.dir = 7;
			ball.spd = 9;
			BALL_CNT = 2;
			BALL_CNT2 = 2;
			break;
		case 8:
			ball.dir = 8;
			ball.spd = 10;
			BALL_CNT = 2;
			BALL_CNT2 = 2;
			break;
		case 9:
			ball.dir = 9;
			ball.spd = 9;
			BALL_CNT = 2;
			BALL_CNT2 = 2;
			break;
		}
		// Nonzero speed gets +3, so kick 1 gives 12 and kick 2 gives 13. With kick 5 this also
		// adds 3 to any speed the ball already had.
		if(ball.spd !=0)
		{
			ball.spd = ball.spd +3;
		}
		// Every kick value, 5 included, clears the ball holder and OFF_ZONE.
		GOAL_KIC = 2;
		BALL_PLYER = 0;
		GameActivity.OFF_ZONE = 0;
	}

	/**
	 * Fills speed, technique and PHS for each line of the team from one strength value. The steps
	 * run in order and later ones overwrite earlier ones: base values, then the level cap, then
	 * the score-based raise for the given strength.
	 */
	static void set_b_player_par(int strg)
	{

		/* ｽﾋﾟｰﾄﾞ */
		FW_SPD[0] = strg;
		FW_SPD[1] = strg;
		FW_SPD[2] = strg;
		// For strength 3 the wingers start at 4 and the centre at 3.
		if (strg == 3){
			FW_SPD[0] = 4;
			FW_SPD[2] = 4;}
		if (strg < 5) {
			MF_SPD[0] = 5;
			MF_SPD[1] = strg;
			MF_SPD[2] = 4;
		} else {
			MF_SPD[0] = 6;
			MF_SPD[1] = 5;
			MF_SPD[2] = 6;
		}
		if (strg < 5) {
			DF_SPD[0] = 4;
			DF_SPD[1] = 5;
			DF_SPD[2] = 5;
			DF_SPD[3] = 4;
		} else {
			DF_SPD[0] = 6;
			DF_SPD[1] = 5;
			DF_SPD[2] = 5;
			DF_SPD[3] = 6;
		}
		// ﾚﾍﾞﾙ別の速度補正
		if (LEVEL == 0) {
			// With PLAY_FLG below 3, these lower DF and MF first. The checks after this block then
			// find nothing above 3 and do nothing. For example, DF_SPD[1] becomes 1 and keeps that
			// value.
			if (PLAY_FLG < 3) {
				if (DF_SPD[0] > 3)
					DF_SPD[0] = 0;
				if (DF_SPD[1] > 3)
					DF_SPD[1] = 1;
				if (DF_SPD[2] > 3)
					DF_SPD[2] = 0;
				if (DF_SPD[3] > 3)
					DF_SPD[3] = 1;
				if (MF_SPD[0] > 3)
					MF_SPD[0] = 1;
				if (MF_SPD[1] > 3)
					MF_SPD[1] = 1;
				if (MF_SPD[2] > 3)
					MF_SPD[2] = 2;
			} else {
				if (DF_SPD[0] > 3)
					DF_SPD[0] = 1;
			}
			if (DF_SPD[1] > 3)
				DF_SPD[1] = 2;
			if (DF_SPD[2] > 3)
				DF_SPD[2] = 1;
			if (DF_SPD[3] > 3)
				DF_SPD[3] = 2;
			if (MF_SPD[0] > 3)
				MF_SPD[0] = 3;
			if (MF_SPD[1] > 3)
				MF_SPD[1] = 3;
		} else if (LEVEL == 1) {
			if (DF_SPD[0] > 3)
				DF_SPD[0] = 0;
			if (DF_SPD[1] > 3)
				DF_SPD[1] = 1;
			if (DF_SPD[2] > 3)
				DF_SPD[2] = 0;
			if (DF_SPD[3] > 3)
				DF_SPD[3] = 1;
			if (MF_SPD[0] > 3)
				MF_SPD[0] = 1;
			if (MF_SPD[1] > 3)
				MF_SPD[1] = 1;
			if (MF_SPD[2] > 3)
				MF_SPD[2] = 2;
		} else if (LEVEL == 2) {
			if (DF_SPD[0] > 3)
				DF_SPD[0] = 0;
			if (DF_SPD[1] > 3)
				DF_SPD[1] = 0;
			if (DF_SPD[2] > 3)
				DF_SPD[2] = 0;
			if (DF_SPD[3] > 3)
				DF_SPD[3] = 0;
			if (MF_SPD[0] > 3)
				MF_SPD[0] = 1;
			if (MF_SPD[1] > 3)
				MF_SPD[1] = 1;
			if (MF_SPD[2] > 3)
				MF_SPD[2] = 1;
		} else if (LEVEL == 3) {
			if (DF_SPD[0] > 3)
				DF_SPD[0] = 0;
			if (DF_SPD[1] > 3)
				DF_SPD[1] = 0;
			if (DF_SPD[2] > 3)
				DF_SPD[2] = 0;
			if (DF_SPD[3] > 3)
				DF_SPD[3] = 0;
			if (MF_SPD[0] > 3)
				MF_SPD[0] = 0;
			if (MF_SPD[1] > 3)
				MF_SPD[1] = 0;
			if (MF_SPD[2] > 3)
				MF_SPD[2] = 0;
			if (FW_SPD[0] > 3)
				FW_SPD[0] = 0;
			if (FW_SPD[2] > 3)
				FW_SPD[2] = 0;
		}

		if (strg == 3) {
			// SCORE_A must lead SCORE_B by at least 2 for the higher values.
			if (GameActivity.SCORE_A > GameActivity.SCORE_B + 1) {
				// These only raise values that the level cap pushed below 4. Values that are still
				// 4 or more stay as they were.
				if (FW_SPD[0] < 4)
					FW_SPD[0] = 6;
				if (FW_SPD[1] < 4)
					FW_SPD[1] = 5;
				if (FW_SPD[2] < 4)
					FW_SPD[2] = 6;
				if (DF_SPD[0] < 4)
					DF_SPD[0] = 5;
				if (DF_SPD[1] < 4)
					DF_SPD[1] = 5;
				if (DF_SPD[2] < 4)
					DF_SPD[2] = 5;
				if (DF_SPD[3] < 4)
					DF_SPD[3] = 5;
				if (MF_SPD[0] < 4)
					MF_SPD[0] = 5;
				if (MF_SPD[1] < 4)
					MF_SPD[1] = 5;
				if (MF_SPD[2] < 4)
					MF_SPD[2] = 5;
			} else {
				if (FW_SPD[0] < 4)
					FW_SPD[0] = 5;
				if (FW_SPD[1] < 4)
					FW_SPD[1] = 5;
				if (FW_SPD[2] < 4)
					FW_SPD[2] = 5;
				if (DF_SPD[0] < 4)
					DF_SPD[0] = 4;
				if (DF_SPD[1] < 4)
					DF_SPD[1] = 4;
				if (DF_SPD[2] < 4)
					DF_SPD[2] = 4;
				if (DF_SPD[3] < 4)
					DF_SPD[3] = 4;

				if (MF_SPD[0] < 4)
					MF_SPD[0] = 4;
				if (MF_SPD[1] < 4)
					MF_SPD[1] = 4;
				if (MF_SPD[2] < 4)
					MF_SPD[2] = 4;
			}
		}

		// Strength 1 and 2 raise only values below 3, some by a fixed number and some as strg plus
		// an offset. Strength 1 with a lead gives DF 6 and MF 5.
		if (strg == 1) {
			if (GameActivity.SCORE_A > GameActivity.SCORE_B + 1) {
				if (FW_SPD[0] < 3)
					FW_SPD[0] = 6;
				if (FW_SPD[1] < 3)
					FW_SPD[1] = 5;
				if (FW_SPD[2] < 3)
					FW_SPD[2] = 6;
				if (DF_SPD[0] < 3)
					DF_SPD[0] = strg + 5;
				if (DF_SPD[1] < 3)
					DF_SPD[1] = strg + 5;
				if (DF_SPD[2] < 3)
					DF_SPD[2] = strg + 5;
				if (DF_SPD[3] < 3)
					DF_SPD[3] = strg + 5;
				if (MF_SPD[0] < 3)
					MF_SPD[0] = strg + 4;
				if (MF_SPD[1] < 3)
					MF_SPD[1] = strg + 4;
				if (MF_SPD[2] < 3)
					MF_SPD[2] = strg + 4;
			} else {
				if (FW_SPD[0] < 3)
					FW_SPD[0] = 5;
				if (FW_SPD[1] < 3)
					FW_SPD[1] = 4;
				if (FW_SPD[2] < 3)
					FW_SPD[2] = 5;
				if (DF_SPD[0] < 3)
					DF_SPD[0] = strg + 4;
				if (DF_SPD[1] < 3)
					DF_SPD[1] = strg + 4;
				if (DF_SPD[2] < 3)
					DF_SPD[2] = strg + 4;
				if (DF_SPD[3] < 3)
					DF_SPD[3] = strg + 4;
				if (MF_SPD[0] < 3)
					MF_SPD[0] = strg + 3;
				if (MF_SPD[1] < 3)
					MF_SPD[1] = strg + 3;
				if (MF_SPD[2] < 3)
					MF_SPD[2] = strg + 3;
			}
		}

		if (strg == 2) {
			if (GameActivity.SCORE_A > GameActivity.SCORE_B + 1) {
				if (FW_SPD[0] < 3)
					FW_SPD[0] = 5;
				if (FW_SPD[1] < 3)
					FW_SPD[1] = 4;
				if (FW_SPD[2] < 3)
					FW_SPD[2] = 5;
				if (DF_SPD[0] < 3)
					DF_SPD[0] = strg + 4;
				if (DF_SPD[1] < 3)
					DF_SPD[1] = strg + 4;
				if (DF_SPD[2] < 3)
					DF_SPD[2] = strg + 4;
				if (DF_SPD[3] < 3)
					DF_SPD[3] = strg + 4;
				if (MF_SPD[0] < 3)
					MF_SPD[0] = strg + 3;
				if (MF_SPD[1] < 3)
					MF_SPD[1] = strg + 3;
				if (MF_SPD[2] < 3)
					MF_SPD[2] = strg + 3;
			} else {
				if (FW_SPD[0] < 3)
					FW_SPD[0] = 4;
				if (FW_SPD[1] < 3)
					FW_SPD[1] = 4;
				if (FW_SPD[2] < 3)
					FW_SPD[2] = 4;
				if (DF_SPD[0] < 3)
					DF_SPD[0] = strg + 1;
				if (DF_SPD[1] < 3)
					DF_SPD[1] = strg + 0;
				if (DF_SPD[2] < 3)
					DF_SPD[2] = strg + 0;
				if (DF_SPD[3] < 3)
					DF_SPD[3] = strg + 1;
				if (MF_SPD[0] < 3)
					MF_SPD[0] = strg + 0;
				if (MF_SPD[1] < 3)
					MF_SPD[1] = strg + 1;
				if (MF_SPD[2] < 3)
					MF_SPD[2] = strg + 0;
			}
		}

		if (strg == 0) {
			// For strength 0 the higher values need a lead of at least 8, not 2.
			if (GameActivity.SCORE_A > GameActivity.SCORE_B + 7) {
				if (FW_SPD[0] < 3)
					FW_SPD[0] = 4;
				if (FW_SPD[1] < 3)
					FW_SPD[1] = 5;
				if (FW_SPD[2] < 3)
					FW_SPD[2] = 4;
				if (DF_SPD[0] < 3)
					DF_SPD[0] = strg + 4;
				if (DF_SPD[1] < 3)
					DF_SPD[1] = strg + 4;
				if (DF_SPD[2] < 3)
					DF_SPD[2] = strg + 4;
				if (DF_SPD[3] < 3)
					DF_SPD[3] = strg + 4;
				if (MF_SPD[0] < 3)
					MF_SPD[0] = strg + 2;
				if (MF_SPD[1] < 3)
					MF_SPD[1] = strg + 2;
				if (MF_SPD[2] < 3)
					MF_SPD[2] = strg + 2;
			} else {
				if (FW_SPD[0] < 3)
					FW_SPD[0] = 4;
				if (FW_SPD[1] < 3)
					FW_SPD[1] = 4;
				if (FW_SPD[2] < 3)
					FW_SPD[2] = 4;
				if (DF_SPD[0] < 3)
					DF_SPD[0] = strg + 1;
				if (DF_SPD[1] < 3)
					DF_SPD[1] = strg + 1;
				if (DF_SPD[2] < 3)
					DF_SPD[2] = strg + 1;
				if (DF_SPD[3] < 3)
					DF_SPD[3] = strg + 1;
				if (MF_SPD[0] < 3)
					MF_SPD[0] = strg + 1;
				if (MF_SPD[1] < 3)
					MF_SPD[1] = strg + 1;
				if (MF_SPD[2] < 3)
					MF_SPD[2] = strg + 1;
			}
		}

		// Strength 4 and 5 change speeds only when SCORE_A leads. DF and MF go up by 1 each, but
		// never past 6. FW and MF_SPD[1] go straight to 6.
		if (strg == 4 || strg == 5) {
			if (GameActivity.SCORE_A > GameActivity.SCORE_B + 1) {
				if (FW_SPD[0] < 6)
					FW_SPD[0] = 6;
				if (FW_SPD[1] < 6)
					FW_SPD[1] = 6;
				if (FW_SPD[2] < 6)
					FW_SPD[2] = 6;
				if (DF_SPD[0] < 6)
					DF_SPD[0]++;
				if (DF_SPD[1] < 6)
					DF_SPD[1]++;
				if (DF_SPD[2] < 6)
					DF_SPD[2]++;
				if (DF_SPD[3] < 6)
					DF_SPD[3]++;
				if (MF_SPD[0] < 6)
					MF_SPD[0]++;
				if (MF_SPD[1] < 6)
					MF_SPD[1] = 6;
				if (MF_SPD[2] < 6)
					MF_SPD[2]++;
			}
		}

		/* ﾃｸﾆｯｸ */
		FW_TEC[0] = strg;
		FW_TEC[1] = strg;
		FW_TEC[2] = strg;
		MF_TEC[0] = strg;
		MF_TEC[1] = strg;
		MF_TEC[2] = strg;
		DF_TEC[0] = strg;
		DF_TEC[1] = strg;
		DF_TEC[2] = strg;
		DF_TEC[3] = strg;

		FW_PHS[0] = strg;
		FW_PHS[1] = strg;
		FW_PHS[2] = strg;
		MF_PHS[0] = strg;
		MF_PHS[1] = strg;
		MF_PHS[2] = strg;
		DF_PHS[0] = strg;
		DF_PHS[1] = strg;
		DF_PHS[2] = strg;
		DF_PHS[3] = strg;

	}

	/**
	 * Clears the team tables, assuming 31 rows with 31 and 11 columns.
	 */
	static void init_team_data() {
		int i, j;

		for (i = 0; i < 31; i++) {

			for (j = 0; j < 31; j++) {
				MainActivity.TEAM_F_NaTeam_leag_vs[i][j] = 0;
				MainActivity.TEAM_F_NaTeam_schdule[i][j] = 0;
			}

			for (j = 0; j < 11; j++) {
				MainActivity.TEAM_F_NaTeam_spd[i][j] = 0;
				MainActivity.TEAM_F_NaTeam_hannou[i][j] = 0;
			}
		}
	}

	/**
	 * Returns the 1-based team number of the player's opponent, or 0 when there is none. Below
	 * PLAY_FLG 4 the league table is used, otherwise the tournament round.
	 */
	static int get_player_vs_team1(int col) {
		int plyer;
		int i;
		int l2;

		// Team numbers are 1-based, so PLAYER_NATION is shifted by one.
		plyer = MainActivity.PLAYER_NATION + 1;
		l2 = 0;
		if (PLAY_FLG < 4) {
			// If the player is not in vs_team_no, row 0 is used.
			for (i = 0; i < 10; i++) {
				if (vs_team_no[i] == plyer) {
					l2 = i;
					break;
				}
			}
			i = vs_team[l2][col];
			l2 = 0;
			// vs_team holds 1-based indices into vs_team_no, and 0 means no match in that column.
			if (i > 0) {
				l2 = vs_team_no[((i - 1))];
			}

		} else {
			switch (ROUND_NO) {
			case 0:
				l2 = get_tounament_team1(MainActivity.PLAYER_NATION + 1);
				break;
			case 1:
				l2 = get_tounament_team2(MainActivity.PLAYER_NATION + 1);
				break;
			case 2:
				l2 = get_tounament_team3(MainActivity.PLAYER_NATION + 1);
				break;
			}
		}
		return l2;
	}

	/**
	 * Rows 0-1 and 2-3 are paired. A team in column c of one row meets column 1-c of the other
	 * row. For example, T1_Team[2][0] meets T1_Team[3][1]. Returns 0 if the team is absent.
	 */
	static int get_tounament_team1(int team1) {

		int int_I, int_No;
		int_No = 0;

		for (int_I = 0; int_I < 4; int_I++) {
			if (T1_Team[int_I][0] == team1) {
				if ((int_I & 0x1) != 0) {
					int_No = T1_Team[int_I - 1][1];
				} else {
					int_No = T1_Team[int_I + 1][1];
				}
			}
			if (T1_Team[int_I][1] == team1) {
				if ((int_I & 0x1) != 0) {
					int_No = T1_Team[int_I - 1][0];
				} else {
					int_No = T1_Team[int_I + 1][0];
				}
			}
		}
		return int_No;
	}

	/**
	 * Each row of T2_Team is one pairing. Returns 0 if the team is in neither row.
	 */
	static int get_tounament_team2(int team1) {

		int int_No;
		int_No = 0;
		if (T2_Team[0][0] == team1) {
			int_No = T2_Team[0][1];
		}
		if (T2_Team[0][1] == team1) {
			int_No = T2_Team[0][0];
		}
		if (T2_Team[1][0] == team1) {
			int_No = T2_Team[1][1];
		}
		if (T2_Team[1][1] == team1) {
			int_No = T2_Team[1][0];
		}

		return int_No;
	}

	/**
	 * Returns F_Team[0] for any team not in F_Team[0], even one not in the final at all.
	 */
	static int get_tounament_team3(int team1) {
		int int_No;
		if (F_Team[0] == team1) {
			int_No = F_Team[1];
		} else {
			int_No = F_Team[0];
		}
		return int_No;
	}

	static void game_pk() {
		// Positions are saved before anyone moves, so the later checks can compare against this
		// frame's start.
		store_old_pos();
		get_lline();
		plya_think_pk();

		plyb_think_pk();
		ball_chk_pk();
		cnt_key_pk();
		goal_chk_pk();
		plyer_spd_chk();
	}

}
