package com.prinelio.client.data.repository

/**
 * Clears manifest data sets older than [activeNumber].
 */
class ClearOlderDataSetsCoroutine(
    private val repository: ManifestRepository,
    private val activeNumber: Int,
) {

    /**
     * Delegates to the repository; activeNumber is fixed at construction.
     */
    operator fun invoke() {
        repository.clearOlderDataSets(activeNumber)
    }

}
