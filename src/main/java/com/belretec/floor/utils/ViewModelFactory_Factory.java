/*
 * Dagger factory that produces a ViewModelFactory from a map keyed by ViewModel class, where each
 * value is a provider for that view model. Each get() resolves the map provider and builds a new
 * ViewModelFactory.
 */
package com.belretec.floor.utils;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class ViewModelFactory_Factory implements Factory<ViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providers;

  public ViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providers) {
    this.providers = providers;
  }

  @Override
  public ViewModelFactory get() {
    return new ViewModelFactory(providers.get());
  }

  public static Factory<ViewModelFactory> create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providers) {
    return new ViewModelFactory_Factory(providers);
  }
}
