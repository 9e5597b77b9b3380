/*
 * Dagger factory that builds a HidDoorOpenerImpl from six providers. Each get() call resolves
 * every provider eagerly, in field order, and passes the results to the constructor, so each call
 * yields a new instance whose dependencies are shared only as far as the providers return shared
 * objects; create is a static shortcut for the constructor.
 */
package hid;

import com.selbevia.origo.api.ble.h_2;
import com.selbevia.origo.api.ble.n_2;
import com.selbevia.origo.api.ble.o_2;
import com.selbevia.origo.api.hce.b_2;
import com.belretec.floor.doorOpener.foregroundService.DoorOpenerNotificationManager;
import com.belretec.floor.doorOpener.hid.services.HidDoorOpenerImpl;
import com.belretec.floor.services.TranslationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HidDoorOpenerImplFactory implements Factory<HidDoorOpenerImpl> {
	private final Provider<TranslationService> sessionProvider;
	private final Provider<o_2> readerProvider;
	private final Provider<n_2> connectionProvider;
	private final Provider<h_2> bleProvider;
	private final Provider<b_2> hceProvider;
	private final Provider<DoorOpenerNotificationManager> foregroundServiceProvider;

	/**
	 * Only stores the providers; none is resolved until get() runs.
	 */
	public HidDoorOpenerImplFactory(final Provider<TranslationService> sessionProvider, final Provider<o_2> readerProvider,
	    final Provider<n_2> connectionProvider, final Provider<h_2> bleProvider, final Provider<b_2> hceProvider,
	    final Provider<DoorOpenerNotificationManager> foregroundServiceProvider) {
		super();
		this.sessionProvider = sessionProvider;
		this.readerProvider = readerProvider;
		this.connectionProvider = connectionProvider;
		this.bleProvider = bleProvider;
		this.hceProvider = hceProvider;
		this.foregroundServiceProvider = foregroundServiceProvider;
	}

	@Override public HidDoorOpenerImpl get() {
		return new HidDoorOpenerImpl(sessionProvider.get(), readerProvider.get(), connectionProvider.get(), bleProvider.get(), hceProvider.get(), foregroundServiceProvider.get());
	}

	/**
	 * Wraps the same six providers unchanged and in the same order, returning the factory typed as
	 * its Factory interface.
	 */
	public static Factory<HidDoorOpenerImpl> create(final Provider<TranslationService> sessionProvider, final Provider<o_2> readerProvider,
	    final Provider<n_2> connectionProvider, final Provider<h_2> bleProvider, final Provider<b_2> hceProvider,
	    final Provider<DoorOpenerNotificationManager> foregroundServiceProvider) {
		return new HidDoorOpenerImplFactory(sessionProvider, readerProvider, connectionProvider, bleProvider, hceProvider, foregroundServiceProvider);
	}
}
