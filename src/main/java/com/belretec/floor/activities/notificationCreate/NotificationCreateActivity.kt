/*
 * Drives the screen for composing a notification, which has a message field, a radio group
 * choosing a lifetime of 1, 8 or 24 hours, and a RecyclerView of selected recipient tags. It is
 * the passive side of NotificationCreatePresenter. Click handlers forward to the presenter, which
 * reads message, dateLife and the selected tags back and calls the init, set, remove and clear
 * methods. initBindings must run before any method that touches binding, and readArgumentsData
 * before userCredentials or companySettings are read. setupBranding must run before
 * initSelectedTagsList if the tag adapter is to receive the branding.
 */
package com.belretec.floor.activities.notificationCreate

import app.notifications.ui.NotificationTagAdapter
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.branding.ViewBranding
import com.belretec.floor.activities.base.ActivitySubcomponent
import com.belretec.floor.activities.base.BaseActivity
import com.belretec.floor.activities.base.BaseView
import com.belretec.floor.helpers.DateFormats
import com.belretec.floor.models.Branding
import com.belretec.floor.models.NotificationTagListItem
import com.belretec.floor.models.Tag
import com.belretec.floor.models.room.CompanySettings
import com.belretec.floor.models.room.UserCredentials
import com.belretec.floor.utils.VersionUtils
import com.belretec.officeapp.belretec.R
import app.databinding.NotificationCreateBinding
import app.images.AvatarLoader
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class NotificationCreateActivity : BaseActivity(), NotificationCreateView,
    RadioGroup.OnCheckedChangeListener {

    /**
     * Set only by readArgumentsData from the launching intent's extras; reading it earlier throws
     * because it is lateinit.
     */
    override lateinit var userCredentials: UserCredentials
        private set

    override lateinit var companySettings: CompanySettings
        private set

    /**
     * The JvmName renames the generated getter so it does not clash on the JVM with getPresenter
     * below, which returns the same object typed as BaseView.
     */
    @Inject
    @get:JvmName("getNotificationCreatePresenter")
    lateinit var presenter: NotificationCreatePresenter

    override fun getPresenter(): BaseView = presenter

    @Inject
    lateinit var avatarService: AvatarLoader

    private lateinit var binding: NotificationCreateBinding

    /**
     * ISO date-time at which the notification should expire; onCheckedChanged rewrites it each
     * time the lifetime selection changes.
     */
    override lateinit var dateLife: String
        private set

    /**
     * Created in initSelectedTagsList; it is the same instance that selectedTagsAdapter later
     * reads back from the RecyclerView.
     */
    private lateinit var adapter: NotificationTagAdapter

    /**
     * Kept from setupBranding and passed to the tag adapter when it is created; null means the
     * default styling.
     */
    private var branding: Branding? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_notification_create
    }

    /**
     * Builds the screen's subcomponent with a module holding this activity as the view, then fills
     * the injected presenter and avatarService fields.
     */
    override fun setupDependencies(activityComponent: ActivitySubcomponent) {
        activityComponent.injectNotificationCreate(NotificationCreateModule(this))
            .inject(this)
    }

    /**
     * Converts the adapter's current items to Tag models on every read, so the result reflects
     * removals made since the last call.
     */
    override val selectedTags: List<Tag>
        get() = NotificationTagListItem.Converter.convertToTagList(selectedTagsAdapter.getNotificationTags())

    override val selectedNotificationTagListItems: List<NotificationTagListItem>
        get() = selectedTagsAdapter.getNotificationTags()

    /**
     * Casts whatever adapter the RecyclerView holds, so it fails before initSelectedTagsList has
     * set one.
     */
    private val selectedTagsAdapter
        get() = binding.recipientsList.adapter as NotificationTagAdapter

    override fun initBindings() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notification_create)
        // Exposes this activity to the layout's binding expressions as its viewModel.
        binding.setViewModel(this)
    }

    override fun initSegmentedControl() {
        // The listener is attached before the default is checked, so when check changes the
        // selection, onCheckedChanged runs and dateLife gets its eight-hour value.
        binding.groupSegmentButtons.setOnCheckedChangeListener(this)
        binding.groupSegmentButtons.check(R.id.eightHour)
    }

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // Example: at 10:00 with oneHour checked, the calendar moves to 11:00 and dateLife becomes
        // that moment in the ISO format. twentyFourHour gives the same time on the next day. Any
        // other id adds nothing and leaves the current time.
        val dateFormat = DateFormats.getIsoDateTimeFormat()
        val calendar = Calendar.getInstance()
        calendar.time = Date()

        when (checkedId) {
            R.id.oneHour -> calendar.add(Calendar.HOUR_OF_DAY, 1)
            R.id.eightHour -> calendar.add(Calendar.HOUR_OF_DAY, 8)
            R.id.twentyFourHour -> calendar.add(Calendar.HOUR_OF_DAY, 24)
        }
        dateLife = dateFormat.format(calendar.time)
    }

    override fun initSelectedTagsList() {
        // Reads the branding field at this moment, so a setupBranding call made later does not
        // restyle this adapter.
        adapter = NotificationTagAdapter(branding, avatarService)
        binding.recipientsList.layoutManager = LinearLayoutManager(this)
        binding.recipientsList.adapter = adapter

        // Item taps go to the presenter, which decides whether to call
        // removeNotificationTagListItem back.
        adapter.setItemClickListener(object : NotificationTagAdapter.OnTagClickListener {
            override fun onTagClick(
                notificationTagListItem: NotificationTagListItem,
                position: Int
            ) {
                presenter.onSelectedTagClicked(
                    notificationTagListItem,
                    position
                )
            }
        })
    }

    override fun removeNotificationTagListItem(
        notificationTagListItem: NotificationTagListItem,
        position: Int
    ) {
        // Removal uses only the position and ignores the item, so callers must pass the position
        // the adapter reported.
        adapter.removeTagAt(position)
    }

    override fun applyEmptyEditTextStyleToYourMessage() {
        // Marks the message as missing with a 3-pixel red border and the same red for the hint.
        // The field's background must be a GradientDrawable for the cast to succeed.
        val color = ContextCompat.getColor(getActivity(), R.color.red_200)
        val background = binding.messageEdit.background as GradientDrawable
        background.setStroke(3, color)
        binding.messageEdit.setHintTextColor(color)
    }

    override fun clearSelectedTags() {
        selectedTagsAdapter.clearTags()
    }

    override val message: String
        get() = binding.messageEdit.text?.toString() ?: ""

    override fun onClickSendNotification(view: View) {
        presenter.onSendNotificationClicked()
    }

    override fun onClickChooseTags(view: View) {
        presenter.onChooseTagsClicked()
    }

    override fun setSelectedNotificationTags(notificationTags: List<NotificationTagListItem>) {
        adapter.setNotificationTags(notificationTags)
    }

    override fun hideKeyboard() {
        hideKeyboardForView(binding.messageEdit)
    }

    override fun setOnFocusChangeListener(onFocusChangeListener: View.OnFocusChangeListener) {
        binding.messageEdit.onFocusChangeListener = onFocusChangeListener
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so a later readArgumentsData sees the extras of the newest
        // launch rather than the first.
        setIntent(intent)
    }

    override fun readArgumentsData() {
        // The keys must match getInstanceBundle. With no extras both properties stay unset, and a
        // missing key makes the cast fail.
        intent.extras?.let { bundle ->
            userCredentials = bundle.getSerializable("USER_CREDENTIALS") as UserCredentials
            companySettings = bundle.getSerializable("COMPANY_SETTINGS") as CompanySettings
        }
    }

    override fun setupBranding(branding: Branding?) {
        // Stored first so that initSelectedTagsList, if it runs afterwards, hands it to the tag
        // adapter.
        this.branding = branding

        // When the flavor check passes, the send icon is swapped for a two-layer foreground and
        // background pair, and the background layer is made visible.
        if (VersionUtils.isSkanskaFlavor()) {
            val foregroundIcon =
                ContextCompat.getDrawable(
                    this.applicationContext,
                    R.drawable.ic_send_notification_skanska_foreground
                )
            val backgroundIcon =
                ContextCompat.getDrawable(
                    this.applicationContext,
                    R.drawable.ic_send_notification_skanska_background
                )
            binding.sendIconForeground.setImageDrawable(foregroundIcon)
            binding.sendIconBackground.setImageDrawable(backgroundIcon)
            binding.sendIconBackground.visibility = View.VISIBLE
        }

        // With null branding none of these colors are applied, and the views keep their layout
        // styles.
        branding?.let {
            ViewBranding.setViewBackgroundColor(binding.container, it.colorMain)
            ViewBranding.brandStatusBar(this, it)
            ViewBranding.brandActionBar(supportActionBar, it)
            ViewBranding.brandSegmentedGroup(binding.groupSegmentButtons, it)
            ViewBranding.brandOutlinedView(binding.messageSaveButton, it)
            ViewBranding.brandEditText(binding.messageEdit, it)

            ViewBranding.tintViewBackgroundFilter(binding.divider, it.colorPrimaryBackground)
            ViewBranding.tintImage(binding.sendIconForeground, it.colorPrimaryForeground)
            ViewBranding.tintImage(binding.sendIconBackground, it.colorPrimaryForeground)

            ViewBranding.tintText(binding.sendTo, it.colorPrimaryForeground)

            ViewBranding.brandTextView(binding.selectTagMessage, it)
            ViewBranding.brandTextView(binding.sendNotificationTitle, it)
            ViewBranding.brandTextView(binding.sendNotificationSubtitle, it)
            ViewBranding.brandCounterText(binding.inputLayout, it)
        }
    }

    companion object {
        const val REQUEST_CODE = 144

        /**
         * Builds the extras that readArgumentsData expects, storing both objects under the same
         * keys it reads.
         */
        @JvmStatic
        fun getInstanceBundle(
            userCredentials: UserCredentials,
            companySettings: CompanySettings
        ): Bundle {
            return Bundle().apply {
                putSerializable("USER_CREDENTIALS", userCredentials)
                putSerializable("COMPANY_SETTINGS", companySettings)
            }
        }
    }
}
