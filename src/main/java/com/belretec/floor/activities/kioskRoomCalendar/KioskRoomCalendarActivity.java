/*
 * Runs a landscape, full-screen kiosk screen for one room, acting as the passive view that an
 * injected presenter drives through KioskRoomCalendarView. Dagger injection in setupDependencies
 * supplies the presenter and photo service, and initBindings inflates the layout into the binding
 * that nearly all other methods write to. The presenter pushes state in: loadStrings caches
 * localized status texts, setOccupied stores the occupancy flag, and showReservation combines both
 * with the given reservation to color and fill the status header. The calendar, snackbars, the
 * user photo and the logo are added or loaded on request. Back presses and system bars are
 * suppressed so the screen stays in place.
 */
package com.belretec.floor.activities.kioskRoomCalendar;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.request.RequestListener;
import com.google.android.material.snackbar.Snackbar;
import com.belretec.floor.activities.base.ActivitySubcomponent;
import com.belretec.floor.activities.base.BaseActivity;
import com.belretec.floor.activities.base.BaseView;
import com.belretec.floor.models.Branding;
import com.belretec.floor.models.room.RoomReservation;
import com.belretec.floor.services.PhotoService;
import com.belretec.floor.services.TranslationService;
import com.belretec.floor.utils.AppUtils;
import com.belretec.floor.views.calendar.CalendarContainer;
import com.belretec.floor.helpers.DateFormats;
import com.belretec.officeapp.belretec.R;

import com.bumptech.glide.request.target.Target;

import app.databinding.KioskRoomCalendarBinding;

import app.images.AvatarLoader;

import com.bumptech.glide.Glide;

import java.util.HashMap;

import javax.inject.Inject;

public class KioskRoomCalendarActivity extends BaseActivity implements KioskRoomCalendarView {

    /**
     * Filled by setupDependencies and null until injection runs; getPresenter hands it out.
     */
    @Inject KioskRoomCalendarPresenter presenter;
    @Inject PhotoService photoService;

    private KioskRoomCalendarBinding binding;
    /**
     * Set only through setOccupied; together with whether a reservation is present it picks one of
     * four header states in showReservation.
     */
    private boolean occupied;
    /**
     * Texts cached by loadStrings and null until it runs; the four Title strings fill the status
     * title and the four Next strings fill the line below it.
     */
    private String strReservationTitleFree;
    private String strReservationTitleTaken;
    private String strReservationTitleMineFree;
    private String strReservationTitleMineTaken;
    private String strAvailableNextText;
    private String strOccupiedNextText;
    private String strMyReservationNextText;
    private String strMyTakenReservationNextText;

