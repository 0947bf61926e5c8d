/*
 * Chooses and draws the dashboard card for each lazy column index. The entry at that index is
 * either a card group or a banner. A card group is routed by its card count and, for a single
 * card, by the card's subtype, while a banner is drawn only at the top. Every card click funnels
 * into cardAction, with its arguments rearranged per card kind. Collection cards get flags
 * computed from index against visibleLimit, and their midpoint callbacks are remembered handlers
 * built from groupClick and the group entry. The banner's look follows state.config.dynamicHeader,
 * and the class keeps no state of its own.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.prinelio.core.ui.dashboard

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.Dp

import com.google.android.gms.maps.model.LatLng
import com.prinelio.core.model.local.dashboard.DashboardCardData
import com.prinelio.core.model.local.dashboard.DashboardEntry
import com.prinelio.core.platform.ui.dashboard.GZCardDefaults
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.dashboard.banner.DashboardBanner
import com.prinelio.core.ui.dashboard.cards.care.MelreTraDashboardCard
import com.prinelio.core.ui.dashboard.cards.care.MapAndImageDashboardCard
import com.prinelio.core.ui.dashboard.cards.collection.CarouselDashboardCard
import com.prinelio.core.ui.dashboard.cards.collection.CycleDashboardCard
import com.prinelio.core.ui.dashboard.cards.collection.HorizontalScrollingDashboardCard
import com.prinelio.core.ui.dashboard.cards.collection.NavLinksDashboardCard
import com.prinelio.core.ui.dashboard.cards.collection.StackedDashboardCard
import com.prinelio.core.ui.dashboard.cards.image.BigImageDashboardCard
import com.prinelio.core.ui.dashboard.cards.image.SmallImageDashboardCard
import com.prinelio.core.ui.dashboard.cards.link.DoubleDashboardCardGroup
import com.prinelio.core.ui.dashboard.cards.link.QuadrupleDashboardCardGroup
import com.prinelio.core.ui.dashboard.cards.link.SingleDashboardCard
import com.prinelio.core.ui.dashboard.cards.link.TripleDashboardCardGroup
import com.prinelio.core.ui.dashboard.cards.linklist.EHRDashboardCard
import com.prinelio.core.ui.dashboard.cards.linklist.LinkListFourLinksDashboardCard
import com.prinelio.core.ui.dashboard.cards.linklist.LinkListTwoLinksDashboardCard
import com.prinelio.core.ui.dashboard.cards.linklist.LinkListUnlimitedDashboardCard
import com.prinelio.core.ui.dashboard.cards.saved.SavedPlacesDashboardCard
import com.prinelio.core.ui.dashboard.cards.saved.SavedProvidersDashboardCard

/**
 * Item content for one dashboard entry in the lazy column. It holds everything the row needs as
 * fields so the composable can be invoked per index, choosing a card layout from the entry kind
 * and, for card groups, from how many cards the group holds.
 */
