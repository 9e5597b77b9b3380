/*
 * Drives the delegation proposal form. It builds the screen with data binding and lets the user
 * pick the national or foreign segment, edit lists of place rows, choose dates and tick transport
 * checkboxes. It answers the presenter's getters with values read back from those views. The
 * settlement held by the binding stores both dates: the date pickers write into it and the date
 * getters read from it. With a settlement in the extras the form is locked and filled in once the
 * presenter's load returns; without one, a new editable settlement dated today is created, so
 * readArgumentsData must have filled the settlement field before init decides the mode.
 */
package com.belretec.floor.activities.delegationProposal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import app.branding.ViewBranding;
import app.databinding.DelegationPlaceBinding;
import app.databinding.ViewDelegationLocalRowBinding;
import app.databinding.DelegationProposalBinding;

import com.belretec.floor.activities.base.ActivitySubcomponent;
import com.belretec.floor.activities.base.BaseActivity;
import com.belretec.floor.activities.base.BaseView;
import com.belretec.floor.dialogs.BottomSheetMenuDialog;
import com.belretec.floor.helpers.DateFormats;
import com.belretec.floor.helpers.RegexValidator;
import com.belretec.floor.helpers.ValidatorTypeEnum;
import com.belretec.floor.models.Branding;
import com.belretec.floor.models.DelegationPlace;
import com.belretec.floor.models.Settlement;
import com.belretec.floor.models.SettlementType;
import com.belretec.floor.utils.CountryUtils;
import com.belretec.floor.utils.UiExtensionsKt;
import com.belretec.floor.views.SegmentToggleButton;
import com.belretec.officeapp.belretec.R;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import host.DialogHost;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

public class DelegationProposalActivity extends BaseActivity implements DelegationProposalView {
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM, EEEE");

    @Inject
    DelegationProposalPresenter presenter;

    private DelegationProposalBinding binding;
    /**
     * Read from the extras and returned by getCompanyKey, which the presenter uses for both the
     * load and the submit request.
     */
    private String companyKey;
    /**
     * Null until readArgumentsData finds one in the extras; init replaces a null with a new
     * settlement, so after init it is never null and the date-click handlers can read it.
     */
    private Settlement settlement;
    /**
     * Read each time a place row is created, so rows built after setEditable(false) start
     * disabled; it is still true while init builds the first two rows.
     */
    private boolean editable = true;
    /**
     * Kept from setupBranding so place rows created later are styled the same way as the rest of
     * the screen.
     */
    private Branding branding;

    /**
     * Bundle for viewing an existing delegation: the serialized settlement under DELEGATION_KEY
     * makes init open the screen read-only.
     */
    public static Bundle createInstanceBundle(String companyKey, Settlement delegation) {
        Bundle bundle = new Bundle();
        bundle.putString("COMPANY_KEY", companyKey);
        bundle.putSerializable("DELEGATION_KEY", delegation);

        return bundle;
    }

    /**
     * Bundle for a new proposal: with no DELEGATION_KEY the settlement read back is null, and init
     * starts an empty editable form.
     */
    public static Bundle getInstanceBundle(String companyKey) {
        Bundle bundle = new Bundle();
        bundle.putString("COMPANY_KEY", companyKey);

        return bundle;
    }

