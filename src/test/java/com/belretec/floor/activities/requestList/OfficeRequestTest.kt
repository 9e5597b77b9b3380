package com.belretec.floor.activities.requestList

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import com.belretec.floor.activities.OfficeProgramTest
import com.belretec.floor.views.FontedTitledEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import java.io.File

/** Job: report office requests from the dashboard's suggest-change tile and track them in the list. */
class OfficeRequestTest : OfficeProgramTest() {

    private fun requests() = company().getAsJsonObject("Office").getAsJsonArray("Requests")

    @Test
    fun reportARequestAndSeeItListed() {
        val list = tile("Report an issue") as RequestListActivity
        waitFor("the request list") { texts(list).find { it.contains("The chair at desk 2 is broken") } }
        choose(list, "New request")
        val form = open(next(list))
        view<FontedTitledEditText>(form, "titleInput").binding.inputEdit.setText("The lamp in Room Alpha flickers")
        choose(form, "Send")
        waitFor("no request sent") { requests().find { it.asJsonObject["Description"].asString == "The lamp in Room Alpha flickers" } }
        assertEquals("Broken chair", requests()[1].asJsonObject["TopicName"].asString)
    }

    @Test
    fun aBlankDescriptionIsNotSent() {
        val list = tile("Report an issue")
        choose(list, "New request")
        val form = open(next(list))
        view<FontedTitledEditText>(form, "titleInput").binding.inputEdit.setText("   ")
        choose(form, "Send")
        Thread.sleep(500)
        assertEquals(1, requests().size())
    }

    /** A topic that needs a location is refused without one, and sent with the one picked from the office's locations. */
    @Test
    fun aTopicThatNeedsALocationIsSentWithThePickedOne() {
        val list = tile("Report an issue")
        choose(list, "New request")
        val form = open(next(list))
        view<FontedTitledEditText>(form, "titleInput").binding.inputEdit.setText("The tap in the kitchen drips")
        // each load of the topics (the stored ones, then the backend's) selects the first topic again
        untilQuiet("the topics keep loading", 500)
        choose(form, "Broken chair")
        choose(form, "Leaking tap")
        choose(form, "Send")
        assertTrue(closeDialog().contains("Please choose the location that this topic needs."))
        choose(form, "Location")
        val started = next(form)
        val picker = open(started)
        val field = view<AutoCompleteTextView>(picker, "auto_complete_text_view")
        waitFor("no locations to pick") { field.adapter?.takeIf { it.count == 2 } }
        choose(picker, "Show dropdown menu")
        choose(picker, "Reception")
        choose(picker, "Confirm")
        backTo(form, picker, started)
        assertEquals("Reception", view<TextView>(form, "tvSelectedLocation").text.toString())
        choose(form, "Send")
        val sent = waitFor("no request sent") { requests().find { it.asJsonObject["Description"].asString == "The tap in the kitchen drips" } }
        assertEquals("Leaking tap", sent.asJsonObject["TopicName"].asString)
        assertEquals("cp-1-reception", sent.asJsonObject["LocationRowGuid"].asString)
    }

    /** A picture that the photo picker hands back shows on the form, though its provider knows no file path for it. */
    @Test
    fun aPickedPictureShowsOnTheForm() {
        val list = tile("Report an issue")
        choose(list, "New request")
        val form = open(next(list))
        choose(form, "Add a photo")
        choose(form, "Choose from gallery")
        val picker = next(form)
        val picture = File.createTempFile("picked", ".png").apply { outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }
        val uri = Uri.parse("content://media/picker/0/com.android.providers.media.photopicker/media/7")
        ShadowContentResolver.registerProviderInternal(uri.authority, object : ContentProvider() {
            override fun onCreate() = true
            // each column asked for, the file path among them, answered empty
            override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?) =
                MatrixCursor(projection).apply { addRow(arrayOfNulls<Any>(projection!!.size)) }
            override fun openFile(uri: Uri, mode: String) = ParcelFileDescriptor.open(picture, ParcelFileDescriptor.MODE_READ_ONLY)
            override fun getType(uri: Uri) = "image/png"
            override fun insert(uri: Uri, values: ContentValues?): Uri? = null
            override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
            override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
        })
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, Intent().setData(uri))
        waitFor("the picture is not shown") { view<View>(form, "layoutAddedPhoto").takeIf { it.isShown } }
    }
}
