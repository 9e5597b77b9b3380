/*
 * Shows a loading screen for a company, built from data passed in the launching intent's extras.
 * Dagger injects a presenter and a photo service. The activity then acts as the LoadingView,
 * displaying logos, texts and branding colors when those callbacks are invoked. Logos load through
 * Glide into image views, and listeners recolor the footer text to contrast with each loaded
 * image. Any method that touches views needs initBindings to have run first, or binding is null.
 */
package com.belretec.floor.activities.loading;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import app.branding.ViewBranding;
import app.databinding.LoadingBinding;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.request.RequestListener;
import com.belretec.floor.activities.base.ActivitySubcomponent;
import com.belretec.floor.activities.base.BaseActivity;
import com.belretec.floor.activities.base.BaseView;
import com.belretec.floor.models.Branding;
import com.belretec.floor.models.room.UserCredentials;
import com.belretec.floor.models.room.UserRegister;
import com.belretec.floor.services.PhotoService;
import com.belretec.floor.utils.ColorContrast;
import com.belretec.floor.utils.ColorUtils;
import com.belretec.floor.utils.VersionUtils;
import com.belretec.officeapp.belretec.R;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import glide.GlideApp;
import com.bumptech.glide.request.target.Target;

import javax.inject.Inject;

public class LoadingActivity extends BaseActivity implements LoadingView {
    @Inject
    LoadingPresenter presenter;
    @Inject
    PhotoService logoService;
    LoadingBinding binding;
    private String companyToLoad;
    private String companyKey;
    private UserRegister userRegister;
    private UserCredentials userCredentials;

    /**
     * Builds the extras that readArgumentsData reads back, so the key strings here must match the
     * ones there. companyTitle is stored under "company_to_load" and companyKey under
     * "company_key". Both model objects go in as Serializable.
     */
    public static Bundle createArguments(String companyKey, String companyTitle, UserRegister userRegister, UserCredentials userCredentials) {
        Bundle args = new Bundle();
        args.putString("company_to_load", companyTitle);
        args.putString("company_key", companyKey);
        args.putSerializable("user_register", userRegister);
        args.putSerializable("user_credentials", userCredentials);
        return args;
    }


    @Override
    public void setupFlavorLogos() {
        VersionUtils utils = VersionUtils.INSTANCE;
        if (!utils.isZabkaFlavor() && !utils.isSkanskaFlavor() && !utils.isImpactFlavor()) {
            binding.imageMiddle.setVisibility(View.VISIBLE);
            binding.primaryText.setVisibility(View.VISIBLE);
            binding.tertiaryText.setVisibility(View.VISIBLE);
            binding.actionText.setVisibility(View.VISIBLE);
        }

        if (!utils.isNetiaFlavor()) {
            loadBackgroundLogo(R.drawable.loading);
        } else {
            loadBackgroundLogo(R.drawable.zonifero_background_logo);
            ViewBranding.tintImage(binding.imageTop, presenter.getBranding().getColorPrimaryForeground());
        }

    }

