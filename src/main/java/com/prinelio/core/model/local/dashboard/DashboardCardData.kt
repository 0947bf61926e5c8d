package com.prinelio.core.model.local.dashboard

import com.google.android.gms.maps.model.LatLng
import com.prinelio.core.model.db.dashboard.CarouselCardWithPages
import com.prinelio.core.model.db.dashboard.CycleCardWithPages
import com.prinelio.core.model.db.dashboard.DashboardCard
import com.prinelio.core.model.db.dashboard.EHRCardWithLinks
import com.prinelio.core.model.db.dashboard.HorizontalScrollingCardWithItems
import com.prinelio.core.model.db.dashboard.ImageCard
import com.prinelio.core.model.db.dashboard.LinkCard
import com.prinelio.core.model.db.dashboard.LinkListCardWithLinks
import com.prinelio.core.model.db.dashboard.LinkListUnlimitedCardWithLinks
import com.prinelio.core.model.db.dashboard.MapAndImageCard
import com.prinelio.core.model.db.dashboard.MelreTraCard
import com.prinelio.core.model.db.dashboard.NavLinksCardWithItems
import com.prinelio.core.model.db.dashboard.SavedItemsCard
import com.prinelio.core.model.db.dashboard.StackedCardWithItems
import com.prinelio.core.model.db.physician.PhysicianWithAppointmentAction
import com.prinelio.core.model.local.map.CareGroupIconData
import com.prinelio.core.model.local.map.CareMarkerData
import com.prinelio.core.model.local.place.SavedLocationSummary

/**
 * A stored dashboard card together with what the dashboard loaded for it, ready to draw.
 */
sealed class DashboardCardData {
    /**
     * Each subclass narrows this to its own card type, and cardId and detail read through it.
     */
    abstract val card: DashboardCard

    /**
     * DashboardCardGroup joins these into its list key, so cards shown in one group need distinct
     * ids.
     */
    val cardId: String get() = card.cardId

    /** The stored detail of the card (type, order, visibility). */
    val detail get() = card.detail

    /** Whether the card is drawn; the header overlays the first card group only when it is. */
    open val visible: Boolean get() = true

    /**
     * The card is the only field, so equality depends only on the stored card.
     */
    data class Link(override val card: LinkCard) : DashboardCardData()

    data class LinkList(override val card: LinkListCardWithLinks) : DashboardCardData()

    data class LinkListUnlimited(override val card: LinkListUnlimitedCardWithLinks) : DashboardCardData()

    data class Image(override val card: ImageCard) : DashboardCardData()

    /** A care map card; [fallbackLocation] is where the map opens when the user's is unknown. */
    data class MelreTra(
        override val card: MelreTraCard,
        val fallbackLocation: LatLng?,
        val careGroupIcons: List<CareGroupIconData>,
        val markers: List<CareMarkerData>,
    ) : DashboardCardData() {
        /**
         * These four are aliases of the constructor properties and return the same objects.
         */
        val melreTraCard: MelreTraCard get() = card
        val fallbackLatLng: LatLng? get() = fallbackLocation
        val careGroupIconData: List<CareGroupIconData> get() = careGroupIcons
        val markerData: List<CareMarkerData> get() = markers
    }

    /**
     * Carries the same map fields as MelreTra, for a card that also shows an image.
     */
    data class MapAndImage(
        override val card: MapAndImageCard,
        val fallbackLocation: LatLng?,
        val careGroupIcons: List<CareGroupIconData>,
        val markers: List<CareMarkerData>,
    ) : DashboardCardData() {
        /**
         * This is an alias of card, typed as the map-and-image card.
         */
        val mapAndImageCard: MapAndImageCard get() = card
    }

    /**
     * Both saved-items variants hold a SavedItemsCard, so the subclass, not the card, tells places
     * from providers.
     */
    data class SavedPlaces(
        override val card: SavedItemsCard,
        val places: List<SavedLocationSummary>,
    ) : DashboardCardData()

    /**
     * This is the provider variant of SavedItemsCard, matching SavedPlaces but holding a different
     * item list.
     */
    data class SavedProviders(
        override val card: SavedItemsCard,
        val providers: List<PhysicianWithAppointmentAction>,
    ) : DashboardCardData()

    data class Carousel(override val card: CarouselCardWithPages) : DashboardCardData()

    data class Cycle(override val card: CycleCardWithPages) : DashboardCardData()

    data class HorizontalScrolling(override val card: HorizontalScrollingCardWithItems) : DashboardCardData()

    data class NavLinks(override val card: NavLinksCardWithItems) : DashboardCardData()

    data class Stacked(override val card: StackedCardWithItems) : DashboardCardData()

    /** Quick links card; [alertCounts] holds the number of alerts per link key. */
    data class EHR(
        override val card: EHRCardWithLinks,
        val alertCounts: Map<String, Int>,
    ) : DashboardCardData()
}
