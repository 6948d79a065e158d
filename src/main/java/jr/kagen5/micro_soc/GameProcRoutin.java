package jr.kagen5.micro_soc;

import java.util.Random;

public class GameProcRoutin {
    public static int ROUND_NO;
    public static int ROUND_LAST;
    public static int GRP_NO;
    public static int SEL_FLG;
    public static int YOSEN_FLG;
    public static int J_no[];
    public static int vs_team_no[];
    public static int vs_team[][];
    public static int G_Team[][];
    public static int T1_Team[][];
    public static int T2_Team[][];
    public static int F_Team[];
    public static int W_Team[][];
    public static int Kten[];
    public static int T_no[];
    public static int Gl[];
    public static int Los[];

    public static int vs_team_no2[];
    public static int vs_team2[][];
    public static int taisen_flg[];
    public static int taisen_flg2[];
    public static int taisen_score[];
    public static int taisen_score2[];
    public static int player_vs_team_no;

    public static int PLAY_FLG;
    public static int SEL_FLG2;
    public static int OLD_CNT;
    public static int OLD_CNT2;
    public static int OLD_CNT3;
    public static int PASS_FLG1;
    public static int PASS_FLG2;
    public static int SEL_CHIIKU, SEL_FILE_BMP, TEAM_NUM, Sizen_vs_team;

    public static int PLAY_WAI;

    public static int list_size;
    public static int wfile_size;
    public static int SIZE_OK;

    public static int StartFlag = 0;
    public static int STRONG = 0;
    public static int PLAY_OFF;
    public static int PLAY_KEY_TIME, PLAY_KEY_TIME2;

    public static int BDOT, BGETA, AGETA;
    public static int CX, CCX, CYY, CCY;
    public static int LX1 = 0;
    public static int LY1 = 0;
    public static int LX2 = 0;
    public static int LY2 = 0;
    public static int PK_CNT;
    public static int PK_OK_F;
    public static int PK_GOAL_A;
    public static int PK_GOAL_B;
    public static int PK_MISS;
    public static int PK_TIME, PK_STAND_TM;
    public static int OPEN_C;
    public static int F_Count, F_CountS, F_Time, F_Size;
    public static int P_Count, P_CountS, P_Time, P_Size;
    public static int TIMER_C;
    public static int TAISEN_C;
    public static int SOUND_FLG, SOUND_STS;
    public static int LF_CNT, LF_STS;
    public static int RF_CNT, RF_STS;
    public static int O_CNT, O_D_C;
    public static int BLK_MAN_AFLG;
    public static int BLK_MAN_BFLG;
    public static int KEY_DAT;
    public static int K1;
    public static int SCORE1_A, SCORE1_B, SCORE2_A, SCORE2_B;
    public static int DSP_SEC, DSP_MIN, DSP_SCORE_A, DSP_SCORE_B, DSP_GRP,
            DSP_ROUND, DSP_VS_PLAYER;
    public static int HARF_TIME, KEEP_TIME;
    public static int PLAY_KEY_MODE;
    public static int GOAL_KIC;
    public static int GOAL_KIC2;
    public static int PAUSE_FLG;
    /**
     * These key codes equal the ASCII codes of their letters, for example 65 for A and 90 for Z.
     */
    public static final int A_K = 65;
    public static final int B_K = 66;
    public static final int C_K = 67;
    public static final int D_K = 68;
    public static final int E_K = 69;
    public static final int F_K = 70;
    public static final int P_K = 80;
    public static final int Q_K = 81;
    public static final int S_K = 83;
    public static final int W_K = 87;
    public static final int X_K = 88;
    public static final int Z_K = 90;
    public static final int ENT_K = 14;
    public static final int SPS_K = 32;
    public static final int UP_K = 10;
    public static final int DN_K = 11;
    public static final int SHIFT_K = 16;
    public static final int LT_K = 12;
    public static final int RT_K = 13;
    public static final int NUM1 = 1;
    public static final int NUM2 = 2;
    public static final int NUM3 = 3;
    public static final int NUM4 = 4;
    public static final int NUM5 = 5;
    public static final int NUM6 = 6;
    public static final int NUM7 = 7;
    public static final int NUM8 = 8;
    public static final int NUM9 = 9;
    public static int LEVEL, HALF_MSG;

