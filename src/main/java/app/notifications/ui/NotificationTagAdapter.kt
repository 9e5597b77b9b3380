/*
 * A RecyclerView adapter that shows notification tags, each with a name and an avatar loaded
 * through AvatarLoader, styled by an optional Branding. setNotificationTags replaces the whole
 * list, and removeTagAt and clearTags shrink it. Each of these is followed by the matching notify
 * call. Taps on a row's icon go to the registered OnTagClickListener with the item and its bound
 * position.
 */
package app.notifications.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import branding.brandImage
import branding.brandTextView
import app.databinding.ItemSelectedTagBinding
import app.images.AvatarLoader
import com.belretec.floor.models.Branding
import com.belretec.floor.models.NotificationTagListItem

class NotificationTagAdapter(private val branding: Branding?,
                             private val avatarService: AvatarLoader) :
    RecyclerView.Adapter<NotificationTagAdapter.TagViewHolder>() {

    interface OnTagClickListener {
        fun onTagClick(notificationTagListItem: NotificationTagListItem, position: Int)
    }

    private var notificationTags: MutableList<NotificationTagListItem> = mutableListOf()
    private var clickListener: OnTagClickListener? = null

    fun setNotificationTags(notificationTags: List<NotificationTagListItem>) {
        // The list is copied into a mutable list so that removeTagAt and clearTags can edit it
        // without changing the caller's list. notifyDataSetChanged then rebinds every row, because
        // no diff is computed.
        this.notificationTags = notificationTags.toMutableList()

        notifyDataSetChanged()
    }

    fun getNotificationTags(): List<NotificationTagListItem> {
        return notificationTags
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemSelectedTagBinding.inflate(inflater, parent, false)

        return TagViewHolder(binding, branding)
    }

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        val item = notificationTags[position]

        with(holder.binding) {
            tagName.text = item.name
            avatarService.loadNotificationTag(item)
                .into(tagAvatar)

            tagIcon.setOnClickListener {
                // The position is captured at bind time. The range notification in removeTagAt
                // rebinds the shifted rows so that their listeners get current positions.
                onTagClick(item, position, it)
            }
        }
    }

    override fun getItemCount(): Int {
        return notificationTags.size
    }

    fun removeTagAt(position: Int) {
        notificationTags.removeAt(position)
        notifyItemRemoved(position)
        // For example, with five tags, removing position 1 leaves four. The rows from 1 onward are
        // rebound, so each captured click position drops by one.
        notifyItemRangeChanged(position, notificationTags.size)
    }

    fun clearTags() {
        // The size is read before clearing because notifyItemRangeRemoved needs the count of rows
        // that existed.
        val size = notificationTags.size
        notificationTags.clear()
        notifyItemRangeRemoved(0, size)
    }

    inner class TagViewHolder(
        val binding: ItemSelectedTagBinding,
        branding: Branding?
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            applyBranding(branding)
        }

        private fun applyBranding(branding: Branding?) {

            // With a null branding, the row keeps its layout defaults.
            branding?.let {
                itemView.setBackgroundColor(branding.colorMain)

                binding.tagName.brandTextView(branding)
                binding.tagIcon.brandImage(branding)
            }
        }

    }

    private fun onTagClick(
        selectedTag: NotificationTagListItem,
        position: Int,
        view: View
    ) {
        clickListener?.onTagClick(selectedTag, position)
    }

    fun setItemClickListener(itemClickListener: OnTagClickListener?) {
        clickListener = itemClickListener
    }
}
