/*
 * Closes the log channel, then suspends until the log sender job completes.
 */
package app.logging

import com.prinelio.core.util.log.LogManager

suspend fun FlushLogs() {
    LogManager.logChannel?.close()
    LogManager.logSender?.join()
}
