package com.prinelio.core.platform

import kotlinx.serialization.Serializable

/**
 * Level of a log entry; [code] is the letter written in brackets in a log line.
 */
@Serializable
enum class LogLevel(val code: String) {
    /**
     * These are declared from least to most severe, and each code is a single letter.
     */
    VERBOSE("V"),
    DEBUG("D"),
    INFO("I"),
    WARNING("W"),
    ERROR("E"),
}
