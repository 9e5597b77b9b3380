/*
 * Lists the surveys of one company and opens a chosen survey. The company key arrives in the
 * launch intent built by getInstanceBundle, is handed to the injected presenter, and is reused
 * when opening a survey. The presenter answers through showSurveys or showError, which both clear
 * the progress bar and the pull-to-refresh spinner and set the empty view. A swipe asks the
 * presenter to refresh, and a row tap starts SurveyActivity through the navigator with a slide
 * transition.
 */
package com.belretec.floor.activities.surveyList

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.branding.ViewBranding
import app.databinding.ActivitySurveyListBinding
import app.surveylist.SurveyListContract
import app.surveylist.SurveyListModule
import app.surveylist.SurveyListView
import com.belretec.floor.activities.base.ActivitySubcomponent
import com.belretec.floor.activities.base.BaseActivity
import com.belretec.floor.activities.base.BaseView
import com.belretec.floor.activities.surveys.SurveyActivity
import com.belretec.floor.adapters.SurveyListAdapter
import com.belretec.floor.dialogs.StatementDialog
import com.belretec.floor.models.Branding
import com.belretec.floor.models.SurveyListItemModel
import com.belretec.floor.services.ActivityNavigator
import com.belretec.officeapp.belretec.R
import javax.inject.Inject

class SurveyListActivity : BaseActivity(), SurveyListView {

    // the getter is renamed so it does not clash with getPresenter() of the base class
    @Inject
    @get:JvmName("getSurveyListPresenter")
    lateinit var presenter: SurveyListContract

    @Inject
    lateinit var navigationService: ActivityNavigator

    /**
     * Set only by readArgumentsData from the intent, and read when configuring the presenter and
     * opening surveys.
     */
    private lateinit var companyKey: String

    private lateinit var binding: ActivitySurveyListBinding

    private lateinit var surveyListAdapter: SurveyListAdapter

    override fun getLayoutId(): Int {
        return R.layout.activity_survey_list
    }

    /**
     * Exposes the survey list presenter to the base class under its BaseView type.
     */
    override fun getPresenter() : BaseView {
        return presenter
    }

    override fun initBindings() {
        // Inflates the layout and sets it as the content view in one step, keeping the generated
        // binding for view access.
        this.binding = DataBindingUtil.setContentView(this, getLayoutId())
    }

    override fun onActivityCreated() {
        // The presenter needs the key before it loads or refreshes surveys; it is injected after the arguments are read.
        this.presenter.setCompanyKey(this.companyKey)
        super.onActivityCreated()
        this.setupRecyclerView()
    }

    override fun readArgumentsData() {
        val companyKey: String? = intent.getStringExtra(EXTRA_COMPANY_KEY)

        if (companyKey != null) {
            this.companyKey = companyKey
        } else {
            // Without a key the activity closes itself, because listing and opening surveys both
            // need the key.
            finish()
        }
    }

    override fun setupBranding(branding: Branding?) {
        // With null branding the theme's default colours stay. Otherwise the status bar, action
        // bar, backgrounds and title take the branding colours.
        if (branding != null) {
            ViewBranding.brandStatusBar(this, branding)
            ViewBranding.brandActionBar(this.supportActionBar, branding)

            this.binding.backgroundView.setBackgroundColor(branding.colorMain)
            this.binding.emptyView.setBackgroundColor(branding.colorMain)

            ViewBranding.brandTextView(this.binding.titleView, branding)
        }
    }

    override fun setupDependencies(activityComponent: ActivitySubcomponent) {
        // Builds the survey list module around this view and fills presenter and
        // navigationService.
        activityComponent.injectSurveyList(SurveyListModule(this)).inject(this)
    }

    override fun showSurveys(surveys: List<SurveyListItemModel>) {
        this.surveyListAdapter.setItems(surveys)

        this.setProgressVisibility(View.GONE)
        this.setRefreshing(false)
        // The empty view shows only for an empty result. Zero surveys shows it, and one or more
        // hides it.
        this.setEmptyVisibility(if (surveys.isEmpty()) View.VISIBLE else View.GONE)
    }

    override fun showError(errorMessage: String?) {
        this.setProgressVisibility(View.GONE)
        this.setRefreshing(false)
        // On failure the list area shows the empty view, along with a failure dialog carrying the
        // presenter's message, which may be null.
        this.setEmptyVisibility(View.VISIBLE)

        showStatementDialog(StatementDialog.KindOfStatement.FAILURE, errorMessage)
    }

    private fun setEmptyVisibility(visibility: Int) {
        this.binding.emptyView.visibility = visibility
    }

    private fun setProgressVisibility(visibility: Int) {
        this.binding.progressBar.visibility = visibility
    }

    private fun setOnRefreshListener(onRefreshListener: SwipeRefreshLayout.OnRefreshListener?) {
        this.binding.swipeRefresh.setOnRefreshListener(onRefreshListener)
    }

    private fun setRefreshing(refreshing: Boolean) {
        this.binding.swipeRefresh.isRefreshing = refreshing
    }

    private fun setupRecyclerView() {
        // The adapter is created here, so showSurveys relies on this method having run first.
        this.surveyListAdapter = SurveyListAdapter(presenter.branding)
        this.surveyListAdapter.setOnItemClickListener { model -> this.openSurvey(model) }

        val recyclerView = this.binding.recyclerView

        recyclerView.adapter = this.surveyListAdapter
        recyclerView.layoutManager = LinearLayoutManager(this.activity)
        recyclerView.addItemDecoration(DividerItemDecoration(this.activity, DividerItemDecoration.VERTICAL))

        // The progress bar stays visible until the presenter answers through showSurveys or
        // showError.
        this.setProgressVisibility(View.VISIBLE)
        this.setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener { this.refreshSurveys() })
    }

    private fun openSurvey(model: SurveyListItemModel) {
        // The survey screen receives the same company key plus the tapped survey's id and name.
        val extras = SurveyActivity.buildBasicArguments(this.companyKey, model.id, model.name)

        navigationService.startActivityWithBundle(SurveyActivity::class.java, extras)

        // Called right after starting the activity, so the new screen slides in from the right and
        // this one slides out to the left.
        overridePendingTransition(R.anim.in_from_right, R.anim.out_from_left)
    }

    private fun refreshSurveys() {
        // Only triggers the reload. The swipe spinner is cleared when the presenter answers
        // through showSurveys or showError.
        this.presenter.refresh()
    }

    companion object {
        /**
         * Key shared by getInstanceBundle for writing and readArgumentsData for reading.
         */
        private const val EXTRA_COMPANY_KEY = "COMPANY_KEY_KEY"

        /**
         * Builds the launch extras this activity expects. Callers attach the bundle when starting
         * it.
         */
        @JvmStatic fun getInstanceBundle(companyKey: String) = Bundle().apply {
            putString(EXTRA_COMPANY_KEY, companyKey)
        }
    }
}
