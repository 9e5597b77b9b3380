/*
 * Presenter contract for the QR code screen; it adds nothing to BaseView.
 */
package qrcode

import com.belretec.floor.activities.base.BaseView

interface QrCodeContract : BaseView
