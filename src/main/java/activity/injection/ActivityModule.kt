/*
 * Dagger module wrapping one ActivityHolder, which it provides directly, and serving SessionInfo
 * requests through BrandingPresenter.
 */
package activity.injection

import dagger.Module
import dagger.Provides

@Module
class ActivityModule(private val viewModel: ActivityHolder) {

    @Provides
    fun provideBranding(presenter: BrandingPresenter): SessionInfo {
        return presenter
    }

    @Provides
    fun provideActivity() = viewModel
}
