/*
 * Builds the care map card. MelreTraDashboardCard takes colors and title from the card data and
 * passes them to RenderMelreTraCard, which wraps MapCardContent in a DashboardCard. The card's own
 * title becomes the map title. Fallback-map taps and marker taps both end in the caller's single
 * five-argument callback.
 */
package com.prinelio.core.ui.dashboard.cards.care

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.google.android.gms.maps.model.LatLng
import com.prinelio.core.model.local.dashboard.DashboardCardData
import com.prinelio.core.platform.ui.dashboard.DashboardCard

/**
 * onMarkerClicked receives the tapped marker as Any and does not check its type.
 */
@Composable
@JvmName("renderMelreTraCard")
internal fun RenderMelreTraCard(
    backgroundColor: Color,
    textColor: Color,
    title: String?,
    origin: LatLng?,
    fallbackLatLng: LatLng?,
    careGroupIconData: List<*>?,
    markerData: List<*>?,
    onFallbackMapClick: (() -> Unit)?,
    onMarkerClicked: ((Any) -> Unit)?,
) {
    DashboardCard(
        backgroundColor = backgroundColor,
        contentColor = textColor,
        content = {
            MapCardContent(
                fallbackMapClickAction = onFallbackMapClick,
                mapCardTitle = title,
                userLocation = origin,
                fallbackLocation = fallbackLatLng,
                careGroupIconsData = careGroupIconData,
                markerData = markerData,
                onMarkerClickListener = onMarkerClicked
            )
        }
    )
}

/**
 * Public entry for the care map card. Colors and title come from card.melreTraCard, but origin is
 * passed in separately, so the same card data can render with or without a user location.
 */
@Composable
fun MelreTraDashboardCard(
    card: DashboardCardData.MelreTra,
    origin: LatLng?,
    onCardClick: (DashboardCardData, List<*>?, List<*>?, LatLng?, Any?) -> Unit,
) {
    // Both callbacks send null for the two list slots and pass card.fallbackLocation, not origin,
    // as the location. A fallback-map tap leaves the last slot null. A marker tap fills that slot
    // with the clicked item, and this is the only way the caller can tell the two taps apart.
    RenderMelreTraCard(
        backgroundColor = Color(card.melreTraCard.backgroundColor),
        textColor = Color(card.melreTraCard.textColor),
        title = card.melreTraCard.title,
        origin = origin,
        fallbackLatLng = card.fallbackLocation,
        careGroupIconData = card.careGroupIcons,
        markerData = card.markers,
        onFallbackMapClick = { onCardClick(card, null, null, card.fallbackLocation, null) },
        onMarkerClicked = { clickedItem ->
            onCardClick(card, null, null, card.fallbackLocation, clickedItem)
        }
    )
}
