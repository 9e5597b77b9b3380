/*
 * Runnable whose run invokes the static WindowAreaControllerImpl.a with a null argument.
 */
package window.binder;

import androidx.window.area.WindowAreaControllerImpl;

public final class WindowAreaStopRunnable implements Runnable {
	public WindowAreaStopRunnable(final ReservationDeskFiltersPresenter presenter) {
		super();
	}

	@Override public final void run() {
		WindowAreaControllerImpl.a(null);
	}
}
