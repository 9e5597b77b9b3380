/*
 * Sets the enabled state on a view and, recursively, on every descendant when it is a ViewGroup.
 */
package com.belretec.floor.utils

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children

fun View.enabledAllChilds(enable: Boolean) {
    this.isEnabled = enable
    (this as? ViewGroup)?.children?.forEach { child ->
        child.enabledAllChilds(enable)
    }
}
