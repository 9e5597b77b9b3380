/*
 * Contract the QR presenter uses to reach its activity: building the tabs with a translator and
 * scan listener, and reading the company key.
 */
package com.belretec.floor.activities.conference.qr;

import com.belretec.floor.activities.base.BaseActivityView;
import com.belretec.floor.services.TranslationService;

import qrcode.ScanFragment;

public interface QrView extends BaseActivityView {

    void setupTabs(TranslationService translationService, ScanFragment.ScanListener scanListener);

    String getCompanyKey();

}
