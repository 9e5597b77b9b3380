/*
 * Writes CalendarContainer's apiService and repository directly from static helpers, while
 * injectMembers leaves the instance unchanged. Those two fields must therefore stay visible to
 * this package for the assignments to compile.
 */
package com.belretec.floor.views.calendar;

import com.belretec.floor.api.ApiRepository;
import com.belretec.floor.dao.FloorRepository;

import dagger.MembersInjector;

public final class CalendarContainerMembersInjector implements MembersInjector<CalendarContainer> {
    // Fields are injected through the static methods below.
    @Override
    public void injectMembers(CalendarContainer instance) {
    }

    public static void injectApiService(CalendarContainer instance, ApiRepository apiService) {
        instance.apiService = apiService;
    }

    public static void injectRepository(CalendarContainer instance, FloorRepository repository) {

        instance.repository = repository;
    }
}
