/*
 * Hosts the parking reservation screen. It unpacks the user, company settings, office id and
 * office list from its launch extras, inflates the data-bound layout, and has Dagger inject a
 * presenter that gets this activity as its view. The presenter drives loading and pushes results
 * back through showReservations and setPois, while actions on list items and POIs are forwarded to
 * presenter methods. The getters hand the unpacked launch data to the presenter for its requests,
 * so createArguments and readArgumentsData must use the same bundle keys.
 */
package com.belretec.floor.activities.parkingReservation;

import android.os.Bundle;
import android.widget.SpinnerAdapter;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import app.branding.ViewBranding;
import app.databinding.ParkingPanelBinding;
import app.databinding.ParkingReservationBinding;

import com.belretec.floor.activities.base.ActivitySubcomponent;
import com.belretec.floor.activities.base.BaseActivity;
import com.belretec.floor.activities.base.BaseView;
import com.belretec.floor.activities.parkingReservation.adapter.ParkingReservationAdapter;
import com.belretec.floor.adapters.CarMultiSelectAdapter;
import com.belretec.floor.models.Branding;
import com.belretec.floor.models.ParkingReservation;
import com.belretec.floor.models.room.CompanyOffice;
import com.belretec.floor.models.room.CompanyPoi;
import com.belretec.floor.models.room.CompanySettings;
import com.belretec.floor.models.room.UserCar;
import com.belretec.floor.models.room.UserCredentials;
import com.belretec.officeapp.belretec.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

@SuppressWarnings("checkstyle:InnerAssignment")
public class ParkingReservationActivity extends BaseActivity implements ParkingReservationView {

    /**
     * Set by the subcomponent in setupDependencies and null before that; every forwarded action
     * relies on that injection having run.
     */
    @Inject
    ParkingReservationPresenter presenter;

    /**
     * Assigned in initBindings; setupBranding and showReservations use it, so both need
     * initBindings to have run first.
     */
    private ParkingReservationBinding binding;

    private UserCredentials userCredentials;
    private CompanySettings companySettings;
    private int officeId;
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    private SimpleDateFormat dayDateFormat = new SimpleDateFormat("EEEE yyyy-MM-dd");
    /**
     * Filled by the presenter through setPois once POIs load; getPois returns null until then.
     */
    private List<CompanyPoi> pois;
    private List<CompanyOffice> offices;

    /**
     * companySettings must be non-null because its branding is read here. The keys
     * USER_CREDENTIALS, COMPANY_SETTINGS_KEY, OFFICE_ID and OFFICES_KEY must match
     * readArgumentsData; officeId is boxed to an Integer, which getInt reads back.
     */
    public static Bundle createArguments(String brandingColor, UserCredentials userCredentials,
                                         CompanySettings companySettings, int officeId,
                                         ArrayList<CompanyOffice> offices) {
        Bundle bundle = new Bundle();
        bundle.putString("branding_colour", brandingColor);
        bundle.putSerializable("USER_CREDENTIALS", userCredentials);
        bundle.putSerializable("COMPANY_SETTINGS_KEY", companySettings);
        bundle.putSerializable("OFFICE_ID", officeId);
        bundle.putSerializable("OFFICES_KEY", offices);
        bundle.putSerializable("branding", companySettings.getBranding());
        return bundle;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_parking_reservations;
    }

    @Override
    protected void initBindings() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_parking_reservations);
        binding.setLifecycleOwner(this);
    }

    @Override
    protected void readArgumentsData() {
        // Expects the extras built by createArguments; with no extras the bundle is null and the
        // first read throws.
        Bundle bundle = getIntent().getExtras();
        userCredentials = (UserCredentials) bundle.getSerializable("USER_CREDENTIALS");
        companySettings = (CompanySettings) bundle.getSerializable("COMPANY_SETTINGS_KEY");
        officeId = bundle.getInt("OFFICE_ID");
        offices = (List<CompanyOffice>) bundle.getSerializable("OFFICES_KEY");
    }

    @Override
    @SuppressWarnings("Convert2Diamond")
    protected void setupDependencies(ActivitySubcomponent subcomponent) {
        // The module wraps this activity as the ParkingReservationView, so the injected presenter
        // gets this instance as its view.
        subcomponent
            .injectParkingReservation(new ParkingReservationModule(this))
            .inject(this);
    }

    @Override
    public void setupBranding(Branding branding) {
        // With null branding, none of the status bar, action bar, background or progress bar is
        // styled.
        if (branding != null) {
            ViewBranding.brandStatusBar(this, branding);
            ViewBranding.brandActionBar(getSupportActionBar(), branding);
            ViewBranding.setViewBackgroundColor(binding.getRoot(), branding.getColorMain());
            ViewBranding.brandProgressBar(binding.progressBar, branding);
        }
    }

    @Override
    public void showReservations(ParkingReservationAdapter adapter) {
        binding.reservationList.setAdapter(adapter);
    }

    @Override
    public void onReservationSelected(@NonNull ParkingReservation reservation) {
        // Selecting a reservation does not open details; it starts the presenter's cancel
        // confirmation.
        presenter.confirmCancel(reservation);
    }

    @Override
    public void bindReservationItem(@NonNull ParkingReservation reservation,
                                    @NonNull ParkingPanelBinding binding) {
        // Binding a panel calls presenter.reserve, which reads the chosen cars back from this
        // panel's spinner.
        presenter.reserve(reservation, binding);
    }

    @Override
    public List<CompanyPoi> getPois() {
        return pois;
    }

    @Override
    public void setPois(List<CompanyPoi> pois) {
        this.pois = pois;
    }

    @Override
    public void onPoiClicked(int poiId) {
        presenter.selectPoi(poiId);
    }

    @Override
    public String getCompanyKey() {
        return companySettings.getCompanyKey();
    }

    @Override
    public CompanySettings getCompanySettings() {
        return companySettings;
    }

    @Override
    public int getOfficeId() {
        return officeId;
    }

    @Override
    public List<CompanyOffice> getOffices() {
        return offices;
    }

    @Override
    public BaseView getPresenter() {
        return presenter;
    }

    @Override
    public UserCredentials getUserCredentials() {
        return userCredentials;
    }

    @SuppressWarnings("checkstyle:HiddenField")
    @Override
    public List<UserCar> getSelectedCars(ParkingPanelBinding binding) {

        // Returns an empty list when the spinner has no adapter or another adapter type, since
        // instanceof is false for null, and when reading the selection throws; the exception is
        // logged.
        SpinnerAdapter adapter = binding.parkingSpinner.getAdapter();

        if (!(adapter instanceof CarMultiSelectAdapter)) {
            return new ArrayList<>();
        }

        try {
            CarMultiSelectAdapter carMultiSelectAdapter = (CarMultiSelectAdapter) adapter;
            return carMultiSelectAdapter.getSelectedCars();
        } catch (Exception e) {
            Timber.e(e);
            return new ArrayList<>();
        }
    }
}
