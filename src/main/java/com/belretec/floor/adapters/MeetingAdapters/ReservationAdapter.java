/*
 * Binds the grouped agenda rows built by GroupedReservationAdapter. View type 0 inflates a
 * reservation card with a photo or location icon, a join button, a vacancy count and branding; any
 * other type inflates a day header. Text search runs through a Filter whose worker-thread step
 * only trims the text. Its UI-thread step reruns searchReservations over the stored full
 * reservation list, using the address and track lists last given to updateFilters. setBranding
 * must run before rows bind, since it builds the photo placeholder and binding reads branding
 * colors.
 */
package com.belretec.floor.adapters.MeetingAdapters;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.belretec.floor.App;
import com.belretec.floor.activities.conference.agenda.AgendaConferencePresenter;
import com.belretec.floor.models.Branding;
import com.belretec.floor.models.Reservation;
import com.belretec.floor.services.PhotoService;
import com.belretec.floor.services.TranslationService;
import com.belretec.floor.utils.AppUtils;
import com.belretec.officeapp.belretec.R;

import java.util.ArrayList;

import app.branding.ViewBranding;
import app.databinding.ItemMeetingDayIndicatorBinding;
import app.databinding.ItemConferenceAgendaBinding;

import org.jetbrains.annotations.NotNull;

public class ReservationAdapter extends GroupedReservationAdapter implements Filterable {

    private final OnReservationClickListener reservationListener;
    private final TranslationService localizationService;
    private final PhotoService imageLoader;
    ArrayList<String> addresses = new ArrayList<>();
    ArrayList<String> eventTracks = new ArrayList<>();
    private Drawable placeholderDrawable;
    private OnImageClickListener imageClickListener;


    public interface OnReservationClickListener {
        void onClick(Reservation reservation, int groupIndex);
    }

    public interface OnImageClickListener {
        void onImageClick(ItemWrapper reservation, ImageView imageView);
    }

    public ReservationAdapter(OnReservationClickListener reservationListener,
                              TranslationService localizationService,
                              PhotoService imageLoader,
                              AgendaConferencePresenter baseActivity) {
        this.reservationListener = reservationListener;
        this.localizationService = localizationService;
        this.imageLoader = imageLoader;
        this.baseActivity = baseActivity;
    }

    private void onReservationClicked(ItemWrapper item, int positionInGroup, View v) {
        // The second argument is the adapter position that onBindViewHolder captured at bind time.
        reservationListener.onClick(item.getItem(), positionInGroup);
    }

    private void onImageClicked(ItemWrapper item, ItemConferenceAgendaBinding holder, View v) {
        if (imageClickListener != null) {
            imageClickListener.onImageClick(item, holder.statusIcon);
        }
    }

    private void bindJoinButton(ItemWrapper item, ItemConferenceAgendaBinding holder) {
        // Shown only when the event is not full, the user is not already a participant, and new
        // participants may join.
        if (!item.getItem().isMaxPerson() && !item.getItem().isParticipantOfEvent() && item.getItem().isNewParticipantsCanJoin()) {
            holder.actionButton.setVisibility(View.VISIBLE);
            ViewBranding.brandOutlinedView(holder.actionButton, branding);
        } else {
            holder.actionButton.setVisibility(View.GONE);
        }
    }

    void bindPoi(ItemWrapper item, ItemConferenceAgendaBinding holder) {

        if (AppUtils.isBlank(item.getItem().getPoiName())) {
            holder.detailsLayout.setVisibility(View.GONE);
        } else {
            holder.detailsLayout.setVisibility(View.VISIBLE);
        }
    }

