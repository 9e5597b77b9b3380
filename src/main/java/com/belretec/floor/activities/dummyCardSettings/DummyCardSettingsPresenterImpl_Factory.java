/*
 * Builds DummyCardSettingsPresenterImpl through its constructor, taking the view from the provider
 * on each get. It does not touch the presenter's injected fields, which are set separately by the
 * members injector.
 */
package com.belretec.floor.activities.dummyCardSettings;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DummyCardSettingsPresenterImpl_Factory implements Factory<DummyCardSettingsPresenterImpl> {
  private final Provider<DummyCardSettingsView> viewProvider;

  public DummyCardSettingsPresenterImpl_Factory(Provider<DummyCardSettingsView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public DummyCardSettingsPresenterImpl get() {
    return newInstance(viewProvider.get());
  }

  public static DummyCardSettingsPresenterImpl_Factory create(
      Provider<DummyCardSettingsView> viewProvider) {
    return new DummyCardSettingsPresenterImpl_Factory(viewProvider);
  }

  public static DummyCardSettingsPresenterImpl newInstance(DummyCardSettingsView view) {
    return new DummyCardSettingsPresenterImpl(view);
  }
}
