/*
 * Tests the season rules of GameProcRoutin with no screen open: league schedules, points and
 * tie-breaks, qualifying places, play-offs, the group stage, cup rounds, and a season saved
 * midway. Each test sets a division with newLeague and then feeds results through Phone.match,
 * which runs WorkInit and game_end_proc in the order the match screen does. Random draws come from
 * GameProcRoutin.Rand, seeded by Phone.newProcess. otherMatchesGoalless replaces it wherever exact
 * standings must be known.
 */
package jr.kagen5.micro_soc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The season rules of GameProcRoutin, driven as the match screen ends each match. */
@RunWith(RobolectricTestRunner.class)
public class SeasonTest {

	/** First team index and size of each division. */
	private static final int[][] DIVISIONS = { { 0, 6 }, { 6, 8 }, { 14, 6 }, { 20, 5 }, { 25, 6 } };
	/**
	 * The number of qualifying places in each division, checked against the W_Team rows.
	 */
	private static final int[] PLACES = { 3, 5, 3, 2, 3 };

	@Before
	public void start() {
		Phone.newProcess();
		Robolectric.setupActivity(MainActivity.class);
	}

	/** Starts a new league in the division, with the player on its first team. */
	private static void newLeague(int division) {
		MainActivity.DEVISION_N = division;
		MainActivity.PLAYER_NATION = DIVISIONS[division][0];
		// PLAY_FLG 0 makes WorkInit build a new league for DEVISION_N.
		GameProcRoutin.PLAY_FLG = 0;
		GameProcRoutin.WorkInit();
	}

	/** Matches between other teams all end 0-0: the engine draws their goals with random(3). */
	private static void otherMatchesGoalless() {
		GameProcRoutin.Rand = new Random(3) {
			@Override
			public int nextInt(int bound) {
				// Only draws with bound 3 are forced to 0; every other draw comes from a Random
				// seeded with 3, so results repeat from run to run.
				return bound == 3 ? 0 : super.nextInt(bound);
			}
		};
	}

	private static int player() {
		return MainActivity.PLAYER_NATION + 1;
	}

	private static int points(int team) {
		int points = 0;
		for (int result : MainActivity.TEAM_F_NaTeam_leag_vs[team - 1]) {
			// A leag_vs entry of 1 scores 3 points and 3 scores 1; any other value scores nothing.
			points += result == 1 ? 3 : result == 3 ? 1 : 0;
		}
		return points;
	}

	private static int[] key(int team) {
		int goals = MainActivity.TEAM_F_NaTeam_goal[team - 1];
		// Compared element by element: points, then goal difference, then goals scored.
		return new int[] { points(team), goals - MainActivity.TEAM_F_NaTeam_lost[team - 1], goals };
	}

	/** The rank that J_no gives the team. */
	private static int rank(int team) {
		for (int i = 0; i < GameProcRoutin.TEAM_NUM; i++) {
			// T_no and J_no are parallel: J_no[i] is the rank of team T_no[i].
			if (GameProcRoutin.T_no[i] == team) {
				return GameProcRoutin.J_no[i];
			}
		}
		throw new AssertionError("team " + team + " not ranked");
	}

	private static List<Integer> teams() {
		List<Integer> teams = new ArrayList<>();
		for (int i = 0; i < GameProcRoutin.TEAM_NUM; i++) {
			// A 0 marks an empty slot; the others hold the team numbers of the current league or
			// group.
			if (GameProcRoutin.vs_team_no[i] != 0) {
				teams.add(GameProcRoutin.vs_team_no[i]);
			}
		}
		return teams;
	}

	private static void winTheLeague() {
		while (GameProcRoutin.PLAY_FLG == 2) {
			Phone.match(3, 0);
		}
	}

