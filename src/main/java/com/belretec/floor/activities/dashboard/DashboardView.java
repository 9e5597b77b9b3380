/*
 * Defines the contract the presenter uses to drive the dashboard screen. It covers showing and
 * hiding the office, overlay, loading and drawer views, getters for the session data the activity
 * was started with, and layout-sizing calls. Click handlers that take the clicked View are
 * declared here as well.
 */
package com.belretec.floor.activities.dashboard;

import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.ColorRes;

import app.databinding.DashboardBinding;
import app.door.BleScanningRequirementsService;

import com.belretec.floor.activities.base.BaseActivityView;
import com.belretec.floor.models.UserCompany;
import com.belretec.floor.models.UserProfileEmailCompanyPermission;
import com.belretec.floor.models.room.CompanyFeature;
import com.belretec.floor.models.room.CompanyOffice;
import com.belretec.floor.models.room.CompanySettings;
import com.belretec.floor.models.room.UserCompanyProfile;
import com.belretec.floor.models.room.UserCredentials;

import java.util.List;

public interface DashboardView extends BaseActivityView {
    void showUserCompanies(List<UserCompany> userCompanies);

    /**
     * Passes the activity to the service so the service can request its scanning permissions.
     */
    void injectInto(BleScanningRequirementsService service);

    void setStatusAvatarVisible(boolean visible);

    void setDeviceSettingAvailable(boolean available);

    boolean isDrawerOpen();

    void toggleOfficeList();

    /**
     * Takes a color resource id, not a resolved color value.
     */
    void setOverlayColor(@ColorRes int color);

    /**
     * True for either the confirmation or the break reservation mode.
     */
    boolean isReservationMode();

    void initNavigationDrawer();

    void setCompanySettings(CompanySettings companySettings);

    void hideOfficeImage();

    void showCompanyImage(Bitmap bitmap);

    boolean isConfirmationMode();

    /**
     * Sizing is based on the measured heights of the header views, so it needs the layout to have
     * been done first.
     */
    void updateOfficeListHeight();

    void closeDrawer();

    void hideOverlay();

    void requestBluetoothEnable();

    List<CompanyFeature> getCompanyFeatures();

    String getCompanyKey();

    CompanySettings getCompanySettings();

    String getEmail();

    List<UserProfileEmailCompanyPermission> getPermissions();

    UserCompanyProfile getUserCompanyProfile();

    UserCredentials getUserCredentials();

    void showToast();

    void init();

    String getReservationId();

    void openSystemSettings();

    void openDrawer();

    void loadAvatarImage(String avatarUrl);

    void onMenuClicked(View view);

    void onOfficeImageClicked(View view);

    void onOfficeSelectorClicked(View view);

    void onOpenDoorsClicked(View view);

    void onOpenGateClicked(View view);

    void onStatusAvatarClicked(View view);

    void setEditProfileEnabled(boolean enabled);

    boolean isReservationBreak();

    /**
     * Exposes the binding itself, letting the caller reach any layout view directly.
     */
    DashboardBinding getBinding();

    boolean isTablet();

    void setEditProfileVisible(boolean visible);

    void setOfficeViewsVisible(boolean visible);

    /**
     * The activity posts this change to the loading view, so it may be called from a background
     * thread.
     */
    void setLoadingVisibility(boolean isLoading);

    void setUserCompanyProfile(UserCompanyProfile userCompanyProfile);

    void showOffices(List<CompanyOffice> offices, CompanyOffice selectedOffice);

    /**
     * Leaves the rows unchanged when no button container holds any children.
     */
    void updateButtonHeights();

    void hideOfficeList();

    void updateProfile(UserCompanyProfile userCompanyProfile);
}
