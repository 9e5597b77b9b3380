package com.belretec.floor.activities.officeMap;

import android.app.DatePickerDialog;
import android.graphics.Color;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.belretec.floor.BeaconScanner;
import com.belretec.floor.activities.base.BasePresenter;
import com.belretec.floor.adapters.PoiListAdapter;
import com.belretec.floor.api.CompanyDataRepository;
import com.belretec.floor.models.room.CompanyBeacon;
import com.belretec.floor.models.room.CompanyLevel;
import com.belretec.floor.models.room.CompanyOffice;
import com.belretec.floor.models.room.CompanyPoi;
import com.belretec.floor.models.room.Levels;
import com.belretec.floor.services.PhotoService;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

/**
 * Drives the office map: loads the office's levels and POIs, places a marker for each POI of the
 * shown level, selects the POI under a tap or chosen in the search bar's list and switches level
 * and day on request.
 */
public class OfficeMapPresenterImpl extends BasePresenter<OfficeMapView> implements OfficeMapPresenter {
    CompanyDataRepository apiService;
    PhotoService appStateService;
    PoiBookingPolicy poiPermissions;

    private final List<CompanyLevel> levels = new ArrayList<>();
    private final List<CompanyPoi> pois = new ArrayList<>();
    private final Calendar day = Calendar.getInstance();
    private float baseZoom = 1f;

    public OfficeMapPresenterImpl(OfficeMapView view) {
        super(view);
    }

