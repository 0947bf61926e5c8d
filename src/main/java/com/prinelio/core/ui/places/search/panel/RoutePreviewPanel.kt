/*
 * Renders the bottom panel for a route preview: a header surface tied to a sheet state, then the
 * destination title, a walking distance and Cancel and Navigate buttons. The header and the
 * content column each report their measured height in pixels through separate callbacks, so the
 * caller can size sheet anchors from them. Cancel goes through the back-press dispatcher, while
 * Navigate hands control to the caller's lambda.
 */
package com.prinelio.core.ui.places.search.panel

import com.prinelio.core.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.places.search.PlaceSearchViewModel
import com.prinelio.core.ui.widget.button.borderedContentButton
import com.prinelio.core.ui.widget.button.shapedContentButton
import com.prinelio.core.ui.widget.map.PanelSurface
import com.prinelio.core.ui.widget.scroll.AnchorSheetState
import com.prinelio.core.ui.widget.scroll.rememberAnchorSheetState
import com.prinelio.core.ui.widget.travelIndicator
import com.prinelio.core.util.currentOnBackPressedDispatcher
import com.prinelio.core.util.formatDistance

/**
 * sheetState defaults to a state remembered here, so a caller that needs to drive the sheet must
 * pass its own.
 */
@Composable
fun RoutePreviewPanel(
    modifier: Modifier = Modifier,
    panel: PlaceSearchViewModel.BottomPanel.RoutePreview,
    bottomPadding: Dp = 0.dp,
    // Report the measured header / content heights to the caller.
    onHeaderHeightChanged: (Int) -> Unit,
    onContentHeightChanged: (Int) -> Unit,
    sheetState: AnchorSheetState = rememberAnchorSheetState(),
    onNavigateClick: () -> Unit,
) {
    val context = LocalContext.current

    // Padding is applied after background, so the bottomPadding area is still filled with the
    // background colour.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(ConnectTheme.colors.material.background)
            .padding(bottom = bottomPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // Unbounded wrapContentHeight lets the header measure at its natural height even under a
        // tighter max height, so the value sent to onHeaderHeightChanged is not clipped.
        PanelSurface(
            title = panel.title.resolve(),
            sheetState = sheetState,
            modifier = Modifier.wrapContentHeight(unbounded = true).onSizeChanged { onHeaderHeightChanged(it.height) },
        )

        // Only horizontal padding precedes onSizeChanged, so the reported height is the full
        // content height, including the button row's top and bottom padding.
        Column(
            modifier = Modifier
                .padding(horizontal = ConnectTheme.spacing.default)
                .onSizeChanged { onContentHeightChanged(it.height) },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(R.string.title_route_to_name_format, panel.destination.label),
                style = ConnectTheme.typography.title,
            )

            // Formatting is only redone when the distance changes.
            val distanceText = remember(panel.distanceFeet) {
                // The context is captured from LocalContext, and the remember key is only
                // distanceFeet.
                formatDistance(panel.distanceFeet.toDouble(), context)
            }

            travelIndicator(
                modifier = Modifier.padding(top = ConnectTheme.spacing.small),
                iconRes = R.drawable.universal_walking,
                label = distanceText,
            )

            Row(
                modifier = Modifier
                    .padding(top = ConnectTheme.spacing.medium, bottom = ConnectTheme.spacing.default),
                horizontalArrangement = Arrangement.spacedBy(ConnectTheme.spacing.medium),
                verticalAlignment = Alignment.Top,
            ) {
                // The dispatcher can be null, and then the safe call makes Cancel do nothing.
                val onBackPressedDispatcher = currentOnBackPressedDispatcher()

                // Both buttons take weight 1f, so they split the row width equally after the
                // medium spacing between them.
                borderedContentButton(
                    modifier = Modifier.weight(1f),
                    onClick = { onBackPressedDispatcher?.onBackPressed() },
                ) {
                    Text(text = stringResource(R.string.cancel))
                }

                shapedContentButton(
                    modifier = Modifier.weight(1f),
                    onClick = onNavigateClick,
                ) {
                    Text(text = stringResource(R.string.navigate))
                }
            }
        }
    }
}
