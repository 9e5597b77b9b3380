/*
 * Shows one colleague's profile screen. The layout is bound first, the presenter then receives the
 * launching intent, and it pushes the user and its visibility decisions back through the
 * PeopleDetailsView setters implemented here. Credentials and company settings come from the
 * intent extras written by getInstanceBundle. The shown user is handed over by the presenter
 * through setUser and showUser. The activity keeps this state and returns it through its getters,
 * forwards every button click to the presenter, and recolours backgrounds, texts, buttons and
 * button icons when a Branding is supplied.
 */
package com.belretec.floor.activities.peopleDetails;

import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.DataBindingUtil;

import app.branding.ViewBranding;
import app.databinding.PeopleDetailsBinding;
import com.belretec.floor.activities.base.BaseActivity;
import com.belretec.floor.activities.base.BaseView;
import com.belretec.floor.activities.base.ActivitySubcomponent;
import com.belretec.floor.models.Branding;
import com.belretec.floor.models.room.CompanySettings;
import com.belretec.floor.models.room.CompanyUser;
import com.belretec.floor.models.room.UserCredentials;
import com.belretec.floor.views.FontedButton;
import com.belretec.officeapp.belretec.R;

import javax.inject.Inject;

public class PeopleDetailsActivity extends BaseActivity implements PeopleDetailsView {

    /**
     * Injected in setupDependencies; initBindings and every click handler call it, so injection
     * has to have happened before either runs.
     */
    @Inject PeopleDetailsPresenter presenter;
    private PeopleDetailsBinding binding;
    /**
     * Filled by readArgumentsData from the intent extras; it stays null when the intent carries no
     * extras.
     */
    private UserCredentials credentials;
    private CompanySettings settings;
    /**
     * The profile being shown, set by the presenter through setUser and again on each showUser;
     * the click handlers and tintStatusIcon read it.
     */
    private CompanyUser user;

