/*
 * A search bar view that inflates its own layout, lets the burger icon send a back press to a
 * hosting Activity and, after init, brands its views and feeds debounced field text into a
 * Filterable's filter. The filter subscription is held in a CompositeDisposable. It is cleared on
 * detach unless the caller passed disposeWithFragment. On reattach it is rebuilt from the stored
 * filterable if nothing is subscribed.
 */
package com.belretec.floor.views

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.Filterable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.branding.ViewBranding
import com.belretec.floor.models.Branding
import com.belretec.floor.utils.textChanges
import com.belretec.officeapp.belretec.R
import app.databinding.SearchBarBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class ZoniferoSearchbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Filtering waits until the text has been still this long: typing "a" then "b" within 300
         * ms and pausing gives one filter call, for "ab".
         */
        private const val SEARCH_VIEW_TIMEOUT_MS = 300
    }

    private lateinit var binding: SearchBarBinding
    /**
     * When true, detaching keeps the subscription alive, so the owner has to call dispose itself.
     */
    private var disposeWithFragment = false
    private val disposables = CompositeDisposable()
    /**
     * Stored so onAttachedToWindow can resubscribe; it stays null until setupFilterable has run.
     */
    private var filterable: Filterable? = null

    init {
        binding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.zonifero_searchbar, this, true)

        binding.burger.setOnClickListener {
            // Only an Activity context can be sent back; with any other context the tap does
            // nothing.
            if (context is Activity) context.onBackPressed()
        }
    }

    private fun disposePrevious() {
        // Drops any earlier pipeline so a repeated setupFilterable call does not leave two
        // subscriptions filtering the same text.
        if (disposables.size() > 0) {
            disposables.clear()
        }
    }

    fun dispose() {
        // clear rather than dispose leaves the composite able to take new subscriptions, which the
        // resubscribe in onAttachedToWindow relies on.
        disposables.clear()
    }

    fun getEditText(): EditText {
        return binding.editText
    }

    fun hideIcon() {
        binding.burger.visibility = View.GONE
    }

    fun init(
        branding: Branding,
        hint: String,
        filterable: Filterable,
        disposeWithFragment: Boolean = false
    ) {
        setupBranding(branding)
        this.disposeWithFragment = disposeWithFragment

        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                // Null or empty text hides the clear button, and any text shows it.
                binding.closeBtn.visibility = if (p0?.isNotEmpty() == true) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

        })
        binding.closeBtn.setOnClickListener {
            binding.editText.text.clear()
        }
        setHint(hint)
        setupFilterable(filterable)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A size of zero means a detach cleared the pipeline, so filtering is restored here; a
        // nonzero size means it is still live, and resubscribing would duplicate it.
        if (disposables.size() == 0) {
            filterable?.let { setupFilterable(it) }
        }
    }

    override fun onDetachedFromWindow() {
        // Subscriptions tied to a fragment are left for the owner to dispose.
        if (!disposeWithFragment) {
            dispose()
        }
        super.onDetachedFromWindow()
    }

    fun setHint(hint: String) {
        binding.editText.hint = hint
    }

    fun setupFilterable(filterable: Filterable) {
        disposePrevious()
        this.filterable = filterable
        // distinctUntilChanged runs after the debounce, so quickly typing "a", "ab", "a" after "a"
        // was last filtered emits nothing new; observeOn delivers each value to the filter on the
        // main thread.
        binding.editText.textChanges()
            .debounce(SEARCH_VIEW_TIMEOUT_MS.toLong(), TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                filterable.filter.filter(it)
            }
            .addTo(disposables)
    }

    private fun setupBranding(branding: Branding) {
        ViewBranding.tintImage(binding.burger, branding.colorPrimaryForeground)
        ViewBranding.brandTextView(binding.editText, branding)
        ViewBranding.setViewBackgroundTranslucent(binding.dividerView, branding)
        ViewBranding.tintImage(binding.closeBtn, branding.colorPrimaryForeground)
        binding.editText.setHintTextColor(branding.colorPrimaryForeground)
    }

}
