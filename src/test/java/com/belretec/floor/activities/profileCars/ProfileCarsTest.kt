package com.belretec.floor.activities.profileCars

import android.app.Activity
import android.content.Intent
import com.belretec.floor.activities.PlacesProgramTest
import com.belretec.floor.activities.settings
import com.belretec.floor.views.FontedTitledEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Job: manage my cars; the cars screen opens the form, the car is saved and then listed. */
class ProfileCarsTest : PlacesProgramTest() {

    /** The screen as the dashboard's car-settings tile opens it (AppNavigatorImpl.showSettingsSummary). */
    private fun openCars(): Activity {
        val home = signIn()
        val settings = settings(home)
        return open(Intent(home, ProfileCarsActivity::class.java).putExtras(ProfileCarsActivity.newArguments(settings.companyKey, settings).apply { putSerializable("branding", settings.branding) }))
    }

    private fun fill(form: Activity, brand: String, plate: String) {
        view<FontedTitledEditText>(form, "etName").binding.inputEdit.setText(brand)
        view<FontedTitledEditText>(form, "etPlate").binding.inputEdit.setText(plate)
        click(form, "btnSave")
    }

    @Test
    fun addedCarIsListed() {
        val cars = openCars()
        click(cars, "addButton")
        val formIntent = next(cars)
        val form = open(formIntent)
        fill(form, "Skoda", "WA 12345")
        waitFor("the form did not close") { form.isFinishing.takeIf { it } }
        shadowOf(cars).receiveResult(formIntent, Activity.RESULT_OK, null)
        waitFor("the car is not listed") { texts(cars).takeIf { it.contains("Skoda") } }
        assertTrue(texts(cars).contains("WA 12345"))
    }

    @Test
    fun carWithoutPlateIsRefused() {
        val cars = openCars()
        click(cars, "addButton")
        val form = open(next(cars))
        fill(form, "Skoda", "")
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(false, form.isFinishing)
    }
}
