/*
 * Hosts the screen where a user picks notification tags and hands the picks back to the calling
 * screen as an activity result. A caller builds the extras with getInstanceBundle.
 * readArgumentsData unpacks them into the email, the company settings and the earlier selection,
 * which the injected presenter reads through the SelectNotificationTagsView properties. The
 * presenter decides what is shown by calling the setters here. A save click goes through the
 * presenter back to passSelectedTagsToPreviousScreen, which sets the result and finishes the
 * activity.
 */
package com.belretec.floor.activities.selectNotificationTags

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.branding.ViewBranding
import app.databinding.SelectNotificationTagsBinding
import com.belretec.floor.activities.base.ActivitySubcomponent
import com.belretec.floor.activities.base.BaseActivity
import com.belretec.floor.activities.base.BaseView
import com.belretec.floor.activities.selectNotificationTags.adapters.SelectNotificationTagsAdapter
import com.belretec.floor.models.Branding
import com.belretec.floor.models.NotificationTagListItem
import com.belretec.floor.models.room.CompanySettings
import com.belretec.floor.views.ZoniferoSearchbar
import com.belretec.officeapp.belretec.R
import javax.inject.Inject

class SelectNotificationTagsActivity : BaseActivity(), SelectNotificationTagsView {

    /**
     * Derived from companySettings on every read, so it throws until readArgumentsData has
     * assigned that property.
     */
    override val companyKey: String get() = companySettings.companyKey

    override val noResultView: View get() = binding.noResultsLayout

    override val searchBar: ZoniferoSearchbar get() = binding.searchbar
    /**
     * Holds the selection the caller passed in; the presenter copies its isSelected flags onto
     * freshly fetched tags matched by id.
     */
    override lateinit var selectedTagsFromPreviousScreen: List<NotificationTagListItem>
        private set

    override lateinit var email: String
        private set
    override lateinit var companySettings: CompanySettings
        private set

    @Inject
    lateinit var presenter: SelectNotificationTagsPresenterContract

    lateinit var binding: SelectNotificationTagsBinding

    /**
     * Exposes the presenter injected in setupDependencies, typed as BaseView because the contract
     * extends it.
     */
    public override fun getPresenter(): BaseView {
        return this.presenter
    }

    override fun getLayoutId(): Int = R.layout.activity_select_notification_tags

    override fun initBindings() {
        binding = DataBindingUtil.setContentView(this, layoutId)
        // The layout's presenter variable is set to this activity itself, so handlers bound in the
        // layout are calls on this activity.
        binding.setPresenter(this)
    }

    override fun onSaveClick(v: View) {
        hideKeyboardForView(v);
        presenter.onSaveClicked()
    }

    override fun passSelectedTagsToPreviousScreen(selectedTags: List<NotificationTagListItem>) {
        val intent = Intent()
        val extras = Bundle()
        // The list is copied into an ArrayList because putSerializable needs a Serializable value;
        // the caller must read it under this literal key, which is not SELECTED_TAGS_KEY.
        extras.putSerializable("SELECT_NOTIFICATION_TAGS_KEY", ArrayList(selectedTags))
        intent.putExtras(extras)

        this.activity.setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun readArgumentsData() {
        val restoredArguments = this.intent.extras

        // Without extras none of the three lateinit properties is assigned, and reading any of
        // them, or companyKey, then throws.
        if (restoredArguments != null) {
            this.email = restoredArguments.getString(EMAIL_KEY, "")
            // These are unchecked casts, so the values must have been stored by getInstanceBundle
            // under the same keys and with the same types.
            this.companySettings = restoredArguments.getSerializable(COMPANY_SETTINGS_KEY) as CompanySettings
            this.selectedTagsFromPreviousScreen = restoredArguments.getSerializable(SELECTED_TAGS_KEY) as List<NotificationTagListItem>
        }
    }

    override fun setLoadingVisibility(visibility: Boolean) {
        binding.bar.visibility = if (visibility) View.VISIBLE else View.GONE
    }

    override fun setNoResultsLayoutVisibility(visibility: Boolean) {
        binding.noResultsLayout.visibility = if (visibility) View.VISIBLE else View.GONE
    }

    override fun setRecyclerViewAdapter(adapter: SelectNotificationTagsAdapter) {
        // The divider below takes the manager's orientation, which this constructor makes
        // vertical.
        val layoutManager = LinearLayoutManager(this.activity)

        this.binding.recyclerView.layoutManager = layoutManager
        this.binding.recyclerView.adapter = adapter

        val dividerItemDecoration = DividerItemDecoration(this.activity, layoutManager.orientation)
        this.addRecyclerViewItemDecoration(dividerItemDecoration)
    }

    override fun addRecyclerViewItemDecoration(itemDecoration: RecyclerView.ItemDecoration) {
        this.binding.recyclerView.addItemDecoration(itemDecoration)
    }

    override fun setupBranding(branding: Branding?) {
        // Without branding the default layout colours are left in place.
        if (branding == null)
            return

        this.binding.rootLayout.setBackgroundColor(branding.colorMain)

        ViewBranding.brandStatusBar(this, branding)

        ViewBranding.brandActionBar(this.supportActionBar, branding)
        ViewBranding.brandProgressBar(this.binding.bar, branding)
        ViewBranding.brandTextView(this.binding.emptyText, branding)
        ViewBranding.brandView(this.binding.button, branding)

        ViewBranding.setViewBackgroundColor(this.binding.noResultsLayout, branding.colorMain)
        ViewBranding.tintText(this.binding.emptyText, branding.colorPrimaryForeground)
    }

    override fun setupDependencies(activityComponent: ActivitySubcomponent) {
        // The module gives this activity to Dagger as the view, so the presenter it builds talks
        // back to this instance.
        val module = SelectNotificationTagsModule(this)
        activityComponent
                .injectSelectNotificationTags(module)
                .inject(this)
    }

    companion object {
        const val EMAIL_KEY = "EMAIL_KEY"
        const val COMPANY_SETTINGS_KEY = "company_settings_key"
        const val SELECTED_TAGS_KEY = "SELECTED_TAGS_KEY"

        @JvmStatic
        fun getInstanceBundle(companySettings: CompanySettings, email: String, selectedTags: ArrayList<NotificationTagListItem>): Bundle {
            val bundle = Bundle()

            bundle.putSerializable(COMPANY_SETTINGS_KEY, companySettings)
            bundle.putString(EMAIL_KEY, email)
            bundle.putSerializable(SELECTED_TAGS_KEY, selectedTags)

            return bundle
        }
    }
}