    @Override
    protected void initBindings() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_delegation_proposal);
        binding.setProposal(this);
        // Checks the purpose text against the DELEGATION_PURPOSE rule as the user types.
        binding.commentEdit.addTextChangedListener(new RegexValidator(binding.commentEdit, ValidatorTypeEnum.DELEGATION_PURPOSE));
    }

    @Override
    public void setSubmitEnabled(boolean enabled) {
        // Called by the presenter with false before a submit request and with true after either
        // outcome.
        binding.submitButton.setEnabled(enabled);
    }

    @Override
    public void setupBranding(@Nullable Branding branding) {
        // Stored before the null check so that createInternationalRow and createLocalRow can reuse
        // it for rows added later.
        this.branding = branding;
        if (branding != null) {
            ViewBranding.brandStatusBar(this, branding);
            ViewBranding.brandActionBar(getSupportActionBar(), branding);
            binding.scrollContainer.setBackgroundColor(branding.getColorMain());

            ViewBranding.brandTextView(binding.valueTwo, branding);
            ViewBranding.brandTextView(binding.valueFour, branding);
            ViewBranding.brandTextView(binding.valueThree, branding);
            ViewBranding.brandTextView(binding.valueOne, branding);
            ViewBranding.brandTextView(binding.valueFive, branding);

            ViewBranding.brandEditText(binding.commentEdit, branding);

            ViewBranding.brandTextBackground(binding.subtitleLabel, branding);
            ViewBranding.brandTextBackground(binding.titleLabel, branding);
            ViewBranding.brandView(binding.submitButton, branding);

            ViewBranding.brandSegmentToggle(binding.segmentToggle, branding);

            ViewBranding.brandCheckBox(binding.checkBoxOne, branding.getColorPrimaryBackground(), branding.getColorPrimaryBackground(), branding);
            ViewBranding.brandCheckBox(binding.checkBoxFour, branding.getColorPrimaryBackground(), branding.getColorPrimaryBackground(), branding);
            ViewBranding.brandCheckBox(binding.checkBoxFive, branding.getColorPrimaryBackground(), branding.getColorPrimaryBackground(), branding);
            ViewBranding.brandCheckBox(binding.checkBoxThree, branding.getColorPrimaryBackground(), branding.getColorPrimaryBackground(), branding);
            ViewBranding.brandCheckBox(binding.checkBoxTwo, branding.getColorPrimaryBackground(), branding.getColorPrimaryBackground(), branding);

            // Both place sections exist in the layout even while one is hidden, so the add and
            // remove buttons of each are styled here.
            ViewBranding.brandOutlinedView(binding.secondaryBinding.addButton, branding);
            ViewBranding.brandOutlinedView(binding.secondaryBinding.removeButton, branding);
            ViewBranding.brandOutlinedView(binding.innerBinding.addButton, branding);
            ViewBranding.brandOutlinedView(binding.innerBinding.removeButton, branding);

            ViewBranding.brandProgressBar(binding.progressBar, branding);
        }
    }

    @Override
    public BaseView getPresenter() {
        return presenter;
    }

    @Override
    protected void setupDependencies(ActivitySubcomponent subcomponent) {
        DelegationProposalSubcomponent proposalSubcomponent = subcomponent.injectDelegationProposal(new DelegationProposalModule(this));
        proposalSubcomponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_delegation_proposal;
    }

    @Override
    public void showLoading() {
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void init() {
        // Only visibility changes on a segment switch; rows in the hidden list are kept, so
        // switching back shows what was typed there.
        binding.segmentToggle.setOnSegmentClickListener(new SegmentToggleButton.SegmentClickListener() {
            @Override
            public void onLeftSelected() {
                binding.secondaryBinding.getRoot().setVisibility(View.GONE);
                binding.innerBinding.getRoot().setVisibility(View.VISIBLE);
            }

            @Override
            public void onRightSelected() {
                binding.innerBinding.getRoot().setVisibility(View.GONE);
                binding.secondaryBinding.getRoot().setVisibility(View.VISIBLE);
            }
        });
        binding.segmentToggle.selectLeft();
        binding.secondaryBinding.addButton.setOnClickListener(this::addLocalPlaceRow);
        binding.secondaryBinding.removeButton.setOnClickListener(this::removeLocalPlaceRow);
        binding.innerBinding.addButton.setOnClickListener(this::addInternationalPlaceRow);
        binding.innerBinding.removeButton.setOnClickListener(this::removeInternationalPlaceRow);
        // subtitleLabel opens the departure picker and titleLabel the arrival picker;
        // setDepartureDate and setArrivalDate write the picked day back into these same labels.
        binding.subtitleLabel.setOnClickListener(this::onDepartureDateClicked);
        binding.titleLabel.setOnClickListener(this::onArrivalDateClicked);

        // Each list starts with one row marked first, which shows the header views; these rows are
        // created while editable is still true.
        View internationalRow = createInternationalRow(null, true);
        binding.innerBinding.container.addView(internationalRow);

        View localRow = createLocalRow(null, true);
        binding.secondaryBinding.container.addView(localRow);

        // An existing settlement is shown at once from the passed object and locked; its full
        // details are then fetched and filled in by showSettlement.
        if (settlement != null) {
            binding.setSettlement(settlement);
            setEditable(false);

            if (settlement.isNational()) {
                binding.segmentToggle.selectLeft();
            } else {
                binding.segmentToggle.selectRight();
            }
            // The id from the passed settlement is enough to fetch the places and transport types
            // that showSettlement fills in.
            presenter.loadSettlement(settlement.getId());
        } else {
            // A new settlement gets today as both departure and arrival, in the text fields and
            // the Date fields, so the labels and the pickers start on the same day.
            settlement = new Settlement();
            Date date = new Date();
            settlement.setDateFrom(DateFormats.formatDayOfWeek(date));
            settlement.setDateTo(DateFormats.formatDayOfWeek(date));
            settlement.setDateTimeTo(date);
            settlement.setDateTimeFrom(date);
            binding.setSettlement(settlement);
            setEditable(true);
        }
    }

    @Override
    protected void readArgumentsData() {
        // Extras may be absent; both fields then stay null, which init treats as a new proposal.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            companyKey = extras.getString("COMPANY_KEY");
            settlement = (Settlement) extras.getSerializable("DELEGATION_KEY");
        }
    }

    /**
     * The click is routed through the presenter, which passes itself as the dialog host back to
     * showDialogIfNotAdded.
     */
    private void openCountryPicker(BottomSheetMenuDialog<Locale> countryDialog, View view) {
        presenter.openCountryPicker(countryDialog);
    }

    /**
     * Each country item is labelled with its display name in the default locale;
     * collectInternationalPlaces maps that same getDisplayCountry text back to a code.
     */
    public void setupCountryDialog(BottomSheetMenuDialog<Locale> countryDialog, List<Locale> countries) {
        countryDialog.setLabelProvider(Locale::getDisplayCountry);
        countryDialog.setItems(countries);
        countryDialog.setBranding(presenter.getBranding());
    }

    @Override
    public void showDialogIfNotAdded(DialogHost host, BottomSheetMenuDialog<Locale> countryDialog) {
        // A dialog that is already added is not displayed again, so repeated taps on a country
        // label show it at most once.
        if (!countryDialog.isAdded()) {
            countryDialog.display(host);
        }
    }

    /**
     * The label text is the only place the chosen country is kept; collectInternationalPlaces
     * reads it back.
     */
    private static void bindCountryName(DelegationPlaceBinding binding, Locale locale) {
        binding.labelText.setText(locale.getDisplayCountry());
    }

    private void applyInternationalBranding(DelegationPlaceBinding binding) {
        ViewBranding.brandTextView(binding.valueText, branding);
        ViewBranding.brandTextView(binding.countText, branding);
        ViewBranding.brandTextBackground(binding.labelText, branding);
        ViewBranding.brandEditText(binding.editText, branding);
    }

    private void applyLocalBranding(ViewDelegationLocalRowBinding binding) {
        ViewBranding.brandTextView(binding.labelView, branding);
        ViewBranding.brandEditText(binding.editText, branding);
    }

    /**
     * Builds one foreign place row with its own country dialog. An existing place fills in its
     * country name and city; a new row defaults the label to the display name of the "PL" code.
     * Only a row marked first shows valueText and countText.
     */
    private View createInternationalRow(DelegationPlace place, boolean isFirst) {
        DelegationPlaceBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.view_delegation_international_row, null, false);
        BottomSheetMenuDialog<Locale> countryDialog = new BottomSheetMenuDialog<>();
        setupCountryDialog(countryDialog, CountryUtils.getAllLocales());
        binding.labelText.setOnClickListener((view) -> openCountryPicker(countryDialog, view));
        countryDialog.setItemSelectedListener(locale -> bindCountryName(binding, locale));
        if (place != null) {
            binding.labelText.setText(CountryUtils.getCountryName(place.getCountry()));
            binding.editText.setText(place.getCity());
        } else {
            // A Locale with an empty language and a country code yields that country's name in the
            // default locale.
            String countryValue = new Locale("", "PL").getDisplayCountry();
            binding.labelText.setText(countryValue);
        }
        if (isFirst) {
            binding.valueText.setVisibility(View.VISIBLE);
            binding.countText.setVisibility(View.VISIBLE);
        } else {
            binding.valueText.setVisibility(View.GONE);
            binding.countText.setVisibility(View.GONE);
        }
        // Takes the current editable flag, so rows made for a locked screen cannot be changed.
        binding.editText.setEnabled(editable);
        binding.labelText.setEnabled(editable);

        applyInternationalBranding(binding);

        return binding.getRoot();
    }

    /**
     * Matches the rule in the remove handlers that the last row stays: two or more rows show the
     * remove button, one row hides it.
     */
    private void updateInternationalRemoveVisibility(int containerChildCount) {
        if (containerChildCount == 1) {
            binding.innerBinding.removeButton.setVisibility(View.GONE);
        } else {
            binding.innerBinding.removeButton.setVisibility(View.VISIBLE);
        }
    }

    private void updateLocalRemoveVisibility(int containerChildCount) {
        if (containerChildCount == 1) {
            binding.secondaryBinding.removeButton.setVisibility(View.GONE);
        } else {
            binding.secondaryBinding.removeButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds one local place row. The place, null for a new row, is handed to the row's binding,
     * and city input is checked against the CITY rule as the user types. Only a row marked first
     * shows its label.
     */
    private View createLocalRow(DelegationPlace place, boolean isFirst) {
        ViewDelegationLocalRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.view_delegation_local_row, null, false);
        binding.setDelegationPlace(place);
        binding.editText.addTextChangedListener(new RegexValidator(binding.editText, ValidatorTypeEnum.CITY));
        if (isFirst) {
            binding.labelView.setVisibility(View.VISIBLE);
        } else {
            binding.labelView.setVisibility(View.GONE);
        }

        binding.editText.setEnabled(editable);

        applyLocalBranding(binding);

        return binding.getRoot();
    }

    /**
     * New rows go at the end and are never first, so they hide the header label; the count passed
     * on is at least two here, which shows the remove button.
     */
    private void addLocalPlaceRow(View view) {
        View localRow = createLocalRow(null, false);
        binding.secondaryBinding.container.addView(localRow);

        int childCount = binding.secondaryBinding.container.getChildCount();
        updateLocalRemoveVisibility(childCount);
    }

    /**
     * Turns every international row into a new place, taking the city from the edit text and the
     * country code from the label text via buildCountryCodeMap. A label that matches no display
     * name gives a null country, because HashMap.get returns null for a missing key.
     */
    private List<DelegationPlace> collectInternationalPlaces() {
        List<DelegationPlace> delegationPlaces = new ArrayList<>();

        int childCount = binding.innerBinding.container.getChildCount();
        for (int i = 0; i < childCount; i++) {
            // The local variable shadows the field, so this.binding is needed to reach the
            // container.
            DelegationPlaceBinding binding = DataBindingUtil.getBinding(this.binding.innerBinding.container.getChildAt(i));

            DelegationPlace delegationPlace = new DelegationPlace();
            delegationPlace.setCity(binding.editText.getText().toString());
            delegationPlace.setCountry(buildCountryCodeMap().get(binding.labelText.getText().toString()));
            delegationPlaces.add(delegationPlace);
        }

        return delegationPlaces;
    }

    @NonNull
    private Map<String, String> buildCountryCodeMap() {
        Map<String, String> countryMap = new HashMap<>();
        for (String country : Locale.getISOCountries()) {
            Locale locale = new Locale("", country);
            countryMap.put(locale.getDisplayCountry(), country);
        }
        return countryMap;
    }

    /**
     * Local rows hold only a city, so each collected place gets the fixed "PL" code.
     */
    private List<DelegationPlace> collectLocalPlaces() {
        List<DelegationPlace> delegationPlaces = new ArrayList<>();
        int childCount = binding.secondaryBinding.container.getChildCount();
        for (int i = 0; i < childCount; i++) {
            ViewDelegationLocalRowBinding binding = DataBindingUtil.getBinding(this.binding.secondaryBinding.container.getChildAt(i));

            DelegationPlace delegationPlace = new DelegationPlace();
            delegationPlace.setCity(binding.editText.getText().toString());
            delegationPlace.setCountry("PL");

            delegationPlaces.add(delegationPlace);
        }

        return delegationPlaces;
    }

    private void addInternationalPlaceRow(View view) {
        View internationalRow = createInternationalRow(null, false);
        binding.innerBinding.container.addView(internationalRow);

        int childCount = binding.innerBinding.container.getChildCount();
        updateInternationalRemoveVisibility(childCount);
    }

    /**
     * Always removes the last row and never goes below one. With three rows, one tap leaves two
     * and the button stays; a second tap leaves one and hides it.
     */
    private void removeInternationalPlaceRow(View view) {
        int childCount = binding.innerBinding.container.getChildCount();
        if (childCount > 1) {
            binding.innerBinding.container.removeViewAt(childCount - 1);
        }
        int containerChildCount = binding.innerBinding.container.getChildCount();
        updateInternationalRemoveVisibility(containerChildCount);
    }

    /**
     * Same rule as removeInternationalPlaceRow, applied to the secondary list.
     */
    private void removeLocalPlaceRow(View view) {
        int childCount = binding.secondaryBinding.container.getChildCount();
        if (childCount > 1) {
            binding.secondaryBinding.container.removeViewAt(childCount - 1);
        }
        int containerChildCount = binding.secondaryBinding.container.getChildCount();
        updateLocalRemoveVisibility(containerChildCount);
    }

    private void onDepartureDateClicked(View view) {
        // The current departure date seeds the picker; the presenter comes back through
        // showDatePicker with the departure tag.
        presenter.openDeparturePicker(settlement.getDateTimeFrom());
    }

    private void onArrivalDateClicked(View view) {
        presenter.openArrivalPicker(settlement.getDateTimeTo());
    }

    @Override
    public void onSendDelegationClicked(View view) {
        presenter.sendDelegation();
    }

    /**
     * Calendar.getInstance starts at the current moment, so only year, month and day come from the
     * picker and the time of day is the time of picking. monthOfYear is zero-based, as
     * Calendar.MONTH expects, just as showDatePicker passed it in.
     */
    private void onDatePicked(String tag, DatePickerDialog datePickerDialog, int year, int monthOfYear, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, monthOfYear);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        applyDate(tag, calendar);
    }

    /**
     * Keeps departure no later than arrival by moving the other date when needed. For example,
     * with arrival on the 8th, picking departure on the 10th sets both dates to the 10th; with
     * departure on the 8th, picking arrival on the 5th sets both to the 5th. Other tags change
     * nothing, and any exception is logged instead of thrown.
     */
    private void applyDate(final String tag, final Calendar calendar) {
        try {
            if (tag.equals("DATE_PICKER_DEPARTURE")) {
                Date arrival = binding.getSettlement().getDateTimeTo();
                Date departure = calendar.getTime();
                setDepartureDate(calendar.getTime());
                if (departure.after(arrival)) {
                    setArrivalDate(calendar.getTime());
                }
            } else if (tag.equals("DATE_PICKER_ARRIVE")) {
                Date arrival = calendar.getTime();
                Date departure = binding.getSettlement().getDateTimeFrom();
                setArrivalDate(calendar.getTime());
                if (arrival.before(departure)) {
                    setDepartureDate(calendar.getTime());
                }
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Updates both the settlement's Date, which getArrivalDate returns, and the visible label.
     */
    public void setArrivalDate(Date arrivalDate) {
        binding.getSettlement().setDateTimeTo(arrivalDate);
        binding.titleLabel.setText(DateFormats.formatDayOfWeek(arrivalDate));
    }

    /**
     * Updates both the settlement's Date, which getDepartureDate returns, and the visible label.
     */
    public void setDepartureDate(Date departureDate) {
        binding.getSettlement().setDateTimeFrom(departureDate);
        binding.subtitleLabel.setText(DateFormats.formatDayOfWeek(departureDate));
    }

    /**
     * The flag is stored for rows created later and passed to the layout through setFlag. Only
     * locking touches the child views: passing true changes visibility and the flag but leaves any
     * child that was disabled earlier as it is.
     */
    private void setEditable(boolean isEditable) {
        this.editable = isEditable;
        binding.setFlag(isEditable);
        binding.segmentToggle.setEnabled(isEditable);
        binding.submitButton.setVisibility(isEditable ? View.VISIBLE : View.GONE);
        binding.secondaryBinding.addButton.setVisibility(isEditable ? View.VISIBLE : View.GONE);
        binding.innerBinding.addButton.setVisibility(isEditable ? View.VISIBLE : View.GONE);
        if (!isEditable) {
            hideKeyboardForView(binding.valueFour);
            UiExtensionsKt.enabledAllChilds(binding.scrollContainer, false);
        }
    }

    @Override
    public void showSettlement(Settlement delegation) {
        // Codes 1 to 5 map to the checkboxes in the same pairs that getTransportTypes uses, so a
        // loaded settlement reads back the same codes. Boxes are only checked here, never cleared.
        List<Integer> transportTypes = delegation.getTransportTypes();
        if (transportTypes.contains(1))
            binding.checkBoxFour.setChecked(true);
        if (transportTypes.contains(2))
            binding.checkBoxOne.setChecked(true);
        if (transportTypes.contains(3))
            binding.checkBoxFive.setChecked(true);
        if (transportTypes.contains(4))
            binding.checkBoxThree.setChecked(true);
        if (transportTypes.contains(5))
            binding.checkBoxTwo.setChecked(true);
        // Skips the state-change animation so restored checkboxes appear checked at once.
        binding.getRoot().jumpDrawablesToCurrentState();
        // The list is chosen by the national or international flag of the settlement from the
        // extras. An empty place list keeps the default row from init; otherwise the rows are
        // rebuilt from scratch, and the row whose place indexOf finds at 0 shows the header.
        if (delegation.getPlaces().size() > 0 && settlement.isNational()) {
            binding.secondaryBinding.container.removeAllViews();
            for (DelegationPlace place : delegation.getPlaces()) {
                View newLocalRow = createLocalRow(place, delegation.getPlaces().indexOf(place) == 0);
                binding.secondaryBinding.container.addView(newLocalRow);
            }
        } else if (delegation.getPlaces().size() > 0 && settlement.isInternational()) {
            binding.innerBinding.container.removeAllViews();
            for (DelegationPlace place : delegation.getPlaces()) {
                View newInternationalRow = createInternationalRow(place, delegation.getPlaces().indexOf(place) == 0);
                binding.innerBinding.container.addView(newInternationalRow);
            }
        }
        // Runs again after the rows are rebuilt so the whole form stays locked.
        setEditable(false);
    }

    @Override
    public void showDatePicker(String datePickerTag, Date dashboardDate) {
        // The picker opens on the given date; the month stays zero-based as Calendar returns it.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(dashboardDate);

        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                (dialog, year1, monthOfYear, dayOfMonth) -> onDatePicked(datePickerTag, dialog, year1, monthOfYear, dayOfMonth), year, month, day);

        // The minimum is the current moment, so days before today cannot be picked.
        Calendar calendarMin = Calendar.getInstance();
        datePickerDialog.setMinDate(calendarMin);
        // The accent uses the presenter's branding main color and falls back to the app accent
        // color when there is no branding.
        datePickerDialog.setAccentColor(presenter.getBranding() != null ? presenter.getBranding().getColorMain() : ContextCompat.getColor(getActivity(), R.color.appColorAccent));
        datePickerDialog.show(getActivity().getSupportFragmentManager(), "DATE_PICKER_DIALOG");
    }

    @Override
    public String getDelegationName() {
        return binding.commentEdit.getText().toString();
    }

    @Override
    public List<DelegationPlace> getDelegationPlaces() {
        // The left segment reads the secondary container through collectLocalPlaces; the right
        // segment reads the inner container through collectInternationalPlaces.
        if (binding.segmentToggle.isLeftSelected()) {
            return collectLocalPlaces();
        } else {
            return collectInternationalPlaces();
        }
    }

    @Override
    public SettlementType getSettlementType() {
        // Left means National and right means Foreign; the presenter sends this value as the
        // proposal type.
        return binding.segmentToggle.isLeftSelected() ? SettlementType.National : SettlementType.Foreign;
    }

    @Override
    public Date getDepartureDate() {
        return binding.getSettlement().getDateTimeFrom();
    }

    @Override
    public Date getArrivalDate() {
        return binding.getSettlement().getDateTimeTo();
    }

    @Override
    public List<Integer> getTransportTypes() {
        List<Integer> transportTypes = new ArrayList<>();
        // Each checked box adds one code from 1 to 5 in this fixed order, the inverse of
        // showSettlement; with no box checked the list is empty.
        if (binding.checkBoxFour.isChecked()) {
            transportTypes.add(1);
        }
        if (binding.checkBoxOne.isChecked()) {
            transportTypes.add(2);
        }
        if (binding.checkBoxFive.isChecked()) {
            transportTypes.add(3);
        }
        if (binding.checkBoxThree.isChecked()) {
            transportTypes.add(4);
        }
        if (binding.checkBoxTwo.isChecked()) {
            transportTypes.add(5);
        }
        return transportTypes;
    }

    @Override
    public String getCompanyKey() {
        return companyKey;
    }
}
