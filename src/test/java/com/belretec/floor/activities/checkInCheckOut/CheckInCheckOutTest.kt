package com.belretec.floor.activities.checkInCheckOut

import android.Manifest
import android.app.Activity
import android.content.Intent
import com.belretec.floor.activities.PlacesProgramTest
import com.belretec.floor.broadcastReceivers.ConfirmationReservationReceiver
import com.belretec.floor.activities.credentials
import com.belretec.floor.activities.dialogTexts
import com.belretec.floor.activities.reserve
import com.belretec.floor.models.ReservationType
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * Job: confirm a room reservation by scanning the code on the room's door. The camera is a device:
 * the scanned text is handed to the screen's scanner callback as the scanner hands it.
 */
class CheckInCheckOutTest : PlacesProgramTest() {

    private val form = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")

    private fun scan(code: String): Activity {
        val home = signIn()
        shadowOf(home.application).grantPermissions(Manifest.permission.CAMERA)
        val scanner = open(Intent(home, CheckInCheckOutActivity::class.java)
            .putExtras(CheckInCheckOutActivity.getInstanceBundle(credentials(home).companyKey, ReservationType.ROOM)))
        val callback = CheckInCheckOutActivity::class.java.getDeclaredField("callback").apply { isAccessible = true }.get(scanner) as BarcodeCallback
        callback.barcodeResult(BarcodeResult(Result(code, null, null, BarcodeFormat.QR_CODE), null))
        return scanner
    }

    private fun dialogText() = waitFor("no dialog") { dialogTexts() }

    @Test
    fun scannedRoomCodeConfirmsTheReservation() {
        val now = LocalDateTime.now()
        val reservation = reserve(backend, 101, now.minusMinutes(5).format(form), now.plusHours(1).format(form))
        scan("ROOM-ALPHA")
        waitFor("the reservation was not confirmed") { reservation.get("confirmed") }
        assertTrue(dialogText().toString(), dialogText().contains("Reservation confirmed"))
    }

    @Test
    fun codeOfARoomNotReservedIsRefused() {
        val now = LocalDateTime.now()
        val reservation = reserve(backend, 101, now.minusMinutes(5).format(form), now.plusHours(1).format(form))
        scan("ROOM-BETA")
        assertTrue(dialogText().toString(), dialogText().contains("You have no reservation here now"))
        assertFalse(reservation.has("confirmed"))
    }

    /** The push message's confirm action, as FloorMessagingService builds its broadcast. */
    @Test
    fun pushActionConfirmsTheReservation() {
        val home = signIn()
        val now = LocalDateTime.now()
        val reservation = reserve(backend, 101, now.plusMinutes(10).format(form), now.plusHours(1).format(form))
        ConfirmationReservationReceiver().onReceive(home.application, Intent(home, ConfirmationReservationReceiver::class.java)
            .putExtra("company_key", credentials(home).companyKey).putExtra("reservation_id", reservation["id"].asString).putExtra("EXTRA_ID", 3))
        waitFor("the reservation was not confirmed") { reservation.get("confirmed") }
    }
}
