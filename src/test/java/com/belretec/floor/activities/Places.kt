package com.belretec.floor.activities

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.appcompat.view.menu.ActionMenuItemView
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.belretec.floor.ProgramTest
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.concurrent.TimeUnit

/** The places jobs' tests. */
abstract class PlacesProgramTest : ProgramTest() {

    /** What the stand-in backend holds for the company "demo". */
    protected fun demo(): JsonObject = backend.store().getAsJsonObject("data").getAsJsonObject("demo")

    /** What the backend keeps of the places part for "demo" (reports, ratings, gate openings ...). */
    protected fun places(list: String): JsonArray? = demo().getAsJsonObject("Places").getAsJsonArray(list)

    /**
     * A reservation of [email] for the point, from [from] to [to], as the backend keeps one booked on another device
     * (the backend's store; the booking screens are the booking jobs' own).
     */
    protected fun reserve(poiId: Int, kind: Int, from: LocalDateTime, to: LocalDateTime, email: String = "anna@demo.test"): JsonObject {
        val form = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
        val all = backend.store().getAsJsonObject("reservations").run { if (!has("demo")) add("demo", JsonArray()); getAsJsonArray("demo") }
        val poi = demo().getAsJsonArray("Pois").map { it.asJsonObject }.first { it["ID"].asInt == poiId }
        return JsonObject().apply {
            addProperty("id", (5000 + all.size()).toString()); addProperty("poi_id", poiId); addProperty("poi_kind", kind)
            addProperty("poi_name", poi["Name"].asString); addProperty("office_id", poi["OfficeID"].asInt); addProperty("company_id", 1)
            addProperty("owner_email", email); addProperty("name", "Planning")
            addProperty("start_date", from.format(form)); addProperty("end_date", to.format(form))
        }.also { all.add(it) }
    }

    /** Signs in and opens the details of the reservation that the dashboard's card shows under [text], as a tap on the card does. */
    protected fun details(text: String, email: String = "anna@demo.test", password: String = "office123"): Activity {
        val home = dashboard(email = email, password = password)
        return open(tap(home, text))
    }

    /** Signs in and opens Room Alpha's day calendar as the user does: the dashboard's "Book now", the meetings screen's add button, the room's row. */
    protected fun roomCalendar(): Activity {
        val meetings = open(press(dashboard(), "See all"))
        val rooms = open(press(meetings, "Add"))
        return open(press(rooms, "Room Alpha"))
    }

    /**
     * Taps what shows [text] on the screen's Compose content as a finger does (a press and a release at its middle), for what
     * reads taps by pointer input rather than a click action; returns the screen that the tap starts.
     */
    protected fun tap(activity: Activity, text: String): Intent {
        val (root, node) = waitFor("no \"$text\" to tap on ${activity.javaClass.simpleName}") {
            composeRoots(activity.window.decorView).firstNotNullOfOrNull { root ->
                nodes(root.semanticsOwner.unmergedRootSemanticsNode)
                    .firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }?.let { root to it }
            }
        }
        val at = node.boundsInWindow.center
        touch(root as View, at.x, at.y)
        // the card plays its press animation before it opens the reservation
        return waitFor("tapping \"$text\" opened no screen") {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            shadowOf(activity).nextStartedActivity?.takeIf { it.component != null }
        }
    }

    /** Presses the screen's action bar item [id] as a finger does, once it shows (its own view, or the view that the branding puts in its place). */
    protected fun pressMenuItem(activity: Activity, id: Int) {
        val item = waitFor("no menu item ${activity.resources.getResourceEntryName(id)} shows on ${activity.javaClass.simpleName}") {
            menuItem(activity, id)?.takeIf { it.isVisible }
        }
        val pressed = item.actionView?.let { views(it).firstOrNull { v -> v.hasOnClickListeners() } }
            ?: views(activity.window.decorView).filterIsInstance<ActionMenuItemView>().first { it.itemData.itemId == id }
        pressed.performClick()
        ShadowLooper.idleMainLooper()
    }

    /**
     * Swipes up the scrolling part of [activity] that holds what shows [text], as a finger does, until it stands whole
     * within that part, where the user reads it; fails where it stands in none or can't be brought there.
     */
    protected fun swipeTo(activity: Activity, text: String) {
        val shown = shown(activity, text)
        val scroll = generateSequence(shown.parent as? View) { it.parent as? View }.filterIsInstance<ScrollView>().firstOrNull()
            ?: throw AssertionError("\"$text\" stands in no scrolling part of ${activity.javaClass.simpleName}")
        fun top(view: View) = IntArray(2).also { view.getLocationOnScreen(it) }[1]
        repeat(10) {
            if (top(shown) >= top(scroll) && top(shown) + shown.height <= top(scroll) + scroll.height) return
            val time = SystemClock.uptimeMillis()
            // down low, up to near the top, and a pause before the finger lifts, so that the part doesn't fling on
            listOf(MotionEvent.ACTION_DOWN to 0.9f, MotionEvent.ACTION_MOVE to 0.5f, MotionEvent.ACTION_MOVE to 0.1f, MotionEvent.ACTION_UP to 0.1f)
                .forEachIndexed { i, (action, y) ->
                    MotionEvent.obtain(time, time + i * 50L + (if (action == MotionEvent.ACTION_UP) 500 else 0), action, scroll.width / 2f, scroll.height * y, 0)
                        .also { scroll.dispatchTouchEvent(it) }.recycle()
                }
            ShadowLooper.idleMainLooper()
        }
        throw AssertionError("\"$text\" can't be scrolled into view on ${activity.javaClass.simpleName}")
    }

    /** The item [id] of the screen's action bar menu, if the screen put it there. */
    protected fun menuItem(activity: Activity, id: Int): MenuItem? =
        views(activity.window.decorView).filterIsInstance<Toolbar>().firstNotNullOfOrNull { it.menu.findItem(id) }

    private fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
}
