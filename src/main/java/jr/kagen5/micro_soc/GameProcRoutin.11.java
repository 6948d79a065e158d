package jr.kagen5.micro_soc;

/**
 * ゲームの関数定義
 */
public class GameProcRoutin {

    // Club player
    public static PLAYER[] aplay;
    public static PLAYER[] bplay;
    public static PLAYER ball;

    public static int LX1 = 0;
    public static int LY1 = 0;
    public static int LX2 = 0;
    public static int LY2 = 0;

    public static int CYY;

    public static int[][] G_Team;

    public static int ROUND_NO;
    public static int ROUND_LAST;
    public static int GRP_NO;
    public static int[] T_no;
    public static int[] J_no;
    public static int[] Kten;
    public static int[] Gl;
    public static int[] Los;
    public static int[] vs_team_no;
    public static int TEAM_NUM;

    public static int[] PK_OK_A;
    public static int[] PK_OK_B;
    public static int PK_CNT;
    public static int PK_MISS;
    public static int HARF_TIME;
    public static int HALF_MSG;
    public static int KICKER;
    public static int GOAL_KIC;
    public static int DSP_CHG;
    public static int PK_TIME;
    public static int PK_GOAL_A;
    public static int PK_GOAL_B;
    public static int KANKI_F;
    public static int KANKI_GOAL_AB;
    public static int SOUND_STS;
    public static int BALL_CNT;
    public static int BALL_CNT2;
    public static int OPEN_TIMER;
    public static int OPEN_C;
    public static int BALL_PLYER;
    public static int BALL_PLYER2;

    public static int TAISEN_C;

    public static int YOSEN_CHIKU;
    public static int[] taisen_flg;
    public static int[] taisen_flg2;
    public static int[] taisen_score;
    public static int[] taisen_score2;
    public static int DSP_ROUND;
    public static int DSP_SCORE_A;
    public static int DSP_SCORE_B;

    public static int DSP_VS_PLAYER;
    public static int player_vs_team_no;
    public static int[][] vs_team;

    public static int DECI_A_SIDE;
    public static int DECI_B_SIDE;


