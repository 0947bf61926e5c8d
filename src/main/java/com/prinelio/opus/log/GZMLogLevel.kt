package com.prinelio.opus.log

/**
 * Levels of the log messages that [GZMLogger] hands to its [GZMLogger.GZMLoggingAdapter].
 */
enum class GZMLogLevel {
    /**
     * Declared from least to most severe, so ordinal order follows severity.
     */
    Verbose, Debug, Info, Warn, Error
}