class DashboardItemContent(
    val items: List<DashboardEntry>,
    val state: DashboardViewModel.DashboardState,
    val bannerClick: (DashboardEntry.DashboardBanner, String) -> Unit,
    val cardAction: (
        dashboardCardData: DashboardCardData,
        uuidParent: String?,
        uuidParent2: String?,
        trackingInfo: String?,
        type: String?
    ) -> Unit,
    val linkClick: (DashboardCardData.Link) -> Unit,
    val careLocation: LatLng?,
    val savedPlaceClick: (String?, String?) -> Unit,
    val visibleLimit: Int,
    val groupClick: (uuid: String?, next: DashboardCardData) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {

    /**
     * Renders the entry at index. Banners only appear at index 0, and collection cards use the
     * index against visibleLimit to decide visibility and swipe.
     */
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // index comes from the lazy list's itemsIndexed callback, so it must be a valid position
        // in items; a list that changed size without the column being told would throw here.
        val item = items[index]
        // "See all" on the saved places card (a header click, no place id) opens the saved places list
        val context = androidx.compose.ui.platform.LocalContext.current

        // animateItem needs the LazyItemScope receiver, so the scope passed into invoke is brought
        // back into context with with(scope) to animate placement and fade of each entry.
        Box(modifier = with(scope) { Modifier.animateItem() }) {
            // Every index emits the animated Box first, so an entry that draws nothing still takes
            // a list slot holding an empty Box. This covers a banner past index 0, a group whose
            // card count has no layout, or an entry kind not matched here. Changing which branches
            // draw content changes only what sits inside the Box, never whether the slot exists.
            when (item) {
                is DashboardEntry.DashboardCardGroup -> {
                    // Only group sizes 1 to 4 have a layout; a group with zero cards or more than
                    // four matches no branch and renders nothing inside the animated Box.
                    when (item.cards.size) {
                        // Reaching this branch means item.cards has exactly one element, so
                        // cards[0] exists. Each subtype below adapts its card's click signature to
                        // cardAction. Most fill the parent arguments from the card's own title,
                        // label or action fields and pass null for type, while a few hand
                        // cardAction over as it is.
                        1 -> {
                            // A single-card group picks its composable from the card's subtype;
                            // the when must stay exhaustive over DashboardCardData, so a new
                            // subtype needs a branch here.
                            when (val it = item.cards[0]) {
                                is DashboardCardData.Link -> SingleDashboardCard(
                                    card = it,
                                    onCardClick = cardAction,
                                    /* onClick = remember(linkClick, it) {
                                        // Wrapped in remember keyed on linkClick and the card, so
                                        // the same handler instance is reused across
                                        // recompositions and the card is not recomposed just
                                        // because a fresh lambda was created.
                                        LinkClickAction(
                                            action = linkClick,
                                            link = it
                                        )
                                    } */
                                )

                                is DashboardCardData.Image -> if (it.detail.type == "big_image") {
                                    // Only the exact type string "big_image" selects the large
                                    // layout; any other value, including a null-free empty string,
                                    // falls back to the small image card.
                                    BigImageDashboardCard(
                                        card = it,
                                        onCardClick = cardAction,
                                    )
                                } else {
                                    // Both image layouts take cardAction directly, so choosing
                                    // between them by detail type does not change which callback a
                                    // click reaches.
                                    SmallImageDashboardCard(
                                        card = it,
                                        onCardClick = cardAction
                                    )
                                }

                                is DashboardCardData.LinkList -> when {
                                    // Lists with fewer than three links use the two-link layout;
                                    // three or more go to the four-link layout. For example 2
                                    // links gives TwoLinksCard and 3 gives
                                    // LinkListFourLinksDashboardCard.
                                    it.card.links.size < 3 -> LinkListTwoLinksDashboardCard(
                                        card = it,
                                        onCardItemClick = { link, _, _, _, label -> cardAction(it, it.card.title, link?.url, label, null) },
                                    )

                                    else -> LinkListFourLinksDashboardCard(
                                        card = it,
                                        onCardItemClick = { _, _, cardName, cardItemName, actionName -> cardAction(it, cardName, actionName, cardItemName, null) },
                                    )
                                }

                                is DashboardCardData.LinkListUnlimited -> LinkListUnlimitedDashboardCard(
                                    card = it,
                                    onCardItemClick = { link, _, _, _, label -> cardAction(it, it.card.title, link?.url, label, null) },
                                )

                                is DashboardCardData.MelreTra -> {
                                    // Care map and map-and-image cards both receive careLocation,
                                    // so they centre on the same coordinate passed into this item.
                                    MelreTraDashboardCard(
                                        card = it,
                                        origin = careLocation,
                                        onCardClick = { data, _, _, _, _ -> cardAction(data, it.card.title, it.card.actionUrl, null, null) },
                                    )
                                }

                                is DashboardCardData.MapAndImage -> {
                                    // This card gets the same origin as the care map card above.
                                    // Here cardAction is handed over whole instead of being
                                    // wrapped, so the card supplies every argument itself rather
                                    // than this item filling in the title and action URL.
                                    MapAndImageDashboardCard(
                                        card = it,
                                        origin = careLocation,
                                        onCardItemClick = cardAction as (DashboardCardData, List<*>?, List<*>?, LatLng?, Any?) -> Unit,
                                    )
                                }

                                is DashboardCardData.Carousel -> CarouselDashboardCard(
                                    card = it,
                                    stickyHeader = index <= visibleLimit,
                                    onMidpointChange = remember(groupClick, item) {
                                        // Keyed on groupClick and the whole group entry rather
                                        // than the card, so the handler is rebuilt when the group
                                        // changes.
                                        CardGroupSelectHandler(groupClick, item).let { h -> { dp: Dp -> h.invoke(dp.value); Unit } }
                                    },
                                    onPageClick = { a, _, c, d, _ -> cardAction(it, a, c, d, null) },
                                )

                                is DashboardCardData.Cycle -> CycleDashboardCard(
                                    card = it,
                                    stickyHeader = index <= visibleLimit,
                                    onMidpointChange = remember(groupClick, item) {
                                        // This handler is built once inside remember and keyed
                                        // like the carousel's. The outer lambda turns each Dp into
                                        // its raw value before calling the handler, so the card
                                        // can report a new Dp on every change without the handler
                                        // being rebuilt. Unlike the carousel, the group goes to
                                        // CardGroupExpandHandler here.
                                        CardGroupExpandHandler(groupClick, item).let { h -> { dp: Dp -> h.invoke(dp.value); Unit } }
                                    },
                                    onPageClick = { a, _, c, d, _ -> cardAction(it, a, c, d, null) },
                                )

                                is DashboardCardData.HorizontalScrolling -> HorizontalScrollingDashboardCard(
                                    card = it,
                                    selected = index <= visibleLimit,
                                    expanded = index < visibleLimit,
                                    onMidpointChange = remember(groupClick, item) {
                                        // Here the handler object itself serves as the midpoint
                                        // callback, with no Dp-unwrapping lambda around it. The
                                        // two flags above read visibleLimit differently. With
                                        // visibleLimit 3, index 3 gives selected true and expanded
                                        // false, index 2 gives both true, and index 4 gives both
                                        // false.
                                        CardGroupDismissHandler(groupClick, item) as (Double) -> Unit
                                    },
                                    onItemClick = { card, _, _, a, b -> cardAction(card, a, b, null, null) },
                                )

                                is DashboardCardData.Stacked -> StackedDashboardCard(
                                    card = it,
                                    enabled = index <= visibleLimit,
                                    onMidpointChange = remember(groupClick, item) {
                                        // CardGroupToggleHandler is also used directly as the
                                        // callback. The stacked card gets only the inclusive test,
                                        // so every index up to and including visibleLimit is
                                        // enabled; with visibleLimit 0, only the entry at index 0
                                        // is.
                                        CardGroupToggleHandler(groupClick, item) as (Float) -> Unit
                                    },
                                    onItemClick = { _, action, _, _, _ -> cardAction(it, action.actionLink.label, action.actionLink.url, null, null) },
                                )

                                is DashboardCardData.NavLinks -> NavLinksDashboardCard(
                                    card = it,
                                    enabled = index <= visibleLimit,
                                    compactMode = index < visibleLimit,
                                    onMidpointChange = remember(groupClick, item) {
                                        // The remember keys are groupClick and the whole group
                                        // entry, not the index. This handler therefore survives
                                        // the entry moving to a new position and is rebuilt only
                                        // when one of those keys changes. enabled and compactMode
                                        // use the same inclusive and exclusive split as the
                                        // horizontal scrolling card.
                                        CardGroupActionHandler(groupClick, item) as (Float) -> Unit
                                    },
                                    onItemClick = { _, navItem, _, _, _ -> cardAction(it, navItem?.label, navItem?.actionUrl, null, null) },
                                )

                                is DashboardCardData.SavedPlaces -> SavedPlacesDashboardCard(
                                    card = it,
                                    onCardItemClick = { _, id, name, type, title -> if (id == null) app.core.startup.ContextAction(context, 1)() else cardAction(it, title, id, name, null) },
                                    onGoClick = savedPlaceClick as (Int, com.prinelio.core.model.store.SavedLocation) -> Unit,
                                )

                                is DashboardCardData.SavedProviders -> SavedProvidersDashboardCard(
                                    card = it,
                                    onCardItemClick = { _, id, name, type, title -> cardAction(it, title, id ?: "gozio://open/doctors/saved", name, null) },
                                )

                                // Module cards are not supported here
                                // is DashboardCardData.Module -> TODO()

                                is DashboardCardData.EHR -> EHRDashboardCard(
                                    card = it,
                                    onCardItemClick = { _, _, cardName, cardItemName, actionName -> cardAction(it, cardName, actionName, cardItemName, null) }
                                )
                            }
                        }

                        // Cards are passed in list order, so the first card of the group is always
                        // drawn on the left.
                        2 -> DoubleDashboardCardGroup(
                            card1 = item.cards[0],
                            card2 = item.cards[1],
                            onCardClick = cardAction,
                        )

                        // Cards 0 to 2 exist because the count is exactly three. Multi-card groups
                        // get cardAction as it is, with none of the per-card argument rewriting
                        // done in the single-card branch. Whatever the group composable passes
                        // therefore reaches cardAction unchanged.
                        3 -> TripleDashboardCardGroup(
                            card1 = item.cards[0],
                            card2 = item.cards[1],
                            card3 = item.cards[2],
                            onCardClick = cardAction,
                        )

                        // Positions 0 to 3 map to card1 to card4, keeping list order as the other
                        // group sizes do; this is the largest group size that gets a layout.
                        4 -> QuadrupleDashboardCardGroup(
                            card1 = item.cards[0],
                            card2 = item.cards[1],
                            card3 = item.cards[2],
                            card4 = item.cards[3],
                            onCardClick = cardAction,
                        )
                    }
                }

                is DashboardEntry.DashboardBanner -> {
                    // Only a banner at the top of the list is shown
                    if (index == 0) {
                        // With a dynamic header the banner is inset horizontally by the card
                        // elevation value and takes the theme's rounded corners, so it lines up
                        // with the cards below. Otherwise it runs edge to edge with a rectangle
                        // shape and uses the screen margin as its inner spacing.
                        val (contentMargin, shape, contentSpacing) = if (state.config.dynamicHeader ) Triple(
                            GZCardDefaults.cardElevation(),
                            ConnectTheme.displayOptions.cornerShape,
                            ConnectTheme.dimensions.componentSpacing
                        ) else Triple(
                            0.dp,
                            RectangleShape,
                            ConnectTheme.dimensions.screenMargin
                        )
                        // The banner's click handler is remembered per banner entry, keeping it
                        // stable while the same banner stays at the top.
                        DashboardBanner(
                            banner = item,
                            modifier = Modifier
                                .padding(horizontal = contentMargin),
                            shape = shape,
                            elevation = contentMargin,
                            onClick = remember(bannerClick, item) {
                                // BannerClickHandler captures bannerClick and this banner
                                // together, so the banner composable receives a ready callback; a
                                // new bannerClick instance from the caller also rebuilds it.
                                // elevation reuses contentMargin, so without a dynamic header the
                                // banner gets 0.dp elevation and no horizontal padding. With a
                                // dynamic header, the padding and the elevation are both the card
                                // elevation value.
                                BannerClickHandler(
                                    onClick = bannerClick,
                                    banner = item
                                )
                            },
                        )
                    }
                }
            }
        }
    }
}
