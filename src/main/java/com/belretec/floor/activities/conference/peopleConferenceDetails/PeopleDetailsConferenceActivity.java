/*
 * Detail screen for one conference person, showing header texts, an avatar, a description and a
 * row of action buttons whose visibility and clicks the presenter controls. The launch extras
 * carry credentials, settings and a speakers flag. The person is loaded by the presenter from the
 * intent during initBindings and handed back through setUser or showUser. Click handlers bound in
 * the layout forward to presenter methods, passing the stored user's email or phone where needed.
 * setupBranding colors the header, texts and buttons and tints each button's compound icons.
 */
package com.belretec.floor.activities.conference.peopleConferenceDetails;

import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.DataBindingUtil;

import app.branding.ViewBranding;

import com.belretec.floor.activities.base.ActivitySubcomponent;
import com.belretec.floor.activities.base.BaseActivity;
import com.belretec.floor.activities.base.BaseView;
import com.belretec.floor.models.Branding;
import com.belretec.floor.models.room.CompanySettings;
import com.belretec.floor.models.room.CompanyUser;
import com.belretec.floor.models.room.UserCredentials;
import com.belretec.floor.views.FontedButton;
import com.belretec.officeapp.belretec.R;

import javax.inject.Inject;

import app.databinding.PeopleConferenceDetailsBinding;

public class PeopleDetailsConferenceActivity extends BaseActivity implements PeopleDetailsView {
    private static final String USER_CREDENTIALS = "USER_CREDENTIALS";
    private static final String COMPANY_SETTINGS_KEY = "COMPANY_SETTINGS_KEY";
    private static final String IS_FROM_SPEAKERS = "IS_FROM_SPEAKERS";

    /**
     * Set by setUser or showUser. getCompanyUser, tintStatusIcon and the email and call click
     * handlers all read it, so it must be assigned before they run.
     */
    private CompanyUser user;
    private UserCredentials userCredentials;
    private CompanySettings companySettings;

    private PeopleConferenceDetailsBinding binding;

    /**
     * Read from IS_FROM_SPEAKERS; when it is true, setupTitle replaces the toolbar title.
     */
    private boolean fromSpeakers = false;

    @Inject
    PeopleDetailsPresenter presenter;

