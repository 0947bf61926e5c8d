/*
 * Sets up LogManager's session log files in filesDir and starts a background writer that drains a
 * log channel into the current session file. It depends on nothing, so any initializer that lists
 * it runs only after the files and the channel exist. The writer's scope is the app's appScope; if
 * the application is not a ConnectApp, the scope is null and no writer is launched.
 */
package com.prinelio.core.app.startup

import android.content.Context
import androidx.startup.Initializer
import app.logging.LogFileWriter
import com.prinelio.core.app.ConnectApp
import com.prinelio.core.platform.GZLog
import com.prinelio.core.util.log.LogManager
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class LogManagerInitializer : Initializer<Unit> {
    override fun dependencies() = listOf<Class<out Initializer<*>>>()

    override fun create(context: Context) {
        GZLog.Logcat.debug("LogManager", "Startup")

        runBlocking {
            LogManager.logFilesReady = false
        }

        LogManager.logScope = (context.applicationContext as? ConnectApp)?.appScope
        LogManager.logFile = context.filesDir
        LogManager.currentSessionFile = File(context.filesDir, "current_debug_logs.txt")
        LogManager.previousSessionFile = File(context.filesDir, "previous_debug_logs.txt")
        LogManager.crashLogFile = File(context.filesDir, "crash_logs.txt")

        LogManager.currentSessionFile?.apply {
            // createNewFile returns false when a log from the last run already exists. That file
            // is renamed to the previous-session file and a fresh, empty current file is created.
            // On a first run, no previous file is made.
            if (!createNewFile()) {
                LogManager.previousSessionFile = File(context.filesDir, "previous_debug_logs.txt")
                renameTo(LogManager.previousSessionFile!!)
                createNewFile()
            }

            // With unlimited capacity, senders never suspend, even before the writer starts
            // consuming.
            LogManager.logChannel = Channel(capacity = Channel.UNLIMITED)

            // Consume the channel into the current session file on the IO dispatcher
            LogManager.logSender = LogManager.logScope?.launch(Dispatchers.IO) {
                // this@apply is the current session file, so the writer appends the channel's
                // messages there.
                LogManager.LogFileWriter(LogManager.logChannel!!, this@apply)
            }
        }
    }
}
