/*
 * A suspend function value that loads its file through ManifestRepository's physicians repository
 * and returns that result; the scope is unused.
 */
package com.prinelio.client.data.repository

import core.app.data.source.repository.PhysiciansRepository
import kotlinx.coroutines.CoroutineScope
import java.io.File

class PhysicianLoader(
    private val repository : ManifestRepository,
    private val file : File
) : suspend (CoroutineScope) -> Any?
{
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // The `as` cast throws ClassCastException on any other type.
        val physicianRepository = repository.physicianRepository.get() as PhysiciansRepository

        return physicianRepository.load(file)
    }
}
