/*
 * Keeps shared logging state (the session and crash log files, a coroutine scope, a channel and a
 * sender job) and works with the log files on disk. Reading turns each non-empty line of the
 * chosen file into a LogDetail. Lines that fail to parse become error entries. Sharing writes a
 * debug report and the current session's visible log lines to two files, zips them and opens a
 * share chooser. Handled exceptions are logged, sent to analytics from the log scope and recorded
 * with New Relic, and large files are cut down to their tail.
 */
package com.prinelio.core.util.log

import android.content.Context
import android.content.Intent
import com.prinelio.core.model.local.data.DebugAppInfo
import com.prinelio.core.model.local.data.DebugEnvironmentInfo
import com.prinelio.core.model.local.log.LogDetail
import com.prinelio.core.model.local.log.LogFile
import com.prinelio.core.platform.GZLog
import com.prinelio.core.platform.LogLevel
import com.prinelio.core.util.JsonUtil
import app.logging.FlushLogs
import app.logging.SendLogsToAnalytics
import com.prinelio.core.util.getShareUri
import com.prinelio.core.util.writeFile
import com.newrelic.agent.android.NewRelic
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.io.File
import java.io.RandomAccessFile
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object LogManager {
    var logFile: File? = null
    var currentSessionFile: File? = null
    var previousSessionFile: File? = null
    var crashLogFile: File? = null
    var logScope: CoroutineScope? = null
    var logChannel: Channel<LogDetail>? = null
    var logSender: Job? = null

    /**
     * Created already completed, so awaiting it before any writer has replaced it returns at once.
     */
    var logFileWriterComplete = CompletableDeferred<Unit>().apply { complete(Unit) }
    /**
     * getLogLines takes and releases this lock only to wait for a write in progress to finish.
     */
    val logMutex = Mutex()
    private val logTimeFormatter: DateTimeFormatter by lazy { DateTimeFormatter.ISO_OFFSET_DATE_TIME }
    private val utcZone: ZoneId by lazy { ZoneId.of("UTC") }

    var logFilesReady = false
    val instance: LogManager get() = this
    fun parseLogDetails(logFile: LogFile): List<LogDetail> = readLogDetails(logFile)
    suspend fun flushLogs() = FlushLogs()

    fun getLogLines(logFile: LogFile, excludeHidden: Boolean): List<String> {
        // Wait for any pending log write to finish
        runBlocking { logMutex.withLock { } }
        // Hidden entries are dropped only when excludeHidden is true.
        return readLogDetails(logFile)
            .filter { !(excludeHidden && it.isHidden) }
            .map { it.toLogLine() }
    }

    fun readLogDetails(logFile: LogFile): List<LogDetail> {
        // Picks the file by the enum's ordinal: 0 is the current session, 1 the previous session
        // and 2 the crash log. A null or missing file gives an empty list.
        val file = when (logFile.ordinal) {
            0 -> currentSessionFile
            1 -> previousSessionFile
            2 -> crashLogFile
            else -> throw NoWhenBranchMatchedException()
        }
        return file?.takeIf { it.exists() }
            ?.readLines()
            ?.filter { it.isNotEmpty() }
            ?.map { line ->
                try {
                    // Each non-empty line holds one JSON-encoded LogDetail.
                    JsonUtil.decode(line, LogDetail.serializer())
                } catch (e: Exception) {
                    // A bad line does not stop the read. It becomes an ERROR entry stamped with
                    // the current time, holding the raw line and the exception message.
                    LogDetail(System.currentTimeMillis(), LogLevel.ERROR, "LogManager", "Failed to parse log $line", e.message, false)
                }
            }
            ?: emptyList()
    }

    fun shareLogs(context: Context, debugEnvironmentInfo: DebugEnvironmentInfo) {
        val now = ZonedDateTime.now()
        // A readable local time for the report, while the zip name below uses UTC.
        val dateTime = now.format(DateTimeFormatter.ofPattern("MM/dd/yy h:mm:ss a z"))
        val debugAppInfo = DebugAppInfo(context, debugEnvironmentInfo, null)
        try {
            val debugInfoFile = writeFile("${context.filesDir}/debug_info.txt", debugAppInfo.buildReport(dateTime))
            val logTextFile = writeFile("${context.filesDir}/log.txt", getLogLines(LogFile.CURRENT_SESSION, true).joinToString(separator = "\n"))
            // The zip is named appId, a dot, a compact UTC timestamp ending in Z, and ".zip".
            val logsZip = getShareUri(context, listOf(debugInfoFile, logTextFile), debugAppInfo.appId + "." + DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmss'Z'").format(now.withZoneSameInstant(ZoneId.of("UTC"))) + ".zip")

            // The two text files are removed once they have been passed to getShareUri, so only
            // the zip stays referenced.
            debugInfoFile.delete()
            logTextFile.delete()

            val shareIntent = Intent().apply {
                action = Intent.ACTION_SEND
                type = "application/zip"
                putExtra(Intent.EXTRA_SUBJECT, debugAppInfo.appName + " Logs")
                putExtra(Intent.EXTRA_STREAM, logsZip)
                // Lets the app that receives the intent read the zip's content URI.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }

            context.startActivity(Intent.createChooser(shareIntent, "Send logs"))
        } catch (ex: Exception) {
            // Any failure while building or sharing is reported, not thrown.
            reportHandledException(ex)
        }
    }

    /**
     * Reports a handled exception to New Relic.
     */
    fun reportHandledException(exception: Exception, sentFrom: String = "handled_exception", logError: Boolean = true) {
        if (logError) {
            GZLog.External.e(exception)
        }
        // The logs go to analytics tagged with sentFrom, from the log scope: the caller may hold the log lock.
        logScope?.launch {
            // Skipped when logScope is null.
            SendLogsToAnalytics(sentFrom)
        }
        // Recorded whether or not logError is set and whether or not a log scope exists.
        NewRelic.recordHandledException(exception)
    }

    /**
     * Keeps only the last 900000 bytes of the file, starting at the next full line.
     */
    fun truncateLogFile(file: File) {
        val length = file.length()
        var keepLength = 900000L
        // For a 1,000,000-byte file, start is 100,000. Files of 900000 bytes or less are left
        // untouched.
        val start = length - 900000L
        if (start > 0L) {
            RandomAccessFile(file, "rw").use { raf ->
                raf.seek(start)
                // Reading one line skips the rest of the line that start lands in. If that line
                // ends at byte 100,050, keepLength becomes 899,950.
                if (raf.readLine() != null) {
                    keepLength = length - raf.filePointer
                }
                // keepLength is at most 900000, so the Int conversion cannot overflow.
                val bytes = ByteArray(keepLength.toInt())
                raf.seek(length - keepLength)
                raf.readFully(bytes)
                // Copies the tail to the front of the same file, then cuts the file at its end.
                raf.seek(0L)
                raf.write(bytes)
                raf.setLength(keepLength)
            }
        }
    }
}
