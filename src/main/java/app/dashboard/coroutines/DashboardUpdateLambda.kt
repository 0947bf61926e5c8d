/*
 * Rebuilds the dashboard entry list and publishes it to the view model, checking for cancellation
 * between stages. It loads app data and cards and keeps the visible ones. It starts or stops the
 * wait-times polling job, and loads the care group collections named by care cards. PlacesLoader
 * and ConfigRefreshLambda run concurrently. Cards are then turned into DashboardCardData and
 * grouped into rows before going into entriesState. Last, a ResetStateLambda is launched for EHR
 * facility keys, using the shared placeCache to detect keys it has not seen.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.dashboard.coroutines

import androidx.lifecycle.viewModelScope
import com.prinelio.core.model.db.care.CompleteCareGroup
import com.prinelio.core.model.db.dashboard.CareCard
import com.prinelio.core.model.db.dashboard.MelreTraCard
import com.prinelio.core.model.db.dashboard.CarouselCardWithPages
import com.prinelio.core.model.db.dashboard.CycleCardWithPages
import com.prinelio.core.model.db.dashboard.EHRCardWithLinks
import com.prinelio.core.model.db.dashboard.HorizontalScrollingCardWithItems
import com.prinelio.core.model.db.dashboard.ImageCard
import com.prinelio.core.model.db.dashboard.LinkCard
import com.prinelio.core.model.db.dashboard.LinkListCardWithLinks
import com.prinelio.core.model.db.dashboard.LinkListUnlimitedCardWithLinks
import com.prinelio.core.model.db.dashboard.MapAndImageCard
import com.prinelio.core.model.db.dashboard.ModuleCard
import com.prinelio.core.model.db.dashboard.NavLinksCardWithItems
import com.prinelio.core.model.db.dashboard.SavedItemsCard
import com.prinelio.core.model.db.dashboard.StackedCardWithItems
import com.prinelio.core.model.local.dashboard.DashboardCardData
import com.prinelio.core.model.local.dashboard.DashboardEntry
import com.prinelio.core.model.local.map.CareGroupIconData
import com.prinelio.core.ui.dashboard.DashboardViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Implements a suspend function type, so callers run it by invoking it with a scope; forceUpdate
 * only affects the facility-key reset at the end.
 */
