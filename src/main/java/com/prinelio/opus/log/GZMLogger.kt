package com.prinelio.opus.log

import android.util.Log
import com.prinelio.ips.GZMLocationServiceNative
import com.prinelio.map.GZMMapViewNative
import java.util.regex.Pattern

/**
 * The singleton object that is used to capture log messages from the SDK's native libraries.  The [GZMLogger] has the internal methods needed to receive the log messages.
 * The [GZMLoggingAdapter] needs to be setup to capture the log messages.
 */
object GZMLogger {
    /**
     * When this is null, logTagged discards every message.
     */
    @JvmField
    var adapter: GZMLoggingAdapter? = null

    // Matches the numbered suffix of anonymous class names, such as "$1$2"
    @JvmField
    val anonymousSuffixPattern: Pattern = Pattern.compile("(\\$\\d+)+$")

    /**
     * Registering the native delegates happens on first access to GZMLogger. Native messages sent
     * earlier are not forwarded here.
     */
    init {
        GZMLocationServiceNative.setLoggerDelegate(
            object : GZMLocationServiceNative.GZMLocationServiceLogger {
                override fun handleLogMessage(priority: Int, tag: String, message: String) {
                    // Native tags are wrapped in brackets after the library prefix, e.g.
                    // "[goips][Tag]text". logPriority passes a null tag to logTagged, so no
                    // further prefix is added.
                    logPriority(priority, "[goips]", "[$tag]$message")
                }
            }
        )

        GZMMapViewNative.setLoggerDelegate(
            object : GZMMapViewNative.GZMMapViewLogger {
                override fun handleLogMessage(priority: Int, tag: String, message: String) {
                    logPriority(priority, "[gomap]", "[$tag]$message")
                }
            }
        )
    }

    /**
     * Maps a native log [priority] to a [GZMLogLevel] and logs [tag] and [message] joined together.
     */
    @JvmStatic
    fun logPriority(priority: Int, tag: String?, message: String?) {
        val messageObj = "$tag$message"
        // Priorities outside the five android.util.Log levels, such as ASSERT, are dropped. A null
        // tag or message is rendered as the text "null".
        when (priority) {
            Log.DEBUG -> logTagged(GZMLogLevel.Debug, null, messageObj)
            Log.INFO -> logTagged(GZMLogLevel.Info, null, messageObj)
            Log.WARN -> logTagged(GZMLogLevel.Warn, null, messageObj)
            Log.ERROR -> logTagged(GZMLogLevel.Error, null, messageObj)
            Log.VERBOSE -> logTagged(GZMLogLevel.Verbose, null, messageObj)
        }
    }

    /**
     * Handles all log messages.
     */
    @JvmStatic
    fun logTagged(level: GZMLogLevel, tag: String?, msg: String) {
        // The tag prefix is built only when an adapter is present, so nothing is formatted when
        // logging is off.
        var logMsg = msg

        adapter?.let {
            tag?.let { tag ->
                logMsg = "[$tag]$msg"
            }

            it.logMessage(level, logMsg)
        }
    }

    /**
     * Interface that should be implemented to listen to log messages.  This is where the integrator will need to get the log messages and store them.
     * Log messages will be of type 'String'.  Messages will be passed as 'String' through the various log levels.
     */
    interface GZMLoggingAdapter {

        /**
         * The log [level] and [msg] string are passed through here.
         */
        fun logMessage(level: GZMLogLevel, msg: String)
    }

}
