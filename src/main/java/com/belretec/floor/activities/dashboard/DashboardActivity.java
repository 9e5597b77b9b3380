/*
 * Runs the dashboard screen as the view half of a view–presenter pair. The activity reads the user
 * credentials, company settings and profile from the launching intent's extras. It gets its
 * presenter and photo service injected through a DashboardModule built around itself. Clicks from
 * the layout are forwarded to the presenter, and the presenter calls back the show, hide and
 * sizing methods here. The data-bound layout is the state most methods share, so initBindings has
 * to run before any method that touches the binding. Sizing measures the header views already laid
 * out and splits the remaining window height among the filled button containers.
 */
package com.belretec.floor.activities.dashboard;

import android.Manifest;
import android.animation.LayoutTransition;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.BlendModeColorFilterCompat;
import androidx.core.graphics.BlendModeCompat;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.branding.ViewBranding;
import app.databinding.DashboardBinding;
import app.door.BleScanningRequirementsService;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.belretec.floor.activities.base.ActivitySubcomponent;
import com.belretec.floor.activities.base.BaseActivity;
import com.belretec.floor.activities.base.BaseView;
import com.belretec.floor.activities.dashboard.navigationDrawer.NavigationDrawer;
import com.belretec.floor.helpers.FloorDataHelper;
import com.belretec.floor.helpers.LocationSettingsHelper;
import com.belretec.floor.models.Branding;
import com.belretec.floor.models.UserCompany;
import com.belretec.floor.models.UserProfileEmailCompanyPermission;
import com.belretec.floor.models.room.CompanyFeature;
import com.belretec.floor.models.room.CompanyOffice;
import com.belretec.floor.models.room.CompanySettings;
import com.belretec.floor.models.room.UserCompanyProfile;
import com.belretec.floor.models.room.UserCredentials;
import com.belretec.floor.services.PhotoService;
import com.belretec.floor.utils.AppUtils;
import com.belretec.floor.utils.ScreenUtils;
import com.belretec.officeapp.belretec.R;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import com.bumptech.glide.Glide;

public class DashboardActivity extends BaseActivity implements DashboardView, NavigationDrawer.NavDrawerListener {

    /**
     * Set in initBindings; every view method reaches its layout views through this binding.
     */
    private DashboardBinding binding;

    /**
     * Both flags come from the "category" extra in readArgumentsData, where it is compared with
     * two different strings, so at most one of them is true.
     */
    private boolean isReservationConfirmation;
    private boolean isReservationBreak;
    /**
     * Empty when the extra is missing, but stays null if the intent carried no extras at all.
     */
    private String reservationId;
    /**
     * Deserialized from the extras; getCompanyKey and getEmail dereference it, so they depend on
     * the extras having been present.
     */
    private UserCredentials userCredentials;
    /**
     * Can be replaced later through setCompanySettings; getCompanyFeatures and getPermissions read
     * through it directly.
     */
    private CompanySettings companySettings;
    private UserCompanyProfile userCompanyProfile;
    /**
     * Created on the first showOffices call and reused by later calls.
     */
    private OfficeListAdapter officeAdapter;
    /**
     * Null until initNavigationDrawer runs, so updateProfile, showUserCompanies and
     * setDeviceSettingAvailable rely on that call coming first.
     */
    private NavigationDrawer navigationDrawer;
    /**
     * Set by setupBranding, possibly to null; the drawer and office adapter receive whatever value
     * this holds when they are created.
     */
    private Branding branding;
    /**
     * The no-argument Handler binds to the looper of the constructing thread; onStop clears its
     * queue.
     */
    private final Handler uiHandler = new Handler();

    /**
     * In this class, used only to build the avatar image request.
     */
    @Inject PhotoService sessionService;
    @Inject
    DashboardPresenter presenter;

    /**
     * Re-enables the office selector once the 300 ms delay posted in onOfficeSelectorClicked has
     * passed.
     */
    private static void enableView(View view) {
        view.setEnabled(true);
    }

