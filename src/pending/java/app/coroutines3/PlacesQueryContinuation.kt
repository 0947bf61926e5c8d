package app.coroutines3

import com.prinelio.core.data.repository.PlacesRepository

internal class PlacesQueryContinuation(
    private val repository: PlacesRepository,
) {
    suspend operator fun invoke(): Boolean {
        // Always requests with argument 0 and returns the repository's Boolean unchanged.
        return repository.getPlaces(0)
    }
}