    /**
     * Hides each header text when its source field is empty: roleText follows the company,
     * emailText the position, nameText the category, and descriptionText the description. Every
     * getter must return non-null, because isEmpty is called on it directly.
     */
    private void bindUserDetails(CompanyUser user) {
        binding.userHeader.roleText.setVisibility(user.getCompany().isEmpty() ? View.GONE : View.VISIBLE);
        binding.userHeader.emailText.setVisibility(user.getPosition().isEmpty() ? View.GONE : View.VISIBLE);
        binding.userHeader.nameText.setVisibility(user.getCategory().isEmpty() ? View.GONE : View.VISIBLE);
        binding.descriptionText.setVisibility(user.getDescription().isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Only these three values go in. The person shown is not part of this bundle; the presenter
     * loads it separately from the same intent.
     */
    public static Bundle createArguments(UserCredentials userCredentials, CompanySettings companySettings, boolean isFromSpeakers) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(USER_CREDENTIALS, userCredentials);
        bundle.putSerializable(COMPANY_SETTINGS_KEY, companySettings);
        bundle.putBoolean(IS_FROM_SPEAKERS, isFromSpeakers);
        return bundle;
    }

    // Skips missing compound drawables.
    private void tintButtonIcons(FontedButton button, Branding branding) {
        // The array order is left, top, right, bottom. Empty slots are null and are skipped,
        // so a button with only a right icon still gets its tint.
        for (Drawable icon: button.getCompoundDrawables()) {
            if (icon == null) continue;
            DrawableCompat.setTint(icon, branding.getColorPrimaryForeground());
        }
    }

    /**
     * Dereferences binding and presenter, so it must run after both are set; onCreate calls it
     * after super.onCreate(). Without the speakers flag the toolbar keeps the layout's title.
     */
    private void setupTitle() {
        if (!fromSpeakers) return;

        // Looks up the string id through the presenter's localization service.
        binding.toolbar.setTitle(presenter.getWebLocalizationService().getString(R.string.view_34_text_12));
    }

    @Override
    public void setPhoneVisibility(int visibility) {
        binding.userHeader.phoneText.setVisibility(visibility);
    }

    @Override
    public void setActionsVisibility(int visibility) {
        binding.actionsButton.setVisibility(visibility);
    }

    @Override
    public void setUser(CompanyUser user) {
        this.user = user;
    }

    @Override
    public CompanyUser getCompanyUser() {
        return user;
    }

    @Override
    public void setOptionalVisibility(int visibility) {
    }

    @Override
    public void setEmailVisibility(int visibility) {
        binding.emailButton.setVisibility(visibility);
    }

    @Override
    public void setChatVisibility(int visibility) {
        binding.chatButton.setVisibility(visibility);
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
    public UserCredentials getUserCredentials() {
        return userCredentials;
    }

    /**
     * Shows or hides the meeting text and its icon together.
     */
    @Override
    public void setMeetingVisibility(int visibility) {
        binding.userHeader.meetingText.setVisibility(visibility);
        binding.userHeader.meetingIcon.setVisibility(visibility);
    }

    /**
     * Inflates through getLayoutId, binds this activity as the layout's conferenceDetails variable
     * and hides the location button by default; the presenter can show it later through
     * setLocationVisibility.
     */
    @Override
    protected void initBindings() {
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        binding.setConferenceDetails(this);
        binding.locationButton.setVisibility(View.GONE);

        // Loading the user last means the binding already exists when the presenter calls back
        // with setUser or showUser.
        presenter.loadUser(getIntent());
    }

    @Override
    public void setCallButtonVisibility(int visibility) {
        binding.callButton.setVisibility(visibility);
    }

    @Override
    public void setLocationVisibility(int visibility) {
        binding.locationButton.setVisibility(visibility);
    }

    /**
     * Position visibility drives emailText, the same view that bindUserDetails toggles by the
     * position field.
     */
    @Override
    public void setPositionVisibility(int visibility) {
        binding.userHeader.emailText.setVisibility(visibility);
    }

    /**
     * Resolves the user's status color resource and applies it to the status icon with SRC_IN,
     * which keeps the icon's shape and replaces its colors. The user must be set before this is
     * called.
     */
    @Override
    public void tintStatusIcon() {
        int color = getActivity().getResources().getColor(user.getColorForStatus());
        binding.userHeader.statusIcon.getDrawable().setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    /**
     * Without extras the three fields keep their defaults: null, null and false.
     */
    @Override
    protected void readArgumentsData() {
        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            userCredentials = (UserCredentials) bundle.getSerializable(USER_CREDENTIALS);
            companySettings = (CompanySettings) bundle.getSerializable(COMPANY_SETTINGS_KEY);
            fromSpeakers = bundle.getBoolean(IS_FROM_SPEAKERS);
        }
    }

    /**
     * The header background takes the main color. The find-me and chat buttons get filled
     * branding, and the location, call, actions and email buttons get outlined branding. After
     * that, all six buttons have their icons tinted with the primary foreground color.
     */
    @Override
    public void setupBranding(@Nullable Branding branding) {
        if (branding == null) return;
        ViewBranding.brandStatusBar(this, branding);
        binding.headerLayout.setBackgroundColor(branding.getColorMain());
        ViewBranding.brandTextView(binding.userHeader.emailText, branding);
        ViewBranding.brandTextView(binding.userHeader.phoneText, branding);
        ViewBranding.brandTextView(binding.userHeader.meetingText, branding);
        ViewBranding.brandTextView(binding.userHeader.nameText, branding);
        ViewBranding.brandTextView(binding.userHeader.roleText, branding);
        ViewBranding.brandTextView(binding.descriptionText, branding);
        ViewBranding.brandView(binding.findMeButton, branding);
        ViewBranding.brandView(binding.chatButton, branding);
        ViewBranding.brandOutlinedView(binding.locationButton, branding);
        ViewBranding.brandOutlinedView(binding.callButton, branding);
        ViewBranding.brandOutlinedView(binding.actionsButton, branding);
        ViewBranding.brandOutlinedView(binding.emailButton, branding);

        tintButtonIcons(binding.chatButton, branding);
        tintButtonIcons(binding.findMeButton, branding);
        tintButtonIcons(binding.callButton, branding);
        tintButtonIcons(binding.actionsButton, branding);
        tintButtonIcons(binding.locationButton, branding);
        tintButtonIcons(binding.emailButton, branding);
    }

    /**
     * Builds the details subcomponent from a module wrapping this activity, so the presenter
     * receives this instance as its PeopleDetailsView; then it sets the presenter field.
     */
    @Override
    protected void setupDependencies(ActivitySubcomponent activitySubcomponent) {
        activitySubcomponent
                .injectPeopleConferenceDetails(new PeopleDetailsModule(this))
                .inject(this);
    }

    /**
     * Stores the user and keeps the current avatar when bitmap is null. It then sets this activity
     * on the binding again so the layout picks up the new user, and applies the empty-field
     * visibility rules.
     */
    @Override
    public void showUser(CompanyUser user, Bitmap bitmap) {
        this.user = user;

        if (bitmap != null) {
            binding.userHeader.avatar.setImageBitmap(bitmap);
        }

        binding.setConferenceDetails(this);
        bindUserDetails(user);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupTitle();
    }

    @Override
    public void setFindMeVisibility(int visibility) {
        binding.findMeButton.setVisibility(visibility);
    }

    /**
     * Passes the stored user's email, so the presenter must have set the user before this button
     * is used.
     */
    @Override
    public void onEmailUserClick(View view) {
        presenter.sendEmail(user.getEmail());
    }

    @Override
    public void onChatClick(View view) {
        presenter.startChat();
    }

    @Override
    public void onLocationUserClick(View view) {
        presenter.openLocation();
    }

    @Override
    public void onUserImageClick(View view) {
        presenter.onUserImageClicked();
    }

    @Override
    public void onOneToOneMeetingClick(View view) {
        presenter.requestOneToOneMeeting();
    }

    /**
     * Passes the stored user's phone, so it has the same precondition as the email handler.
     */
    @Override
    public void onCallUserClick(View view) {
        presenter.callUser(user.getPhone());
    }

    @Override
    public void onFindMeClick(View view) {
        presenter.findMe();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_conference_people_details;
    }
}