    /**
     * POST_NOTIFICATIONS is a runtime permission only from Android 13, which is why the caller
     * checks the SDK level first.
     */
    private boolean hasNotificationPermission() {
      return androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
          == android.content.pm.PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Counts the nine containers that hold at least one child, going by child count rather than
     * view visibility; for example, containers one to four filled and the rest empty gives 4.
     */
    private int countVisibleButtons() {
      int count = 0;
        if (binding.firstButtonContainer.getChildCount() > 0) {
          count++;
        }
        if (binding.secondButtonContainer.getChildCount() > 0) {
          count++;
        }
        if (binding.thirdButtonContainer.getChildCount() > 0) {
          count++;
        }
        if (binding.fourthButtonContainer.getChildCount() > 0) {
          count++;
        }
        if (binding.fifthButtonContainer.getChildCount() > 0) {
          count++;
        }
        if (binding.sixthButtonContainer.getChildCount() > 0) {
          count++;
        }
        if (binding.seventhButtonContainer.getChildCount() > 0) {
          count++;
        }
        if (binding.eighthButtonContainer.getChildCount() > 0) {
          count++;
        }
        if (binding.ninthButtonContainer.getChildCount() > 0) {
          count++;
        }
        return count;
    }

    // Height left on screen once the header views above the content are taken off.
    private int computeOfficeListHeight() {
      // getHeight returns 0 for views that have not been laid out yet, so the subtracted header
      // heights are only meaningful after layout.
      int windowHeight = ScreenUtils.getWindowHeight(getActivity());
      ScreenUtils.setupWindow(getBaseContext());
      int menuHeight = binding.menuBar.getHeight();
      int headerHeight = binding.headerLayout.getHeight();
      int officeHeight = 0;
        // A hidden office bar contributes no height.
        if (binding.officeSelectorBar.getVisibility() == View.VISIBLE) {
          officeHeight = binding.officeSelectorBar.getHeight();
        }

      int officeCardHeight = 0;
        // The avatar's top margin also takes vertical space. Example: window 1920, menu 150,
        // header 400, office bar 120, avatar 200 with a margin of 24 gives 1920 - 894 = 1026.
        if (binding.statusAvatarButton.getVisibility() == View.VISIBLE) {
          officeCardHeight = binding.statusAvatarButton.getHeight()
              + ((ViewGroup.MarginLayoutParams) binding.statusAvatarButton.getLayoutParams()).topMargin;
        }

        return windowHeight - (menuHeight + officeHeight + headerHeight + officeCardHeight);
    }

    /**
     * GONE rather than INVISIBLE, so the hidden loading view takes no layout space.
     */
    private void setLoadingShown(boolean show) {
        if (show) {
          binding.loadingView.setVisibility(View.VISIBLE);
        } else {
          binding.loadingView.setVisibility(View.GONE);
        }
    }

    /**
     * This sets only a minimum, so the content can still grow taller.
     */
    private void setOfficeListMinHeight(int height) {
        binding.contentLayout.setMinimumHeight(height);
    }

    // Gives each of the first "rows" button rows the same minimum height.
    private void setButtonRowHeights(int rows, int height) {
        // Rows are set starting from the first, so a count of 3 sets rows one to three and leaves
        // the others as they are; any count above 9 acts as 9, and a count of 0 or less sets none.
        if (rows >= 1) {
          binding.firstButtonRow.setMinimumHeight(height);
        }
        if (rows >= 2) {
          binding.secondButtonRow.setMinimumHeight(height);
        }
        if (rows >= 3) {
          binding.thirdButtonRow.setMinimumHeight(height);
        }
        if (rows >= 4) {
          binding.fourthButtonRow.setMinimumHeight(height);
        }
        if (rows >= 5) {
          binding.fifthButtonRow.setMinimumHeight(height);
        }
        if (rows >= 6) {
          binding.sixthButtonRow.setMinimumHeight(height);
        }
        if (rows >= 7) {
          binding.seventhButtonRow.setMinimumHeight(height);
        }
        if (rows >= 8) {
          binding.eighthButtonRow.setMinimumHeight(height);
        }
        if (rows >= 9) {
          binding.ninthButtonRow.setMinimumHeight(height);
        }
    }

    /**
     * The 8dp gap is truncated to whole pixels and applies only while the edit-profile button is
     * shown.
     */
    private void setContentTopMargin(boolean visible) {
      ((ViewGroup.MarginLayoutParams) binding.contentLayout.getLayoutParams()).topMargin
          = visible ? (int) getResources().getDimension(R.dimen.margin_padding_8dp) : 0;
    }

    /**
     * Animates both office arrows back to their rest position over 300 ms, undoing
     * slidePanelsAside.
     */
    private void resetPanelTranslation() {
        binding.officeArrowDown.animate().translationY(0).setDuration(300).start();
        binding.officeArrowUp.animate().translationY(0).setDuration(300).start();
    }

    /**
     * Moves the down arrow down and the up arrow up by the same distance over 300 ms; this is the
     * arrow state while the office list is open.
     */
    private void slidePanelsAside() {
      float offset = getResources().getDimensionPixelSize(R.dimen.dashboard_office_list_animation_translate);
        binding.officeArrowDown.animate().translationY(offset).setDuration(300).start();
        binding.officeArrowUp.animate().translationY(-offset).setDuration(300).start();
    }

    /**
     * Stores the three objects under the keys that readArgumentsData reads back, plus the branding
     * under "branding", which readArgumentsData does not read; companySettings must be non-null
     * because its branding is read here.
     */
    public static Bundle createArguments(UserCompanyProfile userCompanyProfile, CompanySettings companySettings, UserCredentials userCredentials) {
      Bundle args = new Bundle();

        args.putSerializable("USER_COMPANY_PROFILE_KEY", userCompanyProfile);
        args.putSerializable("COMPANY_SETTINGS_KEY", companySettings);
        args.putSerializable("USER_CREDENTIALS_KEY", userCredentials);
        args.putSerializable("branding", companySettings.getBranding());
        return args;
    }

    /**
     * Turns on animation of size changes, which LayoutTransition leaves off by default; this
     * requires the root layout to have a LayoutTransition set, because otherwise
     * getLayoutTransition returns null.
     */
    @Override
    public void init() {
        binding.dashboardLayout.getLayoutTransition()
            .enableTransitionType(LayoutTransition.CHANGING);
    }

    /**
     * Inflates the layout and sets it as the content in one step, then assigns this activity to
     * the binding's view variable, which the layout's expressions can reference.
     */
    @Override
    protected void initBindings() {
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        binding.setView(this);
    }

    @Override
    protected void onActivityCreated() {
        super.onActivityCreated();

        // Asks for the notification permission with request code 1, but only on Android 13 or
        // later and only when it has not been granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            && !hasNotificationPermission()) {
            requestPermissions(
                new String[]{Manifest.permission.POST_NOTIFICATIONS},
                1
            );
        }
    }