	@Test
	public void leagueScheduleMeetsEveryRivalOnceAndNobodyTwiceARound() {
		for (int division = 0; division < 5; division++) {
			newLeague(division);
			int first = DIVISIONS[division][0] + 1;
			int size = DIVISIONS[division][1];
			List<Integer> teams = teams();
			teams.sort(null);
			assertEquals(size, teams.size());
			assertEquals(first, (int) teams.get(0));
			assertEquals(first + size - 1, (int) teams.get(size - 1));
			Set<String> pairs = new HashSet<>();
			for (int round = 0; round < GameProcRoutin.ROUND_LAST; round++) {
				Set<Integer> playing = new HashSet<>();
				// vs_team[slot][round] holds the opponent's slot, counted from 1, or 0 for none;
				// empty slots and byes are skipped.
				for (int slot = 0; slot < 10; slot++) {
					int other = GameProcRoutin.vs_team[slot][round];
					if (GameProcRoutin.vs_team_no[slot] == 0 || other == 0 || GameProcRoutin.vs_team_no[other - 1] == 0) {
						continue;
					}
					// Pairings must be symmetric, and no team may play twice in a round. Over all
					// rounds every pairing must appear: size*(size-1)/2, so 15 for six teams, 28
					// for eight, 10 for five.
					assertEquals(slot + 1, GameProcRoutin.vs_team[other - 1][round]);
					assertTrue(playing.add(GameProcRoutin.vs_team_no[slot]));
					int a = Math.min(slot, other - 1);
					int b = Math.max(slot, other - 1);
					pairs.add(a + "-" + b);
				}
			}
			assertEquals("division " + division, size * (size - 1) / 2, pairs.size());
		}
	}

	@Test
	public void winsAndDrawsScoreAndTheStandingsFollowPointsGoalDifferenceAndGoals() {
		otherMatchesGoalless();
		newLeague(1);
		// The player's score against each rival, teams 8 to 14; all other matches end 0-0.
		int[][] scores = { { 0, 2 }, { 1, 3 }, { 0, 1 }, { 1, 2 }, { 2, 1 }, { 3, 2 }, { 1, 0 } };
		for (int round = 0; round < 7; round++) {
			int rival = GameProcRoutin.get_player_vs_team1(round);
			// Standings are checked before the last round is played, because that round ends the
			// league and vs_team_no then holds the group.
			if (round == 6) {
				String table = GameProcRoutin.dsp_juni(1);
				List<Integer> teams = teams();
				for (int a : teams) {
					for (int b : teams) {
						int order = Arrays.compare(key(a), key(b));
						assertEquals(a + " against " + b, -Integer.signum(order), Integer.signum(rank(a) - rank(b)));
					}
					assertTrue(table.contains(MainActivity.TeamName[a - 1] + "(P:" + points(a) + " D:" + key(a)[1] + " G:" + key(a)[2] + " )"));
				}
			}
			Phone.match(scores[rival - 8][0], scores[rival - 8][1]);
			if (round == 0) {
				// In round 0, rivals 8 to 11 beat the player and 12 to 14 lose. One of teams 13
				// and 14, whichever is not the rival, drew 0-0 elsewhere and has 1 point.
				assertEquals(rival < 12 ? 0 : 3, points(player()));
				assertEquals(rival < 12 ? 3 : 0, points(rival));
				int other = rival == 14 ? 13 : 14;
				assertEquals(1, points(other));
			}
		}
		// Points 9: team 9 (goal difference 2, goals 3), 8 (2, 2), 11 (1, 2), 10 (1, 1), the player
		// (-3); then 13, 12 and 14 on 6 points. Fifth of eight, the player goes through.
		assertEquals(3, GameProcRoutin.PLAY_FLG);
		// W_Team[1] lists division 1's five qualifiers with the player first, the others in rank
		// order, and slot 5 empty.
		assertEquals(Arrays.asList(player(), 9, 8, 11, 10), Arrays.asList(Arrays.stream(GameProcRoutin.W_Team[1]).boxed().toArray(Integer[]::new)).subList(0, 5));
		assertEquals(0, GameProcRoutin.W_Team[1][5]);
	}

