/*
 * Runs the match screen on its real game thread: a league match from the menu to the results
 * screen, drawn frames, touch controls, pause, the whistle, extra time with penalties, and a won
 * cup final. The tests drive the game by writing GameActivity and GameProcRoutin statics directly,
 * such as the clock or the score. They then poll with waitFor in real time until the game thread
 * reacts. Some tests call single routines such as plyer_spd_chk, cnt_key or plyer_chk2 with no
 * screen open. Any test that opens the match screen keeps it in game, so that stopTheGameThread
 * can end its loop.
 */
package jr.kagen5.micro_soc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.widget.CheckBox;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import phone.Screen;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MatchTest {

	/** The kit colours of shutsu1..8 and the sprites' _s_1.._s_8 layers. */
	private static final int[] KIT = { 0xFFD32F2F, 0xFF1565C0, 0xFFFFFFFF, 0xFF212121, 0xFFFDD835, 0xFFFB8C00, 0xFF7B1FA2, 0xFF4FC3F7 };

	private MainActivity main;
	private GameMenuActivity menu;
	private GameActivity game;

	@Before
	public void start() {
		// Each test starts at the game menu, reached the way a person reaches it: start screen,
		// then the game button.
		Phone.newProcess();
		main = Robolectric.setupActivity(MainActivity.class);
		Phone.tap(main, R.string.to_game_button);
		menu = Phone.open(main, GameMenuActivity.class);
	}

	@After
	public void stopTheGameThread() throws InterruptedException {
		// Setting ESC_Flag asks the loop to end. The join waits up to five seconds, and the
		// assertion fails the test if the thread is still running, so a stuck loop cannot carry
		// into later tests.
		if (game != null) {
			GameActivity.KeyPushDispTimer = 0;
			GameActivity.ESC_Flag = 1;
			game.mainLoop.join(5000);
			assertFalse(game.mainLoop.isAlive());
		}
	}

	private void play() {
		Phone.tap(menu, R.string.game_button1);
		// The opened screen runs its loop on game.mainLoop, which stopTheGameThread joins after
		// the test.
		game = Phone.open(menu, GameActivity.class);
	}

	/** Real time passes; Robolectric's SystemClock.sleep only moves its own clock. */
	private static void sleep(long millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			throw new AssertionError(e);
		}
	}

	private static void waitFor(String what, BooleanSupplier condition) {
		// The limit is 30 seconds of wall time, polled every 10 ms. The condition is read on the
		// test thread while the game thread writes the statics.
		long end = System.currentTimeMillis() + 30000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out waiting for " + what);
			}
			sleep(10);
		}
	}

	/** Waits for the kick-off whistle and then for the clock to run. */
	private void kickOff() {
		// Kick-off is counted once DispTaisenTeamNameT reaches 0 with PLAY at 1. The clock has
		// started once DSP_MIN drops below 3; after a match, DSP_MIN returns to 3.
		waitFor("kick-off", () -> GameActivity.DispTaisenTeamNameT == 0 && GameActivity.PLAY == 1);
		waitFor("the clock", () -> GameProcRoutin.DSP_MIN < 3);
	}

	/** Sets the running clock to the last second of the second half. */
	private static void lastSecond() {
		// PLAY 2 is the second half. With 0:01 left on the clock, full time comes on the next
		// tick, not after minutes of real play.
		GameActivity.PLAY = 2;
		GameProcRoutin.DSP_SEC = 1;
		GameProcRoutin.DSP_MIN = 0;
	}

	private Screen screen() {
		return Shadow.extract(game.view);
	}

	private Bitmap nextFrame() {
		int posted = screen().framesPosted();
		// The wait is for two more frames, not one. A frame already being drawn when the method
		// was called can then not be returned, so the result shows statics changed just before.
		waitFor("a new frame", () -> screen().framesPosted() > posted + 1);
		return screen().lastFrame();
	}

	private void touch(int button, int action) {
		// The game thread publishes each button's rectangle in ButtonX/Y/W/H; these read 0 until
		// drawn, which is why tests wait for ButtonW before touching.
		int x = GameActivity.ButtonX[button] + GameActivity.ButtonW[button] / 2;
		int y = GameActivity.ButtonY[button] + GameActivity.ButtonH[button] / 2;
		touchAt(x, y, action);
	}

	private void touchAt(int x, int y, int action) {
		// Down time, event time and meta state are 0. The event goes straight to the view, so the
		// touch handler runs on the test thread.
		MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
		game.view.dispatchTouchEvent(event);
		event.recycle();
	}

	private void tap(int button) {
		touch(button, MotionEvent.ACTION_DOWN);
		touch(button, MotionEvent.ACTION_UP);
	}

	/**
	 * Counts exact ARGB matches in rows top to bottom-1 across the full width, so blended edge
	 * pixels are not counted.
	 */
	private static int count(Bitmap frame, int color, int top, int bottom) {
		int n = 0;
		for (int y = top; y < bottom; y++) {
			for (int x = 0; x < frame.getWidth(); x++) {
				if (frame.getPixel(x, y) == color) {
					n++;
				}
			}
		}
		return n;
	}

	private List<String> lines(String name) throws IOException {
		return Files.readAllLines(new File(main.getFilesDir(), name).toPath());
	}

	/** Wins the league and the group stage as the match screen ends matches, reaching the cup. */
	private static void reachTheCup() {
		// Each 2-0 win moves the season on, and PLAY_FLG 4 is the cup stage.
		while (GameProcRoutin.PLAY_FLG != 4) {
			Phone.match(2, 0);
		}
	}

	@Test
	public void aLeagueMatchRunsToTheResultsScreen() throws IOException {
		play();
		kickOff();
		lastSecond();
		waitFor("the results screen", () -> shadowOf(game).peekNextStartedActivity() != null);
		Intent results = shadowOf(game).getNextStartedActivity();
		assertEquals(KekkaActivity.class.getName(), results.getComponent().getClassName());
		// End-of-match processing moves ROUND_NO from 0 to 1 and saves the files; c.txt's second
		// line holds the round, and d.txt keeps its 2284 lines.
		assertEquals(1, GameProcRoutin.ROUND_NO);
		assertEquals("1", lines("c.txt").get(1));
		assertEquals(2284, lines("d.txt").size());
		// Team index 6 is the player's default nation, so its season goals plus goals conceded
		// equal this match's total.
		assertTrue(MainActivity.TEAM_F_NaTeam_goal[6] + MainActivity.TEAM_F_NaTeam_lost[6] == GameActivity.SCORE_A + GameActivity.SCORE_B);

		// Continuing finishes the results screen, and Phone.back returns its result to the match
		// screen. That screen then readies the next round: first half, DSP_MIN 3, and the next
		// league opponent.
		KekkaActivity kekka = Robolectric.buildActivity(KekkaActivity.class, results).setup().get();
		Phone.tap(kekka, R.string.game_button6);
		Phone.back(game, kekka);
		assertEquals(1, GameActivity.PLAY);
		assertEquals(3, GameProcRoutin.DSP_MIN);
		assertEquals(GameProcRoutin.get_player_vs_team1(1), GameProcRoutin.player_vs_team_no);
	}

	@Test
	public void aFrameShowsThePitchBothKitsTheScoreAndTheControls() {
		// Division 3 with nation 23 and PLAY_FLG 0 builds a new league there. form1[..][0] is 0
		// for the player and 1 for every other team, so the two sides wear kits 0 and 1.
		MainActivity.DEVISION_N = 3;
		MainActivity.PLAYER_NATION = 23;
		GameProcRoutin.PLAY_FLG = 0;
		for (int team = 0; team < 31; team++) {
			MainActivity.TEAM_F_NaTeam_form1[team][0] = team == 23 ? 0 : 1;
		}
		play();
		kickOff();
		assertEquals(0, GameActivity.A_UNIFORM_S);
		assertEquals(1, GameActivity.B_UNIFORM_S);
		Bitmap frame = nextFrame();
		// Rows 16 to 172 must hold more than 10000 pixels of one colour and over 100 pixels of
		// each side's kit colour, KIT[0] and KIT[1].
		assertTrue(count(frame, 0xFF00F000, 16, 173) > 10000);
		assertTrue(count(frame, KIT[0], 16, 173) > 100);
		assertTrue(count(frame, KIT[1], 16, 173) > 100);
		// With BLK_MAN_AFLG at 1, one more colour must also cover over 100 pixels in the same
		// rows.
		assertEquals(1, GameActivity.BLK_MAN_AFLG);
		assertTrue(count(frame, 0xFF6D4C41, 16, 173) > 100);
		assertEquals(0xFFFFFFFF, frame.getPixel(160 + 52 + 23, 242 + 10));
		assertNotEquals(frame.getPixel(2, 300), frame.getPixel(8, 242 + 52 + 70));
		assertEquals(0xFFFFF59D, frame.getPixel(48, 182));

		// A 28 by 14 crop at (171, 183) must change once SCORE_A changes, and must hold colours
		// other than pure black and white.
		Bitmap before = Bitmap.createBitmap(frame, 171, 183, 28, 14);
		GameActivity.SCORE_A = 7;
		Bitmap after = Bitmap.createBitmap(nextFrame(), 171, 183, 28, 14);
		assertFalse(before.sameAs(after));
		assertTrue(count(after, 0xFF000000, 0, 14) + count(after, 0xFFFFFFFF, 0, 14) < 28 * 14);
	}

	@Test
	public void onlyTheControlledPlayerKeepsItsPace() {
		// CNT_PLYER 3 controls aplay[2]. After plyer_spd_chk, that player keeps speed 5 while its
		// neighbours 1 and 3 drop to 4.
		GameProcRoutin.CNT_PLYER = 3;
		for (PLAYER player : GameProcRoutin.aplay) {
			player.spd = 5;
		}
		GameProcRoutin.plyer_spd_chk();
		assertEquals(5, GameProcRoutin.aplay[2].spd);
		assertEquals(4, GameProcRoutin.aplay[1].spd);
		assertEquals(4, GameProcRoutin.aplay[3].spd);
	}

	@Test
	public void theKeysSteerTheKeeperUnderControl() {
		GameActivity.PLAY = 1;
		GameProcRoutin.CNT_PLYER = 1;
		// Ball holder and ball delay are zeroed. KEY_DAT 6 then turns the controlled keeper,
		// aplay[0], from direction 4 to 6 at speed AGETA + 3.
		GameProcRoutin.BALL_PLYER = 0;
		GameProcRoutin.BALL_PLYER2 = 0;
		GameProcRoutin.BALL_DLY_TM = 0;
		GameProcRoutin.aplay[0].houkou = 4;
		GameProcRoutin.KEY_DAT = 6;
		GameProcRoutin.cnt_key();
		assertEquals(6, GameProcRoutin.aplay[0].houkou);
		assertEquals(GameProcRoutin.AGETA + 3, GameProcRoutin.aplay[0].spd);
	}

	@Test
	public void inTheSecondHalfTheBPlayerBesideTheBallTakesIt() {
		GameActivity.PLAY = 2;
		GameProcRoutin.CCX = 926;
		GameProcRoutin.CCY = 510;
		// All 22 players are moved to (-100, -100), leaving bplay[3] alone five pixels from the
		// ball. With kick, shoot and keep timers cleared, plyer_chk2 gives it the ball, stored as
		// 3 + 12 for a B player.
		for (int i = 0; i < 11; i++) {
			GameProcRoutin.aplay[i].pos_x = GameProcRoutin.bplay[i].pos_x = -100;
			GameProcRoutin.aplay[i].pos_y = GameProcRoutin.bplay[i].pos_y = -100;
		}
		GameProcRoutin.bplay[3].pos_x = 200;
		GameProcRoutin.bplay[3].pos_y = 100;
		GameProcRoutin.OFFSIDE_PLYB[3] = 0;
		GameProcRoutin.ball.pos_x = 205;
		GameProcRoutin.ball.pos_y = 100;
		GameProcRoutin.GOAL_KIC = 0;
		GameProcRoutin.GOAL_KIC2 = 0;
		GameProcRoutin.A_Shoot_Time = 0;
		GameProcRoutin.KEEP_TIME = 0;
		GameProcRoutin.plyer_chk2();
		assertEquals(3 + 12, GameProcRoutin.BALL_PLYER2);
	}

	/** The match screen on a phone whose storage is full. */
	public static class FullStorageGame extends GameActivity {
		@Override
		public FileOutputStream openFileOutput(String name, int mode) throws FileNotFoundException {
			// Writes to /dev/full fail with a no-space error, so both save methods take their
			// failure path.
			return new FileOutputStream("/dev/full");
		}
	}

	@Test
	public void aSaveThatFailsOnTheGameThreadIsReported() throws InterruptedException {
		GameActivity full = Robolectric.buildActivity(FullStorageGame.class).get();
		int[] err = new int[2];
		// The saves run on a separate thread, as the game loop's saves do. Each returns 1 on
		// failure and posts a toast, and the toasts show only after the main looper is idled,
		// giving two with d.txt's last.
		Thread gameThread = new Thread(() -> {
			err[0] = full.Save_C_File();
			err[1] = full.Save_D_File();
		});
		gameThread.start();
		gameThread.join();
		ShadowLooper.idleMainLooper();
		assertEquals(1, err[0]);
		assertEquals(1, err[1]);
		assertEquals(2, ShadowToast.shownToastCount());
		assertEquals("d.txt: write failed", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void touchesDriveThePlayerTheKickAndThePauseBox() {
		play();
		waitFor("the controls", () -> screen().framesPosted() > 0 && GameActivity.ButtonW[7] > 0);
		// The KEY_DAT expected for buttons 0 to 7 in order. Releasing any button must clear
		// RENZOKU_KEY_F, and a touch at (100, 100) must change nothing.
		int[] keys = { 7, 4, 1, 8, 2, 9, 6, 3 };
		for (int button = 0; button < 8; button++) {
			touch(button, MotionEvent.ACTION_DOWN);
			assertEquals(keys[button], GameProcRoutin.KEY_DAT);
			touch(button, MotionEvent.ACTION_UP);
			assertEquals(0, GameActivity.RENZOKU_KEY_F);
			GameProcRoutin.KEY_DAT = 0;
		}
		touchAt(100, 100, MotionEvent.ACTION_DOWN);
		touchAt(100, 100, MotionEvent.ACTION_UP);
		assertEquals(0, GameProcRoutin.KEY_DAT);
		assertEquals(0, GameActivity.RENZOKU_KEY_F);
		assertEquals(0, GameActivity.ExitPauseMode);

		kickOff();
		// Up to 50 tries, each one: wait until the controlled player has the ball, hold button 10
		// (LongKickKeyOnTm must be counting), release, then wait 300 ms. The loop ends once
		// A_Shoot_Time is non-zero.
		for (int tries = 0; GameProcRoutin.A_Shoot_Time == 0; tries++) {
			assertTrue(tries < 50);
			waitFor("the ball at the controlled player", () -> GameProcRoutin.BALL_PLYER2 == GameProcRoutin.CNT_PLYER);
			touch(10, MotionEvent.ACTION_DOWN);
			assertTrue(GameProcRoutin.LongKickKeyOnTm > 0);
			touch(10, MotionEvent.ACTION_UP);
			sleep(300);
		}

		// Button 11 pauses the match. After the box's button 13 is drawn, the clock must stand
		// still for 1.5 s, and tapping 13 must start it again.
		tap(11);
		assertEquals(1, GameActivity.ExitPauseMode);
		waitFor("the pause box", () -> GameActivity.ButtonW[13] > 0);
		nextFrame();
		int clock = GameProcRoutin.DSP_MIN * 60 + GameProcRoutin.DSP_SEC;
		sleep(1500);
		assertEquals(clock, GameProcRoutin.DSP_MIN * 60 + GameProcRoutin.DSP_SEC);
		tap(13);
		assertEquals(0, GameActivity.ExitPauseMode);
		waitFor("the clock again", () -> GameProcRoutin.DSP_MIN * 60 + GameProcRoutin.DSP_SEC != clock);
		assertFalse(game.isFinishing());

		// Pausing again and tapping button 12 sets ESC_Flag, which ends the loop and finishes the
		// screen.
		tap(11);
		nextFrame();
		tap(12);
		assertEquals(1, GameActivity.ESC_Flag);
		waitFor("the end of the match screen", () -> !game.mainLoop.isAlive());
		assertTrue(game.isFinishing());
	}

	@Test
	public void theKickOffWhistleSoundsUnlessSoundIsOff() throws InterruptedException {
		play();
		kickOff();
		// bgm1 appears once the whistle plays; its shadow must be STARTED on R.raw.hoissuru. The
		// first game is then stopped by hand before the second starts.
		waitFor("the whistle", () -> game.bgm1 != null);
		ShadowMediaPlayer whistle = Shadow.extract(game.bgm1);
		assertEquals(ShadowMediaPlayer.State.STARTED, whistle.getState());
		assertEquals(R.raw.hoissuru, whistle.getSourceResId());
		stopTheGameThread();

		// Checking the sound box sets SOUND_NG_FLG, so the second match never creates bgm1.
		menu.findViewById(R.id.checkBox1).performClick();
		assertTrue(((CheckBox) menu.findViewById(R.id.checkBox1)).isChecked());
		play();
		kickOff();
		nextFrame();
		assertNull(game.bgm1);
	}

	@Test
	public void aLevelCupMatchGoesToExtraTimeAndPenalties() {
		reachTheCup();
		play();
		kickOff();
		// A level score at full time in the cup leads to extra time (EXTRA_MODE 1), and a level
		// score after extra time leads to penalties (EXTRA_MODE 2).
		GameActivity.SCORE_A = 1;
		GameActivity.SCORE_B = 1;
		lastSecond();
		waitFor("extra time", () -> GameProcRoutin.EXTRA_MODE == 1 && GameProcRoutin.HALF_MSG == 2);
		waitFor("the extra time clock", () -> GameProcRoutin.HARF_TIME == 0 && GameProcRoutin.DSP_MIN < 3);
		GameActivity.SCORE_A = 1;
		GameActivity.SCORE_B = 1;
		lastSecond();
		waitFor("the shoot-out", () -> GameProcRoutin.EXTRA_MODE == 2);
		while (GameProcRoutin.EXTRA_MODE == 2) {
			// Button 10 is tapped only while PK_CNT is even and the button is drawn. PK_CNT must
			// stay below 40, so a shoot-out that never ends fails the test.
			if ((GameProcRoutin.PK_CNT & 1) == 0 && GameActivity.ButtonW[10] > 0) {
				tap(10);
			}
			sleep(200);
			assertTrue(GameProcRoutin.PK_CNT < 40);
		}
		assertNotEquals(GameProcRoutin.PK_GOAL_A, GameProcRoutin.PK_GOAL_B);
		// A won shoot-out leads to the results screen and cup round 1; a lost one sets GameEndFlag
		// 1.
		if (GameProcRoutin.PK_GOAL_A > GameProcRoutin.PK_GOAL_B) {
			waitFor("the results screen", () -> shadowOf(game).peekNextStartedActivity() != null);
			assertEquals(1, GameProcRoutin.ROUND_NO);
		} else {
			assertEquals(1, GameActivity.GameEndFlag);
		}
	}

	@Test
	public void wonCupFinalShowsTheCup() throws IOException {
		reachTheCup();
		// Two more wins take ROUND_NO from 0 to 2, the final.
		Phone.match(1, 0);
		Phone.match(1, 0);
		assertEquals(2, GameProcRoutin.ROUND_NO);
		play();
		kickOff();
		GameActivity.SCORE_A = 2;
		GameActivity.SCORE_B = 0;
		lastSecond();
		// A won final sets GameEndFlag 2. The next frame must hold over 1000 pixels of one colour
		// in its top 200 rows, and c.txt is saved with 0 on its first line.
		waitFor("the cup", () -> GameActivity.GameEndFlag == 2 && GameProcRoutin.HALF_MSG == 0);
		assertTrue(count(nextFrame(), 0xFFFFC107, 0, 200) > 1000);
		waitFor("c.txt", () -> GameActivity.SaveCReqFlag == 1);
		assertEquals("0", lines("c.txt").get(0));
	}
}
