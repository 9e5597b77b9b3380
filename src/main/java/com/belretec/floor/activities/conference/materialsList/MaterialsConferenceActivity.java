/*
 * Hosts the materials list screen. It reads an office id, company key and user profile from the
 * intent extras, inflates a data-bound layout, and leaves every decision to the injected
 * MaterialsConferencePresenter through the MaterialsConferenceView methods it implements. The
 * presenter drives it by calling setters for the list, progress bar, refresh layout, cover image
 * and empty container, and reads the stored arguments back through the getters. initBindings must
 * run before any setter, since each one dereferences binding. readArgumentsData must run before
 * getEmail, which dereferences the profile.
 */
package com.belretec.floor.activities.conference.materialsList;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.branding.ViewBranding;
import app.databinding.MaterialsListBinding;

import com.belretec.floor.activities.base.ActivitySubcomponent;
import com.belretec.floor.activities.base.BaseActivity;
import com.belretec.floor.activities.base.BaseView;
import com.belretec.floor.adapters.FaqAdapter;
import com.belretec.floor.models.Branding;
import com.belretec.floor.models.room.UserCompanyProfile;
import com.belretec.floor.services.PhotoService;
import com.belretec.officeapp.belretec.R;

import javax.inject.Inject;

public class MaterialsConferenceActivity extends BaseActivity implements MaterialsConferenceView {

    // region Dependencies

    @Inject
    MaterialsConferencePresenter presenter;

    /**
     * Used only by loadImage to build and load the cover image. It is set by
     * MaterialsConferenceMembersInjector together with presenter, which is why both fields are
     * package-private rather than private.
     */
    @Inject
    PhotoService imageService;

    // endregion


    // region Data
    private int officeId = 0;
    /**
     * Stays null until readArgumentsData runs, and that method also uses the current value as its
     * fallback when the extra is missing.
     */
    private String companyKey;
    /**
     * Read from the extras. getEmail and the presenter's role lookup in loadMaterials both
     * dereference it, so the extra has to be present.
     */
    private UserCompanyProfile userCompanyProfile;

    // endregion

    // region View
    private MaterialsListBinding binding;

    // endregion


    // region Factory

    public static Bundle createArguments(int officeId, String companyKey, UserCompanyProfile userCompanyProfile) {
        // The three keys written here are the ones readArgumentsData reads back. If a key differs
        // on either side, the screen silently gets the defaults: 0, the current companyKey, or
        // null.
        Bundle args = new Bundle();

        args.putInt("OFFICE_ID_KEY", officeId);
        args.putString("COMPANY_KEY_KEY", companyKey);
        args.putSerializable("USER_COMPANY_PROFILE_KEY", userCompanyProfile);
        return args;
    }

    // endregion


    // region Presentation changes

    @Override
    public void setProgressVisibility(int visibility) {
        // Takes a View visibility constant. The presenter passes VISIBLE before the first load and
        // GONE after each success or error.
        binding.progressBar.setVisibility(visibility);
    }

    @Override
    public void setImageVisibility(int visibility) {
        // The container is the block the presenter shows when there is nothing to list, meaning
        // empty items with a blank image, or after an error.
        binding.container.setVisibility(visibility);
    }

    @Override
    public void setImageClickListener(View.OnClickListener listener) {
        // The presenter sets a new listener here each time a load returns a non-blank image.
        binding.coverImage.setOnClickListener(listener);
    }

    @Override
    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        binding.list.setLayoutManager(layoutManager);
    }

    @Override
    public void setAdapter(FaqAdapter faqAdapter) {
        binding.list.setAdapter(faqAdapter);
    }

    @Override
    public String getCompanyKey() {
        return companyKey;
    }

    @Override
    public String getEmail() {
        // The presenter passes this email when opening a material's details, so a null profile
        // throws here.
        return userCompanyProfile.getEmail();
    }

    @Override
    public int getOfficeId() {
        return officeId;
    }

    @Override
    public BaseView getPresenter() {
        return presenter;
    }

    @Override
    public UserCompanyProfile getUserCompanyProfile() {
        return userCompanyProfile;
    }

    @Override
    public void addItemDecoration() {
        // Each call adds another vertical divider decoration, so calling it twice draws doubled
        // dividers. The presenter calls it once, in onActivityCreated.
        binding.list.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
    }

    // endregion




    // region BasePresentation

    @Override
    protected void initBindings() {
        // Sets the inflated layout as the content view and exposes this activity to the layout as
        // its materialsList variable.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_conference_materials_list);
        binding.setMaterialsList(this);
    }

    @Override
    public void loadImage(String image) {
        // The raw image value from the API is first passed through PhotoService.buildUrl, and
        // loadImage receives that result rather than the raw value.
        String photoString = imageService.buildUrl(image);
        imageService.loadImage(photoString).into(binding.coverImage);
    }

    @Override
    protected void readArgumentsData() {
        Bundle data = getIntent().getExtras();
        // A missing office id reads as 0, a missing company key keeps the field's current value,
        // and a missing profile yields null.
        officeId = data.getInt("OFFICE_ID_KEY", 0);
        companyKey = data.getString("COMPANY_KEY_KEY", companyKey);
        userCompanyProfile = (UserCompanyProfile) data.getSerializable("USER_COMPANY_PROFILE_KEY");
    }

    @Override
    public void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        binding.refreshLayout.setOnRefreshListener(listener);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // The presenter passes false after every response, success or error, so the spinner stops
        // after both a first load and a pull-to-refresh.
        binding.refreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void setupBranding(@Nullable Branding branding) {
        // A null branding leaves the layout's default colors in place. Otherwise the app bar, root
        // view and container all take colorMain.
        if (branding != null) {
            ViewBranding.brandStatusBar(this, branding);

            binding.appBar.setBackgroundColor(branding.getColorMain());

            ViewBranding.brandActionBar(getSupportActionBar(), branding);
            ViewBranding.brandProgressBar(binding.progressBar, branding);
            ViewBranding.brandSwipeRefresh(binding.refreshLayout, branding);
            ViewBranding.setViewBackgroundColor(binding.getRoot(), branding.getColorMain());
            binding.container.setBackgroundColor(branding.getColorMain());
            ViewBranding.brandTextView(binding.titleText, branding);
        }
    }

    @Override
    protected void setupDependencies(ActivitySubcomponent subcomponent) {
        // Wraps this activity in a MaterialsConferenceModule so that the presenter is constructed
        // with it as its view, then fills the @Inject fields.
        subcomponent
                .injectMaterialsList(new MaterialsConferenceModule(this))
                .inject(this);
    }

    // endregion


    @Override
    protected int getLayoutId() {
        // This is the same layout initBindings inflates directly, so the two must be kept in step.
        return R.layout.activity_conference_materials_list;
    }
}
