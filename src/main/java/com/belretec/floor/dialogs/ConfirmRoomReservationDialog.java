package com.belretec.floor.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import app.branding.ViewBranding;
import app.databinding.AccountSettingsBinding;

import com.belretec.floor.models.Branding;
import com.belretec.floor.models.room.RoomReservation;
import com.belretec.floor.services.TranslationService;
import com.belretec.officeapp.belretec.R;

import host.DialogHost;

/**
 * Full-screen reservation dialog with three button layouts chosen by DialogType; setStringResolver
 * and show must both run before the framework calls onCreateDialog.
 */
public class ConfirmRoomReservationDialog extends DialogFragment {

    private TranslationService stringResolver;
    /**
     * True from show() until the first onDismiss, so a second show() while visible is dropped.
     */
    private boolean showing = false;
    private String title;
    private RoomReservation reservation;
    private ConfirmationListener listener;
    private ReservationActionListener actionListener;
    private String subtitle;
    private Branding branding;
    private DialogType dialogType;
    private AccountSettingsBinding binding;

    public void setStringResolver(TranslationService stringResolver){
        this.stringResolver = stringResolver;
    }

    /**
     * Arguments live only in fields and are read by onCreateDialog, so they must be set before the
     * host shows the fragment.
     */
    public void show(DialogHost dialogHost, RoomReservation reservation, DialogType dialogType, String title, String subtitle, ConfirmationListener listener, ReservationActionListener actionListener, Branding branding){
        if(showing){
            return;
        }
        this.title = title;
        this.listener = listener;
        this.actionListener = actionListener;
        this.subtitle = subtitle;
        this.reservation = reservation;
        this.dialogType = dialogType;
        this.branding = branding;
        dialogHost.showDialog(this);
        showing = true;
    }

