/*
 * Dagger module that provides the QrCodeView it was built with and binds QrCodePresenter as
 * QrCodeContract.
 */
package qrcode

import dagger.Module
import dagger.Provides

@Module
class QrCodeModule(private val viewModel: QrCodeView) {

    @Provides
    fun providePresenter(presenter: QrCodePresenter): QrCodeContract {
        return presenter
    }

    @Provides
    fun provideView(): QrCodeView {
        return viewModel
    }

}
