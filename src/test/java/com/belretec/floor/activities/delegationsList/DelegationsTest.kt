package com.belretec.floor.activities.delegationsList

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.provider.OpenableColumns
import android.widget.EditText
import com.belretec.floor.views.DelegationMultirowSelection
import com.belretec.floor.activities.OfficeProgramTest
import com.belretec.officeapp.belretec.R
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.time.LocalDate

/** Job 47: business trips: propose one (refused without a destination), list and filter them, settle one's costs with a receipt, open a draft settlement, edit it and delete it. */
class DelegationsTest : OfficeProgramTest() {

    private fun delegations() = company().getAsJsonObject("Office").getAsJsonArray("Delegations")

    /** Opens the business trips from their tile and, from the new-trip button's dialog, the form of [kind]. */
    private fun newTrip(kind: String): Activity {
        val list = tile("Business trips")
        choose(list, "New business trip")
        choose(list, kind)
        return open(next(list))
    }

    /** A new trip settlement named "Client visit", its stage from Gdansk to Berlin. */
    private fun newSettlementToBerlin(): Activity {
        val settlement = newTrip("Trip settlement")
        type(settlement, "amountEdit", "Client visit")
        type(settlement, "etDepartureCity", "Gdansk")
        type(settlement, "etArriveCity", "Berlin")
        return settlement
    }

    @Test
    fun proposeATrip() {
        val proposal = newTrip("Trip proposal")
        type(proposal, "commentEdit", "Client visit")
        choose(proposal, "Send the proposal")
        assertTrue(closeDialog().contains("Please enter the departure city."))
        type(proposal, "editText", "Gdansk")
        choose(proposal, "Private car")
        choose(proposal, "Send the proposal")
        waitFor("no trip proposed") { delegations().takeIf { it.size() == 1 } }
        assertEquals("Gdansk", delegations()[0].asJsonObject["Places"].asJsonArray[0].asJsonObject["City"].asString)
        assertEquals(1, delegations()[0].asJsonObject["TransportTypes"].asJsonArray.single().asInt)
    }

    /** The list's filter leaves out the trips of a status the user unticks. */
    @Test
    fun filterLeavesOutAStatus() {
        val today = LocalDate.now().toString()
        delegations().add(JsonParser.parseString("""{"ID": 900, "Name": "Client visit", "Status": "APPLICATION_FOR_ACCEPTANCE", "DateFrom": "$today",
            "DateTo": "$today", "User": {"UserID": ${Math.abs("anna@demo.test".hashCode())}, "UserName": "Anna Nowak"}}"""))
        val list = tile("Business trips")
        waitFor("the trip is not listed") { texts(list).takeIf { "Application awaiting acceptance" in it } }
        val started = press(list, "Filters")
        val filters = open(started)
        choose(filters, "Application awaiting acceptance")
        choose(filters, "Show")
        backTo(list, filters, started)
        waitFor("the trip is still listed") { texts(list).takeIf { "Application awaiting acceptance" !in it } }
    }

    /** A draft settlement opens on its calculation screen and is deleted from its menu. */
    @Test
    fun deleteADraftSettlement() {
        val today = LocalDate.now().toString()
        delegations().add(JsonParser.parseString("""{"ID": 901, "Name": "Client visit", "Status": "SETTLEMENT_WORKING_VERSION", "DateFrom": "$today",
            "DateTo": "$today", "User": {"UserID": ${Math.abs("anna@demo.test".hashCode())}, "UserName": "Anna Nowak"}}"""))
        val list = tile("Business trips")
        val settlement = open(press(list, "Client visit"))
        // the user deletes what the screen has loaded and shows
        waitFor("the settlement is not shown") { texts(settlement).takeIf { "Client visit" in it } }
        shadowOf(settlement).clickMenuItem(R.id.delete_settlement)
        assertTrue(dialogTexts().toString(), "Do you want to delete this settlement?" in dialogTexts())
        choose(settlement, "Yes")
        waitFor("the settlement is still stored") { delegations().takeIf { it.size() == 0 } }
    }

    /**
     * A new settlement of a trip abroad: its stage's cities and means of transport, two other costs (a trip abroad takes
     * more than one) and a receipt that the device's file picker hands back; saved as a draft, it is stored with its
     * costs and the receipt under the name typed.
     */
    @Test
    fun settleCostsWithAReceipt() {
        val settlement = newSettlementToBerlin()
        choose(settlement, "Foreign")
        choose(settlement, "Company car")
        val costs = view<DelegationMultirowSelection>(settlement, "other_cost")
        costs.binding.includedLayout.searchInput.setText("12.50")
        costs.binding.primaryButton.performClick()
        costs.binding.buttonContainer.getChildAt(1).findViewById<EditText>(R.id.et_value).setText("30")
        choose(settlement, "Add an attachment")
        choose(settlement, "Choose from gallery")
        val picker = next(settlement)
        assertEquals(Intent.ACTION_GET_CONTENT, picker.action)
        shadowOf(settlement).receiveResult(picker, Activity.RESULT_OK, Intent().setData(pickedFile("receipt.png")))
        type(settlement, "messageInput", "Taxi receipt")
        choose(settlement, "Save the draft")
        // read once the backend has stored the receipt too (it adds the files last)
        val stored = waitFor("no settlement stored") { delegations().takeIf { it.size() == 1 }?.get(0)?.asJsonObject?.takeIf { it.has("Attachments") } }
        assertEquals("Client visit", stored["Name"].asString)
        val passage = stored["Passages"].asJsonArray[0].asJsonObject
        assertEquals("Berlin", passage["place_to"].asJsonObject["City"].asString)
        assertEquals(listOf(12.5, 30.0), passage["other_expenses"].asJsonArray.map { it.asJsonObject["Amount"].asDouble })
        assertEquals("Taxi receipt.png", stored["Attachments"].asJsonArray[0].asJsonObject["Name"].asString)
        assertEquals("image/png", stored["Attachments"].asJsonArray[0].asJsonObject["MimeType"].asString)
    }

