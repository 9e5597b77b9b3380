/*
 * Supplies the activity's view, fixed at construction, and maps the presenter interface to
 * ReservationRoomFiltersPresenterImpl, whose injectable constructor receives that same view.
 */
package com.belretec.floor.activities.reservationRoomFilters;

import dagger.Module;
import dagger.Provides;

@Module
public class ReservationRoomFiltersModule {

  private final ReservationRoomFiltersView view;

  public ReservationRoomFiltersModule(ReservationRoomFiltersView view) {
    this.view = view;
  }

  @Provides
  public ReservationRoomFiltersView provideView() {
    return view;
  }

  @Provides
  public ReservationRoomFiltersPresenter providePresenter(ReservationRoomFiltersPresenterImpl presenter) {
    return presenter;
  }
}
