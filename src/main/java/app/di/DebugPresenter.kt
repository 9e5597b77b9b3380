/*
 * Presenter contract for the debug screen, adding nothing beyond BaseView.
 */
package app.di

import com.belretec.floor.activities.base.BaseView

interface DebugPresenter : BaseView
