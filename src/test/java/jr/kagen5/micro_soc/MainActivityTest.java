/*
 * Checks how the start screen fills the app's static fields: defaults from string resources when
 * no files exist, a start mode that depends on the phone's language, values restored from files
 * written by the four save methods, and bad files reported in LoadErrFlag. Robolectric keeps
 * statics between tests, so each test begins from Phone.newProcess(). Any files a test needs are
 * written before start(), because the files are read while the activity is being set up.
 */
package jr.kagen5.micro_soc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Before
	public void newProcess() {
		Phone.newProcess();
	}

	private static MainActivity start() {
		// setupActivity runs create, start and resume, so the statics are already filled when this
		// returns.
		return Robolectric.setupActivity(MainActivity.class);
	}

	private static void write(String name, String text) throws IOException {
		Context context = RuntimeEnvironment.getApplication();
		// MODE_PRIVATE writes into the app's files directory, the same directory
		// main.getFilesDir() names in later checks, so the activity finds the file when it starts.
		try (FileOutputStream out = context.openFileOutput(name, Context.MODE_PRIVATE)) {
			out.write(text.getBytes(StandardCharsets.UTF_8));
		}
	}

	@Test
	public void startsWithoutFilesFromTheResourceDefaults() {
		MainActivity main = start();
		// With no files the flag reads 2222; the tests below show that its ones digit tracks a.txt
		// and its tens digit tracks b.txt.
		assertEquals(1, MainActivity.DEVISION_N);
		assertEquals(6, MainActivity.PLAYER_NATION);
		assertEquals(2222, MainActivity.LoadErrFlag);
		// Slots 0 to 30 come from default_team_name1 to default_team_name31; the 32nd slot stays
		// empty.
		for (int i = 0; i < 31; i++) {
			int id = main.getResources().getIdentifier("default_team_name" + (i + 1), "string", main.getPackageName());
			assertEquals(main.getString(id), MainActivity.TeamName[i]);
		}
		assertEquals("", MainActivity.TeamName[31]);
	}

	@Test
	@Config(qualifiers = "ja")
	public void japanesePhoneStartsInTheOtherMode() {
		start();
		assertEquals("JPN", MainActivity.LangMode);
		assertEquals(0, MainActivity.DEVISION_N);
		assertEquals(0, MainActivity.PLAYER_NATION);
	}

	@Test
	public void buttonsOpenSettingsAndGameMenu() {
		MainActivity main = start();
		Phone.tap(main, R.string.iniset_button);
		Intent next = shadowOf(main).getNextStartedActivity();
		assertEquals(InitSettingActivity.class.getName(), next.getComponent().getClassName());
		Phone.tap(main, R.string.to_game_button);
		next = shadowOf(main).getNextStartedActivity();
		assertEquals(GameMenuActivity.class.getName(), next.getComponent().getClassName());
	}

	@Test
	public void exitAsksFirstOnlyWithUnsavedChanges() {
		MainActivity main = start();
		// HenkouF at 1 marks unsaved changes, so exit must show the confirmation dialog and must
		// not finish at once.
		MainActivity.HenkouF = 1;
		Phone.tap(main, R.string.exit_button);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertNotNull(dialog);
		assertEquals(main.getString(R.string.chg_alert_message), shadowOf(dialog).getMessage().toString());
		assertFalse(main.isFinishing());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// The positive button's work is posted, and idling the main looper runs it before
		// isFinishing is checked.
		ShadowLooper.idleMainLooper();
		assertTrue(main.isFinishing());

		MainActivity.HenkouF = 0;
		// A second activity is started because the first one is already finishing.
		MainActivity other = start();
		Phone.tap(other, R.string.exit_button);
		assertTrue(other.isFinishing());
	}

	@Test
	public void savedFilesComeBackAtTheNextStart() {
		MainActivity main = start();
		MainActivity.DEVISION_N = 2;
		MainActivity.PLAYER_NATION = 15;
		MainActivity.TeamName[15] = "Blue Comets";
		MainActivity.TEAM_F_NaTeam_form1[15][0] = 5;
		GameProcRoutin.PLAY_FLG = 2;
		GameProcRoutin.ROUND_NO = 3;
		GameProcRoutin.player_vs_team_no = 7;
		main.Save_A_File();
		main.Save_C_File();
		// B and D are saved by other screens' methods, so those activities are only built, not
		// started, to call them.
		Robolectric.buildActivity(SelUniformActivity.class).get().Save_B_File();
		Robolectric.buildActivity(GameMenuActivity.class).get().Save_D_File();

		Phone.newProcess();
		// newProcess leaves player_vs_team_no alone, so it is cleared here and the 7 checked below
		// must come back from the saved files.
		GameProcRoutin.player_vs_team_no = 0;
		start();
		assertEquals(0, MainActivity.LoadErrFlag);
		assertEquals(2, MainActivity.DEVISION_N);
		assertEquals(15, MainActivity.PLAYER_NATION);
		assertEquals("Blue Comets", MainActivity.TeamName[15]);
		assertEquals(5, MainActivity.TEAM_F_NaTeam_form1[15][0]);
		assertEquals(2, GameProcRoutin.PLAY_FLG);
		assertEquals(3, GameProcRoutin.ROUND_NO);
		assertEquals(7, GameProcRoutin.player_vs_team_no);
	}

	@Test
	public void aFileOfTheOtherLanguageIsReplacedByDefaults() throws IOException {
		// The layout written here is division, nation, 32 team names, then a language marker;
		// "JPN" does not match the English start mode, so 3 and 20 must not survive.
		StringBuilder a = new StringBuilder("3\n20\n");
		for (int i = 0; i < 32; i++) {
			a.append("Name").append(i).append('\n');
		}
		write("a.txt", a.append("JPN").toString());
		MainActivity main = start();
		// The ones digit becomes 1, the resource defaults are used, and a.txt is written again: 1,
		// 6, the first default name, and ENG at the end.
		assertEquals(1, MainActivity.LoadErrFlag % 10);
		assertEquals(1, MainActivity.DEVISION_N);
		assertEquals(6, MainActivity.PLAYER_NATION);
		assertEquals(main.getString(R.string.default_team_name1), MainActivity.TeamName[0]);
		String saved = new String(Files.readAllBytes(new File(main.getFilesDir(), "a.txt").toPath()), StandardCharsets.UTF_8);
		assertTrue(saved.startsWith("1\n6\n" + main.getString(R.string.default_team_name1) + "\n"));
		assertTrue(saved.endsWith("\nENG"));
	}

	@Test
	public void truncatedBFileIsCountedInLoadErrFlag() throws IOException {
		// b.txt holds only three lines, so reading stops short and the tens digit becomes 1.
		write("b.txt", "1\n2\n3\n");
		start();
		assertEquals(1, MainActivity.LoadErrFlag / 10 % 10);
	}
}
