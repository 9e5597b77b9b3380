/*
 * Supplies the QR screen pages by position. Position 0 is a QrCodeFragment configured through an
 * arguments bundle with the company key, the email and the branding. Position 1 is a ScanFragment
 * whose scan listener is set on the instance. Page titles for the same positions come from the
 * localizer. As a FragmentStatePagerAdapter it may release pages and call getItem again when the
 * user returns to them.
 */
package com.belretec.floor.activities.conference.qr;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.belretec.floor.models.Branding;
import com.belretec.floor.services.TranslationService;
import com.belretec.officeapp.belretec.R;

import qrcode.QrCodeFragment;
import qrcode.ScanFragment;

public class QrPagerAdapter extends FragmentStatePagerAdapter {
    private final Branding branding;
    /**
     * Set by QrActivity from the tab count; getItem and getPageTitle handle positions 0 and 1.
     */
    private int pageCount;
    private TranslationService localizer;
    private String companyKey;
    private ScanFragment.ScanListener scanListener;
    private String emailTag;

    public QrPagerAdapter(final FragmentManager fm, final int pageCount, final TranslationService localizer, final String companyKey, final String emailTag, final ScanFragment.ScanListener scanListener, final Branding branding) {
        super(fm);
        this.pageCount = pageCount;
        this.localizer = localizer;
        this.companyKey = companyKey;
        this.emailTag = emailTag;
        this.scanListener = scanListener;
        this.branding = branding;
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public CharSequence getPageTitle(final int position) {
        // Any position other than 0 or 1 gets no title.
        switch (position) {
            default:
                return null;
            case 0:
                return localizer.getText(R.string.view_68_text_1);
            case 1:
                return localizer.getText(R.string.view_68_text_2);
        }
    }

    @Override
    public Fragment getItem(int position) {
        final Bundle bundle = new Bundle();
        final Fragment fragment;
        switch (position) {
            default:
                return null;
            case 0:
                fragment = new QrCodeFragment();
                // These keys must match what QrCodeFragment reads from its arguments.
                bundle.putString("COMPANY_KEY_KEY", companyKey);
                bundle.putString("EMAIL_TAG_KEY", emailTag);
                bundle.putSerializable("branding", branding);
                fragment.setArguments(bundle);
                return fragment;
            case 1:
                fragment = new ScanFragment();
                ((ScanFragment) fragment).setScanListener(scanListener);
                return fragment;
        }
    }
}
