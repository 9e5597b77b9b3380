/*
 * Shows a screen where the user gives a star rating to a room from a reservation, and hands
 * submission to the injected presenter. The intent extras supply a company key and a reservation
 * string, which RateRoomNotificationResponse.createInstance turns into the reservation object. The
 * presenter later reads both back through the view getters when it builds the request. The rating
 * bar listener stores the chosen stars as an int, and the submit click lets the presenter choose
 * between showing the missing-rating error and sending the rating. When branding is supplied, it
 * recolours the toolbar, status bar, rating bar, texts, root background and submit button.
 */
package com.belretec.floor.activities.roomRating;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.belretec.floor.activities.base.ActivitySubcomponent;
import com.belretec.floor.activities.base.BaseActivity;
import com.belretec.floor.activities.base.BaseView;
import com.belretec.floor.models.Branding;
import com.belretec.floor.models.RateRoomNotificationResponse;
import com.belretec.floor.services.TranslationService;
import com.belretec.officeapp.belretec.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

import javax.inject.Inject;

import app.branding.ViewBranding;
import app.databinding.RoomRatingBinding;

public class RoomRatingActivity extends BaseActivity implements RoomRatingView {

    /**
     * Assigned when setupDependencies runs the subcomponent's inject. It is not private, so
     * RoomRatingActivity_MembersInjector in this package can set it.
     */
    @Inject RoomRatingPresenterImpl presenter;

    /**
     * Holds the bar's float value truncated to an int. It stays 0 until the bar reports a change,
     * and submit treats 0 as no rating.
     */
    private int rating;
    private String companyKey;
    private RoomRatingBinding binding;
    private RateRoomNotificationResponse reservation;
    /**
     * Kept by setupBranding so the rating listener can restore the branded border after
     * showRatingError turned it red. It stays null when no branding was supplied.
     */
    private Branding branding;

    @Override
    protected void setupDependencies(ActivitySubcomponent activitySubcomponent) {
        // The module holds this activity as the view, so the presenter built for injection
        // receives this same activity.
        activitySubcomponent.injectRoomRating(new RoomRatingModule(this)).inject(this);
    }

    @Override
    protected void initBindings() {
        // Inflates the layout and sets it as content in one step. The binding must exist before
        // any other method touches its views.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        binding.setRoomRatingView(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void setupListeners() {
        binding.ratingBar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
                // Restores the branded border in case showRatingError set it to red. Without
                // branding, a red border stays red.
                if (branding != null) {
                    binding.ratingBar.setBorderColor(branding.getColorPrimaryBackground());
                }
                // The float rating is cast to int, so 3.0 becomes 3 and a fractional 2.5 drops to
                // 2.
                RoomRatingActivity.this.rating = (int) rating;
            }
        });

        // Touching the rating bar hides the missing-rating error
        binding.ratingBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                binding.ratingError.setVisibility(View.GONE);
                // Returning false leaves the event unconsumed, so the rating bar still handles the
                // touch and updates its stars.
                return false;
            }
        });
    }

    @Override
    public int getRating() {
        return rating;
    }

    @Override
    public void showRatingError() {
        // The error message stays until the user touches the bar. The red border stays until the
        // rating changes with branding present.
        binding.ratingBar.setBorderColor(Color.RED);
        binding.ratingError.setVisibility(View.VISIBLE);
    }

    @Override
    public void showRoomInfo(TranslationService webLocalizationService) {
        // Joins a translated prompt, a space, the room name from the reservation and a question
        // mark.
        String title = webLocalizationService.getText(R.string.view_62_text_2) + " " + reservation.getPoiName() + "?";
        binding.titleText.setText(title);
        // Keeps the current typeface family but forces the bold style.
        binding.titleText.setTypeface(binding.titleText.getTypeface(), Typeface.BOLD);
        // The pattern gives the full weekday name, a two-digit day and a short month name in the
        // device locale, followed by a comma and the reservation name.
        String date = new SimpleDateFormat("EEEE, dd MMM", Locale.getDefault()).format(reservation.getStartDate())
                       + ", " + reservation.getName();
        binding.dateText.setText(date);
    }

    @Override
    public void onSubmitClick(View view) {
        // Validation happens in the presenter, which reads the value back through getRating.
        presenter.submit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_room_rating;
    }

    @Override
    public void setHomeIcon(Drawable drawable) {
        //noinspection ConstantConditions
        getSupportActionBar().setHomeAsUpIndicator(drawable);
    }

    @Override
    public String getCompanyKey() {
        return companyKey;
    }

    @Override
    public BaseView getPresenter() {
        return presenter;
    }

    @Override
    protected void readArgumentsData() {
        // Both extras are read from getExtras without null checks. The activity must be started
        // with a bundle holding company_key and reservation.
        companyKey = getIntent().getExtras().getString("company_key");
        reservation = RateRoomNotificationResponse.createInstance(getIntent().getExtras().getString("reservation"));
    }

    @Override
    public RateRoomNotificationResponse getReservation() {
        return reservation;
    }

    @Override
    public void setupBranding(@Nullable Branding branding) {
        // A null branding leaves every view with its layout defaults and keeps the branding field
        // null.
        if (branding != null) {
            this.branding = branding;
            binding.toolbar.setupActionbarWithBranding(this, branding);
            ViewBranding.brandStatusBar(this, branding);
            ViewBranding.brandActionBar(getSupportActionBar(), branding);
            ViewBranding.brandRatingBar(binding.ratingBar, branding);

            ViewBranding.brandView(binding.submitButton, branding);
            ViewBranding.brandTextView(binding.titleText, branding);
            ViewBranding.brandTextView(binding.dateText, branding);
            ViewBranding.brandTextView(binding.labelText, branding);
            ViewBranding.setViewBackgroundColor(binding.getRoot(),branding.getColorMain());
            // Runs after brandView on the same button, so any property both calls set ends with
            // this call's value.
            ViewBranding.brandOutlinedView(binding.submitButton, branding);
        }
    }
}
