/*
 * A LinearLayout that inflates a titled text input and fills its text, hint and title from XML
 * attributes, which are resolved through the translation service. The constructor calls
 * applyAttributes, which first calls initView to inject dependencies and inflate the binding;
 * every getter and setter afterwards works on that binding. In the layout editor, injection and
 * inflation are both skipped, so binding stays unset there.
 */
package com.belretec.floor.views

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import branding.brandEditText
import branding.brandTextView
import com.belretec.floor.App
import com.belretec.floor.models.Branding
import com.belretec.floor.services.TranslationService
import com.belretec.floor.utils.AppUtils
import com.belretec.floor.views.FontUtils.getContentText
import com.belretec.floor.views.FontUtils.getLabelText
import com.belretec.floor.views.FontUtils.getTooltipText
import com.belretec.officeapp.belretec.R
import app.databinding.InputFieldBinding
import javax.inject.Inject

class FontedTitledEditText(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * Filled by the app component in initView, which must run before applyAttributes passes it to
     * the attribute lookups.
     */
    @Inject
    lateinit var webLocalizationService: TranslationService

    val hint: String
        get() = binding.inputEdit.hint.toString()

    val text: String
        get() = binding.inputEdit.text.toString()

    val title: String
        get() = binding.titleText.text.toString()

    /**
     * Assigned only in initView, so reading it in edit mode, or earlier, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: InputFieldBinding

    init {
        applyAttributes(attrs)
    }

    fun initView() {
        if (isInEditMode) return

        App.getInstance().appComponent.inject(this)

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_fonted_titled_edit_text, this, true)
    }

    /**
     * Blank attribute values are ignored, so the layout's own defaults stay. The label attribute
     * becomes the input's hint, and the tooltip attribute becomes the title text.
     */
    fun applyAttributes(attrs: AttributeSet?) {
        initView()

        if (isInEditMode) return

        getContentText(context, attrs, webLocalizationService).let {
            if (!AppUtils.isBlank(it)) binding.inputEdit.setText(it)
        }

        getLabelText(context, attrs, webLocalizationService).let {
            if (!AppUtils.isBlank(it)) binding.inputEdit.hint = it
        }

        getTooltipText(context, attrs, webLocalizationService).let {
            if (!AppUtils.isBlank(it)) binding.titleText.text = it
        }
    }

    fun setNumericInputType() {
        binding.inputEdit.inputType = InputType.TYPE_CLASS_PHONE
    }

    fun setBranding(branding: Branding) {
        binding.titleText.brandTextView(branding)
        binding.inputEdit.brandEditText(branding)
    }

    fun setHint(hint: String) {
        binding.inputEdit.hint = hint
    }

    fun setInputType(expectedInput: Int) {
        binding.inputEdit.inputType = expectedInput
    }

    fun setMaxChars(maxChars: Int) {
        // Replaces any input filters already set with a single length limit.
        binding.inputEdit.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxChars))
    }

    fun setText(text: String) {
        binding.inputEdit.setText(text)
    }

    fun setTextChangedListener(textWatcher: TextWatcher) {
        // Adds a watcher rather than replacing one, so calling this twice leaves both watchers
        // active.
        binding.inputEdit.addTextChangedListener(textWatcher)
    }

    fun setTitle(title: String) {
        binding.titleText.text = title
    }

}
