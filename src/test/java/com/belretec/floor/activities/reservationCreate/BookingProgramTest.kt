package com.belretec.floor.activities.reservationCreate

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.belretec.floor.ProgramTest
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import com.wdullaer.materialdatetimepicker.time.Timepoint
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.time.Duration
import java.time.LocalDate

/** The booking jobs' tests: each starts from the dashboard tile that the user taps (Program.kt's tile()). */
abstract class BookingProgramTest : ProgramTest() {

    /** The reservations that the backend's store holds for demo's users. */
    protected fun reservations(): List<JsonObject> =
        backend.store().getAsJsonObject("reservations").getAsJsonArray("demo")?.map { it.asJsonObject }.orEmpty()

    /** Another user's reservation of the point (or of a place in the desk [zone]), already in the backend's store when the test starts. */
    protected fun held(poiId: Int, from: String, to: String, email: String, zone: Int? = null) {
        val all = backend.store().getAsJsonObject("reservations").let { if (!it.has("demo")) it.add("demo", JsonArray()); it.getAsJsonArray("demo") }
        all.add(JsonObject().apply {
            addProperty("id", (5000 + all.size()).toString()); addProperty("poi_id", poiId); addProperty("owner_email", email)
            addProperty("name", "Held"); addProperty("start_date", from); addProperty("end_date", to)
            if (zone != null) { addProperty("desk_zone_id", zone); addProperty("is_desk_zone_reservation", true) }
        })
    }

    /** Picks [hour]:[minute] in the time picker that shows on [activity] and confirms it, as a finger does. */
    protected fun pickTime(activity: Activity, hour: Int, minute: Int) {
        val picker = waitFor("no time picker") { (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<TimePickerDialog>().firstOrNull() }
        picker.requireDialog().findViewById<RadialPickerLayout>(com.wdullaer.materialdatetimepicker.R.id.mdtp_time_picker).setTime(Timepoint(hour, minute))
        picker.requireDialog().findViewById<View>(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick()
        ShadowLooper.idleMainLooper()
    }

    /** Chooses the item whose label holds [text] in whichever drop-down that shows on [activity] lists it. */
    protected fun chooseInDropDown(activity: Activity, text: String) {
        val (spinner, index) = waitFor("no drop-down lists \"$text\"") { spinners(activity.window.decorView).firstNotNullOfOrNull { s ->
            (0 until (s.adapter?.count ?: 0)).firstOrNull { i -> mutableListOf<TextView>().also { labels(s.adapter.getDropDownView(i, null, s), it) }.any { text in it.text } }?.let { s to it }
        } }
        spinner.setSelection(index)
        ShadowLooper.idleMainLooper()
    }

    private fun labels(view: View, into: MutableList<TextView>) {
        if (view is TextView) into += view
        if (view is ViewGroup) for (i in 0 until view.childCount) labels(view.getChildAt(i), into)
    }

    private fun spinners(view: View): List<Spinner> = when (view) {
        is Spinner -> listOfNotNull(view.takeIf { it.isShown })
        is ViewGroup -> (0 until view.childCount).flatMap { spinners(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The Compose texts of [activity] once its window has drawn a frame: under Robolectric no frame is drawn unless asked,
     * and the dashboard's list shows a state that changed while it was covered only after one.
     */
    protected fun drawnTexts(activity: Activity): List<String> {
        val root = activity.window.decorView
        root.draw(Canvas(Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return composeTexts(activity)
    }

}
