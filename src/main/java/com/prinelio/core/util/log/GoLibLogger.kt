/*
 * Routes log output from several native library loggers into GZLog, keyed either by GZMLogLevel or
 * by android.util.Log priority.
 */
package com.prinelio.core.util.log

import android.util.Log
import com.prinelio.core.platform.GZLog
import com.prinelio.map.GZMRoutingService
import com.prinelio.opus.log.GZMLogLevel
import com.prinelio.opus.log.GZMLogger
import com.prinelio.search.GZMSearchNative
import com.prinelio.util.GZMZstd

class GoLibLogger :
    GZMLogger.GZMLoggingAdapter,
    GZMRoutingService.Companion.GZMRoutingLogger,
    GZMZstd.GZMZstdLogger,
    GZMSearchNative.Companion.GZMSearchLogger {

    override fun logMessage(level: GZMLogLevel, msg: String) {
        // Debug, Verbose and Info go only to Logcat; Warn and Error go to the external log.
        when (level) {
            GZMLogLevel.Debug    -> GZLog.Logcat.debug(msg)
            GZMLogLevel.Verbose  -> GZLog.Logcat.verbose(msg)
            GZMLogLevel.Info     -> GZLog.Logcat.info(msg)
            GZMLogLevel.Warn     -> GZLog.External.warn(msg)
            GZMLogLevel.Error    -> GZLog.External.error(msg)
        }
    }

    override fun handleLogMessage(priority: Int, message: String) {
        // Same split for Log priorities; any other value, such as Log.ASSERT, matches no branch
        // and is dropped.
        when (priority) {
            Log.VERBOSE -> GZLog.Logcat.verbose(message)
            Log.DEBUG   -> GZLog.Logcat.debug(message)
            Log.INFO    -> GZLog.Logcat.info(message)
            Log.WARN    -> GZLog.External.warn(message)
            Log.ERROR   -> GZLog.External.error(message)
        }
    }
}