    public void hideProgress(){
        binding.versionContainer.setVisibility(View.INVISIBLE);
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        Dialog dialog = new Dialog(getActivity(), R.style.SlidingDialogStyle){
            // Back presses are ignored while the dialog is shown.
            @Override
            public void onBackPressed() {
            }
        };
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Window is stretched to full screen with a transparent background so only the inflated
        // layout is visible.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCanceledOnTouchOutside(false);

        // Inflated with a null parent; sizing comes from the window layout set above.
        binding = DataBindingUtil
                .inflate(LayoutInflater.from(getContext()), R.layout.dialog_confirm_room_reservation_phone, null, false);
        binding.firstButton.setText(this.stringResolver.getText(R.string.view_48_text_1));
        // fifthButton and sixthButton share the same string resource.
        binding.fifthButton.setText(this.stringResolver.getText(R.string.view_48_text_2));
        binding.secondButton.setText(this.stringResolver.getText(R.string.view_48_text_4));
        binding.thirdButton.setText(this.stringResolver.getText(R.string.view_48_text_5));
        binding.fourthButton.setText(this.stringResolver.getText(R.string.view_48_text_9));
        binding.sixthButton.setText(this.stringResolver.getText(R.string.view_48_text_2));

        // A null dialogType throws NullPointerException in this switch, so show() must have set
        // it.
        switch(dialogType){
            case BREAK_CONFIRMATION:
                showBreakConfirmationLayout();
                break;

            case RESERVATION_CONFIRMATION:
                showReservationLayout();
                break;

            case INFO:
                showInfoLayout();
                break;

        }
        dialog.setContentView(binding.getRoot());

        binding.firstButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null listener turns these clicks into no-ops.
                if(listener != null){
                    listener.onConfirmRequested(ConfirmRoomReservationDialog.this, reservation);
                }
            }
        });

        binding.fifthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener != null){
                    listener.onDeclineRequested(ConfirmRoomReservationDialog.this, reservation);
                }
            }
        });

        binding.secondButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener != null){
                    actionListener.onCancelRequested(ConfirmRoomReservationDialog.this, reservation);
                }
            }
        });

        binding.thirdButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener != null){
                    actionListener.onLaterRequested(ConfirmRoomReservationDialog.this, reservation);
                }
            }
        });


        binding.sixthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener != null){
                    actionListener.onNotNowRequested(ConfirmRoomReservationDialog.this, reservation);
                }
            }
        });


        // Only the INFO layout shows this button; it closes the dialog without notifying either
        // listener.
        binding.fourthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        binding.nameText.setText(title);
        binding.emailText.setText(subtitle);
        // reservation must be non-null here, because getDateRange is called unconditionally.
        binding.roleText.setText(reservation.getDateRange());
        setupBranding(branding);

        return dialog;
    }


    /**
     * Break confirmation shows cancel, later and not-now. Every layout sets all six buttons, so no
     * button from another type stays visible.
     */
    private void showBreakConfirmationLayout(){
        binding.firstButton.setVisibility(View.GONE);
        binding.fourthButton.setVisibility(View.GONE);
        binding.fifthButton.setVisibility(View.GONE);

        binding.secondButton.setVisibility(View.VISIBLE);
        binding.thirdButton.setVisibility(View.VISIBLE);
        binding.sixthButton.setVisibility(View.VISIBLE);
    }


    /**
     * Reservation layout offers only confirm and decline.
     */
    private void showReservationLayout(){
        binding.fourthButton.setVisibility(View.GONE);
        binding.firstButton.setVisibility(View.VISIBLE);
        binding.fifthButton.setVisibility(View.VISIBLE);

        binding.secondButton.setVisibility(View.GONE);
        binding.thirdButton.setVisibility(View.GONE);
        binding.sixthButton.setVisibility(View.GONE);
    }


    /**
     * Info layout leaves just the close button.
     */
    private void showInfoLayout(){
        binding.fourthButton.setVisibility(View.VISIBLE);
        binding.firstButton.setVisibility(View.GONE);
        binding.fifthButton.setVisibility(View.GONE);

        binding.secondButton.setVisibility(View.GONE);
        binding.thirdButton.setVisibility(View.GONE);
        binding.sixthButton.setVisibility(View.GONE);
    }


    /**
     * Null branding keeps the layout's default styling.
     */
    private void setupBranding(Branding branding){
        if(branding == null){
            return;
        }

        ViewBranding.brandView(binding.firstButton, branding);
        ViewBranding.brandView(binding.secondButton, branding);
        ViewBranding.brandView(binding.thirdButton, branding);
        ViewBranding.brandView(binding.fifthButton, branding);
        ViewBranding.brandView(binding.sixthButton, branding);
        ViewBranding.brandView(binding.fourthButton, branding);
        ViewBranding.brandImage(binding.logoImage, branding);
    }


    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // Only the first dismissal after show() reaches the superclass and clears the flag;
        // repeats are ignored.
        if(showing) {
            super.onDismiss(dialogInterface);
            showing = false;
        }
    }

    /**
     * Selects which button set onCreateDialog shows.
     */
    public enum DialogType{
        BREAK_CONFIRMATION,
        RESERVATION_CONFIRMATION,
        INFO
    }

    /**
     * Called from the confirm and decline buttons of the reservation layout.
     */
    public interface ConfirmationListener{
        void onDeclineRequested(ConfirmRoomReservationDialog dialog, RoomReservation reservation);
        void onConfirmRequested(ConfirmRoomReservationDialog dialog, RoomReservation reservation);
    }

    /**
     * Called from the break layout buttons: not now, later and cancel.
     */
    public interface ReservationActionListener{
        void onNotNowRequested(ConfirmRoomReservationDialog dialog, RoomReservation reservation);
        void onLaterRequested(ConfirmRoomReservationDialog dialog, RoomReservation reservation);
        void onCancelRequested(ConfirmRoomReservationDialog dialog, RoomReservation reservation);
    }
}