    public static int LEVEL_S;
    public static int HANNOU, KPHANNOU, HANNOU_C, KPHAN_C;
    public static int A_UNIFORM, B_UNIFORM, NATION2;
    public static int GAME_C;
    public static int LOAD_PLY_BMP_FLG;
    public static int THROW_CORNER_TM;
    public static int TEST_MODE, TEST_MODE2, GameEndProcF, CENTER_VIEW,
            TEST_MAT;
    public static int KANKI_GOAL_AB;
    public static int KANKI_F;
    public static int GOAL_AB;
    public static int KEY_MSG_SIZE;
    public static int EXTRA_MODE = 0;
    public static int WINING_F, WINING_TM;
    public static int ORG_SEC;
    public static int PK_OK_A[];
    public static int PK_OK_B[];
    public static int KEY_TEST;

    public static int OPEN_TIME, OPEN_TIMER, OPEN_F;
    public static int ERR_NO, BALL_STOP_TM;
    public static int BALL_CNT, BALL_CNT2, BALL_PLYER, BALL_PLYER2;
    public static int DSP_CHG, KEY_OK;

    public static int KICKER, KICKER2;
    public static int KANSEI_CNT;
    public static int A_Shoot_Time;
    public static int B_KICK_TIM;

    public static PLAYER aplay[];
    public static PLAYER bplay[];
    public static PLAYER ball;
    public static PLAYER ballold;
    public static int OLD_X[];
    public static int OLD_Y[];
    public static int FW_SPD[];
    public static int MF_SPD[];
    public static int DF_SPD[];
    public static int FW_TEC[];
    public static int MF_TEC[];
    public static int DF_TEC[];
    public static int FW_PHS[];
    public static int MF_PHS[];
    public static int DF_PHS[];
    public static int CNT_PLYER = 1;
    public static int B_BGETA[];
    public static int B_BDOT[];
    public static int DECI_A_SIDE, DECI_B_SIDE;
    public static int LAST_LINE, OFFSIDE_PLYA[], OFFSIDE_PLYB[];

    public static int KICK_OFF;

    public static int BALL_DLY_TM;
    public static int BALL_DLY_MAN;
    public static int BALL_DLY_KICK;
    public static int DLY_MAN_DIR;

    public static int ROB_AKEPPER_TM, ROB_BKEPPER_TM;

    public static int RobModFlag = 0;
    public static int KickKeyFlag = 0;
    public static int KickKeyDirF = 0;
    public static int KickPlayer = 0;
    public static int LongKickKeyOnTm = 0;
    public static int ShortKickKeyOnTm = 0;
    public static int DebugModeF = 0;
    public static int YOSEN_CHIKU;
    public static int S_PLAY_FLG = 0;
    public static int S_ROUND = 0;
    public static int S_PLAY_OFF = 0;
    public static int S_EXTRA_MODE = 0;
    public static int S_player_vs_team_no = 0;

    /**
     * A single Random instance is shared by every user of this class.
     */
    public static Random Rand=new  Random();

    char SAVE_CHK_F;
    char[] WRK_BUF;

 /**
  * Allocates every array the other routines index, so it must run before init_work, WorkInit or
  * game(); until then these static fields are null. The player arrays hold 12 entries, but the
  * routines here only touch slots 0 to 10.
  */
 static public void MakeAiDimension(){
        aplay=new PLAYER[12];
        bplay=new PLAYER[12];
        for(int i=0;i<12;i++){
            aplay[i]=new PLAYER();
            bplay[i]=new PLAYER();
        }
        ball=new PLAYER();
        ballold=new PLAYER();
        // OLD_X and OLD_Y use slots 0 to 10 for aplay, 11 to 21 for bplay, and 22 and 23 for the
        // ball.
        OLD_X=new int[24];
        OLD_Y=new int[24];
        FW_SPD=new int[3];
        MF_SPD=new int[3];
        DF_SPD=new int[4];
        FW_TEC=new int[3];
        MF_TEC=new int[3];
        DF_TEC=new int[4];
        FW_PHS=new int[3];
        MF_PHS=new int[3];
        DF_PHS=new int[4];
        B_BGETA=new int[11];
        B_BDOT=new int[11];
        // These tables are sized for 10 entries per list; any schedule code must keep its indices
        // below 10.
        vs_team_no=new int[10];
        vs_team=new int[10][10];
        vs_team_no2=new int[10];
        vs_team2=new int[10][10];
        taisen_flg=new int[10];
        taisen_flg2=new int[10];
        taisen_score=new int[10];
        taisen_score2=new int [10];
        Kten=  new int[11];
        T_no=  new int[11];
        Gl=    new int[11];
        Los=   new int[11];
        J_no=  new int[11];
        W_Team=new int[6][10];
        G_Team=new int[4][4];
        T1_Team=new int[4][2];
        T2_Team=new int[2][2];
        F_Team= new int[2];
        // PK_OK_A and PK_OK_B hold 200 entries each, which caps any per-kick record written into
        // them.
        PK_OK_A=new int[200];
        PK_OK_B=new int[200];
        OFFSIDE_PLYA=new int[11];
        OFFSIDE_PLYB=new int[11];
 }

