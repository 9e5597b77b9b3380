/*
 * Builds a confirmation alert with an optional title, a message and up to three buttons, each
 * reporting its click to a ButtonListener and then dismissing the fragment. The three factories
 * differ only in which texts they put into the arguments; onCreateDialog reads all keys back, so a
 * text a factory left out comes back null. Button text color is applied when the dialog is shown.
 */
package com.belretec.floor.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;

public class ThreeButtonDialog extends AppCompatDialogFragment {
    private ButtonListener listener;
    /**
     * 0 means not set and becomes black in onCreateDialog, so a fully transparent color, which is
     * also 0, cannot be chosen.
     */
    private int textColor = 0;

    public interface ButtonListener {
        void onPositive(ThreeButtonDialog dialog);
        void onNegative(ThreeButtonDialog dialog);
        void onNeutral(ThreeButtonDialog dialog);
    }

    /**
     * No title and no neutral text are stored; with a null neutral text AlertDialog shows no
     * neutral button.
     */
    public static ThreeButtonDialog createTwoButton(String message, String positiveText, String negativeText, ButtonListener listener) {
        ThreeButtonDialog dialog  = new ThreeButtonDialog();
        Bundle bundle = new Bundle();

        bundle.putString("message", message);
        bundle.putString("positiveButtonText", positiveText);
        bundle.putString("negativeButtonText", negativeText);

        dialog.setArguments(bundle);
        dialog.setListener(listener);

        return dialog;
    }

    /**
     * Adds a title to the two-button form; still no neutral button.
     */
    public static ThreeButtonDialog createThreeButton(String rooms, String message, String positiveText, String negativeText, ButtonListener listener) {
        ThreeButtonDialog dialog  = new ThreeButtonDialog();
        Bundle bundle = new Bundle();

        bundle.putString("rooms", rooms);
        bundle.putString("message", message);
        bundle.putString("positiveButtonText", positiveText);
        bundle.putString("negativeButtonText", negativeText);

        dialog.setArguments(bundle);
        dialog.setListener(listener);

        return dialog;
    }

    /**
     * Only this factory fills all five keys, giving a title and three buttons.
     */
    public static ThreeButtonDialog createNeutralDialog(String rooms, String message, String positiveText, String negativeText, String neutralText, ButtonListener listener) {
        ThreeButtonDialog dialog  = new ThreeButtonDialog();
        Bundle bundle = new Bundle();

        bundle.putString("rooms", rooms);
        bundle.putString("message", message);
        bundle.putString("positiveButtonText", positiveText);
        bundle.putString("negativeButtonText", negativeText);
        bundle.putString("neutralButtonText", neutralText);

        dialog.setArguments(bundle);
        dialog.setListener(listener);

        return dialog;
    }

    /**
     * The listener lives only in this field, not in the arguments, so a recreated instance has
     * none and clicks then just dismiss.
     */
    public void setListener(ButtonListener listener) {
        this.listener = listener;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String rooms = getArguments().getString("rooms");
        String message = getArguments().getString("message");
        String positiveText = getArguments().getString("positiveButtonText");
        String negativeText = getArguments().getString("negativeButtonText");
        String neutralText = getArguments().getString("neutralButtonText");

        AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
        // A null or empty title is skipped, so the alert shows the message alone.
        if (rooms != null && !rooms.isEmpty()) {
            alert.setTitle(rooms);
        }
        alert.setMessage(message);
        alert.setPositiveButton(positiveText, (dialog, id) -> onPositiveClick(dialog,id));
        alert.setNegativeButton(negativeText, (dialog, id) -> onNegativeClick(dialog,id));
        alert.setNeutralButton(neutralText, (dialog, id) -> onNeutralClick(dialog,id));

        // Runs before the dialog is shown, so styleButtons never sees the unset value.
        if(textColor == 0) {
            textColor = Color.BLACK;
        }

        Dialog dialog = alert.create();
        // Buttons exist only once the alert is shown, so styling waits for the show callback.
        dialog.setOnShowListener(d -> styleButtons(d));
        return dialog;
    }

    private void onPositiveClick(DialogInterface dialog, int which) {
        // The listener runs before dismiss, so it still receives a live dialog instance.
        if (listener != null) {
            listener.onPositive(this);
        }
        this.dismiss();
    }

    private void onNegativeClick(DialogInterface dialog, int which) {
        if (listener != null) {
            listener.onNegative(this);
        }
        this.dismiss();
    }

    /**
     * Reached only when the neutral button exists, which needs createNeutralDialog.
     */
    private void onNeutralClick(DialogInterface dialog, int which) {
        if (listener != null) {
            listener.onNeutral(this);
        }
        this.dismiss();
    }

    private void styleButtons(DialogInterface dialog) {
        AlertDialog alertDialog = (AlertDialog) dialog;
        TextView negativeButton = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        TextView positiveButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        TextView neutralButton = alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL);

        // A button missing because its text was null is returned as null and skipped.
        if (negativeButton != null) {
            negativeButton.setTextColor(textColor);
        }
        if (positiveButton != null) {
            positiveButton.setTextColor(textColor);
        }
        if (neutralButton != null) {
            neutralButton.setTextColor(textColor);
        }
    }
}
