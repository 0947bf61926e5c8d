/*
 * Switches between a landing pane and the design-token panes using a route string kept in
 * rememberSaveable, so the chosen pane survives recreation. The landing pane gets navigateTo to
 * set the route, and the top-bar back arrow resets it to the landing route, so there is only one
 * level and no back stack. The top bar exists only while the route is not the landing one. Its
 * colors always come from the light palette, whatever theme is active.
 */
package com.prinelio.core.ui.debug.design

import com.prinelio.core.R
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.prinelio.core.platform.ui.theme.ConnectTheme

/**
 * The Design Catalog — a landing pane plus one pane per design-token group,
 * switched by a saved route. On every pane but the landing, a top-bar back
 * arrow returns to the landing pane.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DesignCatalogGraph() {
    // The current pane is held in local saved state instead of a navigation host.
    var route by rememberSaveable { mutableStateOf("landing") }
    // Any string is accepted here. A target that matches no pane route still draws the landing
    // pane through the else branch, but with the top bar, because only the exact landing route
    // hides it.
    val navigateTo = { target: String -> route = target }
    val back: () -> Unit = { route = "landing" }

    // Tagged so tests can find the catalog root; the back button carries its own tag.
    Scaffold(
        modifier = Modifier.testTag(DesignCatalogTags.GRAPH_ROOT),
        containerColor = ConnectTheme.colors.background.background,
        topBar = {
            if (route != "landing") {
                // The title is the landing title for every pane, not the name of the pane being
                // shown.
                TopAppBar(
                    title = { Text(stringResource(R.string.cat_landing_title)) },
                    navigationIcon = {
                        IconButton(
                            onClick = back,
                            modifier = Modifier.testTag(DesignCatalogTags.NAV_BACK),
                        ) {
                            Icon(
                                MaterialSymbol.of(MaterialSymbols.ArrowBack),
                                stringResource(R.string.cat_nav_back),
                            )
                        }
                    },
                    colors = catalogTopBarColors(),
                )
            }
        },
    ) { inner ->
        Box(modifier = Modifier.padding(inner)) {
            when (route) {
                // The token panes get consumeInsets = false inside the Box, which is already
                // padded with the Scaffold's inner padding. The components pane takes no such flag
                // and applies its own safe-drawing padding.
                ColorCatalogRoute -> ColorCatalogScreen(consumeInsets = false)
                TypographyCatalogRoute -> TypographyCatalogScreen(consumeInsets = false)
                ShapeCatalogRoute -> ShapeCatalogScreen(consumeInsets = false)
                SpacingCatalogRoute -> SpacingCatalogScreen(consumeInsets = false)
                ComponentCatalogRoute -> ComponentCatalogScreen()
                ElevationCatalogRoute -> ElevationCatalogScreen(consumeInsets = false)
                else -> DesignCatalogLandingPane(navigateTo)
            }
        }
    }
}

// Top-bar colors taken from the light palette.
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun catalogTopBarColors() = androidx.compose.material3.TopAppBarDefaults.topAppBarColors(
    containerColor = com.prinelio.core.platform.ui.theme.color.LightColorPalette.colors.background.transparent,
    titleContentColor = com.prinelio.core.platform.ui.theme.color.LightColorPalette.colors.content.primary,
    navigationIconContentColor = com.prinelio.core.platform.ui.theme.color.LightColorPalette.colors.icon.primary,
    actionIconContentColor = com.prinelio.core.platform.ui.theme.color.LightColorPalette.colors.icon.primary,
)
