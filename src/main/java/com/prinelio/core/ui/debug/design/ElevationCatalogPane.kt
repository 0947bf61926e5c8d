/*
 * Renders a scrollable debug catalog of the theme's elevation tokens. The pane builds label and
 * value pairs and hands each pair to ElevationSampleRow. That row lays a caption over a horizontal
 * strip of ElevationSample surfaces, one for each sample shape. Spacing, colors, text styles and
 * shapes are all read from ConnectTheme.
 */
package com.prinelio.core.ui.debug.design

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.prinelio.core.platform.ui.theme.ConnectTheme

/**
 * Debug pane listing the theme's five elevation tokens (xs/s/m/l/xl).
 * Each token gets a labelled row that draws it as the shadow elevation
 * of a `Surface` on several sample shapes.
 */
@Composable
internal fun ElevationCatalogPane() {
    val elevations = ConnectTheme.elevations
    // remember has no keys, so the pairs keep the token values read on first composition even if
    // ConnectTheme.elevations changes later.
    val tokens = remember {
        listOf(
            elevations.xs to "elevation_xs",
            elevations.s to "elevation_s",
            elevations.m to "elevation_m",
            elevations.l to "elevation_l",
            elevations.xl to "elevation_xl",
        )
    }

    LazyColumn(
        modifier = Modifier.fillMaxSize().imePadding(),
        contentPadding = PaddingValues(vertical = ConnectTheme.spacing.medium),
        verticalArrangement = Arrangement.spacedBy(ConnectTheme.spacing.medium),
    ) {
        // No key is passed, so items are identified by position, and the order of the tokens list
        // decides item identity.
        items(tokens) { pair ->
            val (value, label) = pair
            // toInt truncates the dp value, so a 2.5 dp token is labelled "2 dp". The remember
            // runs once per item slot.
            val text = remember { "$label = ${value.value.toInt()} dp" }
            ElevationSampleRow(
                elevation = value,
                label = text,
            )
        }
    }
}

/**
 * Draws one caption for a single elevation value, with a horizontally scrolling strip of samples
 * below it that all use that same value.
 */
@Composable
internal fun ElevationSampleRow(
    elevation: Dp,
    label: String,
) {
    Column {
        Text(
            text = label,
            modifier = Modifier.padding(horizontal = ConnectTheme.spacing.medium),
            style = ConnectTheme.textStyles.bodyMedium,
        )
        // Each elevation tier is shown on four different shapes.
        val shapes = ConnectTheme.shapes
        // Like the token list, the shapes are read from ConnectTheme.shapes once per row and are
        // not refreshed on later recompositions.
        val sampleShapes = remember {
            listOf(RectangleShape, shapes.small, shapes.large, CircleShape)
        }
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(ConnectTheme.spacing.large),
            contentPadding = PaddingValues(horizontal = ConnectTheme.spacing.large),
        ) {
            items(sampleShapes) { shape ->
                ElevationSample(
                    elevation = elevation,
                    shape = shape,
                )
            }
        }
    }
}

/**
 * Padding is applied before size, so each item takes 50 dp plus medium spacing above and below,
 * while the surface itself stays 50 dp square.
 */
@Composable
internal fun ElevationSample(
    elevation: Dp,
    shape: Shape,
) {
    // A 50 dp surface whose shadow elevation is the sampled token.
    Surface(
        modifier = Modifier
            .padding(vertical = ConnectTheme.spacing.medium)
            .size(50.dp),
        shape = shape,
        shadowElevation = elevation,
        color = ConnectTheme.colors.colorScheme.surface,
        content = { Text("") },
    )
}
