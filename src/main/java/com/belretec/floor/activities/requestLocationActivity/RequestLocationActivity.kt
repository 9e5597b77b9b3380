/*
 * Shows a searchable dropdown of contact point locations and an HTML floor map in a WebView so the
 * user can pick a location, then returns the choice to the calling screen. Dagger injects the
 * presenter in setupDependencies. The presenter pushes dropdown items through setLocations and map
 * content through setMap. Taps on the map come back through a JavaScript bridge into
 * handleMapResponse. onClickAdd reads the presenter's selection and details, puts them in the
 * result intent and finishes.
 */
package com.belretec.floor.activities.requestLocationActivity

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import app.branding.ViewBranding
import app.databinding.RequestLocationBinding
import com.google.gson.Gson
import com.belretec.floor.activities.base.ActivitySubcomponent
import com.belretec.floor.activities.base.BaseActivity
import com.belretec.floor.activities.base.BaseView
import com.belretec.floor.models.Branding
import com.belretec.floor.models.room.ContactPointLocation
import com.belretec.officeapp.belretec.R
import location.api.LocationRowGuidResponse
import javax.inject.Inject

class RequestLocationActivity : BaseActivity(), RequestLocationView {
    /**
     * The getter is renamed because a plain getPresenter JVM getter would clash with the
     * getPresenter() override below.
     */
    @Inject
    @get:JvmName("getRequestLocationPresenter")
    lateinit var presenter: RequestLocationPresenter
    override fun getPresenter(): BaseView = presenter
    /**
     * Lazy because presenter is injected after construction; a plain initializer would read the
     * lateinit before it is set.
     */
    private val adapter by lazy { ContactPointLocationAdapter(this, R.layout.dropdown_item, presenter.getBranding()) }
    override var officeId: Int = 0
        private set
    /**
     * If the intent has no extras, readArgumentsData finishes without assigning this, and any
     * later read throws UninitializedPropertyAccessException.
     */
    override lateinit var companyKey: String
        private set

    private lateinit var binding: RequestLocationBinding

    companion object {
        private const val OFFICE_ID_KEY = "OFFICE_ID_KEY"
        private const val COMPANY_KEY = "COMPANY_KEY"
        /**
         * Also passed to setResult as the result code, so callers must compare resultCode against
         * this constant rather than RESULT_OK.
         */
        const val ACTIVITY_REQUEST_CODE = 1414

        const val LOCATION_KEY = "LOCATION_KEY"
        const val LOCATION_DETAILS_KEY = "LOCATION_DETAILS_KEY"
        /**
         * Must match the identifier used inside the script in injectJavaScriptFunction, or the
         * page's callback cannot reach dataFromWeb.
         */
        const val JS_OBJ = "javascript_obj"
        /**
         * Relative references in the generated map HTML resolve against the app's bundled
         * assets/web folder.
         */
        const val BASE_URL = "file:///android_asset/web/"

        @JvmStatic
        fun getInstanceBundle(officeId: Int, companyKey: String) = Bundle().apply {
            putInt(OFFICE_ID_KEY, officeId)
            putString(COMPANY_KEY, companyKey)
        }
    }

    inner class JavaScriptInterface {
        @JavascriptInterface
        @SuppressLint("SetTextI18n")
        fun dataFromWeb(fromWeb: String) {
            runOnUiThread {
                val locationDetails =
                        Gson().fromJson(fromWeb, MapLocationResponse::class.java)
                presenter.handleMapResponse(locationDetails)
                // The clear button appears only after a map response has been handed on; clearMap
                // hides it again.
                binding.clearBtn.visibility = View.VISIBLE
            }
        }
    }

