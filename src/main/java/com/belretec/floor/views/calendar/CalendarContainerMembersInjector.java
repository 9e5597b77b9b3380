package com.belretec.floor.views.calendar;

import com.belretec.floor.api.FloorApiService;
import com.belretec.floor.dao.FloorRepository;

import dagger.MembersInjector;

public final class CalendarContainerMembersInjector implements MembersInjector<CalendarContainer> {
    public static void injectApiService(CalendarContainer instance, FloorApiService apiService) {
        instance.apiService = apiService;
    }

    public static void injectRepository(CalendarContainer instance, FloorRepository repository) {

        instance.repository = repository;
    }
}
