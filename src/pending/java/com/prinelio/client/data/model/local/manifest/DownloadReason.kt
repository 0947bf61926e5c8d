package com.prinelio.client.data.model.local.manifest

/**
 * Indication of what caused the download
 */
enum class DownloadReason(val text: String) {
    /**
     * The text is the string form of each reason, for example BAD_DATA is "badData".
     */
    PUSH("push"),
    START("start"), // On app start
    LANGUAGE("language"), // Because of a language change
    BAD_DATA("badData"),
    MANUAL("manual"),
    DEBUG("debug")
}
