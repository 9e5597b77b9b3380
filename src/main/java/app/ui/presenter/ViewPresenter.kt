package app.ui.presenter

import com.belretec.floor.activities.base.BasePresenter
import javax.inject.Inject

/**
 * Adds no members; all behaviour comes from BasePresenter.
 */
class ViewPresenter @Inject constructor(
    view: RootedDeviceView
) : BasePresenter<RootedDeviceView>(view)