    @Override
    public void initNavigationDrawer() {
        // The current branding field is passed in, so setupBranding must run first if the drawer
        // is to be branded.
        navigationDrawer = new NavigationDrawer(branding, binding.navigationView, this);
    }

    @Override
    public void loadAvatarImage(String avatarUrl) {
      // Loads the URL wrapped by sessionService, and DiskCacheStrategy.ALL caches both the
      // original and the transformed image on disk.
      Glide.with(this).load(sessionService.buildGlideUrl(avatarUrl)).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.avatarImage);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dashboard;
    }

    @Override
    public void onDeviceSettingsClicked() {
        presenter.onDeviceSettingsClicked();
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Drops pending callbacks.
        uiHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public CompanySettings getCompanySettings() {
        return companySettings;
    }

    @Override
    public BaseView getPresenter() {
        return presenter;
    }

    @Override
    public void toggleOfficeList() {
        if (binding.officeList.getVisibility() == View.VISIBLE) {
            binding.officeList.setVisibility(View.GONE);
            resetPanelTranslation();
        } else {
            binding.officeList.setVisibility(View.VISIBLE);
            slidePanelsAside();
        }
    }

    @Override
    public void hideOfficeList() {
        // Resets the arrows even when the list is already hidden, so callers can invoke it without
        // checking first.
        resetPanelTranslation();
        binding.officeList.setVisibility(View.GONE);
    }

    @Override
    public void showOffices(List<CompanyOffice> offices, CompanyOffice selectedOffice) {
        // The layout manager and adapter are attached once, and later calls only swap the office
        // data; the adapter keeps the presenter and branding it was given on this first call.
        if (officeAdapter == null) {
            officeAdapter = new OfficeListAdapter(presenter, branding);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            binding.officeList.setLayoutManager(layoutManager);
            binding.officeList.setAdapter(officeAdapter);
        }
        officeAdapter.setOffices(offices);

        // selectedOffice must be non-null; its name appears in the selector bar independently of
        // the list contents.
        binding.officeName.setText(selectedOffice.getName());
    }

    @Override
    public void updateProfile(UserCompanyProfile userCompanyProfile) {
        navigationDrawer.setUserCompanyProfile(userCompanyProfile);
        navigationDrawer.setAvatarImage(userCompanyProfile);
    }

    @Override
    public void showUserCompanies(List<UserCompany> userCompanies) {
        navigationDrawer.setUserCompanyList(userCompanies);
    }

    @Override
    public void setEditProfileVisible(boolean visible) {
        // The button's visibility and the content's top margin always change together.
        if (visible) {
          binding.editProfileButton.setVisibility(View.VISIBLE);
        } else {
          binding.editProfileButton.setVisibility(View.GONE);
        }

        setContentTopMargin(visible);
    }

    @Override
    public void setOfficeViewsVisible(boolean visible) {
        if (visible) {
          binding.officeArrowUp.setVisibility(View.VISIBLE);
          binding.officeArrowDown.setVisibility(View.VISIBLE);
          binding.officeName.setVisibility(View.VISIBLE);
          binding.officeSelectorBar.setVisibility(View.VISIBLE);
        } else {
            // Hiding the office views also closes the list and resets the arrows, so no open list
            // is left behind without its selector.
            hideOfficeList();
          binding.officeArrowUp.setVisibility(View.GONE);
          binding.officeArrowDown.setVisibility(View.GONE);
          binding.officeName.setVisibility(View.GONE);
          binding.officeSelectorBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void setLoadingVisibility(boolean isLoading) {
        // View.post runs the change on the UI thread after work already queued for that view, so
        // the presenter may call this from another thread.
        binding.loadingView.post(() -> setLoadingShown(isLoading));
    }

    @Override
    public void setOverlayColor(@ColorRes int color) {
        // Both overlay views are shown, then the color resource is resolved to a color value and
        // applied with SRC_IN, so the icon keeps its shape and alpha but takes that color.
        binding.overlayIcon.setVisibility(View.VISIBLE);
        binding.overlayView.setVisibility(View.VISIBLE);
        color = getResources().getColor(color);
        binding.overlayIcon.setColorFilter(
            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color, BlendModeCompat.SRC_IN));
    }

    @Override
    public void hideOverlay() {
        binding.overlayIcon.setVisibility(View.GONE);
        binding.overlayView.setVisibility(View.GONE);
    }

    @Override
    public void showCompanyImage(Bitmap bitmap) {
        // A null bitmap leaves the image layout in whatever state it already had, rather than
        // hiding it.
        if (bitmap == null) {
            return;
        }

        binding.officeImage.setImageBitmap(bitmap);
        binding.officeImageLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideOfficeImage() {
        // INVISIBLE keeps the image layout's space, unlike GONE.
        binding.officeImageLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void updateButtonHeights() {
      // Splits the free height evenly with integer division: 1026 px over 4 filled containers
      // gives 256 px per row, with 2 px lost to rounding; rows beyond the count keep their earlier
      // minimum.
      int totalHeight = computeOfficeListHeight();
      int buttonCount = countVisibleButtons();

        // With no filled containers the division would be by zero, so the rows are left unchanged.
        if (buttonCount == 0) {
            return;
        }

      int singleRowHeight = totalHeight / buttonCount;
        setButtonRowHeights(buttonCount, singleRowHeight);
    }

    @Override
    public void updateOfficeListHeight() {
      // Uses the same free height as the button sizing, applied as the minimum height of the
      // content layout.
      int height = computeOfficeListHeight();
        setOfficeListMinHeight(height);
    }

    @Override
    public void injectInto(BleScanningRequirementsService service) {
        // Hands this activity to the service, which uses it as the host for its permission
        // request.
        service.requestPermissions(this);
    }

    @Override
    public void onLogoutClicked() {
        presenter.onLogoutClicked();
    }

    @Override
    public boolean isReservationMode() {
        // True when the activity was launched for either reservation category.
        return isConfirmationMode() || isReservationBreak();
    }

    @Override
    public void setCompanySettings(CompanySettings companySettings) {
        this.companySettings = companySettings;
    }

    @Override
    public void setStatusAvatarVisible(boolean visible) {
        if (visible) {
          binding.statusAvatarButton.setVisibility(View.VISIBLE);
        } else {
          binding.statusAvatarButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void setEditProfileEnabled(boolean enabled) {
        binding.editProfileButton.setEnabled(enabled);
    }

    @Override
    public void setupBranding(@Nullable Branding branding) {
        // The branding is stored even when null, but colors are applied only for a non-null value,
        // so a null branding leaves the current colors in place.
        this.branding = branding;

        if (branding != null) {
          binding.headerBackground.setBackgroundColor(branding.getColorMain());
          ViewBranding.brandStatusBar(this, branding);
          ViewBranding.brandActionBar(getSupportActionBar(), branding);

          binding.brandedHeader.refreshMenuActionViews();

          ViewBranding.tintImage(binding.menuButton, branding.getColorPrimaryForeground());
          ViewBranding.tintImage(binding.menuBar, branding.getColorPrimaryForeground());
          ViewBranding.brandTextView(binding.headerTitle, branding);
          ViewBranding.brandView(binding.statusAvatarButton, branding);
          ViewBranding.brandView(binding.editProfileButton, branding);
          ViewBranding.tintImage(binding.officeArrowDown, branding.getColorPrimaryForeground());
          ViewBranding.tintImage(binding.officeArrowUp, branding.getColorPrimaryForeground());
          ViewBranding.brandTextView(binding.officeName, branding);
          binding.officeSelectorBar.setBackgroundColor(branding.getColorMain());
        }
    }

    @Override
    public boolean isConfirmationMode() {
        return isReservationConfirmation;
    }

    @Override
    public boolean isReservationBreak() {
        return isReservationBreak;
    }

    @Override
    public DashboardBinding getBinding() {
        return binding;
    }

    @Override
    public boolean isTablet() {
        return AppUtils.isNetworkConnected(this);
    }

    @Override
    public boolean isDrawerOpen() {
        return binding.drawerLayout.isDrawerOpen(GravityCompat.START);
    }

    @Override
    public List<CompanyFeature> getCompanyFeatures() {
        // Dereferences companySettings, so it has to be set, either from the extras or through
        // setCompanySettings.
        return companySettings.getCompanyFeatures();
    }

    @Override
    protected void readArgumentsData() {
      // The category defaults to empty, so both reservation flags end up false when it is absent;
      // without any extras, none of the fields below is assigned.
      Bundle args = getIntent().getExtras();
        if (args != null) {
          String category = args.getString("category", "");
            isReservationConfirmation = category.equals("ReservationConfirmation");
            isReservationBreak = category.equals("ReservationBreak");
            reservationId = args.getString("reservation_id", "");
            userCredentials = (UserCredentials) args.getSerializable("USER_CREDENTIALS_KEY");
            companySettings = (CompanySettings) args.getSerializable("COMPANY_SETTINGS_KEY");
            userCompanyProfile = (UserCompanyProfile) args.getSerializable("USER_COMPANY_PROFILE_KEY");
        }
    }

    @Override
    protected void setupDependencies(ActivitySubcomponent component) {
        // Builds the dashboard module with this activity as its view, then fills the @Inject
        // fields.
        component.injectDashboard(new DashboardModule(this)).inject(this);
    }

    @Override
    public void onCompanySelected(@NotNull UserCompany userCompany) {
        presenter.onCompanySelected(userCompany);
    }

    @Override
    public void onMenuClicked(View view) {
      presenter.onMenuPressed();
    }

    @Override
    public void onOfficeSelectorClicked(View view) {
        // The presenter is notified first, then the view is disabled for 300 ms so that repeated
        // taps in that window are ignored; the re-enable is posted to the view rather than to
        // uiHandler, so onStop does not cancel it.
        presenter.onOfficeSelectorPressed();
        view.setEnabled(false);
        view.postDelayed(() -> enableView(view), 300L);
    }

    @Override
    public void onOfficeImageClicked(View view) {
        presenter.onOpenOfficeImage();
    }

    @Override
    public void onEditProfileClicked(@NotNull View view) {
        presenter.onEditProfileClicked(view);
    }

    @Override
    public void onStatusAvatarClicked(View view) {
      presenter.onStatusAvatarPressed();
    }

    @Override
    public void onOpenGateClicked(View view) {
        presenter.onOpenGate();
    }

    @Override
    public void onOpenDoorsClicked(View view) {
        presenter.onOpenDoors();
    }

    @Override
    public String getReservationId() {
        return reservationId;
    }

    @Override
    public String getCompanyKey() {
        return userCredentials.getCompanyKey();
    }

    @Override
    public String getEmail() {
        return userCredentials.getUserEmail();
    }

    @Override
    public List<UserProfileEmailCompanyPermission> getPermissions() {
        return companySettings.getPermissions();
    }

    @Override
    public UserCredentials getUserCredentials() {
        return userCredentials;
    }

    @Override
    public UserCompanyProfile getUserCompanyProfile() {
        return userCompanyProfile;
    }

    @Override
    public void setUserCompanyProfile(UserCompanyProfile userCompanyProfile) {
        this.userCompanyProfile = userCompanyProfile;
    }

    @Override
    public void openSystemSettings() {
        LocationSettingsHelper.requestLocationSettings(this);
    }

    @Override
    public void openDrawer() {
        binding.drawerLayout.openDrawer(GravityCompat.START);
    }

    @Override
    public void closeDrawer() {
        binding.drawerLayout.closeDrawer(GravityCompat.START);
    }

    @Override
    public void showToast() {
        // The message is looked up for this resource id through the presenter's localization
        // service.
        Toast.makeText(
            this,
            presenter.getWebLocalizationService().getString(R.string.view_80_text_2),
            Toast.LENGTH_SHORT).show();
    }

    @Override
    public void requestBluetoothEnable() {
      Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        // From Android 12, without BLUETOOTH_CONNECT this returns silently and no enable prompt is shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
            && androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT)
            != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        startActivity(enableBtIntent);
    }

    @Override
    public void setDeviceSettingAvailable(boolean available) {
        navigationDrawer.setDeviceSettingAvailable(available);
    }

    @Override
    @SuppressLint("MissingSuperCall")
    public void onBackPressed() {
        // Back closes the drawer while it is open; otherwise the activity finishes directly
        // without calling the superclass handler.
        if (!isDrawerOpen()) {
          finish();
        } else {
            closeDrawer();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results go to the distance scanning manager only when the distance module feature is
        // enabled for the company; this check reads companySettings.
        if (FloorDataHelper.isFeatureEnabled(CompanyFeature.FeaturesEnum.EnableDistanceModule, getCompanyFeatures())) {
            DistanceScanningManager.INSTANCE.onScanningRequirementFulfilled(this, requestCode, resultCode);
        }
    }
}
