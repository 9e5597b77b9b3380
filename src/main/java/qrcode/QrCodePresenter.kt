/*
 * Shows a user's company profile as a QR code. When the activity is created, the presenter
 * subscribes to the profile for the view's companyKey and userEmail. Each delivered profile goes
 * through the companion's handleProfile. The profile's uuid is encoded as a 600 by 600 QR code,
 * rendered to a bitmap and passed to view.showQrCode.
 */
package qrcode

import barcode.BitMatrixBitmapRenderer
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.belretec.floor.activities.base.BasePresenter
import com.belretec.floor.api.CompanyDataRepository
import com.belretec.floor.dao.ValueHolder
import com.belretec.floor.models.room.UserCompanyProfile
import keys.KeyProvider
import javax.inject.Inject
import timber.log.Timber

class QrCodePresenter @Inject constructor(view: QrCodeView) : BasePresenter<QrCodeView>(view), QrCodeContract {

    @Inject
    lateinit var api: CompanyDataRepository

    @Inject
    lateinit var repository: KeyProvider


    override fun onActivityCreated() {
        super.onActivityCreated()

        // Each time this callback runs, the QR code is built again and shown again.
        daoRepository.subscribeUserCompanyProfile(view.companyKey, view.userEmail) { handleProfile(this, it) }

    }




    private fun generateQrCode(content: String) {
        val width = 600
        val height = 600
        val multiFormatWriter = MultiFormatWriter()
        try {
            val bitMatrix = multiFormatWriter.encode(content, BarcodeFormat.QR_CODE, width, height)
            
            val bitmap = BitMatrixBitmapRenderer().toBitmap(bitMatrix)
            view.showQrCode(bitmap!!)
        } catch (e: WriterException) {
            // An encoding failure is only logged, and the view gets no showQrCode call.
            Timber.e(e)
        }
    }

    companion object {
        private fun handleProfile(presenter: QrCodePresenter, valueHolder: ValueHolder<UserCompanyProfile>) {
            val userCompanyProfile = valueHolder.value
            presenter.generateQrCode(userCompanyProfile.uuid)
        }
    }
}
