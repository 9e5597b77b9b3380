package com.belretec.floor.activities.testResults

import android.Manifest
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import com.belretec.floor.activities.OfficeProgramTest
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers

/** Job 55: the user's health tests, a result read and shared, colleagues' shared results, access to them, the result's QR code shown and scanned. */
class TestResultsTest : OfficeProgramTest() {

    private fun access() = company().getAsJsonObject("Access")

    private fun sharingStatus(email: String) = access().getAsJsonObject("SharingStatus")[email]?.asInt

    @Test
    fun readsMyResult() {
        val results = tile("Test results")
        waitFor("the test is not listed") { texts(results).takeIf { "Result received" in it } }
        val details = open(press(results, "Test result"))
        assertTrue(texts(details).toString(), "Negative" in texts(details))
    }

    /** Marta accepts the office's request, Anna shares her result with those who accepted, and Marta reads it. */
    @Test
    fun sharedResultIsReadByTheColleagueWhoAccepted() {
        val marta = dashboard(email = "marta@demo.test", password = "office789")
        val martasResults = open(press(marta, "Test results"))
        assertTrue(dialogTexts().toString(), "You are asked to receive the test results that colleagues share. Do you agree?" in dialogTexts())
        choose(martasResults, "Accept")
        waitFor("the access is not accepted") { sharingStatus("marta@demo.test")?.takeIf { it == 2 } }
        signOut(marta)

        val anna = dashboard()
        val details = open(press(open(press(anna, "Test results")), "Test result"))
        choose(details, "Share the result")
        assertTrue(closeDialog().contains("The result has been shared."))
        signOut(anna)

        val results = open(press(dashboard(email = "marta@demo.test", password = "office789"), "Test results"))
        choose(results, "Shared results")
        waitFor("the shared result is not listed") { texts(results).takeIf { "Anna Nowak" in it } }
        val shared = open(press(results, "Test result"))
        assertTrue(texts(shared).toString(), "Negative" in texts(shared))
    }

    /** The office's request comes as a push; its Accept action answers it. */
    @Test
    fun accessIsAcceptedFromItsPush() {
        dashboard(email = "marta@demo.test", password = "office789")
        toBackground()
        push("category" to "UserEventAccessGranted", "alert" to "The office asks you to receive shared test results.", "company_key" to "demo-key", "office_id" to "1")
        notification().actions.first { it.title == "Accept" }.actionIntent.send()
        waitFor("the access is not accepted") { sharingStatus("marta@demo.test")?.takeIf { it == 2 } }
        waitFor("the key is not sent") { access().getAsJsonObject("PublicKeys")?.get("marta@demo.test") }
    }

    /** Anna shows her result's QR code; Marta scans it and sees until when Anna's result holds. */
    @Test
    fun scannedCodeShowsTheColleaguesResult() {
        val anna = dashboard()
        val code = open(press(open(press(anna, "Test results")), "QR code"))
        val bitmap = waitFor("no QR code shown") { (view<ImageView>(code, "ivQr").drawable as? BitmapDrawable)?.bitmap }
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        val text = MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
        signOut(anna)

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val scanner = tile("Scan test result", email = "marta@demo.test", password = "office789")
        // the camera hands what it decodes to the callback that the screen's scanner view was given
        val camera = ReflectionHelpers.getField<BarcodeCallback>(view<DecoratedBarcodeView>(scanner, "scannerView").barcodeView, "callback")
        camera.barcodeResult(BarcodeResult(Result(text, null, null, BarcodeFormat.QR_CODE), null))
        assertTrue(dialogTexts().toString(), dialogTexts().containsAll(listOf("Anna Nowak", "05-01-2099")))
        // the device turns while the result shows: the screen is made again and stays up
        scanner.recreate()
        ShadowLooper.idleMainLooper()
    }
}
