/*
 * Contract between the agenda presenter and its screen, which also serves as the reservation
 * adapter's click listener. Through it the presenter reads the selected day, the selected ids, the
 * reservation titles and the company key, settings, offices and credentials. It pushes back the
 * adapter, the reservation list with a meeting type, refresh and progress state, list visibility
 * and the empty view. restoreState receives the saved Bundle when the screen is recreated.
 */
package com.belretec.floor.activities.conference.agenda;

import android.os.Bundle;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belretec.floor.activities.base.BaseActivityView;
import com.belretec.floor.adapters.MeetingAdapters.ReservationAdapter;
import com.belretec.floor.models.Reservation;
import com.belretec.floor.models.room.CompanySettings;
import com.belretec.floor.models.room.Offices;
import com.belretec.floor.models.room.UserCredentials;

import java.util.ArrayList;
import java.util.List;

public interface AgendaView extends BaseActivityView, ReservationAdapter.OnReservationClickListener {

    int getSelectedDayIndex();

    void selectDay(int position);

    void restoreState(Bundle savedInstanceState);

    void setAgendaAdapter(ReservationAdapter adapter);

    void showReservations(List<Reservation> reservations, int meetingType);

    void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener listener);

    void setListVisible(boolean visible);

    String getCompanyKey();

    CompanySettings getCompanySettings();

    Offices getOffices();

    UserCredentials getUserCredentials();

    void setRefreshing(boolean refreshing);

    ArrayList<String> getSelectedIds();

    void showProgress();

    ArrayList<String> getReservationTitles();

    void showEmptyView();
}
