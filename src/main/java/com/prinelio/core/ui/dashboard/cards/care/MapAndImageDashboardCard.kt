/*
 * Builds the dashboard card that pairs a map with an image. MapAndImageDashboardCard reads colors,
 * title, labels, location lists and image URL from the card data, adds the caller's origin and
 * passes everything to RenderMapAndImageCard. RenderMapAndImageCard places DashboardCardLayout
 * inside a DashboardCard. Clicks on either tile go back to the caller through one shared
 * five-argument callback. MapAndImageContent is a separate building block: a clickable column with
 * a clipped 4:3 box for any content and a line of text beneath it.
 */
package com.prinelio.core.ui.dashboard.cards.care

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.google.android.gms.maps.model.LatLng
import com.prinelio.core.model.local.dashboard.DashboardCardData
import com.prinelio.core.platform.ui.dashboard.DashboardCard
import com.prinelio.core.platform.ui.dashboard.GZCardDefaults
import com.prinelio.core.platform.ui.theme.ConnectTheme
import ui.dashboard.lambdas.MapAndImageActionLambda

/**
 * Renames the inputs for DashboardCardLayout: mapLabel becomes mapCardTitle, onMapClicked becomes
 * fallbackMapClickAction and onActionClicked becomes imageClickAction. Both click handlers may be
 * null.
 */
@Composable
@JvmName("renderMapAndImageCard")
internal fun RenderMapAndImageCard(
    backgroundColor: Color,
    textColor: Color,
    title: String?,
    origin: LatLng?,
    fallbackLatLng: LatLng?,
    careGroupIconData: List<*>?,
    markerData: List<*>?,
    imageUrl: String?,
    mapLabel: String,
    actionLabel: String,
    onMapClicked: (() -> Unit)?,
    onActionClicked: (() -> Unit)?,
) {
    // The text colour is passed as contentColor, so it applies to everything DashboardCardLayout
    // draws inside the card.
    DashboardCard(
        backgroundColor = backgroundColor,
        contentColor = textColor,
        content = {
            DashboardCardLayout(
                cardTitle = title,
                mapCardTitle = mapLabel,
                fallbackMapClickAction = onMapClicked,
                actionCardTitle = actionLabel,
                imageClickAction = onActionClicked,
                userLocation = origin,
                fallbackLocation = fallbackLatLng,
                careGroupIconsData = careGroupIconData,
                markerData = markerData,
                imageUrl = imageUrl
            )
        }
    )
}

/**
 * The caller supplies the Box content through BoxScope, so it can align its children inside the
 * clipped 4:3 frame.
 */
@Composable
internal fun MapAndImageContent(
    modifier: Modifier,
    paddingValues: PaddingValues,
    imageUrl: String,
    onClick: () -> Unit,
    content: @Composable BoxScope.() -> Unit
) {
    // clickable comes before both paddings, so the padded margin also responds to touches. The
    // card's bottom padding and paddingValues add together instead of replacing each other.
    Column(
        modifier = modifier
            .fillMaxSize()
            .clickable(onClick = onClick)
            .padding(bottom = GZCardDefaults.cardPadding)
            .padding(paddingValues = paddingValues),
    ) {
        // aspectRatio sets height from width at 4:3. For example, a width of 300dp gives a height
        // of 225dp. The clip keeps the content inside the theme's default shape.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.3333334f)
                .clip(ConnectTheme.shapes.default)
        ) {
            content()
        }

        Text(
            text = imageUrl,
            modifier = Modifier.padding(top = 12.dp),
            style = ConnectTheme.typography.medium,
        )
    }
}

/**
 * remember keeps one MapAndImageActionLambda per tile across recompositions. A new one is built
 * only when onCardItemClick or card changes, so a stale card is never sent.
 */
@Composable
fun MapAndImageDashboardCard(
    card: DashboardCardData.MapAndImage,
    origin: LatLng?,
    onCardItemClick: (DashboardCardData, List<*>?, List<*>?, LatLng?, Any?) -> Unit,
) {
    // The map and the image each send the card, its title and their own action URL
    // (MapAndImageActionLambda: 0 the map's, 1 the image's).
    RenderMapAndImageCard(
        backgroundColor = Color(card.mapAndImageCard.backgroundColor),
        textColor = Color(card.mapAndImageCard.textColor),
        title = card.mapAndImageCard.title,
        origin = origin,
        fallbackLatLng = card.fallbackLocation,
        careGroupIconData = card.careGroupIcons,
        markerData = card.markers,
        imageUrl = card.mapAndImageCard.imageUrl,
        mapLabel = card.mapAndImageCard.mapLabel,
        actionLabel = card.mapAndImageCard.imageLabel,
        onMapClicked = remember(onCardItemClick, card) { MapAndImageActionLambda(onCardItemClick, card, 0) }::invoke,
        onActionClicked = remember(onCardItemClick, card) { MapAndImageActionLambda(onCardItemClick, card, 1) }::invoke
    )
}
