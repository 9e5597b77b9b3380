/*
 * Builds the per-stage travel forms of the settlement screen and keeps them in step. Each new row
 * is inflated from the stage layout and appended to container.footer. It is then given input
 * filters, titles, branding, listeners, the current date and time, a default country and the
 * selection mode that matches container.typeToggle. Date and time pickers write formatted text
 * back into the row, then move arrival up to departure when it would come earlier. The currencies
 * list and the two formatters are shared by all rows, and the country picker goes through the
 * activity's presenter. PassageBinder writes passages into the forms and PassageReader reads them
 * back.
 */
package com.belretec.floor.activities.delegationCalculation;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.InputFilter;
import android.text.method.DigitsKeyListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import app.branding.ViewBranding;
import app.databinding.PassageFormBinding;
import app.databinding.ActivitySettlementBinding;
import app.databinding.SettlementFormBinding;
import app.databinding.TextEntryBinding;

import com.belretec.floor.dialogs.BottomSheetMenuDialog;
import com.belretec.floor.helpers.DateFormats;
import com.belretec.floor.helpers.DecimalDigitsInputFilter;
import com.belretec.floor.helpers.RangeInputFilter;
import com.belretec.floor.helpers.RegexValidator;
import com.belretec.floor.helpers.ValidatorTypeEnum;
import com.belretec.floor.models.Branding;
import com.belretec.floor.models.Passage;
import com.belretec.floor.models.SettlmentCurrency;
import com.belretec.floor.models.StageDateEnum;
import com.belretec.floor.services.TranslationService;
import com.belretec.floor.utils.CalendarUtils;
import com.belretec.floor.views.DelegationMultirowSelection;
import com.belretec.floor.views.FontedEditText;
import com.belretec.officeapp.belretec.R;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Builds and wires the form for each travel stage. The first stage is the fixed container.summary
 * form, footer's first child; every later stage is a row appended to container.footer, so footer
 * child i is stage i + 1.
 */
public class DelegationStageManager {

    private DelegationCalculationActivity activity;
    private ActivitySettlementBinding container;
    private TranslationService resourceProvider;
    /**
     * These patterns match the ones passed to DateFormats.parseDateTime and
     * CalendarUtils.parseCalendar in this class, so text written through these formatters can be
     * parsed back by the pickers and the ordering check.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
    private Branding branding;
    /**
     * Null until setCurrencies runs. createStageRow skips applyCurrencies while it is null, and
     * setCurrencies refreshes the rows that already exist, so every row gets the list whichever
     * call comes first.
     */
    private List<SettlmentCurrency> currencies;


    public DelegationStageManager(
            DelegationCalculationActivity activity,
            ActivitySettlementBinding container,
            TranslationService resourceProvider,
            @NonNull Branding branding
    ) {
        this.activity = activity;
        this.container = container;
        this.resourceProvider = resourceProvider;
        this.branding = branding;
    }

    /**
     * Hides all four transport-specific rows so that showTransportSection can then reveal only the
     * one for the chosen option.
     */
    private void hideTransportFields(SettlementFormBinding stageBinding) {
        stageBinding.footerRow.setVisibility(View.GONE);
        stageBinding.bottomRow.setVisibility(View.GONE);
        stageBinding.counterRow.setVisibility(View.GONE);
        stageBinding.thirdRow.setVisibility(View.GONE);
    }

    /**
     * Relies on the listener sitting on a TextView (countryField in setupStage). The picked
     * country's display name replaces that same view's text.
     */
    private void onCountryFieldClick(View it) {
        openCountryPicker((TextView) it);
    }

    private void onCountryLabelClick(View it) {
        openCountryPicker((TextView) it);
    }

    /**
     * Checking secondCheckBox hides lastSelection and unchecking shows it, through
     * setSelectionVisible's inverted mapping.
     */
    private void onPrimarySelectionToggled(SettlementFormBinding stageBinding, CompoundButton buttonView, boolean enabled) {
        setSelectionVisible(enabled, stageBinding.lastSelection);
    }

    // Clears a zero amount when the field gains focus and puts zero back when it is left empty
    private void onAmountFocusChanged(View it, boolean hasFocus) {
            if (it instanceof EditText) {
            if (hasFocus) {
                EditText field = (EditText) it;
                // Only these three exact spellings count as zero and get cleared; text such as
                // "00" or "0.00" is left in place.
                if (field.getText().toString().equals("0")
                        || field.getText().toString().equals("0.0")
                        || field.getText().toString().equals("0,0")) {
                    field.setText("");
                }
                ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(it, 0);
            } else {
                EditText field = (EditText) it;
                // A field left blank on focus loss gets "0" back, so it never stays empty after
                // editing; this pairs with the clearing on focus gain.
                if (field.getText().length() == 0) {
                    field.setText("0");
                }
            }
        }
    }

