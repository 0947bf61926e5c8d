package app.coroutines3

import com.prinelio.core.data.repository.PlacesRepository
import com.prinelio.core.model.db.place.Place

internal class PlacesQueryContinuation(
    private val repository: PlacesRepository,
) {
    suspend operator fun invoke(): List<Place> {
        // Always requests with argument 0 and returns the repository's list unchanged.
        return repository.getPlaces(0)
    }
}
