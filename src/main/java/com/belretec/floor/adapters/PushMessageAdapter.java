/*
 * Shows push messages as chat bubbles in a RecyclerView, one row per message, with an optional
 * date, an alert line and an optional image. Callers feed batches through addPushMessages or
 * appendMessages, and the items and addedIds lists together hold the rows and the ids already
 * taken in. Binding formats the message timestamp with the device offset applied, loads any image
 * through PhotoService and colours the bubble from Branding by whether the type is "incoming".
 * Work flows back out through PushMessageListener: an image tap opens its URL, binding the end of
 * the list can ask for another page, and appendMessages asks the host to scroll.
 */
package com.belretec.floor.adapters;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.branding.ViewBranding;
import app.databinding.ChatMessageItemBinding;

import com.belretec.floor.models.Branding;
import com.belretec.floor.models.PushMessage;
import com.belretec.floor.models.RaportAssignUser;
import com.belretec.floor.services.PhotoService;
import com.belretec.floor.utils.DateTimeUtils;
import com.belretec.officeapp.belretec.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.apache.http.util.TextUtils;
import org.jetbrains.annotations.NotNull;

public class PushMessageAdapter extends RecyclerView.Adapter<PushMessageAdapter.PushMessageViewHolder> {

    /**
     * Both formats are static, so every adapter instance shares them and each constructor resets
     * their time zones; dateFormat prints in the device's default zone.
     */
    private static SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd, HH:mm", Locale.getDefault());

    /**
     * items holds the rows in display order; addedIds keeps every message id taken in, so
     * insertMessages can skip ids already shown.
     */
    private final ArrayList<PushMessageItem> items;
    private final ArrayList<Integer> addedIds = new ArrayList<>();

    private final Context context;
    private final PhotoService service;
    private final PushMessageListener listener;
    private final Branding branding;
    /**
     * Side inset in pixels from a dimension resource; binding puts it on the right for incoming
     * bubbles and on the left for all others.
     */
    private final float padding;

    /**
     * onLoadMore receives the timestamp of the last row, and onScrollTo the adapter position of
     * the first message passed to appendMessages.
     */
    public interface PushMessageListener {
        void onOpenUrl(String url);

        void onLoadMore(long dateTimestamp);

        void onScrollTo(int position);
    }

    public PushMessageAdapter(Context context,
                              Branding branding,
                              PhotoService service,
                              PushMessageListener listener) {
        this.items = new ArrayList<>();
        this.branding = branding;
        this.listener = listener;
        this.service = service;
        this.context = context;
        padding = context.getResources().getDimension(R.dimen.report_request_message_padding);
        // These calls change the shared static formats, so they take effect for every instance,
        // not just this one.
        isoFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        dateFormat.setTimeZone(TimeZone.getDefault());

    }

