/*
 * Binds a repository and directory into one suspendable config load.
 */
package com.prinelio.client.data.repository

import java.io.File

/**
 * Loads the configuration data from [dir].
 */
class ConfigLoadCoroutine(
    private val repository: ManifestRepository,
    private val dir: File,
) {

    suspend operator fun invoke(): Any? {
        // The result stays untyped, so callers must cast it.
        return repository.configRepository.get().load(dir)
    }

}
