/*
 * Turns a stored curated list into place rows for the view and re-renders them whenever the sort
 * is applied. loadCuratedList fetches the list and shows its title, then hands it to
 * CuratedSectionsLoader. buildCuratedList resolves each curated entry and its children into detail
 * objects, using one user location for all of them. applyStoredSort reads the held curatedList. It
 * shows titled sections in curated order, a flat list sorted by distance, or a flat list filtered
 * by name.
 */
package com.prinelio.client.ui.places.facilitated.curated

import app.core.client.data.repository.CuratedPlacesRepository
import app.core.common.data.repository.LocationRepository
import app.core.common.data.repository.PlacesRepository
import app.core.common.data.repository.SearchRepository
import app.core.common.data.repository.SharedPreferencesStash
import app.core.common.data.orchestrator.PlaceSearchOrchestrator
import app.core.client.ui.places.facilitated.curated.CuratedPlacesView
import com.prinelio.client.data.model.cm.search.SortType
import com.prinelio.client.data.model.db.place.CuratedListWithSections
import com.prinelio.client.data.model.db.place.CuratedPlace
import com.prinelio.client.data.model.db.place.CuratedSectionWithPlaces
import com.prinelio.client.data.model.local.place.ChildPlaceDetail
import com.prinelio.client.data.model.local.place.ExtendedPlaceDetail
import com.prinelio.client.ui.places.facilitated.base.BaseFacilitatedPlaceSearchPresenter
import com.prinelio.ips.GZMLocation
import kotlinx.coroutines.launch
import kotlin.comparisons.naturalOrder
import kotlin.comparisons.nullsLast

