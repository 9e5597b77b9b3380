/*
 * Debug screen presenter that lets the base presenter's activity-created handling run first, then
 * asks its view to show debug info.
 */
package app.di

import com.belretec.floor.activities.base.BasePresenter
import javax.inject.Inject

class DebugPresenterImpl @Inject constructor(view: DebugView) :
    BasePresenter<DebugView>(view), DebugPresenter {
    override fun onActivityCreated() {
        super.onActivityCreated()
        view.showDebugInfo()
    }
}