    @Override
    public void setNameVisibility(int visibility) {
        binding.profileBinding.companyText.setVisibility(visibility);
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
    public void setEmailVisibility(int visibility) {
        binding.emailButton.setVisibility(visibility);
    }

    @Override
    public CompanySettings getCompanySettings() {
        return settings;
    }

    @Override
    public BaseView getPresenter() {
        return presenter;
    }

    @Override
    public UserCredentials getUserCredentials() {
        return credentials;
    }

    /**
     * Presence is hidden or shown by switching both the phone text and the header layout of the
     * profile section together.
     */
    @Override
    public void setPresenceVisibility(int visibility) {
        binding.profileBinding.phoneText.setVisibility(visibility);
        binding.profileBinding.headerLayout.setVisibility(visibility);
    }

    /**
     * The binding must exist before handleArguments, because the presenter calls showUser and the
     * visibility setters on it right away. The share button starts hidden, and the presenter turns
     * it back on through setFindMeVisibility only once the map data places the user somewhere.
     */
    @Override
    protected void initBindings() {
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        binding.shareButton.setVisibility(View.GONE);
        presenter.handleArguments(getIntent());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_people_details;
    }

    /**
     * These keys must match the ones written by getInstanceBundle; an entry that is missing comes
     * back as null.
     */
    @Override
    protected void readArgumentsData() {
        Bundle args = getIntent().getExtras();
        if (args != null) {
            credentials = (UserCredentials) args.getSerializable("USER_CREDENTIALS");
            settings = (CompanySettings) args.getSerializable("COMPANY_SETTINGS_KEY");
        }
    }

    /**
     * A null branding leaves every view with the styling from its layout.
     */
    @Override
    public void setupBranding(@Nullable Branding branding) {
        if (branding != null) {
            ViewBranding.brandStatusBar(this, branding);
            binding.contentLayout.setBackgroundColor(branding.getColorMain());

            ViewBranding.brandTextView(binding.profileBinding.emailText, branding);
            ViewBranding.brandTextView(binding.profileBinding.companyText, branding);
            ViewBranding.brandTextView(binding.profileBinding.phoneText, branding);

            ViewBranding.brandView(binding.callButton, branding);
            ViewBranding.brandView(binding.emailButton, branding);

            ViewBranding.brandOutlinedView(binding.shareButton, branding);
            ViewBranding.brandOutlinedView(binding.blockButton, branding);
            ViewBranding.brandOutlinedView(binding.chatButton, branding);

            tintButtonDrawables(binding.emailButton, branding);
            tintButtonDrawables(binding.callButton, branding);
            tintButtonDrawables(binding.blockButton, branding);
            tintButtonDrawables(binding.chatButton, branding);
            tintButtonDrawables(binding.shareButton, branding);
        }
    }

    /**
     * getCompoundDrawables returns four slots (left, top, right, bottom) and leaves null where no
     * drawable is set, so the empty slots are skipped.
     */
    private void tintButtonDrawables(FontedButton button, Branding branding) {
        for (Drawable drawable : button.getCompoundDrawables()) {
            if (drawable == null) continue;
            DrawableCompat.setTint(drawable, branding.getColorPrimaryForeground());
        }
    }

    /**
     * Builds the screen's module with this activity as the PeopleDetailsView, then injects the
     * presenter field from it.
     */
    @Override
    protected void setupDependencies(ActivitySubcomponent subcomponent) {
        subcomponent.injectPeopleDetails(new PeopleDetailsModule(this)).inject(this);
    }

    /**
     * The presenter calls this first with a placeholder avatar and later with the loaded image or
     * the error image; a null bitmap keeps the avatar already shown. Setting the view variable
     * again refreshes the layout's data-bound fields for the new user.
     */
    @Override
    public void showUser(CompanyUser user, Bitmap bitmap) {
        this.user = user;
        if (bitmap != null) {
            binding.profileBinding.avatar.setImageBitmap(bitmap);
        }
        binding.setPeopleDetailsView(this);
        // Runs on every showUser, including the later avatar callbacks, so it overrides earlier
        // setPositionVisibility calls on binding.profileBinding.emailText.
        updateInfoVisibility(user);
    }

    /**
     * Each of the three profile texts is hidden when its source string is empty and made visible
     * otherwise, so this can also show again a line that was hidden earlier.
     */
    private void updateInfoVisibility(CompanyUser user) {
        binding.profileBinding.roleText.setVisibility(user.getCompany().isEmpty() ? View.GONE : View.VISIBLE);
        binding.profileBinding.emailText.setVisibility(user.getPosition().isEmpty() ? View.GONE : View.VISIBLE);
        binding.profileBinding.nameText.setVisibility(user.getCategory().isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setPhoneVisibility(int visibility) {
        binding.callButton.setVisibility(visibility);
    }

    @Override
    public void onCallUserClick(View view) {
        presenter.callPhone(user.getPhone());
    }

    @Override
    public void onEmailUserClick(View view) {
        presenter.sendEmail(user.getEmail());
    }

    @Override
    public void onUserImageClick(View view) {
        presenter.showPhotoDialog();
    }

    @Override
    public void onLocationUserClick(View view) {
        presenter.showLocationOnMap();
    }

    @Override
    public void onFindMeClick(View view) {
        presenter.requestFindMe();
    }

    @Override
    public void onChatClick(View view) {
        presenter.openChat();
    }

    @Override
    public void onOneToOneMeetingClick(View view) {
    }

    @Override
    public void setBuzzVisibility(int visibility) {
        binding.blockButton.setVisibility(visibility);
    }

    @Override
    public void setFindMeVisibility(int visibility) {
        binding.shareButton.setVisibility(visibility);
    }

    @Override
    public void setPositionVisibility(int visibility) {
        binding.profileBinding.emailText.setVisibility(visibility);
    }

    /**
     * Needs the user to be set already, because the status colour comes from it. getColorForStatus
     * yields a colour resource id, which is resolved here; SRC_IN keeps the icon's shape and
     * replaces its colours with that one colour.
     */
    @Override
    public void tintStatusIcon() {
        int color = getActivity().getResources().getColor(user.getColorForStatus());
        binding.profileBinding.statusIcon.getDrawable().setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    @Override
    public void setChatVisibility(int visibility) {
        binding.chatButton.setVisibility(visibility);
    }

    /**
     * Creates a bundle holding the credentials and company settings read by this activity.
     * @param credentials logged in user credentials
     * @param companySettings company settings for chosen company
     * @return Bundle containing the credentials and company settings
     */
    public static Bundle getInstanceBundle(UserCredentials credentials, CompanySettings companySettings) {
        // The keys must stay in step with readArgumentsData. The shown user is not put in this
        // bundle; the presenter reads it from the "user" extra.
        Bundle args = new Bundle();
        args.putSerializable("USER_CREDENTIALS", credentials);
        args.putSerializable("COMPANY_SETTINGS_KEY", companySettings);
        return args;
    }
}
