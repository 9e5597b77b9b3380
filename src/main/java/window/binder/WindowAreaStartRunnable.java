/*
 * Runnable whose run invokes the static WindowAreaControllerImpl.b with a null argument.
 */
package window.binder;

import androidx.window.area.WindowAreaControllerImpl;

public final class WindowAreaStartRunnable implements Runnable {
	public WindowAreaStartRunnable(final ProcessBaseCallbacks callback) {
		super();
	}

	@Override public final void run() {
		WindowAreaControllerImpl.b(null);
	}
}
