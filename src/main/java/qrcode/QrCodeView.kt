package qrcode

import android.graphics.Bitmap
import com.belretec.floor.activities.base.BaseActivityView

interface QrCodeView : BaseActivityView {
    val userEmail: String
    fun showQrCode(bitmap: Bitmap)
    /**
     * Used with userEmail to pick the profile the QR code is built from.
     */
    val companyKey: String
}
