package jr.kagen5.micro_soc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** Test helper: resets the app's static state as a new process would, and taps views by label. */
final class Phone {

	private Phone() {
	}

	/** The statics a new process starts with; Robolectric keeps them between tests. */
	static void newProcess() {
		MainActivity.DEVISION_N = 0;
		MainActivity.PLAYER_NATION = 0;
		MainActivity.HenkouF = 0;
		MainActivity.AlertCheckF = 0;
		MainActivity.LoadErrFlag = 0;
		GameProcRoutin.PLAY_FLG = 0;
		GameProcRoutin.ROUND_NO = 0;
		GameProcRoutin.EXTRA_MODE = 0;
		GameProcRoutin.PLAY_OFF = 0;
		GameActivity.SOUND_NG_FLG = 0;
		GameActivity.GameEndFlag = 0;
		GameActivity.EscReqFlag = 0;
		GameActivity.GamenChgTimer = 0;
		GameActivity.KekkaDispReqF = 0;
		GameActivity.KekkaReturnWaitF = 0;
		GameProcRoutin.GameEndProcF = 0;
		GameActivity.InitBmpFlag = 0;
		GameActivity.ESC_Flag = 0;
		// A fixed seed makes schedules and the other teams' results repeat from run to run.
		GameProcRoutin.Rand = new java.util.Random(7);
	}

	/**
	 * Plays a match to this score as the match screen does: WorkInit at kick-off, game_end_proc
	 * at the final whistle, and KekkaDispReqF cleared when the results screen returns.
	 */
	static void match(int scoreA, int scoreB) {
		GameProcRoutin.WorkInit();
		GameActivity.SCORE_A = scoreA;
		GameActivity.SCORE_B = scoreB;
		GameProcRoutin.game_end_proc();
		GameActivity.KekkaDispReqF = 0;
	}

	/** The view whose text is the string resource, or null. */
	static View find(Activity activity, int stringId) {
		return find(activity.getWindow().getDecorView(), activity.getString(stringId));
	}

	private static View find(View view, String text) {
		// getText returns a CharSequence, so it is compared by content and not with equals.
		if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
			return view;
		}
		// Searches depth first and returns the first match in child order.
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				View found = find(group.getChildAt(i), text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/** Taps the view labelled with the string resource, as a person would. */
	static void tap(Activity activity, int stringId) {
		View view = find(activity, stringId);
		if (view == null) {
			throw new AssertionError("no view labelled " + activity.getString(stringId));
		}
		view.performClick();
		// Work that the click posts runs before this returns.
		ShadowLooper.idleMainLooper();
	}

	/** The screen that the last tap started, created and shown. */
	static <T extends Activity> T open(Activity parent, Class<T> screen) {
		Intent next = shadowOf(parent).getNextStartedActivity();
		assertEquals(screen.getName(), next.getComponent().getClassName());
		// Built from the started intent, so its extras reach the new screen.
		return Robolectric.buildActivity(screen, next).setup().get();
	}

	/** Hands a closed screen's result back to the screen that opened it. */
	static void back(Activity parent, Activity child) {
		assertTrue(child.isFinishing());
		// Delivers the child's result code and data to the parent's onActivityResult.
		shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
		ShadowLooper.idleMainLooper();
	}

	/** Picks a spinner row, as a person would. */
	static void pick(Activity activity, int spinnerId, int position) {
		((Spinner) activity.findViewById(spinnerId)).setSelection(position);
		ShadowLooper.idleMainLooper();
	}

	static String text(Activity activity, int viewId) {
		return ((TextView) activity.findViewById(viewId)).getText().toString();
	}

	/** Answers the dialog that is open with Yes (true) or No (false). */
	static void answer(boolean yes) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// Fails if no dialog is showing.
		assertTrue(dialog.isShowing());
		dialog.getButton(yes ? AlertDialog.BUTTON_POSITIVE : AlertDialog.BUTTON_NEGATIVE).performClick();
		ShadowLooper.idleMainLooper();
	}
}
