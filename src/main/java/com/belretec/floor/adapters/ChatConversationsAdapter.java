/*
 * Shows chat conversations in a RecyclerView and lets the list be narrowed by author name. Each
 * row gets branding, a click callback and an avatar chosen per entry. setData wraps each ChatItem
 * in a ChatEntry and keeps the whole set in filteredItems as the base for searching. It then
 * either shows all entries or runs the filter with the query, and both routes end in updateData,
 * which replaces the displayed items list.
 */
package com.belretec.floor.adapters;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.branding.ViewBranding;
import app.databinding.ChatItemBinding;
import app.images.AvatarLoader;

import com.estimote.sdk.R;
import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;
import com.belretec.floor.models.Branding;
import com.belretec.floor.models.room.ChatItem;
import com.belretec.floor.models.room.CompanyUser;
import com.belretec.floor.utils.AppUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.jetbrains.annotations.NotNull;

public class ChatConversationsAdapter extends RecyclerView.Adapter<ChatConversationsAdapter.ChatViewHolder> implements Filterable {

  private List<ChatEntry> items = new ArrayList<>();
  /**
   * Holds every entry from the last setData call and is the source each filter pass searches,
   * while items holds what is shown.
   */
  private List<ChatEntry> filteredItems = new ArrayList<>();
  private ItemClickListener itemClickListener;
  private Branding branding;
  private Context context;
  private AvatarLoader avatarLoader;

  public ChatConversationsAdapter(Branding branding, AvatarLoader avatarLoader, Context context) {
    this.branding = branding;
    this.avatarLoader = avatarLoader;
    this.context = context;
  }

  @Override
  public void onBindViewHolder(@NonNull ChatViewHolder holder, int position) {
    ChatEntry entry = items.get(position);
    ChatItem item = entry.item;
    CompanyUser companyUser = entry.user;

    holder.binding.setItem(item);
    holder.binding.executePendingBindings();
    // The listener is read at click time, so one set after binding still receives clicks.
    holder.itemView.setOnClickListener(view -> onItemClicked(item, view));

    ViewBranding.brandImage(holder.binding.appLogoImage, branding);
    ViewBranding.brandTextView(holder.binding.authorText, branding);
    ViewBranding.brandTextView(holder.binding.messageText, branding);
    ViewBranding.brandTextView(holder.binding.dateText, branding);

    // Hidden on every bind so a recycled row doesn't keep an earlier row's presence indicator;
    // only the COMPANY_USER branch shows it again.
    holder.binding.presenceContainer.setVisibility(View.GONE);

    bindAvatar(holder, entry, item, companyUser);
  }

  private void onItemClicked(ChatItem item, View view) {
    if (itemClickListener != null) {
      itemClickListener.onChatItemClicked(item);
    }
  }

  /**
   * Picks which of the two image views is visible and what the avatar shows, from the image type
   * resolved for the entry.
   */
  private void bindAvatar(@NonNull ChatViewHolder holder, ChatEntry entry, ChatItem item,
                          CompanyUser companyUser) {
    ImageType imageType = new ImageTypeResolver(entry).resolveImageType();
    switch (imageType) {
      case COMPANY_USER:
        holder.binding.appLogoImage.setVisibility(View.GONE);
        holder.binding.avatarImage.setVisibility(View.VISIBLE);
        avatarLoader.loadCompanyUser(companyUser).into(holder.binding.avatarImage);
        // A presence type of -1 hides the indicator; any other value shows it, tinted with the
        // color resource the user gives for its status.
        int visibility = companyUser.getPresenceType() != -1 ? View.VISIBLE : View.GONE;
        holder.binding.presenceContainer.setVisibility(visibility);
        int color = ContextCompat.getColor(context, companyUser.getColorForStatus());
        holder.binding.presenceIndicator.getDrawable().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        break;
      case AUTHOR_PLACEHOLDER:
        holder.binding.appLogoImage.setVisibility(View.GONE);
        holder.binding.avatarImage.setVisibility(View.VISIBLE);
        avatarLoader.loadNameAvatar(item.getAuthor()).into(holder.binding.avatarImage);
        break;
      case EMAIL_PLACEHOLDER:
        holder.binding.appLogoImage.setVisibility(View.GONE);
        holder.binding.avatarImage.setVisibility(View.VISIBLE);
        avatarLoader.loadEmailAvatar(item.getEmail()).into(holder.binding.avatarImage);
        break;
      // Only the logo is shown; the avatar view is hidden without anything being loaded into it.
      case APP_LOGO:
        holder.binding.appLogoImage.setVisibility(View.VISIBLE);
        holder.binding.avatarImage.setVisibility(View.GONE);
    }

  }

  @NotNull
  @Override
  public ChatViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    ChatItemBinding binding = DataBindingUtil.inflate(inflater,
        com.belretec.officeapp.belretec.R.layout.item_chat_list, parent, false);
    return new ChatViewHolder(binding);
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  public void setItemClickListener(ItemClickListener itemClickListener) {
    this.itemClickListener = itemClickListener;
  }

