/*
 * Shows reservation attendees as list rows with an avatar, branded contact text and, when
 * selection is enabled, a tappable selection icon. Selection state lives in one map keyed by
 * attendee. setItems resets every entry to false, a row tap flips an entry, and each bind reads
 * the map back to show or hide the icon. getSelectedEmails and getSelectedPhones then collect the
 * non-blank contact values of the attendees marked true. Branding and the selectable flag are read
 * at bind time, so they affect only rows bound after they are set.
 */
package com.belretec.floor.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.branding.ViewBranding;
import app.databinding.ItemAttendeeListBinding;
import app.images.AvatarLoader;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.belretec.floor.models.Branding;
import com.belretec.floor.models.ReservationAttendee;
import com.belretec.floor.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class AttendeeAdapter extends BaseItemAdapter<ReservationAttendee> {
    private final AvatarLoader imageLoader;
    private boolean selectable = false;
    private Branding branding;

    /**
     * Lookups go through ReservationAttendee's equals and hashCode, so two equal attendees share
     * one entry and one selection state.
     */
    private final Map<ReservationAttendee, Boolean> selectedAttendees = new HashMap<>();

    public AttendeeAdapter(AvatarLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    private static class AttendeeViewHolder extends RecyclerView.ViewHolder {
        private final ItemAttendeeListBinding binding;

        private AttendeeViewHolder(ItemAttendeeListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * The current state is read from the icon's visibility, not from the map. This works only
     * because every selectable bind sets the icon from the map first. The attendee is found by the
     * position captured when the row was bound.
     */
    private void toggleDetails(AttendeeViewHolder holder, int position, View v) {
        boolean currentState = holder.binding.statusIcon.getVisibility() == View.VISIBLE;
        setDetailsVisible(holder.binding, !currentState);
        selectedAttendees.put(getItems().get(position), !currentState);
    }

    private void setDetailsVisible(ItemAttendeeListBinding binding, boolean visible) {
        if (visible) {
            binding.statusIcon.setVisibility(View.VISIBLE);
        } else {
            binding.statusIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Walks the map rather than the item list, so the emails come back in HashMap order, not list
     * order. An attendee who is selected but has a blank email adds nothing.
     */
    public List<String> getSelectedEmails() {
        List<String> emails = new ArrayList<>();
        for (Map.Entry<ReservationAttendee, Boolean> entry : selectedAttendees.entrySet()) {
            if (entry.getValue() != null && entry.getValue()) {
                ReservationAttendee attendee = entry.getKey();
                if (attendee != null && !AppUtils.isBlank(attendee.getEmail())) {
                    emails.add(attendee.getEmail());
                }
            }
        }
        return emails;
    }

    /**
     * Same walk as getSelectedEmails but collects phones. A selected attendee with a blank phone
     * is skipped, and the result is also in HashMap order.
     */
    public List<String> getSelectedPhones() {
        List<String> phones = new ArrayList<>();
        for (Map.Entry<ReservationAttendee, Boolean> entry : selectedAttendees.entrySet()) {
            if (entry.getValue() != null && entry.getValue()) {
                ReservationAttendee attendee = entry.getKey();
                if (attendee != null && !AppUtils.isBlank(attendee.getPhone())) {
                    phones.add(attendee.getPhone());
                }
            }
        }
        return phones;
    }

    public void setBranding(Branding branding) {
        this.branding = branding;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        AttendeeViewHolder attendeeViewHolder = (AttendeeViewHolder) holder;
        final ReservationAttendee attendee = getItems().get(position);
        attendeeViewHolder.binding.setAttendee(attendee);

        CircularImageView imageView = attendeeViewHolder.binding.avatar;
        // The avatar request is started on every bind, so the loader is asked for each attendee
        // again whenever a row is recycled.
        imageLoader.loadAttendee(attendee).into(imageView);

        // The name, email, phone and status texts appear only when a car registration is present,
        // and they are branded only in that case. Otherwise all four are hidden.
        if (AppUtils.isBlank(attendee.getCarRegistration())) {
            attendeeViewHolder.binding.nameText.setVisibility(View.GONE);
            attendeeViewHolder.binding.emailText.setVisibility(View.GONE);
            attendeeViewHolder.binding.phoneText.setVisibility(View.GONE);
            attendeeViewHolder.binding.statusText.setVisibility(View.GONE);
        } else {
            ViewBranding.brandTextView(attendeeViewHolder.binding.nameText, branding);
            ViewBranding.brandTextView(attendeeViewHolder.binding.emailText, branding);
            ViewBranding.brandTextView(attendeeViewHolder.binding.phoneText, branding);
            ViewBranding.brandTextView(attendeeViewHolder.binding.statusText, branding);
            attendeeViewHolder.binding.nameText.setVisibility(View.VISIBLE);
            attendeeViewHolder.binding.emailText.setVisibility(View.VISIBLE);
            attendeeViewHolder.binding.phoneText.setVisibility(View.VISIBLE);
            attendeeViewHolder.binding.statusText.setVisibility(View.VISIBLE);
        }

        // companyText prefers the email and falls back to the phone. For example, a blank email
        // and a non-blank phone shows the phone. With both blank, the text is hidden and also
        // cleared, so a recycled row does not keep an earlier attendee's value.
        if (!AppUtils.isBlank(attendee.getEmail())) {
            attendeeViewHolder.binding.companyText.setVisibility(View.VISIBLE);
            attendeeViewHolder.binding.companyText.setText(attendee.getEmail());
        } else if (!AppUtils.isBlank(attendee.getPhone())) {
            attendeeViewHolder.binding.companyText.setVisibility(View.VISIBLE);
            attendeeViewHolder.binding.companyText.setText(attendee.getPhone());
        } else {
            attendeeViewHolder.binding.companyText.setVisibility(View.GONE);
            attendeeViewHolder.binding.companyText.setText("");
        }

        ViewBranding.brandTextView(attendeeViewHolder.binding.companyText, branding);
        // roleText follows the full name: a blank name hides it, anything else shows it.
        attendeeViewHolder.binding.roleText.setVisibility(AppUtils.isBlank(attendee.getFullName()) ? View.GONE : View.VISIBLE);
        ViewBranding.brandTextView(attendeeViewHolder.binding.roleText, branding);

        // Every bind shows the icon according to the map. The stored selection is kept in the
        // map.
        if (selectable) {
            ViewBranding.brandImage(attendeeViewHolder.binding.statusIcon, branding);
            setDetailsVisible(attendeeViewHolder.binding, Boolean.TRUE.equals(selectedAttendees.get(attendee)));
            // The listener is replaced on every bind so that it refers to this holder and this
            // bind's position.
            attendeeViewHolder.binding.rootLayout.setOnClickListener(v -> toggleDetails(attendeeViewHolder, position, v));
        } else {
            // Clearing the listener and hiding the icon stops a row that was recycled from a
            // selectable bind from still toggling or showing a stale icon.
            attendeeViewHolder.binding.rootLayout.setOnClickListener(null);
            attendeeViewHolder.binding.statusIcon.setVisibility(View.GONE);
        }
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        return new AttendeeViewHolder(ItemAttendeeListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void setItems(List<ReservationAttendee> attendees) {
        // The old selections are discarded, and every attendee in the new list starts as
        // unselected. A null list leaves the map empty, so both getters then return empty lists.
        selectedAttendees.clear();
        if (attendees != null) {
            for (ReservationAttendee attendee : attendees) {
                selectedAttendees.put(attendee, false);
            }
        }
        super.setItems(attendees);
    }
}
