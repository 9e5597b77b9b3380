/*
 * Builds the thread of a report request: an optional description row followed by the request's
 * messages, each drawn in one of several row layouts. setReportRequest must run before any row
 * binds, since binding reads the request's status and assigned users; it stores the request, adds
 * the description row when the list is still empty and appends messages whose ids are new. Binding
 * picks a layout by what the item holds, in this order: text, an assigned user, an event message,
 * an incoming message, then any other message, and toggles the containers so only that layout
 * shows. Rows with an assigned user open the dialog given to setDialog when the status allows
 * assignment.
 */
package com.belretec.floor.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.branding.ViewBranding;
import app.databinding.RequestMessageListItemBinding;
import dialogs.AssignUserDialog;
import app.images.AvatarLoader;

import com.belretec.floor.models.Branding;
import com.belretec.floor.models.RaportAssignUser;
import com.belretec.floor.models.ReportRequest;
import com.belretec.floor.models.RequestMessage;
import com.belretec.floor.models.room.UserCompanyProfile;
import com.belretec.floor.services.TranslationService;
import com.belretec.floor.utils.AppUtils;
import com.belretec.officeapp.belretec.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class ReportRequestMessageAdapter extends RecyclerView.Adapter<ReportRequestMessageAdapter.MessageViewHolder> {

    private AvatarLoader imageLoader;
    private ArrayList<MessageItem> items;
    private float padding;
    private Branding branding;
    /**
     * Colours are resolved from resources once; grey100Color tints incoming bubbles.
     */
    private int grey400Color;
    private int grey100Color;
    /**
     * Pixel sizes from dimension resources; the 48dp margin pushes incoming bubbles away from the
     * end and outgoing ones away from the start.
     */
    private int margin48dp;
    private int margin16dp;
    private ReportRequest reportRequest;
    private TranslationService stringProvider;
    /**
     * Copied from the request on each setReportRequest call; together with the status it decides
     * whether the assign icon shows.
     */
    private boolean assignedTopic;
    private UserCompanyProfile currentUser;
    /**
     * Shared static formats: isoFormat parses message dates as UTC and displayFormat prints them
     * in the default zone, e.g. 12:00 parsed as UTC shows as 14:00 in a UTC+2 zone.
     */
    private static SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
    private static SimpleDateFormat displayFormat = new SimpleDateFormat("yyyy-MM-dd, HH:mm", Locale.getDefault());
    /**
     * Set in the constructor; binding and showAssignDialog each compute a local of the same name
     * from the request status instead.
     */
    private boolean userCanAssign;
    /**
     * Ids of messages already added, so repeated setReportRequest calls append only new messages.
     */
    private ArrayList<Integer>messageIds = new ArrayList<>();
    private AssignUserDialog dialog;

    public ReportRequestMessageAdapter(UserCompanyProfile currentUser,
                                       AvatarLoader imageLoader,
                                       TranslationService stringProvider,
                                       Context context,
                                       Branding branding,
                                       boolean userCanAssign) {
        this.imageLoader = imageLoader;
        this.stringProvider = stringProvider;
        items = new ArrayList<>();
        this.branding = branding;
        grey100Color = context.getResources().getColor(R.color.grey_100);
        grey400Color = context.getResources().getColor(R.color.grey_400);
        this.currentUser = currentUser;
        this.userCanAssign = userCanAssign;

        padding = context.getResources().getDimension(R.dimen.report_request_message_padding);
        margin16dp = (int) context.getResources().getDimension(R.dimen.margin_padding_16dp);
        margin48dp = (int) context.getResources().getDimension(R.dimen.margin_padding_48dp);
        isoFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        displayFormat.setTimeZone(TimeZone.getDefault());

    }

    class MessageViewHolder extends RecyclerView.ViewHolder {
        private RequestMessageListItemBinding binding;

        public MessageViewHolder(RequestMessageListItemBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public MessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RequestMessageListItemBinding binding = RequestMessageListItemBinding.inflate(inflater, parent, false);
        return new MessageViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MessageViewHolder holder, int position) {

        RequestMessage message = items.get(position).message;

        if (null != message) {
            // The author is compared with the current user's "name surname"; a mismatch sets the
            // type to "incoming" on the model itself, so it stays on later binds. A null or
            // matching author leaves the type as it was.
            if (null != message.getAuthor() && !message.getAuthor().equals(currentUser.getName() + " " + currentUser.getSurname())) {
                message.setType("incoming");
            }

            // A blank date hides the date view. A non-blank date that does not match isoFormat
            // is logged and shown as it came.
            if (AppUtils.isBlank(message.getDate())) {
                holder.binding.textViewFourth.setVisibility(View.GONE);
            } else {
                holder.binding.textViewFourth.setVisibility(View.VISIBLE);
                Date date;
                try {
                    date = isoFormat.parse(message.getDate());
                    holder.binding.textViewFourth.setText(displayFormat.format(date));
                } catch (ParseException e) {
                    timber.log.Timber.e(e);
                    holder.binding.textViewFourth.setText(message.getDate());
                }
            }
        }

        MessageItem item = items.get(position);
        // Only rows holding an assigned user get a click listener, which opens the assign dialog.
        if (null != item.assignedUser) {
            holder.binding.getRoot().setOnClickListener(view -> showAssignDialog(view));
        }

        holder.binding.textViewEighth.setText(stringProvider.getString(R.string.view_36_text_12));
        holder.binding.textViewSecond.setText(stringProvider.getString(R.string.view_36_text_3));

        if (null != item.text) {
            holder.binding.linearLayoutSecond.setVisibility(View.VISIBLE);
            holder.binding.linearLayoutFourth.setVisibility(View.GONE);
            holder.binding.linearLayoutThird.setVisibility(View.GONE);
            holder.binding.frameLayout.setVisibility(View.GONE);
            holder.binding.textViewThird.setText(item.text);
        } else if (null != item.assignedUser) {
            // Assignment is blocked when the status is 4 or 5; the left icon shows only if the
            // current user is also assigned to the topic.
            boolean userCanAssign = (!(reportRequest.getStatus() == 5) && !(reportRequest.getStatus() == 4));
            holder.binding.leftIcon.setVisibility(assignedTopic && userCanAssign ? View.VISIBLE : View.GONE);
            holder.binding.linearLayoutFourth.setVisibility(View.VISIBLE);
            holder.binding.linearLayoutSecond.setVisibility(View.GONE);
            holder.binding.linearLayoutThird.setVisibility(View.GONE);
            holder.binding.frameLayout.setVisibility(View.GONE);
            // Blank parts become empty strings, so a user with a blank surname shows the name
            // followed by a space.
            String name = AppUtils.isBlank(item.assignedUser.getName()) ? "" : item.assignedUser.getName();
            String surname = AppUtils.isBlank(item.assignedUser.getSurname()) ? "" : item.assignedUser.getSurname();
            holder.binding.textViewTenth.setText(name + " " + surname);
            String position_1 = item.assignedUser.getPosition();
            holder.binding.textViewPosition.setText(position_1);
            holder.binding.textViewPosition.setVisibility(AppUtils.isBlank(position_1) ? View.GONE : View.VISIBLE);
            // A blank photo falls back to the bundled avatar instead of a network load.
            if (AppUtils.isBlank(item.assignedUser.getPhoto())) {
                holder.binding.rightIcon.setImageResource(R.drawable.ic_avatar);
            } else {
                imageLoader.loadAssignUser(item.assignedUser)
                        .into(holder.binding.rightIcon);
            }
            ViewBranding.brandImage(holder.binding.leftIcon, branding);
        } else if (item.message != null && item.message.isEvent()) {
            holder.binding.textViewFifth.setText(item.message.getMessage());
            try {
                // A blank date clears the text; an unparseable one is logged and the text is left
                // unchanged.
                holder.binding.textViewSixth.setText(AppUtils.isBlank(item.message.getDate()) ? "" : displayFormat.format(isoFormat.parse(item.message.getDate())));
            } catch (ParseException e) {
                timber.log.Timber.e(e);
            }

            holder.binding.linearLayoutFourth.setVisibility(View.GONE);
            holder.binding.linearLayoutSecond.setVisibility(View.GONE);
            holder.binding.linearLayoutThird.setVisibility(View.VISIBLE);
            holder.binding.frameLayout.setVisibility(View.GONE);
            holder.binding.textViewFifth.setTextColor(branding.getColorUnselectedForeground());
            holder.binding.textViewSixth.setTextColor(branding.getColorUnselectedForeground());
        } else if (item.message != null && "incoming".equals(item.message.getType())) {
            holder.binding.linearLayoutThird.setVisibility(View.GONE);
            holder.binding.linearLayoutFourth.setVisibility(View.GONE);
            holder.binding.linearLayoutSecond.setVisibility(View.GONE);
            holder.binding.frameLayout.setVisibility(View.VISIBLE);

            holder.binding.textViewFirst.setText(item.message.getAuthor());
            holder.binding.textViewSeventh.setText(AppUtils.unescapeJava(item.message.getMessage()));

            holder.binding.textViewSeventh.setBackgroundResource(R.drawable.message_bubble_incoming);
            holder.binding.textViewSeventh.getBackground().setColorFilter(grey100Color, PorterDuff.Mode.SRC_IN);

            holder.binding.textViewSeventh.setTextColor(Color.BLACK);
            holder.binding.textViewFirst.setTextColor(branding.getColorPrimaryForeground());
            holder.binding.textViewFourth.setTextColor(branding.getColorPrimaryForeground());

            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) holder.binding.linearLayoutFifth.getLayoutParams();
            params.setMarginStart(0);
            params.setMarginEnd(margin48dp);
            holder.binding.linearLayoutFifth.setLayoutParams(params);
        } else if (item.message != null) {
            holder.binding.linearLayoutThird.setVisibility(View.GONE);
            holder.binding.linearLayoutFourth.setVisibility(View.GONE);
            holder.binding.linearLayoutSecond.setVisibility(View.GONE);
            holder.binding.frameLayout.setVisibility(View.VISIBLE);

            holder.binding.textViewFirst.setText(stringProvider.getString(R.string.view_36_text_19));
            holder.binding.textViewSeventh.setText(AppUtils.unescapeJava(item.message.getMessage()));

            holder.binding.textViewSeventh.setBackgroundResource(R.drawable.message_bubble_outgoing);
            holder.binding.textViewSeventh.getBackground().setColorFilter(branding.getColorPrimaryBackground(), PorterDuff.Mode.SRC_IN);
            holder.binding.textViewSeventh.setTextColor(branding.getColorPrimaryForeground());
            holder.binding.textViewFirst.setTextColor(branding.getColorPrimaryForeground());
            holder.binding.textViewFourth.setTextColor(branding.getColorPrimaryForeground());

            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) holder.binding.linearLayoutFifth.getLayoutParams();
            params.setMarginStart(margin48dp);
            params.setMarginEnd(0);
            holder.binding.linearLayoutFifth.setLayoutParams(params);
        }

        // Whatever branch ran, a request with no assigned users keeps the assigned-user container
        // hidden.
        if (reportRequest.getAssignedUsers().isEmpty()) {
            holder.binding.linearLayoutFourth.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing until setDialog has supplied a dialog, or while the status is 4 or 5.
     */
    private void showAssignDialog(View view) {
        boolean userCanAssign = !(reportRequest.getStatus() == 5) && !(reportRequest.getStatus() == 4);
        if (dialog != null && userCanAssign)
            dialog.show();
    }

    /**
     * setReportRequest builds description rows holding only text, and addMessages builds rows
     * holding only a message.
     */
    private class MessageItem {
        RequestMessage message;
        String text;
        RaportAssignUser assignedUser;

        public MessageItem(RequestMessage message, String text, RaportAssignUser assignedUser) {
            this.message = message;
            this.text = text;
            this.assignedUser = assignedUser;
        }
    }

    private void addMessages(ReportRequest reportRequest) {
        List<RequestMessage> messages = reportRequest.getMessages();
        // Reverses the list returned by getMessages in place, so that list's own order changes;
        // rows are appended in the reversed order.
        Collections.reverse(messages);

        for (int i = 0; i < messages.size(); i++) {
            RequestMessage message = messages.get(i);
            if (!messageIds.contains(message.getMessageId())) {
                messageIds.add(message.getMessageId());
                MessageItem item = new MessageItem(message, null, null);
                items.add(item);
                // MessageItem does not override equals, so indexOf matches by identity and returns
                // the new last index.
                notifyItemInserted(items.indexOf(item));
            }
        }

    }

    public void setReportRequest(ReportRequest reportRequest) {
        this.reportRequest = reportRequest;
        assignedTopic = reportRequest.isUserIsAssignTopic();
        // the request's description heads the thread as its text row
        if (items.isEmpty() && !AppUtils.isBlank(reportRequest.getDescription())) {
            items.add(new MessageItem(null, reportRequest.getDescription(), null));
            notifyItemInserted(0);
        }
        addMessages(reportRequest);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Can be called before or after rows bind; clicks read the field at tap time.
     */
    public void setDialog(AssignUserDialog dialog) {
        this.dialog = dialog;
    }
}
