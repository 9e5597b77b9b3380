/*
 * Turns the stage forms in the settlement screen's footer back into Passage objects. readPassages
 * walks the footer's children in order. For each form, readPassage reads both places, joins each
 * date field with its time field into a Date, derives a transport code from the checked radio, and
 * takes amount, currency, payer flag, distance and final type from readTransport. It then copies
 * the expense lists and the counters. Country names shown on screen are turned back into codes
 * through CountryUtils.
 */
package com.belretec.floor.activities.delegationCalculation;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.belretec.floor.models.DelegationPlace;
import com.belretec.floor.models.Passage;
import com.belretec.floor.models.SettlementTransport;
import com.belretec.floor.utils.CountryUtils;
import com.belretec.floor.utils.DateTimeUtils;
import com.belretec.floor.views.FontedEditText;
import com.belretec.floor.views.FontedTextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.databinding.PassageFormBinding;
import app.databinding.ActivitySettlementBinding;
import app.databinding.SettlementFormBinding;

public class PassageReader {
    /**
     * Both formats use the default locale and time zone; they are instance fields and
     * SimpleDateFormat is not thread-safe, so one reader should not parse on several threads at
     * once.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
    private ActivitySettlementBinding binding;

    public PassageReader(ActivitySettlementBinding binding) {
        this.binding = binding;
    }

    private DelegationPlace readPlace(FontedTextView countrySpinner, FontedEditText cityEditText) {
        DelegationPlace place = new DelegationPlace();
        // The lookup is by the exact text displayed, and Map.get gives a null country code for a
        // name that is not in the map.
        String country = CountryUtils.getCountryCodesByName().get(countrySpinner.getText().toString());
        String city = cityEditText.getText().toString();
        place.setCountry(country);
        place.setCity(city);
        return place;
    }

    private Passage readPassage(SettlementFormBinding passageForm) {
        Passage passage = new Passage();
        PassageFormBinding placesForm = passageForm.bottomBinding;

        DelegationPlace placeFrom = readPlace(placesForm.countryLabel, placesForm.cityInput);
        DelegationPlace placeTo = readPlace(placesForm.countryField, placesForm.streetInput);
        passage.setPlaceFrom(placeFrom);
        passage.setPlaceTo(placeTo);

        String dateFrom = placesForm.departureDate.getText().toString();
        String timeFrom = placesForm.departureTime.getText().toString();
        String dateTo = placesForm.arrivalDate.getText().toString();
        String timeTo = placesForm.arrivalTime.getText().toString();

        passage.setDateFrom(parseDateTime(dateFrom, timeFrom));
        passage.setDateTo(parseDateTime(dateTo, timeTo));

        // This code is set first and then replaced below by the type readTransport stored in the
        // transport. For the distance option, that turns 1 into the detailed code 6 to 9, or -1.
        int transportType = readTransportType(passageForm);

        passage.setTransportType(transportType);
        SettlementTransport transport = readTransport(transportType, passageForm);

        passage.setAmount(transport.getAmount());
        passage.setCurrency(transport.getCurrency());
        passage.setPaidByEmployer(transport.isPaidByEmployer());
        passage.setDistance(transport.getDistance());
        passage.setTransportType(transport.getTransportType());

        passage.setAccommodations(passageForm.delegationSelection.getSettlementExpenses());
        passage.setOtherExpenses(passageForm.secondSelection.getSettlementExpenses());
        passage.setBreakfast(passageForm.firstCounter.getValue());
        passage.setDinner(passageForm.secondCounter.getValue());
        passage.setSupper(passageForm.fifthCounter.getValue());
        passage.setNumberOfLumpSumDaysAccommodation(passageForm.thirdCounter.getValue());
        passage.setNumberOfLumpSumDaysTransport(passageForm.fourthCounter.getValue());

        return passage;
    }

    private Date parseDateTime(String dateString, String timeString) {
        Calendar dateTime = Calendar.getInstance();
        // The calendar day comes from the date field, and only hour and minute come from the time
        // field, so "14:05" sets 14 and 5 on the parsed day while seconds and milliseconds stay as
        // parsed from the date.
        dateTime.setTime(DateTimeUtils.parse(dateFormat, dateString));
        Calendar time = Calendar.getInstance();
        time.setTime(DateTimeUtils.parse(timeFormat, timeString));
        dateTime.set(Calendar.HOUR_OF_DAY, time.get(Calendar.HOUR_OF_DAY));
        dateTime.set(Calendar.MINUTE, time.get(Calendar.MINUTE));
        return dateTime.getTime();
    }

    private SettlementTransport readTransport(int transportType, SettlementFormBinding settlementFormBinding) {
        SettlementTransport settlementTransport = new SettlementTransport();

        if (transportType == 1) {
            // Distance-based transport: the detailed type (6-9) replaces the general one, -1 if none is checked
            String distanceStr = settlementFormBinding.contentBinding.searchInput.getText().toString();
            // A comma decimal separator is accepted: "12,7" is parsed as 12.7, and the cast
            // truncates it to 12. An empty or non-numeric field leaves the distance unset.
            if (distanceStr.contains(",")) {
                distanceStr = distanceStr.replace(",", ".");
            }

            // The detailed radios are checked from 6 to 9 and a later checked one overrides an
            // earlier one, so if 7 and 9 were both checked the code is 9.
            int carType = settlementFormBinding.radioSix.isChecked()
                    ? 6
                    : -1;

            carType = settlementFormBinding.radioSeven.isChecked()
                    ? 7
                    : carType;

            carType = settlementFormBinding.radioEight.isChecked()
                    ? 8
                    : carType;

            carType = settlementFormBinding.radioNine.isChecked()
                    ? 9
                    : carType;

            transportType = carType;

            settlementTransport = new SettlementTransport();
            settlementTransport.setTransportType(transportType);
            // A distance transport carries no currency; amount and the employer-paid flag keep the
            // defaults of the new object.
            settlementTransport.setCurrency(null);
            try {
                settlementTransport.setDistance((int) Double.parseDouble(distanceStr));
            } catch (NumberFormatException e) {
                // the distance keeps the transport's default value
            }
        } else if (transportType == 2) {
            settlementTransport.setTransportType(2);
        } else if (transportType == 3) {
            boolean isPaidByEmployer = settlementFormBinding.secondCheckBox.isChecked();
            // Codes 3 and 4 read their own employer-paid checkbox, and code 5 always passes false.
            // The selection view builds the whole transport, including amount and currency.
            settlementTransport = settlementFormBinding.lastSelection.buildSettlementTransport(3, isPaidByEmployer);
        } else if (transportType == 4) {
            boolean isPaidByEmployer = settlementFormBinding.checkBox.isChecked();
            settlementTransport = settlementFormBinding.fourthSelection.buildSettlementTransport(4, isPaidByEmployer);
        } else if (transportType == 5) {
            settlementTransport = settlementFormBinding.thirdSelection.buildSettlementTransport(5, false);
        }
        // For code 0 or any unhandled value, the empty transport created at the start is returned.
        return settlementTransport;
    }

    // The last checked option wins; 0 when none is checked
    private int readTransportType(SettlementFormBinding settlementFormBinding) {
        // Example: with radioFour and radioTwo both checked, the result is 5.
        int transportType = settlementFormBinding.radioFour.isChecked()
                ? 1
                : 0;
        transportType = settlementFormBinding.radioOne.isChecked()
                ? 2
                : transportType;
        transportType = settlementFormBinding.radioFive.isChecked()
                ? 3
                : transportType;
        transportType = settlementFormBinding.radioThree.isChecked()
                ? 4
                : transportType;
        transportType = settlementFormBinding.radioTwo.isChecked()
                ? 5
                : transportType;
        return transportType;
    }

    /**
     * Reads one passage per stage form of the footer (the summary stage first, then the added
     * ones), in display order. Every child must be a view bound to SettlementFormBinding.
     */
    public List<Passage> readPassages() {
        List<Passage> passages = new ArrayList<>();
        // The child count is read once before the loop, and each child index maps to one passage
        // in the same position.
        int formCount = binding.footer.getChildCount();
        for (int i = 0; i < formCount; i++) {
            View formView = binding.footer.getChildAt(i);
            SettlementFormBinding formBinding = (SettlementFormBinding) DataBindingUtil.getBinding(formView);
            passages.add(readPassage(formBinding));
        }
        return passages;
    }
}
