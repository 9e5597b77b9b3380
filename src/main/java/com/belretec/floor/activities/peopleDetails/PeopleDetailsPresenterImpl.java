/*
 * Drives the colleague profile screen. handleArguments reads the user from the intent, shows a
 * placeholder avatar and then the loaded one, and hides the rows and buttons that the data or the
 * company settings rule out. onActivityCreated then watches six database sources; each time any of
 * them changes, it rebuilds which offices hold the user's active reservations and group POIs. That
 * result feeds both the map dialog and the visibility of the find-me button. Click actions open
 * the dialer, an email app, chat, the photo dialog or the office map, or post a find-me request.
 */
package com.belretec.floor.activities.peopleDetails;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.View;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.belretec.floor.activities.base.BasePresenter;
import com.belretec.floor.activities.conference.chatDetails.ChatDetailsActivity;
import com.belretec.floor.activities.officeMap.OfficeMapActivity;
import com.belretec.floor.api.ApiException;
import com.belretec.floor.api.ApiRepository;
import com.belretec.floor.dao.AppDatabase;
import com.belretec.floor.dao.ValueHolder;
import com.belretec.floor.dialogs.GalleryDialog;
import com.belretec.floor.dialogs.PoiMapDialogFragment;
import com.belretec.floor.dialogs.StatementDialog;
import com.belretec.floor.helpers.FloorDataHelper;
import com.belretec.floor.helpers.ImageScaler;
import com.belretec.floor.models.PoiGroup;
import com.belretec.floor.models.PoiGroupPoi;
import com.belretec.floor.models.PoiGroups;
import com.belretec.floor.models.PoiKind;
import com.belretec.floor.models.PoiReservationWrapper;
import com.belretec.floor.models.room.CompanyFeature;
import com.belretec.floor.models.room.CompanyLevel;
import com.belretec.floor.models.room.CompanyOffice;
import com.belretec.floor.models.room.CompanyPoi;
import com.belretec.floor.models.room.CompanySettings;
import com.belretec.floor.models.room.CompanyUser;
import com.belretec.floor.models.room.Levels;
import com.belretec.floor.models.room.Offices;
import com.belretec.floor.models.room.PoiKinds;
import com.belretec.floor.models.room.RoomReservation;
import com.belretec.floor.models.room.UserCompanyProfile;
import com.belretec.floor.models.room.UserCredentials;
import com.belretec.floor.utils.AppUtils;
import com.belretec.officeapp.belretec.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class PeopleDetailsPresenterImpl extends BasePresenter<PeopleDetailsView> implements PeopleDetailsPresenter {

    /**
     * Injected after construction and read only in onActivityCreated.
     */
    @Inject AppDatabase database;
    private PeopleDetailsView view;
    /**
     * Created once and reused: updateMap refreshes its data on every database emission, and
     * showLocationOnMap reads it back, so it always holds the latest office-to-POI map.
     */
    private final PoiMapDialogFragment mapDialog = new PoiMapDialogFragment();
    private GalleryDialog photoDialog;
    /**
     * The shown colleague, read from the intent in handleArguments and null until then;
     * loadFullPhoto and the visibility rules read it.
     */
    private CompanyUser user;


    @Inject
    public PeopleDetailsPresenterImpl(PeopleDetailsView view) {
        super(view);
        this.view = view;
        photoDialog = new GalleryDialog();
    }

    /**
     * userId belongs to the shown colleague, not to the logged-in user. For example, with
     * EnableMaps on and one active reservation on a POI found on an office level, the map has one
     * entry and find-me is shown; with maps off, or with no POI placed in any office, find-me is
     * hidden.
     */
    private void updateMap(List<CompanyFeature> features, List<RoomReservation> reservations, List<PoiGroup> poiGroups,
                           List<CompanyPoi> pois, List<CompanyOffice> offices, List<CompanyLevel> levels,
                           List<PoiKind> poiKinds) {
        int userId = getView().getCompanyUser().getUserId();

        boolean enableMap = FloorDataHelper.isFeatureEnabled(CompanyFeature.FeaturesEnum.EnableMaps, features);
        List<PoiReservationWrapper> list = buildReservationWrappers(userId, reservations, poiGroups, pois);

        HashMap<CompanyOffice, List<PoiReservationWrapper>> officePoiMap = new HashMap<>(groupByOffice(list, levels, offices, pois));

        boolean currentUserHasGroupOrPoi = !officePoiMap.isEmpty();

        getView().setFindMeVisibility(currentUserHasGroupOrPoi && enableMap ? View.VISIBLE : View.GONE);
        mapDialog.setPoiMapData(officePoiMap, poiKinds, branding, glideService);
        // The listener is set again on every refresh; a click on a POI opens it in the office map.
        mapDialog.setOnPoiClickListener((officeLevel, poi) -> openPoiOnMap(officeLevel, poi));
    }

    /**
     * Devices without a phone radio report PHONE_TYPE_NONE, and handleArguments then hides the
     * call button.
     */
    private boolean hasTelephony() {
        TelephonyManager telephonyManager = ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE));
        return telephonyManager.getPhoneType() != TelephonyManager.PHONE_TYPE_NONE;
    }

    /**
     * Reservations are added first and group POIs after them, with no de-duplication, so a POI
     * that is both reserved and in one of the user's groups gives two wrappers. Group wrappers
     * carry a null reservation. POIs that are missing, not shown on the map or marked as parking
     * are dropped, because the converters return null and the nonNull filters remove it.
     */
    private List<PoiReservationWrapper> buildReservationWrappers(int userId, List<RoomReservation> reservations,
                                                                 List<PoiGroup> poiGroups, List<CompanyPoi> pois) {
        // A single timestamp is used for the whole pass, so every reservation is judged against
        // the same instant.
        Date now = new Date();
        List<PoiReservationWrapper> list = new ArrayList<>();
        list.addAll(reservations.stream()
                .filter(reservation -> isActiveReservation(userId, now, reservation))
                .map(reservation -> toReservationWrapper(pois, reservation))
                .filter(Objects::nonNull)
                .collect(Collectors.toList()));
        list.addAll(poiGroups.stream()
                .filter(group -> isUserGroup(userId, group))
                .flatMap(group -> streamGroupPois(group))
                .map(poi -> toPoiWrapper(pois, poi))
                .filter(Objects::nonNull)
                .collect(Collectors.toList()));
        return list;
    }

    /**
     * Each wrapper goes to the first office, in list order, for which findPoiForLevelAndOffice
     * finds its POI, and the break keeps it out of any later office. Wrappers with a null POI, or
     * whose POI sits in no office, are left out, so an empty result means there is nothing to
     * place.
     */
    private Map<CompanyOffice, List<PoiReservationWrapper>> groupByOffice(List<PoiReservationWrapper> list,
                                                                          List<CompanyLevel> levels, List<CompanyOffice> offices, List<CompanyPoi> pois) {
        Map<CompanyOffice, List<PoiReservationWrapper>> officePoiMap = new HashMap<>();
        for (PoiReservationWrapper reservation : list) {
            CompanyPoi poi = reservation.getCompanyPoi();
            if (poi == null) continue;

            int poiId = poi.getId();

            for (CompanyOffice office : offices) {

                CompanyPoi officePoi = FloorDataHelper.findPoiForLevelAndOffice(levels, pois, office, poiId);

                if (officePoi != null) {
                    // Creates the office's list on first use, so the get and add below never meet
                    // a null list.
                    officePoiMap.computeIfAbsent(office, office1 ->
                            newWrapperList(office1));
                    officePoiMap.get(office).add(reservation);
                    break;
                }
            }
        }
        return officePoiMap;
    }

    /**
     * Only hides: nothing here sets VISIBLE, so the layout default stays for anything not ruled
     * out. It needs the settings and credentials already read by the view, and it waits
     * synchronously for the profile on the calling thread. Buzz is hidden when the role id is 1
     * (isFreeUser), when the company setting turns it off, or when the shown user has the
     * logged-in user's email.
     */
    private void updateVisibility() {
        CompanySettings companySettings = getView().getCompanySettings();
        final UserCredentials userCredentials = getView().getUserCredentials();
        boolean isFreeUser = daoRepository.getUserCompanyProfile(companySettings.getCompanyKey(), userCredentials.getUserEmail()).blockingGet().getRoleId() == 1;
        if (isFreeUser || !companySettings.isSeeBuzz() || userCredentials.getUserEmail().equals(user.getEmail())) {
            getView().setBuzzVisibility(View.GONE);
        }
        if (!companySettings.isUserDetailsEmail()) {
            getView().setEmailVisibility(View.GONE);
        }
        if (!companySettings.isUserDetailsPhone()) {
            getView().setPhoneVisibility(View.GONE);
        }

        updateChatVisibility(companySettings, userCredentials);
    }

    /**
     * Unlike the other buttons, chat is always set one way or the other: it is visible only when
     * the permission is granted, EnableChat is on and the shown user is not the logged-in one.
     */
    private void updateChatVisibility(CompanySettings companySettings, UserCredentials credentials) {
        boolean hasPermission = userPermissionService.hasPermission("Permission.Mobile.Chat", companySettings.getPermissions());
        boolean isChatEnabled = FloorDataHelper.isFeatureEnabled(CompanyFeature.FeaturesEnum.EnableChat, companySettings.getCompanyFeatures());
        boolean isCurrentUserSite =  credentials.getUserEmail().equals(user.getEmail());

        boolean isChatVisible = hasPermission && isChatEnabled && !isCurrentUserSite;

        getView().setChatVisibility(isChatVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * The bounds are strict. A reservation from 9:00 to 10:00 is active when checked at 9:30, but
     * not when checked exactly at 9:00 or at 10:00.
     */
    private static boolean isActiveReservation(int userId, Date now, RoomReservation reservation) {
        return userId == reservation.getUserId()
                && reservation.getStartReservation().before(now)
                && reservation.getEndReservation().after(now)
                && !reservation.isDeleted();
    }

    /**
     * Returning null tells buildReservationWrappers to drop this reservation.
     */
    private static PoiReservationWrapper toReservationWrapper(List<CompanyPoi> pois, RoomReservation reservation) {
        final CompanyPoi poi = FloorDataHelper.findPoiById(pois, reservation.getPoiId());

        boolean shouldNotBeShown = poi == null || !poi.isShowOnMap() || poi.isParking();

        return shouldNotBeShown ? null : new PoiReservationWrapper(reservation, poi);
    }

    private static boolean isUserGroup(int userId, PoiGroup group) {
        return group.getUserId() == userId;
    }

    private static Stream<PoiGroupPoi> streamGroupPois(PoiGroup group) {
        return group.getPoiGroupPois().stream();
    }

    private static PoiReservationWrapper toPoiWrapper(List<CompanyPoi> pois, PoiGroupPoi groupPoi) {
        final CompanyPoi poi = FloorDataHelper.findPoiById(pois, groupPoi.getPoiId());

        boolean shouldNotBeShown = poi == null || !poi.isShowOnMap() || poi.isParking();

        return shouldNotBeShown ? null : new PoiReservationWrapper(null, poi);
    }

    private static List newWrapperList(CompanyOffice office1) {
        return new ArrayList<PoiReservationWrapper>();
    }

    /**
     * combineLatest hands over the latest value from each source as an array in source-list order,
     * and it is passed on unchanged.
     */
    private static Object[] identity(Object[] results) throws Exception {
        return results;
    }

    /**
     * The indices follow the order of resultSources in onActivityCreated: 0 groups, 1
     * reservations, 2 levels, 3 POIs, 4 POI kinds, 5 offices. Reordering that list breaks these
     * casts.
     */
    private void handleData(Object[] results) throws Exception {
        List<CompanyFeature> companyFeatures = getView().getCompanySettings().getCompanyFeatures();
        List<PoiGroup> poiGroups = ((PoiGroups) results[0]).getGroups();
        List<RoomReservation> reservations = (List<RoomReservation>) results[1];
        List<CompanyPoi> pois = (List<CompanyPoi>) results[3];
        List<CompanyLevel> levels = ((Levels) results[2]).getLevels();
        List<CompanyOffice> offices = ((Offices) results[5]).getCompanyOffices();
        List<PoiKind> poiKinds = ((PoiKinds) results[4]).getPoiKinds();

        updateMap(companyFeatures, reservations, poiGroups, pois, offices, levels, poiKinds);
    }

    /**
     * A null profile does nothing. The profile belongs to the logged-in user, while the email and
     * name passed on belong to the shown user.
     */
    private void handleProfile(ValueHolder<UserCompanyProfile> valueHolder) throws Exception {
        if (valueHolder.getValue() != null) {
            UserCompanyProfile profile = valueHolder.getValue();
            CompanyUser user = getView().getCompanyUser();
            openChatWith(user.getEmail(), user.getFullName(), profile);
        }
    }

    private void loadFullPhoto(SubsamplingScaleImageView imageView) {
        // loads the full-size photo and shows it scaled in the zoomable view
        glideService.loadImage(user.getFullPhotoUrl())
                .into(new com.bumptech.glide.request.target.SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, com.bumptech.glide.request.animation.GlideAnimation<? super Bitmap> animation) {
                        Bitmap bitmap = ImageScaler.scaleBitmap(resource, getView().getActivity().getResources());
                        imageView.setImage(ImageSource.bitmap(bitmap));
                    }
                });
    }

    /**
     * Nothing opens without an email. The branding colour travels to the chat screen in the args
     * under "branding_colour".
     */
    private void openChatWith(String userEmail, String userFullName, UserCompanyProfile profile) {
        if (userEmail != null) {
            Bundle args = ChatDetailsActivity.createSelectedUserArgs(userEmail, userFullName, profile);
            args.putString("branding_colour", branding.getColorString());
            navigationService.navigateTo(ChatDetailsActivity.class, args);
        }
    }

    /**
     * A null office or POI does nothing. The map is opened on the clone returned by poi.clone(),
     * which is labelled with the shown user's full name and given kind 1.
     */
    private void openPoiOnMap(CompanyOffice companyOffice, CompanyPoi poi) {
        if (companyOffice != null && poi != null) {
            // message is built but not used
            new StringBuilder().append("Show poi on map ").append(companyOffice.getName()).append(" ").append(poi.getName());
            CompanyPoi companyPoi = poi.clone();
            companyPoi.setName(getView().getCompanyUser().getFullName());
            companyPoi.setKind(1);

            Bundle args = OfficeMapActivity.createPoiArgs(getView().getUserCredentials(), getView().getCompanySettings(),
                    companyOffice, companyPoi, false, null);
            navigationService.navigateTo(OfficeMapActivity.class, args);
        }
    }

    /**
     * ACTION_SENDTO with a mailto URI is answered only by apps that handle mailto links; the
     * chooser is given an empty title.
     */
    @Override
    public void sendEmail(String email) {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.fromParts("mailto", email, null));
        getView().getActivity().startActivity(Intent.createChooser(intent, ""));
    }

    /**
     * Looks up the logged-in user's company profile; when it arrives through the subscription,
     * handleProfile opens the chat with the shown user.
     */
    @Override
    public void openChat() {
        String companyKey = getView().getCompanySettings().getCompanyKey();
        daoRepository.subscribeUserCompanyProfile(companyKey, getView().getUserCredentials().getUserEmail(), valueHolder -> handleProfile(valueHolder));
    }

    /**
     * ACTION_DIAL only puts the number into the dialer; the user still has to place the call.
     */
    @Override
    public void callPhone(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        getView().getActivity().startActivity(intent);
    }

    /**
     * Does nothing when no user is set or the photo URL is blank. When offline, a failure
     * statement is shown instead of the dialog; the dialog's listener loads the full photo.
     */
    @Override
    public void showPhotoDialog() {
        if (user != null && !AppUtils.isBlank(user.getPhotoUrl())) {
            if (!AppUtils.isNetworkConnected(getView().getActivity())) {
                showStatementDialog(StatementDialog.KindOfStatement.FAILURE, webLocalizationService.getString(R.string.view_0_text_1));
            } else {
                photoDialog.show(this);
            }
        }
    }

    /**
     * combineLatest waits until each of the six sources has emitted once, then emits again
     * whenever any of them changes, so handleData always gets a complete and current set. The
     * database work runs on the io scheduler and handleData runs on the main thread. The
     * disposable is kept in the base presenter's foreground set.
     */
    @Override
    public void onActivityCreated() {
        super.onActivityCreated();
        getView().setupBranding(branding);
        // Needs the user already given to the view, which handleArguments does.
        getView().tintStatusIcon();

        String companyKey = getView().getUserCredentials().getCompanyKey();
        List<io.reactivex.Flowable<?>> resultSources = Arrays.asList(
                database.poiGroupsDao().observeByCompanyKey(companyKey),
                database.roomReservationDao().getAllReactive(),
                database.levelsDao().getLevelsFlowable(companyKey),
                database.companyPoiDao().getByCompanyKey(companyKey),
                database.poiKindsDao().observeByCompanyKey(companyKey),
                database.officesDao().observeByCompanyKey(companyKey)
        );

        Disposable disposable = io.reactivex.Flowable.combineLatest(resultSources, PeopleDetailsPresenterImpl::identity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(results -> handleData(results));
        getForegroundDisposables().add(disposable);
    }

    /**
     * Needs the user in the "user" extra, because every step below reads its fields. The
     * placeholder avatar is shown at once, and the Glide target later replaces it with the loaded
     * image or, on failure, with the error drawable; both paths cast to BitmapDrawable.
     */
    @Override
    public void handleArguments(Intent intent) {
        Bundle args = intent.getExtras();
        if (args != null) {
            user = (CompanyUser) args.getSerializable("user");
        }

        getView().setUser(user);

        BitmapDrawable defDrawable = (BitmapDrawable) avatarService.createDrawable(user, false);
        getView().showUser(user, defDrawable.getBitmap());

        avatarService.loadCompanyUser(user).into(new com.bumptech.glide.request.target.SimpleTarget<Bitmap>() {
            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                super.onLoadFailed(e, errorDrawable);
                BitmapDrawable bitmapDrawable = (BitmapDrawable) errorDrawable;
                Bitmap bitmap = bitmapDrawable.getBitmap();
                view.showUser(user, bitmap);
            }

            @Override
            public void onResourceReady(Bitmap resource, com.bumptech.glide.request.animation.GlideAnimation<? super Bitmap> animation) {
                view.showUser(user, resource);
            }
        });
        photoDialog.setListener(view -> loadFullPhoto(view));

        // Each of these checks only hides; updateVisibility then applies the company-settings
        // rules on top of them.
        if (AppUtils.isBlank(user.getPhone()) || !hasTelephony()) {
            getView().setPhoneVisibility(View.GONE);
        }

        if (AppUtils.isBlank(user.getFullName())) {
            getView().setNameVisibility(View.GONE);
        }

        if (AppUtils.isBlank(user.getPosition())) {
            getView().setPositionVisibility(View.GONE);
        }

        if (AppUtils.isBlank(user.getPresence())) {
            getView().setPresenceVisibility(View.GONE);
        }

        if (AppUtils.isBlank(user.getEmail())) {
            getView().setEmailVisibility(View.GONE);
        }

        updateVisibility();
    }

    /**
     * With a single POI, the map opens straight on it, using the first wrapper found and returning
     * at once; otherwise the dialog lists every office with its POIs.
     */
    @Override
    public void showLocationOnMap() {
        HashMap<CompanyOffice, List<PoiReservationWrapper>> map = mapDialog.getCompanyOfficePoiMap();
        if (mapDialog.hasSinglePoi()) {
            for (CompanyOffice office : map.keySet()) {
                List<PoiReservationWrapper> wrappers = map.get(office);
                if (wrappers != null) {
                    for (PoiReservationWrapper poi : wrappers) {
                        CompanyPoi companyPoi = poi.getCompanyPoi();
                        openPoiOnMap(office, companyPoi);
                        return;
                    }
                }
            }
        } else {
            showDialog(mapDialog);
        }
    }

    /**
     * The loading indicator is hidden on both outcomes; success shows a localized confirmation and
     * failure shows the API error dialog.
     */
    @Override
    public void requestFindMe() {
        showLoading(true);
        Disposable disposable = apiRepository.postFindMe(getView().getUserCredentials().getCompanyKey(),
                getView().getCompanyUser().getEmail(),
                new ApiRepository.ApiCallback<ResponseBody>() {
                    @Override
                    public void onSuccess(ResponseBody data) {
                        final String message = webLocalizationService.getString(R.string.view_31_text_4);
                        showStatementDialog(StatementDialog.KindOfStatement.SUCCESS, message);
                        hideLoading();
                    }

                    @Override
                    public void onError(ApiException error) {
                        hideLoading();
                        showApiErrorDialog(StatementDialog.KindOfStatement.FAILURE, error, null);
                    }
                });
        getForegroundDisposables().add(disposable);
    }

}
