package jr.kagen5.micro_soc;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
	}

	/** The view whose text is the string resource, or null. */
	static View find(Activity activity, int stringId) {
		return find(activity.getWindow().getDecorView(), activity.getString(stringId));
	}

	private static View find(View view, String text) {
		if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
			return view;
		}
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
		org.robolectric.shadows.ShadowLooper.idleMainLooper();
	}
}