    @NotNull
    @Override
    public PushMessageAdapter.PushMessageViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ChatMessageItemBinding binding = ChatMessageItemBinding.inflate(layoutInflater, parent, false);
        return new PushMessageViewHolder(binding);
    }

    private void onImageClick(PushMessage message, View view) {
        listener.onOpenUrl(message.getUrl());
    }

    @Override
    public void onBindViewHolder(@NotNull PushMessageAdapter.PushMessageViewHolder viewHolder, int position) {
        // A null message skips the date and image set-up below, leaving those views as the
        // recycled holder had them.
        PushMessage message = items.get(position).message;
        ChatMessageItemBinding binding = viewHolder.binding;

        if (null != message) {
            if (null == message.getDateTimestamp()) {
                binding.messageText.setVisibility(View.GONE);
            } else {
                binding.messageText.setVisibility(View.VISIBLE);
                // The offset is added to the timestamp and the sum is read as milliseconds, e.g. a
                // timestamp of 1000000 with an offset of 3600000 shows one hour later.
                Date decodedDate = new Date(message.getDateTimestamp() + DateTimeUtils.getTimeOffset());
                binding.messageText.setText(dateFormat.format(decodedDate));
            }
            if (TextUtils.isBlank(message.getImage())) {
                binding.avatarImage.setVisibility(View.GONE);
            } else {
                // The image box is a third of the screen height, e.g. 800 pixels on a 2400-pixel
                // display; it is set before loading so fitCenter scales into that box.
                int value = context.getResources().getDisplayMetrics().heightPixels / 3;
                binding.avatarImage.getLayoutParams().height = value;
                binding.avatarImage.requestLayout();

                String imageUrl = service.buildUrl(message.getImage());
                service.loadImage(imageUrl)
                        .fitCenter()
                        .into(binding.avatarImage);

                binding.avatarImage.setVisibility(View.VISIBLE);
                binding.avatarImage.setOnClickListener(v -> onImageClick(message, v));
            }

        }
        PushMessageItem item = items.get(position);
        // A null message or any type other than "incoming" gets the primary colours and the left
        // inset.
        if (item.message != null && "incoming".equals(item.message.getType())) {
            binding.bubbleContainer.setPadding(0, 0, (int) padding, 0);
            // SRC_IN recolours only the opaque pixels of the bubble drawable, so its shape stays
            // while its colour becomes the brand colour.
            binding.messageBubble.getBackground().setColorFilter(branding.getColorSecondaryBackground(), PorterDuff.Mode.SRC_IN);
            ViewBranding.tintText(binding.timeText, branding.getColorSecondaryForeground());
            ViewBranding.tintText(binding.messageText, branding.getColorSecondaryForeground());
        } else {
            binding.bubbleContainer.setPadding((int) padding, 0, 0, 0);
            binding.messageBubble.getBackground().setColorFilter(branding.getColorPrimaryBackground(), PorterDuff.Mode.SRC_IN);
            ViewBranding.tintText(binding.timeText, branding.getColorPrimaryForeground());
            ViewBranding.tintText(binding.messageText, branding.getColorPrimaryForeground());
        }

        binding.bubbleContainer.setVisibility(View.VISIBLE);
        // timeText carries the alert text here, while messageText carries the formatted date.
        binding.timeText.setText(item.message.getAlert());

        // The last item of a full page of 20 asks for the next page.
        if (position == items.size() - 1 && items.size() % 20 == 0) {
            // With 40 rows, binding position 39 passes row 39's timestamp; with 41 rows nothing is
            // requested. A null timestamp asks for nothing, and binding that row again asks again.
            Long lastTimestamp = items.get(items.size() - 1).message.getDateTimestamp();
            if (lastTimestamp != null) {
                listener.onLoadMore(lastTimestamp);
            }
        }
    }

    /**
     * Ids in addedIds are skipped. With insertAtStart, each new message goes to the next index from
     * the start, so the batch keeps its order ahead of the existing items.
     */
    private void insertMessages(List<PushMessage> pushMessages, boolean insertAtStart) {
        // insertAt advances only when a message is inserted, e.g. batch A, B, C with B already
        // seen puts A at 0 and C at 1.
        int insertAt = 0;
        for (int i = 0; i < pushMessages.size(); i++) {
            PushMessage message = pushMessages.get(i);
            if (!addedIds.contains(message.getId())) {
                addedIds.add(message.getId());
                PushMessageItem item = new PushMessageItem(message, null, null);
                if (insertAtStart) {
                    items.add(insertAt++, item);
                    // PushMessageItem does not override equals, so indexOf matches by identity and
                    // finds the item just added.
                    notifyItemInserted(items.indexOf(item));
                } else {
                    items.add(item);
                    notifyItemInserted(items.indexOf(item));
                }
            }
        }
    }

    public void addPushMessages(List<PushMessage> pushMessages, boolean insertAtStart) {
        insertMessages(pushMessages, insertAtStart);
    }

    /**
     * Walks the batch from last to first, adding each at the end, so the rows appear in reverse of
     * the given order. Example: with 5 rows and batch X, Y, Z, Z goes to 5, Y to 6, X to 7, and
     * the scroll target is 7. Ids are recorded for later insertMessages calls but not checked
     * here, so this method adds every message it is given.
     */
    public void appendMessages(List<PushMessage> messages) {
        if (!messages.isEmpty()) {
            int position = 0;
            for (int i = messages.size() - 1; i >= 0; i--) {
                addedIds.add(messages.get(i).getId());
                PushMessageItem item = new PushMessageItem(messages.get(i), null, null);
                if (i == 0) {
                    position = items.size();
                }
                items.add(items.size(), item);
            }
            notifyDataSetChanged();
            listener.onScrollTo(position);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Rows here are built with text and assignedUser both null; binding reads only message.
     */
    private static class PushMessageItem {
        PushMessage message;
        String text;
        RaportAssignUser assignedUser;

        PushMessageItem(PushMessage message, String text, RaportAssignUser assignedUser) {
            this.message = message;
            this.text = text;
            this.assignedUser = assignedUser;
        }
    }

    /**
     * Keeps the inflated binding so binding reaches its views directly.
     */
    static class PushMessageViewHolder extends RecyclerView.ViewHolder {

        private final ChatMessageItemBinding binding;

        PushMessageViewHolder(ChatMessageItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