    /**
     * The flag argument is ignored, and the method always returns 0.
     */
    public static
    int init_work(int flag) {
        StartFlag=0;
        BALL_PLYER = 2;
        BALL_PLYER2 = 2;
        STRONG = 0;
        CNT_PLYER = 1;
        GameEndProcF = 0;
        return(0);
    }
    /**
     * Resets a match. The schedule is built only while PLAY_FLG is below 2, so later matches in
     * the same run keep their schedule and ROUND_NO. set_strong must run before player_ini,
     * because player_ini reads STRONG.
     */
    public static
    void WorkInit() {
        CENTER_VIEW = 24;
        LEVEL = 3;
        HALF_MSG = 0;
        GameEndProcF = 0;
        EXTRA_MODE = 0;
        if (PLAY_FLG < 2) {
            TEST_MAT = 0;
            PLAY_OFF = 0;
            ROUND_NO = 0;
            mk_yosen_schedule();
            // Setting PLAY_FLG to 2 here stops the next WorkInit from rebuilding the schedule.
            PLAY_FLG = 2;
        }

        make_time();

        set_strong();

        player_ini();
    }

    /**
     * Places both teams for a kick-off and derives the B side's per-player speed and the reaction
     * values from STRONG and the B side's speed tables.
     */
    static
    void player_ini() {
        int i;

        KickKeyFlag = 0;
        KickKeyDirF = 0;
        KickPlayer = 0;

        BGETA = 20;

        // STRONG 4 gives BDOT 8, and the step below lowers it to 7.
        BDOT = STRONG + 4;

        AGETA = STRONG + 2;

        if (STRONG > 3) {
            AGETA += 2;
            BDOT--;
        }
        // Whatever the block above set, AGETA ends up as STRONG + 1, or STRONG when STRONG is 3.
        AGETA = STRONG + 1;
        if (STRONG == 3) {
            AGETA--;
        }

        // A STRONG value outside 0 to 5 calls no set_b_player_par, and the speed tables keep their
        // earlier contents.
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
                break;
        }

        B_BGETA[0] = (BGETA);
        for (i = 8; i < 11; i++) {
            B_BGETA[i] = (BGETA);
        }
        for (i = 5; i < 8; i++) {
            B_BGETA[i] = (BGETA);
        }
        for (i = 1; i < 5; i++) {
            B_BGETA[i] = (BGETA);
        }

        // Slot 0 gets BDOT. Forwards fill slots 8 to 10 from FW_SPD, midfielders 5 to 7 from
        // MF_SPD, and defenders 1 to 4 from DF_SPD.
        B_BDOT[0] = (BDOT);
        // A speed value n in 0 to 6 becomes n + 4 (2 gives 6). A value outside that range leaves
        // the slot's previous B_BDOT entry unchanged.
        for (i = 8; i < 11; i++) {
            switch (FW_SPD[i - 8]) {
                case 0:
                    B_BDOT[i] = (4);
                    break;
                case 1:
                    B_BDOT[i] = (5);
                    break;
                case 2:
                    B_BDOT[i] = (6);
                    break;
                case 3:
                    B_BDOT[i] = (7);
                    break;
                case 4:
                    B_BDOT[i] = (8);
                    break;
                case 5:
                    B_BDOT[i] = (9);
                    break;
                case 6:
                    B_BDOT[i] = (10);
                    break;
            }
        }
        for (i = 5; i < 8; i++) {
            switch (MF_SPD[i - 5]) {
                case 0:
                    B_BDOT[i] = (4);
                    break;
                case 1:
                    B_BDOT[i] = (5);
                    break;
                case 2:
                    B_BDOT[i] = (6);
                    break;
                case 3:
                    B_BDOT[i] = (7);
                    break;
                case 4:
                    B_BDOT[i] = (8);
                    break;
                case 5:
                    B_BDOT[i] = (9);
                    break;
                case 6:
                    B_BDOT[i] = (10);
                    break;
            }
        }
        for (i = 1; i < 5; i++) {
            switch (DF_SPD[i - 1]) {
                case 0:
                    B_BDOT[i] = (4);
                    break;
                case 1:
                    B_BDOT[i] = (5);
                    break;
                case 2:
                    B_BDOT[i] = (6);
                    break;
                case 3:
                    B_BDOT[i] = (7);
                    break;
                case 4:
                    B_BDOT[i] = (8);
                    break;
                case 5:
                    B_BDOT[i] = (9);
                    break;
                case 6:
                    B_BDOT[i] = (10);
                    break;
            }
        }

