package app.ui.presenter

import dagger.Module
import dagger.Provides

/**
 * Supplies the rooted-device screen as its view; the presenter is built around it.
 */
@Module
class RootedDeviceModule(private val view: RootedDeviceView) {

    @Provides
    fun provideView(): RootedDeviceView = view

    companion object {
        @JvmStatic
        @Provides
        fun providePresenter(view: RootedDeviceView): ViewPresenter = ViewPresenter(view)
    }
}
