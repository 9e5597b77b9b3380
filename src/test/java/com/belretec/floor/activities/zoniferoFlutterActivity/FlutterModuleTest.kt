package com.belretec.floor.activities.zoniferoFlutterActivity

import backend.StubBackend
import com.belretec.floor.activities.OfficeProgramTest
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Job 48: the lockers tile opens the Flutter module, whose Dart side reads the app's state through the channel "zonifero.flutter.module". */
class FlutterModuleTest : OfficeProgramTest() {

    @Test
    fun theModuleReadsTheAppsState() {
        val module = tile("Lockers") as ZoniferoFlutterActivity
        val dart = module.flutterEngine.dartExecutor
        assertEquals("main", dart.entrypoint.dartEntrypointFunctionName)

        fun call(method: String, arguments: Any? = null): Any {
            var answer: Any? = null
            dart.call("zonifero.flutter.module", MethodCall(method, arguments), object : MethodChannel.Result {
                override fun success(result: Any?) { answer = result }
                override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) { answer = AssertionError("$errorCode: $errorMessage") }
            })
            return waitFor("$method is not answered") { answer }.also { if (it is AssertionError) throw it }
        }

        assertEquals("http://127.0.0.1:${Integer.getInteger("backend.port", StubBackend.DEFAULT_PORT)}/", call("getBaseUrl"))
        assertEquals(1, call("getCurrentOffice"))
        val user = call("getUserData") as Map<*, *>
        assertEquals("anna@demo.test", user["userEmail"])
        assertEquals("demo-key", user["companyKey"])
        assertNotEquals("", user["token"])
        assertEquals(true, call("storeTokens", mapOf("token" to "from-dart", "refreshToken" to "refresh-from-dart", "expiresIn" to 3600.0)))
        assertEquals("from-dart", (call("getUserData") as Map<*, *>)["token"])
        val branding = call("getBranding") as Map<*, *>
        assertEquals(module.presenter.branding!!.colorPrimaryBackground, branding["colorPrimaryBackground"])
        // the company's icon colour, which tints the module's icons
        assertEquals(0xFF1565C0.toInt(), branding["colorIcon"])
        assertTrue((call("getTranslations", mapOf("viewId" to 2)) as String).startsWith("["))
    }
}
