/*
 * Presenter for a person's detail screen. loadUser takes the CompanyUser from the launching
 * intent, shows it with a placeholder avatar, and hides sections that blank fields or company
 * settings rule out; the other actions read the user it stores, so it must run first.
 * onActivityCreated combines six database streams for the current company and, on each emission,
 * rebuilds the per-office lists of places tied to that person (current reservations and ranked POI
 * groups) inside the shared poiMapDialog. openLocation later reads that dialog's map to jump
 * straight to the office map or offer a choice. Chat, e-mail, dialing, find-me and one-to-one
 * actions each turn a click into an intent, an API call or a navigation.
 */
package com.belretec.floor.activities.conference.peopleConferenceDetails;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.View;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.belretec.floor.activities.base.BasePresenter;
import com.belretec.floor.activities.conference.chatDetails.ChatDetailsActivity;
import com.belretec.floor.activities.conference.onetoone.arrange.ArrangeOneToOneActivity;
import com.belretec.floor.activities.officeMap.OfficeMapActivity;
import com.belretec.floor.api.ApiException;
import com.belretec.floor.api.ApiRepository;
import com.belretec.floor.dao.AppDatabase;
import com.belretec.floor.dao.ValueHolder;
import com.belretec.floor.dialogs.GalleryDialog;
import com.belretec.floor.dialogs.PoiMapDialogFragment;
import com.belretec.floor.dialogs.StatementDialog;
import com.belretec.floor.helpers.FloorDataHelper;
import com.belretec.floor.models.OneToOneParticipant;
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

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class PeopleDetailsPresenterImpl extends BasePresenter<PeopleDetailsView> implements PeopleDetailsPresenter {
    @Inject
    AppDatabase database;

    /**
     * Set only by loadUser; requestOneToOneMeeting, loadFullPhoto and the visibility checks
     * dereference it.
     */
    private CompanyUser user;
    /**
     * Signed-in user's profile, stored by onProfileLoaded just before openChat puts it into the
     * chat arguments.
     */
    private UserCompanyProfile userCompanyProfile;
    private GalleryDialog galleryDialog;
    /**
     * Same view passed to the base presenter; the anonymous Glide callbacks in loadUser use this
     * field rather than getView().
     */
    private PeopleDetailsView view;
    /**
     * Created eagerly and refilled by buildPois on every database emission; openLocation reads its
     * office map back.
     */
    private PoiMapDialogFragment poiMapDialog = new PoiMapDialogFragment();

    @Inject
    public PeopleDetailsPresenterImpl(PeopleDetailsView view) {
        super(view);
        this.view = view;
        galleryDialog = new GalleryDialog();
    }

    /**
     * Collects the viewed user's places in two passes and then files them by office. First come
     * reservations active right now, then the POIs of that user's groups in ascending rank. A POI
     * that is both reserved and grouped appears twice, once with its reservation and once with
     * null. Ids with no matching POI are dropped.
     */
    private void buildPois(List<CompanyFeature> features,
                           List<RoomReservation> roomReservations,
                           List<PoiGroup> poiGroups,
                           List<CompanyPoi> poisList,
                           List<CompanyOffice> offices,
                           List<CompanyLevel> levels,
                           List<PoiKind> poiKinds) {
        int userId = getView().getCompanyUser().getUserId();
        HashMap<CompanyOffice, List<PoiReservationWrapper>> map = new HashMap<>();

        Date currentDate = new Date();
        List<PoiReservationWrapper> pois = new ArrayList<>();
        for (RoomReservation roomReservation : roomReservations) {
            if (userId == roomReservation.getUserId()) {
                // Both bounds are strict, so a reservation starting or ending exactly at
                // currentDate counts as inactive; deleted reservations are skipped.
                if (roomReservation.getStartReservation().before(currentDate) && roomReservation
                        .getEndReservation().after(currentDate) && !roomReservation.isDeleted()) {

                    CompanyPoi companyPoi = FloorDataHelper.findPoiById(poisList, roomReservation
                            .getPoiId());
                    if (companyPoi != null) {
                        pois.add(new PoiReservationWrapper(roomReservation, companyPoi));
                    }
                }
            }
        }

        new StringBuilder().append("Build pois ").append(poiGroups.size()).append(" ").append(userId)
                .append(" ").append(roomReservations.size()).append(" ").append(features.size());

        for (PoiGroup poiGroup : poiGroups) {
            if (poiGroup.getUserId() == userId) {
                // Sorts the group's own list in place, ascending by rank: ranks 3, 1, 2 become 1,
                // 2, 3, so the dialog lists them in rank order.
                Collections.sort(poiGroup.getPoiGroupPois(), (poiGroupPoi, t1) -> poiGroupPoi
                        .getRank() - t1.getRank());
                for (PoiGroupPoi poiGroupPoi : poiGroup.getPoiGroupPois()) {
                    CompanyPoi companyPoi = FloorDataHelper.findPoiById(poisList, poiGroupPoi
                            .getPoiId());
                    if (companyPoi != null) {
                        pois.add(new PoiReservationWrapper(null, companyPoi));
                    }
                }
            }
        }

        boolean isLocationBtnVisible = false;
        boolean enableMaps = FloorDataHelper.isFeatureEnabled(CompanyFeature.FeaturesEnum.EnableMaps, features);

        // Each POI is tested against every office. An office gets a key once any POI is processed,
        // even if nothing matches it, but with no POIs the map stays empty. A POI matching two
        // offices lands in both lists.
        for (PoiReservationWrapper poi : pois) {
            for (CompanyOffice companyOffice : offices) {
                if (!map.containsKey(companyOffice)) {
                    map.put(companyOffice, new ArrayList<>());
                }
                if (poi.getCompanyPoi() != null) {
                    CompanyPoi companyPoi = FloorDataHelper.findPoiForLevelAndOffice(levels,
                            poisList, companyOffice, poi.getCompanyPoi().getId());
                    if (companyPoi != null) {
                        map.get(companyOffice).add(poi);
                        isLocationBtnVisible = true;
                    }
                }
            }
        }
        // Needs both a matched POI and the maps feature. With 2 matches but EnableMaps off, or
        // with maps on and 0 matches, the button is GONE.
        getView().setLocationVisibility(!isLocationBtnVisible || !enableMaps ? View.GONE : View
                .VISIBLE);
        // branding and glideService come from the base presenter; a POI picked in the dialog goes
        // to showPoiOnMap.
        poiMapDialog.setPoiMapData(map, poiKinds, branding, glideService);
        poiMapDialog.setOnPoiClickListener((companyOffice, companyPoi) -> showPoiOnMap
                (companyOffice, companyPoi));
    }

    /**
     * False on devices whose TelephonyManager reports no phone radio; loadUser then hides the
     * find-me button.
     */
    private boolean isPhoneAvailable() {
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context
                .TELEPHONY_SERVICE);
        return telephonyManager.getPhoneType() != TelephonyManager.PHONE_TYPE_NONE;
    }

    @Override
    public void onActivityCreated() {
        super.onActivityCreated();

        getView().setupBranding(branding);
        getView().tintStatusIcon();

        // The array order fixes the indexes onDataLoaded casts by: 0 groups, 1 reservations, 2
        // levels, 3 POIs, 4 kinds, 5 offices. Reordering here without matching it there breaks the
        // casts.
        Flowable[] observables = new Flowable[6];
        String companyKey = getView().getUserCredentials().getCompanyKey();
        observables[0] = database.poiGroupsDao().observeByCompanyKey(companyKey);
        observables[1] = database.roomReservationDao().getAllReactive();
        observables[2] = database.levelsDao().getLevelsFlowable(companyKey);
        observables[3] = database.companyPoiDao().getByCompanyKey(companyKey);
        observables[4] = database.poiKindsDao().observeByCompanyKey(companyKey);
        observables[5] = database.officesDao().observeByCompanyKey(companyKey);

        List<Flowable<?>> combineSources = Arrays.asList(observables);

        // combineLatest waits until all six sources have emitted once, then re-emits the latest
        // six values whenever any one changes. The combiner passes the array through unchanged,
        // and results arrive on the main thread.
        getForegroundDisposables().add(Flowable.combineLatest(combineSources, (Object[] r) -> {
            return r;
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onDataLoaded));

    }

    @Override
    public void loadUser(Intent intent) {
        // The intent must carry a serialized CompanyUser under "user"; getExtras() returns null
        // when there are no extras, so this line fails.
        user = (CompanyUser) intent.getExtras().getSerializable("user");
        getView().setUser(user);

        // The generated avatar shows at once and must be a BitmapDrawable for this cast. The Glide
        // result below replaces it with the photo, or with the error drawable's bitmap on failure.
        BitmapDrawable placeholder = (BitmapDrawable) avatarService.createDrawable(user, false);
        getView().showUser(user, placeholder.getBitmap());

        avatarService.loadCompanyUser(user).into(new com.bumptech.glide.request.target.SimpleTarget<Bitmap>() {
            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                super.onLoadFailed(e, errorDrawable);
                Bitmap placeholder = ((BitmapDrawable) errorDrawable).getBitmap();
                view.showUser(user, placeholder);
            }

            @Override
            public void onResourceReady(Bitmap resource, com.bumptech.glide.request.animation.GlideAnimation<? super Bitmap> transition) {
                view.showUser(user, resource);
            }
        });

        // When the gallery dialog hands over its image view, the full-size photo is loaded into
        // it.
        galleryDialog.setListener(image -> {
            loadFullPhoto(image);
        });

        // Each blank field hides its section. These checks only hide things, and
        // applyVisibilityRules afterwards can hide more.
        if (AppUtils.isBlank(user.getPhone()) || !isPhoneAvailable()) {
            getView().setFindMeVisibility(View.GONE);
        }
        if (AppUtils.isBlank(user.getDescription())) {
            getView().setOptionalVisibility(View.GONE);
        }
        if (AppUtils.isBlank(user.getFullName())) {
            getView().setPhoneVisibility(View.GONE);
        }
        if (AppUtils.isBlank(user.getPosition())) {
            getView().setPositionVisibility(View.GONE);
        }
        if (AppUtils.isBlank(user.getPresence())) {
            getView().setMeetingVisibility(View.GONE);
        }
        if (AppUtils.isBlank(user.getEmail())) {
            getView().setChatVisibility(View.GONE);
        }

        applyVisibilityRules();
    }

    @Override
    public void startChat() {
        // Looks up the signed-in user's profile by company key and credentials e-mail.
        // onProfileLoaded then opens the chat with the viewed person.
        daoRepository.subscribeUserCompanyProfile(getView().getCompanySettings().getCompanyKey(), getView()
                .getUserCredentials().getUserEmail(), this::onProfileLoaded);
    }

    @Override
    public void sendEmail(String email) {
        // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle e-mail; the
        // chooser title is empty.
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", email, null));
        String chooserTitle = "";
        getView().getActivity().startActivity(Intent.createChooser(emailIntent, chooserTitle));
    }

    @Override
    public void requestOneToOneMeeting() {
        // Copies the viewed person's identity fields into the participant that
        // ArrangeOneToOneActivity receives along with the signed-in credentials.
        OneToOneParticipant participant = new OneToOneParticipant();
        participant.setEmail(user.getEmail());
        participant.setName(user.getName());
        participant.setSurname(user.getSurname());
        participant.setUserEmailId(user.getUserEmailID());
        participant.setUserId(user.getUserId());
        navigationService.startActivityWithBundle(ArrangeOneToOneActivity.class, ArrangeOneToOneActivity
                .createArguments(getView().getUserCredentials(), participant));
    }

    @Override
    public void callUser(String phoneNumber) {
        // ACTION_DIAL opens the dialer with the number filled in; the user still has to place the
        // call.
        Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
        getView().getActivity().startActivity(callIntent);
    }

    @Override
    public void onUserImageClicked() {
        // Does nothing without a user or with a blank photo URL; when offline it shows a failure
        // dialog instead of the gallery.
        if (user != null && !AppUtils.isBlank(user.getPhotoUrl())) {
            if (!AppUtils.isNetworkConnected(getView().getActivity())) {
                showStatementDialog(StatementDialog.KindOfStatement.FAILURE, webLocalizationService
                        .getString(R.string
                        .view_0_text_1));
            } else {
                galleryDialog.show(this);
            }
        }

    }

    @Override
    public void findMe() {
        // Both callbacks hide the loading indicator, so it clears whether the request succeeds or
        // fails.
        showLoading(true);
        getBackgroundDisposables().add(
                apiRepository.postFindMe(getView().getUserCredentials().getCompanyKey(), getView()
                        .getCompanyUser().getEmail(), new ApiRepository.ApiCallback<ResponseBody>() {
                    @Override
                    public void onSuccess(ResponseBody responseBody) {
                        String message = webLocalizationService.getString(R.string.view_31_text_4);
                        showStatementDialog(StatementDialog.KindOfStatement.SUCCESS, message);
                        hideLoading();
                    }

                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                        showApiErrorDialog(StatementDialog.KindOfStatement.FAILURE, e, null);
                    }
                }));
    }

    @Override
    public void openLocation() {
        HashMap<CompanyOffice, List<PoiReservationWrapper>> poiMap = poiMapDialog
                .getCompanyOfficePoiMap();
        // With a single POI the map opens directly: offices are scanned until one has a non-empty
        // list, and its first entry is shown. HashMap order decides which office is checked first.
        // Otherwise the dialog lets the user choose.
        if (poiMapDialog.hasSinglePoi()) {
            for (CompanyOffice companyOffice : poiMap.keySet()) {
                Iterator<PoiReservationWrapper> iterator = poiMap.get(companyOffice).iterator();
                if (iterator.hasNext()) {
                    PoiReservationWrapper next = iterator.next();
                    showPoiOnMap(companyOffice, next.getCompanyPoi());
                    break;
                }
            }
        } else {
            showDialog(poiMapDialog);
        }
    }

    private void loadFullPhoto(SubsamplingScaleImageView image) {
        // Uses the full-size photo URL, not the avatar; FullPhotoTarget scales the bitmap before
        // it reaches the image view.
        glideService.loadImage(user.getFullPhotoUrl()).into(new FullPhotoTarget(this, image));
    }

    private void openChat(String email, String name) {
        // Nothing opens for a null e-mail. The bundle also carries the branding colour string and
        // the profile stored by onProfileLoaded.
        if (email != null) {
            Bundle bundle = ChatDetailsActivity.createSelectedUserArgs(email, name,
                    userCompanyProfile);
            bundle.putString("branding_colour", branding.getColorString());

            navigationService.startActivityWithBundle(ChatDetailsActivity.class, bundle);
        }
    }

    /**
     * Reads the signed-in user's profile synchronously with blockingGet, so this call waits for
     * it. Sections are only hidden here, except actions and e-mail, which the two update methods
     * set to VISIBLE or GONE either way.
     */
    private void applyVisibilityRules() {
        CompanySettings companySettings = getView().getCompanySettings();
        UserCredentials userCredentials = getView().getUserCredentials();

        UserCompanyProfile adminProfile = daoRepository.getUserCompanyProfile(companySettings.getCompanyKey(),
                userCredentials.getUserEmail()).blockingGet();

        // The call button hides if the profile's role id is 1, if isSeeBuzz is off, or if the
        // viewed person has the signed-in user's e-mail.
        if (adminProfile.getRoleId() == 1 || !companySettings.isSeeBuzz() ||
                userCredentials.getUserEmail().equals(user.getEmail())) {
            getView().setCallButtonVisibility(View.GONE);
        }

        if (!companySettings.isUserDetailsEmail()) {
            getView().setChatVisibility(View.GONE);
        }
        if (!companySettings.isUserDetailsPhone()) {
            getView().setFindMeVisibility(View.GONE);
        }
        updateChatVisibility(companySettings);
        updateOneToOneVisibility(companySettings);
    }

    /**
     * Actions show only with the chat permission, for someone other than the signed-in user, and
     * when the logged-in-only setting allows it. With that setting off, login state does not
     * matter: visible starts false and becomes true.
     */
    private void updateChatVisibility(CompanySettings companySettings) {
        UserCredentials userCredentials = getView().getUserCredentials();
        boolean visible = companySettings.isConferenceChatVisibleLoggedInUsers();
        // Hidden when the setting restricts chat to logged-in users and this user is not logged in
        visible = user.isLoggedIn() || !visible;
        boolean hasPermission = userPermissionService.hasPermission("Permission.Mobile.Chat", companySettings
                .getPermissions());
        visible = hasPermission && !userCredentials.getUserEmail().equals(user.getEmail()) && visible;

        getView().setActionsVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Same rule as updateChatVisibility, using the one-to-one setting and permission, but the
     * result drives the e-mail section's visibility.
     */
    private void updateOneToOneVisibility(CompanySettings companySettings) {
        UserCredentials userCredentials = getView().getUserCredentials();
        boolean visible = companySettings.isConferenceOneToOneVisibleLoggedInUsers();
        // Hidden when the setting restricts one-to-one to logged-in users and this user is not logged in
        visible = user.isLoggedIn() || !visible;
        boolean hasPermission = userPermissionService.hasPermission("Permission.Mobile.OneToOne", companySettings
                .getPermissions());
        visible = hasPermission && !userCredentials.getUserEmail().equals(user.getEmail()) && visible;

        getView().setEmailVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void showPoiOnMap(CompanyOffice companyOffice, CompanyPoi companyPoi) {
        new StringBuilder().append("Show poi on map ").append(companyOffice.getName()).append(" ")
                .append(companyPoi.getName());
        // The name and kind changes go to the object returned by clone(), not to the POI held in
        // the dialog's map. The opened map labels the POI with the viewed person's full name.
        CompanyPoi companyPoiToOpen = companyPoi.clone();
        companyPoiToOpen.setName(getView().getCompanyUser().getFullName());
        companyPoiToOpen.setKind(1);
        Bundle bundle = OfficeMapActivity.createPoiArgs(getView().getUserCredentials(),
                getView().getCompanySettings(), companyOffice, companyPoiToOpen, false, null);

        navigationService.startActivityWithBundle(OfficeMapActivity.class, bundle);
    }

    /**
     * Casts follow the source order set in onActivityCreated. Features are read from the current
     * company settings on each emission rather than from a stream.
     */
    private void onDataLoaded(Object[] objects) throws Exception {
        CompanySettings companySettings = getView().getCompanySettings();
        buildPois(companySettings.getCompanyFeatures(), (List<RoomReservation>) objects[1],
                ((PoiGroups) objects[0]).getGroups(), (List<CompanyPoi>) objects[3],
                ((Offices) objects[5]).getCompanyOffices(), ((Levels) objects[2]).getLevels(),
                ((PoiKinds) objects[4]).getPoiKinds());
    }

    /**
     * A null value opens nothing. The local user shadows the field; it is the view's company user,
     * whose e-mail and full name address the chat.
     */
    private void onProfileLoaded(ValueHolder<UserCompanyProfile> valueHolder) throws Exception {
        if (valueHolder.getValue() != null) {
            userCompanyProfile = valueHolder.getValue();
            CompanyUser user = getView().getCompanyUser();

            openChat(user.getEmail(), user.getFullName());
        }
    }
}
