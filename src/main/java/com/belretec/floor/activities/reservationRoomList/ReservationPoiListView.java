/*
 * Contract between the presenter and the activity. Through it the presenter reads search inputs
 * such as dates, capacity, equipment, properties, accessories, office data and credentials, and it
 * sends back the adapter, the availability map, the empty message, the progress bar state and
 * restored filter state.
 */
package com.belretec.floor.activities.reservationRoomList;

import android.os.Bundle;

import com.belretec.floor.activities.base.BaseActivityView;
import com.belretec.floor.adapters.PoiWithLevelsAdapter;
import com.belretec.floor.models.PoiAvailability;
import com.belretec.floor.models.ReservationType;
import com.belretec.floor.models.UserProfileEmailCompanyPermission;
import com.belretec.floor.models.room.CompanySettings;
import com.belretec.floor.models.room.Offices;
import com.belretec.floor.models.room.PoiEquipment;
import com.belretec.floor.models.room.UserCredentials;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public interface ReservationPoiListView extends
		BaseActivityView {
	
	ArrayList<String> getAccessories();
	void setupRecyclerView(PoiWithLevelsAdapter adapter);
	Date getMeetingDate();
	boolean isRoomType();
	int getTitleResource();
	Date getMeetingTimeFrom();
	int getMinRoomCapacity();
	Date getMeetingTimeTo();
	List<String> getSelectedProperties();
	String getCompanyKey();
	CompanySettings getCompanySettings();
	int getOfficeId();
	Offices getOffices();
	List<UserProfileEmailCompanyPermission> getPermissions();
	ReservationType getReservationType();
	UserCredentials getUserCredentials();
	void hideBottomBar();
	boolean isAmenities();
	boolean isDesks();
	boolean isParkings();
	List<PoiEquipment> getSelectedEquipment();
	boolean isDirectlyRoomReservation();
	/**
	 * In the activity, each restore method reads a bundle: a true RESET flag clears its values,
	 * and otherwise it copies them, reloads points and marks filters applied.
	 */
	void restoreSearchState(Bundle data);
	/**
	 * isEmpty is a View visibility constant for the empty layout.
	 */
	void setEmptyMessage(int isEmpty, String message);
	void restoreRoomState(Bundle data);
	void updateAvailability(Map<Integer, PoiAvailability> map);
	void restorePoiState(Bundle data);
	void showBottomBar();
}
