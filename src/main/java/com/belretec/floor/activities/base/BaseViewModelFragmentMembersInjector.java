/*
 * Static setters that assign a BaseViewModelFragment's shared preferences, view model and view
 * model factory fields. injectMembers does nothing, so these setters are the only way shown to
 * fill them.
 */
package com.belretec.floor.activities.base;

import com.belretec.floor.services.SharedPrefService;
import com.belretec.floor.utils.ViewModelFactory;

import dagger.MembersInjector;

public final class BaseViewModelFragmentMembersInjector<T extends BaseViewModel<?>> implements MembersInjector<BaseViewModelFragment<T>> {
    // Fields are injected through the static methods below.
    @Override
    public void injectMembers(BaseViewModelFragment<T> instance) {
    }

    public static <T extends BaseViewModel<?>> void injectSharedPrefService(BaseViewModelFragment<T> fragment, SharedPrefService sharedPrefService) {
        fragment.sharedPrefService = sharedPrefService;
    }

    /**
     * T ties the view model to the fragment's declared type, so a model of another type fails to
     * compile.
     */
    public static <T extends BaseViewModel<?>> void injectViewModel(BaseViewModelFragment<T> fragment, T viewModel) {
        fragment.viewModel = viewModel;
    }

    public static <T extends BaseViewModel<?>> void injectViewModelFactory(BaseViewModelFragment<T> fragment, ViewModelFactory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
