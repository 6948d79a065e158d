package jr.kagen5.micro_soc;

// Shared game state and the routines that handle goals, the ball going out of play, kicks,
// and player selection.
public class GameProcRoutin {
    public static int BALL_CNT;
    public static int BALL_CNT2;
    public static int BALL_PLYER;
    public static int BALL_PLYER2;
    public static int CX;
    public static int CYY;
    public static int DSP_CHG;
    public static int GOAL_AB;
    public static int GOAL_KIC;
    public static int GOAL_KIC2;
    public static int HALF_MSG;
    public static int HARF_TIME;
    public static int KANKI_F;
    public static int KANKI_GOAL_AB;
    public static int KEEP_TIME;
    public static int KICKER;
    public static int KICKER2;
    public static int KICK_OFF;
    public static int LEVEL;
    public static int[] OFFSIDE_PLYA;
    public static int OLD_CNT;
    public static int OPEN_C;
    public static int OPEN_TIMER;
    public static int PLAY_KEY_MODE;
    public static int SCORE1_A;
    public static int SCORE1_B;
    public static int SCORE2_A;
    public static int SCORE2_B;
    public static int SOUND_STS;
    public static int TEST_MAT;
    public static PLAYER[] aplay;
    public static PLAYER ball;
    public static PLAYER[] bplay;

