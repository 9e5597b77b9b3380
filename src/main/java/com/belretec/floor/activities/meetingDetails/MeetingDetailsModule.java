/*
 * Supplies the view given at construction wherever a `MeetingDetailsView` is needed, and binds the
 * `MeetingDetailsPresenter` interface to `MeetingDetailsPresenterImpl`.
 */
package com.belretec.floor.activities.meetingDetails;

import dagger.Module;
import dagger.Provides;

@Module
public class MeetingDetailsModule {
    private final MeetingDetailsView view;

    public MeetingDetailsModule(MeetingDetailsView view) {
        this.view = view;
    }

    @Provides
    public MeetingDetailsPresenter providePresenter(MeetingDetailsPresenterImpl meetingDetailsPresenterImpl) {
        return meetingDetailsPresenterImpl;
    }

    @Provides
    public MeetingDetailsView provideMeetingDetailsView() {
        return view;
    }
}
