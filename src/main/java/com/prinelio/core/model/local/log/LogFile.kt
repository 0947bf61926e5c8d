package com.prinelio.core.model.local.log

/**
 * The log files kept in the app's files folder, in the order LogManager reads them by ordinal.
 */
enum class LogFile(val fileName: String) {
    /**
     * The read order comes from ordinals, so reordering these entries changes which file is read
     * first.
     */
    CURRENT_SESSION("current_debug_logs.txt"),
    PREVIOUS_SESSION("previous_debug_logs.txt"),
    CRASH_LOG("crash_logs.txt"),
}
