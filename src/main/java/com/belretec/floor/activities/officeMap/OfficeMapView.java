/*
 * Contract between the office map presenter and its activity: the presenter asks it for map
 * layers, marker views and images to draw into, and for the office, level, settings, credentials
 * and permissions. It also calls it to move, scale and label the map. OfficeMapActivity builds the
 * map views behind the layer getters in initMapViews, so they exist only after that call.
 */
package com.belretec.floor.activities.officeMap;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.belretec.floor.activities.base.BaseActivityView;
import com.belretec.floor.adapters.PoiListAdapter;
import com.belretec.floor.models.UserProfileEmailCompanyPermission;
import com.belretec.floor.models.room.CompanyFeature;
import com.belretec.floor.models.room.CompanyLevel;
import com.belretec.floor.models.room.CompanyOffice;
import com.belretec.floor.models.room.CompanySettings;
import com.belretec.floor.models.room.UserCredentials;

import java.util.List;

public interface OfficeMapView extends BaseActivityView {
    ImageView getLevelImageView();

    List<CompanyFeature> getCompanyFeatures();

    /**
     * Takes the map's size; OfficeMapActivity fits the map to it and reports the resulting scale
     * to the presenter as the base zoom.
     */
    void onMapLoaded(float scaledWidth, float scaledHeight);

    void initMapViews();

    void setSubtitle(String subtitle);

    View getMarkerLayout();

    RelativeLayout getMarkerContainer();

    /**
     * Places a marker view at the given map position with the given size and returns the placed
     * view, which removeMarker can later detach.
     */
    View createMarkerView(View layout, float x_coord, float y_coord, float width, float height);

    CompanyOffice getOffice();

    void setTitle(String title);

    void setActionClickListener(View.OnClickListener listener);

    ImageView getMapImage();

    void setPanZoomListener(ZoomScaleController scaleController);

    CompanyLevel getLevel();

    void clear();

    void showFloatingButton();

    void setLevel(CompanyLevel level);

    String getCompanyKey();

    CompanySettings getCompanySettings();

    List<UserProfileEmailCompanyPermission> getPermissions();

    UserCredentials getUserCredentials();

    void setScale(float scaleWithoutRatio);

    void setAdapter(PoiListAdapter adapter);

    void disableButton();

    void clearMarkers();

    void hideProgress();

    void enableButton();

    void showSpinner();

    void setCloseClickListener(View.OnClickListener listener);

    void hideSpinner();

    void setLoading(boolean isLoading);

    void onOpenLevelsList(View view);

    RelativeLayout getOverlayLayout();

    ImageView getTouchImage();

    void removeMarker(View mMarkerView);

    void setSize(int scaledWidth, int scaledHeight);

    void showDateDialog(View dateImageView);

    /**
     * In OfficeMapActivity a scale of -1 keeps the current scale.
     */
    void moveToPoint(float v, float y, float scale);

    void setHeaderText(String headerText);

    void setFooterText(String s);

    void onBeaconListUpdated();
}
