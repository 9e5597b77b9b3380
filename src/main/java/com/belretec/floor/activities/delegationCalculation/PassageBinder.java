/*
 * Fills one stage form from a Passage: both places, departure and arrival date and time, the
 * transport option matching the passage's type code, and the expense lists plus the meal and
 * lump-sum counters. Each field goes to the same view that PassageReader.readPassage reads it back
 * from, so a change to either mapping has to be made in both.
 */
package com.belretec.floor.activities.delegationCalculation;

import android.view.View;

import com.belretec.floor.helpers.DateFormats;
import com.belretec.floor.models.DelegationPlace;
import com.belretec.floor.models.Passage;
import com.belretec.floor.utils.CountryUtils;

import java.util.Date;

import app.databinding.PassageFormBinding;
import app.databinding.SettlementFormBinding;

public class PassageBinder {

    private String formatDate(Date date) {
        return DateFormats.formatIsoDate(date);
    }

    private String formatTime(Date date) {
        return DateFormats.formatHourMinute(date);
    }

    /**
     * Maps the stored type code to radios. Codes 6 and above check the distance option
     * (radioFour), fill the distance field and check the matching detailed radio for 6 to 9. Code
     * 2 checks radioOne. Code 3 checks radioFive and fills secondCheckBox and lastSelection. Code
     * 4 checks radioThree and fills checkBox and fourthSelection. Code 5 checks radioTwo and fills
     * thirdSelection. Codes below 2 check nothing. Example: code 8 with distance 120 checks
     * radioFour and radioEight and shows "120".
     */
    private void bindTransport(SettlementFormBinding formBinding, int selectedTransport, Passage passage) {
        if (selectedTransport >= 6) {
            formBinding.radioFour.setChecked(true);
            formBinding.contentBinding.searchInput.setText(String.valueOf(passage.getDistance()));
            if (selectedTransport == 6) {
                formBinding.radioSix.setChecked(true);
            }
            if (selectedTransport == 7) {
                formBinding.radioSeven.setChecked(true);
            }
            if (selectedTransport == 8) {
                formBinding.radioEight.setChecked(true);
            }
            if (selectedTransport == 9) {
                formBinding.radioNine.setChecked(true);
            }
        } else if (selectedTransport == 2) {
            formBinding.radioOne.setChecked(true);
        } else if (selectedTransport == 3) {
            formBinding.radioFive.setChecked(true);
            formBinding.secondCheckBox.setChecked(passage.isPaidByEmployer());
            formBinding.lastSelection.setFirstRowValues(passage.getCurrency(), passage.getAmount());
        } else if (selectedTransport == 4) {
            formBinding.radioThree.setChecked(true);
            formBinding.checkBox.setChecked(passage.isPaidByEmployer());
            formBinding.fourthSelection.setFirstRowValues(passage.getCurrency(), passage.getAmount());
        } else if (selectedTransport == 5) {
            formBinding.radioTwo.setChecked(true);
            formBinding.thirdSelection.setFirstRowValues(passage.getCurrency(), passage.getAmount());
        }
    }

    void bindPassage(Passage passage, SettlementFormBinding formBinding) {
        PassageFormBinding placesForm = formBinding.bottomBinding;

        DelegationPlace placeFrom = passage.getPlaceFrom();
        String countryFrom = placeFrom.getCountry();
        // The country is stored as a code and shown by its name; PassageReader maps the name back
        // to a code.
        String countryNameFrom = CountryUtils.getCountryName(countryFrom);
        String cityFrom = placeFrom.getCity();

        placesForm.countryLabel.setText(countryNameFrom);
        placesForm.cityInput.setText(cityFrom);

        DelegationPlace placeTo = passage.getPlaceTo();
        String countryTo = placeTo.getCountry();
        String countryNameTo = CountryUtils.getCountryName(countryTo);
        String cityTo = placeTo.getCity();

        placesForm.countryField.setText(countryNameTo);
        // The arrival city is written to streetInput, the field PassageReader reads it from.
        placesForm.streetInput.setText(cityTo);

        Date dateFrom = passage.getDateFrom();
        // One Date supplies both the date text and the time-of-day text.
        placesForm.departureDate.setText(formatDate(dateFrom));
        placesForm.departureTime.setText(formatTime(dateFrom));

        Date dateTo = passage.getDateTo();
        placesForm.arrivalDate.setText(formatDate(dateTo));
        placesForm.arrivalTime.setText(formatTime(dateTo));

        int selectedTransport = passage.getTransportType();
        bindTransport(formBinding, selectedTransport, passage);

        // The accommodation row is only made visible here; for an empty list it keeps whatever
        // visibility it already had.
        if (!passage.getAccommodations().isEmpty()) {
            formBinding.firstRow.setVisibility(View.VISIBLE);
            formBinding.delegationSelection.setSettlementExpenses(passage.getAccommodations());
        }

        formBinding.secondSelection.setSettlementExpenses(passage.getOtherExpenses());
        formBinding.firstCounter.setValue(passage.getBreakfast());
        formBinding.secondCounter.setValue(passage.getDinner());
        formBinding.fifthCounter.setValue(passage.getSupper());

        formBinding.thirdCounter.setValue(passage.getNumberOfLumpSumDaysAccommodation());
        formBinding.fourthCounter.setValue(passage.getNumberOfLumpSumDaysTransport());
    }
}
