package presence.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.belretec.floor.App;
import com.belretec.floor.activities.base.BasePresenter;
import com.belretec.floor.dao.FloorRepository;
import com.belretec.floor.helpers.FloorDataHelper;
import com.belretec.floor.models.Branding;
import com.belretec.floor.models.enums.PresenceActionEnum;
import com.belretec.floor.models.room.CompanyFeature;
import com.belretec.floor.models.room.CompanySettings;
import com.belretec.floor.services.TranslationService;
import com.belretec.officeapp.belretec.R;

import app.branding.ViewBranding;

/**
 * Lets the user pick a presence status: 0 office, 1 remote, 2 delegation, 3 absent. Absence with
 * the absence time setting, and office or remote with the work start confirmation, hand on to the
 * action listener for their follow-up dialog; every other choice goes to the confirm listener.
 */
public class PresenceDialog extends DialogFragment {

    private static final int[] STATUS_TEXTS = {
            R.string.view_20_text_3, R.string.view_20_text_4, R.string.view_20_text_5, R.string.view_20_text_6
    };

    public TranslationService translationService;
    public FloorRepository floorRepository;

    private Branding branding;
    private CompanySettings settings;
    private PresenceConfirmListener confirmListener;
    private PresenceActionListener actionListener;
    private boolean buttonsEnabled = true;

    public void setBranding(Branding branding) {
        this.branding = branding;
    }

    public void setConfirmListener(PresenceConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public void setActionListener(PresenceActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * Does nothing while this dialog is already added.
     */
    public void show(BasePresenter<?> presenter, String email, CompanySettings settings) {
        if (!isAdded()) {
            this.settings = settings;
            presenter.showDialog(this);
        }
    }

    public void setButtonsEnabled(boolean enabled) {
        buttonsEnabled = enabled;
        AlertDialog dialog = (AlertDialog) getDialog();
        if (dialog != null) {
            dialog.getListView().setEnabled(enabled);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getInstance().getAppComponent().inject(this);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // A fragment rebuilt by the system has not been given its settings and listeners, so it
        // closes.
        if (confirmListener == null) {
            dismissAllowingStateLoss();
            return super.onCreateDialog(savedInstanceState);
        }
        String[] statuses = new String[STATUS_TEXTS.length];
        for (int i = 0; i < STATUS_TEXTS.length; i++) {
            statuses[i] = translationService.getText(STATUS_TEXTS[i]);
        }
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setTitle(translationService.getText(R.string.view_20_text_23))
                .setSingleChoiceItems(statuses, -1, (d, statusId) -> onStatusSelected(statusId))
                .create();
        dialog.setOnShowListener(d -> {
            ListView list = dialog.getListView();
            list.setEnabled(buttonsEnabled);
            TextView title = dialog.findViewById(androidx.appcompat.R.id.alertTitle);
            if (branding != null && title != null) {
                ViewBranding.tintText(title, branding.getColorPrimaryBackground());
            }
        });
        return dialog;
    }

    private void onStatusSelected(int statusId) {
        if (statusId == 3 && isFeatureEnabled(CompanyFeature.FeaturesEnum.EnableAbsenceTimeSetting)) {
            actionListener.onActionSelected(this, PresenceActionEnum.SET_ABSENCE, settings, statusId, !isCancelable());
        } else if ((statusId == 0 || statusId == 1) && isFeatureEnabled(CompanyFeature.FeaturesEnum.EnableWorkStartTimeConfirmation)) {
            actionListener.onActionSelected(this, PresenceActionEnum.SET_WORK_START, settings, statusId, !isCancelable());
        } else {
            confirmListener.onPresenceConfirmed(this, statusId, settings);
        }
    }

    private boolean isFeatureEnabled(CompanyFeature.FeaturesEnum feature) {
        return FloorDataHelper.isFeatureEnabled(feature, settings.getCompanyFeatures());
    }

    public interface PresenceConfirmListener {
        void onPresenceConfirmed(PresenceDialog dialog, int statusId, CompanySettings settings);
    }

    public interface PresenceActionListener {
        void onActionSelected(PresenceDialog dialog, PresenceActionEnum action, CompanySettings settings,
                              int statusId, boolean userNotInOffice);
    }
}