    static void goal_chk() {
        int     y1,y2;

        // The ball is moved just past the top line to LY1-5. throw_in() checks for that exact
        // value to tell a top throw from a bottom one, so the two must stay the same.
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

        if(GameActivity.PLAY != 2) {                         // goal position check
            y1 = CYY-50;
            y2 = CYY+35;
        }
        else {
            y1 = CYY-50+12;
            y2 = CYY+35+12;
        }
        // Height below 18 counts as under the bar. The goal mouth sits 12 lower when PLAY is 2.
        if(ball.pos_y > y1 && ball.pos_y < y2 && ball.pos_h < 18) {  // left
            // OFF_ZONE blocks the goal while it is set. shoot() sets it for some diagonal kicks
            // near x 874, and the next kick clears it.
            if(GameActivity.OFF_ZONE == 0 && ball.pos_x < LX1+1) {
                ball.pos_x = LX1 -8;
                HARF_TIME = 40;
                GameActivity.SCORE_B++;              // B goal
                if(GameActivity.PLAY == 1) SCORE1_B++;
                else SCORE2_B++;
                GameActivity.SoundReqF = 3;
                GOAL_AB = 1;                        // B goal
                // player_ini() runs after the score and GOAL_AB are set, so the reset can read
                // which side conceded.
                player_ini();
                if(TEST_MAT == 0) {
                    KANKI_F = 1;
                    KANKI_GOAL_AB = 1;
                    OPEN_C = 0;
                    OPEN_TIMER = 1;
                    SOUND_STS = 0;
                }
                // GOAL_SIDE depends on PLAY as well as on the goal end, which suggests ends swap
                // between PLAY values.
                if(GameActivity.PLAY == 1) GameActivity.GOAL_SIDE = 0;    // left
                else GameActivity.GOAL_SIDE = 1;
                HALF_MSG = 4;                       // goal msg
                DSP_CHG = 3;
            }
            // Team A scores at the right goal. PLAY changes the x where the ball is parked inside
            // the net.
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
        // A ball above the bar inside the goal's y range has its height cut to 10 at the line, so
        // it stays in play instead of going out over the top.
        if(ball.pos_y > y1 && ball.pos_y < y2 && ball.pos_h >= 18) {
            // This changes height only and does not move the ball back. The out-of-play checks
            // below still see the new height.
            if(ball.pos_x < LX1) ball.pos_h = 10;              // left
            if(ball.pos_x > LX2 -9) ball.pos_h = 10;            // right
        }

        if(ball.pos_x < LX1 && ball.pos_h < 18) {			// left
            // OLD_CNT above 11 means team B touched it last, so team A's keeper takes the goal
            // kick; otherwise team B gets a corner.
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
        if(ball.pos_x > LX2 -9 && ball.pos_h < 18) {        // right

            // OLD_CNT below 12 means a team A player last touched the ball, so team B takes the
            // goal kick from its keeper; otherwise it is a corner for team A.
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

    static void cntply_chk() {
        int     i,xx,yy,c;
        int     d,d0,ds,x,y;
        int     x1,x2,y1,y2;

        c = 0;
        // A ball holder numbered 1 to 11 is on team A, so the controlled player is left as it is;
        // 0 or 12 and above lets the search pick a new one.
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
                // The window stops players more than 100 above or below the ball from being
                // picked, so the squared distance stays well inside int range.
                ds = x*x + y*y;
                if(d0 > ds) {
                    if(OFFSIDE_PLYA[i] == 0) {
                        // Player numbers are array index + 1, so aplay[3] becomes controller 4;
                        // index 0 is never chosen here.
                        CNT_PLYER = i +1;
                        d0 = ds;
                        c = 1;
                    }
                }
            }
        }
        // Used only when no eligible team A player is inside the first window. Players in offside
        // are still skipped, so CNT_PLYER can keep its old value.
        if(c == 0) {
            d0 = 2000;
            for(i=1 ; i < 11 ; i++) {
                if(aplay[i].pos_y > ball.pos_y) d = aplay[i].pos_y -ball.pos_y;
                else d = ball.pos_y -aplay[i].pos_y;
                // Vertical distance counts half, so a player 40 to the side and 10 up scores 10 +
                // 20 = 30, beating one 0 to the side and 70 up (which scores 35).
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

    static void shoot(int d) {
        KEEP_TIME = 0;
        GameActivity.SoundReqF = 2;
        shoot2(d);
        if(GameActivity.OFF_ZONE == 0) {
            if(GameActivity.PLAY == 1) {
                // These are diagonal kicks deep on the right (x above 874) with the ball near the
                // top or bottom. The y limit for the top case is 191 when PLAY is 1 and 204
                // otherwise.
                if(d == 3 && ball.pos_y < 191 && ball.pos_x > 874)  GameActivity.OFF_ZONE = 1;
                if(d == 9 && ball.pos_y > 300 && ball.pos_x > 874)  GameActivity.OFF_ZONE = 1;
            }
            else {
                if(d == 3 && ball.pos_y < 204 && ball.pos_x > 874)  GameActivity.OFF_ZONE = 1;
                if(d == 9 && ball.pos_y > 300 && ball.pos_x > 874)  GameActivity.OFF_ZONE = 1;
            }
        }
    }
    static void drible(int d) {
        shoot2(d);
    }
    /**
     * Directions follow a number pad: 4 is left, 6 is right, 8 and 2 are vertical, and 1, 3, 7, 9
     * are diagonals. Diagonals start at 9 and straight kicks at 10, and both then get +3.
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
            // Any other value, such as 5, leaves the direction and speed as they were. The +3
            // below is still added whenever the speed is not 0.
            default:
                break;
        }

        if(ball.spd != 0) ball.spd = ball.spd +3;
        ball.spd_h = 0;
        // The holder is read before BALL_PLYER2 is cleared. In key mode 2, a holder below 13 gets
        // a lofted, slower kick (spd 7, height speed 5).
        int s = BALL_PLYER2;
        GOAL_KIC = 2;
        BALL_PLYER = 0;
        BALL_PLYER2 = 0;
        if(PLAY_KEY_MODE == 2 && s < 13) {
            ball.spd_h = 5;
            ball.spd = 7;
            GOAL_KIC = 10;
        }

        // Every kick or dribble clears OFF_ZONE, so only the kick that set it can block a goal.
        GameActivity.OFF_ZONE = 0;
    }

    /**
     * Returns 1 if any team A player, or any team B player other than index n, is strictly within
     * 4 pixels on both axes of (xx, yy). A point exactly 4 away does not count.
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

    public static int CNT_PLYER = 1;                              // controller no
    public static int STRONG = 0;
    /**
     * The AI holder bplay[n] looks for a teammate further left to pass toward. One time in five
     * the search runs from index 10 down, otherwise from 1 up, and it takes the first match, not
     * the nearest. Returns that index, or 0 for none.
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

        if(nn != 0) {
            if(y < bplay[nn].pos_y +21 +d && y > bplay[nn].pos_y -21 -d) {
                // If this player was already the last B kicker, it dribbles instead of shooting
                // again, so a player who keeps the ball moves with it rather than kicking
                // repeatedly.
                if(KICKER2 != (n +12)) shoot(4);
                else drible(4);
                KICKER = n +12;
                KICKER2 = n +12;
            }
            // A teammate more than 28 above picks an upward pass. The +d in the lower branch's x
            // test differs from the -d here.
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

    static void dr_or_ps() {
        int s,n;

        // Team B holders are numbered 12 and up, so n is their bplay index; a negative n means
        // team B does not have the ball.
        n = BALL_PLYER -12;       // ball player no
        if(n < 0) return;

        // Near team A's goal at lower strength, team B shoots toward a corner of the goal instead
        // of passing. STRONG above 3 adds 3 more speed.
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
            // A ball at middle height near the goal is played as a header. The receiver is lifted
            // by half the ball height and given status 20.
            if(ball.pos_h >9 && ball.pos_h < 20) {                // ball high
                b_shoot();
                bplay[n].pos_y = ball.pos_y - (ball.pos_h /2);         // up ball
                bplay[n].sts = 20;
                if(ball.spd_h > 0) ball.spd_h = -1;
                // This runs only when pos_h is between 10 and 19, so the -15 branch cannot be
                // reached here.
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
            // Indexes below 8 always try a pass first. Higher indexes near the left edge (x below
            // LX1+30) or on a 1-in-10 roll shoot straight away.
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

    static void b_shoot() {
        int s,r;

        // The default kick is left (4). Straight after kick-off, one of three directions is picked
        // at random and KICK_OFF is cleared, so the random pick happens only once.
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

        // The two random(5) draws are separate, so this gives about a 1-in-5 chance of 7 and then
        // about 4/25 of 1.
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
     * Same as b_shoot, except the off-centre and random choices dribble instead of shooting. The
     * final kick still shoots.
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

    static int center_chk() {
        int i;

        for(i=1 ; i < 11 ; i++) {
            // Returns 1 if any team B outfield player is in the central band within 90 of the left
            // line, so the ball is crossed toward the centre.
            if(bplay[i].pos_y > (CYY-40) && bplay[i].pos_y < (CYY+40) && bplay[i].pos_x < LX1+90) return 1;
        }
        return 0;
    }

    static void coaner() {
        int n;

        ball.pos_h = 0;
        // The corner spot snaps to the nearer goal line. Index 7 takes corners from below y 400
        // and index 5 the rest, and the taker is moved onto the ball.
        if(ball.pos_x < CX) ball.pos_x = LX1;
        else ball.pos_x = LX2;

        if(OLD_CNT < 12) {
            if(ball.pos_y > 400) n = 7;
            else n = 5;
            bplay[n].pos_x = ball.pos_x;
            bplay[n].pos_y = ball.pos_y;
            if(ball.pos_y < CYY) shoot(3);
            else shoot(9);
            // This is set after shoot(), which resets the height speed to 0, so the corner is
            // lofted. The same order is used after goal kicks.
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

    static void throw_in() {
        int n,n1;

        if(OLD_CNT < 12) {
            if(ball.pos_y > 400) n = 7;
            else n = 5;

            // The receiver is found before the thrower is moved onto the ball, and it excludes the
            // thrower's own index.
            n1 = srch_bply2(n);
            bplay[n].pos_x = ball.pos_x;
            bplay[n].pos_y = ball.pos_y;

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
        // Throws are 3 slower than the speed set by shoot_throw().
        ball.spd = ball.spd -3;
        GOAL_KIC = 15;

        GameActivity.BallInX = ball.pos_x;
        GameActivity.BallInY = ball.pos_y;
        GameActivity.BallInMessageF = 2;
        GameActivity.BallInMsgTimer=20;
    }

    static int srch_aply() {
        int     i,n,xx,yy;
        long d0,ds,x,y;

        n = 1;
        xx = ball.pos_x;
        yy = ball.pos_y;
        // Starts at 70000, a squared distance of about 264. If nobody is closer, it returns 1.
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

    static int srch_bply() {
        int     i,n,xx,yy;
        long d0,ds,x,y;

        n = 0;
        xx = ball.pos_x;
        yy = ball.pos_y;
        // Manhattan distance under 50 only. Returns index + 1, or 0 if no team B player is that
        // close.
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

    /**
     * Field bounds start at 0 and must be set before any check runs, because every position test
     * above uses them.
     */
    public static int LX1 = 0;
    public static int LY1 = 0;
    public static int LX2 = 0;
    public static int LY2 = 0;
}
