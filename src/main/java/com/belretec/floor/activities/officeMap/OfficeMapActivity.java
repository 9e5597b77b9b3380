/*
 * Hosts an office floor map: a pan-and-zoom tile view stacks a map image, an overlay holding a
 * level image, a marker container and a touch image, and the activity hands these to the injected
 * presenter through OfficeMapView. Office, credentials and settings come from intent extras that
 * the static builders write. Taps are turned from screen into map coordinates and sent to
 * presenter.onMapTap. A broadcast receiver and the location permission flow feed beacon updates
 * and scanning to the presenter, and setupBranding recolors the header, buttons and texts.
 */
package com.belretec.floor.activities.officeMap;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.qozix.tileview.widgets.ZoomPanLayout;
import com.belretec.floor.BeaconScanner;
import com.belretec.floor.activities.base.ActivitySubcomponent;
import com.belretec.floor.activities.base.BaseActivity;
import com.belretec.floor.activities.base.BaseView;
import com.belretec.floor.adapters.PoiListAdapter;
import com.belretec.floor.api.reponses.zoneModels.DeskZone;
import com.belretec.floor.models.Branding;
import com.belretec.floor.models.UserProfileEmailCompanyPermission;
import com.belretec.floor.models.room.CompanyFeature;
import com.belretec.floor.models.room.CompanyLevel;
import com.belretec.floor.models.room.CompanyOffice;
import com.belretec.floor.models.room.CompanyPoi;
import com.belretec.floor.models.room.CompanySettings;
import com.belretec.floor.models.room.UserCredentials;
import com.belretec.floor.utils.ColorUtils;
import com.belretec.floor.utils.VersionUtils;
import com.belretec.floor.views.PanZoomTileView;
import com.belretec.officeapp.belretec.R;