    private void onDepartureDateClick(SettlementFormBinding stageBinding, View it) {
        showDatePicker((TextView) it, stageBinding, StageDateEnum.departure);
    }

    private void onDepartureTimeClick(SettlementFormBinding stageBinding, View it) {

        // Time pickers take the nested PassageFormBinding, while date pickers take the whole stage
        // binding because showDatePicker reads bottomBinding itself.
        showTimePicker((TextView) it, StageDateEnum.departure, stageBinding.bottomBinding);
    }

    private void onArrivalDateClick(SettlementFormBinding stageBinding, View it) {
        showDatePicker((TextView) it, stageBinding, StageDateEnum.arrive);
    }

    private void onArrivalTimeClick(SettlementFormBinding stageBinding, View it) {

        showTimePicker((TextView) it, StageDateEnum.arrive, stageBinding.bottomBinding);
    }

    /**
     * Attached to the stage's footer row. Flipping secondCheckBox fires onPrimarySelectionToggled,
     * which then shows or hides lastSelection.
     */
    private static void onFirstCheckClick(SettlementFormBinding stageBinding, View it) {
        stageBinding.secondCheckBox.setChecked(!stageBinding.secondCheckBox.isChecked());
    }

    /**
     * Attached to checkRow. Flipping checkBox fires onSecondarySelectionToggled, which shows or
     * hides fourthSelection.
     */
    private static void onSecondCheckClick(SettlementFormBinding stageBinding, View it) {
        stageBinding.checkBox.setChecked(!stageBinding.checkBox.isChecked());
    }

    /**
     * The order matters: hiding first means a switch from train to plane leaves only counterRow
     * visible, not both rows.
     */
    private void onTransportChanged(SettlementFormBinding stageBinding, RadioGroup radioGroup, int checkedId) {
        hideTransportFields(stageBinding);
        showTransportSection(checkedId, stageBinding);
    }

    /**
     * Checking checkBox hides fourthSelection and unchecking shows it.
     */
    private void onSecondarySelectionToggled(SettlementFormBinding stageBinding, CompoundButton buttonView, boolean enabled) {
        setSelectionVisible(enabled, stageBinding.fourthSelection);
    }

    /**
     * getDisplayCountry uses the device's default locale, so the same Locale can show a different
     * name on devices set to other languages.
     */
    private static void showCountryName(TextView it, Locale locale) {
        it.setText(locale.getDisplayCountry());
    }

    private void onDatePicked(
            TextView stageDateView,
            SettlementFormBinding stageBinding,
            DatePickerDialog datePickerDialog,
            int year,
            int month,
            int dayOfMonth
    ) {
        // Starts from the current instant and replaces only year, month and day; the time part is
        // irrelevant because only the yyyy-MM-dd part is formatted.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        // Calendar.MONTH is zero-based, and the picked month is stored without adjustment.
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

        String stageDate = this.dateFormat.format(calendar.getTime());

        stageDateView.setText(stageDate);

        // Runs after both departure and arrival picks. For example, if departure is moved to 14:30
        // while arrival on the same day reads 09:00, arrival is rewritten to 14:30.
        ensureArrivalAfterDeparture(stageBinding.bottomBinding);
    }

    private void onTimePicked(
            TextView stageTimeView,
            PassageFormBinding stageBinding,
            TimePickerDialog timePickerDialog,
            int hourOfDay,
            int minute,
            int secondOfMinute
    ) {
        // Only hour and minute are replaced, and secondOfMinute is ignored; the date part is
        // today's but unused, since only HH:mm is formatted.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);

        String stageTime = this.timeFormat.format(calendar.getTime());

        stageTimeView.setText(stageTime);

        ensureArrivalAfterDeparture(stageBinding);
    }

    /**
     * Stores the list for rows created later and pushes it into every footer row now. Each child's
     * binding is looked up from its view, so the children must have been inflated through
     * DataBindingUtil, as inflateStageView does.
     */
    public void setCurrencies(List<SettlmentCurrency> currencies) {
        this.currencies = currencies;

        int stageCount = container.footer.getChildCount();
        for (int index = 0; index < stageCount; index++) {
            View stageView = container.footer.getChildAt(index);

            applyCurrencies(DataBindingUtil.getBinding(stageView));
        }
    }

