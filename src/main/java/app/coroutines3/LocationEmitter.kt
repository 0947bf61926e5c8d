/*
 * Sends one Unit signal into the repository's eventFlow each time emit is called.
 */
package app.coroutines3

import com.prinelio.core.data.repository.LocationRepository

class LocationEmitter(private val repository: LocationRepository) {

    suspend fun emit() {
        repository.eventFlow.emit(Unit)
    }
}
