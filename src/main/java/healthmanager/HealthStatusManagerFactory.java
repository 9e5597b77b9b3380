/*
 * Dagger factory that creates a new HealthStatusManager on every get() call. It pulls the status
 * store, API repository and device DAO from their providers at that moment. Nothing is cached
 * here, so repeated calls give separate managers.
 */
package healthmanager;

import app.covid.DetectedDeviceDao;
import app.health.model.UserHealthStatusStore;

import com.belretec.floor.api.ApiRepository;
import com.belretec.floor.domain.health.manager.HealthStatusManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HealthStatusManagerFactory implements Factory<HealthStatusManager> {

    private final Provider<UserHealthStatusStore> managerProvider;

    private final Provider<ApiRepository> apiProvider;

    private final Provider<DetectedDeviceDao> notifierProvider;

    public HealthStatusManagerFactory(Provider<UserHealthStatusStore> managerProvider, Provider<ApiRepository> apiProvider, Provider<DetectedDeviceDao> notifierProvider) {
        this.managerProvider = managerProvider;
        this.apiProvider = apiProvider;
        this.notifierProvider = notifierProvider;
    }

    @Override  public HealthStatusManager get() {
        return new HealthStatusManager(managerProvider.get(), apiProvider.get(), notifierProvider.get());
    }

    /**
     * Only wraps the three providers and does not call get(), so no manager exists until one is
     * requested.
     */
    public static Factory<HealthStatusManager> create(Provider<UserHealthStatusStore> managerProvider, Provider<ApiRepository> apiProvider, Provider<DetectedDeviceDao> notifierProvider) {
        return new HealthStatusManagerFactory(managerProvider, apiProvider, notifierProvider);
    }
}
