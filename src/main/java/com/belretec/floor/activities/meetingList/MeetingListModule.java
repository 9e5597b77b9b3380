/*
 * Binds the meeting list screen: the view is the one given to the constructor, and
 * MeetingListPresenter requests resolve to the MeetingListBase instance passed in.
 */
package com.belretec.floor.activities.meetingList;

import dagger.Module;
import dagger.Provides;

@Module
public class MeetingListModule {
	private final MeetingListView view;

	public MeetingListModule(MeetingListView view) {
		this.view = view;
	}

	@Provides
	public MeetingListPresenter providePresenter(MeetingListBase presenter) {
		return presenter;
	}

	@Provides
	public MeetingListView provideView() {
		return view;
	}
}
