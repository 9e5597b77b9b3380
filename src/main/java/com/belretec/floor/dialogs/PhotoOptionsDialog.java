/*
 * Offers a two-item list, photo or gallery, and reports the choice to a PhotoOptionsListener. The
 * title and item labels are translated once by createPhotoOptions and stored in the fragment
 * arguments, which onCreateDialog reads back to build the list.
 */
package com.belretec.floor.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.belretec.floor.services.TranslationService;
import com.belretec.officeapp.belretec.R;

public class PhotoOptionsDialog extends DialogFragment {
    /**
     * Kept only in this field, not in the arguments, so an instance made without
     * createPhotoOptions has no listener and clicks are ignored.
     */
    private PhotoOptionsListener listener;

    public interface PhotoOptionsListener {
        void onPhotoSelected();
        void onGallerySelected();
    }

    public static PhotoOptionsDialog createPhotoOptions(TranslationService translationService, PhotoOptionsListener listener) {
        // Labels are fixed at creation; a language change afterwards does not reach an existing
        // dialog.
        String title = translationService.translate(R.string.view_61_text_76);
        String photo = translationService.translate(R.string.view_61_text_103);
        String gallery = translationService.translate(R.string.view_61_text_104);

        Bundle bundle = new Bundle();
        bundle.putString("TITLE", title);
        bundle.putString("PHOTO", photo);
        bundle.putString("GALLERY", gallery);
        PhotoOptionsDialog dialog = new PhotoOptionsDialog();
        dialog.listener = listener;
        dialog.setArguments(bundle);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        String title = bundle.getString("TITLE");
        String photo = bundle.getString("PHOTO");
        String gallery = bundle.getString("GALLERY");

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(title);
        // Item order decides the index passed to the click listener: 0 for photo, 1 for gallery.
        builder.setItems(new String[]{photo, gallery}, new OptionClickListener());
        Dialog dialog = builder.create();
        // Lets back and outside touches close the dialog without calling the listener.
        setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    private class OptionClickListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (listener != null) {
                // Any index other than 0 or 1 is ignored.
                if (which == 0) {
                    listener.onPhotoSelected();
                } else if (which == 1) {
                    listener.onGallerySelected();
                }
            }
        }
    }
}
