package app.ui.presenter

import com.belretec.floor.activities.base.BaseActivityView

/**
 * The rooted-device screen; it shows a fixed message and needs nothing beyond the base view.
 */
interface RootedDeviceView : BaseActivityView
