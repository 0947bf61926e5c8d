@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.logging

import com.prinelio.core.model.local.log.LogDetail
import com.prinelio.core.model.local.log.LogFile
import com.prinelio.core.util.log.GozioNREvent
import com.prinelio.core.util.log.LogManager
import com.newrelic.agent.android.analytics.AnalyticsControllerImpl
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.Json

suspend fun LogManager.SendLogsToAnalytics(viewId: String) {
    val analytics = AnalyticsControllerImpl.getInstance()
    // This blocks the calling thread until the latest queued log entry has been written.
    runBlocking { logFileWriterComplete.await() }

    logMutex.withLock {
        val logDetails = parseLogDetails(LogFile.CURRENT_SESSION)
        val logList = logDetails
            .filter { !it.excludeFromAnalytics }
            .filter { !it.sentToAnalytics }
            .takeLast(analytics.getMaxEventPoolSize())

        logList.forEach { detail ->
            analytics.addEvent(GozioNREvent(detail, viewId))
        }

        currentSessionFile?.let { file ->
            val updatedLog = logDetails.map { detail ->
                if (logList.contains(detail)) {
                    detail.copy(sentToAnalytics = true)
                } else {
                    detail
                }
            }.joinToString("\n", postfix = "\n") { detail ->
                Json.encodeToString(LogDetail.serializer(), detail)
            }

            // Rewrites the whole file under the lock so no appended entry is lost; the last line
            // ends with a newline, so the next appended entry starts a line of its own.
            file.writeText(updatedLog)
        }
    }
}