	@Test
	public void theLastLeagueRoundSendsAQualifierToTheGroupStageAndDecidesTheOtherDivisions() {
		newLeague(1);
		winTheLeague();
		assertEquals(3, GameProcRoutin.PLAY_FLG);
		assertEquals(0, GameProcRoutin.ROUND_NO);
		assertEquals(0, GameActivity.GameEndFlag);
		// Winning every match puts the player first in W_Team[1]. Each division's places hold
		// distinct teams from its own range, and the player's group has four teams from
		// G_Team[GRP_NO].
		assertEquals(player(), GameProcRoutin.W_Team[1][0]);
		for (int division = 0; division < 5; division++) {
			Set<Integer> qualifiers = new HashSet<>();
			for (int place = 0; place < PLACES[division]; place++) {
				int team = GameProcRoutin.W_Team[division][place];
				assertTrue(team > DIVISIONS[division][0] && team <= DIVISIONS[division][0] + DIVISIONS[division][1]);
				qualifiers.add(team);
			}
			assertEquals(PLACES[division], qualifiers.size());
		}
		List<Integer> group = teams();
		assertEquals(4, group.size());
		assertTrue(group.contains(player()));
		for (int team : group) {
			assertTrue(Arrays.stream(GameProcRoutin.G_Team[GameProcRoutin.GRP_NO]).anyMatch(t -> t == team));
		}
		assertTrue(group.contains(GameProcRoutin.get_player_vs_team1(0)));
	}

	@Test
	public void aTeamOutsideThePlacesEndsTheSeason() {
		newLeague(1);
		while (GameActivity.GameEndFlag == 0) {
			assertEquals(2, GameProcRoutin.PLAY_FLG);
			// Losing 0-4 every round ends the season with GameEndFlag 1 and PLAY_FLG 0.
			Phone.match(0, 4);
		}
		assertEquals(1, GameActivity.GameEndFlag);
		assertEquals(0, GameProcRoutin.PLAY_FLG);
	}

	@Test
	public void aTieOnTheCutLineIsSettledByAPlayOff() {
		otherMatchesGoalless();
		newLeague(1);
		for (int round = 0; round < 7; round++) {
			// With all seven matches 0-0 and every other match goalless, teams tie on the cut
			// line. PLAY_OFF then names a division 1 rival, whom WorkInit makes the next opponent.
			Phone.match(0, 0);
		}
		int rival = GameProcRoutin.PLAY_OFF;
		assertTrue(rival > 6 && rival <= 14);
		assertNotEquals(player(), rival);
		assertEquals(2, GameProcRoutin.PLAY_FLG);
		assertEquals(0, GameActivity.GameEndFlag);
		GameProcRoutin.WorkInit();
		assertEquals(rival, GameProcRoutin.player_vs_team_no);

		// Winning the play-off 1-0 sends the player to the group stage, clears PLAY_OFF, and
		// leaves the rival out of W_Team[1].
		Phone.match(1, 0);
		assertEquals(3, GameProcRoutin.PLAY_FLG);
		assertEquals(0, GameProcRoutin.PLAY_OFF);
		assertEquals(player(), GameProcRoutin.W_Team[1][0]);
		assertTrue(Arrays.stream(GameProcRoutin.W_Team[1]).noneMatch(t -> t == rival));
	}

	@Test
	public void aLostPlayOffEndsTheSeason() {
		otherMatchesGoalless();
		newLeague(1);
		for (int round = 0; round < 7; round++) {
			Phone.match(0, 0);
		}
		assertNotEquals(0, GameProcRoutin.PLAY_OFF);
		Phone.match(0, 2);
		assertEquals(1, GameActivity.GameEndFlag);
		assertEquals(0, GameProcRoutin.PLAY_FLG);
	}

