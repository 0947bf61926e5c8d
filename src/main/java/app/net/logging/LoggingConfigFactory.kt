/*
 * Produces a fresh Ktor LoggingConfig per call, and the companion keeps one shared factory.
 */
package app.net.logging

import io.ktor.client.plugins.logging.LoggingConfig

class LoggingConfigFactory : () -> LoggingConfig {
    override fun invoke(): LoggingConfig = LoggingConfig()

    companion object {
        val factory = LoggingConfigFactory()
    }
}
