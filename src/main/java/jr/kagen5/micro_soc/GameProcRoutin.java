/*
 * Runs the match simulation and the competition around it, all through static fields shared with
 * GameActivity and MainActivity. Game10mTimerProc is the tick entry. On every tenth tick it calls
 * game(), which in a fixed order moves the computer players, settles who owns the ball, applies
 * the queued key, moves the ball, checks goals and out-of-play, and advances the clock. A penalty
 * shoot-out runs through game_pk instead. When a match ends, game_end_proc simulates the other
 * teams' matches, ranks the standings, and moves the player from the division league (PLAY_FLG 2)
 * to the group league (3) and then the knockout (4). MakeAiDimension must run first, because it
 * allocates every array.
 */
package jr.kagen5.micro_soc;

import java.util.Random;

/**
 * ゲーム内の演算、CPUの操作などゲーム進行のビジネス判定ロジックの多くを担当
 */
public class GameProcRoutin {
    /**
     * Current round index. In the leagues it is the column of vs_team that holds the player's next
     * match, and game_end_proc advances it. In the knockout (PLAY_FLG 4) the values 0, 1 and 2
     * make get_player_vs_team1 take the opponent from T1_Team, T2_Team and F_Team in turn.
     */
    public static int ROUND_NO; // ﾗｳﾝﾄﾞNO
    /**
     * Index of the last league round. mk_yosen_schedule sets it to cnt - 1, which is 5, or 7 for
     * the eight-team division; mk_gleag_schedule sets it to 3. game_end_proc treats the league as
     * finished when ROUND_NO + 1 equals it, so a six-team league plays rounds 0 to 4.
     */
    public static int ROUND_LAST;
    /**
     * Group (0 to 3) whose G_Team row holds the player's team, found by mk_gleag_schedule. It
     * stays 0 when the team is in no row. idm_grp_deci simulates every group except this one.
     */
    public static int GRP_NO;
    public static int SEL_FLG;
    public static int YOSEN_FLG;
    /**
     * Rank of each schedule slot, starting at 1. cal_juni1 and cal_juni2 give the same rank to
     * teams with equal points. recal_juni then splits those ties by goal difference and then by
     * goals scored. A value of 0 marks a slot that is not ranked yet.
     */
    public static int J_no[];
    /**
     * Team number (nation index + 1) that the schedule builders put in each slot. A 0 marks an
     * empty slot, and every caller skips such a slot.
     */
    public static int vs_team_no[];
    /**
     * vs_team[slot][round] holds the opponent's slot + 1 for that round, or 0 when there is no
     * match. Both builders write each pairing in both directions, so vs_team[a][r] == b + 1 goes
     * with vs_team[b][r] == a + 1.
     */
    public static int vs_team[][];
    /**
     * Team numbers of the four groups of four, drawn by set_group_leag and filled front to back by
     * set_grp. A 0 is an open place.
     */
    public static int G_Team[][];
    /**
     * T1_Team[group][0] and [1] hold each group's first and second. get_tounament_team1 pairs
     * group 0 with group 1 and group 2 with group 3, each first meeting the other group's second.
     */
    public static int T1_Team[][]; // ﾄｰﾅﾒﾝﾄ戦
    /**
     * Each row is one semi-final, T2_Team[k][0] against T2_Team[k][1]. mk_other_tounament1_decisio
     * fills it from the quarter-final winners.
     */
    public static int T2_Team[][]; // 準決勝
    /**
     * The two finalists, filled from the semi-final winners by mk_other_tounament2_decisio.
     */
    public static int F_Team[];
    /**
     * W_Team[division][k] lists the qualifiers of each of the five division leagues.
     * mk_player_dev_decision fills the player's row and mk_1dev_decisio fills the others.
     * set_group_leag draws the groups from rows 0 to 4.
     */
    public static int W_Team[][];
    /**
     * League points per slot: 3 for each win and 1 for each draw. cal_juni1 and cal_juni2 count
     * them from the result codes in TEAM_F_NaTeam_leag_vs.
     */
    public static int Kten[];
    /**
     * Team number of each slot, copied from vs_team_no when the standings are computed. The
     * ranking readers (get_juni_team, Chk_Next_step, dsp_juni) take teams from here.
     */
    public static int T_no[];
    /**
     * Goals scored by each slot's team over the league so far, read from TEAM_F_NaTeam_goal.
     */
    public static int Gl[];
    /**
     * Goal difference of each slot's team: goals scored minus goals conceded. recal_goal_los_juni
     * uses it as the first tie-break.
     */
    public static int Los[];

    public static int vs_team_no2[];
    public static int vs_team2[][];
    /**
     * Result list for the round being processed. Entry i records that team taisen_flg[i] played
     * team taisen_flg2[i], scoring taisen_score[i] to taisen_score2[i]. Entry 0 normally holds the
     * player's own match. TAISEN_C counts the filled entries, and mk_vs and mk_vs2 append at the
     * first entry whose taisen_flg is 0.
     */
    public static int taisen_flg[];
    public static int taisen_flg2[];
    public static int taisen_score[];
    public static int taisen_score2[];
    /**
     * Team number of the player's current opponent, set by set_strong. A 0 means the player has no
     * match this round. cal_time then puts the clock at zero, so each half ends on its first step.
     */
    public static int player_vs_team_no;

    /**
     * Holds 2 while the division league runs, 3 in the group league and 4 in the knockout.
     * game_end_proc sets 0 when the player goes out or wins the final. WorkInit starts a new
     * competition only while the value is below 2.
     */
    public static int PLAY_FLG; // 参加状態を記憶
    public static int SEL_FLG2;
    /**
     * Owner code of the last player to take the ball, in the same coding as BALL_PLYER. goal_chk,
     * coaner and throw_in compare it with 11 and 12 to decide which side restarts play.
     */
    public static int OLD_CNT;
    public static int OLD_CNT2;
    public static int OLD_CNT3;
    /**
     * Strength of the next pass(). The value 1 adds speed; 2 and 3 add speed and height. pass()
     * resets it to 0, so it affects one pass only.
     */
    public static int PASS_FLG1;
    public static int PASS_FLG2;
    /**
     * Number of schedule slots in the league now held in vs_team_no. mk_1dev_decisio and
     * mk_1grp_decisio overwrite it while they simulate other leagues.
     */
    public static int SEL_CHIIKU, SEL_FILE_BMP, TEAM_NUM, Sizen_vs_team;

    /**
     * Keeper hold countdown. When a keeper gets the ball it is set to 5. Game10mTimerProc lowers
     * it by one each game step while it is above 1, and the keeper kicks once it is 1, so the hold
     * lasts 4 steps.
     */
    public static int PLAY_WAI;

    public static int list_size;
    public static int wfile_size;
    public static int SIZE_OK;

    /**
     * Gate for Game10mTimerProc, which does nothing unless this is 1. init_work sets it back to 0.
     */
    public static int StartFlag = 0;
    /**
     * Opponent strength chosen by set_strong. player_ini scales BDOT, AGETA, reaction delays and
     * the B speed grades from it, and shots gain 3 speed when it is above 3. player_ini's switches
     * cover 0 to 5.
     */
    public static int STRONG = 0;
    /**
     * Team number of a playoff opponent. Chk_Next_step sets it when the player's rank is shared
     * across the qualifying line. While it is nonzero, set_strong takes it as the opponent in
     * place of the schedule.
     */
    public static int PLAY_OFF;
    /**
     * Counts timer ticks, up to a cap of 1000, while PLAY_KEY_MODE is 1.
     */
    public static int PLAY_KEY_TIME, PLAY_KEY_TIME2;

    /* 速度の加算値 */
    public static int BDOT, BGETA, AGETA;
    /* 判定用座標／フラグ */
    public static int CX, CCX, CYY, CCY;
    /**
     * Pitch bounds: LX1 and LX2 are the left and right goal lines, LY1 and LY2 the top and bottom
     * touchlines. Movers clamp to them, and goal_chk treats crossing them as a goal, goal kick,
     * corner or throw-in.
     */
    public static int LX1 = 0;
    public static int LY1 = 0;
    public static int LX2 = 0;
    public static int LY2 = 0;
    /**
     * Penalty kick counter. Even values are A-side kicks and odd values B-side kicks, and PK_CNT /
     * 2 is the round index into PK_OK_A and PK_OK_B. For example, PK_CNT 5 is B's third kick.
     */
    public static int PK_CNT;
    public static int PK_OK_F;
    /**
     * Goals scored by each side in the shoot-out. game_end_proc adds them to the match score once
     * the shoot-out is decided.
     */
    public static int PK_GOAL_A;
    public static int PK_GOAL_B;
    /**
     * Set by goal_chk_pk when a keeper stops a kick: 1 for an A kick, 2 for a B kick. pk_miss_proc
     * records the miss and sets up the next kick once PK_TIME has counted down.
     */
    public static int PK_MISS;
    /**
     * PK_TIME counts down from 100 after a save, and goal_chk_pk does nothing while it is nonzero.
     * PK_STAND_TM freezes the A keeper for 30 ticks after he switches dive side.
     */
    public static int PK_TIME, PK_STAND_TM;
    public static int OPEN_C;
    public static int F_Count, F_CountS, F_Time, F_Size;
    public static int P_Count, P_CountS, P_Time, P_Size;
    /**
     * Tenths of a second owed to the match clock. cal_time takes one second off the display for
     * every 10.
     */
    public static int TIMER_C;
    /**
     * Number of filled entries in the taisen result list. taisen() scans only this many entries.
     */
    public static int TAISEN_C;
    public static int SOUND_FLG, SOUND_STS;
    public static int LF_CNT, LF_STS;
    public static int RF_CNT, RF_STS;
    public static int O_CNT, O_D_C;
    public static int BLK_MAN_AFLG;
    public static int BLK_MAN_BFLG;
    /**
     * Key code waiting to be handled. cnt_key and cnt_key_pk copy it to K1 and clear it, so each
     * key is used by one game step only. Game10mTimerProc refills it from the held key
     * RENZOKU_KEY_F every 10 ticks while it is empty.
     */
    public static int KEY_DAT;            /* 鍵データ */
    /* キー処理 */
    public static int K1;
    /**
     * Goals per half. The 1 fields count goals while PLAY is 1, and the 2 fields count goals in
     * the second half and in extra time.
     */
    public static int SCORE1_A, SCORE1_B, SCORE2_A, SCORE2_B;
    /**
     * Copy of the finished match kept by game_end_proc: final score, round and opponent. The round
     * simulations put the player's match into entry 0 of the result list from these.
     */
    public static int DSP_SEC, DSP_MIN, DSP_SCORE_A, DSP_SCORE_B, DSP_GRP,
            DSP_ROUND, DSP_VS_PLAYER;
    /* 時間待ち */
    public static int HARF_TIME, KEEP_TIME;
    /**
     * Kick style. The value 2 makes shoot2 and shootx loft the ball (spd_h 5 or 9) at lower speed.
     * The value 1 makes the timer count PLAY_KEY_TIME.
     */
    public static int PLAY_KEY_MODE;
    /**
     * Countdown after a kick. plyer_chk lowers it only while the ball still moves and keeps
     * BALL_PLYER at 0 meanwhile, so the kicker cannot take the ball back at once. It is cleared as
     * soon as the ball stops.
     */
    public static int GOAL_KIC;
    /**
     * Stronger hold after a keeper's kick. While it is nonzero, plyer_chk only counts it down,
     * plyer_chk2 returns at once, and plyb_think does nothing but keep the B keeper's kick pose.
     */
    public static int GOAL_KIC2;
    public static int PAUSE_FLG;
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
    /**
     * LEVEL runs from 0 to 3 and WorkInit sets it to 3. In set_strong, LEVEL 0 gives the highest
     * STRONG. HALF_MSG picks the message shown during a wait: 1 when the second half starts, 2 for
     * extra time, 3 for penalties, 4 after a goal, 5 at full time and 6 after the final is won.
     * The timer clears it when HARF_TIME runs out.
     */
    public static int LEVEL, HALF_MSG; // ﾚﾍﾞﾙ

    public static int LEVEL_S;
    /**
     * Reaction delays of the B side. plyb_think re-plans its field players only every HANNOU + 1
     * calls, using HANNOU_C as the countdown. It re-plans its keeper every KPHANNOU + 1 calls,
     * using KPHAN_C. A value of 0 means every call.
     */
    public static int HANNOU, KPHANNOU, HANNOU_C, KPHAN_C;
    /**
     * Kit numbers chosen by set_strong for the player's side (A) and the opponent (B). They are
     * copied to GameActivity for drawing.
     */
    public static int A_UNIFORM, B_UNIFORM, NATION2;
    public static int GAME_C;
    public static int LOAD_PLY_BMP_FLG;
    public static int THROW_CORNER_TM;
    public static int TEST_MODE, TEST_MODE2, GameEndProcF, CENTER_VIEW,
            TEST_MAT;
    public static int KANKI_GOAL_AB;
    public static int KANKI_F;
    /**
     * Used by player_ini for the restart. With 0, aplay[10] starts on the ball (BALL_PLYER 11) and
     * KICK_OFF is set. With 1, the B forwards line up at the centre and BALL_PLYER is 0. goal_chk
     * sets 1 after a goal at the left line and 0 after one at the right line, and cal_time sets 1
     * for the second half.
     */
    public static int GOAL_AB;
    public static int KEY_MSG_SIZE;
    /**
     * Match phase: 0 normal time, 1 extra time, 2 shoot-out under way, 3 shoot-out decided. Values
     * above 1 switch Game10mTimerProc to the game_pk path.
     */
    public static int EXTRA_MODE = 0;
    public static int WINING_F, WINING_TM;
    public static int ORG_SEC;
    /**
     * Shoot-out record per round. Entry PK_CNT / 2 is 1 for a scored kick and 0 for a miss.
     * idm_pk_proc clears all 200 entries.
     */
    public static int PK_OK_A[];
    public static int PK_OK_B[];
    public static int KEY_TEST;

    public static int OPEN_TIME, OPEN_TIMER, OPEN_F;
    /**
     * BALL_STOP_TM counts timer ticks during which the ball is still, with spd and spd_h both 0.
     * Keepers go for a loose ball near their goal after 200 ticks, and after 1000 the nearest B
     * player kicks it away.
     */
    public static int ERR_NO, BALL_STOP_TM;
    /* ボールキック中判定フラグ */
    public static int BALL_CNT, BALL_CNT2, BALL_PLYER, BALL_PLYER2;                // ﾎﾞｰﾙ持ってる人
    /**
     * The value 1 asks for a redraw. Goals and restarts set 2 to 4, and game() then stores
     * positions again, so OLD_X and OLD_Y already hold the positions after players jump.
     */
    public static int DSP_CHG, KEY_OK;                   // 画面更新フラグ

    /* 操作プレイヤー */
    public static int KICKER, KICKER2;
    /**
     * Counts game steps while SOUND_FLG is 0. Every 300 steps it requests sound 4 if no other
     * sound is pending.
     */
    public static int KANSEI_CNT;
    /**
     * Set to 50 by LongKick and lowered once per timer tick. While it is above 0, plyer_chk and
     * plyer_chk2 skip the B side, so no B player can take the ball just after the player's long
     * kick.
     */
    public static int A_Shoot_Time;
    /**
     * Delay before the B penalty taker starts his run. player_for_pk_ini sets it to 40, and it
     * drops by one every shoot-out step.
     */
    public static int B_KICK_TIM;

    /* 選手／ボール／鍵入力 */
    public static PLAYER aplay[];          /* 選手データ配列 */
    /**
     * aplay and bplay have 12 entries each, and entries 0 to 10 are used. Entry 0 is the keeper
     * each side keeps in front of its goal. Owner codes refer to A player i as i + 1 and to B
     * player i as i + 12.
     */
    public static PLAYER bplay[];
    /**
     * pos_x and pos_y place the ball on the pitch, pos_h is its height, spd and dir are its
     * horizontal motion, and spd_h is its vertical speed.
     */
    public static PLAYER ball;             /* ボールデータ */
    public static PLAYER ballold;
    /**
     * Positions from before the current step, for the drawing side. Slots 0 to 10 are aplay, 11 to
     * 21 bplay, and 22 and 23 the ball.
     */
    public static int OLD_X[];
    public static int OLD_Y[];
    /**
     * Speed grades 0 to 6 of the B forwards (3 entries), midfielders (3) and defenders (4), set by
     * set_b_player_par. player_ini turns grade g into a step of g + 4 pixels in B_BDOT, for slots
     * 8 to 10, 5 to 7 and 1 to 4 respectively.
     */
    public static int FW_SPD[]; // 攻撃陣スピード
    public static int MF_SPD[]; // 中盤戦スピード
    public static int DF_SPD[]; // 防御陣スピード
    public static int FW_TEC[]; // 攻撃陣ﾃｸﾆｯｸ
    public static int MF_TEC[]; // 中盤戦ﾃｸﾆｯｸ
    public static int DF_TEC[]; // 防御陣ﾃｸﾆｯｸ
    public static int FW_PHS[];
    public static int MF_PHS[];
    public static int DF_PHS[];
    /* 操作プレイヤー番号 */
    public static int CNT_PLYER = 1;                              // controller no
    /**
     * Per B slot: make_bply sets spd to B_BGETA + 1 when the player moves, and B_BDOT is his step
     * in pixels. Slot 0 is the keeper.
     */
    public static int B_BGETA[];
    public static int B_BDOT[];
    /**
     * Shoot-out directions for each side, using the 1 to 9 direction codes. For a taker it is the
     * shot direction passed to shootx. For a keeper, 7 and 1 dive toward CYY - 50 and CYY + 50,
     * and 4 returns to the centre. A 0 means nothing is chosen yet.
     */
    public static int DECI_A_SIDE, DECI_B_SIDE;
    /**
     * LAST_LINE is the smallest x among the ball and the A field players, set by get_lline;
     * plyb_think places B defenders and the striker relative to it. The OFFSIDE arrays hold 1 for
     * each field player the check_offside routines found offside, and such players cannot take the
     * ball.
     */
    public static int LAST_LINE, OFFSIDE_PLYA[], OFFSIDE_PLYB[];

    /**
     * player_ini sets this to 1 when GOAL_AB is 0. The next b_shoot or b_shoot_s then draws a
     * random direction (7, 4 or 1, a third each) and clears it.
     */
    public static int KICK_OFF;

    /* キックディレイ */
    public static int BALL_DLY_TM;
    /**
     * Delayed kick. A nonzero BALL_DLY_TM means a kick is pending while the controlled player runs
     * to the ball. BALL_DLY_MAN is that player (1-based), BALL_DLY_KICK is the key to replay, and
     * DLY_MAN_DIR is his facing from chk_player_dir.
     */
    public static int BALL_DLY_MAN;
    public static int BALL_DLY_KICK;
    public static int DLY_MAN_DIR;

