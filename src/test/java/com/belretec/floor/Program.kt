package com.belretec.floor

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Bundle
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Configuration
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import androidx.fragment.app.FragmentActivity
import androidx.test.platform.app.InstrumentationRegistry
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import backend.StubBackend
import com.belretec.floor.dialogs.StatementDialog
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.RemoteMessage
import com.microsoft.windowsazure.messaging.notificationhubs.FirebaseReceiver
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import org.junit.After
import org.koin.core.context.stopKoin
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ActivityReflector
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.reflector.Reflector.reflector
import timber.log.Timber
import java.io.File
import java.time.LocalDate

/**
 * The program as its users run it: Robolectric creates App from the manifest (a fresh one for
 * each test), the stand-in backend of stubs/ answers on this machine, and a test walks the screens
 * from the launcher as a user would. Each job's test extends this.
 */
@RunWith(RobolectricTestRunner::class)
abstract class ProgramTest {

    protected lateinit var backend: StubBackend

    companion object {
        /**
         * On a device the Firebase sessions library binds its own service; Robolectric connects no
         * binder, so that library's background coroutine throws, and Crashlytics, finding no other
         * handler, ends the JVM. Here such a throw is printed, as a device's log would show it.
         */
        @JvmStatic
        @BeforeClass
        fun printUncaught() {
            Thread.setDefaultUncaughtExceptionHandler { thread, e -> System.err.println("uncaught on $thread: ${e.stackTraceToString()}") }
        }
    }

