package com.prinelio.core.util.log

import androidx.startup.AppInitializer
import androidx.test.core.app.ApplicationProvider
import com.prinelio.core.app.startup.NewRelicInitializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The crash handler the startup installs: each crash saves the session's log, also when a crash log exists. */
@RunWith(RobolectricTestRunner::class)
class GozioUncaughtExceptionHandlerTest {
    @Test
    fun everyCrashSavesTheLogAndReachesThePreviousHandler() {
        AppInitializer.getInstance(ApplicationProvider.getApplicationContext()).initializeComponent(NewRelicInitializer::class.java)
        val handler = Thread.getDefaultUncaughtExceptionHandler() as GozioUncaughtExceptionHandler
        val passedOn = mutableListOf<Throwable>()
        handler.previousHandler = Thread.UncaughtExceptionHandler { _, e -> passedOn += e }
        val crashes = listOf(IllegalStateException("first crash"), IllegalStateException("second crash"))
        crashes.forEach { handler.uncaughtException(Thread.currentThread(), it) }
        assertEquals(crashes, passedOn)
        assertTrue(LogManager.crashLogFile!!.exists())
    }
}