    /* ゴールキーパーの時間 */
    public static int ROB_AKEPPER_TM, ROB_BKEPPER_TM;

    /**
     * Toggled by SetRobModeF. While it is 1, LongKick lifts the ball with spd_h 9. Half time, full
     * time and the shoot-out set it back to 0.
     */
    public static int RobModFlag = 0;
    /**
     * Kick button request: 1 is long and 2 is short, set by SetLongKick and SetShortKick. cnt_key
     * or cnt_key_pk acts on it at the next game step and clears it.
     */
    public static int KickKeyFlag = 0;
    /**
     * Facing of the kicker when the kick key was pressed, used as the kick direction. In the
     * shoot-out it holds the direction the taker chose with keys 1, 4 or 7, and idm_pk_proc starts
     * it at 4.
     */
    public static int KickKeyDirF = 0;
    /**
     * Player (1-based) who held the ball when the kick key was pressed. LongKick and ShortKick
     * fire only if the same player is still the near-ball player.
     */
    public static int KickPlayer = 0;
    public static int LongKickKeyOnTm = 0;
    public static int ShortKickKeyOnTm = 0;
    /**
     * While this is 1, the B side is neither moved by plyb_think nor searched by plyer_chk2.
     */
    public static int DebugModeF = 0;
    /**
     * League whose standings are shown: the division number, or 10 for the group league.
     */
    public static int YOSEN_CHIKU;
    /**
     * Copies of the competition state that game_end_proc saves before it changes anything.
     */
    public static int S_PLAY_FLG = 0;
    public static int S_ROUND = 0;
    public static int S_PLAY_OFF = 0;
    public static int S_EXTRA_MODE = 0;
    public static int S_player_vs_team_no = 0;

    /**
     * Shared generator behind random(). Every simulated score and every random AI choice draws
     * from it.
     */
    public static Random Rand=new  Random();

    char SAVE_CHK_F;
    char[] WRK_BUF;

 /**
  * Allocates every array the match and schedule code reads; it must run before WorkInit, game() or
  * any schedule builder, since none of them allocate. Field tables get one entry per slot in use
  * (3 forwards, 3 midfielders, 4 defenders, 11 B slots), schedule tables 10 slots and 10 rounds,
  * and each shoot-out record 200 rounds.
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
        PK_OK_A=new int[200];
        PK_OK_B=new int[200];
        OFFSIDE_PLYA=new int[11];
        OFFSIDE_PLYB=new int[11];
 }

    /**
     * Resets the flags a new session starts from. StartFlag 0 keeps Game10mTimerProc idle until
     * the caller sets it to 1 again. CNT_PLYER 1 and the owner codes 2 are starting values that
     * player_ini overwrites. Returns 0.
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
     * Prepares a new match. It sets level 3, resets the clock to 3:00 through make_time, picks the
     * opponent, kits and strength through set_strong, and then lines the teams up with player_ini.
     */
    public static
    void WorkInit() {
        CENTER_VIEW = 24;
        LEVEL = 3;
        HALF_MSG = 0;
        GameEndProcF = 0;
        EXTRA_MODE = 0;
        // A schedule is built only when no competition is running. Setting PLAY_FLG to 2 keeps
        // later calls from drawing a new league over the one in progress.
        if (PLAY_FLG < 2) {
            TEST_MAT = 0;
            PLAY_OFF = 0;
            ROUND_NO = 0;
            mk_yosen_schedule();
            PLAY_FLG = 2;
        }

        make_time();

        // set_strong must come before player_ini, because player_ini reads STRONG for the speeds
        // and reaction delays.
        set_strong();

        player_ini();
    }

    /**
     * Puts both teams in kick-off formation and sets movement speeds and reaction delays from
     * STRONG. It runs at match start, after every goal, at each half and before extra time. The A
     * side lines up from LX1 and the B side mirrored from LX2 around CYY, and GOAL_AB decides
     * which side's forwards stand at the centre.
     */
    static
    void player_ini() {
        int i;

        KickKeyFlag = 0;
        KickKeyDirF = 0;
        KickPlayer = 0;

        // BGETA becomes the spd base of every B player below, so a moving B player shows motion
        // for 21 steps after his last move.
        BGETA = 20;

        // BDOT is the A side's and the B keeper's step, STRONG + 4, one less when STRONG is above
        // 3. STRONG 2 gives 6 and STRONG 5 gives 8.
        BDOT = STRONG + 4;

        AGETA = STRONG + 2;

        if (STRONG > 3) {
            AGETA += 2;
            BDOT--;
        }
        // AGETA ends as STRONG + 1, minus one when STRONG is 3. STRONG 3 gives 3 and STRONG 4
        // gives 5. cnt_key adds 2 or 3 to it for the controlled player's speed.
        AGETA = STRONG + 1;
        if (STRONG == 3) {
            AGETA--;
        }

        // Loads the B speed grades for this strength. A STRONG with no case leaves the grades from
        // the previous call.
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

        // Every B slot gets the same base, so position groups differ only in step size.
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

        // B steps: the keeper uses BDOT, and a field player's grade g becomes a step of g + 4. A
        // midfield grade of 5 gives 9 pixels per move. A grade outside 0 to 6 leaves the slot's
        // previous step.
        B_BDOT[0] = (BDOT);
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

        // Every player stops with sts 3. A players face 6 and B players face 4, toward the
        // opponent's half.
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

        // A formation: keeper 10 in front of LX1, four defenders at LX1 + 180, three midfielders
        // at LX1 + 300, spread 30 to 150 above and below CYY.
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
        // GOAL_AB 0 puts the A forwards just left of the centre and gives aplay[10] the ball;
        // otherwise they stand around the centre spot.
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
        // The A player on the ball at kick-off, aplay[10], starts as the controlled player.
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

        // The ball sits 4 left of the centre spot with no speed until the lift set further down.
        ball.pos_x = (CX - 4);
        ball.pos_y = (CYY);
        ball.spd = 0;

        // Clears the shot-zone flag and any pending kick or delayed kick, so nothing from before
        // the goal carries over.
        GameActivity.OFF_ZONE = 0;
        KICKER = 0;
        PK_STAND_TM = 0;
        BALL_DLY_TM = 0;
        BALL_DLY_MAN = 0;
        BALL_DLY_KICK = 0;
        DLY_MAN_DIR = 0;

        // Reaction delays ease with the score at low strength. At STRONG 0, once A has more than 2
        // goals the keeper reacts every call, and past 5 goals the field players re-plan every 2
        // calls in place of every 3.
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
        HANNOU_C = HANNOU;
        KPHAN_C = KPHANNOU;

        NATION2 = ((STRONG + 1) * 13);

        // The owner at kick-off counts as the last touch for the first restart decision.
        OLD_CNT = BALL_PLYER;

        THROW_CORNER_TM = 0;

        // The ball starts with a small lift (spd_h 4) and speed 2 in direction 8, so the first
        // ball_chk moves it 2 toward smaller y.
        ball.spd_h = 4;
        ball.spd = 2;
        ball.dir = 8;

        // KICK_OFF makes the next B kick pick a random direction.
        if (GOAL_AB == 0) {
            KICK_OFF = 1;
        } else {
            KICK_OFF = 0;
        }
    }

    /**
     * One game step, in a fixed order. store_old_pos runs first so the drawing side keeps the
     * positions from before the step. get_lline runs before plyb_think, which aims at LAST_LINE.
     * Possession is settled before ball_chk moves the ball, and key input after that, so kicks use
     * the current owner. goal_chk runs after all movement, and cal_time last.
     */
    static
    void game() {

        store_old_pos();

        get_lline();


        plya_think();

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

        // A nonzero return from cal_time means full time, and game_end_proc then moves the
        // competition on.
        int a=cal_time();
        if(a!=0) {
            game_end_proc();
        }
        // The values 2 to 4 come from goals and restarts that placed players directly; storing
        // again makes the old positions match the new ones.
        if (DSP_CHG != 0) {
            if (DSP_CHG > 1) {
                store_old_pos();
            }
            DSP_CHG = 0;
            GameActivity.DISP_FLAG = 1;
        }
    }

    /**
     * Saves every position before the step changes them. The ball is stored twice, once on the
     * ground and once raised by half its height, as the existing note says.
     */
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

