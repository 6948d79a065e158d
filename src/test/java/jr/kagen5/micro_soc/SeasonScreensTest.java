/*
 * Drives the game menu, status and results screens through a season and checks the text they
 * build. Matches are not played on the match screen: Phone.match applies a score directly.
 * status() then opens the status screen, reads its text view and closes it with the return button.
 * Expected texts are put together from string resources and MainActivity.TeamName, so they hold
 * whatever the resource strings say.
 */
package jr.kagen5.micro_soc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SeasonScreensTest {

	private MainActivity main;

	@Before
	public void start() {
		Phone.newProcess();
		main = Robolectric.setupActivity(MainActivity.class);
	}

	private GameMenuActivity menu() {
		Phone.tap(main, R.string.to_game_button);
		return Phone.open(main, GameMenuActivity.class);
	}

	private String s(int id) {
		return main.getString(id);
	}

	private String name(int teamNo) {
		// GameProcRoutin numbers teams from 1, while TeamName is indexed from 0.
		return MainActivity.TeamName[teamNo - 1];
	}

	private String status(GameMenuActivity menu) {
		Phone.tap(menu, R.string.game_button2);
		KakuninActivity status = Phone.open(menu, KakuninActivity.class);
		String text = Phone.text(status, R.id.textView1);
		Phone.tap(status, R.string.return_button);
		assertTrue(status.isFinishing());
		return text;
	}

	@Test
	public void gameMenuWithoutASeasonBuildsALeagueAndSavesIt() throws IOException {
		menu();
		// With no saved season, opening the menu starts a league: PLAY_FLG 2, round 0 of 7, with
		// teams 7 to 14.
		assertEquals(2, GameProcRoutin.PLAY_FLG);
		assertEquals(0, GameProcRoutin.ROUND_NO);
		assertEquals(7, GameProcRoutin.ROUND_LAST);
		int[] teams = Arrays.copyOf(GameProcRoutin.vs_team_no, 8);
		Arrays.sort(teams);
		assertEquals("[7, 8, 9, 10, 11, 12, 13, 14]", Arrays.toString(teams));
		File dir = main.getFilesDir();
		// Saving at the same time writes c.txt as four lines starting 2 and 0. d.txt is checked
		// for its size and for two values at fixed positions, so a change in either layout fails
		// here.
		assertEquals(Arrays.asList("2", "0", "0", "0"), Files.readAllLines(new File(dir, "c.txt").toPath()));
		List<String> d = Files.readAllLines(new File(dir, "d.txt").toPath(), StandardCharsets.UTF_8);
		assertEquals(2284, d.size());
		assertEquals("8", d.get(2281));
		assertEquals("7", d.get(2282));
	}

	@Test
	public void soundBoxSetsAndClearsSoundOff() {
		GameMenuActivity menu = menu();
		CheckBox box = menu.findViewById(R.id.checkBox1);
		assertFalse(box.isChecked());
		box.performClick();
		assertEquals(1, GameActivity.SOUND_NG_FLG);
		box.performClick();
		assertEquals(0, GameActivity.SOUND_NG_FLG);
		// The box's state is read from SOUND_NG_FLG when the menu is created, so a new menu shows
		// it checked.
		GameActivity.SOUND_NG_FLG = 1;
		assertTrue(((CheckBox) Robolectric.setupActivity(GameMenuActivity.class).findViewById(R.id.checkBox1)).isChecked());
	}

	@Test
	public void playAndRestartStartTheMatchScreen() {
		GameMenuActivity menu = menu();
		Phone.tap(menu, R.string.game_button1);
		Intent next = shadowOf(menu).getNextStartedActivity();
		assertEquals(GameActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(1, GameActivity.GameInitOkF);

		// At round 0, restart needs no confirmation. At round 3 it asks first: No keeps PLAY_FLG 2
		// and starts nothing, while Yes resets PLAY_FLG to 0 and starts the match screen.
		Phone.tap(menu, R.string.game_button3);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals(GameActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		assertEquals(2, GameProcRoutin.PLAY_FLG);

		GameProcRoutin.ROUND_NO = 3;
		Phone.tap(menu, R.string.game_button3);
		assertEquals(s(R.string.game_button3), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		Phone.answer(false);
		assertNull(shadowOf(menu).getNextStartedActivity());
		assertEquals(2, GameProcRoutin.PLAY_FLG);
		Phone.tap(menu, R.string.game_button3);
		Phone.answer(true);
		assertEquals(0, GameProcRoutin.PLAY_FLG);
		assertEquals(GameActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());

		Phone.tap(menu, R.string.game_button5);
		assertTrue(menu.isFinishing());
	}

	@Test
	public void statusShowsEachStageOfTheSeason() {
		GameMenuActivity menu = menu();
		// After a 2-0 win, the header names the division and league, the next round is 2, and the
		// text ends with the next opponent.
		Phone.match(2, 0);
		String league = status(menu);
		int next = GameProcRoutin.get_player_vs_team1(1);
		assertTrue(league, league.startsWith(s(R.string.taisen_message14) + " " + s(R.string.devision_name2) + " "
				+ s(R.string.taisen_message1) + " " + s(R.string.taisen_message6) + "2\n"));
		assertTrue(league, league.contains(s(R.string.status_message4) + "\n1. "));
		// TeamName[6] is the player's default team: 3 points, goal difference 2, 2 goals.
		assertTrue(league, league.contains(". " + MainActivity.TeamName[6] + "(P:3 D:2 G:2 )"));
		assertTrue(league, league.contains(s(R.string.status_message2) + "5\n"));
		assertTrue(league, league.endsWith(s(R.string.status_message5) + name(next)));

		// Six more wins end the seven-round league, so PLAY_FLG turns to 3 and the group header
		// shows round 1.
		for (int round = 1; round < 7; round++) {
			Phone.match(3, 0);
		}
		assertEquals(3, GameProcRoutin.PLAY_FLG);
		String group = status(menu);
		assertTrue(group, group.startsWith(s(R.string.taisen_message14) + " " + s(R.string.taisen_message2) + " "
				+ s(R.string.taisen_message6) + "1\n"));
		assertTrue(group, group.contains(s(R.string.status_message2) + "2\n"));
		assertTrue(group, group.endsWith(s(R.string.status_message5) + name(GameProcRoutin.get_player_vs_team1(0))));

		// Three group wins reach the cup. Each cup round header uses taisen_message3, 4 and 5 in
		// turn, and the pairing may list the player first or second.
		for (int round = 0; round < 3; round++) {
			Phone.match(2, 1);
		}
		assertEquals(4, GameProcRoutin.PLAY_FLG);
		int[] stage = { R.string.taisen_message3, R.string.taisen_message4, R.string.taisen_message5 };
		for (int round = 0; round < 3; round++) {
			String cup = status(menu);
			String pairing = name(MainActivity.PLAYER_NATION + 1) + " VS" + name(GameProcRoutin.get_player_vs_team1(round));
			assertTrue(cup, cup.startsWith(s(R.string.taisen_message14) + " " + s(stage[round]) + "\n\n" + s(R.string.taisen_message13) + "\n"));
			assertTrue(cup, cup.contains(pairing) || cup.contains(name(GameProcRoutin.get_player_vs_team1(round)) + " VS" + name(MainActivity.PLAYER_NATION + 1)));
			if (round < 2) {
				Phone.match(1, 0);
			}
		}
	}

	@Test
	public void resultsShowTheMatchTheRoundAndTheStandings() {
		GameMenuActivity menu = menu();
		int opponent = GameProcRoutin.get_player_vs_team1(0);
		Phone.match(3, 1);
		KekkaActivity results = Robolectric.setupActivity(KekkaActivity.class);
		String text = Phone.text(results, R.id.textView1);
		assertTrue(text, text.startsWith(s(R.string.status_message3) + s(R.string.devision_name2) + " " + s(R.string.taisen_message1) + " "
				+ s(R.string.taisen_message6) + "1\n" + MainActivity.TeamName[6] + " 3 - 1 " + name(opponent) + "\n"));
		// TAISEN_C is 4 for the eight-team league. Every entry from 1 up must appear as a result
		// line, with the player's match already in the header.
		for (int i = 1; i < GameProcRoutin.TAISEN_C; i++) {
			assertTrue(text, text.contains(name(GameProcRoutin.taisen_flg[i]) + " " + GameProcRoutin.taisen_score[i] + " - "
					+ GameProcRoutin.taisen_score2[i] + " " + name(GameProcRoutin.taisen_flg2[i])));
		}
		assertEquals(4, GameProcRoutin.TAISEN_C);
		assertTrue(text, text.contains(s(R.string.status_message4) + "\n1. "));
		assertTrue(text, text.contains(". " + MainActivity.TeamName[6] + "(P:3 D:2 G:3 )"));
		assertTrue(text, text.endsWith(s(R.string.status_message5) + name(GameProcRoutin.get_player_vs_team1(1))));

		// While GamenChgTimer is non-zero, the continue button does nothing. At 0 it finishes the
		// screen and leaves EscReqFlag at 0.
		GameActivity.GamenChgTimer = 5;
		Phone.tap(results, R.string.game_button6);
		assertFalse(results.isFinishing());
		GameActivity.GamenChgTimer = 0;
		Phone.tap(results, R.string.game_button6);
		assertTrue(results.isFinishing());
		assertEquals(0, GameActivity.EscReqFlag);

		// Nine more wins (six league, three group) reach the cup, and a win there moves ROUND_NO
		// to 1.
		for (int round = 1; round < 10; round++) {
			Phone.match(2, 0);
		}
		assertEquals(4, GameProcRoutin.PLAY_FLG);
		opponent = GameProcRoutin.get_player_vs_team1(0);
		Phone.match(2, 0);
		assertEquals(1, GameProcRoutin.ROUND_NO);
		results = Robolectric.setupActivity(KekkaActivity.class);
		text = Phone.text(results, R.id.textView1);
		assertTrue(text, text.startsWith(s(R.string.status_message3) + s(R.string.taisen_message3) + "\n"
				+ MainActivity.TeamName[6] + " 2 - 0 " + name(opponent) + "\n"));
		// Cup results end with the next stage's name in brackets, and the return button finishes
		// the screen with EscReqFlag 1.
		assertTrue(text, text.endsWith(" (" + s(R.string.taisen_message4) + ")"));
		Phone.tap(results, R.string.return_button);
		assertTrue(results.isFinishing());
		assertEquals(1, GameActivity.EscReqFlag);
	}
}
