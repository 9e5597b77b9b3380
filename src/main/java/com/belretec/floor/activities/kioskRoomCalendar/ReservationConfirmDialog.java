/*
 * Shows a reservation confirmation panel inside a given container, with a countdown to a deadline.
 * show stores the reservation, end date and listener, wires the buttons, starts the timer and
 * attaches the inflated view with its progress area visible. It does nothing if the panel is
 * already shown or the view already has a parent. Confirm calls onConfirm, while cancel and the
 * timer finishing both call onTimeout. dismiss cancels the timer, detaches the view and hides the
 * action area. restoreVisibility switches from progress back to the actions.
 */
package com.belretec.floor.activities.kioskRoomCalendar;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.belretec.floor.models.room.RoomReservation;
import com.belretec.floor.services.TranslationService;
import com.belretec.officeapp.belretec.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import app.databinding.ProgressButtonsBinding;

public class ReservationConfirmDialog {
    private boolean shown = false;
    private Date countdownEnd;
    private RoomReservation reservation;
    private CountDownTimer countdownTimer;
    /**
     * The UTC zone set in the constructor makes a remaining-milliseconds value print as minutes
     * and seconds with no local offset: 125000 ms prints as 02:05. Hours are not shown, so 61
     * minutes 40 seconds prints as 01:40.
     */
    private SimpleDateFormat timeFormat = new SimpleDateFormat("mm:ss");
    private ReservationConfirmListener listener;
    private ViewGroup container;
    private ProgressButtonsBinding binding;
    private TranslationService resourceService;

    public ReservationConfirmDialog(Context context, ViewGroup container, TranslationService resourceService) {
        this.container = container;
        // Inflated without attaching, so the view joins the container only in show.
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_confirm_room_reservation_tablet, container, false);
        this.resourceService = resourceService;
        this.timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    public void dismiss() {
        if (shown) {
            shown = false;
            // The timer exists here because shown only becomes true after setupAndStartCountdown
            // has created it.
            countdownTimer.cancel();
            container.removeView(binding.getRoot());
            hideAction();
        }
    }

    public void hideAction() {
        binding.actionContainer.setVisibility(View.GONE);
    }

    public void setupAndStartCountdown() {
        binding.titleText.setText(resourceService.getText(R.string.view_33_text_9));
        binding.confirmButton.setText(resourceService.getText(R.string.view_33_text_10));
        binding.cancelButton.setText(resourceService.getText(R.string.view_33_text_11));
        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onConfirm(ReservationConfirmDialog.this, reservation);
                }
            }
        });

        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onTimeout(ReservationConfirmDialog.this, reservation);
                }
            }
        });

        Date currentDate = new Date();
        // When the end date has already passed, the duration is zero or negative, and the platform
        // timer then calls onFinish at once, which reports a timeout.
        long countdownMs = countdownEnd.getTime() - currentDate.getTime();
        // Ticks every 1000 ms and updates the countdown text with the time that remains.
        countdownTimer = new CountDownTimer(countdownMs, 1000) {
            @Override
            public void onFinish() {
                if (listener != null) {
                    listener.onTimeout(ReservationConfirmDialog.this, reservation);
                }
            }

            @Override
            public void onTick(long millisUntilFinished) {
                binding.countdownText.setText(timeFormat.format(new Date(millisUntilFinished)));
            }
        };
        countdownTimer.start();
    }

    /**
     * Compares by string id and returns false before show has ever stored a reservation.
     */
    public boolean isShowingFor(RoomReservation reservation) {
        if (this.reservation == null) {
            return false;
        }
        return this.reservation.getStringId().equals(reservation.getStringId());
    }

    public boolean isShowing() {
        return shown;
    }

    public void setProgressVisible(boolean visible) {
        if (visible) {
            binding.progressContainer.setVisibility(View.VISIBLE);
        } else {
            binding.progressContainer.setVisibility(View.GONE);
        }
    }

    public void show(RoomReservation roomReservation, Date endDate, ReservationConfirmListener listener) {
        // Guards against a second show while one is active, and against adding a view that is
        // still attached elsewhere.
        if (!shown && binding.getRoot().getParent() == null) {
            countdownEnd = endDate;
            reservation = roomReservation;
            this.listener = listener;
            setupAndStartCountdown();
            container.addView(binding.getRoot());
            // The panel first appears with its progress area visible; restoreVisibility later
            // hides it and shows the actions.
            setProgressVisible(true);
            shown = true;
        }
    }

    public void restoreVisibility() {
        setProgressVisible(false);
        binding.actionContainer.setVisibility(View.VISIBLE);
    }

    public interface ReservationConfirmListener {
        void onTimeout(ReservationConfirmDialog dialog, RoomReservation reservation);
        void onConfirm(ReservationConfirmDialog dialog, RoomReservation reservation);
    }
}
