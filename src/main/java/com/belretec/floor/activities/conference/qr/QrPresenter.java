package com.belretec.floor.activities.conference.qr;

import com.belretec.floor.activities.base.BaseView;

import qrcode.ScanFragment;

/**
 * The presenter is also the scan listener, so it receives scan results from the scanner page.
 */
public interface QrPresenter extends BaseView, ScanFragment.ScanListener {
    /**
     * True when the contact screen that saveContact opened came back with the contact saved.
     */
    void onSaveResult(boolean result);
}
