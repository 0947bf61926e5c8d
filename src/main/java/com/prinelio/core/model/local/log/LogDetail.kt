package com.prinelio.core.model.local.log

import com.prinelio.core.platform.LogLevel
import kotlinx.serialization.Serializable
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * One log entry, stored as a line of JSON in a [LogFile]. Entries not marked [deviceVisible] are
 * hidden from the on-device log viewer.
 */
@Serializable
data class LogDetail(
    val timestamp: Long,
    val level: LogLevel,
    val tag: String,
    val message: String?,
    val throwable: String?,
    val deviceVisible: Boolean,
    val type: LogType = LogType.BREADCRUMB,
    val excludeFromAnalytics: Boolean = false,
    val sentToAnalytics: Boolean = false,
) {
    val isHidden: Boolean get() = !deviceVisible

    val priority: LogLevel get() = level

    val exception: String? get() = throwable

    /**
     * A null message gives "Tag: " with a trailing space.
     */
    val eventName: String get() = "$tag: ${message.orEmpty()}"

    /**
     * "2024-01-02T19:30:05.123Z [E] Tag: message", followed by the stack trace when there is one;
     * the viewer filters lines by the level letter in brackets.
     */
    fun toLogLine(): String {
        // Timestamps are always formatted in UTC, so the offset prints as "Z". The fraction is
        // left out when the milliseconds are zero, for example "19:30:05Z".
        val time = DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(Instant.ofEpochMilli(timestamp).atZone(ZoneId.of("UTC")))
        val line = "$time [${level.code}] $tag: ${message.orEmpty()}"
        // The stack trace starts on its own line, so only the first line carries the level tag
        // that the viewer filters by.
        return if (throwable == null) line else "$line\n$throwable"
    }
}
