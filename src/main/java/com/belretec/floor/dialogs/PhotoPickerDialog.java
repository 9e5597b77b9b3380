/*
 * Offers a two-item list, photo or gallery, and starts the matching camera or gallery intent
 * through the hosting activity's presenter. The title and labels are translated in
 * createPhotoPicker and kept in the fragment arguments, from which onCreateDialog builds the list.
 */
package com.belretec.floor.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.belretec.floor.activities.base.BaseActivity;
import com.belretec.floor.services.TranslationService;
import com.belretec.officeapp.belretec.R;

public class PhotoPickerDialog extends DialogFragment {

    /**
     * Nothing but translated text is passed in, so the result depends only on the activity the
     * dialog is later shown in.
     */
    public static PhotoPickerDialog createPhotoPicker(TranslationService translationService) {
        String title = translationService.translate(R.string.view_4_text_3);
        String photo = translationService.translate(R.string.view_4_text_6);
        String gallery = translationService.translate(R.string.view_4_text_7);

        Bundle bundle = new Bundle();
        bundle.putString("TITLE", title);
        bundle.putString("PHOTO", photo);
        bundle.putString("GALLERY", gallery);
        PhotoPickerDialog dialog = new PhotoPickerDialog();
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
        // Index 0 is the photo item and 1 the gallery item, matching the branches in
        // PickerClickListener.
        builder.setItems(new String[]{photo, gallery}, new PickerClickListener());
        Dialog dialog = builder.create();
        // Back press or a touch outside closes the list with no intent started.
        setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    private class PickerClickListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // A host that is not a BaseActivity gets no presenter call, so the tap only closes the
            // list.
            if (getActivity() instanceof BaseActivity) {
                // Camera for the first item; the second item goes to the gallery intent.
                if (which == 0) {
                    ((BaseActivity)getActivity()).getPresenter().startCameraIntent(getActivity());
                } else if (which == 1) {
                    ((BaseActivity)getActivity()).getPresenter().startGalleryIntent(getActivity());
                }
            }
        }
    }
}