import app.branding.ViewBranding;
import app.databinding.OfficeMapBinding;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class OfficeMapActivity extends BaseActivity implements OfficeMapView {

    /**
     * Extra keys shared by the argument builders and readArgumentsData; a read finds a value only
     * under the same string it was written with.
     */
    private static final String DESK_ZONE_KEY = "DESK_ZONE_KEY";
    private static final String USER_CREDENTIALS = "USER_CREDENTIALS";
    private static final String COMPANY_SETTINGS_KEY = "COMPANY_SETTINGS_KEY";
    private static final String COMPANY_OFFICE_KEY = "COMPANY_OFFICE_KEY";
    private static final String COMPANY_POI_KEY = "COMPANY_POI_KEY";
    private static final String RESERVATION_DATE_KEY = "RESERVATION_DATE_KEY";
    private static final String SHOW_BUTTON_KEY = "show_button";
    /**
     * Filled by setupDependencies; every presenter call in this class needs that to have run
     * first.
     */
    @Inject
    OfficeMapPresenterImpl presenter;

    private OfficeMapBinding binding;

    private CompanyOffice office;
    private CompanySettings settings;
    private UserCredentials credentials;
    private CompanyLevel level;
    /**
     * These map views are created by initMapViews and stay null before it, so clear, setScale,
     * moveToPoint and the other map methods throw if called earlier; a second initMapViews call
     * replaces them all.
     */
    private PanZoomTileView mapView;
    private RelativeLayout markerContainer;
    private RelativeLayout overlayLayout;
    private RelativeLayout touchLayout;
    private ImageView levelImage;
    private ImageView mapImage;
    private ImageView touchImage;
    /**
     * Registered in onCreate and unregistered in onDestroy; each broadcast it receives makes the
     * presenter show its beacon label.
     */
    private final BroadcastReceiver beaconReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onBeaconListUpdated();
        }
    };

    /**
     * Set as the header's back button listener in initBindings; the view argument is ignored.
     */
    private void finishOnBack(@SuppressWarnings("unused") View view) {
        getPresenter().finish();
    }

    /**
     * The desk zone is stored as a Parcelable and the other objects as Serializable, each under
     * its own key constant.
     */
    public static Bundle createDeskZoneArgs(UserCredentials userCredentials,
                                            CompanySettings companySettings,
                                            CompanyOffice office,
                                            DeskZone deskZone,
                                            boolean showButton,
                                            Date reservationDate) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(DESK_ZONE_KEY, deskZone);
        bundle.putSerializable(COMPANY_OFFICE_KEY, office);
        bundle.putBoolean(SHOW_BUTTON_KEY, showButton);
        bundle.putSerializable(USER_CREDENTIALS, userCredentials);
        bundle.putSerializable(COMPANY_SETTINGS_KEY, companySettings);
        bundle.putSerializable(RESERVATION_DATE_KEY, reservationDate);
        return bundle;
    }

    /**
     * Same keys as createDeskZoneArgs except that the POI takes the place of the desk zone, stored
     * as Serializable.
     */
    public static Bundle createPoiArgs(UserCredentials userCredentials,
                                       CompanySettings companySettings,
                                       CompanyOffice office,
                                       CompanyPoi poi,
                                       boolean showButton,
                                       Date reservationDate) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(COMPANY_POI_KEY, poi);
        bundle.putSerializable(COMPANY_OFFICE_KEY, office);
        bundle.putBoolean(SHOW_BUTTON_KEY, showButton);
        bundle.putSerializable(USER_CREDENTIALS, userCredentials);
        bundle.putSerializable(COMPANY_SETTINGS_KEY, companySettings);
        bundle.putSerializable(RESERVATION_DATE_KEY, reservationDate);
        return bundle;
    }

    /**
     * Undoes the view's offset and scale to get map coordinates: with offset 40 and scale 2, a tap
     * at x 240 gives (240 - 40) / 2 = 100. A scale of 0 gives infinite or NaN coordinates.
     */
    private void forwardMapTouch(float x, float y) {
        float mapX = (x - mapView.getOffsetX())/mapView.getScale();
        float mapY = (y - mapView.getOffsetY())/mapView.getScale();
        presenter.onMapTap(mapX, mapY);
    }

    /**
     * settings must not be null, since its branding is read to fill the extra stored under the
     * literal key branding.
     */
    public static Bundle createBaseArgs(CompanyOffice office,
                                        UserCredentials credentials,
                                        CompanySettings settings) {

        Bundle bundle = new Bundle();
        bundle.putSerializable(COMPANY_OFFICE_KEY, office);
        bundle.putSerializable(USER_CREDENTIALS, credentials);
        bundle.putSerializable(COMPANY_SETTINGS_KEY, settings);
        bundle.putSerializable("branding", settings.getBranding());
        return bundle;
    }

    /**
     * The floating button is hidden before the listener runs, so each tap hides it until
     * showFloatingButton is called again.
     */
    private void dismissAndClick(View.OnClickListener listener, View view) {
        binding.floatingButton.setVisibility(View.GONE);
        listener.onClick(view);
    }

    @Override
    public ImageView getLevelImageView() {
        return levelImage;
    }

    /**
     * settings stays null when the intent has no extras, and then this getter and the company key
     * and permission getters throw.
     */
    @Override
    public List<CompanyFeature> getCompanyFeatures() {
        return settings.getCompanyFeatures();
    }

    /**
     * Base size is set, the scale is asked for 0 and the minimum scale mode is set to FIT before
     * the scale is read back, so the base zoom handed to the presenter is the view's resulting
     * scale, not the 0 that was requested.
     */
    @Override
    public void onMapLoaded(float width, float height) {
        mapView.setBaseSize(width, height);
        mapView.setScale(0f);
        mapView.setMinimumScaleMode(ZoomPanLayout.MinimumScaleMode.FIT);
        // get current scale after mapView is completely loaded
        float scale = mapView.getScale();
        presenter.setBaseZoom(scale);
    }

    /**
     * Each call empties mapHolder and builds a fresh view tree, so earlier layers, bitmaps and
     * markers are dropped. The four layers are added to the map view in the order map image,
     * overlay, markers, touch image.
     */
    @Override
    public void initMapViews() {
        mapView = new PanZoomTileView(this);
        mapView.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT));
        binding.mapHolder.removeAllViews();
        binding.mapHolder.addView(mapView);
        RelativeLayout mapContainer = new RelativeLayout(this);
        mapImage = new ImageView(this);
        mapImage.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT));
        mapContainer.addView(mapImage);
        mapView.addMapLayer(mapContainer);

        overlayLayout = new RelativeLayout(this);
        levelImage = new ImageView(this);
        levelImage.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT));
        overlayLayout.addView(levelImage);
        mapView.addMapLayer(overlayLayout);

        markerContainer = new RelativeLayout(this);
        mapView.addMapLayer(markerContainer);

        touchLayout = new RelativeLayout(this);
        // The touch layer and its image are made neither clickable nor focusable in touch mode so
        // they do not take taps for themselves; taps are handled by the listener set on the map
        // view below, which calls forwardMapTouch.
        touchLayout.setClickable(false);
        touchLayout.setFocusableInTouchMode(false);
        touchImage = new ImageView(this);
        touchImage.setClickable(false);
        touchImage.setFocusableInTouchMode(false);
        touchImage.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT));
        touchLayout.addView(touchImage);
        mapView.addMapLayer(touchLayout);
        mapView.setMapTouchListener(this::forwardMapTouch);
    }

    @Override
    public void setSubtitle(String subtitle) {
        binding.subtitleText.setText(subtitle);
    }

    @Override
    public View getMarkerLayout() {
        return mapView.getMarkerLayout();
    }

    @Override
    public RelativeLayout getMarkerContainer() {
        return markerContainer;
    }

    @Override
    public View createMarkerView(View marker, float normalizedX, float normalizedY, float markerWidth, float markerHeight) {
        return mapView.placeMarker(marker, normalizedX, normalizedY, markerWidth, markerHeight, 0.f, 0.f);
    }

    @Override
    public CompanyOffice getOffice() {
        return office;
    }

    @Override
    public void setTitle(String title) {
        binding.titleText.setText(title);
    }

    @Override
    public void setActionClickListener(View.OnClickListener listener) {
        binding.floatingButton.setOnClickListener(view -> dismissAndClick(listener, view));
    }

    @Override
    public ImageView getMapImage() {
        return mapImage;
    }

    @Override
    public void setPanZoomListener(ZoomScaleController scaleController) {
        // Every scale change reported by the map view is passed to the controller's
        // onScaleChanged.
        mapView.setMapPanZoomListener(scaleController::onScaleChanged);
    }

    @Override
    public CompanyLevel getLevel() {
        return level;
    }

    /**
     * Removes only what sits in the layers built here; markers placed through the map view's own
     * marker layout are removed by clearMarkers instead.
     */
    @Override
    public void clear() {
        touchImage.setImageBitmap(null);
        mapImage.setImageBitmap(null);
        levelImage.setImageBitmap(null);
        markerContainer.removeAllViews();
    }

    @Override
    public void showFloatingButton() {
        binding.floatingButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void setLevel(CompanyLevel level) {
        this.level = level;
    }

    @Override
    public String getCompanyKey() {
        return settings.getCompanyKey();
    }

    @Override
    public CompanySettings getCompanySettings() {
        return settings;
    }

    @Override
    public List<UserProfileEmailCompanyPermission> getPermissions() {
        return settings.getPermissions();
    }

    @Override
    public BaseView getPresenter() {
        return presenter;
    }

    @Override
    public UserCredentials getUserCredentials() {
        return credentials;
    }

    @Override
    public void setScale(float scale) {
        mapView.setScale(scale);
    }

    /**
     * binding is assigned here; every method that touches binding depends on this having run.
     */
    @Override
    protected void initBindings() {
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        binding.setViewModel(this);
        binding.headerView.setArrowMode(true);
        binding.headerView.setBackButtonClickListener(this::finishOnBack);
    }

    @Override
    public void setAdapter(PoiListAdapter adapter) {
        binding.headerView.setAdapter(adapter);
    }

    /**
     * Acts on primaryFab, not on the floating button handled by showFloatingButton.
     */
    @Override
    public void disableButton() {
        binding.primaryFab.setEnabled(false);
    }

    @Override
    public void clearMarkers() {
        mapView.getMarkerLayout().removeAllViews();
    }

    @Override
    public void hideProgress() {
        binding.headerView.setLoading(false);
    }

    @Override
    public void enableButton() {
        binding.primaryFab.setEnabled(true);
    }

    /**
     * Not part of OfficeMapView; centers the map view on a marker view that was placed on it.
     */
    public void moveToMarker(View markerView) {
        mapView.centerOnMarker(markerView, true);
    }

    @Override
    public void showSpinner() {
        binding.progressSpinner.setVisibility(View.VISIBLE);
    }

    @Override
    public void setCloseClickListener(View.OnClickListener listener) {
        binding.headerView.setCloseButtonClickListener(listener);
    }

    @Override
    public void hideSpinner() {
    binding.progressSpinner.setVisibility(View.GONE);
    }

    @Override
    public void setLoading(boolean isLoading) {
        binding.headerView.setLoading(isLoading);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_office_map;
    }

    /**
     * Called by OfficeMapPermissions once the fine location permission is held or has just been
     * granted; the scanner reports back to the presenter.
     */
    @NeedsPermission(Manifest.permission.ACCESS_FINE_LOCATION)
    public void requestLocation() {
        BeaconScanner.getInstance(this).checkLocationAndScan(presenter);
    }

    @SuppressWarnings("unused")
    public void onBackImageViewClick(View v) {
        presenter.onBackClicked(v);
    }

    @Override
    public void onBeaconListUpdated() {
        presenter.showBeaconLabel();
    }

    /**
     * The receiver registered here is unregistered in onDestroy; RECEIVER_NOT_EXPORTED keeps
     * broadcasts from other apps from reaching it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (VersionUtils.INSTANCE.isImpactFlavor()) {
            // Enable hardware acceleration for the window
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                    WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        }
        // BeaconScanner broadcasts each change of the scanned beacons.
        ContextCompat.registerReceiver(this, beaconReceiver, new IntentFilter("com.belretec.floor.BEACON_UPDATED"),
                ContextCompat.RECEIVER_NOT_EXPORTED);
        // The indoor position: the scan starts once the location permission is granted.
        OfficeMapPermissions.requestLocationWithPermissionCheck(this);
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(beaconReceiver);
        super.onDestroy();
    }

    @Override
    public void onOpenLevelsList(View view) {
        presenter.showLevelDialog();
    }

    /**
     * Results are passed on to OfficeMapPermissions, which acts only on its own request code.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        OfficeMapPermissions.handlePermissionResult(this, requestCode, grantResults);
    }

    @Override
    public RelativeLayout getOverlayLayout() {
        return overlayLayout;
    }

    @Override
    public ImageView getTouchImage() {
        return touchImage;
    }

    /**
     * With no extras the three fields stay null; a value of another type under one of these keys
     * makes the cast throw.
     */
    @Override
    protected void readArgumentsData() {
        Bundle b = getIntent().getExtras();
        if (b != null) {
            office = (CompanyOffice) b.getSerializable(COMPANY_OFFICE_KEY);
            credentials = (UserCredentials) b.getSerializable(USER_CREDENTIALS);
            settings = (CompanySettings) b.getSerializable(COMPANY_SETTINGS_KEY);
        }
    }

    @Override
    public void removeMarker(View marker) {
        mapView.detachMarker(marker);
    }

    @Override
    public void setSize(int width, int height) {
        mapView.setMapSize(width, height);
    }

    /**
     * A null branding leaves every view as it is. The footer takes the secondary foreground color
     * when the primary foreground is judged similar to white with threshold 160, and the primary
     * foreground otherwise.
     */
    @Override
    public void setupBranding(@Nullable Branding branding) {
        if (branding != null) {
            ViewBranding.brandStatusBar(getActivity(), branding);
            ViewBranding.brandFab(binding.primaryFab, branding);
            binding.headerView.setBranding(branding);
            ViewBranding.tintText(binding.subtitleText, branding.getColorSecondaryForeground());
            ViewBranding.tintText(binding.titleText, branding.getColorSecondaryForeground());
            ViewBranding.brandProgressBar(binding.progressSpinner, branding);
            ViewBranding.brandFab(binding.secondaryFab, branding);
            if (ColorUtils.isSimilarColor(
                    getColor(R.color.white_1000),
                    branding.getColorPrimaryForeground(),
                    160
            )) {
                ViewBranding.tintText(binding.footerText, branding.getColorSecondaryForeground());
            } else {
                ViewBranding.tintText(binding.footerText, branding.getColorPrimaryForeground());
            }
        }
    }

    /**
     * The module is built around this activity as the OfficeMapView, then the presenter field is
     * injected.
     */
    @Override
    protected void setupDependencies(ActivitySubcomponent appComponent) {
        appComponent
                .injectOfficeMap(new OfficeMapModule(this))
                .inject(this);
    }

    @Override
    public void showDateDialog(View dateImageView) {
        presenter.showDayDialog();
    }

    /**
     * Shifts the target up and left by a sixth of the screen size in integer pixels before
     * panning; on a 1080 by 1920 screen, (1000, 1500) becomes (820, 1180). A scale of -1 keeps the
     * current scale, and the scale is set before panTo.
     */
    @Override
    public void moveToPoint(float x, float y, float scale) {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        x = x - width / 6;
        y = y - height / 6;

        scale = scale == -1 ? mapView.getScale() : scale;

        mapView.setScale(scale);
        mapView.panTo(x, y);
    }

    @Override
    public void setHeaderText(String headerText) {
        // The bar shows the chosen name, its list closed.
        binding.headerView.setText(headerText);
        binding.headerView.clearSearchFocus();
    }

    @Override
    public void setFooterText(String footerText) {
        binding.footerText.setText(footerText);
    }
}