    /** A receipt whose reading breaks off is not attached, in place of an empty copy that would be sent as the receipt. */
    @Test
    fun receiptThatBreaksOffIsNotAttached() {
        val settlement = newSettlementToBerlin()
        choose(settlement, "Add an attachment")
        choose(settlement, "Choose from gallery")
        shadowOf(settlement).receiveResult(next(settlement), Activity.RESULT_OK, Intent().setData(pickedFile("receipt.png", broken = true)))
        assertNull(settlement.findViewById(R.id.messageInput))
    }

    /** A stage by private car saved before its distance is typed is stored with the car's type. */
    @Test
    fun settleAPrivateCarWithoutDistance() {
        val settlement = newSettlementToBerlin()
        choose(settlement, "Private car")
        choose(settlement, "Car with an engine up to 900 cm³")
        choose(settlement, "Save the draft")
        val stored = waitFor("no settlement stored") { delegations().takeIf { it.size() == 1 }?.get(0)?.asJsonObject }
        assertEquals(6, stored["Passages"].asJsonArray[0].asJsonObject["transport_type"].asInt)
    }

    /** A draft settlement opens with its stage, cost and receipt; its cost changed and the receipt renamed, it is saved over the stored one. */
    @Test
    fun editASettlement() {
        val today = LocalDate.now().toString()
        delegations().add(JsonParser.parseString("""{"ID": 902, "Name": "Client visit", "Status": "SETTLEMENT_WORKING_VERSION", "Type": "Foreign",
            "DateFrom": "$today", "DateTo": "$today", "User": {"UserID": ${Math.abs("anna@demo.test".hashCode())}, "UserName": "Anna Nowak"},
            "Passages": [{"place_from": {"City": "Gdansk", "Country": "PL"}, "place_to": {"City": "Berlin", "Country": "DE"}, "date_from": "${today}T08:00:00",
            "date_to": "${today}T12:00:00", "transport_type": 2, "other_expenses": [{"Amount": 12.5, "Currency": "PLN"}]}],
            "Attachments": [{"Name": "Taxi receipt.png", "MimeType": "image/png"}]}"""))
        val list = tile("Business trips")
        val settlement = open(press(list, "Client visit"))
        waitFor("the receipt is not shown") { texts(settlement).takeIf { "Taxi receipt.png" in it && "Berlin" in it } }
        // its only stage can't be removed
        assertTrue("Remove the last stage" !in texts(settlement))
        view<DelegationMultirowSelection>(settlement, "other_cost").binding.includedLayout.searchInput.setText("20")
        type(settlement, "messageInput", "Taxi")
        choose(settlement, "Save the draft")
        val stored = delegations()[0].asJsonObject
        waitFor("the cost is not changed") { stored["Passages"].asJsonArray[0].asJsonObject["other_expenses"].asJsonArray[0].asJsonObject["Amount"].takeIf { it.asDouble == 20.0 } }
        waitFor("the receipt is not renamed") { stored["Attachments"].asJsonArray.map { it.asJsonObject["Name"].asString }.takeIf { it == listOf("Taxi") } }
        assertEquals("Berlin", stored["Passages"].asJsonArray[0].asJsonObject["place_to"].asJsonObject["City"].asString)
    }

    /** A picture that the device's documents provider gives under [name], as its picker hands it back; a [broken] one can't be read. */
    private fun pickedFile(name: String, broken: Boolean = false): Uri {
        val uri = Uri.parse("content://com.android.providers.media.documents/document/image%3A7")
        ShadowContentResolver.registerProviderInternal(uri.authority, object : ContentProvider() {
            override fun onCreate() = true
            override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?) =
                MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME)).apply { addRow(arrayOf(name)) }
            override fun getType(uri: Uri) = "image/png"
            override fun insert(uri: Uri, values: ContentValues?): Uri? = null
            override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
            override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
        })
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(current!!.contentResolver).registerInputStream(uri, if (broken) object : InputStream() {
            override fun read(): Int = throw IOException("the file went away")
        } else ByteArrayInputStream(png.toByteArray()))
        return uri
    }
}
