package com.belretec.floor.activities.officeMap

import android.content.Intent
import com.belretec.floor.activities.PlacesProgramTest
import com.belretec.floor.activities.base.BaseActivity
import com.belretec.floor.activities.base.BasePresenter
import com.belretec.floor.activities.credentials
import com.belretec.floor.activities.settings
import io.reactivex.schedulers.Schedulers
import org.junit.Test

/** Job: the office map, as the dashboard's map tile opens it for the selected office (AppNavigatorImpl.showCurrentOffice), shows the office's primary level. */
class OfficeMapTest : PlacesProgramTest() {

    @Test
    fun mapShowsTheOfficesLevel() {
        val home = signIn()
        val offices = ((home as BaseActivity).presenter as BasePresenter<*>).daoRepository.getOfficesObservable(credentials(home).companyKey)
            .subscribeOn(Schedulers.io()).blockingGet()
        val office = offices.companyOffices.first { it.id == 1 }
        val map = open(Intent(home, OfficeMapActivity::class.java).putExtras(OfficeMapActivity.createBaseArgs(office, credentials(home), settings(home))))
        waitFor("the level is not shown") { texts(map).takeIf { it.contains("Ground floor") } }
    }
}