    @Override
    public void onActivityCreated() {
        super.onActivityCreated();
        getView().initMapViews();
        CompanyOffice office = getView().getOffice();
        if (office != null) {
            getView().setTitle(office.getName());
        }
        String companyKey = getView().getCompanyKey();
        getView().showSpinner();
        getForegroundDisposables().add(Single.zip(apiService.getLevels(companyKey).observeOn(AndroidSchedulers.mainThread()),
                apiService.getCompanyPois(companyKey).observeOn(AndroidSchedulers.mainThread()),
                (Levels loadedLevels, List<CompanyPoi> loadedPois) -> onDataLoaded(loadedLevels.getLevels(), loadedPois))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loaded -> {
                    showLevel(getView().getLevel());
                    loadSearchList(companyKey);
                }, this::onLoadError));
    }

    /**
     * The search bar's list, as PoiListAdapter builds it: the places of the office's levels and
     * the colleagues present, headed by kind.
     */
    private void loadSearchList(String companyKey) {
        List<CompanyPoi> officePois = new ArrayList<>();
        for (CompanyLevel level : levels) {
            officePois.addAll(getLevelPois(level));
        }
        getForegroundDisposables().add(Single.zip(apiService.getCompanyUsers(companyKey), apiService.getPoiGroups(companyKey),
                apiService.getAllRoomReservations(companyKey), apiService.getPoiKinds(companyKey),
                (users, groups, reservations, kinds) -> PoiListAdapter.buildRows(PoiListAdapter.buildPoiList(
                        getView().getOffice(), officePois, pois, users, groups.getGroups(), reservations), kinds.getPoiKinds()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rows -> {
                    PoiListAdapter adapter = new PoiListAdapter(getView().getActivity(), rows, new HashMap<>(),
                            getView().getCompanySettings().getBranding());
                    adapter.setItemListener((row, position) -> onRowChosen(row));
                    getView().setAdapter(adapter);
                }, throwable -> Timber.e(throwable, "Search list not loaded")));
    }

    /**
     * A chosen place is shown on its level, moved to and selected; a chosen colleague is named
     * with their kind.
     */
    private void onRowChosen(PoiListAdapter.PoiListRow row) {
        if (row.isHeader) {
            return;
        }
        CompanyPoi poi = row.poi;
        for (CompanyLevel level : levels) {
            if (level.getId() == poi.getLevelId() && getLevelPois(level).contains(poi)) {
                if (getView().getLevel() == null || getView().getLevel().getId() != level.getId()) {
                    showLevel(level);
                }
                float zoom = baseZoom * 2;
                getView().moveToPoint((poi.getLocationX1() + poi.getLocationX2()) / 2f * zoom,
                        (poi.getLocationY1() + poi.getLocationY2()) / 2f * zoom, zoom);
                select(poi);
                return;
            }
        }
        getView().setHeaderText(poi.getName());
        getView().setFooterText(row.kind.getPoiKindName());
    }

    private boolean onDataLoaded(List<CompanyLevel> loadedLevels, List<CompanyPoi> loadedPois) {
        CompanyOffice office = getView().getOffice();
        levels.clear();
        for (CompanyLevel level : loadedLevels) {
            if (office == null || level.getOfficeId() == office.getId()) {
                levels.add(level);
            }
        }
        levels.sort(Comparator.comparingInt(CompanyLevel::getSortOrder));
        pois.clear();
        pois.addAll(loadedPois);
        if (getView().getLevel() == null && !levels.isEmpty()) {
            CompanyLevel start = levels.get(0);
            for (CompanyLevel level : levels) {
                if (level.isPrimary()) {
                    start = level;
                }
            }
            getView().setLevel(start);
        }
        return true;
    }

    private void onLoadError(Throwable throwable) {
        Timber.e(throwable, "Office map not loaded");
        getView().hideSpinner();
    }

    /**
     * Sizes the map to the extent of the level's POIs and places one marker per POI, placed by its
     * share of that extent.
     */
    private void showLevel(CompanyLevel level) {
        getView().hideSpinner();
        if (level == null) {
            return;
        }
        getView().setLevel(level);
        getView().setSubtitle(level.getName());
        getView().clearMarkers();
        List<CompanyPoi> levelPois = getLevelPois(level);
        int width = 1;
        int height = 1;
        for (CompanyPoi poi : levelPois) {
            width = Math.max(width, poi.getLocationX2());
            height = Math.max(height, poi.getLocationY2());
        }
        getView().setSize(width, height);
        getView().onMapLoaded(width, height);
        for (CompanyPoi poi : levelPois) {
            View marker = new View(getView().getActivity());
            marker.setBackgroundColor(isBookable(poi) ? Color.argb(160, 46, 125, 50) : Color.argb(160, 117, 117, 117));
            getView().createMarkerView(marker, (float) poi.getLocationX1() / width, (float) poi.getLocationY1() / height,
                    poi.getLocationX2() - poi.getLocationX1(), poi.getLocationY2() - poi.getLocationY1());
        }
    }

    private List<CompanyPoi> getLevelPois(CompanyLevel level) {
        List<CompanyPoi> levelPois = new ArrayList<>();
        for (CompanyPoi poi : pois) {
            if (poi.getLevelId() == level.getId() && poi.getLocationX1() != null && poi.getLocationY1() != null
                    && poi.getLocationX2() != null && poi.getLocationY2() != null) {
                levelPois.add(poi);
            }
        }
        return levelPois;
    }

    private boolean isBookable(CompanyPoi poi) {
        return poiPermissions.isPoiBookable(poi, getView().getCompanyFeatures(), getView().getPermissions());
    }

    /**
     * Selects the POI whose rectangle holds the tapped map point and shows its type; the action
     * button is enabled only for a POI the user may book.
     */
    public void onMapTap(float x, float y) {
        CompanyLevel level = getView().getLevel();
        if (level == null) {
            return;
        }
        for (CompanyPoi poi : getLevelPois(level)) {
            if (x >= poi.getLocationX1() && x <= poi.getLocationX2() && y >= poi.getLocationY1() && y <= poi.getLocationY2()) {
                select(poi);
                return;
            }
        }
    }

    private void select(CompanyPoi poi) {
        getView().setHeaderText(poi.getName());
        getView().setFooterText(poiPermissions.getPoiTypeLabel(poi));
        getView().showFloatingButton();
        if (isBookable(poi)) {
            getView().enableButton();
        } else {
            getView().disableButton();
        }
    }

    /**
     * The zoom the map fits at is the lower end of the markers' fade; at four times that they are
     * fully shown.
     */
    public void setBaseZoom(float scale) {
        baseZoom = scale;
        getView().setPanZoomListener(new ZoomScaleController(
                visibility -> getView().getMarkerContainer().setAlpha(0.5f + visibility / 2), scale, scale * 4));
    }

    public void onBackClicked(View view) {
        finish();
    }

    /**
     * Shows the distance to the nearest scanned beacon of the shown level.
     */
    public void showBeaconLabel() {
        CompanyLevel level = getView().getLevel();
        if (level == null) {
            return;
        }
        getForegroundDisposables().add(apiService.getBeacons(getView().getCompanyKey())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(beacons -> {
                    CompanyBeacon beacon = BeaconScanner.getInstance(getView().getActivity()).findNearestCompanyBeacon(level, beacons);
                    if (beacon != null) {
                        getView().setFooterText(beacon.getName());
                    }
                }, throwable -> Timber.e(throwable, "Beacons not loaded")));
    }

    public void showLevelDialog() {
        String[] names = new String[levels.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = levels.get(i).getName();
        }
        new AlertDialog.Builder(getView().getActivity())
                .setItems(names, (dialog, which) -> showLevel(levels.get(which)))
                .show();
    }

    public void showDayDialog() {
        new DatePickerDialog(getView().getActivity(), (picker, year, month, dayOfMonth) -> {
            day.set(year, month, dayOfMonth);
            getView().setHeaderText(DateFormat.getDateInstance().format(day.getTime()));
        }, day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH)).show();
    }
}
