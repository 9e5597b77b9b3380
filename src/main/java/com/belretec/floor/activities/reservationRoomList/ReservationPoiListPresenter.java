/*
 * Operations the activity calls on its presenter: load points for a type, query and reset filters,
 * open filters and handle the QR action.
 */
package com.belretec.floor.activities.reservationRoomList;

import com.belretec.floor.activities.base.BaseView;
import com.belretec.floor.models.ReservationType;

public interface ReservationPoiListPresenter extends
		BaseView {
	void loadPoisForType(ReservationType state);
	boolean hasPoiFilters();
	void resetFilters();
	boolean isQrFeatureEnabled();
	void onQrClicked();
	void openFilters();
	boolean hasRoomFilters();
}
