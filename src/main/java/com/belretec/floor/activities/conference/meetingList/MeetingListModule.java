/*
 * Binds the view passed to the constructor as MeetingListView and exposes MeetingListPresenterImpl
 * as MeetingListPresenter, so the presenter's constructor receives the activity that built this
 * module.
 */
package com.belretec.floor.activities.conference.meetingList;

import dagger.Module;
import dagger.Provides;

@Module
public class MeetingListModule {
    private final MeetingListView view;

    public MeetingListModule(MeetingListView view) {
        this.view = view;
    }

    @Provides
    public MeetingListPresenter providePresenter(MeetingListPresenterImpl meetingsListPresenter) {
        return meetingsListPresenter;
    }

    @Provides
    public MeetingListView provideView() {
        return view;
    }
}