    public void setImageClickListener(OnImageClickListener imageClickListener) {
        this.imageClickListener = imageClickListener;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                // Android runs this step on a worker thread, so it only trims the text and leaves
                // the search to publishResults, which changes the adapter list on the UI thread.
                results.values = constraint.toString().trim();

                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {

                if (results.values instanceof String) {
                    // groupIndex 0 makes publishGroups replace the whole list through setItems.
                    searchReservations(getReservations(), 0, eventTracks, addresses, (String) results.values);
                }

            }
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder rawHolder, int position) {
        // The base call installs a tap listener that reads the position at tap time. For
        // reservation rows, the listener set below replaces it; header rows keep it.
        super.onBindViewHolder(rawHolder, position);

        final int viewType = getItemViewType(position);

        final ItemWrapper item = getItems().get(position);

        if (viewType == 0) {
            ReservationViewHolder holder = (ReservationViewHolder) rawHolder;

            ItemConferenceAgendaBinding binding = holder.binding;

            binding.setReservation(item.getItem());

            binding.titleText.setText(item.getItem().getReservationDateFrame());

            if (item.getItem().getEventTrack().isEmpty()) {
                binding.footerLayout.setVisibility(View.GONE);
            } else {
                binding.footerLayout.setVisibility(View.VISIBLE);
            }




            // Both branches set all three icons because holders are recycled and would otherwise
            // keep the previous reservation's state. endIcon is INVISIBLE rather than GONE when a
            // photo shows, so it still takes up its space.
            if (item.getItem().getImage() != null && !item.getItem().getImage().isEmpty()) {

                imageLoader.loadReservationPhoto(item.getItem()).placeholder(placeholderDrawable).into(binding.typeIcon);

               binding.typeIcon.setVisibility(View.VISIBLE);
               binding.endIcon.setVisibility(View.INVISIBLE);
               binding.statusIcon.setVisibility(View.GONE);

            } else {
               binding.typeIcon.setVisibility(View.GONE);
                binding.endIcon.setVisibility(View.VISIBLE);
                binding.statusIcon.setVisibility(View.VISIBLE);
                ViewBranding.brandImageView(binding.statusIcon, branding, R.drawable.ic_location);
                ViewBranding.tintImageViewFilter(binding.endIcon, branding.getColorPrimaryBackground());
            }

            binding.dateText.setText(AppUtils.unescapeJava(item.getItem().getName()));

            bindPoi(item, binding);

            ViewBranding.setViewBackgroundColor(binding.getRoot(), branding.getColorMain());
            ViewBranding.brandTextView(binding.dateText, branding);
            ViewBranding.brandImage(binding.startIcon, branding);
            ViewBranding.brandTextView(binding.subtitleText, branding);
            ViewBranding.brandTextView(binding.timeText, branding);
            ViewBranding.brandTextView(binding.titleText, branding);
            ViewBranding.brandImage(binding.locationIcon, branding);
            ViewBranding.brandImage(binding.avatarImage, branding);
            ViewBranding.brandTextView(binding.durationText, branding);

            bindJoinButton(item, binding);

            // position is the value at bind time, not read at tap time as in the base listener.
            binding.actionButton.setOnClickListener(v -> onReservationClicked(item, position, v));

            Integer numberOfVacancies = item.getItem().getNumberOfVacancies();

            // With no count, timeText is left as it is. With a count, it becomes the localized
            // label, a space and the number; for example, 3 gives the label followed by " 3".
            if (numberOfVacancies != null) {
                String vacanciesText = localizationService.getText(R.string.view_38_text_11);
                String spotText = String.format("%s %d", vacanciesText, numberOfVacancies);

                binding.timeText.setText(spotText);
            }

            // A tap anywhere on a reservation row goes to the image listener along with the status
            // icon view; with no listener set, the tap does nothing.
            holder.itemView.setOnClickListener(v -> onImageClicked(item, binding, v));

        } else if (viewType == 1) {
            HeaderViewHolder holder = (HeaderViewHolder) rawHolder;

            bindHeader(holder, item);
        }
    }

    @Override
    public void setBranding(Branding branding) {
        super.setBranding(branding);

        Context context = App.getInstance().getApplicationContext();
        // mutate() gives this drawable its own state, so the color filter does not tint other
        // drawables loaded from the same resource.
        placeholderDrawable = ContextCompat.getDrawable(context, R.drawable.report_placeholder).mutate();
        // The app's primary color is the fallback when branding is null.
        int duffColor = ContextCompat.getColor(context, R.color.appColorPrimary);

        if (branding != null) {
            duffColor = branding.getColorPrimary();
        }

        placeholderDrawable.setColorFilter(duffColor, PorterDuff.Mode.SRC_IN);
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // Any view type other than 0 gets a header holder.
        if (viewType == 0) {
            ItemConferenceAgendaBinding binding = ItemConferenceAgendaBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ReservationViewHolder(binding);
        } else {
            ItemMeetingDayIndicatorBinding binding = ItemMeetingDayIndicatorBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new HeaderViewHolder(binding);
        }
    }

    public void updateFilters(ArrayList<String> addresses, ArrayList<String> eventTracks) {
        // Regrouping uses the new lists right away; they are then stored so later text searches
        // apply them too.
        filterReservations(getReservations(), 0, eventTracks, addresses);

        this.eventTracks = eventTracks;
        this.addresses = addresses;

        notifyDataSetChanged();
    }

    private static class ReservationViewHolder extends RecyclerView.ViewHolder {
        private ItemConferenceAgendaBinding binding;

        public ReservationViewHolder(ItemConferenceAgendaBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
