/*
 * Lists reservation attendees with an avatar, a role line and an optional tap callback that
 * receives the avatar view. The role line shows the email when no role is set, a localized word
 * for moderator or speaker, and nothing for any other role. The company line hides when the full
 * name is blank, and the selection checkbox is always hidden. Branding is applied when holders are
 * created, not when they bind, so setBranding must come before rows are first laid out; holders
 * made earlier stay unbranded.
 */
package com.belretec.floor.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.belretec.floor.models.Branding;
import com.belretec.floor.models.ReservationAttendee;
import com.belretec.floor.models.ReservationAttendeeMisRole;
import com.belretec.floor.services.TranslationService;
import com.belretec.floor.utils.AppUtils;
import com.belretec.officeapp.belretec.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.branding.ViewBranding;
import app.databinding.ItemSimpleAttendeeListBinding;
import app.images.AvatarLoader;

import org.jetbrains.annotations.NotNull;

public class SimpleAttendeeAdapter extends ItemListAdapter<ReservationAttendee> {
    private AvatarLoader imageLoader;
    /**
     * Keyed by email, so attendees sharing an email share one entry, and each setItems resets the
     * entries it touches to false.
     */
    private Map<String, Boolean> emailFlags = new HashMap<>();
    @Nullable
    private OnAttendeeClickListener listener;
    private TranslationService localizationService;
    private Branding branding;

    public interface OnAttendeeClickListener {
        void onClick(ReservationAttendee attendee, View view);
    }

    public SimpleAttendeeAdapter(AvatarLoader imageLoader, TranslationService localizationService, OnAttendeeClickListener listener) {
        super();

        this.imageLoader = imageLoader;
        this.listener = listener;
        this.localizationService = localizationService;
    }

    /**
     * The avatar view is passed instead of the tapped row.
     */
    private void onAttendeeClicked(ReservationAttendee attendee, AttendeeViewHolder holder, View v) {
        listener.onClick(attendee, holder.binding.avatarImage);
    }

    public void setBranding(Branding branding) {
        this.branding = branding;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder rawHolder, int position) {
        // super.onBindViewHolder is not called, so the base tap handling is not installed here and
        // taps reach only this adapter's listener.
        AttendeeViewHolder holder = (AttendeeViewHolder) rawHolder;

        ReservationAttendee attendee = getItems().get(position);

        holder.binding.setAttendee(attendee);

        CircularImageView image = holder.binding.avatarImage;
        imageLoader.loadAttendee(attendee).into(image);

        holder.binding.nameText.setVisibility(View.VISIBLE);

        String nameLabel;
        if (attendee.getRole() == null) {
            nameLabel = attendee.getEmail();
        } else {
            // Roles are compared with the enum constant names, so the role string must match a
            // name exactly, including case.
            if (attendee.getRole().equals(ReservationAttendeeMisRole.moderator.name())) {
                nameLabel = localizationService.getText(R.string.view_40_text_22);
            } else if (attendee.getRole().equals(ReservationAttendeeMisRole.speaker.name())) {
                nameLabel = localizationService.getText(R.string.view_40_text_21);
            } else {
                nameLabel = "";
            }
        }
        holder.binding.nameText.setText(nameLabel);

        holder.binding.companyText.setVisibility(AppUtils.isBlank(attendee.getFullName()) ? View.GONE : View.VISIBLE);


        holder.binding.selectedCheckBox.setVisibility(View.GONE);

        // The listener is fixed in the constructor, so either every row gets a tap handler or none
        // does.
        if (listener != null) {
            holder.itemView.setOnClickListener(v -> onAttendeeClicked(attendee, holder, v));
        }
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemSimpleAttendeeListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_simple_attendee_list, parent, false);
        return new AttendeeViewHolder(binding, branding);
    }

    @Override
    public void setItems(List<ReservationAttendee> items) {

        // A null list skips the flags and reaches the base setItems, whose catch logs the failure
        // after the old rows have been cleared.
        if (items != null) {
            for (ReservationAttendee item : items) {
                emailFlags.put(item.getEmail(), false);
            }
        }

        super.setItems(items);
    }

    private static class AttendeeViewHolder extends RecyclerView.ViewHolder {
        private ItemSimpleAttendeeListBinding binding;

        private AttendeeViewHolder(ItemSimpleAttendeeListBinding binding, Branding branding) {
            super(binding.getRoot());

            this.binding = binding;

            // A null branding leaves the row unstyled.
            if (branding != null) {
                ViewBranding.brandCheckBoxDefault(binding.selectedCheckBox, branding);
                ViewBranding.brandTextView(binding.companyText, branding);
                ViewBranding.brandTextView(binding.nameText, branding);
                ViewBranding.setViewBackgroundColor(binding.getRoot(), branding.getColorMain());
            }
        }
    }
}
