/*
 * Sends every log call to one private log function. That function picks a tag and writes the
 * message and any stack trace to logcat. For any visibility other than LOGCAT, it also queues a
 * LogDetail on LogManager's channel. Log fixes a visibility and offers one method per level.
 * Logcat, OnDevice and External each expose a companion and an instance preset to their own
 * visibility.
 */
package com.prinelio.core.platform

import com.prinelio.core.model.local.log.LogDetail
import com.prinelio.core.util.log.LogManager
import com.prinelio.core.util.log.ignoredClassNames
import com.prinelio.core.util.log.regex

object GZLog : GZLogStatics() {

    /**
     * Every method differs only in its level and passes this object's fixed visibility on to
     * GZLog.log.
     */
    abstract class Log(protected val visibility: LogVisibility) : GZLogShorthands() {
        companion object : GZLogStatics()

        open fun verbose(message: String) {
            GZLog.log(message = message, level = LogLevel.VERBOSE, visibility = visibility)
        }

        open fun info(message: String) {
            GZLog.log(message = message, level = LogLevel.INFO, visibility = visibility)
        }

        /**
         * A non-null tag is used as given, which skips the stack walk in log.
         */
        open fun debug(message: String, tag: String? = null) {
            GZLog.log(message = message, tag = tag, level = LogLevel.DEBUG, visibility = visibility)
        }

        open fun warnExternal(message: String) {
            GZLog.log(message = message, level = LogLevel.WARNING, visibility = visibility)
        }

        open fun errorExternal(message: String) {
            GZLog.log(message = message, level = LogLevel.ERROR, visibility = visibility)
        }

        /**
         * If message is null, only the throwable's stack trace text is logged.
         */
        open fun error(throwable: Throwable, message: String? = null) {

            GZLog.log(
                throwable = throwable,
                message = message,
                level = LogLevel.ERROR,
                visibility = visibility
            )

        }
    }

    class Logcat(visibility: LogVisibility) : Log(visibility) {
        /**
         * The companion is itself a Log, so calls such as Logcat.info(...) work without an
         * instance. INSTANCE is that companion, while instance is a separate object with the same
         * visibility.
         */
        companion object : Log(LogVisibility.LOGCAT) {
            @JvmField val instance = Logcat(LogVisibility.LOGCAT)
            @JvmField val INSTANCE: Log = this
        }
    }

    class OnDevice(visibility: LogVisibility) : Log(visibility) {
        companion object : Log(LogVisibility.ON_DEVICE) {
            @JvmField val instance = OnDevice(LogVisibility.ON_DEVICE)
            @JvmField val INSTANCE: Log = this
        }
    }

    class External(visibility: LogVisibility) : Log(visibility) {

        companion object : Log(LogVisibility.EXTERNAL) {
            @JvmField val instance = External(LogVisibility.EXTERNAL)
            @JvmField val INSTANCE: Log = this
        }
    }

    private fun log(
        throwable: Throwable? = null,
        message: String? = null,
        tag: String? = null,
        level: LogLevel,
        visibility: LogVisibility
    ) {

        val logManager = LogManager
        // With no tag, the name comes from the first stack frame whose class isn't ignored. For
        // example, com.a.b.Outer$Inner becomes Outer$Inner before the pattern's matches are
        // stripped. first throws if every frame's class is ignored.
        val autoClassName = tag ?: run {
            // Find the first stack element whose class isn't ignored
            val element = Throwable().stackTrace
                .first { it.className !in logManager.ignoredClassNames }

            // Simple class name, with the pattern's matches removed
            var simpleName = element.className.substringAfterLast('.')
            // replaceAll resets the matcher and removes every match, not only the one find
            // located.
            val matcher = logManager.regex.matcher(simpleName)
            if (matcher.find()) {
                simpleName = matcher.replaceAll("")
            }
            simpleName
        }

        // Every visibility is written to logcat, the stack trace after the message.
        android.util.Log.println(
            when (level) {
                // Each LogLevel maps to the android.util.Log priority of the same rank.
                LogLevel.VERBOSE -> android.util.Log.VERBOSE
                LogLevel.DEBUG -> android.util.Log.DEBUG
                LogLevel.INFO -> android.util.Log.INFO
                LogLevel.WARNING -> android.util.Log.WARN
                LogLevel.ERROR -> android.util.Log.ERROR
            },
            autoClassName,
            listOfNotNull(message, throwable?.stackTraceToString()).joinToString("\n")
        )

        // ON_DEVICE and other non-LOGCAT entries are also queued, with deviceVisible true only for
        // ON_DEVICE.
        if (visibility != LogVisibility.LOGCAT) {
            logManager.logChannel?.let {
                // trySend never suspends, so logging does not wait on a full channel.
                it.trySend(
                    LogDetail(
                        timestamp = System.currentTimeMillis(),
                        level = level,
                        tag = autoClassName,
                        message = message,
                        throwable = throwable?.stackTraceToString(),
                        deviceVisible = visibility == LogVisibility.ON_DEVICE
                    )
                )
            }
        }

    }

}