    @Before
    fun startBackend() {
        if (System.getProperty("backend.log") == "true") {
            ShadowLog.stream = System.out
            if (Timber.treeCount == 0) Timber.plant(Timber.DebugTree())
        }
        // On a device androidx.startup's provider (in the manifest) starts WorkManager; Robolectric runs no providers.
        // The test helper runs enqueued work at once, as a device with its constraints met would.
        WorkManagerTestInitHelper.initializeTestWorkManager(RuntimeEnvironment.getApplication(), Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        backend = StubBackend.start(Integer.getInteger("backend.port", StubBackend.DEFAULT_PORT))
    }

    @After
    fun stopBackend() {
        // The calls that the test's screens still make end here: else they reach the next test's backend, which doesn't
        // know their session, and its 401 logs out the next test's App (App.getInstance()).
        untilQuiet("the app's calls go on")
        backend.stop()
        // App.onCreate initialises Firebase's default app; the next test's App does so again.
        FirebaseApp.clearInstancesForTest()
        // and KoinBootstrap starts Koin, whose context is global
        stopKoin()
    }

    /** Opens the launcher activity as the device does and returns the screen that it routes to. */
    protected fun start(): Activity {
        val app = RuntimeEnvironment.getApplication()
        val splash = open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        return open(next(splash))
    }

    /** Opens the launcher and gives [company] on the company-name screen; returns that screen, which goes on from there. */
    protected fun enterCompany(company: String = "demo"): Activity {
        val companyName = start()
        type(companyName, "companyNameInput", company)
        choose(companyName, "Next")
        return companyName
    }

    /** Gives [company] and then [email] on the log-in screens; returns the screen that the e-mail opens (the password screen, or loading for a user who signs in by link). */
    protected fun enterEmail(company: String = "demo", email: String = "anna@demo.test"): Activity {
        val emailScreen = open(next(enterCompany(company)))
        type(emailScreen, "etEmail", email)
        choose(emailScreen, "Next")
        return open(next(emailScreen))
    }

    /** Signs in through the log-in screens (company name, e-mail, password) and the loading screen; returns the screen after loading. */
    protected fun signIn(company: String = "demo", email: String = "anna@demo.test", password: String = "office123"): Activity {
        val passwordScreen = enterEmail(company, email)
        type(passwordScreen, "etPassword", password)
        choose(passwordScreen, "Log in")
        val loading = open(next(passwordScreen))
        return open(next(loading))
    }

    /** Saves the first-run [profile] as it stands and returns the dashboard that this opens. */
    protected fun saveProfile(profile: Activity): Activity {
        choose(profile, "Save")
        closeDialog()
        return open(next(profile))
    }

    /** Signs in, saves the first-run profile as it stands, and returns the dashboard that this opens. */
    protected fun dashboard(company: String = "demo", email: String = "anna@demo.test", password: String = "office123"): Activity =
        saveProfile(signIn(company, email, password))

    /**
     * Signs in to the dashboard and presses its tile that shows [title] (the tile's text as the user reads it);
     * returns the screen that the tile opens.
     */
    protected fun tile(title: String, company: String = "demo", email: String = "anna@demo.test", password: String = "office123"): Activity {
        val home = dashboard(company, email, password)
        return open(press(home, title))
    }

    /**
     * Presses what shows [text] on [activity] as a finger does: a Compose node's click action (the node whose merged
     * texts hold it, scrolling the screen's lists until one shows) or the nearest clickable view holding the text (or
     * a picture labelled so); what shows over the screen (a sheet, a dialog) comes first.
     * Returns the next screen that the press starts (what the screen asked of the system before is passed over).
     */
    protected fun press(activity: Activity, text: String): Intent {
        while (shadowOf(activity).nextStartedActivity != null) Unit
        choose(activity, text)
        return nextScreen(activity)
    }

    /** Presses what shows [text] on [activity] as [press] does, where the press stays on the screen: a chip, a sheet's row, a dialog's button. */
    protected fun choose(activity: Activity, text: String) {
        val press = waitFor("no \"$text\" to press on ${activity.javaClass.simpleName}") {
            (pressCompose(activity, text) ?: windows(activity).firstNotNullOfOrNull { pressView(it, text) })?.also { words(activity) }
        }
        press()
        ShadowLooper.idleMainLooper()
    }

    /** Presses the user's picture at the right end of the dashboard's top bar ("My profile"), which opens the profile sheet. */
    protected fun pressAvatar(dashboard: Activity) = choose(dashboard, "My profile")

    /** Logs out of [dashboard] as its user does (the avatar, the profile sheet's "Log out", the dialog's "Log out"); returns the log-in screen that opens. */
    protected fun signOut(dashboard: Activity): Activity {
        pressAvatar(dashboard)
        choose(dashboard, "Log out")
        return open(press(dashboard, "Log out"))
    }

    /**
     * The user leaves the app (Home): its screens pause, so a push goes to the tray instead of an in-app dialog
     * (those that finished are gone on a device; [open] ends them here).
     */
    protected fun toBackground() {
        ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).filter { !it.isFinishing }.forEach { paused ->
            // through the screen's controller where it has one, which then closes it from where it stands
            screens.firstOrNull { it.get() === paused }?.pause() ?: InstrumentationRegistry.getInstrumentation().callActivityOnPause(paused)
        }
    }

    /**
     * Goes back to [under] once [top], which it started, has finished, as the device does: [under], stopped while [top]
     * covered it, gets [top]'s result (when it started it with [started] for one), then restarts and resumes.
     */
    protected fun backTo(under: Activity, top: Activity, started: Intent? = null) {
        waitFor("${top.javaClass.simpleName} stays open") { top.isFinishing.takeIf { it } }
        val lifecycle = reflector(ActivityReflector::class.java, under)
        // (paused already where the user left the app from it)
        if (resumed(under)) InstrumentationRegistry.getInstrumentation().callActivityOnPause(under)
        lifecycle.performStop(true, "covered")
        if (started != null) shadowOf(under).receiveResult(started, shadowOf(top).resultCode, shadowOf(top).resultIntent)
        lifecycle.performRestart(true)
        lifecycle.performResume(true, "back")
        current = under
        ShadowLooper.idleMainLooper()
    }

    /**
     * Presses the device's Back on [top], the screen on top; once it has finished, the screen under it in the app's
     * history (where the user came from) shows again, as [backTo] brings it back, and is returned.
     */
    protected fun back(top: Activity): Activity {
        top.onBackPressed()
        ShadowLooper.idleMainLooper()
        val under = screens.map { it.get() }.lastOrNull { it !== top && !it.isFinishing } ?: throw AssertionError("Back from ${top.javaClass.simpleName} leaves the app")
        backTo(under, top)
        return under
    }