  @Override
  public Filter getFilter() {
    return new Filter() {
      @Override
      protected FilterResults performFiltering(CharSequence charSequence) {
        FilterResults filterResults = new FilterResults();
        // A query that is empty after trimming, such as three spaces, returns the full set
        // unchanged.
        if (charSequence.toString().trim().length() < 1) {
          filterResults.values = filteredItems;
        } else {
          Collection<ChatEntry> copy = Collections2.filter(
              filteredItems, new Predicate<ChatEntry>() {
                // Lower-cases and strips accents on both sides, so the query cafe matches an
                // author containing Café.
                private String normalize(String s) {
                  return StringUtils.stripAccents(s.toLowerCase());
                }

                @Override
                public boolean apply(@Nullable ChatEntry input) {
                  String queryString = normalize(charSequence.toString());
                  // Entries without an author never match a non-empty query.
                  if (input == null || input.item.getAuthor() == null) {
                    return false;
                  }
                  String normalizedAuthor = normalize(input.item.getAuthor());
                  // Matches a substring anywhere in the author, so the query lin matches the
                  // author Online Support.
                  return normalizedAuthor.contains(queryString);
                }
              });

          filterResults.values = copy;
        }
        return filterResults;
      }

      @Override
      protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
        // Copying turns the live view from Collections2.filter into a list of its own.
        List<ChatEntry> resultData = new ArrayList<>((Collection<ChatEntry>) filterResults.values);
        if (filterResults.values != null) {
          ChatConversationsAdapter.this.updateData(resultData);
        }
      }
    };
  }

  /**
   * query must not be null, since it is trimmed before the blank check.
   */
  public void setData(List<ChatItem> items, String query) {
    List<ChatEntry> entries = new ArrayList<>();
    for (ChatItem item : items) {
      ChatEntry entry = new ChatEntry();
      entry.item = item;
      entries.add(entry);
    }
    // Stored before filtering, because the filter reads this field as its source.
    filteredItems = new ArrayList<>(entries);
    if (AppUtils.isBlank((query.trim()))) {
      updateData(new ArrayList<>(entries));
    } else {
      // Filter runs asynchronously, so items is replaced later, when publishResults runs, not
      // before this method returns.
      getFilter().filter(query);
    }
  }

  private void updateData(List<ChatEntry> data) {
    // Entries with a blank email get the app_name string as their author, which changes what
    // author filtering and avatar resolution later see.
    for (ChatEntry entry : data) {
      String chatItemEmail = entry.item.getEmail();
      if (AppUtils.isBlank(chatItemEmail)) {
        entry.item.setAuthor(context.getString(R.string.app_name));
      }
    }

    // The size is taken before clearing so the removal notice covers every old row.
    int size = items.size();

    items.clear();
    // The whole list is replaced: 5 old rows and 3 new ones give a removal of 5 rows from position
    // 0, then an insertion of 3 rows at position 0.
    notifyItemRangeRemoved(0, size);

    items.addAll(data);
    notifyItemRangeInserted(0, items.size());
  }

  private static class ChatEntry {
    private ChatItem item;
    private CompanyUser user;
  }

  public enum ImageType {
    COMPANY_USER,
    AUTHOR_PLACEHOLDER,
    EMAIL_PLACEHOLDER,
    APP_LOGO
  }

  public static class ImageTypeResolver {
    private ChatItem item;
    private CompanyUser user;

    ImageTypeResolver(ChatEntry entry) {
      this.item = entry.item;
      this.user = entry.user;
    }

    /**
     * The first match wins: a user gives COMPANY_USER; failing that, a non-blank trimmed author
     * gives AUTHOR_PLACEHOLDER; failing that, a non-blank email gives EMAIL_PLACEHOLDER; otherwise
     * APP_LOGO. Example: no user, an author of two spaces and a non-blank email trims the author
     * to empty and yields EMAIL_PLACEHOLDER.
     */
    private ImageType resolveImageType() {
      String chatItemEmail = item.getEmail();
      // A null author is treated as an empty one.
      String chatItemAuthor = StringUtils.trimToEmpty(item.getAuthor());

      if (user != null) {
        return ImageType.COMPANY_USER;
      }

      if (!AppUtils.isBlank(chatItemAuthor)) {
        return ImageType.AUTHOR_PLACEHOLDER;
      }

      if (!AppUtils.isBlank(chatItemEmail) && AppUtils.isBlank(chatItemAuthor)) {
        return ImageType.EMAIL_PLACEHOLDER;
      }

      return ImageType.APP_LOGO;
    }
  }

  public static class ChatViewHolder extends RecyclerView.ViewHolder {
    private ChatItemBinding binding;

    public ChatViewHolder(ChatItemBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

  }

  public interface ItemClickListener {
    void onChatItemClicked(ChatItem chatItem);
  }
}
