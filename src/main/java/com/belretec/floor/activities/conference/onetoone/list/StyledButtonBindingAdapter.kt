/*
 * Data-binding adapter that styles a FontedButton as a bordered button from a MaterialItem. The
 * background gets a fill color and a 2-pixel stroke. The text color switches between an active and
 * an inactive color by enabled state.
 */
@file:JvmName("StyledButtonBindingAdapter")

package com.belretec.floor.activities.conference.onetoone.list

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.belretec.floor.views.FontedButton
import items.MaterialItem

@BindingAdapter("styleBorderedButton")
fun setBorderedButtonStyle(button: FontedButton, wrapper: MaterialItem) {
    // Requires the button's background to be a GradientDrawable; the cast throws otherwise.
    val backgroundDrawable = button.background as GradientDrawable

    // transparentColor is a color resource ID resolved here, whereas buttonBackground is passed on
    // directly as a color int.
    backgroundDrawable.setColor(ContextCompat.getColor(button.context, wrapper.transparentColor))
    // stroke width in pixels
    backgroundDrawable.setStroke(2, wrapper.buttonBackground)
    applyTextColors(button, wrapper.inactiveForeground, wrapper.buttonForeground)
}

private fun applyTextColors(button: View, colorInactive: Int, colorPrimaryForeground: Int) {
    // Views that aren't TextViews keep their text colors unchanged.
    if (button is TextView) {
        val states = arrayOf(
            intArrayOf(android.R.attr.state_enabled), // enabled
            intArrayOf(-android.R.attr.state_enabled) // disabled
        )

        // Colors pair with states by index: enabled gets the primary foreground and disabled gets
        // the inactive color.
        val colors = intArrayOf(
            colorPrimaryForeground,
            colorInactive
        )

        val colorsList = ColorStateList(states, colors)
        button.setTextColor(colorsList)
    }
}
