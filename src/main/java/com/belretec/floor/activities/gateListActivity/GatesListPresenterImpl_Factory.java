package com.belretec.floor.activities.gateListActivity;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a GatesListPresenterImpl from the view and context providers. Every get() creates a new
 * presenter; the base members are set afterwards by field injection.
 */
public final class GatesListPresenterImpl_Factory implements Factory<GatesListPresenterImpl> {
  private final Provider<GatesListView> viewProvider;

  private final Provider<Context> contextProvider;

  public GatesListPresenterImpl_Factory(Provider<GatesListView> viewProvider, Provider<Context> contextProvider) {
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GatesListPresenterImpl get() {
    return create(viewProvider.get(), contextProvider.get());
  }

  public static GatesListPresenterImpl create(GatesListView view, Context context) {
    return new GatesListPresenterImpl(view, context);
  }
}