	@Test
	public void theGroupStageLeadsToTheCupWhoseRoundsAdvanceOnAWinToTheTitle() {
		newLeague(1);
		winTheLeague();
		while (GameProcRoutin.PLAY_FLG == 3) {
			Phone.match(2, 1);
		}
		assertEquals(4, GameProcRoutin.PLAY_FLG);
		assertEquals(0, GameProcRoutin.ROUND_NO);
		// The player heads its T1_Team row. Its first cup opponent is second in the partner group
		// grp ^ 1, so 0 pairs with 1 and 2 with 3.
		assertEquals(player(), GameProcRoutin.T1_Team[GameProcRoutin.GRP_NO][0]);
		int grp = GameProcRoutin.GRP_NO;
		assertEquals(GameProcRoutin.T1_Team[grp ^ 1][1], GameProcRoutin.get_player_vs_team1(0));
		for (int[] row : GameProcRoutin.T1_Team) {
			assertTrue(row[0] != 0 && row[1] != 0 && row[0] != row[1]);
		}

		Phone.match(2, 0);
		assertEquals(1, GameProcRoutin.ROUND_NO);
		// Groups 0 and 1 feed half 0 of T2_Team, and groups 2 and 3 feed half 1.
		int half = grp < 2 ? 0 : 1;
		assertTrue(Arrays.stream(GameProcRoutin.T2_Team[half]).anyMatch(t -> t == player()));
		int semi = GameProcRoutin.get_player_vs_team1(1);
		assertTrue(semi != 0 && semi != player());
		assertTrue(Arrays.stream(GameProcRoutin.T2_Team[half]).anyMatch(t -> t == semi));
		assertTrue(Arrays.stream(GameProcRoutin.T2_Team[1 - half]).allMatch(t -> t != 0));

		Phone.match(1, 0);
		assertEquals(2, GameProcRoutin.ROUND_NO);
		assertEquals(player(), GameProcRoutin.F_Team[half]);
		assertTrue(GameProcRoutin.F_Team[1 - half] != 0);
		assertEquals(GameProcRoutin.F_Team[1 - half], GameProcRoutin.get_player_vs_team1(2));

		// The menu's play intent is kept so that a cancelled result can come back after the won
		// final. That result starts a new league: GameEndFlag 0, PLAY_FLG 2, round 0, eight teams.
		GameMenuActivity menu = Robolectric.setupActivity(GameMenuActivity.class);
		Phone.tap(menu, R.string.game_button1);
		Intent theFinal = shadowOf(menu).getNextStartedActivity();
		Phone.match(3, 2);
		assertEquals(2, GameActivity.GameEndFlag);
		assertEquals(0, GameProcRoutin.PLAY_FLG);

		shadowOf(menu).receiveResult(theFinal, Activity.RESULT_CANCELED, null);
		assertEquals(0, GameActivity.GameEndFlag);
		assertEquals(2, GameProcRoutin.PLAY_FLG);
		assertEquals(0, GameProcRoutin.ROUND_NO);
		assertEquals(8, teams().size());
	}

	@Test
	public void aLossInTheGroupStageOrTheCupEndsTheSeason() {
		newLeague(1);
		winTheLeague();
		while (GameActivity.GameEndFlag == 0) {
			// First run: group losses end the season. Second run: after the group and one cup win,
			// a loss ends it.
			Phone.match(0, 3);
		}
		assertEquals(0, GameProcRoutin.PLAY_FLG);

		Phone.newProcess();
		newLeague(1);
		winTheLeague();
		while (GameProcRoutin.PLAY_FLG == 3) {
			Phone.match(2, 1);
		}
		Phone.match(1, 0);
		Phone.match(0, 1);
		assertEquals(1, GameActivity.GameEndFlag);
		assertEquals(0, GameProcRoutin.PLAY_FLG);
	}

	@Test
	public void filesWrittenMidSeasonBringTheSeasonBack() {
		newLeague(1);
		winTheLeague();
		// A 2-2 group draw keeps PLAY_FLG at 3. The round, table and next opponent are captured
		// before c.txt and d.txt are saved and a new process reloads them.
		Phone.match(2, 2);
		int round = GameProcRoutin.ROUND_NO;
		String table = GameProcRoutin.dsp_juni(10);
		int next = GameProcRoutin.get_player_vs_team1(round);
		GameActivity match = Robolectric.buildActivity(GameActivity.class).get();
		match.Save_C_File();
		match.Save_D_File();

		Phone.newProcess();
		Robolectric.setupActivity(MainActivity.class);
		// The flag's hundreds and thousands digits must be 0 after the reload.
		assertEquals(0, MainActivity.LoadErrFlag / 100);
		assertEquals(3, GameProcRoutin.PLAY_FLG);
		assertEquals(round, GameProcRoutin.ROUND_NO);
		assertEquals(table, GameProcRoutin.dsp_juni(10));
		assertEquals(next, GameProcRoutin.get_player_vs_team1(round));
	}
}
