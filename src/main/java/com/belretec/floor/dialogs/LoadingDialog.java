/*
 * Shows a bare spinner in a modal, transparent dialog that taps outside cannot close. A back press
 * is either swallowed, while backBlocked is set, or passed to the dialog and then on to the
 * activity. The shown flag makes show, dismiss, dismissAllowingStateLoss and onDismiss idempotent,
 * so callers can invoke them freely around long work.
 */
package com.belretec.floor.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.branding.ViewBranding;
import com.belretec.floor.models.Branding;

import org.jetbrains.annotations.NotNull;

public class LoadingDialog extends DialogFragment {
    private boolean shown = false;
    /**
     * Read at each back press, so it can be changed while the dialog is showing.
     */
    private boolean backBlocked = false;
    private Branding branding;

    @Override
    public void dismiss() {
        // The manager is set from show on, before the add has run, and cleared once the fragment is gone.
        if (shown && getFragmentManager() != null) {
            super.dismiss();
            shown = false;
        }
    }

    @Override
    public void dismissAllowingStateLoss() {
        // Same guard as dismiss, for callers that may close the dialog after the activity has
        // saved its state.
        if (shown && getFragmentManager() != null) {
            super.dismissAllowingStateLoss();
            shown = false;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A subclass of Dialog is needed only to intercept the back key.
        Dialog dialog = new Dialog(getContext(), getTheme()) {
            @Override
            public void onBackPressed() {
                if(!backBlocked) {
                    super.onBackPressed();
                    // Forwards the press so the screen behind also handles back, not just this
                    // dialog.
                    getActivity().onBackPressed();
                }
            }
        };

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        return dialog;
    }

    @NonNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is a plain spinner built in code, with no layout file.
        ProgressBar progressBar = new ProgressBar(getContext());
        if (branding != null) {
            ViewBranding.brandProgressBar(progressBar, branding);
        }
        return progressBar;
    }

    @Override
    public void onDismiss(@NotNull final DialogInterface dialog) {
        super.onDismiss(dialog);
        // Clears the flag for dismissals that bypass the overridden dismiss methods.
        this.shown = false;
    }

    @Override
    public void show(@NotNull FragmentManager manager, String tag) {
        // isAdded turns true only once the add has run, so shown blocks a second call made before
        // then.
        if (!shown && !isAdded()) {
            shown = true;
            super.show(manager, tag);
        }
    }

    public void setBackBlocked(boolean backBlocked) {
        this.backBlocked = backBlocked;
    }

    public void setBranding(Branding branding) {
        this.branding = branding;
    }
}
