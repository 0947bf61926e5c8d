package com.prinelio.core.util.log

import app.logging.SendLogsToAnalytics
import com.prinelio.core.platform.GZLog
import java.io.File
import kotlinx.coroutines.runBlocking

/**
 * Handles any generated uncaught exception in the app
 *
 * @property [previousHandler] handler that receives the exception afterwards
 */
class GozioUncaughtExceptionHandler: Thread.UncaughtExceptionHandler {
    var previousHandler: Thread.UncaughtExceptionHandler? = null

    override fun uncaughtException(t: Thread, e: Throwable) {
        GZLog.OnDevice.errorThrowable(t = e)

        // Blocks the crashing thread until logs are sent, so they go out before the process dies.
        try {
        runBlocking {
            LogManager.SendLogsToAnalytics(
                viewId = "crash_report",
            )
        }

        val logDirectory = LogManager.logFile
        val sessionLog = LogManager.currentSessionFile
        if (logDirectory != null && sessionLog != null) {
            // copy the current session log into the crash log file
            val crashFile = File(logDirectory, "crash_logs.txt")
            LogManager.crashLogFile = crashFile
            // An earlier crash's log is overwritten, so a later crash still reaches the
            // previous handler.
            sessionLog.copyTo(crashFile, true)
        }
        } finally {
        // Chains to the previous handler so the default crash behaviour still runs.
        previousHandler?.uncaughtException(t, e)
        }
    }
}
