package com.belretec.floor.activities.delegationCalculation;

import android.view.View;

import com.belretec.floor.helpers.DateFormats;
import com.belretec.floor.models.DelegationPlace;
import com.belretec.floor.models.Passage;
import com.belretec.floor.utils.CountryUtils;

import java.util.Date;

import app.databinding.PassageFormBinding;
import app.databinding.SettlementFormBinding;

/**
 * Fills a passage form from a Passage model. This is the reverse of PassageReader.
 */
public class PassageBinder {

    private String formatDate(Date date) {
        return DateFormats.formatIsoDate(date);
    }

    private String formatTime(Date date) {
        return DateFormats.formatHourMinute(date);
    }

    /**
     * Any type of 6 or more selects option 1, shows the distance, and then checks the matching car
     * type. A type above 9 checks no car type. Types 1, 0 and -1 check nothing.
     */
    private void bindTransport(SettlementFormBinding formBinding, int selectedTransport, Passage passage) {
        if (selectedTransport >= 6) {
            formBinding.transportType1Option.setChecked(true);
            formBinding.distanceLayout.distance.setText(String.valueOf(passage.getDistance()));
            if (selectedTransport == 6) {
                formBinding.transportType6Option.setChecked(true);
            }
            if (selectedTransport == 7) {
                formBinding.transportType7Option.setChecked(true);
            }
            if (selectedTransport == 8) {
                formBinding.transportType8Option.setChecked(true);
            }
            if (selectedTransport == 9) {
                formBinding.transportType9Option.setChecked(true);
            }
        } else if (selectedTransport == 2) {
            formBinding.transportType2Option.setChecked(true);
        } else if (selectedTransport == 3) {
            formBinding.transportType3Option.setChecked(true);
            formBinding.transportType3PaidByEmployer.setChecked(passage.isPaidByEmployer());
            formBinding.transportType3Cost.setCost(passage.getCurrency(), passage.getAmount());
        } else if (selectedTransport == 4) {
            formBinding.transportType4Option.setChecked(true);
            formBinding.transportType4PaidByEmployer.setChecked(passage.isPaidByEmployer());
            formBinding.transportType4Cost.setCost(passage.getCurrency(), passage.getAmount());
        } else if (selectedTransport == 5) {
            formBinding.transportType5Option.setChecked(true);
            formBinding.transportType5Cost.setCost(passage.getCurrency(), passage.getAmount());
        }
    }

    /**
     * Country codes are turned into display names here; PassageReader maps those names back to
     * codes.
     */
    void bindPassage(Passage passage, SettlementFormBinding formBinding) {
        PassageFormBinding placesForm = formBinding.placesForm;

        DelegationPlace placeFrom = passage.getPlaceFrom();
        String countryFrom = placeFrom.getCountry();
        String countryNameFrom = CountryUtils.getCountryName(countryFrom);
        String cityFrom = placeFrom.getCity();

        placesForm.countryFrom.setText(countryNameFrom);
        placesForm.cityFrom.setText(cityFrom);

        DelegationPlace placeTo = passage.getPlaceTo();
        String countryTo = placeTo.getCountry();
        String countryNameTo = CountryUtils.getCountryName(countryTo);
        String cityTo = placeTo.getCity();

        placesForm.countryTo.setText(countryNameTo);
        placesForm.cityTo.setText(cityTo);

        Date dateFrom = passage.getDateFrom();
        // The date and the time are written to separate fields from the same Date, matching the
        // two formats PassageReader parses.
        placesForm.dateFrom.setText(formatDate(dateFrom));
        placesForm.timeFrom.setText(formatTime(dateFrom));

        Date dateTo = passage.getDateTo();
        placesForm.dateTo.setText(formatDate(dateTo));
        placesForm.timeTo.setText(formatTime(dateTo));

        int selectedTransport = passage.getTransportType();
        bindTransport(formBinding, selectedTransport, passage);

        // The accommodations section is made visible only when there are entries. Otherwise its
        // visibility is left as it was.
        if (!passage.getAccommodations().isEmpty()) {
            formBinding.accommodationsContainer.setVisibility(View.VISIBLE);
            formBinding.accommodations.setSettlementExpenses(passage.getAccommodations());
        }

        formBinding.otherExpenses.setSettlementExpenses(passage.getOtherExpenses());
        formBinding.breakfast.setValue(passage.getBreakfast());
        formBinding.dinner.setValue(passage.getDinner());
        formBinding.supper.setValue(passage.getSupper());

        formBinding.lumpSumDaysAccommodation.setValue(passage.getNumberOfLumpSumDaysAccommodation());
        formBinding.lumpSumDaysTransport.setValue(passage.getNumberOfLumpSumDaysTransport());
    }
}
