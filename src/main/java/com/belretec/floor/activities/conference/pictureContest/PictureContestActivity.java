/*
 * Runs the picture contest screen. It reads the company key and the user profile from the intent
 * extras, inflates a data-bound layout and gets its presenter by injection. It then exposes
 * setters that the presenter calls to fill in the title, the HTML description, the image list and
 * the state of the vote button. The activity also holds the currently selected image: the
 * presenter writes it through setSelectedImage when the adapter reports a pick, and reads it back
 * in vote. Every setter goes through binding, so initBindings must have run before the presenter
 * calls any of them.
 */
package com.belretec.floor.activities.conference.pictureContest;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.belretec.floor.activities.base.ActivitySubcomponent;
import com.belretec.floor.activities.base.BaseActivity;
import com.belretec.floor.activities.base.BaseView;
import com.belretec.floor.adapters.PictureContestAdapter;
import com.belretec.floor.models.Branding;
import com.belretec.floor.models.PictureContestImage;
import com.belretec.floor.models.room.UserCompanyProfile;
import com.belretec.floor.utils.HtmlUtils;
import com.belretec.officeapp.belretec.R;

import javax.inject.Inject;

import app.branding.ViewBranding;
import app.databinding.PictureContestBinding;

public class PictureContestActivity extends BaseActivity implements PictureContestView {

    @Inject
    PictureContestPresenter presenter;

    private PictureContestBinding binding;
    private String companyKey;
    private int officeId = 0;
    private UserCompanyProfile userProfile;
    private PictureContestImage selectedImage;

    /**
     * Builds the extras bundle that readArgumentsData unpacks. The key strings here must match the
     * keys read there exactly, or the values come back as their defaults or null.
     */
    public static Bundle createArguments(
            final int officeId,
            final String companyKey,
            final UserCompanyProfile userProfile
    ) {
        final Bundle bundle = new Bundle();
        bundle.putInt("OFFICE_ID_KEY", officeId);
        bundle.putString("COMPANY_KEY_KEY", companyKey);
        bundle.putSerializable("USER_COMPANY_PROFILE_KEY", userProfile);
        return bundle;
    }

    @Override
    protected void initBindings() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_picture_contest);
        // The layout receives this activity as its variable, so binding expressions in the layout
        // can reach methods here, such as onVoteClicked.
        binding.setPictureContestViewModel(this);
    }

    @Override
    protected void readArgumentsData() {
        // getExtras returns null when the intent carries no extras, so the screen expects to be
        // started with the bundle from createArguments.
        final Bundle arguments = getIntent().getExtras();
        officeId = arguments.getInt("OFFICE_ID_KEY", 0);
        // The fallback is the field's current value, which is still null at this point unless
        // something set it earlier.
        companyKey = arguments.getString("COMPANY_KEY_KEY", companyKey);
        userProfile = (UserCompanyProfile) arguments.getSerializable("USER_COMPANY_PROFILE_KEY");
    }

    @Override
    protected void setupDependencies(final ActivitySubcomponent component) {
        // Builds the screen's subcomponent around a module that holds this activity as the view,
        // then fills the presenter field.
        component
                .injectPictureContest(new PictureContestModule(this))
                .inject(this);
    }

    @Override
    public void setTitle(final String title) {
        binding.textView.setText(title);
    }

    @Override
    public void setDescription(final String description) {
        // Wraps the description in HTML styled with the branding's primary foreground and
        // background colors before loading it. A null branding from the presenter would throw
        // here, because it is dereferenced without a check.
        final String styledData = HtmlUtils.buildStyledHtml(description, presenter.getBranding().getColorPrimaryForeground(), presenter.getBranding().getColorPrimaryBackground());
        HtmlUtils.loadHtml(binding.webView, styledData);
    }

    @Override
    public void setAdapter(final PictureContestAdapter adapter) {
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void setLayoutManager(final RecyclerView.LayoutManager layoutManager) {
        binding.recyclerView.setLayoutManager(layoutManager);
        // Turning nested scrolling off takes the list out of nested scroll dispatch, the usual
        // setting when it sits inside another scrolling parent.
        binding.recyclerView.setNestedScrollingEnabled(false);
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
    public void onVoteClicked(final View view) {
        presenter.vote();
    }

    @Override
    public void setVoteEnabled(final boolean enabled) {
        // The presenter disables the button when the activity is created and enables it once an
        // image is picked.
        binding.button.setEnabled(enabled);
    }

    @Override
    public PictureContestImage getSelectedImage() {
        return selectedImage;
    }

    @Override
    public void hideContent() {
        // Hides the whole content layout. The presenter calls this whenever a response fails
        // validation, so only the dialog remains on screen.
        binding.layout.setVisibility(View.GONE);
    }

    @Override
    public void setupBranding(@Nullable final Branding branding) {
        // With no branding, nothing is restyled and the layout keeps its default look.
        if (branding != null) {
            ViewBranding.setViewBackgroundColor(binding.getRoot(), branding.getColorMain());
            ViewBranding.brandStatusBar(this, branding);
            ViewBranding.brandActionBar(getSupportActionBar(), branding);
            ViewBranding.brandView(binding.button, branding);
            // A transparent WebView lets the root's branded main color show behind the
            // description.
            binding.webView.setBackgroundColor(Color.TRANSPARENT);
            ViewBranding.brandTextView(binding.textView, branding);
        }
    }

    @Override
    public void setSelectedImage(final PictureContestImage image) {
        // Starts as null and holds the last image reported by the adapter.
        // PictureContestPresenterImpl.vote reads it back.
        selectedImage = image;
    }

    @Override
    protected int getLayoutId() {
        // Names the same layout that initBindings inflates.
        return R.layout.activity_picture_contest;
    }

}
