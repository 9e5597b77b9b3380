/*
 * Creates an AgendaConferencePresenter from a view taken from the provider on each get call. The
 * presenter's @Inject fields are left for a members injector to fill.
 */
package com.belretec.floor.activities.conference.agenda;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgendaConferencePresenterFactory implements Factory<AgendaConferencePresenter> {
  private final Provider<AgendaView> viewProvider;

  public AgendaConferencePresenterFactory(Provider<AgendaView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public AgendaConferencePresenter get() {
    return create(viewProvider.get());
  }

  public static AgendaConferencePresenter create(AgendaView view) {
    return new AgendaConferencePresenter(view);
  }
}
