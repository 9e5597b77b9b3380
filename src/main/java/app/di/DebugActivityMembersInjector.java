/*
 * Fills a DebugActivity's apiHttpConfiguration and presenter fields. injectMembers takes one value
 * from each Provider given at construction and passes it to the matching static setter, which can
 * also be called directly with ready values.
 */
package app.di;

import com.belretec.floor.activities.debug.DebugActivity;
import com.belretec.floor.api.ApiUrlProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DebugActivityMembersInjector implements MembersInjector<DebugActivity> {
    private final Provider<ApiUrlProvider> apiClientProvider;
    private final Provider<DebugPresenter> presenterProvider;

    public DebugActivityMembersInjector(Provider<ApiUrlProvider> apiClientProvider,
                                        Provider<DebugPresenter> presenterProvider) {
        this.apiClientProvider = apiClientProvider;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(DebugActivity debugActivity) {
        // Each call asks both providers again, so whether instances are shared depends on how they
        // are scoped; the URL provider is assigned before the presenter.
        injectApiHttpConfiguration(debugActivity, this.apiClientProvider.get());
        injectPresenter(debugActivity, this.presenterProvider.get());
    }

    public static void injectApiHttpConfiguration(DebugActivity instance, ApiUrlProvider apiHttpConfiguration) {
        instance.apiHttpConfiguration = apiHttpConfiguration;
    }

    public static void injectPresenter(DebugActivity instance, DebugPresenter presenter) {
        instance.presenter = presenter;
    }
}
