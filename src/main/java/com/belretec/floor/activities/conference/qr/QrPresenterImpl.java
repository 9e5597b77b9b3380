/*
 * Handles QR scans on the exchange screen. A scanned text of the form email|signature is split and
 * sent with the company key to fetch a vCard. On success the user is asked whether to save the
 * contact, and confirming opens the system's new-contact screen prefilled from the card. That
 * screen's result comes back through onActivityResult and ends in a success or failure dialog,
 * whose dismissal finishes the activity. Malformed scans only show a short toast.
 */
package com.belretec.floor.activities.conference.qr;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.ContactsContract;
import android.widget.Toast;

import com.belretec.floor.activities.base.BasePresenter;
import com.belretec.floor.api.ApiRepository.ApiCallback;
import com.belretec.floor.api.ApiException;
import com.belretec.floor.dialogs.StatementDialog;
import com.belretec.floor.dialogs.ThreeButtonDialog;
import com.belretec.floor.models.VCard;
import com.belretec.officeapp.belretec.R;

import javax.inject.Inject;

import timber.log.Timber;

public class QrPresenterImpl extends BasePresenter<QrView> implements QrPresenter {

    @Inject
    public QrPresenterImpl(final QrView view) {
        super(view);
    }

    /**
     * The parameters are signature first, then email, which is the reverse of their order in the
     * scanned text. onQrScanned swaps them when calling this.
     */
    private void requestVCard(final String signature, final String email) {

        getForegroundDisposables().add(
                apiRepository.getVCard(getView().getCompanyKey(), signature, email, new ApiCallback<VCard>() {
                            @Override
                            public void onSuccess(final VCard vCard) {
                                hideLoading();
                                showSaveConfirmation(vCard);
                            }

                            @Override
                            public void onError(final ApiException error) {
                                Timber.e(error);
                                hideLoading();
                                // The error dialog has no dismiss listener, so the screen stays
                                // open for another scan.
                                showApiErrorDialog(StatementDialog.KindOfStatement.FAILURE, error, null);
                            }
                        }
                ));
    }

    private void saveContact(final VCard vCard) {
        // The Insert action with the RawContacts type opens the contacts app's editor prefilled
        // with these extras; the contact is stored only if the user saves it there.
        Intent intent = new Intent(ContactsContract.Intents.Insert.ACTION);
        intent.setType(ContactsContract.RawContacts.CONTENT_TYPE)
                .putExtra(ContactsContract.Intents.Insert.NAME, vCard.getFullName())
                .putExtra(ContactsContract.Intents.Insert.PHONE, vCard.getPhone())
                .putExtra(ContactsContract.Intents.Insert.EMAIL, vCard.getEmail())
                .putExtra(ContactsContract.Intents.Insert.JOB_TITLE, vCard.getPosition())
                .putExtra(ContactsContract.Intents.Insert.COMPANY, vCard.getCompanyName());
        // Request code 1 is what onActivityResult checks for.
        getView().getActivity().startActivityForResult(intent, 1);
    }

    private void showSaveConfirmation(final VCard vCard) {
        // The prompt joins three parts with single spaces: a localized lead-in, the card's full
        // name, and a localized ending.
        final ThreeButtonDialog dialog = ThreeButtonDialog.createTwoButton(
                String.format("%s %s %s", webLocalizationService.getText(R.string.view_68_text_10), vCard.getFullName(), webLocalizationService.getText(R.string.view_68_text_11)),
                webLocalizationService.getText(R.string.view_61_text_101),
                webLocalizationService.getText(R.string.view_61_text_102),
                new ThreeButtonDialog.ButtonListener() {
                    @Override
                    public void onPositive(final ThreeButtonDialog dialog) {
                        // Only the positive button acts; the other two callbacks do nothing.
                        saveContact(vCard);
                    }

                    @Override
                    public void onNegative(final ThreeButtonDialog dialog) {
                        // Empty
                    }

                    @Override
                    public void onNeutral(final ThreeButtonDialog dialog) {
                        // Empty
                    }
                });
        showDialog(dialog);
    }

    private void showInvalidQrMessage() {
        String message = webLocalizationService.getText(R.string.view_68_text_5);
        // A short toast; no dialog is shown and nothing is finished.
        Toast.makeText(getView().getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSaveResult(final boolean result) {
        String message;
        if (result) {
            message = webLocalizationService.getText(R.string.view_68_text_14);
        } else {
            message = webLocalizationService.getText(R.string.view_68_text_13);
        }
        // A saved contact is announced as a success, a failed save as a failure. Dismissing it finishes
        // the activity either way.
        showStatementDialog(result ? StatementDialog.KindOfStatement.SUCCESS : StatementDialog.KindOfStatement.FAILURE, message).setDismissListener(new StatementDialog.DismissListener() {

            @Override
            public void onDismiss(final DialogInterface dialog) {
                finish();
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the contact insert that saveContact starts.
        if (requestCode == 1) {
            // RESULT_OK counts as saved; any other code, including a cancel, is reported as a
            // failure.
            onSaveResult(resultCode == Activity.RESULT_OK);
        }
    }

    @Override
    public void onActivityCreated() {
        super.onActivityCreated();
        // Passes the localization service for tab titles and this presenter as the ScanListener,
        // so scans arrive in onQrScanned.
        getView().setupTabs(webLocalizationService, this);
    }

    @Override
    public void onQrScanned(final String data) {
        new StringBuilder().append("Scanned data: ").append(data);
        if (!data.contains("|")) {
            showInvalidQrMessage();
        } else {
            // The bar sits inside a character class because a bare | in a regular expression means
            // alternation and would split between every character. Parts after the second are
            // ignored, so "a|b|c" uses a and b.
            final String[] qrDataArray = data.split("[|]");
            // trailing empty parts are dropped by split, so "x|" yields a single element
            if (qrDataArray.length < 2) {
                showInvalidQrMessage();
                return;
            }
            final String email = qrDataArray[0];
            final String signature = qrDataArray[1];
            requestVCard(signature, email);
        }
    }
}