    /**
     * The indefinite snackbar shown last, kept so the next one can dismiss it first.
     */
    private Snackbar snackbar;
    /**
     * Built by initWebLocalization, so getWebLocalizationHelper returns null before that call.
     */
    private ReservationConfirmDialog webLocalizationHelper;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_kiosk_room_calendar;
    }

    @Override
    @SuppressLint({"NewApi", "SourceLockedOrientationActivity"})
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        // Wakes the screen, keeps it on, hides the status bar and shows the activity over the lock
        // screen, so the kiosk stays visible without anyone touching it.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON |
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON |
                WindowManager.LayoutParams.FLAG_FULLSCREEN |
                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);

        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                //hide the bars again once the navigation bar is shown
                if ((visibility & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) == 0) {
                    hideSystemUi();
                }
            }
        });
        // Applies the immersive flags once at start; the listener above only reacts to later
        // visibility changes.
        hideSystemUi();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Returns without calling super, so the back button never closes this screen.
        return;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see the newest one rather than the
        // launch intent.
        setIntent(intent);
    }

    @Override
    protected void readArgumentsData() { }

    @Override
    protected void setupDependencies(ActivitySubcomponent activitySubcomponent) {
        // Builds this screen's subcomponent from a module holding this activity, then fills the
        // @Inject fields; presenter and photoService stay null until this runs.
        activitySubcomponent.injectKioskRoomCalendar(new KioskRoomCalendarModule(this)).inject(this);
    }

    @Override
    public BaseView getPresenter() {
        return presenter;
    }

    @Override
    public void loadImage(String url, AvatarLoader avatarLoader, HashMap<String, String> headers) {
        // Loads the photo with the given request headers through PhotoService, caches it on disk,
        // and shows or hides the photo view depending on whether loading succeeds.
        Glide.with(getActivity())
                .load(photoService.buildGlideUrlWithHeaders(url, headers))
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .listener(new RequestListener<GlideUrl, Bitmap>() {
                    @Override
                    public boolean onException(Exception e, GlideUrl model, Target<Bitmap> target, boolean isFirstResource) {
                        binding.userPhoto.setVisibility(View.GONE);
                        // Returning false leaves normal target handling to Glide; the listener
                        // only changes visibility.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, GlideUrl model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        binding.userPhoto.setVisibility(View.VISIBLE);
                        // False lets Glide put the bitmap into the view itself.
                        return false;
                    }
                })
                .into(binding.userPhoto);
    }

    @Override
    public void setRoomName(String roomName) {
        binding.roomName.setText(roomName);
    }

    @Override
    public boolean isOccupied() {
        return occupied;
    }

    @Override
    public void loadBrandingLogo(String logoUrl) {
        // A blank URL returns early and leaves whatever logo is already shown.
        if (AppUtils.isBlank(logoUrl)) return;

        Glide.with(getActivity())
                .load(logoUrl)
                .asBitmap()
                .dontAnimate()
                .into(binding.brandingLogo);
    }

    @Override
    public void initWebLocalization() {
        // Needs the binding and the injected presenter; the dialog draws into
        // confirmDialogContainer and uses the presenter's localization service.
        webLocalizationHelper = new ReservationConfirmDialog(getActivity(), binding.confirmDialogContainer, presenter.getWebLocalizationService());
    }

    @Override
    public void showSnackbar(String message) {
        // Only one snackbar is kept: the old one is dismissed before a new indefinite one, which
        // stays until dismissed, replaces it.
        if (snackbar != null) {
            snackbar.dismiss();
        }
        snackbar = Snackbar.make(binding.rootLayout, message, Snackbar.LENGTH_INDEFINITE);
        snackbar.show();
    }

    @Override
    public void hideSnackbar() {
        if (snackbar != null) {
            snackbar.dismiss();
        }
    }

    @Override
    public void showSnackbarWithAction(String message, View.OnClickListener onClickListener) {
        if (snackbar != null) {
            snackbar.dismiss();
        }
        snackbar = Snackbar.make(binding.rootLayout, message, Snackbar.LENGTH_INDEFINITE);
        // The action label is the fixed text Authenticate; the caller supplies only the message
        // and the click listener.
        snackbar.setAction("Authenticate", onClickListener);
        snackbar.show();
    }

    @Override
    protected void initBindings() {
        // Inflates the layout and makes it the content view; binding is null before this, so all
        // other binding writes depend on it having run.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        binding.setViewModel(this);
    }

    @Override
    public void setupBranding(@Nullable Branding branding) { }

    @Override
    public void addCalendar(CalendarContainer container) {
        binding.calendarContainer.addView(container);
        container.setSwipeToRefreshEnabled(false);
        // Each hour is a ninth of the screen height with integer division, e.g. 1080 px gives 120
        // px per hour, so about nine hours fit on screen.
        container.setHourHeight(getActivity().getResources().getDisplayMetrics().heightPixels / 9);
    }

    @Override
    public void showReservation(RoomReservation roomReservation) {
        // Starts as the free color; each branch below overwrites it, and the four branches cover
        // every combination of reservation present and occupied.
        int color = getActivity().getResources().getColor(R.color.availability_free);
        String currentStatusTitle = "";
        String currentStatusTime = "";
        String nextStatusTitle = "";

        if (roomReservation == null && !occupied) { //Free
            color = getActivity().getResources().getColor(R.color.availability_free);
            currentStatusTitle = strReservationTitleFree;
            nextStatusTitle = strAvailableNextText;
        } else if (roomReservation == null && occupied) { //Taken
            color = getActivity().getResources().getColor(R.color.availability_occupied);
            currentStatusTitle = strReservationTitleTaken;
            nextStatusTitle = strOccupiedNextText;
        } else if (roomReservation != null && !occupied) { //ReservedFree
            color = getActivity().getResources().getColor(R.color.availability_reserved_free);
            currentStatusTime = DateFormats.formatTimeRange(roomReservation.getStartReservation(), roomReservation.getEndReservation());
            currentStatusTitle = strReservationTitleMineFree;
            nextStatusTitle = strMyReservationNextText;
        } else if (roomReservation != null && occupied) { //ReservedTaken
            color = getActivity().getResources().getColor(R.color.availability_reserved_taken);
            currentStatusTime = DateFormats.formatTimeRange(roomReservation.getStartReservation(), roomReservation.getEndReservation());
            currentStatusTitle = strReservationTitleMineTaken;
            nextStatusTitle = strMyTakenReservationNextText;
        }

        binding.statusHeader.setBackgroundColor(color);
        binding.statusTitle.setTextColor(color);
        // Only the two reservation cases set a time; for free and taken it stays empty and the
        // time view is hidden.
        if (!AppUtils.isBlank(currentStatusTime)) {
            binding.statusTime.setTextColor(color);
            binding.statusTime.setVisibility(View.VISIBLE);
            binding.statusTime.setText(currentStatusTime);
        } else {
            binding.statusTime.setVisibility(View.GONE);
        }



        binding.statusTitle.setText(currentStatusTitle);
        binding.nextStatusText.setText(nextStatusTitle);
    }

    @Override
    public void loadStrings(TranslationService webLocalizationService) {
        // Caches eight localized texts for showReservation, which must run after this or its
        // titles are null.
        strReservationTitleFree = webLocalizationService.getText(R.string.view_33_text_1);
        strReservationTitleTaken = webLocalizationService.getText(R.string.view_33_text_2);
        strReservationTitleMineFree = webLocalizationService.getText(R.string.view_33_text_3);
        strReservationTitleMineTaken = webLocalizationService.getText(R.string.view_33_text_4);
        strAvailableNextText = webLocalizationService.getText(R.string.view_33_text_5);
        strOccupiedNextText = webLocalizationService.getText(R.string.view_33_text_6);
        strMyReservationNextText = webLocalizationService.getText(R.string.view_33_text_7);
        strMyTakenReservationNextText = webLocalizationService.getText(R.string.view_33_text_8);
    }

    @Override
    public ReservationConfirmDialog getWebLocalizationHelper() {
        return webLocalizationHelper;
    }

    /**
     * Hides both system bars and lays content out beneath them; called at start and again from the
     * visibility listener whenever the navigation bar returns.
     */
    public void hideSystemUi() {
        getWindow().getDecorView().setSystemUiVisibility( //set full screen placing enabled
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION //hide navigation bar if visible
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY //bars shown by a swipe hide again on their own
                        | View.SYSTEM_UI_FLAG_FULLSCREEN //set full screen mode
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN //set layout full screen
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE );
    }

    @Override
    public void sendBroadcast(Intent intent) {
        // Forwards to the activity context.
        getActivity().sendBroadcast(intent);
    }

    @Override
    public void setHeaderText(String text) {
        binding.headerText.setText(text);
    }

    @Override
    public void setDetailText(String text) {
        binding.detailText.setText(text);
    }

    @Override
    public void setOccupied(boolean occupied) {
        // Only stores the flag; the header changes on the next showReservation call.
        this.occupied = occupied;
    }
}
