package com.belretec.floor.activities.zoniferoFlutterActivity

import com.belretec.floor.activities.OfficeProgramTest
import com.belretec.floor.domain.dashboard.model.DashboardFeatureType
import io.flutter.embedding.android.FlutterActivity
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Job: open the Flutter module. Its engine is a host that runs no Dart here: the test asks the
 * module's channel what the Dart side asks, and checks the program's own answers.
 */
class FlutterModuleTest : OfficeProgramTest() {

    private fun ask(screen: FlutterActivity, method: String, arguments: Any? = null): Any? {
        var answer: Any? = null
        screen.flutterEngine.dartExecutor.channels["zonifero.flutter.module"]!!.onMethodCall(MethodCall(method, arguments), object : MethodChannel.Result {
            override fun success(result: Any?) { answer = result ?: Unit }
            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) { answer = AssertionError("$errorCode: $errorMessage") }
        })
        return waitFor("$method got no answer") { answer }.also { if (it is AssertionError) throw it }
    }

    @Test
    fun theModuleGetsTheProgramsData() {
        val screen = tile(DashboardFeatureType.LOCKERS) as ZoniferoFlutterActivity
        assertTrue(ask(screen, "getBaseUrl").toString().startsWith("http://127.0.0.1:"))
        val user = ask(screen, "getUserData") as Map<*, *>
        assertEquals("anna@demo.test", user["userEmail"])
        assertEquals(true, ask(screen, "storeTokens", mapOf("token" to "t2", "refreshToken" to "r2", "expiresIn" to 60.0)))
        assertEquals("t2", (ask(screen, "getUserData") as Map<*, *>)["token"])
        assertTrue((ask(screen, "getBranding") as Map<*, *>).containsKey("colorMain"))
        ask(screen, "getTranslations", mapOf("viewId" to 2))
    }
}
