/*
 * Reads log entries from the channel until it is closed and appends each to the file as one line
 * of JSON, holding the shared log mutex. A new deferred for each entry is completed in finally, so
 * other code can await the write in progress. Failures are reported and do not end the loop.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.logging

import com.prinelio.core.model.local.log.LogDetail
import com.prinelio.core.util.log.LogManager
import java.io.File
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.Json

suspend fun LogManager.LogFileWriter(logEntries: ReceiveChannel<LogDetail>, logFile: File) {
    for (detail in logEntries) {
        // Set before the lock is taken, so code that reads it afterwards waits until this entry is
        // written or fails.
        logFileWriterComplete = CompletableDeferred()
        logMutex.withLock {
            try {
                val logData = Json.encodeToString(LogDetail.serializer(), detail)
                logFile.appendText("$logData\n")

                // Truncate the log file once it grows past 1MB
                if (logFile.length() > 1000000) {
                    truncateLogFile(logFile)
                }
            } catch (e: Exception) {
                reportHandledException(e)
            } finally {
                logFileWriterComplete.complete(Unit)
            }
        }
    }
}
