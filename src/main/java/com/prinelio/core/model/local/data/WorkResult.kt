package com.prinelio.core.model.local.data

/**
 * Outcome of a manifest check or download, mapped by the download worker to its Result.
 */
enum class WorkResult {
    SUCCESS,
    FAILURE,
    /**
     * These map one to one onto the worker's success, failure and retry results.
     */
    RETRY,
}
