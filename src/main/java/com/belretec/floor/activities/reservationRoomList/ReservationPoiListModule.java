/*
 * Dagger module that exposes the activity given to its constructor as the view and binds the
 * presenter interface to ReservationRoomListPresenter.
 */
package com.belretec.floor.activities.reservationRoomList;

import dagger.Provides;

@dagger.Module
public class ReservationPoiListModule {
	private final ReservationPoiListView view;
	
	public ReservationPoiListModule(ReservationPoiListView view) {
		this.view = view;
	}
	
	/**
	 * Dagger builds the concrete presenter argument, and returning it makes it the interface's
	 * implementation.
	 */
	@Provides public ReservationPoiListPresenter providePresenter(ReservationRoomListPresenter presenter) {
		return presenter;
	}
	
	@Provides
	public ReservationPoiListView provideView() {
		return view;
	}
}
