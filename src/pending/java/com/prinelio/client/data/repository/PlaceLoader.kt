/*
 * A suspend function value that loads its file through ManifestRepository's places repository and
 * returns that result; the scope is unused.
 */
package com.prinelio.client.data.repository

import core.app.data.source.repository.PlacesRepository
import kotlinx.coroutines.CoroutineScope
import java.io.File

class PlaceLoader(
    private val repository : ManifestRepository,
    private val file : File
) : suspend (CoroutineScope) -> Any?
{
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // The `as` cast throws ClassCastException on any other type.
        val placeRepository = repository.placeRepository.get() as PlacesRepository

        return placeRepository.load(file)
    }
}
