/*
 * A contract for applying a Branding to three view bindings: one for the header, one for the
 * footer and one for the content.
 */
package app.ui.branding

import app.databinding.CityEditBinding
import app.databinding.FormGroupBinding
import app.databinding.RadioFormBinding
import com.belretec.floor.models.Branding

interface BrandingBinder {
    fun bindHeader(binding: RadioFormBinding, branding: Branding)

    fun bindFooter(binding: FormGroupBinding, branding: Branding)

    fun bindContent(binding: CityEditBinding, branding: Branding)
}
