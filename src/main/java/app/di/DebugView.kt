/*
 * View contract for the debug screen; the presenter calls showDebugInfo after activity creation.
 */
package app.di

import com.belretec.floor.activities.base.BaseActivityView

interface DebugView : BaseActivityView {
    fun showDebugInfo()
}
