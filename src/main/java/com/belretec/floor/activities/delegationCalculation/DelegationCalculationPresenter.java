/*
 * Operations the settlement screen asks of its presenter: validity-checked save and send, national
 * or foreign settings load, single attachment upload and download, a locale picker, and string
 * resource lookup.
 */
package com.belretec.floor.activities.delegationCalculation;

import android.net.Uri;

import com.belretec.floor.activities.base.BaseView;
import com.belretec.floor.dialogs.BottomSheetMenuDialog;
import com.belretec.floor.models.SettlementAttachment;

import java.util.Locale;

public interface DelegationCalculationPresenter extends BaseView {
    void sendForAcceptanceIfValid();

    void loadForeignSettings();

    void downloadAttachment(SettlementAttachment attachment);

    void uploadFile(Uri uri);

    void showLocalePicker(BottomSheetMenuDialog.OnMenuItemSelectedListener<Locale> listener);

    void loadNationalSettings();

    void saveWorkingVersionIfValid();

    String getStringRes(int resId);
}
