package phone;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import java.util.concurrent.locks.ReentrantLock;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * Stand-in for the phone's display. Robolectric gives a SurfaceView a holder whose lockCanvas()
 * returns null, so nothing drawn on a SurfaceView would show. Here each SurfaceView's holder
 * draws into a Bitmap the size of the screen, and a frame counts as shown once it is posted.
 */
@Implements(SurfaceView.class)
public class Screen extends ShadowSurfaceView {

	private final Holder holder = new Holder();

	@Implementation
	@Override
	protected SurfaceHolder getHolder() {
		return holder;
	}

	/** A copy of the last frame posted, or null before the first. */
	public Bitmap lastFrame() {
		return holder.lastFrame();
	}

	/** How many frames have been posted. */
	public int framesPosted() {
		return holder.posted;
	}

	private static final class Holder extends FakeSurfaceHolder {
		private final ReentrantLock drawing = new ReentrantLock();
		private Bitmap surface;
		private volatile int posted;

		@Override
		public Canvas lockCanvas() {
			// Here this never returns null, unlike Android, which gives null while the surface is
			// not created.
			drawing.lock();
			if (surface == null) {
				DisplayMetrics metrics = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics();
				surface = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888);
			}
			return new Canvas(surface);
		}

		@Override
		public Canvas lockCanvas(Rect dirty) {
			return lockCanvas();
		}

		@Override
		public void unlockCanvasAndPost(Canvas canvas) {
			posted++;
			drawing.unlock();
		}

		Bitmap lastFrame() {
			drawing.lock();
			try {
				return posted == 0 ? null : surface.copy(Bitmap.Config.ARGB_8888, false);
			} finally {
				drawing.unlock();
			}
		}
	}
}