    /**
     * Hands the one list to all five selections of the stage; no selection gets a filtered subset.
     */
    private void applyCurrencies(SettlementFormBinding stageBinding) {
        stageBinding.lastSelection.setCurrencyList(currencies);
        stageBinding.fourthSelection.setCurrencyList(currencies);
        stageBinding.thirdSelection.setCurrencyList(currencies);
        stageBinding.secondSelection.setCurrencyList(currencies);
        stageBinding.delegationSelection.setCurrencyList(currencies);
    }

    /**
     * Joins each date and time text into one Date, using the same patterns the formatters write.
     * Only a strictly later departure rewrites arrival, so equal instants are left alone. For
     * example, departure 18:00 with arrival 17:45 on the same day sets arrival to 18:00 on that
     * day.
     */
    private void ensureArrivalAfterDeparture(PassageFormBinding stageBinding) {
        String departureDate = stageBinding.departureDate.getText().toString();
        String departureTime = stageBinding.departureTime.getText().toString();
        Date departureDateTime = DateFormats.parseDateTime(departureDate, departureTime, "yyyy-MM-dd", "HH:mm");

        String arrivalDate = stageBinding.arrivalDate.getText().toString();
        String arrivalTime = stageBinding.arrivalTime.getText().toString();
        Date arrivalDateTime = DateFormats.parseDateTime(arrivalDate, arrivalTime, "yyyy-MM-dd", "HH:mm");

        if (departureDateTime.after(arrivalDateTime)) {
            setDateTimeText(stageBinding.arrivalDate, stageBinding.arrivalTime, departureDateTime);
        }
    }

    /**
     * Uses index count minus one, so at least one row must exist. Because only the last row goes,
     * the remaining rows keep correct numbering without calling updateStageTitles.
     */
    private void removeLastStage() {
        container.footer.removeViewAt(container.footer.getChildCount() - 1);
    }

    /**
     * Calls setForeignMode on all five selections of every footer row; enableAllStages pairs it
     * with enableStageInputs.
     */
    private void enableStageFields() {
        for (int i = 0; i < container.footer.getChildCount(); i++) {

            View stage = container.footer.getChildAt(i);

            SettlementFormBinding stageBinding = DataBindingUtil.getBinding(stage);
            stageBinding.lastSelection.setForeignMode();
            stageBinding.fourthSelection.setForeignMode();
            stageBinding.thirdSelection.setForeignMode();
            stageBinding.secondSelection.setForeignMode();
            stageBinding.delegationSelection.setForeignMode();
        }
    }

    /**
     * Calls setNationalMode on every row's selections, then resets each row's country to the
     * default, dropping any country that was picked.
     */
    private void resetStageFields() {
        for (int i = 0; i < container.footer.getChildCount(); i++) {

            View stage = container.footer.getChildAt(i);

            SettlementFormBinding stageBinding = DataBindingUtil.getBinding(stage);
            stageBinding.lastSelection.setNationalMode();
            stageBinding.fourthSelection.setNationalMode();
            stageBinding.thirdSelection.setNationalMode();
            stageBinding.secondSelection.setNationalMode();
            stageBinding.delegationSelection.setNationalMode();
            // setDefaultCountry also re-enables or disables the country views of all rows, so this
            // runs that whole-footer loop once per row.
            setDefaultCountry(stageBinding);
        }
    }

    /**
     * Only a GradientDrawable background is recoloured. A null branding, a null root or another
     * background type skips the whole block, including the top margin. Alpha 85 of 255 makes the
     * drawable about one third opaque, and the stroke width of 2 is in pixels.
     */
    private void applyBrandingToCard(Branding branding, TextEntryBinding contentBinding) {
        if (branding != null && contentBinding.getRoot() != null && contentBinding.getRoot().getBackground() instanceof GradientDrawable) {
            GradientDrawable layer = (GradientDrawable) contentBinding.getRoot().getBackground();
            layer.setColor(branding.getColorMain());
            layer.setStroke(2, branding.getColorPrimaryForeground());
            layer.setAlpha(85);
            addTopMargin(contentBinding.getRoot());
        }
    }

    /**
     * Region code PL gives that country's name in the device language, and the name is written
     * into both the country label and the country field.
     */
    private void setDefaultCountry(SettlementFormBinding stageBinding) {
        Locale locale = new Locale("", "PL");
        String defaultCountry = locale.getDisplayCountry();
        stageBinding.bottomBinding.countryLabel.setText(defaultCountry);
        stageBinding.bottomBinding.countryField.setText(defaultCountry);
        // The enabled state applies to the country views of every row, not just this one. Disabled
        // views ignore taps, so the country picker can't open while the toggle isn't on its right
        // option.
        if (container.typeToggle.isRightSelected()) {
            enableStageInputs();
        } else {
            disableStageInputs();
        }
    }

