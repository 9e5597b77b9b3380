/*
 * Supplies the presenter's view from the instance given at construction and maps the presenter
 * interface to DummyCardSettingsPresenterImpl, whose injectable constructor takes that view.
 */
package com.belretec.floor.activities.dummyCardSettings;

import dagger.Module;
import dagger.Provides;

@Module
public class DummyCardSettingsModule {

    private final DummyCardSettingsView view;

    public DummyCardSettingsModule(DummyCardSettingsView view) {
        this.view = view;
    }

    @Provides
    public DummyCardSettingsPresenter providePresenter(DummyCardSettingsPresenterImpl presenter) {
        return presenter;
    }

    @Provides
    public DummyCardSettingsView provideView() {
        return view;
    }
}