    @Override
    public void setCompanyToLoad(String companyToLoad) {
        this.companyToLoad = companyToLoad;
        binding.setActivity(this);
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
    public UserCredentials getUserCredentials() {
        return userCredentials;
    }

    @Override
    protected void setupDependencies(ActivitySubcomponent component) {
        component.injectLoading(new LoadingModule(this))
                .inject(this);
    }

    @Override
    protected void initBindings() {
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        binding.setActivity(this);
        binding.footerText.setText(VersionUtils.INSTANCE.getVersionName(this));
    }


    @Override
    public void showRemoteLogo(String logoUrl) {
        binding.imageMiddle.setVisibility(View.GONE);
        binding.primaryText.setVisibility(View.GONE);
        binding.tertiaryText.setVisibility(View.GONE);
        binding.actionText.setVisibility(View.GONE);
        GlideApp.with(this)
                .load(logoService.buildGlideUrl(logoUrl))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .listener(brandColorListener)
                .into(binding.imageTop);
    }

    // Recolors the footer text to contrast with the loaded remote logo.
    private final RequestListener<GlideUrl, GlideDrawable> brandColorListener = new RequestListener<GlideUrl, GlideDrawable>() {


        @Override
        public boolean onException(@Nullable Exception e, GlideUrl model, Target<GlideDrawable> target, boolean isFirstResource) {
            return false;
        }

        @Override
        public boolean onResourceReady(GlideDrawable resource, GlideUrl model, Target<GlideDrawable> target, boolean dataSource, boolean isFirstResource) {
            binding.footerText.setTextColor(ColorUtils.getInvertedDominantColor(resource));
            return false;
        }

        @Override
        protected void finalize() throws Throwable {
            super.finalize();
        }
    };

    @Override
    protected void readArgumentsData() {
        Bundle args = getIntent().getExtras();
        if (args != null) {
            userRegister = (UserRegister) args.getSerializable("user_register");
            companyToLoad = args.getString("company_to_load", getString(R.string.company_name));
            companyKey = args.getString("company_key", companyKey);
            userCredentials = (UserCredentials) args.getSerializable("user_credentials");
        }

        // The activity cannot run without all four values; any single null aborts creation with
        // IllegalArgumentException.
        if (userRegister == null || companyToLoad == null || companyKey == null || userCredentials == null) {
            throw new IllegalArgumentException("Loading bundle data can't be null!");
        }
    }

    @Override
    public void setupBranding(@Nullable Branding branding) {
        VersionUtils utils = VersionUtils.INSTANCE;
        if (utils.isZoniferoFlavor()) {
            binding.imageMiddle.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_zonifero_logo));
        }
        if (branding != null &&
                (!utils.isZoniferoFlavor() || ColorUtils.isSimilarColor(ColorContrast.MAIN, branding.getColorMain(), 50))) {
            ViewBranding.tintImage(binding.imageMiddle, branding.getColorPrimaryForeground());
        }
        ViewBranding.brandStatusBar(this, branding);
        ViewBranding.brandTextView(binding.secondaryText, branding);
        ViewBranding.brandTextView(binding.primaryText, branding);
        ViewBranding.brandTextView(binding.tertiaryText, branding);
        ViewBranding.brandTextView(binding.actionText, branding);
        if (branding != null) {
            binding.footerText.setTextColor(ColorUtils.invertColor(branding.getColorMain()));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_loading;
    }

    @Override
    public void showCountryLogo(String country) {
        // Only the exact string "BD" loads a bottom logo; null or any other value leaves the
        // bottom image unchanged.
        if (country != null && country.equals("BD")) {
            loadLogoResource(R.drawable.sierra_logo);
        }
    }

    private void loadLogoResource(int resource) {
        GlideApp.with(this).load(resource).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.imageBottom);
    }

    private void loadBackgroundLogo(int resource) {
        // RESULT caches only the decoded, transformed image, not the source. drawableListener then
        // recolors the footer from this image.
        GlideApp.with(this)
                .load(resource)
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .listener(drawableListener)
                .into(binding.imageTop);
    }

    // Recolors the footer text to contrast with the loaded background logo.
    private final RequestListener<Integer, GlideDrawable> drawableListener = new RequestListener<Integer, GlideDrawable>() {
        @Override
        public boolean onException(@Nullable Exception e, Integer model, Target<GlideDrawable> target, boolean isFirstResource) {
            return false;
        }

        @Override
        public boolean onResourceReady(GlideDrawable resource, Integer model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
            binding.footerText.setTextColor(ColorUtils.getInvertedDominantColor(resource));
            return false;
        }

        @Override
        protected void finalize() throws Throwable {
            super.finalize();
        }
    };

    @Override
    public UserRegister getUserRegister() {
        return userRegister;
    }


}
