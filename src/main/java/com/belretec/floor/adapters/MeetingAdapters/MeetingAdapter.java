/*
 * Binds a grouped reservation list into a RecyclerView that has two kinds of row: meeting rows and
 * day headers. It works from the item list kept by GroupedReservationAdapter. onCreateViewHolder
 * inflates one layout per view type. onBindViewHolder lets the base class bind first, then fills
 * meeting rows with reservation text, either a photo or fallback icons, and branding colours. A
 * tinted placeholder drawable is built once in the constructor and shared by every photo load, and
 * the presenter arrives through setPresenter into the inherited baseActivity field.
 */
package com.belretec.floor.adapters.MeetingAdapters;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.belretec.floor.App;
import com.belretec.floor.activities.conference.meetingList.MeetingListPresenterImpl;
import com.belretec.floor.models.Branding;
import com.belretec.floor.services.PhotoService;
import com.belretec.floor.utils.StringUtils;
import com.belretec.officeapp.belretec.R;

import app.branding.ViewBranding;
import app.databinding.ItemMeetingDayIndicatorBinding;
import app.databinding.MeetingListConferenceBinding;

import org.jetbrains.annotations.NotNull;

public class MeetingAdapter extends GroupedReservationAdapter {
    /**
     * Built and tinted once in the constructor, then handed to every reservation photo load, so
     * all rows show the same tinted image while a photo is loading.
     */
    private Drawable placeholderDrawable;
    private final PhotoService photoService;


    public MeetingAdapter(final PhotoService imageLoader, Branding c_netBranding) {
        // mutate() gives this adapter its own drawable state, so the colour filter set below does
        // not tint other users of the same drawable resource.
        placeholderDrawable = ContextCompat.getDrawable(App.getInstance(), R.drawable.report_placeholder).mutate();

        final int placeholderLogoColor = ContextCompat.getColor(App.getInstance(), R.color.appColorPrimary);

        // Uses the passed branding's primary colour, or appColorPrimary when branding is null;
        // SRC_IN keeps the drawable's shape and replaces its colours with the tint.
        placeholderDrawable.setColorFilter(c_netBranding != null ? c_netBranding.getColorPrimary() : placeholderLogoColor,
                PorterDuff.Mode.SRC_IN);

        photoService = imageLoader;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The base class binds first; for meeting rows the code below then fills in the row's own
        // views for the same position.
        super.onBindViewHolder(holder, position);

        int viewType = getItemViewType(position);
        ItemWrapper item = getItems().get(position);

        // view type 0: meeting row, 1: day header
        switch (viewType) {
            case 1:
                bindHeader((HeaderViewHolder) holder, item);
                break;
            case 0:
                MeetingViewHolder meetingHoler = (MeetingViewHolder) holder;
                // The reservation is also handed to the binding, and two texts are set directly:
                // titleText gets the date frame and durationText gets the formatted name.
                meetingHoler.binding.setReservation(item.getItem());
                meetingHoler.binding.titleText.setText(item.getItem().getReservationDateFrame());
                meetingHoler.binding.durationText.setText(StringUtils.formatDisplayText(item.getItem().getName()));

                ViewBranding.brandTextView(meetingHoler.binding.titleText, branding);
                ViewBranding.brandTextView(meetingHoler.binding.durationText, branding);
                ViewBranding.brandTextView(meetingHoler.binding.timeText, branding);

                // With a non-empty image only the loaded photo in thirdIcon shows: firstIcon goes
                // INVISIBLE and so still keeps its space, while secondIcon is GONE. Without an
                // image the photo view is removed and the two branded icons show instead. Both
                // branches set every icon's visibility because a recycled holder keeps whatever
                // the previous row left.
                if (item.getItem().getImage() != null && !item.getItem().getImage().isEmpty()) {
                    photoService.loadReservationPhoto(item.getItem())
                            .placeholder(placeholderDrawable)
                            .into(meetingHoler.binding.thirdIcon);
                    meetingHoler.binding.thirdIcon.setVisibility(View.VISIBLE);
                    meetingHoler.binding.firstIcon.setVisibility(View.INVISIBLE);
                    meetingHoler.binding.secondIcon.setVisibility(View.GONE);
                } else {
                    meetingHoler.binding.thirdIcon.setVisibility(View.GONE);
                    meetingHoler.binding.firstIcon.setVisibility(View.VISIBLE);
                    meetingHoler.binding.secondIcon.setVisibility(View.VISIBLE);
                    ViewBranding.brandImageView(meetingHoler.binding.secondIcon, branding, R.drawable.ic_location);
                    ViewBranding.tintImageViewFilter(meetingHoler.binding.firstIcon, branding.getColorPrimaryBackground());
                }

                ViewBranding.setViewBackgroundColor(meetingHoler.binding.getRoot(), branding.getColorMain());
                ViewBranding.brandImage(meetingHoler.binding.statusIcon, branding);
                ViewBranding.brandImage(meetingHoler.binding.fourthIcon, branding);
                ViewBranding.brandTextView(meetingHoler.binding.subtitleText, branding);
                ViewBranding.brandImageView(meetingHoler.binding.secondIcon, branding, R.drawable.ic_location);
                ViewBranding.tintImageViewFilter(meetingHoler.binding.firstIcon, branding.getColorPrimaryBackground());

                // Both helpers set visibility on either outcome for the same recycling reason, and
                // both accept a null reservation, which hides their container.
                bindEventTrackVisibility(item, meetingHoler);
                bindPoiVisibility(item, meetingHoler);
                break;
        }
    }

    /**
     * Shows the footer only when the reservation's event track is non-null and non-empty; an empty
     * track hides it just like a missing one.
     */
    private void bindEventTrackVisibility(ItemWrapper item, MeetingViewHolder meetingHoler) {
        if (item.getItem() != null
                && item.getItem().getEventTrack() != null
                && !item.getItem().getEventTrack().isEmpty()) {
            meetingHoler.binding.footerContainer.setVisibility(View.VISIBLE);
        } else {
            meetingHoler.binding.footerContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the left container only when StringUtils.isNullOrEmpty reports a POI name present.
     */
    private void bindPoiVisibility(ItemWrapper item, MeetingViewHolder meetingHoler) {
        if (item.getItem() != null && !StringUtils.isNullOrEmpty(item.getItem().getPoiName())) {
            meetingHoler.binding.leftContainer.setVisibility(View.VISIBLE);
        } else {
            meetingHoler.binding.leftContainer.setVisibility(View.GONE);
        }
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // Only viewType 0 gets a meeting row; any other value falls through to a day-header
        // holder. Both inflate with attachToRoot false, because RecyclerView attaches the item
        // view itself.
        if (viewType == 0) {
            MeetingListConferenceBinding taskViewBinding = MeetingListConferenceBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);
            return new MeetingViewHolder(taskViewBinding);
        }
        ItemMeetingDayIndicatorBinding indicatorBinding = ItemMeetingDayIndicatorBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new HeaderViewHolder(indicatorBinding);
    }


    /**
     * Stores the presenter in the inherited baseActivity field, where code in the base class that
     * reads that field will see it.
     */
    public void setPresenter(MeetingListPresenterImpl presenter) {
        baseActivity = presenter;
    }

    /**
     * Keeps the generated binding so that onBindViewHolder can reach the row's views directly.
     */
    private static class MeetingViewHolder extends RecyclerView.ViewHolder {

        private MeetingListConferenceBinding binding;

        MeetingViewHolder(MeetingListConferenceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