    /**
     * Brings one new stage in line with the current toggle; enableStageFields and resetStageFields
     * do the same for all existing rows.
     */
    private void updateEditState(SettlementFormBinding stageBinding) {
        if (container.typeToggle.isRightSelected()) {
            stageBinding.lastSelection.setForeignMode();
            stageBinding.fourthSelection.setForeignMode();
            stageBinding.thirdSelection.setForeignMode();
            stageBinding.secondSelection.setForeignMode();
            stageBinding.delegationSelection.setForeignMode();
        } else {
            stageBinding.lastSelection.setNationalMode();
            stageBinding.fourthSelection.setNationalMode();
            stageBinding.thirdSelection.setNationalMode();
            stageBinding.secondSelection.setNationalMode();
            stageBinding.delegationSelection.setNationalMode();
        }
    }

    private void setupStageInputs(TranslationService resourceProvider, SettlementFormBinding stageBinding) {

        // Both filters go on each amount input, and Android applies them in array order, so
        // rangeFilter sees each change first and digitsOnlyFilter works on its output.
        InputFilter digitsOnlyFilter = new DecimalDigitsInputFilter(6, 2);
        InputFilter rangeFilter = new RangeInputFilter(0, 99999);


        stageBinding.delegationSelection.binding.includedLayout.searchInput.setFilters(new InputFilter[]{rangeFilter, digitsOnlyFilter});
        stageBinding.secondSelection.binding.includedLayout.searchInput.setFilters(new InputFilter[]{rangeFilter, digitsOnlyFilter});
        stageBinding.lastSelection.binding.includedLayout.searchInput.setFilters(new InputFilter[]{rangeFilter, digitsOnlyFilter});
        stageBinding.fourthSelection.binding.includedLayout.searchInput.setFilters(new InputFilter[]{rangeFilter, digitsOnlyFilter});
        stageBinding.thirdSelection.binding.includedLayout.searchInput.setFilters(new InputFilter[]{rangeFilter, digitsOnlyFilter});
        stageBinding.delegationSelection.setTitle(resourceProvider.getText(R.string.view_61_text_71));
        stageBinding.secondSelection.setTitle(resourceProvider.getText(R.string.view_61_text_74));
        // lastSelection and fourthSelection share one title resource.
        stageBinding.lastSelection.setTitle(resourceProvider.getText(R.string.view_61_text_65));
        stageBinding.fourthSelection.setTitle(resourceProvider.getText(R.string.view_61_text_65));
        stageBinding.thirdSelection.setTitle(resourceProvider.getText(R.string.view_61_text_68));
        stageBinding.delegationSelection.setBranding(branding);
        stageBinding.secondSelection.setBranding(branding);
        stageBinding.lastSelection.setBranding(branding);
        stageBinding.fourthSelection.setBranding(branding);
        stageBinding.thirdSelection.setBranding(branding);
    }

    /**
     * Numbers every footer row by its position from 1. For example, child index 2 gets the titles
     * "<stage> (<count word> 3)" and "<detail> (<count word> 3)".
     */
    private void updateStageTitles() {
        int stageCount = container.footer.getChildCount();
        for (int index = 0; index < stageCount; index++) {
            View stage = container.footer.getChildAt(index);

            SettlementFormBinding stageBinding = DataBindingUtil.getBinding(stage);

            String stageTitle = resourceProvider.getText(R.string.view_61_text_80);
            String detailTitle = resourceProvider.getText(R.string.view_61_text_81);
            String stageCountTitle = resourceProvider.getText(R.string.view_61_text_82);

            int position = index + 1;

            stageBinding.bottomBinding.stageTitle.setText(stageTitle + " (" + stageCountTitle + " " + position + ")");
            stageBinding.bottomBinding.detailTitle.setText(detailTitle + " (" + stageCountTitle + " " + position + ")");
        }
    }

    private void applyBrandingToLabels(SettlementFormBinding stageBinding) {
        ViewBranding.brandRadioGroup(stageBinding.secondRadioGroup, branding);
        ViewBranding.brandRadioGroup(stageBinding.radioGroup, branding);
        ViewBranding.brandCheckBoxDefault(stageBinding.secondCheckBox, branding);
        ViewBranding.brandCheckBoxDefault(stageBinding.checkBox, branding);
        ViewBranding.brandMultirowSelection(stageBinding.delegationSelection, branding);
        ViewBranding.brandMultirowSelection(stageBinding.secondSelection, branding);
        ViewBranding.brandMultirowSelection(stageBinding.thirdSelection, branding);
        ViewBranding.brandMultirowSelection(stageBinding.fourthSelection, branding);
        ViewBranding.brandMultirowSelection(stageBinding.lastSelection, branding);

        ViewBranding.brandCounter(stageBinding.firstCounter, branding);
        ViewBranding.brandCounter(stageBinding.secondCounter, branding);
        ViewBranding.brandCounter(stageBinding.thirdCounter, branding);
        ViewBranding.brandCounter(stageBinding.fourthCounter, branding);
        ViewBranding.brandCounter(stageBinding.fifthCounter, branding);
    }

