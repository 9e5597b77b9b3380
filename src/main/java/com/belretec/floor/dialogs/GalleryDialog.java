/*
 * Shows one image full screen in a transparent, title-less dialog where it can be zoomed, with a
 * progress bar over it until hideLoading is called. The image view goes to an ImageListener as
 * soon as the view is built, so the caller loads the picture into it. A tap on the image or the
 * background closes the dialog. The shown flag ties show, dismiss and onDismiss together so
 * repeated calls do nothing.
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

import app.branding.ViewBranding;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.belretec.floor.models.Branding;
import com.belretec.officeapp.belretec.R;
import host.DialogHost;

public class GalleryDialog extends DialogFragment {
    /**
     * Read only once, in onCreateView, so it must be set before the dialog is shown.
     */
    private ImageListener listener;
    private ProgressBar progressBar;
    private Branding branding;
    /**
     * Set by show before the host adds the fragment, because isAdded stays false until that add
     * has run; a second show in between is ignored.
     */
    private boolean shown = false;

    public void setListener(ImageListener listener) {
        this.listener = listener;
    }

    public void setBranding(Branding branding) {
        this.branding = branding;
    }

    @Override
    public void dismiss() {
        // A dismiss before the fragment is attached, or a second dismiss, does nothing.
        if (shown && isAdded()) {
            super.dismiss();
            shown = false;
        }
    }

    public void show(DialogHost dialogHost) {
        if (!shown && !isAdded()) {
            shown = true;
            dialogHost.showDialog(this);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Title removal must be requested before content is set on the dialog, which happens after
        // onCreateDialog returns.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }

    @NonNull
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_gallery, container, false);
        // getDialog is not null here because the dialog is created before the view.
        getDialog().setCanceledOnTouchOutside(true);

        SubsamplingScaleImageView imageView = view.findViewById(R.id.image);
        // Lets the user zoom up to ten times the fitted size.
        imageView.setMaxScale(10.0f);

        progressBar = view.findViewById(R.id.bar);
        if (branding != null) {
            ViewBranding.brandProgressBar(progressBar, branding);
        }

        // Handed over before the view is returned, so an image loaded here is in place when the
        // dialog appears.
        if (listener != null) {
            listener.onImageCreated(imageView);
        }

        view.setOnClickListener(v -> onCloseClick(v));
        imageView.setOnClickListener(v-> onImageClick(v));

        return view;
    }

    @Override
    public void onDismiss(@NonNull final DialogInterface dialog) {
        super.onDismiss(dialog);
        // Also clears the flag when the dialog closes by back press, not through dismiss, so show
        // can run again.
        this.shown = false;
    }

    @Override
    public void onStart() {
        super.onStart();
        final Dialog dialog = getDialog();

        if (dialog != null && dialog.getWindow() != null) {
            // Runs after super.onStart, which shows the dialog, so this full-screen size replaces
            // the window's default size.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public void hideLoading() {
        // Null until onCreateView has run, so an earlier call does nothing.
        if(progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onImageClick(View view) {
        dismiss();
    }

    public interface ImageListener {
        void onImageCreated(SubsamplingScaleImageView imageView);
    }
}
