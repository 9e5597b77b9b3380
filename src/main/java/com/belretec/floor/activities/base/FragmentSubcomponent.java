/*
 * Injects fields into five fragment types, using FragmentModule for the navigator, and each method
 * returns the fragment it was given.
 */
package com.belretec.floor.activities.base;

import com.belretec.floor.activities.meetingList.ReservationsListFragment;
import com.belretec.floor.activities.remoteWork.myRemoteWork.MyRemoteWorkFragment;
import com.belretec.floor.activities.remoteWork.teamRemoteWork.TeamRemoteWorkFragment;
import com.belretec.floor.activities.testResults.notifiedResults.NotifiedResultsFragment;
import com.belretec.floor.activities.testResults.userResults.UserResultsFragment;

import dagger.Subcomponent;

@Subcomponent(modules = {FragmentModule.class})
public interface FragmentSubcomponent {

    ReservationsListFragment injectReservationsList(ReservationsListFragment fragment);

    TeamRemoteWorkFragment injectTeamRemoteWork(TeamRemoteWorkFragment fragment);

    MyRemoteWorkFragment injectMyRemoteWork(MyRemoteWorkFragment fragment);

    // This UserResultsFragment comes from testResults.userResults and is injected directly here,
    // unlike the screen-level user results subcomponents that ActivitySubcomponent hands out.
    UserResultsFragment injectUserResults(UserResultsFragment fragment);

    NotifiedResultsFragment injectNotifiedResults(NotifiedResultsFragment fragment);
}
