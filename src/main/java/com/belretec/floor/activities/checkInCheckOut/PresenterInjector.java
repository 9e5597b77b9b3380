/*
 * Sets a CheckInCheckOutPresenter's context field from the provider each time injectMembers runs.
 * injectContext writes a given context directly, which needs the field to stay package-visible.
 */
package com.belretec.floor.activities.checkInCheckOut;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PresenterInjector implements MembersInjector<CheckInCheckOutPresenter> {
  private final Provider<Context> contextProvider;

  public PresenterInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public void injectMembers(CheckInCheckOutPresenter instance) {
    injectContext(instance, contextProvider.get());
  }

  public static void injectContext(CheckInCheckOutPresenter instance, Context context) {
    instance.context = context;
  }
}
