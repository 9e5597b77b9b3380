package com.belretec.floor.activities.conference.qr

import android.app.Activity
import android.graphics.SurfaceTexture
import android.graphics.drawable.BitmapDrawable
import android.hardware.Camera
import android.provider.ContactsContract
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.belretec.floor.ProgramTest
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.MultiFormatWriter
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.journeyapps.barcodescanner.BarcodeView
import com.journeyapps.barcodescanner.camera.CameraManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowDialog

/** Job: my business card's QR code, and a colleague's code scanned and saved to the contacts. */
class QrTest : ProgramTest() {

    private fun views(view: View): Sequence<View> =
        sequenceOf(view) + if (view is ViewGroup) (0 until view.childCount).asSequence().flatMap { views(view.getChildAt(it)) } else emptySequence()

    @Test
    fun myCodeShownAndAScannedCardSaved() {
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK }) // the phone's camera
        val qr = tile("QR code", company = "expo")
        val code = waitFor { views(qr.window.decorView).filterIsInstance<ImageView>().mapNotNull { (it.drawable as? BitmapDrawable)?.bitmap }.firstOrNull { it.width == 600 } }
        val pixels = IntArray(code.width * code.height).also { code.getPixels(it, 0, code.width, 0, 0, code.width, code.height) }
        val mine = MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(code.width, code.height, pixels)))).text
        assertEquals("anna@demo.test|expo-key", mine)

        choose(qr, "Scanner")
        val scanner = waitFor { views(qr.window.decorView).filterIsInstance<BarcodeView>().firstOrNull() }
        val texture = views(scanner).filterIsInstance<TextureView>().single() // the device gives the preview its surface
        texture.setSurfaceTexture(SurfaceTexture(0))
        texture.surfaceTextureListener!!.onSurfaceTextureAvailable(texture.surfaceTexture!!, texture.width, texture.height)
        val camera = waitFor("no preview") {
            scanner.cameraInstance.javaClass.getDeclaredMethod("getCameraManager").apply { isAccessible = true }
                .invoke(scanner.cameraInstance).let { it as CameraManager }.camera?.takeIf { scanner.isPreviewActive }
        }
        // the camera's frame (NV21) shows a code, "e-mail|company key" as a user's code page draws it
        val size = camera.parameters.previewSize
        fun show(text: String) {
            val qrCode = MultiFormatWriter().encode(text, BarcodeFormat.QR_CODE, size.height / 2, size.height / 2)
            val frame = ByteArray(size.width * size.height * 3 / 2) { 128.toByte() }
            for (y in 0 until size.height) for (x in 0 until size.width) {
                val cx = x - (size.width - qrCode.width) / 2
                val cy = y - (size.height - qrCode.height) / 2
                frame[y * size.width + x] = if (cx in 0 until qrCode.width && cy in 0 until qrCode.height && qrCode[cx, cy]) 0 else -1
            }
            waitFor("nothing scanned") { shadowOf(camera).invokePreviewCallback(frame).let { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } } }
        }
        // a card of another company is refused; the scanner goes on to Piotr's
        show("piotr@demo.test|other-key")
        assertEquals("No such card", closeDialog().last())
        show("piotr@demo.test|" + mine.substringAfter("|"))
        assertEquals("Do you want to save Piotr Kowalski to your contacts?", dialogTexts().first())
        choose(qr, "Yes")
        val insert = shadowOf(qr).nextStartedActivityForResult
        assertEquals(ContactsContract.Intents.Insert.ACTION, insert.intent.action)
        assertEquals(listOf("Piotr Kowalski", "+48 600 300 400", "piotr@demo.test", "Keynote speaker"),
            listOf(ContactsContract.Intents.Insert.NAME, ContactsContract.Intents.Insert.PHONE, ContactsContract.Intents.Insert.EMAIL, ContactsContract.Intents.Insert.JOB_TITLE).map { insert.intent.getStringExtra(it) })
        shadowOf(qr).receiveResult(insert.intent, Activity.RESULT_OK, null) // the contacts app saved it
        assertEquals(listOf("Success", "The contact has been saved."), closeDialog().let { listOf(it.first(), it.last()) }) // announced as a success
    }
}
