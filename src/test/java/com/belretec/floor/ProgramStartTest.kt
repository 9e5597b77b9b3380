package com.belretec.floor

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File

/**
 * Starts the program as a device does: Robolectric creates App from the manifest and opens the
 * launcher activity; the stand-in backend of stubs/ answers on this machine. Prints the texts that
 * the screen then shows, top to bottom, and saves its picture to target/start/screen.png
 * (tools/start runs just this).
 */
class ProgramStartTest : ProgramTest() {

    @Test
    fun withNoStoredSessionTheSplashOpensTheCompanyNameScreen() {
        val screen = start()
        assertEquals("com.belretec.floor.activities.logInProvideCompanyName.LogInProvideCompanyNameActivity", screen.javaClass.name)
        val texts = texts(screen)
        println("=== ${screen.javaClass.simpleName}")
        texts.forEach { println(it) }
        val file = File("target/start/screen.png")
        save(screen, file)
        println("picture: ${file.absolutePath}")
        assertTrue(texts.toString(), texts.contains("Next"))
    }
}
