/*
 * Drives the settings screens through the main menu under Robolectric and checks both what they
 * show and the static game state they leave behind. Each test starts from a fresh process and main
 * screen. From there the flow runs settings, then a division or team picker, then back to
 * settings, and the expected values are read from MainActivity and GameProcRoutin statics and from
 * files in the app's files directory. Several tests set GameProcRoutin.PLAY_FLG to 2 first, so the
 * pickers must ask before applying a change; a yes answer resets the flag to 0.
 */
package jr.kagen5.micro_soc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	private MainActivity main;

	@Before
	public void start() {
		// Called before the activity is built, so static state such as DEVISION_N 1, PLAYER_NATION
		// 6 and HenkouF 0 starts from the values every test expects.
		Phone.newProcess();
		main = Robolectric.setupActivity(MainActivity.class);
	}

	/**
	 * Opens the settings screen the way a user does, by tapping its button on the main screen,
	 * rather than building the activity directly.
	 */
	private InitSettingActivity settings() {
		Phone.tap(main, R.string.iniset_button);
		return Phone.open(main, InitSettingActivity.class);
	}

	/**
	 * Reads a save file from the app's private files directory; a missing file ends the test with
	 * an IOException.
	 */
	private List<String> lines(String file) throws IOException {
		return Files.readAllLines(new File(main.getFilesDir(), file).toPath(), StandardCharsets.UTF_8);
	}

	/**
	 * Returns the resource ID the image's drawable was inflated from, through its Robolectric
	 * shadow, so kits can be compared by drawable ID instead of by pixels.
	 */
	private static int drawn(Activity activity, int imageId) {
		ImageView image = activity.findViewById(imageId);
		return shadowOf(image.getDrawable()).getCreatedFromResId();
	}

	@Test
	public void settingsShowTheSetupAndSaveAfterAChange() throws IOException {
		GameProcRoutin.PLAY_FLG = 2;
		InitSettingActivity settings = settings();
		// The header shows the division name and the player's team; by default these are
		// devision_name2 and TeamName[6].
		assertEquals(main.getString(R.string.init_set_message1) + main.getString(R.string.devision_name2) + "\n"
				+ main.getString(R.string.init_set_message2) + MainActivity.TeamName[6], Phone.text(settings, R.id.textView1));

		Phone.tap(settings, R.string.yosen_sel_button);
		ChikuSelActivity division = Phone.open(settings, ChikuSelActivity.class);
		Phone.pick(division, R.id.spinner1, 1);
		Phone.tap(division, R.string.enter_button);
		// With PLAY_FLG 2 the change needs a yes, and the yes also resets the flag, which the "0"
		// expected in c.txt below reflects.
		Phone.answer(true);
		Phone.back(settings, division);

		// Back on settings, the changed state has been saved and HenkouF has gone back to 0.
		assertEquals(0, MainActivity.HenkouF);
		assertTrue(Phone.text(settings, R.id.textView1).contains(main.getString(R.string.devision_name3)));
		List<String> a = lines("a.txt");
		// Spinner row 1 stands for division 2 (devision_name3), so a.txt holds 2, then 14 as the
		// team that goes with it.
		assertEquals("2", a.get(0));
		assertEquals("14", a.get(1));
		assertEquals("0", lines("c.txt").get(0));

		Phone.tap(settings, R.string.return_button);
		assertTrue(settings.isFinishing());
	}

	@Test
	public void settingsWithoutPlayFlagChangeWriteNoCFile() {
		InitSettingActivity settings = settings();
		Phone.tap(settings, R.string.play_koku_button);
		SelTeamActivity team = Phone.open(settings, SelTeamActivity.class);
		Phone.pick(team, R.id.spinner1, 2);
		Phone.tap(team, R.string.chg_play_team_button);
		Phone.back(settings, team);
		// Row 2 of the default list is team 6 + 2 = 8.
		assertEquals(8, MainActivity.PLAYER_NATION);
		assertTrue(new File(main.getFilesDir(), "a.txt").exists());
		// PLAY_FLG is never 2 here, so nothing resets it, and c.txt is left unwritten while a.txt
		// is still saved.
		assertFalse(new File(main.getFilesDir(), "c.txt").exists());
	}

	@Test
	public void divisionSpinnerPreviewsItsTeamsAndOkAppliesIt() {
		InitSettingActivity settings = settings();
		Phone.tap(settings, R.string.yosen_sel_button);
		ChikuSelActivity division = Phone.open(settings, ChikuSelActivity.class);
		Spinner spinner = division.findViewById(R.id.spinner1);
		assertEquals(main.getString(R.string.devision_name2), spinner.getSelectedItem());
		// Spinner rows are not in division order: row 2 holds devision_name1, which is division 0.
		assertEquals(main.getString(R.string.devision_name1), spinner.getItemAtPosition(2));

		Phone.pick(division, R.id.spinner1, 2);
		// Picking a row only updates the screen's own S_DEVISION_N and its preview; MainActivity
		// is untouched until OK.
		assertEquals(0, division.S_DEVISION_N);
		assertEquals(main.getString(R.string.status_message1) + main.getString(R.string.status_message2) + "3\n"
				+ String.join(", ", java.util.Arrays.copyOf(MainActivity.TeamName, 6)), Phone.text(division, R.id.textView1));
		Phone.tap(division, R.string.enter_button);
		// Without PLAY_FLG 2 no confirmation dialog appears, and OK applies and closes at once.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertTrue(division.isFinishing());
		assertEquals(0, MainActivity.DEVISION_N);
		// Applying a division also moves the player to a team of it: team 0 for division 0.
		assertEquals(0, MainActivity.PLAYER_NATION);
		assertEquals(1, MainActivity.HenkouF);
	}

	@Test
	public void divisionChangeDuringALeagueAsksFirst() {
		GameProcRoutin.PLAY_FLG = 2;
		InitSettingActivity settings = settings();
		Phone.tap(settings, R.string.yosen_sel_button);
		ChikuSelActivity division = Phone.open(settings, ChikuSelActivity.class);
		Phone.pick(division, R.id.spinner1, 3);
		Phone.tap(division, R.string.enter_button);
		assertEquals(main.getString(R.string.chg_chiku_message), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		// A no keeps the screen open with DEVISION_N and PLAY_FLG unchanged, so the same pick can
		// be confirmed again.
		Phone.answer(false);
		assertFalse(division.isFinishing());
		assertEquals(1, MainActivity.DEVISION_N);
		assertEquals(2, GameProcRoutin.PLAY_FLG);

		Phone.tap(division, R.string.enter_button);
		Phone.answer(true);
		assertTrue(division.isFinishing());
		assertEquals(3, MainActivity.DEVISION_N);
		// Division 3 (row 3) moves the player to team 20.
		assertEquals(20, MainActivity.PLAYER_NATION);
		assertEquals(0, GameProcRoutin.PLAY_FLG);
	}

	@Test
	public void backAndATurnOfThePhoneDuringALeagueChangeNothingUnasked() {
		GameProcRoutin.PLAY_FLG = 2;
		ActivityController<ChikuSelActivity> division = Robolectric.buildActivity(ChikuSelActivity.class).setup();
		Phone.pick(division.get(), R.id.spinner1, 3);
		// Leaving with Back while a change is pending asks the same question as OK does.
		division.get().onBackPressed();
		assertEquals(main.getString(R.string.chg_chiku_message), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		Phone.answer(false);
		// After a recreate, as on turning the phone, the screen is still open and no state has
		// been changed without a yes.
		division.recreate();
		assertFalse(division.get().isFinishing());
		assertEquals(1, MainActivity.DEVISION_N);
		assertEquals(6, MainActivity.PLAYER_NATION);

		ActivityController<SelTeamActivity> team = Robolectric.buildActivity(SelTeamActivity.class).setup();
		Phone.pick(team.get(), R.id.spinner1, 3);
		team.get().onBackPressed();
		assertEquals(main.getString(R.string.chg_team_message), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		Phone.answer(false);
		team.recreate();
		assertFalse(team.get().isFinishing());
		assertEquals(6, MainActivity.PLAYER_NATION);
		assertEquals(0, MainActivity.HenkouF);
		assertEquals(2, GameProcRoutin.PLAY_FLG);
	}

	@Test
	public void divisionCancelChangesNothing() {
		InitSettingActivity settings = settings();
		Phone.tap(settings, R.string.yosen_sel_button);
		ChikuSelActivity division = Phone.open(settings, ChikuSelActivity.class);
		Phone.pick(division, R.id.spinner1, 4);
		// Cancel closes the screen and drops the pick, even though a different row was chosen.
		Phone.tap(division, R.string.canselexit_button);
		assertTrue(division.isFinishing());
		assertEquals(1, MainActivity.DEVISION_N);
		assertEquals(6, MainActivity.PLAYER_NATION);
		assertEquals(0, MainActivity.HenkouF);
	}

	@Test
	public void teamListHoldsTheDivisionAndOkPicksTheTeam() {
		GameProcRoutin.PLAY_FLG = 2;
		InitSettingActivity settings = settings();
		Phone.tap(settings, R.string.play_koku_button);
		SelTeamActivity team = Phone.open(settings, SelTeamActivity.class);
		Spinner spinner = team.findViewById(R.id.spinner1);
		// The list holds the eight teams of the current division, rows 0 to 7 mapping to
		// TeamName[6] to TeamName[13].
		assertEquals(8, spinner.getCount());
		for (int row = 0; row < 8; row++) {
			assertEquals(MainActivity.TeamName[6 + row], spinner.getItemAtPosition(row));
		}

		Phone.pick(team, R.id.spinner1, 3);
		// The "not change" button closes the screen without applying the pick or setting HenkouF.
		Phone.tap(team, R.string.not_chg_play_team_button);
		assertTrue(team.isFinishing());
		assertEquals(6, MainActivity.PLAYER_NATION);
		assertEquals(0, MainActivity.HenkouF);

		team = Robolectric.setupActivity(SelTeamActivity.class);
		Phone.pick(team, R.id.spinner1, 3);
		Phone.tap(team, R.string.chg_play_team_button);
		assertEquals(main.getString(R.string.chg_team_message), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		Phone.answer(true);
		assertTrue(team.isFinishing());
		// Row 3 selects team 6 + 3 = 9.
		assertEquals(9, MainActivity.PLAYER_NATION);
		assertEquals(1, MainActivity.HenkouF);
		assertEquals(0, GameProcRoutin.PLAY_FLG);
	}

	@Test
	public void renameStoresTheTypedNameAndTheListShowsIt() {
		SelTeamActivity team = Robolectric.setupActivity(SelTeamActivity.class);
		Phone.pick(team, R.id.spinner1, 1);
		Phone.tap(team, R.string.chg_team_name_button);
		ChgTeamNameActivity name = Phone.open(team, ChgTeamNameActivity.class);
		EditText field = name.findViewById(R.id.editText1);
		// The rename field starts with the default name of team 7, row 1 of division 1.
		assertEquals(main.getString(R.string.default_team_name8), field.getText().toString());

		field.setText("Night Owls");
		Phone.tap(name, R.string.enter_button);
		Phone.back(team, name);
		assertEquals("Night Owls", MainActivity.TeamName[7]);
		// The team list is rebuilt on return, so the new name shows at once in row 1.
		assertEquals("Night Owls", ((Spinner) team.findViewById(R.id.spinner1)).getItemAtPosition(1));

		Phone.tap(team, R.string.chg_team_name_button);
		name = Phone.open(team, ChgTeamNameActivity.class);
		field = name.findViewById(R.id.editText1);
		Phone.tap(name, R.string.to_init_button);
		// The reset button only refills the field with the default; cancel then keeps the stored
		// name.
		assertEquals(main.getString(R.string.default_team_name8), field.getText().toString());
		Phone.tap(name, R.string.canselexit_button);
		assertTrue(name.isFinishing());
		assertEquals("Night Owls", MainActivity.TeamName[7]);

		name = Robolectric.setupActivity(ChgTeamNameActivity.class);
		((EditText) name.findViewById(R.id.editText1)).setText("");
		Phone.tap(name, R.string.enter_button);
		// An empty name is stored as it is, without falling back to the default.
		assertEquals("", MainActivity.TeamName[7]);
	}

	@Test
	public void kitEditorsChangeTheKitsAndTheOverviewSavesThem() throws IOException {
		// Team 2 is chosen so its kit entries sit at a known place in b.txt.
		MainActivity.PLAYER_NATION = 2;
		SelUniformActivity kits = Robolectric.setupActivity(SelUniformActivity.class);
		assertEquals(R.drawable.shutsu2, drawn(kits, R.id.imageView1));
		assertEquals(R.drawable.pantsu2, drawn(kits, R.id.imageView2));
		assertEquals(R.drawable.shutsu3, drawn(kits, R.id.imageView3));
		assertEquals(R.drawable.pantsu3, drawn(kits, R.id.imageView4));

		Phone.tap(kits, R.string.uniform_button1);
		Set1stUniformActivity first = Phone.open(kits, Set1stUniformActivity.class);
		// Spinner index n shows drawable n + 1: row 3 gives shutsu4, and row 6 gives pantsu7.
		Phone.pick(first, R.id.spinner1, 3);
		Phone.pick(first, R.id.spinner2, 6);
		assertEquals(R.drawable.shutsu4, drawn(first, R.id.imageView1));
		assertEquals(R.drawable.pantsu7, drawn(first, R.id.imageView2));
		Phone.tap(first, R.string.enter_button);
		Phone.back(kits, first);
		assertEquals(3, MainActivity.TEAM_F_NaTeam_form1[2][0]);
		assertEquals(6, MainActivity.TEAM_F_NaTeam_form1[2][1]);
		assertEquals(R.drawable.shutsu4, drawn(kits, R.id.imageView1));
		List<String> b = lines("b.txt");
		assertEquals(128, b.size());
		assertEquals("3", b.get(8));
		assertEquals("6", b.get(9));

		Phone.tap(kits, R.string.uniform_button2);
		Set2ndUniformActivity second = Phone.open(kits, Set2ndUniformActivity.class);
		Phone.pick(second, R.id.spinner1, 7);
		Phone.tap(second, R.string.enter_button);
		Phone.back(kits, second);
		assertEquals(7, MainActivity.TEAM_F_NaTeam_form2[2][0]);
		assertEquals(R.drawable.shutsu8, drawn(kits, R.id.imageView3));
		assertEquals("7", lines("b.txt").get(10));

		Phone.tap(kits, R.string.uniform_button2);
		second = Phone.open(kits, Set2ndUniformActivity.class);
		Phone.pick(second, R.id.spinner1, 0);
		Phone.tap(second, R.string.canselexit_button);
		Phone.back(kits, second);
		assertEquals(7, MainActivity.TEAM_F_NaTeam_form2[2][0]);
		// Cancelling the second-kit editor keeps the stored kit and leaves HenkouF at 0.
		assertEquals(0, MainActivity.HenkouF);
	}
}
