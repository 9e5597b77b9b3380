/*
 * Creates UpdatePresenterImpl objects for Dagger, pulling the view from its provider on each get
 * call so every call returns a new presenter; newInstance skips the provider when a view is
 * already known.
 */
package com.belretec.floor.activities.update;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatePresenterImpl_Factory implements Factory<UpdatePresenterImpl> {
  private final Provider<UpdateView> viewProvider;

  public UpdatePresenterImpl_Factory(Provider<UpdateView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public UpdatePresenterImpl get() {
    return newInstance(viewProvider.get());
  }

  public static UpdatePresenterImpl_Factory create(Provider<UpdateView> viewProvider) {
    return new UpdatePresenterImpl_Factory(viewProvider);
  }

  public static UpdatePresenterImpl newInstance(UpdateView view) {
    return new UpdatePresenterImpl(view);
  }
}
