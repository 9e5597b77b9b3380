/*
 * Lists user events in a RecyclerView. Each row shows the formatted date as title, and a location
 * line that holds the email for shared events or translated status text for any other status. Its
 * button passes the row's event to the listener. Static branding is applied once when a holder is
 * created and skipped when branding is null; the left icon is rebranded on every bind.
 */
package com.belretec.floor.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.branding.ViewBranding
import app.databinding.ItemUserEventBindingBase
import com.belretec.floor.models.Branding
import com.belretec.floor.models.room.UserEvent
import com.belretec.floor.models.room.UserEventStatus
import com.belretec.floor.services.TranslationService
import com.belretec.officeapp.belretec.R

class UserEventListAdapter(
    private val branding: Branding?,
    private val webLocalizationService: TranslationService,
    private val listener: OnFetchResultClickListener
) :
    BaseItemAdapter<UserEvent>() {

    /**
     * Receives the event of the row whose agenda button was tapped.
     */
    interface OnFetchResultClickListener {
        fun onFetchResultClicked(userEvent: UserEvent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val event = items[position]
        val eventHolder = holder as UserEventViewHolder
        eventHolder.binding.apply {
            setUserEvent(event)
            bindBranding(this)
            titleText.text = event.getFormattedDate()
            // For a SHARED event this shows event.email; for any other status the status's
            // translation key is looked up through the TranslationService.
            locationText.text =
                if (event.status == UserEventStatus.SHARED) event.email else webLocalizationService.getText(
                    event.status.translation
                )
            // The listener is set again on every bind so that a recycled holder reports the event
            // it now shows, not an earlier one.
            agendaButton.setOnClickListener { listener.onFetchResultClicked(event) }
        }
    }

    /**
     * Runs on every bind and passes the nullable branding on together with the ic_test_results
     * drawable.
     */
    private fun bindBranding(binding: ItemUserEventBindingBase) {
        ViewBranding.brandImageView(
            binding.leftIcon,
            branding,
            R.drawable.ic_test_results
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserEventViewHolder {
        val binding =
            ItemUserEventBindingBase.inflate(LayoutInflater.from(parent.context), parent, false)
        return UserEventViewHolder(binding, branding)
    }

    /**
     * A nested, not inner, class, so it receives branding through its constructor.
     */
    class UserEventViewHolder(val binding: ItemUserEventBindingBase, private val branding: Branding?) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Runs once per created holder, so recycled holders keep their colors without them being
         * set again on each bind.
         */
        init {
            applyBranding()
        }

        private fun applyBranding() {
            // With null branding the layout's own colors stay in place.
            if (branding != null) {
                binding.apply {
                    itemLayout.setBackgroundColor(branding.colorMain)
                    ViewBranding.brandTextView(titleText, branding)
                    ViewBranding.brandTextView(locationText, branding)
                    ViewBranding.brandOutlinedView(agendaButton, branding)
                    ViewBranding.tintImageViewFilter(rightIcon, branding.colorPrimaryBackground)
                    ViewBranding.brandTextView(subtitleText, branding)
                    ViewBranding.brandTextView(timeText, branding)
                }
            }
        }

    }

}
