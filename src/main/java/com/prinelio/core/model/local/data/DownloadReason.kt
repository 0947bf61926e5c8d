package com.prinelio.core.model.local.data

import kotlinx.serialization.Serializable

/**
 * Indication of what caused the download
 */
@Serializable
enum class DownloadReason(val text: String) {
    /**
     * The text is the string form of each reason, for example BAD_DATA is "badData".
     */
    PUSH("push"),
    /**
     * kotlinx.serialization writes the constant name, not text, since no SerialName is set.
     * Renaming a constant changes the stored value.
     */
    START("start"), // On app start
    LANGUAGE("language"), // Because of a language change
    BAD_DATA("badData"),
    MANUAL("manual"),
    DEBUG("debug"),
    AUTOMATIC("automatic"), // The periodic background check
    AUTO_RETRY("autoRetry"), // Retrying a download that did not finish
}
