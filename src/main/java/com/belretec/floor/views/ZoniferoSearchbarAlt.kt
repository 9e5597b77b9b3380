/*
 * A text-input search bar that, after init, colors its outlined box, pushes debounced field text
 * into a Filterable's filter, and swaps its end icon between a search glyph and a clear action
 * depending on whether the field holds text. init stores the branding so each icon swap can
 * reapply the tint, and isCloseMode records which icon is showing. The filter subscription sits in
 * a CompositeDisposable that is disposed on detach unless the caller ties it to a fragment. No
 * code path resubscribes after a detach.
 */
package com.belretec.floor.views

import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Filterable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.branding.ViewBranding
import com.belretec.floor.models.Branding
import com.belretec.floor.utils.textChanges
import com.belretec.officeapp.belretec.R
import app.databinding.TextInputBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class ZoniferoSearchbarAlt @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val SEARCH_VIEW_TIMEOUT_MS = 300L
    }

    private var binding: TextInputBinding
    private val disposables = CompositeDisposable()
    private var disposeWithFragment = false
    /**
     * True while the end icon is the clear action; it lets setEndIconState skip reconfiguring on
     * every keystroke after the first.
     */
    private var isCloseMode = false
    /**
     * Set by init; setEndIconTint returns without tinting while this is null.
     */
    private var branding: Branding? = null

    init {
        binding =
            DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.zonifero_searchbar_alt,
                this,
                true)
    }

    private fun addTextChangedListener() {
        binding.searchbarEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(newText: Editable?) {
                setEndIconState(newText?.toString())
            }

        })
    }

    private fun disposePrevious() {
        if (disposables.size() > 0) {
            disposables.clear()
        }
    }

    // Same color for every box state.
    private fun getAllStatesList(color: Int): ColorStateList {
        // A focused view matches the first row and an unfocused one the second, so every state
        // lookup yields the one color.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_active),
            intArrayOf(android.R.attr.state_focused),
            intArrayOf(-android.R.attr.state_focused),
            intArrayOf(android.R.attr.state_hovered),
            intArrayOf(android.R.attr.state_enabled),
            intArrayOf(-android.R.attr.state_enabled)
        )
        val colors = intArrayOf(
            color,
            color,
            color,
            color,
            color,
            color
        )
        return ColorStateList(states, colors)
    }

    private fun setEndIconState(newText: String?) {
        when {
            // Typing "a" into an empty field enters close mode; then typing "ab" matches neither
            // branch, because close mode is already on, so the icon is left alone. Empty or null
            // text returns to the search icon, even when it is already showing.
            newText?.isNotEmpty() == true && isCloseMode.not() -> {
                isCloseMode = true
                binding.inputLayout.setEndIconDrawable(R.drawable.ic_close_white)
                binding.inputLayout.setEndIconContentDescription(R.string.searchbar_close)
                setEndIconTint(branding)
                binding.inputLayout.setEndIconOnClickListener {
                    // Clearing fires afterTextChanged with empty text, which takes the branch
                    // below and restores the search icon.
                    binding.searchbarEditText.text?.clear()
                }
            }

            newText.isNullOrEmpty() -> {
                isCloseMode = false
                binding.inputLayout.setEndIconDrawable(R.drawable.ic_search)
                binding.inputLayout.setEndIconContentDescription(R.string.view_2_text_3)
                setEndIconTint(branding)
                // The search icon gets no click action.
                binding.inputLayout.setEndIconOnClickListener(null)
            }
        }
    }

    private fun setEndIconTint(branding: Branding?) {
        branding ?: return
        binding.inputLayout.run {
            // A single empty state set matches every state, so the icon always gets the
            // selected-background color.
            setEndIconTintList(ColorStateList(arrayOf(intArrayOf()),
                intArrayOf(branding.colorSelectedBackground)))
        }
    }

    private fun setupBranding(branding: Branding) {
        binding.inputLayout.run {
            setBoxStrokeColorStateList(getAllStatesList(branding.colorSelectedBackground))
        }
        ViewBranding.tintViewBackgroundList(binding.inputLayout, branding.colorMain)
        setEndIconTint(branding)
        binding.searchbarEditText.setTextColor(branding.colorPrimaryForeground)
        binding.searchbarEditText.setHintTextColor(branding.colorSecondaryBackground)
    }

    private fun setupFilterable(filterable: Filterable) {
        disposePrevious()
        // Same pipeline as the other search bar: debounced by 300 ms, repeats dropped, and results
        // filtered on the main thread.
        binding.searchbarEditText.textChanges()
            .debounce(SEARCH_VIEW_TIMEOUT_MS, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                filterable.filter.filter(it)
            }
            .addTo(disposables)
    }

    fun dispose() {
        // After dispose the composite stays disposed, and RxJava disposes anything added to it
        // later at once; clear then has nothing left to remove.
        disposables.dispose()
        disposables.clear()
    }

    fun init(
        branding: Branding,
        hint: String,
        filterable: Filterable,
        disposeWithFragment: Boolean = false,
    ) {
        // Stored before the watcher is added, so the first icon swap already has a branding to
        // tint with.
        this.branding = branding
        setupBranding(branding)
        this.disposeWithFragment = disposeWithFragment
        addTextChangedListener()
        setHint(hint)
        setupFilterable(filterable)
    }

    override fun onDetachedFromWindow() {
        // Subscriptions tied to a fragment are left for the owner to dispose.
        if (!disposeWithFragment) {
            dispose()
        }
        super.onDetachedFromWindow()
    }

    fun setHint(hint: String) {
        binding.searchbarEditText.hint = hint
    }
}
