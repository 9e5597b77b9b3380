/*
 * Drives the agenda filter screen: it starts the view once the activity is created and turns apply
 * and reset into an activity result.
 */
package com.belretec.floor.activities.agendaFilterActivity;

import android.app.Activity;
import android.content.Intent;

import com.belretec.floor.activities.base.BasePresenter;

import javax.inject.Inject;

public class AgendaFilterPresenter extends BasePresenter<AgendaFilterView> implements AgendaFilterPresenterContract {

    @Inject
    public AgendaFilterPresenter(AgendaFilterView agendaFilterView) {
        super(agendaFilterView);
    }

    @Override
    public String getLocalizedString(int stringId) {
        return webLocalizationService.getString(stringId);
    }

    @Override
    public void onActivityCreated() {
        super.onActivityCreated();

        getView().init();
    }

    /**
     * applyFilters and resetFilters both return RESULT_OK. Only the extras, either the filter
     * lists or RESET=true, tell the caller which one happened.
     */
    @Override
    public void applyFilters() {
        Intent intent = new Intent();
        intent.putExtras(getView().getFiltersData());
        getView().getActivity().setResult(Activity.RESULT_OK, intent);
        // setResult runs before finish, so the result is in place when the activity closes.
        finish();
    }

    @Override
    public void resetFilters() {
        Intent intent = new Intent();
        intent.putExtras(getView().getResetData());
        getView().getActivity().setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