        // Remembers which player was controlled before the step.
        OLD_CNT2 = CNT_PLYER;
    }


	/**
	 * Computer control of the A side. The keeper aplay[0] follows the ball in y within CYY ± 60,
	 * kicks after holding the ball, and goes for a loose ball near goal. The field players are
	 * steered to zone positions by make_aply, except the controlled player n = CNT_PLYER - 1, whom
	 * cnt_key moves. Offside players are pulled back, and set_aplyer_sts updates every pose at the
	 * end.
	 */
	static void plya_think(){
        int cc;
        int kps;
        int n, x, y;
        int ddy1, ddy2;

        // Keeper limits in y. In the first half he stops at CYY - 55 above and CYY + 40 below; in
        // the second half at CYY - 40 and CYY + 55.
        if (GameActivity.PLAY == 1){
            ddy1 = 5;
            ddy2 = 20;
        }else{
            ddy1 = 20;
            ddy2 = 5;
        }

        // chg marks players already moved this call; the clean-up loop below touches only those
        // left at 0.
        for(int i = 0; i< 11; i++){
            aplay[i].chg = 0;
        }

        // BALL_PLYER 1 means the A keeper holds the ball, so it is kept at his feet. When PLAY_WAI
        // reaches 1 he kicks toward 6. shoot(6) gives speed 13, plus 3 here makes 16, and
        // GOAL_KIC2 20 keeps anyone from taking it for 20 steps.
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
                BALL_PLYER = 0;
            }else if (PLAY_WAI == 0){
                PLAY_WAI = 5;
            }
        }else if (BALL_PLYER != 12){
            PLAY_WAI = 0;
        }

        // Kick pose for the A keeper, chosen by half.
        if (KICKER == 1){
            if (GameActivity.PLAY == 1){
                aplay[0].sts = 6;
            }else{
                aplay[0].sts = 4;
            }
        }
        // The rest runs only when no keeper is holding the ball.
        if (PLAY_WAI == 0){
            kps = 0;
            // The keeper goes for a ball lying still for over 200 ticks within 90 of his goal line
            // and 90 of the centre line. He steps BDOT on each axis and snaps onto the ball rather
            // than overshooting. kps = 1 then skips the other keeper rules.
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


            // Brings the keeper back inside CYY ± 60 one BDOT step at a time, clamping at the
            // edge.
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

            // Tracks the ball in y. When the next step would pass the ball, he stops on its row.
            // When the ball is within 30 rows and less than 30 ahead of him, he takes a dive pose
            // that depends on the half.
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

                // With the ball in the strip between LX1 + 10 and LX1 + 26 near the goal mouth,
                // the keeper steps out to LX1 + 26. Otherwise he returns to LX1 + 10.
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
            // n is -1 when no player is controlled, and then none of the field positioning runs.
            n=CNT_PLYER -1;

            if (n >= 0){
                //他のプレイヤーの位置を変更

                if ((aplay[1].pos_x > LX1 + 180) || (aplay[1].pos_y < CYY - 150) ){
                    // Each defender has a home spot at LX1 + 180 and is sent back when he leaves
                    // it. When the ball is behind that line he goes to the ball's x instead,
                    // unless the keeper is the controlled player.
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

                // Midfielders hold LX1 + 360 and push up to CX + 90 or CX + 120 when the ball is
                // beyond that line.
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

                // Striker aplay[9]. With the ball wide (outside CYY ± 60) and past CX + 140, he
                // runs along CYY 8 behind it, capped at LX2 - 52. With the ball central in the
                // right half, he closes in behind it. Otherwise he waits at CX + 180.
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
                // Wingers 8 and 10 close in behind the ball when it is on their side and in the
                // right half. Otherwise they wait at their outside posts.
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
                        make_aply(10, CX + 150, CYY + 240);
                    }
                }

                // The controlled player counts as moved, so the clean-up loop leaves him alone.
                aplay[n].chg = 1;

                // Clean-up for players not moved this call. A player left of LX1 + 20 and behind
                // the ball lines up with the ball's row, and everyone is kept between LY1 and LY2
                // - 5.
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

                // An offside player is sent toward a point 2 * BDOT further back. make_aply moves
                // him at most BDOT per call, so with BDOT 5 he drops 5 pixels per step until
                // check_offside_a clears.
                for(int i = 1; i< 11; i++){
                    OFFSIDE_PLYA[i] = check_offside_a(i);
                    if (OFFSIDE_PLYA[i] != 0){
                        make_aply(i, aplay[i].pos_x - (BDOT * 2), aplay[i].pos_y); //オフサイドの場合は少し下げる
                    }
                } //for(i=1;i<11;i++)
                set_aplyer_sts();
            }
        }
	}
	/**
	 * コンピュータが操作する敵方選手の思考・移動ルーチン。
	 *
	 * <ul>
	 *   <li>{@code plyb_think} : 敵方選手の状況判断・動作指示のトップルーチン</li>
	 *   <li>{@code make_bply}  : 敵方選手を指定座標へ移動させる</li>
	 *   <li>{@code make_aply}  : 味方選手を指定座標へ移動させる</li>
	 * </ul>
	 */



    // 敵方選手の思考ルーチン
    static void plyb_think() {
        // Computer control of the B side, the mirror of plya_think aimed at the left goal. The
        // keeper section runs every KPHANNOU + 1 calls and the field section every HANNOU + 1
        // calls. A player holding the ball hands over to dr_or_ps, and a loose ball is chased by
        // the nearest B player in range. The method returns early in test mode, during a delayed A
        // kick, during a keeper's kick, and while the A keeper holds the ball.
        int stop, j;
        int chk, dd1, dd2;
        int[] p = new int[12];

        if (TEST_MODE == 1) return;
        if (BALL_DLY_TM != 0) return;

        if (GameActivity.PLAY == 1) {
            dd1 = 5;
            dd2 = 20;
        } else {
            dd1 = 20;
            dd2 = 5;
        }
        // During the hold after a keeper's kick, only the B keeper's kick pose is kept.
        if (GOAL_KIC2 != 0) {
            if (KICKER == 12) {
                if (GameActivity.PLAY == 1) bplay[0].sts = 4;
                else bplay[0].sts = 6;
            }
            return;
        }
        if (BALL_PLYER == 1) return;
        for (j = 0; j < 11; j++) {
            bplay[j].chg = 0;
            p[j] = 0;
        }
        // BALL_PLYER 12 is the B keeper holding the ball. He kicks toward 4 when PLAY_WAI reaches
        // 1. shootb(4) gives speed 13, plus 4 makes 17.
        if (BALL_PLYER == 12) {   // Ｐｌａｙがボールを持っているとき
            ball.pos_x = bplay[0].pos_x;
            ball.pos_y = bplay[0].pos_y;
            DSP_CHG = 1;
            if (PLAY_WAI == 1) {          // キック!!
                bplay[0].sts = 3;
                bplay[0].spd = 0;
                bplay[0].houkou = 4;
                shootb(4);
                ball.spd = ball.spd + 4;
                ball.spd_h = 5;
                KICKER = 12;
                GOAL_KIC = 100;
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
            // The keeper re-plans only when KPHAN_C has run down to 0; otherwise it just counts
            // down.
            if (KPHAN_C == 0) {
                stop = 0;
                // The keeper goes for a loose ball lying still for over 200 ticks within 90 of the
                // right goal line and the centre line, snapping onto it. B_BDOT[0] below equals
                // this BDOT, set by player_ini.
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
                    stop = 1;
                    DSP_CHG = 1;
                }

                // キーパーがゴール前の範囲から外れていれば戻す
                if (stop == 0) {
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

                // Tracks the ball in y between CYY - 60 + dd1 and CYY + 60 - dd2, and dives when
                // the ball is within 30 rows and within 30 to his left.
                if (stop == 0) {
                    if (ball.pos_y < bplay[0].pos_y) {      // ボールが上にあるとき
                        bplay[0].houkou = 8;
                        bplay[0].spd = 10;
                        if (bplay[0].pos_y - B_BDOT[0] < ball.pos_y) {  // 次の移動でボールを越えるとき
                            bplay[0].pos_y = ball.pos_y;
                            bplay[0].spd = 0;
                            bplay[0].sts = 3;
                            bplay[0].chg = 1;
                        } else {
                            bplay[0].pos_y -= B_BDOT[0];
                        }
                        if (bplay[0].pos_y < CYY - 60 + dd1) {
                            bplay[0].pos_y = CYY - 60 + dd1;
                            bplay[0].spd = 0;
                            bplay[0].sts = 3;
                            bplay[0].chg = 1;
                        }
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
                        if (bplay[0].pos_y + B_BDOT[0] > ball.pos_y) {    // ボールと同じ行ときは、ボールに行く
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
                        if (ball.pos_y < bplay[0].pos_y + 30 && ball.pos_x > bplay[0].pos_x - 30) {
                            bplay[0].spd = 0;
                            bplay[0].chg = 1;
                            if (GameActivity.PLAY == 1) bplay[0].sts = 8;
                            else bplay[0].sts = 9;
                        }
                        DSP_CHG = 1;
                    }
                    // With the ball in the strip between LX2 - 38 and LX2 - 22 near the goal
                    // mouth, the keeper steps out to LX2 - 38. Otherwise he returns to LX2 - 22.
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

            // Field players re-plan only every HANNOU + 1 calls. With HANNOU 2 they act on one
            // call in three and hold still in between.
            if (HANNOU_C != 0) {
                HANNOU_C--;
                return;
            } else {
                HANNOU_C = HANNOU;
                int s;
                // Test mode: only the clearing of a long-still ball runs.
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
                // Clears KICKER2 once someone else owns the ball, so that player's next touch is a
                // fresh shot rather than a dribble.
                if (BALL_PLYER != 0 && BALL_PLYER != KICKER2) KICKER2 = 0;
                // Owner codes above 12 are B field players; dr_or_ps decides their pass, dribble
                // or shot.
                if (BALL_PLYER > 12) {
                    dr_or_ps();
                } else {
                    // Loose ball: srch_bply returns the nearest B player within Manhattan distance
                    // 50 as index + 1. A midfielder (s from 6 to 8) chases it if he is standing;
                    // otherwise anyone within 20 chases it. p[] marks a chaser so the zone rules
                    // below leave him.
                    if (BALL_PLYER == 0) {
                        s = srch_bply();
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

                    // Defenders 1 to 4 go to the ball when it enters their zone near the right
                    // goal.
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

                    // Midfielders not already chasing cover the ball in their zone, or fall back
                    // to fixed x near the centre (slot 6 to LAST_LINE + 240), keeping their y.
                    if (p[6] == 0) {
                        if (ball.pos_y > CYY - 81 && ball.pos_y < CYY + 81 && ball.pos_x < CX + 82 && ball.pos_x > CX - 82) {
                            make_bply(6, ball.pos_x + 2, ball.pos_y);
                        } else {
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

                    // Striker bplay[9] follows a central ball in the left half. When the ball is
                    // wide and deep he runs along CYY 8 ahead of it, no further left than LX1 +
                    // 42. Otherwise he waits 6 beyond LAST_LINE.
                    if (ball.pos_y > CYY - 31 && ball.pos_y < CYY + 31 && ball.pos_x > LX1 + 30 && ball.pos_x < CX) {
                        make_bply(9, ball.pos_x + 2, ball.pos_y);
                    }
                    else {
                        chk = 0;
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

                    // Wingers 8 and 10 attack a ball on their side in the left half, or wait 30
                    // beyond LAST_LINE at CYY ∓ 150.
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
                // Midfielders near the top or bottom edge (y below 70 or above 440) are pulled in
                // from within 100 of either goal line, or otherwise sent to the ball.
                for (j = 5; j < 8; j++) {
                    chk = 0;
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

                // Forwards (s above 8, slots 8 to 10) chase a loose ball that the search found
                // near them.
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

                // An offside B player is sent toward a point 2 * BDOT further right, moving one
                // B_BDOT step per call.
                for (j = 1; j < 11; j++) {
                    OFFSIDE_PLYB[j] = check_offside_b(j);
                    if (OFFSIDE_PLYB[j] > 0) make_bply(j, bplay[j].pos_x + BDOT * 2, bplay[j].pos_y);
                }

                // A ball still for more than 1000 ticks is kicked left at speed 7 by any B player
                // within 20 of it.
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
        // A negative slot, such as CNT_PLYER - 1 when nobody is controlled, is ignored.
        if (n<0) return;

        sx = 0;
        sy = 0;
        ox = bplay[n].pos_x;
        oy = bplay[n].pos_y;
        // The distances to the target decide the facing at the end, when both axes moved.
        if (ox > x) dx = ox - x;
        else dx = x - ox;
        if (oy > y) dy = oy - y;
        else dy = y - oy;

        ps = 0;
        // Goal-mouth guard. When the target row lies in the goal band (Y_G1 - 8 to Y_G2 + 24, 12
        // lower in the second half), x is kept 4 inside the two keepers and y stays as it is.
        // Field players therefore never walk past a keeper into the goal.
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
        // Marks the player as moved, so plyb_think's later rules and the offside push work from
        // this move.
        bplay[n].chg = 1;
        if (x < bplay[n].pos_x) {              // 左に行く
            if (chk_pos(n + 11, bplay[n].pos_x - 1, bplay[n].pos_y) == 0) {
                bplay[n].pos_x -= B_BDOT[n];
                if (bplay[n].pos_x < LX1) bplay[n].pos_x = LX1;
                bplay[n].spd = B_BGETA[n] + 1;
                sx = 4;
                DSP_CHG = 1;
                ps = 1;
            }
        }
        if (x > bplay[n].pos_x) {              // 右に行く
            if (chk_pos(n + 11, bplay[n].pos_x + 1, bplay[n].pos_y) == 0) {
                // After a step left in the same call, the step right is one pixel shorter, so a
                // player who overshoots does not swing back by a full step.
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

        // If the vertical steps cancelled out, the facing comes from x alone.
        if (sy != 0 && sx != 0 && oy == bplay[n].pos_y) sy = 0;

        if (sx != 0) bplay[n].houkou = sx;
        if (sy != 0) bplay[n].houkou = sy;

        // When both axes moved, the longer distance picks the facing. A target 30 away in x and 10
        // in y makes him face 4 or 6.
        if (sx != 0 && sy != 0) {
            if (dx > dy) bplay[n].houkou = sx;
        }

        // A player who did not move gets spd 0, so plyer_spd_chk and the pose code treat him as
        // standing.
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

        // As in make_bply, a negative index does nothing. This version moves every A player by
        // BDOT and sets spd to AGETA + 1.
        if (n<0) return;

        sx = 0;
        sy = 0;
        ox = aplay[n].pos_x;
        oy = aplay[n].pos_y;

        // Same goal-mouth guard as make_bply, based on the two keepers' x.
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
            if (chk_pos(n, aplay[n].pos_x, aplay[n].pos_y + 1) == 0) {
                aplay[n].pos_y += BDOT;
                if (aplay[n].pos_y > LY2) aplay[n].pos_y = LY2;
                aplay[n].spd = AGETA + 1;
                sy = 2;
                DSP_CHG = 1;
            }
        }

        // If the vertical steps cancelled out, the facing comes from x alone.
        if (sy != 0 && sx != 0 && oy == aplay[n].pos_y) sy = 0;

        if (sx != 0) aplay[n].houkou = sx;
        if (sy != 0) aplay[n].houkou = sy;

        // The controlled player keeps his speed even when this call did not move him, so his
        // key-driven motion in cntplyer_chk goes on.
        if (oy == aplay[n].pos_y && ox == aplay[n].pos_x) {
            if (n != CNT_PLYER - 1) aplay[n].spd = 0;
        }
    }
	// Routines that move players and the ball, and decide which player controls the ball.

	
	static void make_aplyx(int i,int x,int y){
		// アプレイヤー毎の動作を設定します
		if(i<0){
			return ;
		}
		// Like make_aply, but with a fixed 12-pixel step, spd AGETA + 5 and no goal-mouth guard.
		int nextX=0;
		int nextY=0;

		int OX=aplay[i].pos_x;
		int OY=aplay[i].pos_y;
		aplay[i].chg =1;
		if( x <aplay[i].pos_x ){
			if(chk_pos(i,aplay[i].pos_x -1, aplay[i].pos_y) ==0){
				aplay[i].pos_x -= 12;
				if(aplay[i].pos_x<LX1)aplay[i].pos_x =LX1;
				aplay[i].spd =AGETA+5;
				nextX=4;
				DSP_CHG =1;
			}
		}
		if( x >aplay[i].pos_x ){
			if(chk_pos(i,aplay[i].pos_x +1, aplay[i].pos_y) ==0){
				aplay[i].pos_x += 12;
				if(aplay[i].pos_x>LX2)aplay[i].pos_x =LX2;
				aplay[i].spd =AGETA+5;
				nextX=6;
				DSP_CHG =1;
			}
		}
		if( y <aplay[i].pos_y ){
			if(chk_pos(i,aplay[i].pos_x, aplay[i].pos_y-1) ==0){
				aplay[i].pos_y -= 12;
				if(aplay[i].pos_y<LY1)aplay[i].pos_y =LY1;
				aplay[i].spd =AGETA+5;
				nextY=8;
				DSP_CHG =1;
			}
		}
		if( y >aplay[i].pos_y ){
			if(chk_pos(i,aplay[i].pos_x, aplay[i].pos_y +1) ==0){
				aplay[i].pos_y += 12;
				if(aplay[i].pos_y>LY2)aplay[i].pos_y =LY2;
				aplay[i].spd =AGETA+5;
				nextY=2;
				DSP_CHG =1;
			}
		}
		if(nextY!=0  &&nextX!=0  &&OY==aplay[i].pos_y )	nextY=0;
		if(nextX!=0  )	aplay[i].houkou =nextX;
		if(nextY!=0  )	aplay[i].houkou =nextY;
		// A player who did not move stops, except the controlled one.
		if(OY==aplay[i].pos_y && OX ==aplay[i].pos_x && i!=CNT_PLYER -1 )	aplay[i].spd =0;
	}

	static int chk_pos(int me,int x,int y){
		// 位置をチェックします

		return 0;
	}

	/**
	 * Moves the ball one step. Height follows spd_h, which rises by the current value and drops by
	 * one each call; once spd_h goes negative the ball falls until it lands at 0. From the ground
	 * with spd_h 5, the heights run 5, 9, 12, 14, 15, 14, 12, 9, 5, 0.
	 */
	static void ball_chk(){
		// ボールの位置を調整します
		if(ball.spd_h > -1){
			ball.pos_h=(ball.pos_h +ball.spd_h) ;
			ball.spd_h--;
		}
		if(ball.spd_h < 0){
			if(ball.pos_h != 0)	ball.pos_h +=ball.spd_h;
			ball.spd_h--;
		}
		// Landing clamps height and vertical speed to 0, so a negative height never reaches the
		// draw code.
		if((ball.pos_h < 0) || (ball.pos_h ==0)){
			ball.spd_h =0;
			ball.pos_h =0;
		}


		// Straight directions move spd pixels on one axis. Diagonals move spd on both axes, so
		// they travel further per step than a straight kick of the same speed.
		if(ball.spd !=0){

			switch(ball.dir){
			case 2:
				ball.pos_y += ball.spd ;
				break;
			case 8:
				ball.pos_y -= ball.spd ;
				break;
			case 6:
				ball.pos_x += ball.spd ;
				break;
			case 4:
				ball.pos_x -= ball.spd ;
				break;
			case 9:
				ball.pos_x += ball.spd ;
				ball.pos_y -= ball.spd ;
				break;
			case 3:
				ball.pos_x += ball.spd ;
				ball.pos_y += ball.spd ;
				break;
			case 1:
				ball.pos_x -= ball.spd ;
				ball.pos_y += ball.spd ;
				break;
			case 7:
				ball.pos_x -= ball.spd ;
				ball.pos_y -= ball.spd ;
				break;
			}
			DSP_CHG =1;
			// Speed falls by one every BALL_CNT2 steps on the ground and every BALL_CNT2 + 10 in
			// the air. With BALL_CNT2 2, a ground kick at speed 13 stops after 26 steps, having
			// covered 2 × (13 + 12 + ... + 1) = 182 pixels.
			if(ball.spd_h >0){
				BALL_CNT--;
				if(BALL_CNT < 1){
					ball.spd--;
					BALL_CNT=BALL_CNT2 +10;
				}
			}else{
				BALL_CNT--;
				if(BALL_CNT < 1){
					ball.spd--;
					BALL_CNT=BALL_CNT2 ;
				}
			}

		}
	}
	

	/**
	 * Moves the controlled player by his key-set speed along dir, then slows him by one. A key
	 * press that sets spd 5 therefore carries him 5 + 4 + 3 + 2 + 1 = 15 pixels unless another key
	 * renews it. Nothing happens when no player is controlled or he is standing.
	 */
	static void cntplyer_chk(){
		// ブレイヤーの動作のチェックをします
		int c=CNT_PLYER -1;
		if ((c<0) || (aplay[c].spd ==0 )) {
			return ;
		}else{

			int OX=aplay[c].pos_x;
			int OY=aplay[c].pos_y;
			switch(aplay[c].dir){
			case 2:
				aplay[c].pos_y += aplay[c].spd ;
				break;
			case 8:
				aplay[c].pos_y -= aplay[c].spd ;
				break;
			case 6:
				aplay[c].pos_x += aplay[c].spd ;
				break;
			case 4:
				aplay[c].pos_x -= aplay[c].spd ;
				break;
			case 9:
				aplay[c].pos_x += aplay[c].spd ;
				aplay[c].pos_y -= aplay[c].spd ;
				break;
			case 3:
				aplay[c].pos_x += aplay[c].spd ;
				aplay[c].pos_y += aplay[c].spd ;
				break;
			case 1:
				aplay[c].pos_x -= aplay[c].spd ;
				aplay[c].pos_y += aplay[c].spd ;
				break;
			case 7:
				aplay[c].pos_x -= aplay[c].spd ;
				aplay[c].pos_y -= aplay[c].spd ;
				break;
			}
			
			
			// Same goal-mouth guard as make_aply. Inside the goal band he is kept 4 inside both
			// keepers and his y is restored.
			if (GameActivity.PLAY != 2){
				if ((aplay[c].pos_y > GameActivity.Y_G1 - 8) && (aplay[c].pos_y < GameActivity.Y_G2 + 24)) {
					if(aplay[c].pos_x < (aplay[0].pos_x  + 4)){
						aplay[c].pos_x = aplay[0].pos_x  + 4;
						aplay[c].pos_y = OY;
					}
					if (aplay[c].pos_x > (bplay[0].pos_x  - 4)) {
						aplay[c].pos_x = bplay[0].pos_x  - 4;
						aplay[c].pos_y = OY;
					}
				}
			}else{
				if ((aplay[c].pos_y > GameActivity.Y_G1 - 8 + 12) && (aplay[c].pos_y < GameActivity.Y_G2 + 24 + 12)) {
					if(aplay[c].pos_x < (aplay[0].pos_x  + 4)){
						aplay[c].pos_x = aplay[0].pos_x  + 4;
						aplay[c].pos_y = OY;
					}
					if (aplay[c].pos_x > (bplay[0].pos_x  - 4)) {
						aplay[c].pos_x = bplay[0].pos_x  - 4;
						aplay[c].pos_y = OY;
					}
				}
			}
			
			DSP_CHG =1;
			aplay[c].spd--;
			// Vertical limits for the controlled player: at least 54, and at least 54 short of
			// CCY.
			if(aplay[c].pos_y<54)aplay[c].pos_y =54;
			if(CCY-aplay[c].pos_y<54)aplay[c].pos_y =CCY-54;
	

		}
	}

	/**
	 * LAST_LINE starts from the ball's x, so it is never right of the ball; keepers are left out.
	 */
	static void get_lline(){
		// ボールと味方フィールドプレイヤーの中で最も小さいX座標をラストラインにします
		LAST_LINE=ball.pos_x;
		for (int i=1;i<11;i++){
			if(aplay [i].pos_x<LAST_LINE){
				LAST_LINE=aplay [i].pos_x;
			}
		}
	}
	
	/**
	 * Decides who owns the ball. The nearest player inside a box of ±idx around the ball takes it,
	 * provided the ball is below height 10 and the player is not offside. A players win over B,
	 * and B is searched only when no A player qualified. The result goes to BALL_PLYER as 0 for
	 * none, 1 to 11 for aplay index + 1, and 12 to 22 for bplay index + 12. An A owner becomes the
	 * controlled player and pushes the ball along as he runs.
	 */
	static void plyer_chk(){
		// 誰がボールを持っているか調べます ボールか画面に設定します
		int dd=400;
		int mdli=0;int x1,y1,x2,y2,x3,y3;
		int idx=0;
		int c;
		// While a keeper-reach timer is set, nobody may own the ball.
		if(ROB_BKEPPER_TM !=0) { BALL_PLYER =0; return ;}
		if(GOAL_KIC2!=0) { GOAL_KIC2--; return ;}
		// After a kick the ball stays ownerless while it still moves. A stopped ball clears
		// GOAL_KIC at once, so it can be picked up.
		if(GOAL_KIC !=0) {  

			if(ball.spd!=0){ 
				GOAL_KIC --; BALL_PLYER=0; 
				return ;
			}
			GOAL_KIC =0;
		}
		// The box half-size is 10, or 14 against strong opponents (STRONG 4 and above), so those B
		// players pick up the ball more easily.
		if(STRONG < 4)idx=10; else idx=14;

		mdli=BALL_PLYER ;
			x1=ball.pos_x ;
			y1=ball.pos_y ;
			x2=ball.pos_x -idx;
			y2=ball.pos_y -idx;
			x3=ball.pos_x +idx;
			y3=ball.pos_y +idx;
			dd=400;
			BALL_PLYER=0;
			int XX1=x2 ;
			int YY1=y2 ;
			int XX2=x3 ;
			int YY2=y3 ;
			// In the second half every position is mirrored (x becomes CCX - x, y becomes CCY -
			// y), and the box corners are swapped so that x2 < x3 still holds. With CCX 800, a
			// ball at x 100 and idx 10, the box runs from 690 to 710.
			if(GameActivity.PLAY ==2){
				x1 = CCX-x1;
				y1 = CCY-y1;
				x2 = CCX-x2;
				y2 = CCY-y2;
				x3 = CCX-x3;
				y3 = CCY-y3;
				XX1 =x2 ;
				YY1 =y2 ;
				XX2 =x3 ;
				YY2 =y3 ;
				x2=XX2;
				y2=YY2;
				x3=XX1;
				y3=YY1;
			}
			for (int i=0;i<11;i++){
				int xx2,yy2;
				if(GameActivity.PLAY ==2){
					xx2=aplay [i].pos_x ;
					yy2=aplay [i].pos_y ;
				}else{
					xx2=aplay [i].pos_x ;
					yy2=aplay [i].pos_y ;
				}
				if(GameActivity.PLAY ==2){
					xx2 =CCX-xx2;
					yy2 =CCY-yy2;
				}
				

				// A players are tested 5 pixels lower than their stored y.
				yy2+=5;
				if((xx2 >x2)  &&(xx2 <x3)  
						&&(yy2 >y2) &&(yy2 <y3) ){
					xx2=x1-xx2 ;
					yy2=y1-yy2;
					// Picks the smallest squared distance. dd starts at 400 (20 squared), which
					// any point inside the box beats.
					if(dd>xx2*xx2+yy2*yy2){
						if((ball.pos_h <10 )  &&(OFFSIDE_PLYA[i] ==0)){
							dd=xx2*xx2+yy2*yy2 ;
							OLD_CNT=i + 1;
							BALL_PLYER =OLD_CNT;
						}
					}
				}

			}
			// dd still 400 means no A player qualified. B then gets a chance, unless A_Shoot_Time
			// still blocks B after a long kick.
			for (int i=0;i<11;i++){
				if((dd==400) &&(A_Shoot_Time  <=0  )){
					int xx2,yy2;
					if(GameActivity.PLAY    ==2){
						xx2=bplay [i].pos_x ;
						yy2=bplay [i].pos_y ;
					}else{
						xx2=bplay [i].pos_x ;
						yy2=bplay [i].pos_y ;
					}
					if(GameActivity.PLAY    ==2){
						xx2 =CCX-xx2;
						yy2 =CCY-yy2;
					}
					if((xx2 >x2)  &&(xx2 <x3)  
							&&(yy2 >y2) &&(yy2 <y3) ){
						xx2=x1-xx2 ;
						yy2=y1-yy2;
						if(dd>xx2*xx2+yy2*yy2){
							if((ball.pos_h <10 ) &&(OFFSIDE_PLYB[i] ==0))	{
								dd=xx2*xx2+yy2*yy2 ;
								OLD_CNT=i + 12;
								BALL_PLYER =OLD_CNT;
							}
						}
					}
				}
			}


			// A change of owner stops the ball dead at the new player's feet.
			if((BALL_PLYER !=mdli) &&(BALL_PLYER!=0 ))  ball.spd =0;


			// An A owner becomes the controlled player. When control changes, the ball is pulled
			// back to at most idx / 2 in front of him.
			if((BALL_PLYER  >0) &&(BALL_PLYER  <12)){

				mdli=CNT_PLYER ;
				CNT_PLYER =BALL_PLYER ;

				if(CNT_PLYER !=mdli){
					DSP_CHG  =1;
					c= CNT_PLYER  -1;
					if(c<0)return;
					if( ((ball.pos_x) )> (aplay [c].pos_x  +idx/2)){
						ball.pos_x =  (aplay [c].pos_x  +idx/2);
					}
				}

				c= CNT_PLYER  -1;
				if(c<0)return;
				// Dribbling: if the player's point (8 right, 8 below his stored position) is
				// inside the box, the ball is nudged ahead of him. The nudge is 3 + BDOT / 4
				// pixels in his facing, or 3 + BDOT / 2 when he faces 4, so with BDOT 5 it is 4,
				// or 5.
				int _x,_y;_x= aplay [c].pos_x +8; _y=aplay [c].pos_y +8;
				int	direc= aplay [c].houkou   ;
				// In the second half the point is mirrored and the facing is swapped with its
				// opposite (2 and 8, 4 and 6, 1 and 9, 3 and 7) to match.
				if(GameActivity.PLAY ==2){
					_x = CCX-_x;
					_y = CCY-_y;
					switch(direc ){
					case 2:
						direc=8;
						break;
					case 8:
						direc=2;
						break;
					case 6:
						direc=4;
						break;
					case 4:
						direc=6;
						break;
					case 9:
						direc=1;
						break;
					case 3:
						direc=7;
						break;
					case 1:
						direc=9;
						break;
					case 7:
						direc=3;
						break;
					}
				}
				if( ((_x) >x2)  &&((_x) <x3)  &&((_y)>y2) &&((_y)<y3) ){
					
					switch(direc ){
					case 2:
						ball.pos_y+= 3+BDOT /4;
						break;
					case 8:
						ball.pos_y-=3+BDOT /4;
						break;
					case 6:
						ball.pos_x+= 3+BDOT /4;
						break;
					case 4:
						ball.pos_x-=3+BDOT /2;
						break;
					case 9:
						ball.pos_y-= 3	+BDOT /4;
						ball.pos_x+=3+BDOT /4;
						break;
					case 3:
						ball.pos_y+= 3+BDOT /4;
						ball.pos_x+=3+BDOT /4;
						break;
					case 1:
						ball.pos_y+= 3+BDOT /4;
						ball.pos_x-=3+BDOT /4;
						break;
					case 7:
						ball.pos_y-= 3+BDOT /4;
						ball.pos_x-=3+BDOT /4;
						break;
					}

				}
			}
			
	}
	
	/**
	 * Finds the player nearest the ball for kicking and control purposes, into BALL_PLYER2. The
	 * box is ±16 for A and ±14 for B, there is no height limit, and offside players are excluded.
	 * The key handlers and kick buttons act only when this player is the controlled one.
	 */
	static void plyer_chk2(){
		// 誰がボールの近くにいるか調べます
		int dd=400;
		// The local OLD_CNT hides the field of the same name, so this search leaves the field's
		// last-touch record unchanged.
		int x1,y1,x2,y2,x3,y3,OLD_CNT;
		if(GOAL_KIC2!=0) return ;
		// During a keeper's kick nothing is searched. During a normal kick the near-ball player is
		// cleared while the ball moves.
		if(GOAL_KIC !=0 && ball.spd !=0){ BALL_PLYER2 =0; return ;}

		int idx;
		idx=16;
			x1=ball.pos_x ;
			y1=ball.pos_y ;
			x2=ball.pos_x -idx;
			y2=ball.pos_y -idx;
			x3=ball.pos_x +idx;
			y3=ball.pos_y +idx;
			if(KEEP_TIME<0)
			{
			}else{
				BALL_PLYER2 =0;	 
			}
			int XX1=x2 ;
			int YY1=y2 ;
			int XX2=x3 ;
			int YY2=y3 ;
			OLD_CNT=0;
			
			if(GameActivity.PLAY ==2){
				x1 = CCX-x1;
				y1 = CCY-y1;
				x2 = CCX-x2;
				y2 = CCY-y2;
				x3 = CCX-x3;
				y3 = CCY-y3;
				XX1 =x2 ;
				YY1 =y2 ;
				XX2 =x3 ;
				YY2 =y3 ;
				x2=XX2;
				y2=YY2;
				x3=XX1;
				y3=YY1;
			}

			dd=400;
			for (int i=0;i<11;i++){
				int xx2,yy2;
				if(GameActivity.PLAY ==2){
					xx2=aplay [i].pos_x ;
					yy2=aplay [i].pos_y ;
				}else{
					xx2=aplay [i].pos_x ;
					yy2=aplay [i].pos_y ;
				}
				if(GameActivity.PLAY ==2){
					xx2 =CCX-xx2;
					yy2 =CCY-yy2;
				}
					yy2+=5;

				
				if((xx2 >x2)  &&(xx2 <x3)  
						&&(yy2 >y2) &&(yy2 <y3) ){
					xx2=x1-xx2 ;
					yy2=y1-yy2;
					// A near A player refreshes KEEP_TIME to 100. cnt_key resets it to 0 when the
					// player changes direction.
					if(dd>xx2*xx2+yy2*yy2){
						if((OFFSIDE_PLYA[i] ==0)){
							dd=xx2*xx2+yy2*yy2 ;
							OLD_CNT=i + 1;
							OLD_CNT3 =OLD_CNT;
							BALL_PLYER2=OLD_CNT3 ;
							if(KEEP_TIME<0)
							{
								
							}else{
								KEEP_TIME=100;
							}
						}
					}
				}

			}

			if(DebugModeF!=1){
				// The B search uses a ±14 box around the ball, mirrored in PLAY 2 as the B positions
				// are.
				idx=14;
					x1=ball.pos_x ;
					y1=ball.pos_y ;
					if(GameActivity.PLAY ==2){ x1 = CCX-x1; y1 = CCY-y1; }
					x2=x1 -idx;
					y2=y1 -idx;
					x3=x1 +idx;
					y3=y1 +idx;
					for (int i=0;i<11;i++){
						if((dd==400) &&(A_Shoot_Time  <=0)){
							int xx2,yy2;
							if(GameActivity.PLAY    ==2){
								xx2=bplay [i].pos_x ;
								yy2=bplay [i].pos_y ;
							}else{
								xx2=bplay [i].pos_x ;
								yy2=bplay [i].pos_y ;
							}
							if(GameActivity.PLAY    ==2){
								xx2 =CCX-xx2;
								yy2 =CCY-yy2;
							}
							if((xx2 >x2)  &&(xx2 <x3)  
									&&(yy2 >y2) &&(yy2 <y3) ){
								xx2=x1-xx2 ;
								yy2=y1-yy2;
								if(dd>xx2*xx2+yy2*yy2){
									if((OFFSIDE_PLYB[i] ==0))	{
										dd=xx2*xx2+yy2*yy2 ;
										OLD_CNT=i + 12;
										OLD_CNT3 =OLD_CNT;
										BALL_PLYER2=OLD_CNT3 ;

									}
								}
							}
						}
					}
				
			}
	}
	
	static void cnt_plyer_stop()
	{
		int c;
		if(CNT_PLYER > 0){
			c=CNT_PLYER-1;
			if(!(c<0)){
				aplay [c].spd = 0;
				if(CNT_PLYER == BALL_PLYER   )	ball.spd=0;
			}
		}
	}
	// Routines that handle goals, the ball going out of play, kicks, and player selection.


    static void goal_chk() {
        // Handles the ball leaving play: touchlines go to throw_in; goal lines are a goal when the
        // ball is in the mouth and below height 18, and otherwise a goal kick or corner. Scoring
        // is skipped while OFF_ZONE is set by shoot().
        int     y1,y2;

        // The ball is placed 5 above LY1; throw_in recognises the top line by this value.
        if(ball.pos_y < LY1) {
            ball.pos_y = LY1 -5;
            throw_in();                             // top of area
            DSP_CHG = 1;
        }
        if(ball.pos_y > LY2-1) {
            ball.pos_y = LY2 -1;
            throw_in();                             // bottom of area
            DSP_CHG = 1;
        }

        // The goal mouth spans CYY - 50 to CYY + 35, shifted 12 lower in the second half.
        if(GameActivity.PLAY != 2) {                         // goal position check
            y1 = CYY-50;
            y2 = CYY+35;
        }
        else {
            y1 = CYY-50+12;
            y2 = CYY+35+12;
        }
        // The ball crossing the left line in the mouth scores for B. The score, the half's counter
        // and GOAL_AB are set before player_ini, which reads GOAL_AB to decide the restart.
        if(ball.pos_y > y1 && ball.pos_y < y2 && ball.pos_h < 18) {  // left
            if(GameActivity.OFF_ZONE == 0 && ball.pos_x < LX1+1) {
                ball.pos_x = LX1 -8;
                HARF_TIME = 40;
                GameActivity.SCORE_B++;              // B goal
                if(GameActivity.PLAY == 1) SCORE1_B++;
                else SCORE2_B++;
                GameActivity.SoundReqF = 3;
                GOAL_AB = 1;                        // B goal
                player_ini();
                // The goal celebration values are set only in normal matches; TEST_MAT skips them.
                if(TEST_MAT == 0) {
                    KANKI_F = 1;
                    KANKI_GOAL_AB = 1;
                    OPEN_C = 0;
                    OPEN_TIMER = 1;
                    SOUND_STS = 0;
                }
                if(GameActivity.PLAY == 1) GameActivity.GOAL_SIDE = 0;    // left
                else GameActivity.GOAL_SIDE = 1;
                HALF_MSG = 4;                       // goal msg
                DSP_CHG = 3;
            }
            // The ball crossing the right line in the mouth scores for A. DSP_CHG 4 tells game()
            // to store the reset positions.
            if(GameActivity.OFF_ZONE == 0 && ball.pos_x > LX2 -9) {
                if(GameActivity.PLAY == 1) ball.pos_x = LX2 -6;
                else ball.pos_x = LX2 -15;
                HARF_TIME = 40;
                GameActivity.SCORE_A++;
                if(GameActivity.PLAY == 1) SCORE1_A++;    // A goal
                else SCORE2_A++;
                GameActivity.SoundReqF = 3;
                GOAL_AB = 0;                        // A goal
                player_ini();
                DSP_CHG = 4;
                if(TEST_MAT == 0) {
                    KANKI_F = 1;
                    KANKI_GOAL_AB = 0;
                    OPEN_C = 0;
                    OPEN_TIMER = 1;
                    SOUND_STS = 0;
                }
                if(GameActivity.PLAY != 1) GameActivity.GOAL_SIDE = 0;    // left
                else GameActivity.GOAL_SIDE = 1;
                HALF_MSG = 4;                       // goal msg
            }
        }
        // A ball over the bar is brought down to height 10, so the out-of-play checks below treat
        // it as a goal kick or corner in this same call.
        if(ball.pos_y > y1 && ball.pos_y < y2 && ball.pos_h >= 18) {
            if(ball.pos_x < LX1) ball.pos_h = 10;              // left
            if(ball.pos_x > LX2 -9) ball.pos_h = 10;            // right
        }

        // Left line, outside the goal. If B touched it last, the A keeper takes a goal kick toward
        // 6 at speed 16 with a lift of 5. If A touched it last, B gets a corner from whichever
        // corner is nearer the ball.
        if(ball.pos_x < LX1 && ball.pos_h < 18) {			// left
            if(OLD_CNT > 11) {
                ball.pos_x = aplay[0].pos_x;
                ball.pos_y = aplay[0].pos_y;
                shoot(6);
                ball.spd = ball.spd +3;
                ball.spd_h = 5;
                KICKER = 1;
                GOAL_KIC = 100;
                GOAL_KIC2 = 20;
                DSP_CHG = 2;

                GameActivity.BallInX = ball.pos_x;
                GameActivity.BallInY = ball.pos_y;
                GameActivity.BallInMessageF = 1;
                GameActivity.BallInMsgTimer=20;
            }
            else {
                // Corner spots are at y 60 and y 450; coaner then moves the ball onto the goal
                // line.
                if(ball.pos_y < CYY) {
                    ball.pos_y = 60;
                    ball.pos_x = LX1 -8;
                }
                else {
                    ball.pos_y = 450;
                    ball.pos_x = LX1 -8;
                }
                coaner();
                DSP_CHG = 2;
            }
        }
        // Right line, the mirror case: an A touch gives the B keeper a goal kick toward 4, and a B
        // touch gives A a corner.
        if(ball.pos_x > LX2 -9 && ball.pos_h < 18) {        // right

            if(OLD_CNT < 12) {
                ball.pos_x = bplay[0].pos_x;
                ball.pos_y = bplay[0].pos_y;
                shoot(4);
                ball.spd = ball.spd +3;
                ball.spd_h = 5;
                KICKER = 12;
                GOAL_KIC = 100;
                GOAL_KIC2 = 20;
                DSP_CHG = 2;

                GameActivity.BallInX = ball.pos_x;
                GameActivity.BallInY = ball.pos_y;
                GameActivity.BallInMessageF = 1;
                GameActivity.BallInMsgTimer=20;
            }
            else {
                if(ball.pos_y < CYY) {
                    ball.pos_y = 60;
                    ball.pos_x = LX2;
                }
                else {
                    ball.pos_y = 450;
                    ball.pos_x = LX2;
                }
                coaner();
                DSP_CHG = 2;
            }
        }
    }

    /**
     * Chooses which A field player the user controls while no A player owns the ball. It prefers
     * the nearest by squared distance among players within 100 rows of the ball across the whole
     * width. Failing that, it takes the smallest |dy| / 2 + |dx| under 2000. A player 40 rows and
     * 30 columns away scores 20 + 30 = 50. The keeper and offside players are never chosen, and
     * CNT_PLYER stays as it is when nobody qualifies.
     */
    static void cntply_chk() {
        int     i,xx,yy,c;
        int     d,d0,ds,x,y;
        int     x1,x2,y1,y2;

        c = 0;
        // An A owner is already the controlled player, as set by plyer_chk.
        if(BALL_PLYER > 0 && BALL_PLYER < 12) return;

        xx = ball.pos_x;
        yy = ball.pos_y;
        x1 = LX1 -2;
        x2 = LX2 +2;
        y1 = ball.pos_y -100;
        y2 = ball.pos_y +100;
        if(y1 < 0) y1 = 0;
        d0 = 60000;

        for(i=1 ; i < 11 ; i++) {
            if(aplay[i].pos_x > x1 && aplay[i].pos_x < x2 && aplay[i].pos_y > y1 && aplay[i].pos_y < y2) {
                x = xx -aplay[i].pos_x;
                y = yy -aplay[i].pos_y;
                ds = x*x + y*y;
                if(d0 > ds) {
                    if(OFFSIDE_PLYA[i] == 0) {
                        CNT_PLYER = i +1;
                        d0 = ds;
                        c = 1;
                    }
                }
            }
        }
        if(c == 0) {
            d0 = 2000;
            for(i=1 ; i < 11 ; i++) {
                if(aplay[i].pos_y > ball.pos_y) d = aplay[i].pos_y -ball.pos_y;
                else d = ball.pos_y -aplay[i].pos_y;
                d = d/2;

                if(aplay[i].pos_x > ball.pos_x) d = d +(aplay[i].pos_x -ball.pos_x);
                else d = d +(ball.pos_x -aplay[i].pos_x);
                if(d0 > d) {
                    if(OFFSIDE_PLYA[i] == 0) {
                        d0 = d;
                        CNT_PLYER = i +1;
                    }
                }
            }
        }
    }

    /**
     * Player-side kick. It resets KEEP_TIME, requests sound 2 and sets the ball moving through
     * shoot2. A diagonal kick (3 or 9) from the area named in the conditions sets OFF_ZONE, which
     * stops goal_chk from counting a goal until the next kick clears it.
     */
    static void shoot(int d) {
        KEEP_TIME = 0;
        GameActivity.SoundReqF = 2;
        shoot2(d);
        if(GameActivity.OFF_ZONE == 0) {
            if(GameActivity.PLAY == 1) {
                if(d == 3 && ball.pos_y < 191 && ball.pos_x > 874)  GameActivity.OFF_ZONE = 1;
                if(d == 9 && ball.pos_y > 300 && ball.pos_x > 874)  GameActivity.OFF_ZONE = 1;
            }
            else {
                if(d == 3 && ball.pos_y < 204 && ball.pos_x > 874)  GameActivity.OFF_ZONE = 1;
                if(d == 9 && ball.pos_y > 300 && ball.pos_x > 874)  GameActivity.OFF_ZONE = 1;
            }
        }
    }
    /**
     * A kick without sound or zone marking, used for a second touch by the same B kicker and for
     * the short options.
     */
    static void drible(int d) {
        shoot2(d);
    }
    /**
     * Sets the ball moving in direction d at speed 10 straight or 9 diagonal, plus 3, so 13 or 12,
     * losing 1 every 2 steps. It clears both owner codes and sets GOAL_KIC 2 so the kicker loses
     * the ball. A d outside the eight leaves dir and speed as they were.
     */
    static void shoot2(int d) {
        switch(d) {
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
            default:
                break;
        }

        if(ball.spd != 0) ball.spd = ball.spd +3;
        ball.spd_h = 0;
        int s = BALL_PLYER2;
        GOAL_KIC = 2;
        BALL_PLYER = 0;
        BALL_PLYER2 = 0;
        // In key mode 2 a kick by nobody, by an A player or by the B keeper (BALL_PLYER2 below 13)
        // is lofted: speed 7, lift 5 and a longer GOAL_KIC of 10.
        if(PLAY_KEY_MODE == 2 && s < 13) {
            ball.spd_h = 5;
            ball.spd = 7;
            GOAL_KIC = 10;
        }

        GameActivity.OFF_ZONE = 0;
    }

    /**
     * Returns 1 when any A player, or any B player other than n, stands strictly within 4 pixels
     * of the point (xx, yy) on both axes, and 0 otherwise.
     */
    static int b_chk(int n,int xx,int yy) {
        int i,x,y,x1,x2,y1,y2,c;
        c = 0;
        x1 = xx -4;
        x2 = xx +4;
        y1 = yy -4;
        y2 = yy +4;

        for(i=0 ; i < 11 ; i++) {
            x = aplay[i].pos_x;
            y = aplay[i].pos_y;
            if(x > x1 && x < x2 && y > y1 && y < y2) {
                c = 1;
                break;
            }
        }

        for(i=0 ; i < 11 ; i++) {
            if(n == i) continue;
            x = bplay[i].pos_x;
            y = bplay[i].pos_y;
            if(x > x1 && x < x2 && y > y1 && y < y2) {
                return 1;
            }
        }
        return c;
    }
    /**
     * Pass choice for B player n. It picks a teammate to his left: usually the lowest-numbered
     * one, but with a 1 in 5 chance it scans from slot 10 down. It then kicks according to their
     * rows. Within 29 rows it kicks straight left (4). Otherwise it kicks toward the teammate's
     * row, diagonally when he is well to the left. It returns the teammate's slot, or 0 when
     * nobody is to his left, and the caller then chooses another kick.
     */
    static int bps_chk(int n) {
        int i,x,y,d,s,nn;

        d = 8;
        nn = 0;
        x = bplay[n].pos_x;
        y = bplay[n].pos_y;
        s = random(5);
        if(s == 0) {
            for(i = 10 ; i != 0 ; i--) {
                if(n == i) continue;
                if(bplay[i].pos_x < x) {
                    x = bplay[i].pos_x;
                    nn = i;
                    break;
                }
            }
        }
        else {
            for(i = 1 ; i < 11 ; i++) {
                if(n == i) continue;
                if(bplay[i].pos_x < x) {
                    x = bplay[i].pos_x;
                    nn = i;
                    break;
                }
            }
        }

        // Example: n at row 200 and the teammate at row 260. Since 200 < 232, n kicks downward,
        // with 1 if the teammate is more than 28 to the left and 2 otherwise.
        if(nn != 0) {
            if(y < bplay[nn].pos_y +21 +d && y > bplay[nn].pos_y -21 -d) {
                // A first touch is a full shot with sound; a repeated touch by the same kicker is
                // a quiet drible of the same strength.
                if(KICKER2 != (n +12)) shoot(4);
                else drible(4);
                KICKER = n +12;
                KICKER2 = n +12;
            }
            if(y < bplay[nn].pos_y -20 -d) {
                if(x < bplay[n].pos_x -20 -d) {
                    if(KICKER2 != (n +12)) shoot(1);
                    else drible(1);
                }
                else {
                    if(KICKER2 != (n +12)) shoot(2);
                    else drible(2);
                }
                KICKER = n +12;
                KICKER2 = n +12;
            }
            if(y > bplay[nn].pos_y +20 +d) {
                if(x < bplay[n].pos_x -20 +d) {
                    if(KICKER2 != (n +12)) shoot(7);
                    else drible(7);
                }
                else {
                    if(KICKER2 != (n +12)) shoot(8);
                    else drible(8);
                }
                KICKER = n +12;
                KICKER2 = n +12;
            }
        }
        return nn;
    }

    static int bdr_chk(int n) {

        return 0;
    }

    /**
     * Decides what B owner n does, in this order: cross from the wings near the left goal; play a
     * high ball in the goal area; cut the ball back from near the byline; pass when possible.
     * Otherwise b_shoot_s shoots.
     */
    static void dr_or_ps() {
        int s,n;

        n = BALL_PLYER -12;       // ball player no
        if(n < 0) return;

        // Between LX1 + 70 and LX1 + 140 on a wing, a B player crosses diagonally inward (1 from
        // the top, 7 from the bottom). The speed is 9 + 3 + 5 = 17, or 20 against STRONG above 3.
        // This is skipped at LEVEL 2 and above when STRONG is 4 or more.
        if((LEVEL < 2 || STRONG <4) && ball.pos_x < LX1+140 && ball.pos_x > LX1+70) {
            if(ball.pos_y < CYY-40) {
                shootb(1);
                ball.spd = ball.spd +5;
                if(STRONG > 3) ball.spd = ball.spd +3;
                KICKER = BALL_PLYER;
                return;
            }
            if(ball.pos_y > CYY+40) {
                shootb(7);
                ball.spd = ball.spd +5;
                if(STRONG > 3) ball.spd = ball.spd +3;
                KICKER = BALL_PLYER;
                return;
            }
        }

        if(ball.pos_x <LX1+50 && ball.pos_x >LX1+12 && ball.pos_y >CYY-40 && ball.pos_y <CYY+40) {           // goal kick
            // A ball between height 10 and 19 in front of goal is struck in the air. The player is
            // lifted to it with sts 20, and the ball is forced down with spd_h -9 and 3 extra
            // speed.
            if(ball.pos_h >9 && ball.pos_h < 20) {                // ball high
                b_shoot();
                bplay[n].pos_y = ball.pos_y - (ball.pos_h /2);         // up ball
                bplay[n].sts = 20;
                if(ball.spd_h > 0) ball.spd_h = -1;
                if(ball.pos_h > 20) ball.spd_h = -15;
                else if(ball.pos_h > 9) ball.spd_h = -9;
                ball.spd = ball.spd +3;
            }
            else {
                b_shoot();
                ball.spd_h = 9;
                ball.spd++;
                KICKER = BALL_PLYER;
            }
        }
        else {
            // Near the byline but wide of the mouth, the ball is cut back along the line (2 or 8)
            // with a lift of 4 and one less speed.
            if(ball.pos_x <LX1+46 && ball.pos_x >LX1+12) {        // goal kick
                if(ball.pos_y < CYY-60) {
                    shootb(2);
                    ball.spd_h = 4;
                    ball.spd--;
                    KICKER = BALL_PLYER;
                    return;
                }
                if(ball.pos_y > CYY+60) {
                    shootb(8);
                    ball.spd_h = 4;
                    ball.spd--;
                    KICKER = BALL_PLYER;
                    return;
                }
            }
            // Defenders and midfielders pass when bps_chk finds a teammate, and otherwise shoot.
            // Forwards do the same, except that within 30 of the goal line, or on a 1 in 10 draw,
            // they shoot straight away.
            if(n < 8) {
                if(bps_chk(n) == 0) {
                    if(bdr_chk(n) == 0) {
                        b_shoot_s();
                        KICKER = BALL_PLYER;
                    }
                }
            }
            else {
                s = random(10);

                if(bplay[n].pos_x >= LX1+30 && s != 1) {
                    if(bps_chk(n) == 0) {
                        if(bdr_chk(n) == 0) {
                            b_shoot_s();
                            KICKER = BALL_PLYER;
                        }
                    }
                }
                else {
                    b_shoot_s();
                    KICKER = BALL_PLYER;
                }
            }
        }
    }

    /**
     * B shot. The default direction is 4, and after a kick-off it is random among 7, 4 and 1. From
     * the upper wing it goes down-left (1), but as a cross along 2 when a teammate waits in front
     * of goal (center_chk); the lower wing mirrors this. Beyond LX1 + 60, two separate draws give
     * 7 with chance 1/5 and then 1 with chance 4/25. The main shot adds 5 speed, and 3 more
     * against STRONG above 3.
     */
    static void b_shoot() {
        int s,r;

        s = 4;
        if(KICK_OFF != 0) {
            s = 7;
            r = random(3);
            switch(r) {
                case 0:
                    s = 7;
                    break;
                case 1:
                    s = 4;
                    break;
                case 2:
                    s = 1;
                    break;
            }
            KICK_OFF = 0;
        }

        if(ball.pos_y < CYY-35) {
            s = 1;
            if(center_chk() != 0) {
                shootb(2);
                return;
            }
        }

        if(ball.pos_y > CYY+40) {
            s = 7;
            if(center_chk() != 0) {
                shootb(8);
                return;
            }
        }

        if(ball.pos_x > LX1+60) {
            if(random(5) == 1) {
                shootb(7);
                return;
            }
            if(random(5) == 3) {
                shootb(1);
                return;
            }
        }

        shootb(s);
        ball.spd = ball.spd +5;
        if(STRONG > 3) ball.spd = ball.spd +3;
    }

    /**
     * Same choice as b_shoot, but the cross and the random diagonals use drible, with no sound and
     * no extra speed.
     */
    static void b_shoot_s() {
        int s,r;

        s = 4;
        if(KICK_OFF != 0) {
            s = 7;
            r = random(3);
            switch(r) {
                case 0:
                    s = 7;
                    break;
                case 1:
                    s = 4;
                    break;
                case 2:
                    s = 1;
                    break;
            }
            KICK_OFF = 0;
        }

        if(ball.pos_y < CYY-35) {
            s = 1;
            if(center_chk() != 0) {
                drible(2);
                return;
            }
        }

        if(ball.pos_y > CYY+40) {
            s = 7;
            if(center_chk() != 0) {
                drible(8);
                return;
            }
        }

        if(ball.pos_x > LX1+60) {
            if(random(5) == 1) {
                drible(7);
                return;
            }
            if(random(5) == 3) {
                drible(1);
                return;
            }
        }

        shootb(s);
        ball.spd = ball.spd +5;
        if(STRONG > 3) ball.spd = ball.spd +3;
    }

    /**
     * Returns 1 when any B field player stands within 40 rows of the centre line and within 90 of
     * the left goal line, and 0 otherwise.
     */
    static int center_chk() {
        int i;

        for(i=1 ; i < 11 ; i++) {
            if(bplay[i].pos_y > (CYY-40) && bplay[i].pos_y < (CYY+40) && bplay[i].pos_x < LX1+90) return 1;
        }
        return 0;
    }

    /**
     * Corner kick. The ball goes onto the nearer goal line at height 0, and the defending side's
     * last touch (OLD_CNT) decides who takes it. The taker, slot 7 below row 400 and slot 5
     * otherwise, is placed on the ball. He kicks at speed 13 (straight 9 + 3 + 1) with a lift of
     * 7. GOAL_KIC 15 keeps anyone from taking it at once.
     */
    static void coaner() {
        int n;

        ball.pos_h = 0;
        if(ball.pos_x < CX) ball.pos_x = LX1;
        else ball.pos_x = LX2;

        // An A last touch gives B the corner; B kicks 3 from above CYY and 9 from below. A's
        // corners use 1 and 7.
        if(OLD_CNT < 12) {
            if(ball.pos_y > 400) n = 7;
            else n = 5;
            bplay[n].pos_x = ball.pos_x;
            bplay[n].pos_y = ball.pos_y;
            if(ball.pos_y < CYY) shoot(3);
            else shoot(9);
            ball.spd_h = 7;
            ball.spd++;
            KICKER = n +12;
        }
        else {
            if(ball.pos_y > 400) n = 7;
            else n = 5;
            aplay[n].pos_x = ball.pos_x;
            aplay[n].pos_y = ball.pos_y;
            if(ball.pos_y < CYY) shoot(1);
            else shoot(7);
            ball.spd_h = 7;
            ball.spd++;
            KICKER = n +1;
        }

        GOAL_KIC = 15;
        BALL_PLYER = 0;

        GameActivity.BallInX = ball.pos_x;
        GameActivity.BallInY = ball.pos_y;
        GameActivity.BallInMessageF = 3;
        GameActivity.BallInMsgTimer=20;
    }

    /**
     * Throw-in for the side that did not touch the ball last. The thrower (slot 7 below row 400,
     * otherwise 5) stands on the ball. The nearest other teammate is placed 50 to 60 away as the
     * receiver. The throw starts at height 8 rising 4, with 3 less speed than shoot_throw sets, so
     * 7 straight or 6 diagonal.
     */
    static void throw_in() {
        int n,n1;

        if(OLD_CNT < 12) {
            if(ball.pos_y > 400) n = 7;
            else n = 5;

            // The receiver is found before the thrower moves, excluding the thrower's slot.
            n1 = srch_bply2(n);
            bplay[n].pos_x = ball.pos_x;
            bplay[n].pos_y = ball.pos_y;

            // goal_chk placed a ball leaving at the top exactly 5 above LY1, so this equality
            // picks the top line. B throws straight down (2) within 50 of the left goal line and
            // diagonally (1) otherwise.
            if(ball.pos_y == LY1 -5) {
                if(ball.pos_x < LX1+50) shoot_throw(2);
                else shoot_throw(1);
                bplay[n1].pos_x = ball.pos_x -60;
                bplay[n1].pos_y = ball.pos_y +50;
            }
            else {
                if(ball.pos_x < LX1+50) shoot_throw(8);
                else shoot_throw(7);
                bplay[n1].pos_x = ball.pos_x -60;
                bplay[n1].pos_y = ball.pos_y -50;
            }
        }
        else {
            if(ball.pos_y > 400) n = 7;
            else n = 5;

            n1 = srch_aply2(n);
            aplay[n].pos_x = ball.pos_x;
            aplay[n].pos_y = ball.pos_y;

            if(ball.pos_y == LY1 -5) {
                if(ball.pos_x > LX2-150) shoot_throw(2);
                else shoot_throw(3);
                aplay[n1].pos_x = ball.pos_x +50;
                aplay[n1].pos_y = ball.pos_y +50;
            }
            else {
                if(ball.pos_x > LX2-150) shoot_throw(8);
                else shoot_throw(9);
                aplay[n1].pos_x = ball.pos_x +50;
                aplay[n1].pos_y = ball.pos_y -50;
            }
        }
        // GOAL_KIC 15 replaces shoot_throw's 2, so the throw travels for a while before anyone can
        // take it.
        ball.spd = ball.spd -3;
        GOAL_KIC = 15;

        GameActivity.BallInX = ball.pos_x;
        GameActivity.BallInY = ball.pos_y;
        GameActivity.BallInMessageF = 2;
        GameActivity.BallInMsgTimer=20;
    }

    /**
     * Returns the slot of the A field player with the smallest squared distance to the ball, below
     * 70000, or slot 1 when none is that close. Unlike srch_bply it returns the slot itself, not
     * slot + 1.
     */
    static int srch_aply() {
        int     i,n,xx,yy;
        long d0,ds,x,y;

        n = 1;
        xx = ball.pos_x;
        yy = ball.pos_y;
        d0 = 70000L;

        for(i=1 ; i < 11 ; i++) {
            x = xx -aplay[i].pos_x;
            y = yy -aplay[i].pos_y;
            ds = x*x + y*y;
            if(d0 > ds) {
                n = i;
                d0 = ds;
            }
        }
        return n;
    }

    /**
     * Same as srch_aply but never returns n1, so throw_in gets a receiver other than the thrower.
     */
    static int srch_aply2(int n1) {
        int     i,n,xx,yy;
        long d0,ds,x,y;

        n = 1;
        xx = ball.pos_x;
        yy = ball.pos_y;
        d0 = 70000L;

        for(i=1 ; i < 11 ; i++) {
            x = xx -aplay[i].pos_x;
            y = yy -aplay[i].pos_y;
            ds = x*x + y*y;
            if(d0 > ds && i != n1) {
                n = i;
                d0 = ds;
            }
        }
        return n;
    }

    /**
     * Returns slot + 1 of the B field player with the smallest Manhattan distance to the ball,
     * below 50, or 0 when none is that close. A player 20 away in x and 25 in y (45) qualifies.
     */
    static int srch_bply() {
        int     i,n,xx,yy;
        long d0,ds,x,y;

        n = 0;
        xx = ball.pos_x;
        yy = ball.pos_y;
        d0 = 50L;

        for(i=1 ; i < 11 ; i++) {
            if(xx > bplay[i].pos_x) x = xx -bplay[i].pos_x;
            else x = bplay[i].pos_x -xx;
            if(yy > bplay[i].pos_y) y = yy -bplay[i].pos_y;
            else y = bplay[i].pos_y -yy;

            ds = x +y;
            if(d0 > ds) {
                n = i +1;                  // player no
                d0 = ds;
            }
        }
        return n;
    }



	// Index of the player nearest the ball (squared distance), skipping index zenfl.
	static int srch_bply2(int zenfl) {
		int n,i;

		n=1;
		int x0 = ball.pos_x;
		int y0 = ball.pos_y;
		// The 70000 starting bound means a player 265 or more pixels from the ball is never
		// picked, and slot 1 is returned instead.
		long d1 = 70000;
		for (i = 1; i < 11; i++) {
			long x = x0 - bplay[i].pos_x;
			long y = y0 - bplay[i].pos_y;
			long d2 = (x*x)+(y*y);
			if ((d1 > d2) && (i != zenfl)) {
				n = i;
				d1 = d2;
			}
		}

		return(n);
	}
	
	// Nearest player within a Manhattan distance of 20 from the ball, as index + 1; 0 if none.
	static int srch_bply3() {
		int n,i;
		
		n=0;
		int x0 = ball.pos_x;
		int y0 = ball.pos_y;
		long d1 = 20;
		for( i = 1; i < 11; i++ ) {
			long x,y,d2;
			if(x0>bplay[i].pos_x)
				x=x0-bplay[i].pos_x;
			else
				x=bplay[i].pos_x-x0;
			if(y0>bplay[i].pos_y)
				y=y0-bplay[i].pos_y;
			else
				y=bplay[i].pos_y-y0;
			d2 = x + y;
			if( d1 > d2 ){
				n = i+1;
				d1 = d2;
			}
		}
		return( n );
	}
	
	// Same search as srch_bply3.
	static int srch_bply4() {
		int n,i;
		
		n=0;
		int x0 = ball.pos_x;
		int y0 = ball.pos_y;
		long d1 = 20;
		for( i = 1; i < 11; i++ ) {
			long x,y,d2;
			if(x0>bplay[i].pos_x)
				x=x0-bplay[i].pos_x;
			else
				x=bplay[i].pos_x-x0;
			if(y0>bplay[i].pos_y)
				y=y0-bplay[i].pos_y;
			else
				y=bplay[i].pos_y-y0;
			d2 = x + y;
			if( d1 > d2 ){
				n = i+1;
				d1 = d2;
			}
		}
		return( n );
	}
	/*
	 * Key-handling routine: reads the pressed key, moves the selected player,
	 * and applies the kick, pass or shoot action to the ball.
	 */

    /* キー処理 */
    static void cnt_key() {

    	/* キックキー入力処理 */
        int s, dir, old_dir;
    	// Kick buttons are handled first and their flag is always cleared, so one press acts at
    	// most once. They are ignored while a delayed kick is pending or the A keeper holds the
    	// ball.
    	if(KickKeyFlag!=0) {
    		if(BALL_DLY_TM==0) {
    			if(BALL_PLYER!=1) {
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

        // Direction keys only act when a player is controlled, no delayed kick is pending and the
        // A keeper does not hold the ball. Diagonals give speed AGETA + 2, straight keys AGETA +
        // 3, and a change of direction resets KEEP_TIME.
        if (CNT_PLYER > 0) {
            K1 = 0; /* 鍵処理変数初期化 */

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
                            // The mirrored pairs are 1 and 9, 2 and 8, 3 and 7, 4 and 6.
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
                        /* n 0以上か？（选手がいるか） */
                        if (n >= 0) {
                            // The previous speed is kept so a player starting from standing gets
                            // his pose set once, below.
                            DSP_CHG = 1;
                            s = aplay[n].spd;/* 以前パラメータ退避 */
                            dir = aplay[n].houkou;

                            // マイアの場合キーデータを反転
                            if(GameActivity.PLAY==2) {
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
                            // and 58 become S_K, 47 and 63 become A_K, and 48 becomes SPS_K,
                            // which the pass case accepts.
                            case 42:
                            case 58:
                            	K1 = S_K;
                            	break;
                            case 47:
                            case 63:
                            	K1 = A_K;
                            	break;
                            case 48: /* パスへ */
                            	K1 = SPS_K;
                            	break;
                            default:
                            	break;
                            }   /* 現在単位の入力パラメータ 終了 */

                            // A player starting from standing gets his running pose at once,
                            // without waiting for set_aplyer_sts.
                            if (s == 0) {	/* 静止状態からの開始か */
                                set_1aplyer_sts(n);	/* 単位初期設定 */
                            }
                            /* 単位が動ける状態にあるか判定へ */
                            if (chk_free_play(K1) == 0) { 	/* 単位が動ける状態にある */
                                /* プレイヤーキックの判定 */
                                old_dir = ball.dir; /* ボールディレクション 退避 */

                                // Only the near-ball player can move the ball with a direction
                                // key. Pressing the direction the ball already runs in gives it
                                // the player's speed, so it stays at his feet. A new direction
                                // stops the ball just ahead of him, so turning costs one step.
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
                                    // Pass: SPS_K (also reached from code 48) and P_K. The pass
                                    // goes toward 2 when the player's y is below CYY and toward 8
                                    // otherwise.
                                    case SPS_K: /* パス */
                                    case P_K: /* パス */
/* 新パスルーチン */
                                        	OLD_CNT=CNT_PLYER;
                                        	if (aplay[CNT_PLYER-1].pos_y < CYY) pass(2); else pass(8);
                                        	KICKER=CNT_PLYER;
                                    	    // Beyond distance 20 the player is sent to the ball
                                    	    // with make_aply. Beyond 24 the kick is also
                                    	    // postponed: BALL_DLY_TM 100 starts the delay, and
                                    	    // BALL_DLY_MAN, BALL_DLY_KICK (Q_K here) and
                                    	    // DLY_MAN_DIR record who kicks, which kick and the
                                    	    // facing. While BALL_DLY_TM is nonzero all key and
                                    	    // kick handling above is skipped.
                                    	    if(cal_ball_distan(CNT_PLYER-1) > 20) {
        	                                if(cal_ball_distan(CNT_PLYER-1) > 24) {
                                            	make_aply(CNT_PLYER-1, ball.pos_x, ball.pos_y);
                                            	BALL_DLY_TM =100;
                                            	BALL_DLY_MAN = CNT_PLYER;
                                            	BALL_DLY_KICK = Q_K;
                                                DLY_MAN_DIR = chk_player_dir(CNT_PLYER-1);
                                            } else {
    	                                    	make_aply(CNT_PLYER-1, ball.pos_x, ball.pos_y);
                                            }
                                        }
                                        break;
                                    // An air ball is volleyed at once toward 6. The player jumps
                                    // to it, ROB_BKEPPER_TM 60 keeps the ball ownerless, and the
                                    // ball is forced down with 3 extra speed.
                                    case A_K:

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
                                        // delayed kick (A_K), so no shot is fired now.
                                        if(cc==0) {
                                            /* キックが届かない場合 強制ディレイ状態へ */
                                            if(cal_ball_distan(CNT_PLYER-1) > 20) {
                                            	if(cal_ball_distan(CNT_PLYER-1) > 24) {
                                                	make_aply(CNT_PLYER-1, ball.pos_x, ball.pos_y);
                                                	BALL_DLY_TM =100;
                                                	BALL_DLY_MAN = CNT_PLYER;
                                                	BALL_DLY_KICK = A_K;
                                            	    DLY_MAN_DIR = chk_player_dir(CNT_PLYER-1);
                                            	    break;
                                            	} else {
	                                            	make_aply(CNT_PLYER-1, ball.pos_x, ball.pos_y);
                                                }
                                            }
        	                                if (chk_player_dir(BALL_PLYER2-1)!=0) {
                	                            shootx( 6);
                    	                    } else {
                        	                    shootx( 4);
    	                                    }
        	                                /* シュート選手記憶ルーチン */
            	                            KICKER = CNT_PLYER;
                                        }
                                        break;
                                    // An air ball makes the player jump for a diagonal header (9,
                                    // or 3 in the second half) that rises by 9 first and is then
                                    // forced down.
                                    case Q_K:

                                    	OLD_CNT=CNT_PLYER;

                                    	cc = 0;
                                    	/* ボール飛球の場合 */
                                        if (ball.pos_h > 0) {
        	                                ROB_BKEPPER_TM = 60;
                                            ball.spd_h += 9;
                                        	cc = 1;
	                                        // Cases Q_K and Z_K use mirrored vertical diagonals: Q_K
	                                        // aims 9/7 when PLAY is 1 and 3/1 when PLAY is 2, and
	                                        // Z_K the reverse.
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

                                    	// On the ground the shot goes up-right or down-right as
                                    	// the player faces right, or the left-hand diagonals
                                    	// otherwise, fired before the reach check.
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
                                                	BALL_DLY_KICK = Q_K;
                                                	DLY_MAN_DIR = chk_player_dir(CNT_PLYER-1);
                                            	} else {											// 届く場合
                                                	make_aply(CNT_PLYER-1, ball.pos_x, ball.pos_y);	// プレイヤの単位へ送る。
	                                            }
                                            }
                                    	}
                                    	break;
                                    // S_K, W_K and X_K use shoot instead of shootx. The
                                    // shot is fired before the reach check, and BALL_DLY_KICK
                                    // keeps this case's key (S_K, X_K or W_K) for replay.
                                    case S_K:

                                    	// The shot direction follows the near-ball player's
                                    	// facing: 6 when chk_player_dir reports right, 4
                                    	// otherwise.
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
                                            	BALL_DLY_KICK = S_K;
                                            	DLY_MAN_DIR = chk_player_dir(CNT_PLYER-1);
                                        	} else {											// 届く場合
                                            	make_aply(CNT_PLYER-1, ball.pos_x, ball.pos_y);	// プレイヤの単位へ送る。
                                            }
                                        }
                                    	break;
                                    // X_K aims downward (3/1) for PLAY 1 and upward (9/7) for PLAY
                                    // 2; W_K below is its mirror.
                                    case X_K:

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
                                            	BALL_DLY_KICK = X_K;
                                            	DLY_MAN_DIR = chk_player_dir(CNT_PLYER-1);
                                        	} else {											// 届く場合
                                            	make_aply(CNT_PLYER-1, ball.pos_x, ball.pos_y);	// プレイヤの単位へ送る。
                                            }
                                        }
                                    	break;
                                    case W_K:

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
                                            	BALL_DLY_KICK = W_K;
                                            	DLY_MAN_DIR = chk_player_dir(CNT_PLYER-1);
                                        	} else {											// 届く場合
                                                make_aply(CNT_PLYER-1, ball.pos_x, ball.pos_y);	// プレイヤの単位へ送る。
                                            }
                                        }
                                    	break;
                                    case Z_K:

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
                                                	BALL_DLY_KICK = Z_K;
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

	/**
	 * Arms a delayed kick when an action key is pressed by a controlled player who is not the
	 * near-ball player. The ball must be on the ground and within Manhattan distance 28 of him. He
	 * takes two steps toward the ball, and the key is stored with a 25 delay for aply_delay_kick.
	 * cnt_key calls it only when no delay is pending, so 1 means this key armed one, and the
	 * caller then skips the immediate action.
	 */
	static int	chk_free_play(int K1)
	{
		int chk_free_play = 0;
		if (CNT_PLYER != BALL_PLYER2) {
			if (ball.pos_h == 0) {
				if (cal_ball_distan(CNT_PLYER-1) <= 28) {
					switch (K1) {
					case SPS_K://パス
					case Q_K:
					case Z_K:
					case X_K:
					case P_K://パス
					case W_K:
					case A_K:
					case S_K:

						make_aply(CNT_PLYER-1,ball.pos_x,ball.pos_y);

						BALL_DLY_TM = 25;
						BALL_DLY_MAN = CNT_PLYER;
						BALL_DLY_KICK = K1;
						DLY_MAN_DIR = chk_player_dir(CNT_PLYER-1);
						make_aply(CNT_PLYER-1,ball.pos_x,ball.pos_y);
						break;
					}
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
	// Manhattan distance from aplay[n] to the ball, or 0 when n is negative. A player at (90, 70)
	// and the ball at (100, 50) give 10 + 20 = 30.
	int cal_ball_distan = 0;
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
	// While a delayed kick is pending, the ball slows by one per step and the controlled player
	// runs to a point 4 above it. The delay ends as soon as he is within 17.
	if (BALL_DLY_TM > 0) {
		if (ball.spd > 0) {
			ball.spd--;
		}
		// The kick follows whichever player is controlled now, in case plyer_chk changed control.
		BALL_DLY_MAN = CNT_PLYER;
		if (cal_ball_distan(CNT_PLYER-1) < 18) {
			BALL_DLY_TM = 0;
		}
		make_aply(BALL_DLY_MAN-1,ball.pos_x,ball.pos_y-4);
	}else{

		// With no delay pending and the player within 18, the stored key fires. Q_K and Z_K take
		// diagonals mirrored by half, as in cnt_key, and the kicker is recorded. A player further
		// away drops the stored kick, which is also the outcome when nothing is stored.
		if (cal_ball_distan(CNT_PLYER-1) > 18) {
			BALL_DLY_MAN = 0;
			BALL_DLY_KICK = 0;
		}else{
			switch (BALL_DLY_KICK) {
			case SPS_K://パス
			case P_K://パス
				if (aplay[BALL_DLY_MAN-1].pos_y < CYY) {
					pass(2);
				}else{
					pass(8);
				}
				KICKER = CNT_PLYER;
				break;

			case Q_K:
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

			case Z_K:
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

			case X_K:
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

			case W_K:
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

			case A_K:
				if (DLY_MAN_DIR != 0) {
					shootx(6);
				}else{
					shootx(4);
				}
				KICKER = CNT_PLYER;
				break;

			case S_K:
				if (DLY_MAN_DIR != 0) {
					shoot(6);
				}else{
					shoot(4);
				}
				KICKER = CNT_PLYER;
				break;
			}
			// The stored kick is used once, whatever it was.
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
	// Strong shot: shoot plus 5 speed, or in key mode 2 a lofted shot with spd_h 9 and 3 more
	// speed. Against STRONG above 3 it gets another 3. shootx(9) in mode 1 against STRONG 4 gives
	// 9 + 3 + 5 + 3 = 20.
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
	// Updates A poses. get_dir classes the facing as 0 standing, 1 vertical, 2 one side and 3 the
	// other side. A moving player's sts alternates each call between two values of that class (1
	// and 2, 4 and 5, 6 and 7). Field players use 30 and 31 or 32 and 33 instead of 4 and 5 or 6
	// and 7.
	for( i = 0;i < 11; i++)
	{
		// sts 20, the jump for a volley or header, lasts one call and then becomes 7, ending the
		// kick record.
		if (aplay[i].sts == 20) {
			aplay[i].sts = 7;
			aplay[i].chg = 1;
			KICKER = 0;
		}
		// Standing players keep their pose unless they are the recorded kicker.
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
			// The kick record is cleared once its pose is shown. A kicking keeper gets the pose
			// for his half (7 in the first, 5 in the second).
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
	// Same pose update for the B side. A kicking B field player uses the other side's class (3
	// becomes 2 in the first half, 2 becomes 3 in the second), and a kicking keeper gets 5 or 7.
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
	// Classes a facing for the pose code. With s 0 (first half), 1, 4 and 7 give 2, 3, 6 and 9
	// give 3, 2 and 8 give 1, and 0 and 5 give 0. With s 1 the two side classes swap. Any other
	// value gives 0.
	int d=0;  //Direction	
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

/**
 * Slows every player except the controlled A player, whose speed cntplyer_chk spends. A player
 * stops showing motion AGETA + 1 or B_BGETA + 1 steps after his last move. A keeper who stops goes
 * back to sts 3.
 */
static void	plyer_spd_chk()
{
int i;
	i = 0;
	for(i = 0; i <= 10; i++)
	{
		// CNT_PLYER is 1-based, so the player under control, aplay[CNT_PLYER-1], is skipped.
		if (i != CNT_PLYER - 1) {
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
	// Picks the opponent, the kits and STRONG for the coming match. The opponent is PLAY_OFF when
	// set, otherwise the schedule or knockout entry for ROUND_NO. With no opponent (0) nothing
	// else changes, so STRONG and the kits keep their previous values.
	int n,f1,f2,kf1,kf2;

	if (PLAY_OFF == 0) {
		n = get_player_vs_team1(ROUND_NO);
	}else{
		n = PLAY_OFF;
	}
	player_vs_team_no = n;
	if (n!=0) {// 形選択
		
		// Both sides start in their first kit. chkAndchgColor maps each colour code to the one it
		// compares as, given the other side's, so near-equal colours count as a clash.
		f1 = MainActivity.TEAM_F_NaTeam_form1[MainActivity.PLAYER_NATION][0];
		f2 = MainActivity.TEAM_F_NaTeam_form1[n-1][0];

		int d1 = check_form(f1);
		int d2 = check_form(f2);
		d1 = chkAndchgColor(d1, d2);
		d2 = chkAndchgColor(d2, d1);
		int s1 = 0;
		int s2 = 0;
		// On a clash, one time in three the player's side tries its second kit. If that still
		// clashes it reverts, and the opponent changes to its second kit.
		if (d1 == d2) {// 同じ色になる場合は
			int r = random(3);
			if (r == 2) {//33% はホームは第２
				f1 = MainActivity.TEAM_F_NaTeam_form2[MainActivity.PLAYER_NATION][0];
				int d1_s = d1;
				s1 = 1;
				d1 = chkAndchgColor(check_form(f1), d2);
				d2 = chkAndchgColor(d2, d1);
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
				// If even the opponent's second kit clashes, a fixed table on the clashing colour
				// code picks the opponent's kit.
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
            
            // The _P values come from column 1 of whichever kit row each side ended up wearing.
            GameActivity.A_UNIFORM_P = (s1==0) ?
            		MainActivity.TEAM_F_NaTeam_form1[MainActivity.PLAYER_NATION][1]:
            		MainActivity.TEAM_F_NaTeam_form2[MainActivity.PLAYER_NATION][1];

            GameActivity.B_UNIFORM_P = (s2==0) ? 
            		MainActivity.TEAM_F_NaTeam_form1[n-1][1]:
            		MainActivity.TEAM_F_NaTeam_form2[n-1][1];
            
            // Keeper kit codes follow from the pair of outfield kits. kf1 is 1 when either side
            // wears 6 and neither wears 3, 3 when one wears 6 and one wears 3, and 0 otherwise.
            // kf2 is chosen the same way from kits 5, 2, 3 and 7.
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
            GameActivity.BLK_MAN_AFLG = set_blkman_flg( MainActivity.PLAYER_NATION );
            GameActivity.BLK_MAN_BFLG = set_blkman_flg( n-1 );
            if (n>0) {
				n--;			// テーブルのポイント（０からになっているので）
			}
            // STRONG comes from the opponent's strength table: strong2 in the division league,
            // strong1 elsewhere. It is clamped by LEVEL. LEVEL 0 forces 4 to 5 (4 to 6 outside the
            // division league). LEVELs 1 and 2 raise low values by one, capped at 4 (5 outside).
            // LEVEL 3 caps at 3 (4 outside).
            STRONG = 0;
	    	switch(LEVEL) {
				case 0:
					if (PLAY_FLG == 2) {
						STRONG = MainActivity.TEAM_F_NaTeam_strong2[n];
						if (STRONG < 4) {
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
					
			// Finally a value below 3 rises by one, except when TEST_MAT is 2. At LEVEL 3 a table
			// value of 1 therefore gives 2, and a value of 5 gives 3 in the division league.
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
	// Codes 5 and 1 always compare equal. 4 and 3 against 0, and 6 and 7 against 2, also count as
	// the same colour. Against 3, code 4 counts as 3.
	if (d1==5)d1 = 1;
	if(d1==4 && d2==3) d1 = 3;
	if(d1==6 && d2==2) d1 = 2;
	if(d1==4 && d2==0) d1 = 0;
	if(d1==3 && d2==0) d1 = 0;
	if(d1==7 && d2==2) d1 = 2;
	return d1;
}

	
	/**
	 * Returns 2 for index 14, 1 for indices 23 to 27, and 0 otherwise. set_strong calls it with
	 * the nation index (team number - 1).
	 */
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
	// Uniform draw from 0 to n - 1. n must be positive, since Random.nextInt throws
	// IllegalArgumentException otherwise.
	r1 = Rand.nextInt(n);
	return r1;
}

static int	check_form(
		int f)
{
	return f;
}

/**
 * Short pass: speed 2 + 3 = 5 in any of the eight directions, losing 1 every 2 steps, so it rolls
 * 2 × (5 + 4 + 3 + 2 + 1) = 30 pixels. A direction outside the eight leaves dir alone and adds 3
 * to any speed the ball already has.
 */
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
	if (ball.spd != 0) {
		ball.spd = ball.spd + 3;
	}
    // A pending pass strength adds 5 speed (1), 4 speed with lift 5 (2), or 6 speed with lift 9
    // (3), and is then reset.
    if(PASS_FLG1==1)ball.spd = ball.spd + 5;
    if(PASS_FLG1==2){ball.spd_h = 5;ball.spd = ball.spd + 4;}
    if(PASS_FLG1==3){ball.spd = ball.spd + 6;ball.spd_h = 9;}
    PASS_FLG1 = 0;
    
    // GOAL_KIC 10 keeps the passer from taking the ball straight back.
    GOAL_KIC = 10;
    
    BALL_PLYER = 0;
    BALL_PLYER2 = 0;
}

//**************************
//*  プレイヤー向きチェック  *
//**************************
static int	chk_player_dir(
		int num)			
	{
		// Returns 0 when aplay[num] faces 1, 4 or 7 and 1 for any other facing, including 0. A
		// negative num gives 0. Callers pass BALL_PLYER2 - 1 or CNT_PLYER - 1.
		int chk_player_dir = 0;
		if (num < 0) {
			chk_player_dir = 0;
		}else{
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

/**
 * B kick: sound 2, then shoot2b.
 */
static void	shootb(
		int d)
{
	GameActivity.SoundReqF = 2;
	shoot2b( d );
}

	/**
	 * Same speeds as shoot2: 10 straight and 9 diagonal, plus 3. Unlike shoot2 it ignores key
	 * mode, leaves BALL_PLYER2 as it is and always clears OFF_ZONE. Case 5, or any other value,
	 * keeps the ball's current motion.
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
		if(ball.spd !=0)
		{
			ball.spd = ball.spd +3;
		}
		GOAL_KIC = 2;
		BALL_PLYER = 0;
		GameActivity.OFF_ZONE = 0;
	}

	/**
	 * Sets the B speed grades for strength strg. It starts from base grades, caps grades above 3
	 * according to LEVEL, and then, for each strength, raises grades below a threshold depending
	 * on the score. TEC and PHS just copy strg. Example: strg 3, LEVEL 3, 0-0. The base forwards
	 * 4, 3, 4 are capped to 0, 3, 0, then raised to 5, 5, 5. Midfielders and defenders are capped
	 * to 0 (midfield 3 stays) and raised to 4, so B_BDOT gives steps of 9 and 8.
	 */
	static void set_b_player_par(int strg)
	{

		/* ｽﾋﾟｰﾄﾞ */
		FW_SPD[0] = strg;
		FW_SPD[1] = strg;
		FW_SPD[2] = strg;
		if (strg == 3){
			FW_SPD[0] = 4;
			FW_SPD[2] = 4;}
		// Below strength 5 the midfield is 5, strg and 4 and the defence 4, 5, 5, 4. At strength 5
		// both groups are faster.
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
			// The caps after this inner if and else apply in both cases. After the first branch no
			// midfield or defence grade above 3 is left, so they change something only when
			// PLAY_FLG is 3 or more.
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

		// At strength 3, a lead of more than one goal for A raises low grades to 5 or 6. Otherwise
		// they rise to 4 or 5, so this strength never stays slow.
		if (strg == 3) {
			if (GameActivity.SCORE_A > GameActivity.SCORE_B + 1) {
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

		// At strength 0 the boosted set needs a lead of more than seven goals.
		if (strg == 0) {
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

		// At strengths 4 and 5, a lead of more than one goal sets the forwards and central
		// midfielder to 6 and raises the others by one.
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
	 * Clears the league result matrix, the schedule matrix and the per-player speed and reaction
	 * tables for all 31 teams.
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
	 * Returns the team number the player meets in round col, or 0 for none. In the leagues it
	 * finds the player's slot and reads the opponent slot from vs_team. In the knockout it asks
	 * the bracket for ROUND_NO.
	 */
	static int get_player_vs_team1(int col) {
		int plyer;
		int i;
		int l2;

		plyer = MainActivity.PLAYER_NATION + 1;
		l2 = 0;
		if (PLAY_FLG < 4) {
			for (i = 0; i < 10; i++) {
				if (vs_team_no[i] == plyer) {
					l2 = i;
					break;
				}
			}
			// If the player's team is in no slot, l2 stays 0 and slot 0's match is read.
			i = vs_team[l2][col];
			l2 = 0;
			if (i > 0) {
				l2 = vs_team_no[i - 1];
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
	 * Quarter-final opponent. Groups pair up 0 with 1 and 2 with 3, and a team placed first meets
	 * the paired group's second. A team in T1_Team[2][1], for example, meets T1_Team[3][0].
	 * Returns 0 when the team is not in the table.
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
	 * Semi-final opponent: the other team in the same T2_Team row, or 0 when the team is not
	 * there.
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
	 * Final opponent: F_Team[1] for the team in F_Team[0], and F_Team[0] for anyone else.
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

	/**
	 * One shoot-out step, in the same order as game(). Each side's thinking moves the taker and
	 * keeper, the ball moves, the key is read, and then goal_chk_pk scores or saves.
	 */
	static void game_pk() {
		store_old_pos();
		get_lline();
		plya_think_pk();

		plyb_think_pk();
		ball_chk_pk();
		cnt_key_pk();
		goal_chk_pk();
		plyer_spd_chk();
	}

    /* ＰＫプレイヤー設定ルーチン */
    static void player_for_pk_ini() {
        // Sets up one penalty. Strength is fixed at 1, so BDOT is 5 and AGETA 2. On even PK_CNT
        // aplay[10] takes the kick and is controlled, and bplay[0] keeps goal. On odd PK_CNT
        // bplay[10] kicks and the user controls the keeper aplay[0]. Everyone else is parked off
        // the pitch at x -100.
        PK_MISS = 0;
        PK_TIME = 0;
        PK_OK_F = 0;
        ball.pos_h = 0;
        ball.spd_h = 0;
        STRONG = 1;
        int idx;
        BGETA = 20;
        BDOT = STRONG + 4;
        AGETA = STRONG + 2;
        if (STRONG > 3) {
            AGETA = AGETA + 2;
            BDOT = BDOT - 1;
        }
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
        aplay[ 1].pos_x =  - 100;
        aplay[ 2].pos_x =  - 100;
        aplay[ 3].pos_x =  - 100;
        aplay[ 4].pos_x =  - 100;
        aplay[ 5].pos_x =  - 100;
        aplay[ 6].pos_x =  - 100;
        aplay[ 7].pos_x =  - 100;
        aplay[ 8].pos_x =  - 100;
        aplay[ 9].pos_x =  - 100;
        // The kick goes at the goal chosen by GOAL_AB: 0 uses the left goal, with the taker 90 out
        // and the ball 65 out.
        if ((PK_CNT & 01) == 0) {
            if (GOAL_AB == 0) {
                aplay[10].pos_x = LX1 + 90;
                aplay[10].pos_y = CYY;
            } else {
                aplay[10].pos_x = LX2 - 90;
                aplay[10].pos_y = CYY;
            }
            aplay[10].dir = 1;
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
            ball.pos_x = LX1 + 65;
        } else {
            ball.pos_x = LX2 - 12 - 70;
        }
        ball.pos_y = CYY;
        ball.spd = 0;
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
        NATION2 = (STRONG + 01) * 13;
        OLD_CNT = BALL_PLYER;
        DECI_B_SIDE = 0;
        DECI_A_SIDE = 0;
        // The B side's direction is drawn at random, a third each, for 7, 4 or 1. It serves as the
        // B keeper's dive on A kicks and as the B taker's aim on B kicks.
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
        // The B taker waits 40 shoot-out steps before starting his run.
        B_KICK_TIM = 40;
        return;
    }

    /* ＰＫプレイヤー動作　ＣＰＵ思考ルーチン */
    static void plya_think_pk() {
        // Moves the A shoot-out player. While PK_STAND_TM runs, only poses are updated. On an A
        // kick, once a direction is chosen, the taker runs to the ball at BDOT per step and shoots
        // with shootx when he is within 4 in x. On a B kick the keeper slides toward the chosen
        // side, or back to the centre for 4.
        if (PK_STAND_TM != 0) {
            set_aplyer_sts();
            return;
        }
        if ((PK_CNT & 01) == 0) {
            if (DECI_A_SIDE != 0) {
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
                if (aplay[10].sts == 4) {
                    aplay[10].sts = 5;
                } else {
                    aplay[10].sts = 4;
                }
                // The shot is taken once, and DECI_A_SIDE 0 stops further runs until the next
                // setup.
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
            // Returning to the centre ends once the keeper is within 3 of CYY; DECI_A_SIDE 0 then
            // stops further moves.
            if (DECI_A_SIDE == 4) {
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
        // Moves the B shoot-out player. The B taker starts after B_KICK_TIM expires, runs and
        // shoots in DECI_B_SIDE. The B keeper dives only once the ball is moving, so he commits
        // after the shot, unlike the user's keeper.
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
        // Reads the user's keys in the shoot-out. A long-kick press sets the shot direction from
        // KickKeyDirF. As keeper, keys 2 and 8 choose a dive to 1 or 7, and 4 recentres a dive
        // already made; switching or recentring freezes him for 30 ticks. As taker, keys 1, 4 and
        // 7 pick the aim, and the action keys turn his facing into a direction.
        int n;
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
                    // Index 0 is the keeper, controlled only on B kicks (odd PK_CNT).
                    if (n == 0) {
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
                            // The ASCII keys '?' and '/' are both folded into A_K so the
                            // shoot test below handles them once.
                            case (63 /*Asc('?')*/):
                            case (47 /*Asc('/')*/):
                                K1 = A_K;
                        }
                    }
                    // Action keys take effect only for the near-ball taker.
                    if (n != 0) {
                        if (CNT_PLYER == BALL_PLYER2) {
                            switch (K1) {
                                case A_K:
                                    if (chk_player_dir(BALL_PLYER2 - 1) != 0) {
                                        DECI_A_SIDE = 6;
                                    } else {
                                        DECI_A_SIDE = 4;
                                    }
                                    break;
                                case Q_K:
                                case W_K:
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
                                case Z_K:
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
        // Moves the shoot-out ball. Height works as in ball_chk. A diagonal moves spd pixels in x
        // but only spd - 9 in y, so a shot at speed 18 toward 9 goes 18 across and 9 toward
        // smaller y. Once the speed falls below 9, the y part reverses.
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
            // The ball is stopped on the right goal line so it cannot run past it.
            if (ball.pos_x > LX2 - 1) {
                ball.pos_x = LX2;
            }
            // タイミング処理
            DSP_CHG = 1;
            // Slowing matches ball_chk: one less speed every BALL_CNT2 steps on the ground, every
            // BALL_CNT2 + 10 in the air.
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
	/**
	 * ゲームの関数定義
	 */


    static void goal_chk_pk() {

        // Scores, saves and early finish for the shoot-out. All of it waits while PK_TIME is
        // counting down after a save. A goal at either line is credited by parity, A on even kicks
        // and B on odd, and then the next kick is set up.
        if (PK_TIME == 0) {
            // タッチライン接触
            if (ball.pos_y < LY1) {
                ball.pos_y = LY1 - 5;
                throw_in();
                DSP_CHG = 1;
            }
            if (ball.pos_y > LY2 - 1) {
                ball.pos_y = LY2 - 1;
                throw_in();
                DSP_CHG = 1;
            }

            int y1, y2;
            if (GameActivity.PLAY != 2) {
                y1 = CYY - 50;
                y2 = CYY + 35;
            } else {
                y1 = CYY - 50 + 12;
                y2 = CYY + 35 + 12;
            }

            if ((ball.pos_y > y1)
                    && (ball.pos_y < y2)
                    && (ball.pos_h < 18)) {
                if (ball.pos_x < LX1 + 1) {

                    ball.pos_x = LX1 - 8;
                    //==================A GOAL
                    if ((PK_CNT & 1) != 0) {
                        // The kick in round PK_CNT / 2 is recorded as scored before PK_CNT moves
                        // on, so the record lands in the right round.
                        PK_OK_B[PK_CNT / 2] = 1;
                        PK_GOAL_B++;

                        KANKI_F = 1;
                        KANKI_GOAL_AB = 1;
                        OPEN_C = 0;
                        OPEN_TIMER = 1;
                        SOUND_STS = 0;
                    } else {
                        PK_OK_A[PK_CNT / 2] = 1;
                        PK_GOAL_A++;

                        KANKI_F = 1;
                        KANKI_GOAL_AB = 0;
                        OPEN_C = 0;
                        OPEN_TIMER = 1;
                        SOUND_STS = 0;
                    }
                    PK_CNT++;
                    player_for_pk_ini();

                    GameActivity.GOAL_SIDE = 0;
                    HARF_TIME = 40;
                    HALF_MSG = 4;
                    GameActivity.SoundReqF = 3;
                    DSP_CHG = 3;
                }
                if (ball.pos_x > LX2 - 9) {
                    if (GameActivity.PLAY == 1) {
                        ball.pos_x = LX2 - 6;
                    } else {
                        ball.pos_x = LX2 - 15;
                    }
                    //==================B GOAL
                    if ((PK_CNT & 1) != 0) {
                        PK_OK_B[PK_CNT / 2] = 1;
                        PK_GOAL_B++;
                    } else {
                        PK_OK_A[PK_CNT / 2] = 1;
                        PK_GOAL_A++;
                    }
                    PK_CNT++;
                    player_for_pk_ini();

                    GameActivity.GOAL_SIDE = 0;
                    HARF_TIME = 40;
                    HALF_MSG = 4;
                    GameActivity.SoundReqF = 3;
                    DSP_CHG = 4;
                }
            }
            int i;
            if ((PK_CNT & 1) != 0) {
                if (aplay[0].pos_x + 10 > ball.pos_x
                        && aplay[0].pos_x - 10 < ball.pos_x) {
                    if (aplay[0].pos_y + 10 > ball.pos_y
                            && aplay[0].pos_y - 10 < ball.pos_y) {
                        PK_MISS = 2;
                        PK_TIME = 100;
                        ball.spd = 0;
                        if (DECI_B_SIDE == 7) {
                            ball.spd = 3;
                            ball.dir = 8;
                        }
                        if (DECI_B_SIDE == 1) {
                            ball.spd = 3;
                            ball.dir = 2;
                        }
                        if (ball.spd == 0) {
                            ball.spd = 3;
                            ball.dir = 6;
                        }
                    }
                }
            } else {
                if (bplay[0].pos_x + 10 > ball.pos_x
                        && bplay[0].pos_x - 10 < ball.pos_x) {
                    if (bplay[0].pos_y + 10 > ball.pos_y
                            && bplay[0].pos_y - 10 < ball.pos_y) {
                        PK_MISS = 1;
                        PK_TIME = 100;
                        ball.spd = 0;
                        if (DECI_A_SIDE == 7) {
                            ball.spd = 3;
                            ball.dir = 8;
                        }
                        if (DECI_A_SIDE == 1) {
                            ball.spd = 3;
                            ball.dir = 2;
                        }
                        if (ball.spd == 0) {
                            ball.spd = 3;
                            ball.dir = 6;
                        }
                    }
                }
            }
            if (PK_CNT < 10) {
                i = 5 - PK_CNT / 2;
                if (PK_GOAL_A > PK_GOAL_B + i) {
                    PK_CNT = 12;
                }
                if (PK_GOAL_B > PK_GOAL_A + i) {
                    PK_CNT = 12;
                }
            }
            if (PK_CNT == 10000) {
                PK_CNT = 12;
            }
            if (PK_GOAL_A == PK_GOAL_B) {
                if (PK_GOAL_A > 10000) {
                    PK_GOAL_A = 0;
                    PK_GOAL_B = 0;
                }
            }
        }
    }

    static void pk_miss_proc() {
        if (PK_MISS == 2) {
            ball.spd = 0;
            PK_OK_B[PK_CNT / 2] = 0;
            PK_CNT++;
            player_for_pk_ini();
            DSP_CHG = 1;
        }
        if (PK_MISS == 1) {
            ball.spd = 0;
            PK_OK_A[PK_CNT / 2] = 0;
            PK_CNT++;
            player_for_pk_ini();
            DSP_CHG = 1;
        }
    }

    static void shoot_pk(int d) {

        shoot(d);
    }

    static void shoot_throw(int d) {

        switch (d) {
            case 8:
                ball.dir = 8;
                ball.spd = 10;
                BALL_CNT = 2;
                BALL_CNT2 = 2;
                break;
            case 2:
                ball.dir = 2;
                ball.spd = 10;
                BALL_CNT = 2;
                BALL_CNT2 = 2;
                break;
            case 1:
                ball.dir = 1;
                ball.spd = 9;
                BALL_CNT = 2;
                BALL_CNT2 = 2;
                break;
            case 3:
                ball.dir = 3;
                ball.spd = 9;
                BALL_CNT = 2;
                BALL_CNT2 = 2;
                break;
            case 7:
                ball.dir = 7;
                ball.spd = 9;
                BALL_CNT = 2;
                BALL_CNT2 = 2;
                break;
            case 9:
                ball.dir = 9;
                ball.spd = 9;
                BALL_CNT = 2;
                BALL_CNT2 = 2;
                break;
            case 6:
                ball.dir = 6;
                ball.spd = 10;
                BALL_CNT = 2;
                BALL_CNT2 = 2;
                break;
            case 4:
                ball.dir = 4;
                ball.spd = 10;
                BALL_CNT = 2;
                BALL_CNT2 = 2;
                break;
        }
        ball.pos_h = 8;
        ball.spd_h = 4;
        GOAL_KIC = 2;
        BALL_PLYER = 0;
        BALL_PLYER2 = 0;
    }

    /************* 対戦スケジュール　*****************/
    static int dsp_schedule_vs(int x, int y) {

        int i;
        int j;
        int cc = 0;
        int[] t = new int[30];
        int rnd = ROUND_LAST;
        int col = x;
        for (i = 0; i < rnd; i++) {

            col = x;
            if ((cc & 1) != 0) {
                y += 20;
            }

            for (j = 0; j < TEAM_NUM; j++) {
                t[j] = 0;
            }
            y += 20;
            cc = 0;
            for (j = 0; j < TEAM_NUM; j++) {
                if (vs_team[j][i] != 0) {
                    if (vs_team_no[vs_team[j][i] - 1] != 0) {
                        if (t[j] == 0) {
                            t[vs_team[j][i] - 1] = 1;
                            int no1 = vs_team_no[j];
                            int no2 = vs_team_no[vs_team[j][i] - 1];

                            cc++;
                            if ((cc & 1) != 0) {
                                col += 510;
                            } else {
                                col = x;
                                y += 20;
                            }
                        }
                    }
                }
            }
        }
        return y;
    }

    static void dsp_table_vs(int x, int y) {

        int i;
        int j;
        int k;
        int cnt;
        int jun;
        int[] dsp_t = new int[64];
        int dx6;
        int dy;
        int sel_line;
        switch (YOSEN_CHIKU) {
            case 10:
                sel_line = 2;
                break;
            case 0:
                sel_line = 3;
                break;
            case 1:
                sel_line = 5;
                break;
            case 2:
                sel_line = 3;
                break;
            case 3:
                sel_line = 2;
                break;
            case 4:
                sel_line = 3;
                break;
            default:
                sel_line = 0;
                break;
        }

        int[] jun_num = new int[20];
        int[] jun_poff = new int[20];
        int[] re_jun = new int[20];

        int rnd = TEAM_NUM;

        for (i = 0; i < 20; i++) {
            jun_num[i] = 0;
            jun_poff[i] = 0;
        }
        int naflg = 0;
        for (i = 0; i < TEAM_NUM; i++) {
            if (T_no[i] == (MainActivity.PLAYER_NATION + 1)) {

                naflg = 1;
                break;
            }
        }

        if (naflg != 0) {

            for (i = 0; i < TEAM_NUM; i++) {
                if (J_no[i] != 0) {
                    if (J_no[i] < 20) {
                        jun_num[J_no[i] - 1]++;
                    }
                }
            }

            cnt = 0;
            for (i = 0; i < TEAM_NUM; i++) {
                cnt += jun_num[i];
                if (cnt == sel_line) {              // throuh score jun no
                    break;
                }
                if (cnt > sel_line) {

                    if (i < sel_line) {

                        jun_poff[i] = 1;
                    }
                    break;
                }
            }

        }

        dx6 = 14;
        int col = dx6 + 58;
        dy = 22;

        int jun1;
        int jun2;
        k = 0;
        jun1 = 0;
        jun2 = 1;
        for (i = 0; i < TEAM_NUM; i++) {
            for (j = 0; j < TEAM_NUM; j++) {
                if (jun1 + 1 == J_no[j]) {
                    re_jun[j] = jun2;

                    k++;
                }
            }
            jun2 += k;
            jun1++;
            k = 0;
        }

        int row = y + dy;
        for (jun = 0; jun < TEAM_NUM; jun++) {
            for (i = 0; i < TEAM_NUM; i++) {
            }
        }
        for (i = 0; i < rnd; i++) {
            int tno = dsp_t[i];
        }
    }

    /************* 対戦スコア表示　*****************/
    static int dsp_taisen_score(int x, int y, int i) {

        int flg;
        int flg2;

        flg = taisen_flg[i] - 1;
        flg2 = taisen_flg2[i] - 1;

        return y;
    }

    static void set_1aplyer_sts(int i) {

        if (aplay[i].sts == 20) {
            aplay[i].sts = 7;
            aplay[i].chg = 1;
        }
        if ((aplay[i].spd != 0) || ((i + 1) == KICKER)) {
            int d;
            if (GameActivity.PLAY == 1) {
                d = get_dir(0, aplay[i].houkou);
            } else {
                d = get_dir(1, aplay[i].houkou);
            }
            aplay[i].chg = 1;
            switch (d) {
                case 0:
                    aplay[i].sts = 0;
                    break;
                case 1:
                    if (aplay[i].sts == 1) {
                        aplay[i].sts = 2;
                    } else {
                        aplay[i].sts = 1;
                    }
                    break;
                case 2:
                    if ((aplay[i].sts == 4) || aplay[i].sts == 30) {
                        aplay[i].sts = 5;
                    } else {
                        aplay[i].sts = 4;
                    }
                    if (i != 0) {
                        if (aplay[i].sts == 4) {
                            aplay[i].sts = 30;
                        } else {
                            aplay[i].sts = 31;
                        }
                    }
                    break;
                case 3:

                    if ((aplay[i].sts == 6) || aplay[i].sts == 32) {
                        aplay[i].sts = 7;
                    } else {
                        aplay[i].sts = 6;
                    }
                    if (i != 0) {
                        if (aplay[i].sts == 6) {
                            aplay[i].sts = 32;
                        } else {
                            aplay[i].sts = 33;
                        }
                    }
                    break;
            }

            if ((i + 1) == KICKER) {
                KICKER = 0;

                if (i == 0) {
                    if (GameActivity.PLAY == 1) {
                        aplay[i].sts = 7;
                    } else {
                        aplay[i].sts = 5;
                    }
                }
            }
        }
    }

    static int check_offside_a(int n) {

        int i = 0;
        int j;
        int c;

        c = 0;
        int x = aplay[n].pos_x;

        if (x > ball.pos_x + 10) {
            for (j = 0; j < 11; j++) {
                if ((bplay[j].pos_x + 1) > x) {
                    c++;
                }
                if (c > 1) {
                    return i;
                }
            }
            i = 1;
        }
        return i;
    }

    static int check_offside_b(int n) {

        int i = 0;
        int j;
        int c;

        c = 0;
        int x = bplay[n].pos_x;
        if (x < ball.pos_x - 10) {
            for (j = 0; j < 11; j++) {
                if ((aplay[j].pos_x) < (x + 1)) {
                    c++;
                }
                if (c > 1) {
                    return i;
                }
            }
            i = 1;
        }
        return i;
    }

    /*********************************/
    static void mk_yosen_schedule() {

        int i;
        int c;
        int team_num = 0;
        int cnt = 1;
        int r;

        int[] t = new int[10];

        for (i = 0; i < 31; i++) {
            MainActivity.TEAM_F_NaTeam_goal[i] = 0;
            MainActivity.TEAM_F_NaTeam_lost[i] = 0;
            int k;
            for (k = 0; k < 31; k++) {
                MainActivity.TEAM_F_NaTeam_leag_vs[i][k] = 0;
                MainActivity.TEAM_F_NaTeam_schdule[i][k] = 0;
            }
        }

        for (i = 0; i < 10; i++) {
            Kten[i] = 0;
            Gl[i] = 0;
            Los[i] = 0;
            J_no[i] = 0;
        }
        for (i = 0; i < 10; i++) {
            t[i] = 0;
        }

        // Is it D1 or D2 or ?
        for (i = 0; i < 10; i++) {
            vs_team_no[i] = 0;
        }

        switch (MainActivity.DEVISION_N) { // Number of versus of division
            case 0:
                for (i = 0; i < 6; i++) {
                    for (c = 0; c < 1000; c++) {
                        r = random(6);
                        if (t[r] == 0) {
                            t[r] = 1;
                            vs_team_no[i] = r + 1;
                            c = 1000;
                        }
                    }
                }

                // vs_team_no[i] = 1 ~ 6 in Division A
                team_num = 6;
                cnt = 6;
                break;
            case 1:
                for (i = 0; i < 8; i++) {
                    // 7-14
                    for (c = 0; c < 1000; c++) {
                        r = random(8);
                        if (t[r] == 0) {
                            t[r] = 1;
                            vs_team_no[i] = r + 6 + 1;
                            c = 1000;
                        }
                    }
                }

                team_num = 8;
                cnt = 8;
                break;
            case 2:
                for (i = 0; i < 6; i++) {
                    // 15-20
                    for (c = 0; c < 1000; c++) {
                        r = random(6);
                        if (t[r] == 0) {
                            t[r] = 1;
                            vs_team_no[i] = r + 14 + 1;
                            c = 1000;
                        }
                    }
                }
                team_num = 6;
                cnt = 6;
                break;
            case 3:
                for (i = 0; i < 5; i++) {
                    // 21-25
                    for (c = 0; c < 1000; c++) {
                        r = random(5);
                        if (t[r] == 0) {
                            t[r] = 1;
                            vs_team_no[i] = r + 20 + 1;
                            c = 1000;
                        }
                    }
                }
                team_num = 5;
                cnt = 6;
                break;

            case 4:
                for (i = 0; i < 6; i++) {
                    // 26-31
                    for (c = 0; c < 1000; c++) {
                        r = random(6);
                        if (t[r] == 0) {
                            t[r] = 1;
                            vs_team_no[i] = r + 25 + 1;
                            c = 1000;
                        }
                    }
                }
                team_num = 6;
                cnt = 6;
                break;
        }
        mk_leag_schedule(cnt); // build the match table

        TEAM_NUM = team_num;
        ROUND_LAST = cnt - 1; // week-1
    }

    static void mk_gleag_schedule() {

        int i;
        int c;
        int team_num;
        int cnt;
        int r;
        int j;

        int[] t = new int[10];

        for (i = 0; i < 31; i++) {
            MainActivity.TEAM_F_NaTeam_goal[i] = 0;
            MainActivity.TEAM_F_NaTeam_lost[i] = 0;
            int k;
            for (k = 0; k < 31; k++) {
                MainActivity.TEAM_F_NaTeam_leag_vs[i][k] = 0;
                MainActivity.TEAM_F_NaTeam_schdule[i][k] = 0;
            }
        }

        for (i = 0; i < 10; i++) {
            Kten[i] = 0;
            Gl[i] = 0;
            Los[i] = 0;
            J_no[i] = 0;
        }
        for (i = 0; i < 10; i++) {
            t[i] = 0;
        }

        // Is it Group A or B or C or D ?
        for (i = 0; i < 10; i++) {
            vs_team_no[i] = 0;
        }

        GRP_NO = 0;
        // select group ////////////////////////////////////////////////
        for (i = 0; i < 4; i++) {
            for (j = 0; j < 4; j++) {
                if ((G_Team[i][j]) == ((MainActivity.PLAYER_NATION) + 1)) {
                    GRP_NO = i;
                    break;
				}
			}
		}

        for (i = 0; i < 4; i++) {
            for (c = 0; c < 1000; c++) {
                r = random(4);
                if (t[r] == 0) {
                    t[r] = 1;
                    vs_team_no[i] = G_Team[GRP_NO][r];
                    c = 1000;
                }
            }
		}

        team_num = 4;
        cnt = 4;
        mk_leag_schedule(cnt); // build the match table

        TEAM_NUM = team_num;
        ROUND_LAST = 3; // week-1
        ROUND_NO = 0;
	}
	
    static void mk_leag_schedule(int c) {

        int i;
        int j;
        int n1 = 0;
        int n2 = 0;
        int d;

        int cnt = 1;
        int cc;
        int div_cnt = 2;
        int g_cnt;

        int[] t1 = new int[6];
        t1[1] = 1;
        t1[2] = 2;
        t1[3] = 3;
        t1[4] = 4;
        t1[5] = 5;

        int[] t2 = new int[6];
        t2[1] = 5;
        t2[2] = 1;
        t2[3] = 2;
        t2[4] = 3;
        t2[5] = 4;

        int[] t3 = new int[6];
        t3[1] = 4;
        t3[2] = 5;
        t3[3] = 2;
        t3[4] = 1;
        t3[5] = 3;

        int[] t4 = new int[6];
        t4[1] = 3;
        t4[2] = 1;
        t4[3] = 5;
        t4[4] = 2;
        t4[5] = 4;

        int[] t5 = new int[6];
        t5[1] = 2;
        t5[2] = 3;
        t5[3] = 5;
        t5[4] = 1;
        t5[5] = 4;

        for (i = 0; i < 10; i++) {
            for (j = 0; j < 10; j++) {
                vs_team[i][j] = 0;
            }
        }

        if (c == 6) {
            for (i = 0; i < 5; i++) { // number of weeks
                int jj = 0;
                for (j = 0; j < 3; j++) { // number of team vs , team match 1 by 1
                    switch (i) {
                        case 0:
                            n1 = t1[jj];
                            jj++;
                            n2 = t1[jj];
                            jj++;
                            break;
                        case 1:
                            n1 = t2[jj];
                            jj++;
                            n2 = t2[jj];
                            jj++;
                            break;
                        case 2:
                            n1 = t3[jj];
                            jj++;
                            n2 = t3[jj];
                            jj++;
                            break;
                        case 3:
                            n1 = t4[jj];
                            jj++;
                            n2 = t4[jj];
                            jj++;
                            break;
                        case 4:
                            n1 = t5[jj];
                            jj++;
                            n2 = t5[jj];
                            jj++;
                            break;
                    }
                    vs_team[n1][i] = n2 + 1;
                    vs_team[n2][i] = n1 + 1;
                }
            }
        } else {

            g_cnt = c / div_cnt;
            cnt = 1;
            d = 0;

            while (g_cnt != 0) {
                cc = 0;
                for (i = 0; i < cnt; i++) {

                    set_vs(cc, cc + g_cnt, g_cnt, d);
                    cc += g_cnt * 2;
                }
                d = d + g_cnt;
                div_cnt = div_cnt * 2;
                g_cnt = c / div_cnt;
                cnt = cnt * 2;
            }
        }
    }

    static int chk_vs(int n1, int n2, int c) {

        int i;
        int a = 0;

        for (i = 0; i < (c - 1); i++) {
            if (vs_team[n1][i] == (n2 + 1)) {
                a = 1;
                break;
            }
        }

        return a;
    }

    static void set_vs(int c1, int c2, int div, int dd) {

        int oft;
        int i;

        int cc;
        int d = dd;

        // Week d + oft rotates the second block by oft. cc wraps back into the block from c2 to c2
        // + div - 1, so each team in the first block meets a different member each week. A
        // slot already filled that week is left alone.
        for (oft = 0; oft < div; oft++) {

            for (i = 0; i < div; i++) {
                cc = c2 + oft + i;

                if ((cc + 1) > (c2 + div)) {
                    cc = cc - div;
                }

                if (vs_team[c1 + i][d] == 0 && vs_team[cc][d] == 0) {
                    vs_team[c1 + i][d] = cc + 1;
                    vs_team[cc][d] = c1 + i + 1;
                }
            }
            d++;
        }
    }

    static void mk_chiku_yosen() {

        int i;

        for (i = 0; i < 10; i++) {
            taisen_flg[i] = 0;
            taisen_flg2[i] = 0;
        }

        if (player_vs_team_no != 0) {
            taisen_flg[0] = (MainActivity.PLAYER_NATION) + 1;
            taisen_flg2[0] = DSP_VS_PLAYER;
            taisen_score[0] = DSP_SCORE_A;
            taisen_score2[0] = DSP_SCORE_B;
            TAISEN_C = 1;
        } else {
            TAISEN_C = 0;
        }
        int k;
        k = DSP_ROUND;
        for (i = 0; i < TEAM_NUM; i++) {
            if (vs_team_no[i] != 0) {

                if (vs_team_no[i] != (MainActivity.PLAYER_NATION + 1)) {
                    if (vs_team_no[i] != DSP_VS_PLAYER) {
                        if (vs_team[i][k] <= 0) {

                        } else {
                            if (vs_team_no[vs_team[i][k] - 1] <= 0) {

                            } else {

                                int n1, n2;
                                n2 = vs_team_no[vs_team[i][k] - 1];
                                n2 = n2 - 1;
                                n1 = vs_team_no[i] - 1;

                                if (taisen(n1, n2) == 0) {
                                    mk_vs(n1, n2);
                                }
                            }
                        }
                    }
                }
            }
        }
    }
	/**
	 * League and group scheduling, match resolution, standings and playoff-selection routines.
	 */

    
	static void mk_group_leag() {
		
		int d, i, k;
		int t1, t2;
		
		for(i = 0; i < 10; i++) {
			taisen_flg[i] = 0;
			taisen_flg2[i] = 0;
		}

		taisen_flg[0] = MainActivity.PLAYER_NATION + 1;
		taisen_flg2[0] = DSP_VS_PLAYER;
	
		taisen_score[0] = DSP_SCORE_A;
		taisen_score2[0] = DSP_SCORE_B;

		TAISEN_C = 1;
	
		d = DSP_ROUND;
		
		for(i = 0; i < TEAM_NUM; i++) {
			if(vs_team_no[i] == 0) continue;
			if(vs_team_no[i] == MainActivity.PLAYER_NATION + 1) continue;
			if(vs_team_no[i] == DSP_VS_PLAYER) continue;
			k = vs_team[i][d];
			if(k <= 0) continue;
			if(vs_team_no[k - 1] <= 0) continue;
							
			t1 = vs_team_no[k - 1] - 1;
			t2 = vs_team_no[i] - 1;
								
			if(taisen(t2, t1) == 0) {
				mk_vs(t2, t1);
			}
		}
	}
	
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
		// Draws 2..cc and picks the (cc - 1)-th rival at rank jun, skipping the player, so each of
		// the cc - 1 rivals is equally likely.
		cc = random(cc - 1) + 2;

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
		// ranks are then pushed down to follow the split's last rank, jun + dv - 1.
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
	 * Makes room for the split of the tied group at rank jun, whose last teams take rank jun + n:
	 * every rank below jun is shifted so that the next one is jun + n + 1. That next rank is
	 * jun + 1 after cal_juni1, but an earlier split may already have left room below the group.
	 * The caller must shift before rewriting the tied group, because those new ranks are greater
	 * than jun and would otherwise be shifted too.
	 */
	static void jun_down(int jun, int n) {
		
		int i;
		int next = jun + n + 1;
		
		for(i = 0; i < TEAM_NUM; i++) {
			if(J_no[i] > jun && J_no[i] < next) {
				next = J_no[i];
			}
		}
		n = jun + n + 1 - next;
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

		W_Team[MainActivity.DEVISION_N][0] = MainActivity.PLAYER_NATION + 1;
		
		p = 1;
		tt = 0;
		tn = 1;
		c1--;
		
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
			
	static void set_grp(int r,int t){
		for(int i=0;i<4;i++){
			if(G_Team[r][i]==0){
				G_Team[r][i]=t;
				break;
			}
		}
	}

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
				if((PK_CNT >= 7) && (PK_CNT < 10) && ((PK_CNT&1)!= 0)){
					int d = (10 - PK_CNT) / 2;
					if((PK_GOAL_A + d) < PK_GOAL_B)s = 1;
					d++;
					if(PK_GOAL_A > (PK_GOAL_B + d))s = 1;
				}
				if((PK_CNT >= 6) && (PK_CNT < 10) && ((PK_CNT&1)== 0)){
					int d = (10 - PK_CNT) / 2;
					if((PK_GOAL_A > (PK_GOAL_B+d)) || (PK_GOAL_B > (PK_GOAL_A+d)))s = 1;
				}
						
						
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
				GAME_C++;
				if((GAME_C)>9){
					GAME_C -= 10;
							
					if(PLAY_WAI > 1)PLAY_WAI--;
					game();
							
					if(SOUND_FLG == 0){
						KANSEI_CNT++;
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

	static int cal_time(){
		int i=0;

		if(player_vs_team_no==0){
			DSP_SEC=0;
			DSP_MIN=0;
		}
				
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
	
	public static int SetLongKick(){

		int h=0;
		int m=0;
		int i=0;
		
		if (EXTRA_MODE > 1) {
			KickKeyFlag=1;
			LongKickKeyOnTm=10;
			return 1;
		}
		m=BALL_PLYER2; 
		if (CNT_PLYER == m) {
			i=m-1;
			if (i < 0) return 0;
			h=i;
		} else {
			return 0; // the controlled player does not hold the ball
		}
		
		KickKeyFlag=1;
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
		if (KickPlayer != h) return 0;
				
		A_Shoot_Time=50;
		shoot(KickKeyDirF);
		
		if(RobModFlag == 1){
			ball.spd_h =8*12/12+1;
		}
		return 1;
	}


static int ShortKick(){    	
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
		if ((r < 0) || (r > 10)) return 0;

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

     GameEndProcF=1; 
  			
    S_PLAY_FLG=PLAY_FLG;
	S_ROUND=ROUND_NO;
	S_PLAY_OFF=PLAY_OFF;
	S_EXTRA_MODE=EXTRA_MODE;
	S_player_vs_team_no=player_vs_team_no;
	DSP_SCORE_A = GameActivity.SCORE_A;
	DSP_SCORE_B = GameActivity.SCORE_B;
	DSP_VS_PLAYER=player_vs_team_no;

	
	if(EXTRA_MODE == 3){
		GameActivity.SCORE_A+=PK_GOAL_A;
		GameActivity.SCORE_B+=PK_GOAL_B;
	}
	if(EXTRA_MODE == 0){
		HARF_TIME=80;
		HALF_MSG=5;
	}
	RobModFlag=0;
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
    	if ((PLAY_FLG == 4)&& (GameActivity.SCORE_A == GameActivity.SCORE_B) && (EXTRA_MODE == 1)) { // knockout draw goes to penalties
    		idm_pk_proc();
    		GameEndProcF = 0;
    		return 0;
    	} else {
    	if((PLAY_FLG == 2) || (PLAY_FLG == 3)){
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
        
        KickKeyDirF=4;
        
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
			for (i=0; i < TEAM_NUM; i++) {
				if (T_no[i] == MainActivity.PLAYER_NATION+1) {
					k=1;
					break;
				}
			}
			
			if (k != 0) {
				for (i=0; i < TEAM_NUM; i++) {
					if ((J_no[i] != 0) && (J_no[i] < 20)) {
						jun_num[J_no[i]-1]++;
					}
				}
				
				j=0;
				for (i=0; i < TEAM_NUM; i++) {
					j+=jun_num[i];
					if (j == x1) break;
					if ((j > x1) && (i < x1)) jun_poff[i]=1;
					if (j > x1) break;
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
		
		if ((k >= 0)&& (i >= 0)) {

			all_st_str += MainActivity.TeamName[i] + " VS" + MainActivity.TeamName[k];
			
		}
		

		return all_st_str;
	}
}
