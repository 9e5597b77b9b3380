package app.rotary

import androidx.compose.ui.input.rotary.RotaryScrollEvent
import androidx.compose.ui.node.f_2

interface RotaryScrollHandler : f_2 {
    fun onRotaryScroll(event: RotaryScrollEvent): Boolean
    fun onPreRotaryScroll(event: RotaryScrollEvent): Boolean
}