    // Routes the page's dataToAndroid callback to the registered JavaScript interface.
    private fun injectJavaScriptFunction() {
        // Re-run after every page load, because loadDataWithBaseURL replaces the page and drops
        // earlier assignments; the page must already define window.androidObj or this assignment
        // fails.
        binding.mapView.loadUrl("javascript: " +
                "window.androidObj.dataToAndroid = function(message) { javascript_obj.dataFromWeb(message) }")
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupMapWebView() {
        binding.mapView.setBackgroundColor(Color.TRANSPARENT)
        binding.mapView.settings.setBuiltInZoomControls(true)
        binding.mapView.settings.setDisplayZoomControls(false)
        binding.mapView.settings.javaScriptEnabled = true;
        binding.mapView.settings.domStorageEnabled = true
        // Registered before setMap loads any page, so the object exists when the page first runs.
        binding.mapView.addJavascriptInterface(JavaScriptInterface(), JS_OBJ)
        binding.mapView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                injectJavaScriptFunction()
            }
        }
        binding.mapView.webChromeClient = WebChromeClient()

    }

    override fun clearMap() {
        // The callback is null, so the script's return value is ignored.
        binding.mapView.evaluateJavascript("removeLastSelectedPlace()", null)
        binding.clearBtn.visibility = View.GONE
    }

    override fun getLayoutId() = R.layout.activity_request_location

    override fun initBindings() {
        // Inflates the same layout getLayoutId returns; setView exposes this activity to the
        // layout's binding expressions.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_request_location)
        binding.setView(this)
    }

    override fun onActivityCreated() {
        super.onActivityCreated()
        binding.searchInput.setOnItemClickListener { _, _, index, _ ->
            presenter.onLocationSelected(adapter.getItem(index))
        }
    }

    /**
     * Both values may be null, which putParcelable stores as-is.
     */
    override fun onClickAdd() {
        Bundle().apply bundle@{
            putParcelable(LOCATION_KEY, presenter.getSelectedLocation())
            putParcelable(LOCATION_DETAILS_KEY, presenter.getLocationDetails())
            val resultIntent = Intent().apply {
                putExtras(this@bundle)
            }
            setResult(ACTIVITY_REQUEST_CODE, resultIntent)
        }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Remote WebView debugging is switched on only for debuggable builds; the setting is
        // process-wide.
        if ((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true)
        }
        // binding is lateinit, so initBindings must have run before this point or the call throws.
        setupMapWebView()
    }

    override fun onDestroy() {
        binding.mapView.removeJavascriptInterface(JS_OBJ)
        super.onDestroy()
    }

    override fun readArgumentsData() {
        // apply returns the non-null bundle, so finish runs only when extras are null; a missing
        // office id reads as 0.
        intent.extras?.apply {
            officeId = getInt(OFFICE_ID_KEY)
            companyKey = getString(COMPANY_KEY) ?: ""
        } ?: finish()
    }

    override fun setLocations(contactPointLocations: List<ContactPointLocation>) {
        // The first call attaches the adapter and sets the hint; later calls only re-sort the
        // items already shown.
        if (binding.searchInput.adapter == null) {
            binding.searchInput.setAdapter(adapter)
            adapter.setSortedItems(contactPointLocations)
            binding.searchInput.hint = presenter.getWebLocalizationService().getString(R.string.view_108_text_4)
        } else {
            adapter.setSortedItems(contactPointLocations)
        }
    }

    override fun setMap(locationRowGuidResponse: LocationRowGuidResponse?) {
        // A null response leaves the current map as it is.
        if (locationRowGuidResponse == null) return
        binding.mapView.settings.setBuiltInZoomControls(true)

        binding.mapView.loadDataWithBaseURL(
                BASE_URL,
                presenter.buildMapHtml(locationRowGuidResponse.fullmap),
                "text/html",
                "UTF-8",
                null
        )
    }

    override fun setupBranding(branding: Branding) {
        binding.actionbar.setupActionbarWithBranding(this, branding)
        ViewBranding.brandActionBar(supportActionBar, branding)
        ViewBranding.setViewBackgroundColor(binding.rootLayout, branding.colorMain)
        ViewBranding.tintViewBackgroundList(binding.root, branding.colorMain)
        ViewBranding.tintViewBackgroundList(binding.inputLayout, branding.colorSelectedBackground)
        ViewBranding.tintViewBackgroundList(binding.searchInput, branding.colorSelectedBackground)
        // A single empty state set matches every state, so the end icon always uses
        // colorSelectedForeground.
        binding.inputLayout.setEndIconTintList(ColorStateList(arrayOf(intArrayOf()), arrayOf(branding.colorSelectedForeground).toIntArray()))
        ViewBranding.brandView(binding.confirmButton, branding)
        ViewBranding.tintDrawable(binding.searchInput.dropDownBackground, branding.colorMain)
        ViewBranding.brandFab(binding.clearBtn, branding)
    }

    override fun setupDependencies(activityComponent: ActivitySubcomponent?) {
        // With a null component nothing is injected and presenter stays uninitialized.
        activityComponent
            ?.injectRequestLocation(RequestLocationModule(this))?.inject(this)
    }
}
