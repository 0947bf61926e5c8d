package com.prinelio.core.model.local.data

/**
 * @property[Success] Data loaded.
 * @property[Failure] Data loading failed, with a reason log.
 */
sealed class LoadDataResult {
    /**
     * Success carries no data, so all instances are equal.
     */
    data object Success : LoadDataResult()

    data class Failure(val reasonLog: String) : LoadDataResult()
}