        // Only slots 0 to 10 are reset. The A side starts with houkou 6 and the B side with 4.
        for (i = 0; i < 11; i++) {
            aplay[i].spd = 0;
            aplay[i].sts = 3;
            aplay[i].houkou = 6;
            aplay[i].chg = 0;

            bplay[i].spd = 0;
            bplay[i].sts = 3;
            bplay[i].houkou = 4;
            bplay[i].chg = 0;
        }

        aplay[0].pos_x = (LX1 + 10);
        aplay[0].pos_y = (CYY);
        aplay[1].pos_x = (LX1 + 180);
        aplay[1].pos_y = (CYY - 150);
        aplay[2].pos_x = (LX1 + 180);
        aplay[2].pos_y = (CYY + 30);
        aplay[3].pos_x = (LX1 + 180);
        aplay[3].pos_y = (CYY + 150);
        aplay[4].pos_x = (LX1 + 180);
        aplay[4].pos_y = (CYY - 30);
        aplay[5].pos_x = (LX1 + 300);
        aplay[5].pos_y = (CYY - 150);
        aplay[6].pos_x = (LX1 + 300);
        aplay[6].pos_y = (CYY + 30);
        aplay[7].pos_x = (LX1 + 300);
        aplay[7].pos_y = (CYY + 150);
        // GOAL_AB picks which side is placed in the centre circle. With GOAL_AB 0, bplay[8] starts
        // with sts 0, BALL_PLYER becomes 11 and KICK_OFF becomes 1. Otherwise aplay[8] starts with
        // sts 0, BALL_PLYER becomes 0 and KICK_OFF becomes 0.
        if (GOAL_AB == 0) {
            aplay[8].pos_x = (CX - 16);
            aplay[8].pos_y = (CYY - 100);
            aplay[9].pos_x = (CX - 16 - 70);
            aplay[9].pos_y = (CYY);
            aplay[10].pos_x = (CX - 16);
            aplay[10].pos_y = (CYY + 100);
            BALL_PLYER = 11;
        } else {
            aplay[8].pos_x = (CX - 20);
            aplay[8].pos_y = (CYY - 10);
            aplay[8].sts = 0;
            aplay[9].pos_x = (CX - 16);
            aplay[9].pos_y = (CYY);
            aplay[10].pos_x = (CX - 30);
            aplay[10].pos_y = (CYY + 100);
        }
        // CNT_PLYER is set to 11 on both branches, whichever side kicks off.
        CNT_PLYER = 11;

        bplay[0].pos_x = (LX2 - 22 - 4);
        bplay[0].pos_y = (CYY);
        bplay[1].pos_x = (LX2 - 180 - 16);
        bplay[1].pos_y = (CYY - 150);
        bplay[2].pos_x = (LX2 - 180 - 16);
        bplay[2].pos_y = (CYY + 10);
        bplay[3].pos_x = (LX2 - 180 - 16);
        bplay[3].pos_y = (CYY + 150);
        bplay[4].pos_x = (LX2 - 180 - 16);
        bplay[4].pos_y = (CYY - 30);
        bplay[5].pos_x = (LX2 - 300 - 16);
        bplay[5].pos_y = (CYY - 150);
        bplay[6].pos_x = (LX2 - 300 - 16);
        bplay[6].pos_y = (CYY + 30);
        bplay[7].pos_x = (LX2 - 300 - 16);
        bplay[7].pos_y = (CYY + 150);
        if (GOAL_AB == 0) {
            bplay[8].pos_x = (CX + 20);
            bplay[8].pos_y = (CYY - 10);
            bplay[8].sts = 0;
            bplay[9].pos_x = (CX + 4);
            bplay[9].pos_y = (CYY);
            bplay[10].pos_x = (CX + 30 - 16);
            bplay[10].pos_y = (CYY + 100);
        } else {
            bplay[8].pos_x = (CX + 16);
            bplay[8].pos_y = (CYY - 100);
            bplay[9].pos_x = (CX + 16 + 70);
            bplay[9].pos_y = (CYY);
            bplay[10].pos_x = (CX + 16);
            bplay[10].pos_y = (CYY + 100);
            BALL_PLYER = 0;
        }
        CNT_PLYER = 11;

