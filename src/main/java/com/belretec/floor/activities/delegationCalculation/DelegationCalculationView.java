/*
 * Contract the presenter uses to drive the settlement screen. It covers setting up the form,
 * showing a settlement (optionally read-only), reading the form back as a Settlement plus new
 * attachment files, and toggling the loading indicator and buttons. It also opens attachments,
 * supplies the screen's arguments and cleans up temporary files. DelegationCalculationActivity
 * implements it.
 */
package com.belretec.floor.activities.delegationCalculation;

import android.net.Uri;

import com.belretec.floor.activities.base.BaseActivityView;
import com.belretec.floor.dao.FloorRepository;
import com.belretec.floor.models.Branding;
import com.belretec.floor.models.Delegation;
import com.belretec.floor.models.Settlement;
import com.belretec.floor.models.SettlementAttachment;
import com.belretec.floor.models.SettlmentCurrency;
import com.belretec.floor.services.TranslationService;

import java.io.File;
import java.util.List;
import java.util.Map;

public interface DelegationCalculationView extends BaseActivityView {
    void initView(TranslationService translationService, FloorRepository repository, Branding branding);

    void openAttachment(SettlementAttachment attachment);

    Delegation getDelegation();

    void resetSegment();

    Settlement buildSettlement();

    void showNextButton();

    Map<File, String> getAttachmentFiles();

    int getUserId();

    String getCompanyKey();

    void showSettlement(Settlement settlement, boolean readOnly);

    void hideLoading();

    void openAttachmentChooser(Uri uri);

    void showLoading();

    void showCurrencies(List<SettlmentCurrency> currencies);

    /**
     * Takes the map from getAttachmentFiles; the activity deletes only the entries it recognises
     * as temporary files.
     */
    void deleteTemporaryFiles(Map<File, String> attachmentFiles);

    void setButtonsEnabled(boolean enabled);
}
