package com.prinelio.core.util.log

import android.content.Context
import androidx.startup.AppInitializer
import androidx.test.core.app.ApplicationProvider
import com.prinelio.core.app.startup.NewRelicInitializer
import com.prinelio.core.model.local.log.LogFile
import com.prinelio.core.platform.GZLog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import java.io.File

/** The crash handler the startup installs: each crash saves the session's log, also when a crash log exists, and the log stays readable. */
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
        // The crash's entry has no message and the log is rewritten as it is sent; what is logged next still reads back.
        GZLog.OnDevice.info("after the crashes")
        val end = System.currentTimeMillis() + 10_000
        while ("after the crashes" !in LogManager.currentSessionFile!!.readText() && System.currentTimeMillis() < end) Thread.sleep(10)
        val read = LogManager.readLogDetails(LogFile.CURRENT_SESSION)
        assertTrue(read.any { it.message == "after the crashes" })
        assertTrue(read.none { it.message.orEmpty().startsWith("Failed to parse log") })
    }

    @Test
    fun aCrashWhoseLogCannotBeSavedStillReachesThePreviousHandler() {
        val handler = GozioUncaughtExceptionHandler()
        val passedOn = mutableListOf<Throwable>()
        handler.previousHandler = Thread.UncaughtExceptionHandler { _, e -> passedOn += e }
        // The session's log can't be copied to the crash log: the log folder is a file here.
        val saved = listOf(LogManager.logFile, LogManager.currentSessionFile, LogManager.crashLogFile)
        LogManager.currentSessionFile = File(ApplicationProvider.getApplicationContext<Context>().filesDir, "session.txt").apply { writeText("") }
        LogManager.logFile = LogManager.currentSessionFile
        val crash = IllegalStateException("crash")
        try {
            runCatching { handler.uncaughtException(Thread.currentThread(), crash) }
        } finally {
            LogManager.logFile = saved[0]
            LogManager.currentSessionFile = saved[1]
            LogManager.crashLogFile = saved[2]
        }
        assertEquals(listOf(crash), passedOn)
    }

    @Test
    fun theLogcatLoggerWritesToTheSystemLog() {
        GZLog.Logcat.info("to logcat")
        // Tagged with the calling class, at the entry's level.
        assertTrue(ShadowLog.getLogsForTag("GozioUncaughtExceptionHandlerTest").any { it.type == android.util.Log.INFO && it.msg == "to logcat" })
    }
}
