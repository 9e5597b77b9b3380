package com.belretec.floor.activities.profileCars

import android.app.Activity
import com.belretec.floor.activities.PlacesProgramTest
import com.belretec.floor.views.FontedTitledEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Job 27: manage my cars from the dashboard's profile sheet: add two, change one, delete one; the list follows. */
class ProfileCarsTest : PlacesProgramTest() {

    private fun cars() = backend.store().getAsJsonObject("users").getAsJsonObject("demo").getAsJsonObject("anna@demo.test").getAsJsonArray("Cars")

    /** Opens the form that [open] starts on the cars screen, types what is given, saves, and steps back to the list reloaded. */
    private fun form(list: Activity, brand: String?, plate: String?, save: String = "Save", open: () -> Unit) {
        open()
        val started = shadowOf(list).nextStartedActivityForResult
        val form = open(started.intent)
        brand?.let { view<FontedTitledEditText>(form, "etName").binding.inputEdit.setText(it) }
        plate?.let { view<FontedTitledEditText>(form, "etPlate").binding.inputEdit.setText(it) }
        choose(form, save)
        if (save != "Save") choose(form, "Yes")
        backTo(list, form, started.intent)
    }

    @Test
    fun addChangeAndDeleteCars() {
        val home = dashboard()
        pressAvatar(home)
        val list = open(press(home, "My cars"))
        form(list, "Skoda", "WA 12345") { choose(list, "Add") }
        form(list, "Fiat", "KR 777") { choose(list, "Add") }
        waitFor("the cars are not listed") { texts(list).takeIf { it.containsAll(listOf("Skoda", "WA 12345", "Fiat", "KR 777")) } }
        form(list, null, "WA 54321") { choose(list, "Skoda") }
        waitFor("the change is not listed") { texts(list).takeIf { "WA 54321" in it } }
        form(list, null, null, save = "Delete") { choose(list, "Fiat") }
        waitFor("the deleted car is listed") { texts(list).takeIf { "Fiat" !in it } }
        assertEquals(listOf("Skoda WA 54321"), cars().map { it.asJsonObject.let { c -> c["Brand"].asString + " " + c["RegistrationNumber"].asString } })
    }
}
