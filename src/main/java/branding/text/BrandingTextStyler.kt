/*
 * Applies branding to three form layouts. Each binder brands its layout's input field, the header
 * also brands its radio group, and then all three send their letter-count text views through one
 * shared helper so every layout styles them the same way. The helper only forwards each TextView
 * to ViewBranding.brandTextView with the same branding.
 */
package branding.text

import android.widget.TextView
import app.branding.ViewBranding
import app.databinding.CityEditBinding
import app.databinding.FormGroupBinding
import app.databinding.RadioFormBinding
import app.ui.branding.BrandingBinder
import com.belretec.floor.models.Branding
import javax.inject.Inject

class BrandingTextStyler @Inject constructor() : BrandingBinder {
    /**
     * The header is the only binder that brands a radio group; footer and content differ only in
     * their binding type and otherwise run the same two steps.
     */
    override fun bindHeader(binding: RadioFormBinding, branding: Branding) {
        ViewBranding.brandRadioGroup(binding.radioGroup, branding)
        ViewBranding.brandEditText(binding.input, branding)
        applyLetterStyles(
            binding.tvLetterMax,
            binding.tvLetterLabel,
            binding.tvLetterCount,
            branding
        )
    }

    override fun bindFooter(binding: FormGroupBinding, branding: Branding) {
        ViewBranding.brandEditText(binding.input, branding)
        applyLetterStyles(
            binding.tvLetterMax,
            binding.tvLetterLabel,
            binding.tvLetterCount,
            branding
        )
    }

    override fun bindContent(binding: CityEditBinding, branding: Branding) {
        ViewBranding.brandEditText(binding.input, branding)
        applyLetterStyles(binding.tvLetterMax, binding.tvLetterLabel, binding.tvLetterCount, branding)
    }

    private fun applyLetterStyles(
        letterMax: TextView,
        letterLabel: TextView,
        letterCount: TextView,
        branding: Branding
    ) {
        ViewBranding.brandTextView(letterMax, branding)
        ViewBranding.brandTextView(letterLabel, branding)
        ViewBranding.brandTextView(letterCount, branding)
    }
}