class CuratedPlacesPresenter(
    private val curatedPlacesRepository: CuratedPlacesRepository,
    locationRepository: LocationRepository,
    placesRepository: PlacesRepository,
    placeSearchOrchestrator: PlaceSearchOrchestrator,
    searchRepository: SearchRepository,
    sharedPreferencesStash: SharedPreferencesStash
) : BaseFacilitatedPlaceSearchPresenter<CuratedPlacesView>(
    locationRepository = locationRepository,
    placesRepository = placesRepository,
    placeSearchOrchestrator = placeSearchOrchestrator,
    searchRepository = searchRepository,
    sharedPreferencesStash = sharedPreferencesStash
) {

    data class CuratedListWrapper(
        val name: String,
        val sections: List<SectionWrapper>
    )

    data class SectionWrapper(
        val curatedSection: CuratedSectionWithPlaces,
        val places: List<PlaceWrapper>
    )

    /**
     * children is null when the curated entry lists no child ids. It is an empty list when ids
     * exist but none resolve.
     */
    data class PlaceWrapper(
        val place: ExtendedPlaceDetail,
        val children: List<ExtendedPlaceDetail>?
    )

    /**
     * Stays null until something assigns it. While it is null, applyStoredSort hides progress but
     * shows no items.
     */
    internal var curatedList: CuratedListWrapper? = null

    /**
     * RANK keeps places in the order the curated list defines.
     */
    override val defaultSortType: SortType get() {
        return SortType.RANK
    }

    override fun applyStoredSort() {
        // The base sort logic runs first, inside the same UI coroutine, before any rows are built.
        uiScope.launch {
            super.applyStoredSort()

            view?.showProgress(false)

            // A local copy allows a smart cast of the mutable property and keeps one snapshot for
            // the whole render.
            val curatedList = curatedList
            if (curatedList != null) {
                // A blank filter gives grouped or distance-sorted rows. Any other text gives a
                // filtered flat list.
                if (filterText.isBlank()) {
                    val sections = mutableListOf<Any>()

                    if (sortType == SortType.DISTANCE) {
                        // Need to sort by distance and then display a flat list

                        val places: MutableList<PlaceWrapper> = mutableListOf()

                        // Section boundaries and names are dropped, because distance order cuts
                        // across sections.
                        curatedList.sections.forEach { section ->
                            places.addAll(section.places)
                        }

                        val comparator = nullsLast(naturalOrder<Double>())
                        val byKey = SortKeyComparator<PlaceWrapper>(0, comparator)

                        // Only parent wrappers are sorted, and each is flattened afterwards, so
                        // children stay directly below their parent.
                        places.sortedWith(
                            SortKeyComparator<PlaceWrapper>(2, byKey)
                        ).forEach {
                            sections.addAll(
                                flattenPlaces(it)
                            )
                        }
                    } else {
                        curatedList.sections.forEach { curatedSection ->
                            val sectionItems = mutableListOf<Any>()

                            val flatPlaceWrappers = mutableListOf<Any>()

                            curatedSection.places.forEach { placeWrapper ->
                                flatPlaceWrappers.addAll(
                                    flattenPlaces(placeWrapper)
                                )
                            }

                            // A section with no resolved places gets no header. For example,
                            // sections A with P1 (children C1, C2) and an empty B give ["A", P1,
                            // C1, C2], and B is skipped.
                            if (flatPlaceWrappers.isNotEmpty()) {
                                sectionItems.add(curatedSection.curatedSection.name)
                                sectionItems.addAll(flatPlaceWrappers)
                            }

                            sections.addAll(sectionItems)
                        }
                    }

                    view?.showItems(sections)
                } else {
                    // Children here remain ExtendedPlaceDetail rather than ChildPlaceDetail. They
                    // are matched on their own, so a child can appear without its parent.
                    val filteredPlaces = mutableListOf<PlaceWrapper>()

                    curatedList.sections.forEach { section ->
                        filteredPlaces.addAll(section.places)
                    }

                    val flatPlaceList = convertWrappersToFlatPlaceList(filteredPlaces)

                    // Filter
                    val filteredFlatPlaceList = mutableListOf<ExtendedPlaceDetail>()

                    // The match is a case-insensitive substring test: "bar" matches "Coffee Bar".
                    flatPlaceList.forEach { place ->
                        if (place.place.name.contains(filterText, true)) {
                            filteredFlatPlaceList.add(place)
                        }
                    }

                    // For sort types other than DISTANCE, the filtered list keeps its curated
                    // parent-then-children order.
                    var sortedFlatPlaceList: List<ExtendedPlaceDetail> = filteredFlatPlaceList

                    // Sort
                    if (sortType == SortType.DISTANCE) {
                        val comparator = nullsLast(naturalOrder<Double>())
                        val byKey = SortKeyComparator<ExtendedPlaceDetail>(1, comparator)

                        sortedFlatPlaceList = sortedFlatPlaceList.sortedWith(
                            SortKeyComparator<ExtendedPlaceDetail>(3, byKey)
                        )
                    }

                    view?.showItems(sortedFlatPlaceList)
                }
            }
        }
    }

    // Parent place first, children unchanged
    private fun convertWrappersToFlatPlaceList(wrappers: List<PlaceWrapper>): List<ExtendedPlaceDetail> {
        val places = mutableListOf<ExtendedPlaceDetail>()

        wrappers.forEach { wrapper ->
            val items = mutableListOf(wrapper.place)

            wrapper.children?.let { items.addAll(it) }

            places.addAll(items)
        }

        return places
    }

    /**
     * The parent goes in unchanged. Each child is rebuilt as ChildPlaceDetail, carrying only place
     * and isFavorite. An empty children list adds nothing.
     */
    internal fun flattenPlaces(wrapper: PlaceWrapper): MutableList<Any> {
        val places = mutableListOf<Any>()

        places.add(wrapper.place)

        if (wrapper.children != null) {
            val children = mutableListOf<ChildPlaceDetail>()

            wrapper.children!!.forEach { childPlace ->
                val childPlaceDetail = ChildPlaceDetail(childPlace.place, childPlace.isFavorite)

                children.add(childPlaceDetail)
            }

            places.addAll(children)
        }

        return places
    }

    /**
     * The location is read once, so every place detail in the list is built against the same
     * position.
     */
    internal suspend fun buildCuratedList(sections: CuratedListWithSections): CuratedListWrapper {
        val userLocation = locationRepository.currentLocation

        val sw: MutableList<SectionWrapper> = mutableListOf()

        sections.sections.forEach { curatedSection ->
            sw.add(
                buildSectionWrapper(
                    curatedSection,
                    userLocation
                )
            )
        }

        val cl = CuratedListWrapper(
            sections.name,
            sw
        )

        return cl
    }

    private suspend fun buildSectionWrapper(
        curatedSection: CuratedSectionWithPlaces,
        userLocation: GZMLocation?
    ): SectionWrapper {
        val places: MutableList<PlaceWrapper> = mutableListOf()

        // Entries whose place record is missing come back null and are left out, so a section can
        // end up empty.
        curatedSection.places.forEach { place ->
            val placeWrapper = buildPlaceWrapper(place, userLocation)

            if (placeWrapper != null) {
                places.add(placeWrapper)
            }
        }

        return SectionWrapper(curatedSection, places)
    }

    private suspend fun buildPlaceWrapper(
        curatedPlace: CuratedPlace,
        userLocation: GZMLocation?
    ): PlaceWrapper? {
        // If the parent place is missing, the whole entry is dropped, together with any children
        // it lists.
        val place = placesRepository.getPlace(curatedPlace.placeId)

        return if (place != null) {
            val placeDetail = placeSearchOrchestrator.buildPlaceDetail(
                0f,
                place,
                userLocation,
            )

            // Only parent details get a locationDescription. resolvePlaceDetail does not set one
            // for children.
            placeDetail.locationDescription = placesRepository.getLocationDescription(place)

            // Resolve child places, if any.
            val children = curatedPlace.children?.let { childIds ->
                childIds.mapNotNull { childId ->
                    resolvePlaceDetail(childId, userLocation)
                }
            }

            // Create a wrapper for the place.
            PlaceWrapper(
                placeDetail,
                children
            )
        } else {
            null
        }
    }

    private suspend fun resolvePlaceDetail(
        childId: Int,
        userLocation: GZMLocation?
    ): ExtendedPlaceDetail? {
        return placesRepository.getPlace(childId)?.let { child ->
            placeSearchOrchestrator.buildPlaceDetail(
                0f,
                child,
                userLocation,
            )
        }
    }

    /**
     * If the repository returns null, nothing is shown, not even a title. Otherwise the title is
     * shown before the loader coroutine is launched.
     */
    override fun loadCuratedList(listId: Int) {
        uiScope.launch {
            val sections: CuratedListWithSections? = curatedPlacesRepository.getCuratedList(listId)

            if (sections != null) {
                view?.showTitle(sections.name)

                uiScope.launch(block = CuratedSectionsLoader(this@CuratedPlacesPresenter, sections))
            }
        }
    }
}
