/*
 * Dagger factory that builds a HidDoorOpener from seven providers. The providers are stored as
 * given and queried on every get(), so whether a dependency is shared between instances depends on
 * each provider's own scoping; create is a static shortcut for the constructor.
 */
package hid;

import app.door.BleScanningRequirementsService;
import app.door.DoorOpenerMonitorApi;

import com.belretec.floor.api.ApiRepository;
import com.belretec.floor.doorOpener.hid.HidStopDoorOpener;
import com.belretec.floor.doorOpener.hid.HidScanningChecker;
import com.belretec.floor.services.AppSettings;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class HidDoorOpenerFactory implements Factory<HidDoorOpener> {
	private final Provider<AppSettings> invitationServiceProvider;
	private final Provider<ApiRepository> apiClientProvider;
	private final Provider<BleScanningRequirementsService> scanRequirementsProvider;
	private final Provider<HidScanningChecker> hidScannerProvider;
	private final Provider<HidReader> bleControllerProvider;
	private final Provider<HidStopDoorOpener> hidNotifierProvider;
	/**
	 * Never resolved here: it is handed to HidDoorOpener wrapped as a Lazy.
	 */
	private final Provider<DoorOpenerMonitorApi> hidScannerLazyProvider;

	public HidDoorOpenerFactory(final Provider<AppSettings> invitationServiceProvider, final Provider<ApiRepository> apiClientProvider,
	    final Provider<BleScanningRequirementsService> scanRequirementsProvider, final Provider<HidScanningChecker> hidScannerProvider,
	    final Provider<HidReader> bleControllerProvider, final Provider<HidStopDoorOpener> hidNotifierProvider,
	    final Provider<DoorOpenerMonitorApi> hidScannerLazyProvider) {
		super();
		this.invitationServiceProvider = invitationServiceProvider;
		this.apiClientProvider = apiClientProvider;
		this.scanRequirementsProvider = scanRequirementsProvider;
		this.hidScannerProvider = hidScannerProvider;
		this.bleControllerProvider = bleControllerProvider;
		this.hidNotifierProvider = hidNotifierProvider;
		this.hidScannerLazyProvider = hidScannerLazyProvider;
	}

	/**
	 * Each call builds a new HidDoorOpener, resolving six providers at once; DoubleCheck.lazy
	 * wraps the seventh so each instance resolves the monitor at most once, on its first get().
	 */
	@Override public HidDoorOpener get() {
		return new HidDoorOpener(invitationServiceProvider.get(), apiClientProvider.get(), scanRequirementsProvider.get(), hidScannerProvider.get(), bleControllerProvider.get(), hidNotifierProvider.get(), DoubleCheck.lazy(hidScannerLazyProvider));
	}

	/**
	 * Provider order matches the HidDoorOpener constructor parameters, and get() passes them
	 * through in that order.
	 */
	public static Factory<HidDoorOpener> create(final Provider<AppSettings> invitationServiceProvider, final Provider<ApiRepository> apiClientProvider,
	    final Provider<BleScanningRequirementsService> scanRequirementsProvider, final Provider<HidScanningChecker> hidScannerProvider,
	    final Provider<HidReader> bleControllerProvider, final Provider<HidStopDoorOpener> hidNotifierProvider,
	    final Provider<DoorOpenerMonitorApi> hidScannerLazyProvider) {
		return new HidDoorOpenerFactory(invitationServiceProvider, apiClientProvider, scanRequirementsProvider, hidScannerProvider, bleControllerProvider, hidNotifierProvider, hidScannerLazyProvider);
	}
}
