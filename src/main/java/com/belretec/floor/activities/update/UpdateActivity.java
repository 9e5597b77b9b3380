/*
 * Shows an update prompt screen whose two actions, dismiss and update, pass straight to the
 * injected UpdatePresenter. The screen binds itself as its layout's view model and uses Glide to
 * load a drawable chosen by the presenter. It reads the latest version, release notes and update
 * URL from the launching intent's extras. Its dependencies come from an UpdateModule that offers
 * this activity as the UpdateView.
 */
package com.belretec.floor.activities.update;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.belretec.floor.activities.base.ActivitySubcomponent;
import com.belretec.floor.activities.base.BaseActivity;
import com.belretec.floor.activities.base.BaseView;
import com.belretec.floor.models.Branding;
import com.belretec.officeapp.belretec.R;

import javax.inject.Inject;

import app.databinding.UpdateDialogBinding;
import glide.GlideApp;

public class UpdateActivity extends BaseActivity implements UpdateView {

    @Inject
    UpdatePresenter presenter;

    UpdateDialogBinding binding;

    private String latestVersion;
    private String releaseNotes;
    private String updateUrl;

    @Override
    public void showImage(@DrawableRes int imageId) {
        // Glide loads the drawable resource into the primary icon; binding must already be set by
        // initBindings.
        GlideApp.with(getActivity()).load(imageId).into(binding.iconPrimary);
    }

    @Override
    public void setupBranding(@Nullable Branding branding) {
    }

    @Override
    public BaseView getPresenter() {
        return presenter;
    }

    @Override
    protected void initBindings() {

        binding = DataBindingUtil.setContentView(this, getLayoutId());
        // Hands this activity to the layout's binding expressions as the view model.
        binding.setViewModel(this);
    }

    @Override
    public void onClickDismiss(View view) {
        presenter.dismiss();
    }

    @Override
    public void onClickUpdate(View view) {
        presenter.update();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void readArgumentsData() {
        Bundle data = getIntent().getExtras();
        // Without extras, all three fields stay null.
        if (data != null) {
            latestVersion = data.getString("latest_version");
            releaseNotes = data.getString("release_notes");
            updateUrl = data.getString("update_url");
        }
    }

    @Override
    protected void setupDependencies(ActivitySubcomponent component) {
        // The module hands this activity to the presenter as its view, then the presenter field is
        // injected.
        component
                .injectUpdate(new UpdateModule(this))
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update;
    }
}
