/*
 * Dagger module that hands out the view given at construction and binds
 * ConferenceMeetingDetailsPresenterImpl to the MeetingDetailsPresenter interface.
 */
package com.belretec.floor.activities.conference.meetingDetails;

import dagger.Module;
import dagger.Provides;

@Module
public class MeetingDetailsModule {
  private final MeetingDetailsView view;

  public MeetingDetailsModule(MeetingDetailsView view) {
    this.view = view;
  }

  @Provides
  public MeetingDetailsView provideView() {
    return view;
  }

  @Provides
  public MeetingDetailsPresenter providePresenter(ConferenceMeetingDetailsPresenterImpl presenter) {
    return presenter;
  }
}
