/*
 * Routes each HTTP log line from the Ktor Logging plugin to one of two logs, chosen by the level
 * on the plugin config it was built with.
 */
package com.prinelio.core.data.networking

import com.prinelio.core.platform.GZLog
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.LoggingConfig

/**
 * Full-body logging goes only to Logcat; lower levels go to the external log.
 */
class HttpClientLogger(private val config: LoggingConfig): Logger {
    override fun log(message: String) {
        // The level is read on every call, so the level set on the config still decides after this
        // logger is attached.
        if (config.level == LogLevel.ALL || config.level == LogLevel.BODY) {
            GZLog.Logcat.log(message)
        } else {
            GZLog.External.log(message)
        }
    }
}
