/*
 * A suspend function object. When invoked, it builds the presenter's curated list from sections,
 * clears the shown places with an empty list, then re-applies the stored sort.
 */
package com.prinelio.client.ui.places.facilitated.curated

import com.prinelio.client.data.model.db.place.CuratedListWithSections
import kotlinx.coroutines.CoroutineScope

class CuratedSectionsLoader(
    private val presenter: CuratedPlacesPresenter,
    private val sections: CuratedListWithSections
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(presenter) {
            curatedList = buildCuratedList(sections)
            view?.showPlaces(listOf())
            applyStoredSort()
        }
    }
}