    /**
     * The country name goes back into the view that was tapped. The picker itself comes from
     * activity.presenter, so the presenter must be injected before any tap.
     */
    private void openCountryPicker(TextView it) {
        showLocalePicker(locale -> showCountryName(it, locale));
    }


    private void showDatePicker(TextView stageDateView, SettlementFormBinding stageBinding, StageDateEnum stageDate) {

        String text = stageDateView.getText().toString();
        // The current field text seeds the picker. setupStage, onDatePicked and setDateTimeText
        // all write this field in the yyyy-MM-dd pattern.
        Calendar calendar = CalendarUtils.parseCalendar(text, "yyyy-MM-dd");

        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                (dialog, pickedYear, pickedMonth, pickedDay) -> onDatePicked(stageDateView, stageBinding, dialog, pickedYear, pickedMonth, pickedDay),
                year,
                month,
                day
        );
        // Falls back to the app's primary colour when branding is null; the time picker falls back
        // to the accent colour instead.
        datePickerDialog.setAccentColor(branding != null ? branding.getColorMain() : ContextCompat.getColor(activity, R.color.appColorPrimary));
        // Only an arrival pick is limited, with the minimum date taken from the stage's departure
        // date and time.
        if (stageDate == StageDateEnum.arrive) {
            Date departureDateTime = DateFormats.parseDateTime(
                    stageBinding.bottomBinding.departureDate.getText().toString(),
                    stageBinding.bottomBinding.departureTime.getText().toString(),
                    "yyyy-MM-dd",
                    "HH:mm"
            );
            datePickerDialog.setMinDate(CalendarUtils.toCalendar(departureDateTime));
        }
        datePickerDialog.show(activity.getSupportFragmentManager(), "tag");

    }


    /**
     * Delegates to the presenter that injectPresenter sets on the activity.
     */
    private void showLocalePicker(BottomSheetMenuDialog.OnMenuItemSelectedListener<Locale> listener) {
        this.activity.presenter.showLocalePicker(listener);
    }

    /**
     * Each id is checked on its own, so exactly one row shows for the four known options. Any
     * other id shows none, such as the -1 that RadioGroup reports when its check is cleared.
     */
    private void showTransportSection(int checkedId, SettlementFormBinding stageBinding) {
        if (checkedId == R.id.rbPrivateCar) {
            stageBinding.footerRow.setVisibility(View.VISIBLE);
        }

        if (checkedId == R.id.rbTrain) {
            stageBinding.bottomRow.setVisibility(View.VISIBLE);
        }

        if (checkedId == R.id.rbPlane) {
            stageBinding.counterRow.setVisibility(View.VISIBLE);
        }

        if (checkedId == R.id.rbOther) {
            stageBinding.thirdRow.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The mapping is inverted: true hides the selection with GONE, so it takes no layout space,
     * and false shows it.
     */
    private void setSelectionVisible(boolean enabled, DelegationMultirowSelection selection) {
        if (enabled) {
            selection.setVisibility(View.GONE);
        } else {
            selection.setVisibility(View.VISIBLE);
        }
    }

    private void showTimePicker(TextView stageTimeView, StageDateEnum stageDate, PassageFormBinding stageBinding) {
        String text = stageTimeView.getText().toString();
        // Reads the current HH:mm text so the picker opens at the time already shown.
        Calendar calendar = CalendarUtils.parseCalendar(text, "HH:mm");

        int hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);

        // The final true puts the dialog in 24-hour mode, matching the HH:mm pattern.
        TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(
                (dialog, pickedHour, pickedMinute, pickedSecond) -> onTimePicked(stageTimeView, stageBinding, dialog, pickedHour, pickedMinute, pickedSecond),
                hourOfDay,
                minute,
                true
        );
        timePickerDialog.setAccentColor(branding != null ? branding.getColorMain() : ContextCompat.getColor(activity, R.color.appColorAccent));
        // If arrival is on a later day than departure, any time can be picked. If they share a
        // day, a departure at 10:15 sets a minimum of 10:15:00, so arrival can equal departure but
        // not precede it.
        if (stageDate == StageDateEnum.arrive) {
            Date departureDateTime = DateFormats.parseDateTime(stageBinding.departureDate.getText().toString(), stageBinding.departureTime.getText().toString(), "yyyy-MM-dd", "HH:mm");
            Date arrivalDateTime = DateFormats.parseDateTime(stageBinding.arrivalDate.getText().toString(), stageBinding.arrivalTime.getText().toString(), "yyyy-MM-dd", "HH:mm");
            Calendar departureCalendar = CalendarUtils.toCalendar(departureDateTime);
            Calendar arrivalCalendar = CalendarUtils.toCalendar(arrivalDateTime);
            // only when departure and arrival fall on the same day
            if (departureCalendar.get(Calendar.YEAR) == arrivalCalendar.get(Calendar.YEAR)
                    && departureCalendar.get(Calendar.MONTH) == arrivalCalendar.get(Calendar.MONTH)
                    && departureCalendar.get(Calendar.DAY_OF_MONTH) == arrivalCalendar.get(Calendar.DAY_OF_MONTH)) {
                timePickerDialog.setMinTime(departureCalendar.get(Calendar.HOUR_OF_DAY), departureCalendar.get(Calendar.MINUTE), 0);
            }
        }
        timePickerDialog.show(activity.getSupportFragmentManager(), "tag");
    }

    /**
     * Affects every footer row at once; there is no per-stage variant.
     */
    private void enableStageInputs() {
        for (int i = 0; i < container.footer.getChildCount(); i++) {

            View footer = container.footer.getChildAt(i);

            SettlementFormBinding stageBinding = DataBindingUtil.getBinding(footer);

            stageBinding.bottomBinding.countryField.setEnabled(true);
            stageBinding.bottomBinding.countryLabel.setEnabled(true);
        }
    }

    /**
     * Returns the binding so that bindPassages can fill the new row.
     */
    private SettlementFormBinding createStageRow() {
        LayoutInflater inflater = LayoutInflater.from(container.summary.getRoot().getContext());

        View stage = inflateStageView(inflater);

        // The row is added before setup because setupStage calls updateStageTitles, which must see
        // the new child to number it. With two rows present, the new child gets index 2 and title
        // number 3.
        container.footer.addView(stage);

        SettlementFormBinding stageBinding = DataBindingUtil.getBinding(stage);
        setupStageInputs(this.resourceProvider, stageBinding);
        // Runs before setupStage, which repeats setupStageInputs and disableMultipleViews only for
        // container.summary.
        disableMultipleViews(stageBinding);
        setupStage(stageBinding);
        // A null list means setCurrencies hasn't run yet, and it will fill this row when it does.
        if (currencies != null) {
            applyCurrencies(stageBinding);
        }
        return stageBinding;
    }

    /**
     * Brands the stage's plain labels, the text views inside each selection, the date, time and
     * country fields, the city and street inputs, and finally the amount card.
     */
    private void applyBranding(SettlementFormBinding stageBinding) {
        TextView[] textViews = collectTextViews(stageBinding);
        ViewBranding.brandTextViews(textViews, branding);
        ViewBranding.brandTextViews(stageBinding.fourthSelection.getTextViews(), branding);
        ViewBranding.brandTextViews(stageBinding.secondSelection.getTextViews(), branding);
        ViewBranding.brandTextViews(stageBinding.lastSelection.getTextViews(), branding);
        ViewBranding.brandTextViews(stageBinding.thirdSelection.getTextViews(), branding);
        ViewBranding.brandTextViews(stageBinding.delegationSelection.getTextViews(), branding);
        ViewBranding.brandTextViews(stageBinding.secondSelection.getTextViews(), branding);

        ViewBranding.brandTextBackground(stageBinding.bottomBinding.countryLabel, branding);
        ViewBranding.brandEditText(stageBinding.bottomBinding.cityInput, branding);
        ViewBranding.brandTextBackground(stageBinding.bottomBinding.departureDate, branding);
        ViewBranding.brandTextBackground(stageBinding.bottomBinding.departureTime, branding);
        ViewBranding.brandEditText(stageBinding.bottomBinding.streetInput, branding);
        ViewBranding.brandTextBackground(stageBinding.bottomBinding.arrivalDate, branding);
        ViewBranding.brandTextBackground(stageBinding.bottomBinding.arrivalTime, branding);
        ViewBranding.brandTextBackground(stageBinding.bottomBinding.countryField, branding);
        applyBrandingToCard(branding, stageBinding.contentBinding);
    }

    /**
     * Replaces the view's params with new LinearLayout params of the same width and height and a
     * top margin of 10 pixels. Any other margins or settings on the old params are lost.
     */
    private void addTopMargin(View view) {

        ViewGroup.LayoutParams buttonParams = view.getLayoutParams();

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(buttonParams.width, buttonParams.height);
        params.setMargins(0, 10, 0, 0);


        view.setLayoutParams(params);
    }

    private void disableStageInputs() {
        for (int i = 0; i < container.footer.getChildCount(); i++) {

            View footer = container.footer.getChildAt(i);

            SettlementFormBinding stageBinding = DataBindingUtil.getBinding(footer);

            stageBinding.bottomBinding.countryField.setEnabled(false);
            stageBinding.bottomBinding.countryLabel.setEnabled(false);
        }
    }

    /**
     * Only three of the five selections are switched; delegationSelection and secondSelection keep
     * their own setting.
     */
    private void disableMultipleViews(SettlementFormBinding stageBinding) {
        stageBinding.thirdSelection.setMultipleViewsEnabled(false);
        stageBinding.lastSelection.setMultipleViewsEnabled(false);
        stageBinding.fourthSelection.setMultipleViewsEnabled(false);
    }

    /**
     * Both texts come from one Date, so the date and time fields can't disagree.
     */
    private void setDateTimeText(TextView dateView, TextView timeView, Date date) {
        String dateText = this.dateFormat.format(date);
        String timeText = this.timeFormat.format(date);

        dateView.setText(dateText);
        timeView.setText(timeText);
    }

    /**
     * The view is inflated with a null parent and not attached, so createStageRow can add it to
     * the footer itself.
     */
    private View inflateStageView(LayoutInflater inflater) {
        return ((SettlementFormBinding) DataBindingUtil.inflate(inflater, R.layout.layout_delegation_stage, null, false))
                .getRoot();
    }

    /**
     * Gathers labels from the stage and its two nested bindings into one array for a single
     * brandTextViews call.
     */
    private TextView[] collectTextViews(SettlementFormBinding stageBinding) {
        return new TextView[]{
                stageBinding.labelSix,
                stageBinding.labelThree,
                stageBinding.labelSeven,
                stageBinding.labelOne,
                stageBinding.fourthLabel,
                stageBinding.summaryText,
                stageBinding.fifthLabel,
                stageBinding.contentBinding.captionText,
                stageBinding.contentBinding.searchInput,
                stageBinding.secondLabel,
                stageBinding.totalLabel,
                stageBinding.footerLabel,
                stageBinding.bottomBinding.nameLabel,
                stageBinding.bottomBinding.surnameLabel,
                stageBinding.bottomBinding.birthLabel,
                stageBinding.bottomBinding.documentLabel,
                stageBinding.bottomBinding.detailTitle,
                stageBinding.bottomBinding.phoneLabel,
                stageBinding.bottomBinding.addressLabel,
                stageBinding.bottomBinding.birthLabel,
                stageBinding.bottomBinding.documentLabel,
                stageBinding.bottomBinding.detailTitle,
                stageBinding.bottomBinding.phoneLabel,
                stageBinding.bottomBinding.addressLabel,
                stageBinding.bottomBinding.cityLabel,
                stageBinding.bottomBinding.nationalityLabel,
                stageBinding.bottomBinding.stageTitle,
                stageBinding.thirdLabel,
                stageBinding.labelEight,
                stageBinding.labelTwo,
                stageBinding.labelFive,
                stageBinding.labelFour,
                stageBinding.firstLabel
        };
    }

    /**
     * Besides the given stage, each call reapplies setupStageInputs and disableMultipleViews to
     * container.summary and renumbers every footer row, so it touches shared views too.
     */
    void setupStage(SettlementFormBinding stageBinding) {
        applyBranding(stageBinding);

        PassageFormBinding passageBinding = stageBinding.bottomBinding;

        FontedEditText cityInput = passageBinding.cityInput;
        FontedEditText streetInput = passageBinding.streetInput;

        // The city and street inputs both get a RegexValidator with the CITY type.
        cityInput.addTextChangedListener(new RegexValidator(cityInput, ValidatorTypeEnum.CITY));
        streetInput.addTextChangedListener(new RegexValidator(streetInput, ValidatorTypeEnum.CITY));

        setupStageInputs(this.resourceProvider, container.summary);
        disableMultipleViews(container.summary);

        updateStageTitles();

        // Departure and arrival start at the same instant, so ensureArrivalAfterDeparture leaves
        // them alone until one of them is changed.
        Date nowDate = new Date();
        String formattedDate = this.dateFormat.format(nowDate);
        String formattedTime = this.timeFormat.format(nowDate);

        passageBinding.departureDate.setText(formattedDate);
        passageBinding.departureTime.setText(formattedTime);
        passageBinding.arrivalDate.setText(formattedDate);
        passageBinding.arrivalTime.setText(formattedTime);

        passageBinding.countryField.setOnClickListener(it -> onCountryFieldClick(it));
        passageBinding.countryLabel.setOnClickListener(it -> onCountryLabelClick(it));
        passageBinding.departureDate.setOnClickListener(it -> onDepartureDateClick(stageBinding, it));
        passageBinding.departureTime.setOnClickListener(it -> onDepartureTimeClick(stageBinding, it));
        passageBinding.arrivalDate.setOnClickListener(it -> onArrivalDateClick(stageBinding, it));
        passageBinding.arrivalTime.setOnClickListener(it -> onArrivalTimeClick(stageBinding, it));
        // A tap on the footer row flips secondCheckBox and a tap on checkRow flips checkBox. The
        // checked-change listeners set below then show or hide the matching selection.
        stageBinding.footer.setOnClickListener(it -> onFirstCheckClick(stageBinding, it));
        stageBinding.checkRow.setOnClickListener(it -> onSecondCheckClick(stageBinding, it));
        // Every radio change hides all transport rows and shows the one for the new id.
        stageBinding.secondRadioGroup.setOnCheckedChangeListener((radioGroup, checkedId) -> onTransportChanged(stageBinding, radioGroup, checkedId));
        stageBinding.checkBox.setOnCheckedChangeListener((buttonView, enabled) -> onSecondarySelectionToggled(stageBinding, buttonView, enabled));
        stageBinding.secondCheckBox.setOnCheckedChangeListener((buttonView, enabled) -> onPrimarySelectionToggled(stageBinding, buttonView, enabled));


        // The amount field gets only the range filter, not the decimal filter used on the
        // selection inputs.
        stageBinding.contentBinding.captionText.setEnabled(false);
        stageBinding.contentBinding.searchInput.setFilters(new InputFilter[]{
                new RangeInputFilter(0, 99999)
        });
        stageBinding.contentBinding.searchInput.setOnFocusChangeListener((it, hasFocus) -> onAmountFocusChanged(it, hasFocus));
        // Only the digits 0 to 9 can be typed here, so no decimal separator can be entered.
        stageBinding.contentBinding.searchInput.setKeyListener(DigitsKeyListener.getInstance("0123456789"));

        // The default country is written first, along with the enabled state of every row's
        // country views. After that, this stage's selections get the mode for the current toggle.
        setDefaultCountry(stageBinding);
        updateEditState(stageBinding);
        applyBrandingToLabels(stageBinding);
    }

    /**
     * The returned binding is dropped because the row is already fully set up.
     */
    public void addStage() {
        createStageRow();
    }

    public void removeStageView() {
        removeLastStage();
    }

    /**
     * Enables country views and applies foreign mode on every row; disableAllStages undoes both
     * and also resets each row's country.
     */
    public void enableAllStages() {
        enableStageInputs();
        enableStageFields();
    }

    public void disableAllStages() {
        disableStageInputs();
        resetStageFields();
    }

    /**
     * Passage 0 fills container.summary and each later passage gets a fresh row. Three passages
     * therefore fill the summary and append two rows, and a second call appends more rows instead
     * of reusing them. An empty list changes nothing.
     */
    public void bindPassages(List<Passage> passages) {
        PassageBinder binder = new PassageBinder();

        for (int index = 0; index < passages.size(); index++) {

            if (index == 0) {
                binder.bindPassage(passages.get(index), container.summary);
            } else {
                SettlementFormBinding stageBinding = createStageRow();
                binder.bindPassage(passages.get(index), stageBinding);
            }
        }
    }

    public void clearStageErrors() {

        for (int i = 0; i < container.footer.getChildCount(); i++) {

            View item = container.footer.getChildAt(i);

            SettlementFormBinding binding = DataBindingUtil.getBinding(item);

            // Children without a data-binding are skipped; for the rest, the action buttons on all
            // five selections are hidden.
            if (binding != null){
                binding.lastSelection.hideActionButtons();
                binding.delegationSelection.hideActionButtons();
                binding.secondSelection.hideActionButtons();
                binding.thirdSelection.hideActionButtons();
                binding.fourthSelection.hideActionButtons();
            }

        }
    }

    /**
     * Counts the footer rows, the summary stage among them.
     */
    public int getStageCount() {
        return container.footer.getChildCount();
    }

    /**
     * A new PassageReader is built over the whole container on each call, so the summary form and
     * the footer rows are read together.
     */
    public List<Passage> getPassages() {
        PassageReader reader = new PassageReader(container);

        return reader.readPassages();
    }
}
