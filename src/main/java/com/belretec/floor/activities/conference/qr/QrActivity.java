/*
 * Runs a two-tab screen for exchanging contact cards by QR code: the first page shows a code built
 * from the company key and the user's email, and the second page scans one. The intent extras
 * supply those values, and the injected presenter calls setupTabs, passing a translation service
 * and itself as the scan listener. Tabs and ViewPager are wired in both directions, so swiping and
 * tapping stay in step.
 */
package com.belretec.floor.activities.conference.qr;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.tabs.TabLayout;
import com.belretec.floor.activities.base.ActivitySubcomponent;
import com.belretec.floor.activities.base.BaseActivity;
import com.belretec.floor.activities.base.BaseView;
import com.belretec.floor.models.Branding;
import com.belretec.floor.models.room.UserCompanyProfile;
import com.belretec.floor.services.TranslationService;
import com.belretec.officeapp.belretec.R;

import javax.inject.Inject;

import app.branding.ViewBranding;
import app.databinding.QrBinding;
import qrcode.ScanFragment;

public class QrActivity extends BaseActivity implements QrView {

    @Inject
    QrPresenter presenter;

    private QrBinding binding;
    private String companyKey;
    private int officeId = 0;
    private UserCompanyProfile userProfile;
    private String email;

    /**
     * The keys must match those in readArgumentsData. The email travels under its own key and ends
     * up in the QR code page.
     */
    public static Bundle createArguments(
            final int officeId,
            final String companyKey,
            final UserCompanyProfile userProfile,
            final String currentUserEmail
    ) {
        final Bundle bundle = new Bundle();
        bundle.putInt("OFFICE_ID_KEY", officeId);
        bundle.putString("COMPANY_KEY_KEY", companyKey);
        bundle.putSerializable("USER_COMPANY_PROFILE_KEY", userProfile);
        bundle.putString("CURRENT_USER_EMAIL_TAG_KEY", currentUserEmail);
        return bundle;
    }

    @Override
    protected void initBindings() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_qr);
        binding.setViewModel(this);
    }

    @Override
    protected void readArgumentsData() {
        final Bundle arguments = getIntent().getExtras();
        officeId = arguments.getInt("OFFICE_ID_KEY", 0);
        companyKey = arguments.getString("COMPANY_KEY_KEY", companyKey);
        userProfile = (UserCompanyProfile) arguments.getSerializable("USER_COMPANY_PROFILE_KEY");
        // The email is null if the extra is absent; it is handed unchanged to QrPagerAdapter.
        email = arguments.getString("CURRENT_USER_EMAIL_TAG_KEY");
    }

    @Override
    protected void setupDependencies(final ActivitySubcomponent component) {
        component
                .injectQrScanner(new QrModule(this))
                .inject(this);
    }

    @Override
    public void setupTabs(final TranslationService translationService, final ScanFragment.ScanListener scanListener) {
        // The tab order must match QrPagerAdapter's positions. Both use the same string ids,
        // view_68_text_1 for position 0 and view_68_text_2 for position 1.
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(translationService.getText(R.string.view_68_text_1)));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(translationService.getText(R.string.view_68_text_2)));
        binding.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // The page count follows the tab count, two here, so a tab and its page must be added
        // together.
        final QrPagerAdapter adapter = new QrPagerAdapter(
                getSupportFragmentManager(), binding.tabLayout.getTabCount(), translationService, getCompanyKey(), email, scanListener, presenter.getBranding()
        );
        binding.viewPager.setAdapter(adapter);
        // Pushes page swipes into the tab strip so the selected tab follows the page.
        binding.viewPager.addOnPageChangeListener(
                new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
        // The reverse direction: tapping a tab moves the pager, which together with the page
        // listener keeps both in sync.
        binding.tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(final TabLayout.Tab tab) {
                binding.viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(final TabLayout.Tab tab) {
                // nop
            }

            @Override
            public void onTabReselected(final TabLayout.Tab tab) {
                // nop
            }
        });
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
    protected int getLayoutId() {
        return R.layout.activity_qr;
    }

    @Override
    public void setupBranding(@Nullable final Branding branding) {
        // With no branding, the bars, tabs and background keep their default look.
        if (branding != null) {
            ViewBranding.brandStatusBar(this, branding);
            ViewBranding.brandActionBar(getSupportActionBar(), branding);
            ViewBranding.brandTabLayout(binding.tabLayout, branding);
            ViewBranding.setViewBackgroundColor(binding.getRoot(), branding.getColorMain());
        }
    }

}