    /** Picks [day] in the date picker that shows on [activity] and confirms it, as a finger does. */
    protected fun pickDate(activity: Activity, day: LocalDate) {
        val picker = waitFor("no date picker") { (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<DatePickerDialog>().firstOrNull() }
        picker.onDayOfMonthSelected(day.year, day.monthValue - 1, day.dayOfMonth)
        picker.requireDialog().findViewById<View>(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick()
        ShadowLooper.idleMainLooper()
    }

    /** The notification shown last in the tray, once one shows. */
    protected fun notification(): Notification = waitFor("no notification") {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).allNotifications.lastOrNull()
    }

    /** Delivers a push message as the device does: Firebase hands it to the messaging service that the hubs library declares. */
    protected fun push(vararg data: Pair<String, String>) {
        val message = Bundle().apply { data.forEach { putString(it.first, it.second) } }
        Robolectric.buildService(FirebaseReceiver::class.java).create().get().onMessageReceived(RemoteMessage(message))
        ShadowLooper.idleMainLooper()
    }

    /** The windows of [activity], the one on top first: its screen and what shows over it (a sheet, a dialog, a menu). */
    private fun windows(activity: Activity): List<View> =
        (listOf(activity.window.decorView) + WindowManagerGlobal.getInstance().windowViews.filter { owner(it.context) === activity })
            .distinct().filter { it.isShown }.reversed()

    private fun owner(context: Context): Context? =
        if (context is Activity || context !is ContextWrapper) context else owner(context.baseContext)

    /** The press of the Compose node that shows [text] on [activity], once one shows. */
    private fun pressCompose(activity: Activity, text: String): (() -> Any?)? {
        val roots = composeRoots(activity)
        for (root in roots) {
            val node = nodes(root.semanticsOwner.rootSemanticsNode).firstOrNull { node ->
                node.config.getOrNull(SemanticsActions.OnClick) != null && labels(node).any { it == text }
            }
            if (node != null) return node.config[SemanticsActions.OnClick].action!!
        }
        // not composed yet: scroll the screen's lists on, as a finger does, and from their end back to their start (what
        // the screen adds above while its data loads, such as the dashboard's door button, shows there)
        for (list in roots.flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }.filter { SemanticsActions.ScrollBy in it.config }) {
            val range = list.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange)?.takeIf { it.value() >= it.maxValue() && it.value() > 0 }
            if (range == null) list.config[SemanticsActions.ScrollBy].action!!(0f, 400f)
            else list.config.getOrNull(SemanticsActions.ScrollToIndex)?.action?.invoke(0) ?: list.config[SemanticsActions.ScrollBy].action!!(0f, -range.value())
        }
        return null
    }

    /** The press of the view under [view] that shows [text], once one shows. */
    private fun pressView(view: View, text: String): (() -> Any?)? {
        if (!view.isShown) return null
        if (view is TextView && view.text?.toString() == text || view.contentDescription?.toString() == text) {
            var target: View? = view
            while (target != null && !target.isClickable && !target.hasOnClickListeners()) {
                // a list's row (a dialog's item) is pressed through its list
                (target.parent as? AdapterView<*>)?.let { list ->
                    val at = list.firstVisiblePosition + list.indexOfChild(target)
                    return { list.performItemClick(target, at, list.getItemIdAtPosition(at)) }
                }
                target = target.parent as? View
            }
            // a drop-down field opens on a finger's touch, which its TextInputLayout listens to
            if (target is AutoCompleteTextView) return { touch(target) }
            return target?.let { { it.performClick() } }
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) pressView(view.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Touches [view] at ([x], [y]), its middle unless given, and lifts the finger 50 ms later. */
    protected fun touch(view: View, x: Float = view.width / 2f, y: Float = view.height / 2f) {
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            MotionEvent.obtain(time, time + action * 50, action, x, y, 0).also { view.dispatchTouchEvent(it) }.recycle()
    }

    protected fun composeRoots(activity: Activity): List<ViewRootForTest> = windows(activity).flatMap { composeRoots(it) }

    protected fun composeRoots(view: View): List<ViewRootForTest> = when {
        view is ViewRootForTest -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    protected fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun labels(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    /** The texts that the screen's Compose content shows, in the order of its semantics tree (what shows over it, a sheet or a dialog, first). */
    protected fun composeTexts(activity: Activity): List<String> = composeRoots(activity).flatMap { composeTexts(it) }

    private fun composeTexts(root: ViewRootForTest): List<String> =
        nodes(root.semanticsOwner.unmergedRootSemanticsNode).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** The texts of the dialog on top (its views' and its Compose content's), once one shows. */
    protected fun dialogTexts(): List<String> = waitFor("no dialog") { shownDialogTexts()?.takeIf { it.isNotEmpty() } }

    /** The texts of the window shown on top of the app's last screen (a dialog, a sheet, a menu), or null while none shows. */
    private fun shownDialogTexts(): List<String>? {
        val windows = WindowManagerGlobal.getInstance().windowViews.filter { it.isShown }
        val screen = windows.indexOfLast { (it.layoutParams as? WindowManager.LayoutParams)?.type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION }
        return windows.drop(screen + 1).lastOrNull()
            ?.let { d -> mutableListOf<Pair<Int, String>>().also { collect(d, it) }.map { it.second } + composeRoots(d).flatMap { composeTexts(it) } }
    }

    /**
     * Opens the screen that [intent] starts, as the device does: the screens that finished end first, and all the
     * others too when the intent clears the task (a log-out, a new session). An intent that clears the top ends the
     * screens above its screen's running instance, which a single-top screen then takes as a new intent.
     */
    @Suppress("UNCHECKED_CAST")
    protected fun open(intent: Intent): Activity {
        val running = screens.lastOrNull { it.get().javaClass.name == intent.component!!.className && !it.get().isFinishing }
        if (running != null && intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0) {
            screens.subList(screens.indexOf(running) + 1, screens.size).apply { forEach { it.close() }; clear() }
            val singleTop = intent.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0 ||
                running.get().packageManager.getActivityInfo(intent.component!!, 0).launchMode == ActivityInfo.LAUNCH_SINGLE_TOP
            if (singleTop) return running.newIntent(intent).apply { if (!resumed(get())) resume() }.get().also { current = it; ShadowLooper.idleMainLooper() }
            screens.remove(running.also { it.close() })
        }
        val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().visible()
        // a screen declared noHistory ends once another covers it, as on a device
        screens.map { it.get() }.filter { it.packageManager.getActivityInfo(it.componentName, 0).flags and ActivityInfo.FLAG_NO_HISTORY != 0 }.forEach { it.finish() }
        val clear = intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0
        screens.removeAll { old -> (clear || old.get().isFinishing).also { if (it) old.close() } }
        screens += screen
        return screen.get().also { current = it; ShadowLooper.idleMainLooper() }
    }

    private val screens = mutableListOf<ActivityController<*>>()

    private fun resumed(activity: Activity) = ActivityLifecycleMonitorRegistry.getInstance().getLifecycleStageOf(activity) == Stage.RESUMED

    /** The screen opened last. */
    protected var current: Activity? = null

    /** The next activity that [from] starts, waiting while the app works off the main thread. */
    protected fun next(from: Activity): Intent =
        waitFor("${from.javaClass.simpleName} opened no screen") { shadowOf(from).nextStartedActivity }

    /** The next screen of the app that [from] starts (what it asks of the system, such as a permission, is passed over). */
    protected fun nextScreen(from: Activity): Intent =
        waitFor("${from.javaClass.simpleName} opened no screen") { shadowOf(from).nextStartedActivity?.takeIf { it.component != null } }

    /**
     * Idles the main looper until [value] answers (backend calls and database work run on other threads); a control
     * that shows no word meanwhile may get it with the data that the screen waits for.
     */
    protected fun <T> waitFor(what: String = "nothing came", value: () -> T?): T {
        val end = System.currentTimeMillis() + 30_000
        var blank: Wordless? = null
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            try { value()?.let { return it } } catch (e: Wordless) { blank = e }
            Thread.sleep(20)
        }
        throw blank ?: AssertionError("$what within 30 s; the screen shows ${current?.let { shownTexts(it) + composeTexts(it) }}, a dialog ${shownDialogTexts()}")
    }

    /** Waits until the backend has had no call for [millis] ms, so that what the app asked of it is answered ([what] tells otherwise). */
    protected fun untilQuiet(what: String, millis: Long = 300) = waitFor(what) { true.takeIf { backend.quietFor(millis) } }

    /** The view that shows [text] on [activity], once it shows, scrolling the screen's lists on until it does. */
    protected fun shown(activity: Activity, text: String): View =
        waitFor("no \"$text\" on ${activity.javaClass.simpleName}") { find(activity.window.decorView, text) ?: null.also { scroll(activity.window.decorView) } }

    private fun scroll(view: View) {
        if (view is RecyclerView && view.isShown && view.canScrollVertically(1)) view.scrollBy(0, view.height / 2)
        if (view is ViewGroup) for (i in 0 until view.childCount) scroll(view.getChildAt(i))
    }

    /** The view under [view] that shows [text], if one shows. */
    protected fun find(view: View, text: String): View? = when {
        view is TextView && view.isShown && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    protected fun <T : View> view(activity: Activity, id: String): T {
        val res = activity.resources.getIdentifier(id, "id", activity.packageName)
        return activity.findViewById<T>(res) ?: throw AssertionError("no view $id on ${activity.javaClass.simpleName}")
    }

    protected fun type(activity: Activity, id: String, text: String) {
        view<EditText>(activity, id).setText(text)
        ShadowLooper.idleMainLooper()
    }

    protected fun click(activity: Activity, id: String) {
        view<View>(activity, id).performClick()
        ShadowLooper.idleMainLooper()
    }

    /** Waits for the app's message dialog (StatementDialog) on the current screen or one of its fragments, closes it as a tap does, and returns its texts. */
    protected fun closeDialog(): List<String> {
        val message = waitFor("no message came") {
            // a screen's fragments show theirs through their own fragment manager
            (current as FragmentActivity).supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
                .filterIsInstance<StatementDialog>().firstOrNull { it.dialog?.isShowing == true }
        }
        val texts = mutableListOf<Pair<Int, String>>().also { collect(message.dialog!!.window!!.decorView, it) }.map { it.second }
        message.dismiss()
        ShadowLooper.idleMainLooper()
        return texts
    }

    /**
     * The title of [activity]'s action bar as the user reads it (a text on the screen, in a size that shows), once it shows one.
     * The bar stands on top: no view of the screen that shows is drawn above it or over it.
     */
    protected fun title(activity: Activity): String = waitFor("no title shows on ${activity.javaClass.simpleName}") {
        words(activity)
        toolbar(activity.window.decorView)?.let { bar -> (0 until bar.childCount).map { bar.getChildAt(it) } }
            ?.filterIsInstance<TextView>()?.firstOrNull { it.isShown && it.getGlobalVisibleRect(Rect()) && it.textSize > 0 && it.text.isNotEmpty() }?.text?.toString()
    }.also {
        val bar = toolbar(activity.window.decorView)!!
        val over = mutableListOf<View>().also { above(activity.findViewById(android.R.id.content), bar, Rect().also { bar.getGlobalVisibleRect(it) }.bottom, it) }
        check(over.isEmpty()) { "${activity.javaClass.simpleName} draws ${over.map { if (it.id == View.NO_ID) it.javaClass.simpleName else it.resources.getResourceEntryName(it.id) }} above or over its action bar" }
    }

    /**
     * A user reads a word on each control and field that shows on [activity] and what shows over it: a button, a
     * picture or a box that takes a press shows a text (its own or a shown child's) or a description; a field a hint
     * (its own or its TextInputLayout's) or a label (a text whose labelFor names it, or the text that stands just before
     * it in its group); a Compose node that takes a click a text or a description in its merged node.
     */
    private fun words(activity: Activity) {
        val blank = windows(activity).flatMap { all(it) }.filter { it.isShown && it.getGlobalVisibleRect(Rect()) && wordless(it) }
            .map { "${runCatching { it.resources.getResourceEntryName(it.id) }.getOrDefault("no id")} (${it.javaClass.simpleName})" } +
            composeRoots(activity).flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }.filter {
                it.config.getOrNull(SemanticsActions.OnClick) != null && it.layoutInfo.isPlaced && !it.boundsInWindow.isEmpty && labels(it).all(String::isBlank)
            }.map { "a Compose node at ${it.boundsInWindow}" }
        if (blank.isNotEmpty()) throw Wordless("${activity.javaClass.simpleName} shows no word on $blank")
    }

    private class Wordless(message: String) : AssertionError(message)

    private fun wordless(view: View): Boolean = when {
        view is EditText -> view.hint.isNullOrBlank() && generateSequence(view.parent) { it.parent }.none { it is TextInputLayout && !it.hint.isNullOrBlank() } &&
            all(view.rootView).none { it is TextView && view.id != View.NO_ID && it.labelFor == view.id && said(it) } &&
            (view.parent as ViewGroup).let { g -> (g.indexOfChild(view) - 1 downTo 0).map(g::getChildAt).firstOrNull { it.isShown } }.let { it !is TextView || it is EditText || it is Button || !said(it) }
        (view.isClickable || view.hasOnClickListeners()) && (view is TextView || view is ImageView || view is ViewGroup) -> !said(view)
        else -> false
    }

    /** Whether [view] shows a word: a description, a text or a hint, its own or a shown child's. */
    private fun said(view: View): Boolean = view.isShown && (!view.contentDescription.isNullOrBlank() ||
        view is TextView && view.text.ifEmpty { view.hint ?: "" }.isNotBlank() || view is ViewGroup && (0 until view.childCount).any { said(view.getChildAt(it)) })

    private fun all(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    /** Collects into [into] the views under [view] that show and reach above [barBottom], leaving out [bar] and the groups that hold it. */
    private fun above(view: View, bar: View, barBottom: Int, into: MutableList<View>) {
        val at = Rect()
        if (view === bar || !view.isShown || !view.getGlobalVisibleRect(at) || at.isEmpty) return
        var holder: View? = bar
        while (holder != null && holder !== view) holder = holder.parent as? View
        if (holder == null) { if (at.top < barBottom) into += view }
        else for (i in 0 until (view as ViewGroup).childCount) above(view.getChildAt(i), bar, barBottom, into)
    }

    private fun toolbar(view: View): Toolbar? =
        view as? Toolbar ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { toolbar(group.getChildAt(it)) } }

    /** The texts of the visible views, top to bottom (each control and field that shows carries a word). */
    protected fun texts(activity: Activity): List<String> = shownTexts(activity).also { words(activity) }

    private fun shownTexts(activity: Activity): List<String> {
        val texts = mutableListOf<Pair<Int, String>>()
        collect(activity.window.decorView, texts)
        return texts.sortedBy { it.first }.map { it.second }
    }

    private fun collect(view: View, into: MutableList<Pair<Int, String>>) {
        if (!view.isShown) return
        if (view is TextView) {
            val text = (view.text ?: "").toString().ifEmpty { view.hint?.toString() ?: "" }
            if (text.isNotBlank()) {
                val at = IntArray(2).also { view.getLocationOnScreen(it) }
                into += at[1] to text
            }
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), into)
    }

    /** Saves a picture of the screen (Robolectric's native graphics). */
    protected fun save(activity: Activity, file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile!!.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
