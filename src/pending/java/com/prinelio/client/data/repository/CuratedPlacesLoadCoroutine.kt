package com.prinelio.client.data.repository

import java.io.File

/**
 * Loads the curated places data from [dir].
 */
class CuratedPlacesLoadCoroutine(
    private val repository: ManifestRepository,
    private val dir: File,
) {

    /**
     * Result type depends on the curated places repository; callers get it untyped.
     */
    suspend operator fun invoke(): Any? {
        return repository.curatedPlacesRepository.get().load(dir)
    }

}