        ball.pos_x = (CX - 4);
        ball.pos_y = (CYY);
        ball.spd = 0;

        GameActivity.OFF_ZONE = 0;
        KICKER = 0;
        PK_STAND_TM = 0;
        BALL_DLY_TM = 0;
        BALL_DLY_MAN = 0;
        BALL_DLY_KICK = 0;
        DLY_MAN_DIR = 0;

        // With STRONG 0, an A score above 2 drops KPHANNOU to 0 and a score above 5 drops HANNOU
        // to 1. With STRONG 2, a score above 3 drops HANNOU to 1. A STRONG value outside 0 to 5
        // leaves both at their previous values.
        switch (STRONG) {
            case 0:
                HANNOU = 2;
                KPHANNOU = 1;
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
                break;
            case 2:
                HANNOU = 2;
                if (GameActivity.SCORE_A > 3) {
                    HANNOU = 1;
                }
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
                break;
        }
        // HANNOU_C and KPHAN_C start equal to HANNOU and KPHANNOU.
        HANNOU_C = HANNOU;
        KPHAN_C = KPHANNOU;

        // For example, STRONG 2 gives 39.
        NATION2 = ((STRONG + 1) * 13);

        // This must follow the placement code above, since that code sets BALL_PLYER.
        OLD_CNT = BALL_PLYER;

        THROW_CORNER_TM = 0;

        ball.spd_h = 4;
        ball.spd = 2;
        ball.dir = 8;

        if (GOAL_AB == 0) {
            KICK_OFF = 1;
        } else {
            KICK_OFF = 0;
        }
    }

    /**
     * One frame. The snapshot is taken before any thinking or movement, so OLD_X and OLD_Y hold
     * the positions from before this frame.
     */
    static
    void game() {

        store_old_pos();

        get_lline();


        plya_think();

        // When DebugModeF is 1, the B side does not think on its own.
        if (DebugModeF != 1)
            plyb_think();

        plyer_chk();
        plyer_chk2();
        ball_chk();

        cnt_key();
        aply_delay_kick();

        cntplyer_chk();

        goal_chk();

        cntply_chk();

        plyer_spd_chk();

        // A nonzero result from cal_time ends the game inside this same frame, before the display
        // check below.
        int a=cal_time();
        if(a!=0) {
            game_end_proc();
        }
        if (DSP_CHG != 0) {
            // A DSP_CHG above 1 retakes the snapshot, so OLD_X and OLD_Y match the positions left
            // by this frame's changes.
            if (DSP_CHG > 1) {
                store_old_pos();
            }
            // DSP_CHG is cleared after it is handled, so each request sets DISP_FLAG only once.
            DSP_CHG = 0;
            GameActivity.DISP_FLAG = 1;
        }
    }

    static
    void store_old_pos() {
        int i;

        for (i = 0; i < 11; i++) {
            OLD_X[i] = aplay[i].pos_x;
            OLD_Y[i] = aplay[i].pos_y;
            OLD_X[i + 11] = bplay[i].pos_x;
            OLD_Y[i + 11] = bplay[i].pos_y;
        }
        // slot 22: ball raised by half its height, slot 23: ball on the ground
        OLD_X[22] = ball.pos_x;
        OLD_Y[22] = ball.pos_y - ball.pos_h / 2;
        OLD_X[23] = ball.pos_x;
        OLD_Y[23] = ball.pos_y;

        // Records which player was CNT_PLYER when these positions were saved.
        OLD_CNT2 = CNT_PLYER;
    }
}