class DashboardUpdateLambda(
    private val viewModel: DashboardViewModel,
    private val forceUpdate: Boolean
) : suspend (CoroutineScope) -> Unit {
    /**
     * with(scope) makes async and ensureActive below act on the caller's scope, so cancelling that
     * scope stops this work at the next check.
     */
    override suspend fun invoke(scope: CoroutineScope) = with(scope) {
        val appData = viewModel.jsonLogicOrchestrator.loadAppData()
        ensureActive()
        val cards = viewModel.dashboardRepository.loadCards()
        // Keeps the repository order of the cards; only cards that isCardVisible accepts for this
        // appData remain.
        val visibleCards = cards.mapNotNull { card ->
            card.takeIf { viewModel.isCardVisible(card, appData) }
        }
        ensureActive()

        // If a care map is included, the polling job has to be running
        val needsCareData = visibleCards.any { it is MelreTraCard }
        if(needsCareData) {
            val localJob = viewModel.pollingJob
            // A poller that is still active is reused rather than replaced, so repeated updates
            // never stack pollers; it is launched in viewModelScope, so it outlives this update's
            // scope.
            if (localJob == null || !localJob.isActive) {
                viewModel.pollingJob?.cancel()
                viewModel.pollingJob = viewModel.viewModelScope.launch {
                    WaitTimesLoader(viewModel).load(this)
                }
            }
        } else {
            // With no care map visible, polling is stopped.
            viewModel.pollingJob?.cancel()
        }

        // Load every care group collection referenced by a care card
        val collections = visibleCards.filterIsInstance<CareCard>().map { it.careGroupCollectionId }.distinct().associateWith { collectionId ->
            viewModel.careRepository.get().getCollection(collectionId)
        }

        // Run both loaders concurrently; the first has to finish before the cards are built
        val placesJob = async { PlacesLoader(collections, viewModel).invoke(this) }
        val configJob = async { ConfigRefreshLambda(viewModel).invoke(this) }
        // Only the places loader is awaited here; configJob is awaited later, and only when a map
        // card needs its result.
        placesJob.await()

        ensureActive()
        // Prepare a list of proper card data included in the dashboard
        val entryData = visibleCards.mapNotNull { card ->
            when(card) {
                is LinkCard -> DashboardCardData.Link(card)
                is LinkListCardWithLinks -> DashboardCardData.LinkList(card)
                is LinkListUnlimitedCardWithLinks -> DashboardCardData.LinkListUnlimited(card)
                is ImageCard -> DashboardCardData.Image(card)
                is MelreTraCard -> {
                    // A collection that is missing or failed to load gives null careGroups, which
                    // the nullable helpers turn into an empty icon map and no markers.
                    val careGroups = collections[card.careGroupCollectionId]?.careGroups
                    val iconMap = careGroups.iconMap()
                    // Awaiting the same Deferred again returns the stored result, so several map
                    // cards share one config refresh.
                    DashboardCardData.MelreTra(card, configJob.await(), iconMap.values.toList(), careGroups.buildMarkers(iconMap, true))
                }
                is MapAndImageCard -> {
                    val careGroups = collections[card.careGroupCollectionId]?.careGroups
                    val iconMap = careGroups.iconMap()
                    DashboardCardData.MapAndImage(card, configJob.await(), iconMap.values.toList(), careGroups.buildMarkers(iconMap, false))
                }
                is SavedItemsCard -> {
                    val repository = viewModel.favoritesRepository.get()
                    // Any type other than "saved_places" is treated as providers; both lists are
                    // capped at 4 entries.
                    if(card.type == "saved_places") {
                        DashboardCardData.SavedPlaces(card, repository.getSavedLocationSummaries(limit = 4))
                    } else {
                        DashboardCardData.SavedProviders(card, repository.getRecentPhysicianActions(limit = 4))
                    }
                }

                is CarouselCardWithPages -> DashboardCardData.Carousel(card)
                is CycleCardWithPages -> DashboardCardData.Cycle(card)
                is HorizontalScrollingCardWithItems -> DashboardCardData.HorizontalScrolling(card)
                is NavLinksCardWithItems -> DashboardCardData.NavLinks(card)
                is StackedCardWithItems -> DashboardCardData.Stacked(card)
                is EHRCardWithLinks -> DashboardCardData.EHR(card, viewModel.placeCache.toMap())
                is ModuleCard -> {
                    // Module cards are handed to every registered module and add no entry of their
                    // own.
                    viewModel.gzConnectHost.modules.forEach {
                        it.handleModuleCard(card.moduleId, card.cardName, card.moduleData)
                    }
                    null
                }

                else -> null
            }
        }
        ensureActive()

        val entryGroupedData = mutableListOf<MutableList<DashboardCardData>>()
        entryData.forEach { card ->
            if (entryGroupedData.isNotEmpty() && entryGroupedData.last().first() is DashboardCardData.Link && entryGroupedData.last().size != 4 && (card as? DashboardCardData.Link)?.card?.groupStart == false) {
                entryGroupedData.last().add(card)
            } else {
                entryGroupedData.add(mutableListOf(card))
            }
        }
        // Same cancellation check through the context, before anything is published.
        coroutineContext.ensureActive()

        // The banner, if set, always comes before the card groups.
        val entries = buildList {
            viewModel.banner?.let { add(it) }
            addAll(entryGroupedData.map(DashboardEntry::DashboardCardGroup))
        }
        // The lambda ignores the old value, so the whole list is replaced.
        viewModel.entriesState.update { entries }

        // Scan the published card data for facility keys
        val facilityKeys = viewModel.entriesState.value.asSequence().filterIsInstance<DashboardEntry.DashboardCardGroup>().flatMap { it.cards.asSequence() }.filterIsInstance<DashboardCardData.EHR>().flatMap { it.card.links.asSequence() }.mapNotNull { it.facilityKey }.toSet()
        val missingKeys = facilityKeys.filterNot(viewModel.placeCache::containsKey)
        // Example: keys {a,b} with a cached gives missing [b], so b is cached as 0 and a reset
        // runs for both. When forced with nothing missing, the reset still runs and the cache is
        // unchanged.
        if (facilityKeys.isNotEmpty() && (forceUpdate || missingKeys.isNotEmpty())) {
            viewModel.placeCache.putAll(missingKeys.associateWith { 0 })
            // Not awaited; invoke returns while the reset continues in viewModelScope.
            viewModel.viewModelScope.launch { ResetStateLambda(viewModel, facilityKeys).invoke(this) }
        }
    }

    /**
     * Keyed by care group id; if ids repeat, the last group wins.
     */
    private fun List<CompleteCareGroup>?.iconMap() = (this?.associate { it.id to CareGroupIconData(it.iconImageUrl, it.iconTintColor) } ?: emptyMap())

    /**
     * A null list yields no markers without calling buildCareMarkers.
     */
    private fun List<CompleteCareGroup>?.buildMarkers(iconMap: Map<String, CareGroupIconData>, includeIcons: Boolean)
            = (this?.let { viewModel.buildCareMarkers(this, iconMap, includeIcons) } ?: emptyList())
}
