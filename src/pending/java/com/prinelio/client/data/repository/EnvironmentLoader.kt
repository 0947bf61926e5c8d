/*
 * A suspend function value that loads its file through the environment repository that
 * ManifestRepository holds; the scope argument is unused.
 */
package com.prinelio.client.data.repository

import core.app.data.source.repository.EnvironmentRepository
import kotlinx.coroutines.CoroutineScope
import java.io.File

class EnvironmentLoader(
    private val repository : ManifestRepository,
    private val file : File
) : suspend (CoroutineScope) -> Any?
{
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // The `as` cast throws ClassCastException if get() yields another type.
        val environmentRepository = repository.environmentRepository.get() as EnvironmentRepository

        return environmentRepository.load(file)
    }
}
