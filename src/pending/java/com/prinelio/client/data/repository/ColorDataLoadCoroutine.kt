package com.prinelio.client.data.repository

import java.io.File

/**
 * Loads the color data from [dir].
 */
class ColorDataLoadCoroutine(
    private val repository: ManifestRepository,
    private val dir: File,
) {

    /**
     * Result type depends on the color repository; callers get it untyped.
     */
    suspend operator fun invoke(): Any? {
        return repository.colorRepository.get().load(dir)
    }

}
