package com.belretec.floor.activities.checkInCheckOut

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import com.belretec.floor.activities.PlacesProgramTest
import com.belretec.officeapp.belretec.R
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.BarcodeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.LocalDateTime

/**
 * Job 23: check in to a reservation by scanning the code printed on its place, from the reservation details that the
 * dashboard's card opens (the details' QR item); or confirm it from the push message's action, or from the dialog
 * that the phone-confirmation push opens on the dashboard. The camera is a device:
 * the scanned text is handed to the scanner view's callback as its decoder hands it.
 */
class CheckInCheckOutTest : PlacesProgramTest() {

    /** Presses the details' QR item and returns the scanner that it opens, the camera allowed. */
    private fun scanner(details: Activity): Activity {
        shadowOf(details.application).grantPermissions(Manifest.permission.CAMERA)
        return open(press(details, "QR code"))
    }

    /** Shows the code to the camera and returns the message that the screen then shows. */
    private fun scan(scanner: Activity, code: String): List<String> {
        val camera = view<BarcodeView>(scanner, "zxing_barcode_surface")
        (BarcodeView::class.java.getDeclaredField("callback").apply { isAccessible = true }.get(camera) as BarcodeCallback)
            .barcodeResult(BarcodeResult(Result(code, null, null, BarcodeFormat.QR_CODE), null))
        return closeDialog()
    }

    @Test
    fun scannedRoomCodeConfirmsTheReservationAnotherRoomsIsRefused() {
        val now = LocalDateTime.now()
        val reservation = reserve(101, 2, now.minusMinutes(5), now.plusHours(1))
        val details = details("Planning")
        val scanner = scanner(details)
        assertEquals("Check-in", texts(scanner).first())
        assertTrue(scan(scanner, "ROOM-BETA").contains("You have no reservation here now"))
        assertFalse(reservation.has("reservation_confirmed"))
        assertTrue(scan(scanner, "ROOM-ALPHA").contains("Reservation confirmed"))
        assertTrue(reservation["reservation_confirmed"].asBoolean)
        // the scanner closes, and the details, reloaded, offer no more check-in
        backTo(details, scanner, scanner.intent)
        waitFor("the QR item still shows") { menuItem(details, R.id.qrCode)?.takeIf { !it.isVisible } }
    }

    @Test
    fun deskCodeChecksInThenOut() {
        val now = LocalDateTime.now()
        val reservation = reserve(201, 8, now.minusMinutes(5), now.plusHours(1))
        val details = details("Desk 1")
        val scanner = scanner(details)
        assertTrue(scan(scanner, "DESK-1").contains("Checked in"))
        assertTrue(reservation["is_check_in"].asBoolean)
        backTo(details, scanner, scanner.intent)
        assertTrue(scan(scanner(details), "DESK-1").contains("Checked out"))
        assertFalse(reservation["is_check_in"].asBoolean)
    }

    /** The push message that asks to confirm an amenity's reservation: its action confirms it without opening the app. */
    @Test
    fun pushActionConfirmsTheReservation() {
        dashboard()
        val now = LocalDateTime.now()
        val reservation = reserve(401, 10, now.plusMinutes(10), now.plusHours(1))
        push("category" to "AmenityReservationConfirmation", "alert" to "Confirm your reservation", "company_key" to "demo-key", "office_id" to "1", "reservation" to """{"reservation_id": "${reservation["id"].asString}"}""")
        notification().actions[0].actionIntent.send()
        waitFor("the reservation was not confirmed") { reservation.get("reservation_confirmed") }
        val manager = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        waitFor("the notification stays") { manager.allNotifications.takeIf { it.isEmpty() } }
        assertEquals(true, reservation["reservation_confirmed"].asBoolean)
    }

    /** The push that asks to confirm a room reservation reaches the dashboard, whose dialog names it; "Confirm" stores the confirmation. */
    @Test
    fun phoneConfirmationPushConfirmsTheReservation() {
        val home = dashboard()
        val now = LocalDateTime.now()
        val reservation = reserve(101, 2, now.plusMinutes(10), now.plusHours(1))
        toBackground()
        push("category" to "ReservationConfirmation", "alert" to "Confirm your reservation", "company_key" to "demo-key", "reservation_id" to reservation["id"].asString)
        open(shadowOf(notification().contentIntent).savedIntent)
        waitFor("no confirmation asked") { dialogTexts().takeIf { "Planning" in it } }
        choose(home, "Confirm")
        waitFor("the reservation was not confirmed") { reservation["tablet_status"]?.takeIf { it.asString == "confirmed" } }
        assertTrue(reservation["reservation_confirmed"].asBoolean)
    }
}
