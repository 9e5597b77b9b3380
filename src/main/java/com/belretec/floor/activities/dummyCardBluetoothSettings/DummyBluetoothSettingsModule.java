/*
 * Supplies the activity, passed in, as DummyBluetoothSettingsView, and binds the presenter
 * interface to DummyBluetoothSettingsPresenterImpl, whose constructor needs that view.
 */
package com.belretec.floor.activities.dummyCardBluetoothSettings;

import dagger.Module;
import dagger.Provides;

@Module
public class DummyBluetoothSettingsModule {

	private final DummyBluetoothSettingsView view;

	public DummyBluetoothSettingsModule(DummyBluetoothSettingsView view) {
		this.view = view;
	}

	@Provides
	public DummyBluetoothSettingsPresenter providePresenter(DummyBluetoothSettingsPresenterImpl presenter) {
		return presenter;
	}

	@Provides
	public DummyBluetoothSettingsView provideView() {
		return view;
	}
}
