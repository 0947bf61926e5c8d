package com.prinelio.core.platform

/**
 * Where a log entry may be seen: only in logcat, also in the on-device log viewer, or also in
 * external analytics.
 */
enum class LogVisibility {
    /**
     * Each value reaches every place the one before it reaches, plus one more.
     */
    LOGCAT,
    ON_DEVICE,
    EXTERNAL,
}