    /**
     * Penalty shootout check, run only while PK_TIME is 0; a save sets PK_TIME to 100, which stops
     * these checks until pk_miss_proc records the miss. The parity of PK_CNT picks the kicker:
     * even means side A shoots, odd means side B, and PK_CNT / 2 is the round index into PK_OK_A
     * and PK_OK_B.
     */
    static void goal_chk_pk() {

        if (PK_TIME == 0) {
            // タッチライン接触
            if (ball.pos_y < LY1) {
                // Out over the near touchline: the ball is pushed 5 past LY1 so the same frame
                // cannot count it again, then play restarts with a throw-in.
                ball.pos_y = LY1 - 5;
                throw_in();
                DSP_CHG = 1;
            }
            // The far touchline is clamped to LY2 - 1, exactly on the line rather than past it.
            if (ball.pos_y > LY2 - 1) {
                ball.pos_y = LY2 - 1;
                throw_in();
                DSP_CHG = 1;
            }

            int y1, y2;
            // The goal mouth is the band from CYY - 50 to CYY + 35; when PLAY is 2 the whole band
            // sits 12 lower. A goal also needs the ball below height 18.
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

                    // The ball is moved 8 behind the line, so it is not scored twice while the
                    // kick is reset.
                    ball.pos_x = LX1 - 8;
                    //==================A GOAL
                    if ((PK_CNT & 1) != 0) {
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
                    // Both goal branches record the result under the current round before PK_CNT
                    // advances. Advancing first would write into the next kicker's slot.
                    PK_CNT++;
                    player_for_pk_ini();

                    GameActivity.GOAL_SIDE = 0;
                    HARF_TIME = 40;
                    HALF_MSG = 4;
                    GameActivity.SoundReqF = 3;
                    DSP_CHG = 3;
                }
                // Only the left goal starts the celebration state (KANKI_F and OPEN_TIMER); a goal
                // at this end skips it. The ball is parked 6 behind LX2 when PLAY is 1 and 15
                // behind otherwise.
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
                // Keeper save: the ball counts as caught when it is strictly within 10 units of
                // the defending keeper (index 0) on both axes. PK_MISS 2 marks a miss by B and 1 a
                // miss by A, for pk_miss_proc to record.
                if (aplay[0].pos_x + 10 > ball.pos_x
                        && aplay[0].pos_x - 10 < ball.pos_x) {
                    if (aplay[0].pos_y + 10 > ball.pos_y
                            && aplay[0].pos_y - 10 < ball.pos_y) {
                        PK_MISS = 2;
                        PK_TIME = 100;
                        ball.spd = 0;
                        // Rebound direction comes from the kicker's chosen side: 7 sends the ball
                        // toward 8, 1 toward 2, and any other value falls through to 6. spd is
                        // zeroed first so the last test can tell that neither side matched.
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
            // Early finish within the first five rounds. i is the number of rounds still open (5 -
            // PK_CNT / 2). If one side leads by more than i, the other cannot catch up, so PK_CNT
            // jumps to 12. For example, PK_CNT 6 gives i 2; A on 4 and B on 1 gives 4 > 3, so the
            // shootout ends.
            if (PK_CNT < 10) {
                i = 5 - PK_CNT / 2;
                if (PK_GOAL_A > PK_GOAL_B + i) {
                    PK_CNT = 12;
                }
                if (PK_GOAL_B > PK_GOAL_A + i) {
                    PK_CNT = 12;
                }
            }
            // Sudden death past round 5 keeps incrementing PK_CNT. At 10000 it drops back to 12,
            // and level scores above 10000 are reset to 0 so the counters stay bounded.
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
        // A recorded miss stores 0 under the current round, then advances to the next kicker. Only
        // PK_MISS values 1 and 2 act here.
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

    /**
     * Throw-in. The straight directions (8, 2, 6, 4) get speed 10 and the diagonals get 9. Any
     * other d leaves dir and spd unchanged, but the throw's height, lift and GOAL_KIC state are
     * still set, and the ball is released from any holder.
     */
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
        // Lays out one block per round and returns the y just below the last line. Pairs alternate
        // between two columns 510 apart. A round that ends on an odd count gets an extra 20 before
        // the next round starts. vs_team holds 1-based opponent indices, and 0 means no match that
        // round.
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
        // sel_line is how many ranks advance for this region's qualifier; any unlisted YOSEN_CHIKU
        // gives 0.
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

        // Only when the player's nation is in the table: jun_num counts teams per finishing rank.
        // Going down the ranks, the running total hitting sel_line exactly means a clean cut.
        // Passing it means a tie straddles the cut, so that rank (if below sel_line) is flagged in
        // jun_poff for a playoff.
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
        // Turns J_no ranks into display ranks in which tied teams share a number and the next rank
        // skips. For example, J_no 1, 1, 2 gives re_jun 1, 1, 3.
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

        // Status 20 is turned into 7 before movement is considered.
        if (aplay[i].sts == 20) {
            aplay[i].sts = 7;
            aplay[i].chg = 1;
        }
        // Running frames toggle between a pair of states each call: 1/2, 4/5 and 6/7. Field
        // players (i not 0) use 30/31 and 32/33 in place of 4/5 and 6/7, so the toggle test
        // accepts either family. A player named by KICKER animates even when standing still.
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

            // The kick animation plays once; KICKER is cleared and the keeper is set to a fixed
            // frame that depends on PLAY.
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

    /**
     * Returns 1 only when player n is more than 10 ahead of the ball and at most one opponent is
     * at or beyond its x; a second such opponent returns 0 at once. check_offside_b mirrors this
     * toward smaller x.
     */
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

        // Every league total is cleared for all 31 teams before a new schedule is drawn.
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
                    // Random draw without repeats by rejection. Setting c to 1000 ends the retry
                    // loop once a free slot is found. If all 1000 tries miss, vs_team_no[i] stays
                    // 0, which the schedule code treats as no team. Each division adds its own
                    // offset, so team numbers are 1-based global IDs.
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
                // Five teams are scheduled on the 6-team table. Slot 5 keeps vs_team_no 0, so
                // whoever meets it that week has no match.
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
        // A full round robin of cnt teams takes cnt - 1 weeks; for 6 teams that is 5.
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
        // Fixed pairings for 6 teams. Entry 0 of each table is left at 0, so team 0 meets t[1] in
        // week i, and each table splits into three pairs. Together the five tables give every team
        // each other team once.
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
                    // Opponents are stored 1-based so that 0 can mean no match.
                    vs_team[n1][i] = n2 + 1;
                    vs_team[n2][i] = n1 + 1;
                }
            }
        } else {

            // For sizes other than 6, the teams are halved repeatedly. Each half meets the other
            // half across g_cnt weeks (via set_vs), and then each half is split again. For 4
            // teams: set_vs(0, 2, 2, 0) fills weeks 0 and 1, and then set_vs(0, 1, 1, 2) and
            // set_vs(2, 3, 1, 2) fill week 2, which is 3 weeks in total. For 8 teams the weeks
            // fill 4 + 2 + 1 = 7.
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

        // Only the first c - 1 weeks are searched, one week per opponent in a full round robin.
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
        int c_div = div;
        int packed_c = div;

        // Week d + oft rotates the second block by oft. cc wraps back into the block from c2 to c2
        // + packed_c - 1, so each team in the first block meets a different member each week. A
        // slot already filled that week is left alone.
        for (oft = 0; oft < packed_c; oft++) {

            for (i = 0; i < c_div; i++) {
                cc = c2 + oft + i;

                if ((cc + 1) > (c2 + packed_c)) {
                    cc = cc - packed_c;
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

        // Slot 0 is kept for the player's own match when there is one; the other fixtures of the
        // week start after it.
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

                // The player's team and its opponent are skipped because their result is already
                // in slot 0. So are pairings against an empty slot (vs_team_no 0). mk_vs is only
                // called when taisen returns 0 for the pair, using 0-based team numbers.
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
}
