package com.belretec.floor.activities

import android.app.Activity
import backend.StubBackend
import com.belretec.floor.activities.base.BaseActivity
import com.belretec.floor.activities.base.BasePresenter
import com.belretec.floor.models.room.CompanySettings
import com.belretec.floor.models.room.UserCredentials
import com.google.gson.JsonObject
import io.reactivex.schedulers.Schedulers
import com.belretec.floor.ProgramTest

/** The places jobs' tests. */
abstract class PlacesProgramTest : ProgramTest() {

    /** The point of interest as the screens read it from the database. */
    protected fun poi(screen: Activity, id: Int): com.belretec.floor.models.room.CompanyPoi {
        var found: com.belretec.floor.models.room.CompanyPoi? = null
        ((screen as BaseActivity).presenter as BasePresenter<*>).daoRepository.getCompanyPoi(credentials(screen).companyKey, id) { found = it.value }
        return waitFor("no point $id") { found }
    }
}

/** The signed-in user's credentials, as the screens read them from the database. */
fun credentials(screen: Activity): UserCredentials =
    ((screen as BaseActivity).presenter as BasePresenter<*>).daoRepository.userCredentials.subscribeOn(Schedulers.io()).blockingGet()

/** The signed-in company's settings, as the screens read them from the database. */
fun settings(screen: Activity): CompanySettings = credentials(screen).let {
    ((screen as BaseActivity).presenter as BasePresenter<*>).daoRepository.getCompanySettings3(it.companyKey, it.userEmail)
}

/** What the stand-in backend holds for the company "demo". */
fun demo(backend: StubBackend): JsonObject =
    backend.store().getAsJsonObject("data").getAsJsonObject("demo")

/** Puts a reservation of [email] for the point in the stand-in backend's store, from [from] to [to] (the app's local date-time form). */
fun reserve(backend: StubBackend, poiId: Int, from: String, to: String, email: String = "anna@demo.test"): JsonObject {
    val all = StubBackend::class.java.getDeclaredMethod("reservations", String::class.java).apply { isAccessible = true }.invoke(backend, "demo") as com.google.gson.JsonArray
    return JsonObject().apply {
        addProperty("id", (5000 + all.size()).toString()); addProperty("poi_id", poiId); addProperty("owner_email", email)
        addProperty("name", "Planning"); addProperty("start_date", from); addProperty("end_date", to)
    }.also { all.add(it) }
}

/** The texts of the dialog shown last, or null while none shows. */
fun dialogTexts(): List<String>? = org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { root ->
    mutableListOf<String>().also { into ->
        fun walk(v: android.view.View) {
            if (v is android.widget.TextView && v.isShown && v.text.isNotBlank()) into += v.text.toString()
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
    }
}

/** The signed-in user's profile in the company, as the screens read it from the database. */
fun profile(screen: Activity): com.belretec.floor.models.room.UserCompanyProfile = credentials(screen).let {
    ((screen as BaseActivity).presenter as BasePresenter<*>).daoRepository.getUserCompanyProfile(it.companyKey, it.userEmail).subscribeOn(Schedulers.io()).blockingGet()
}
