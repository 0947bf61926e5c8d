package com.prinelio.core.ui.debug.design

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import com.prinelio.core.R
import com.prinelio.core.platform.ui.theme.ConnectTheme

/*
 * The pieces the Design Catalog graph (DesignCatalogGraph), its landing pane and the components
 * pane name: the pane routes, test tags, string keys, the back icon and the component samples.
 */

// Pane routes of DesignCatalogGraph; each differs from its "landing" route.
const val ColorCatalogRoute = "colors"
const val TypographyCatalogRoute = "typography"
const val ShapeCatalogRoute = "shapes"
const val SpacingCatalogRoute = "spacing"
const val ComponentCatalogRoute = "components"
const val ElevationCatalogRoute = "elevations"

/** Routes the landing pane opens. The intro text lives on the landing pane itself. */
object DebugMenuRoutes {
    /**
     * catalogIntro is the landing route. catalogColors and catalogTypography only alias the
     * constants above, so changing those changes these too.
     */
    const val catalogIntro = "landing"
    const val catalogColors = ColorCatalogRoute
    const val catalogTypography = TypographyCatalogRoute
}

/** Navigation by route name, as the landing pane calls it on the graph's route setter. */
fun ((String) -> Unit).navigate(route: String) = invoke(route)

object DesignCatalogTags {
    // Test tags match by exact string. Renaming one needs the same change wherever it is looked
    // up.
    const val GRAPH_ROOT = "design_catalog_graph"
    const val NAV_BACK = "design_catalog_nav_back"
}

/** String resources of the landing pane. */
object DesignCatalogRes {
    /**
     * The lower-case object mirrors R.string, so call sites read DesignCatalogRes.string.x. Each
     * getter reads R on every access.
     */
    object string {
        val catalog_nav_how_to_use_title: Int get() = R.string.catalog_nav_how_to_use_title
        val catalog_nav_how_to_use_desc: Int get() = R.string.catalog_nav_how_to_use_desc
        val catalog_nav_colors_title: Int get() = R.string.catalog_nav_colors_title
        val catalog_nav_typography_title: Int get() = R.string.catalog_nav_typography_title
        val catalog_nav_controller_title: Int get() = R.string.catalog_nav_controller_title
        val catalog_nav_controller_row_title: Int get() = R.string.catalog_nav_controller_row_title
        val catalog_buttons_title: Int get() = R.string.catalog_buttons_title
        val catalog_scale_dialog_heading: Int get() = R.string.catalog_scale_dialog_heading
    }
}

object Res {
    object string {
        val designVerb_details: Int get() = R.string.designVerb_details
    }
}

object MaterialSymbols {
    /**
     * AutoMirrored flips the arrow in right-to-left layouts.
     */
    val ArrowBack: ImageVector get() = Icons.AutoMirrored.Outlined.ArrowBack
}

object MaterialSymbol {
    fun of(symbol: ImageVector): ImageVector = symbol
}

// The panes fill the graph's Scaffold; each pane sets its own padding, so the flag changes nothing.
@Composable
fun ColorCatalogScreen(consumeInsets: Boolean) = ColorCatalogScreen()

@Composable
fun TypographyCatalogScreen(consumeInsets: Boolean) = TypographyCatalogPane()

@Composable
fun ShapeCatalogScreen(consumeInsets: Boolean) = ShapeCatalogPane()

@Composable
fun SpacingCatalogScreen(consumeInsets: Boolean) = SpacingCatalogPane()

@Composable
fun ElevationCatalogScreen(consumeInsets: Boolean) = ElevationCatalogPane()

/** Buttons that open the spacing and elevation panes. */
@Composable
fun NavControllerContent(navController: (String) -> Unit) {
    // Each button hands a route string to the setter. The graph needs a destination with exactly
    // that string.
    Row(horizontalArrangement = Arrangement.spacedBy(ConnectTheme.spacing.small)) {
        Button(onClick = { navController(SpacingCatalogRoute) }) { Text(stringResource(R.string.catalog_spacing)) }
        Button(onClick = { navController(ElevationCatalogRoute) }) { Text(stringResource(R.string.catalog_elevations)) }
    }
}

/** Buttons that open the shape and components panes. */
@Composable
fun NavControllerRowContent(navController: (String) -> Unit) {
    // These buttons open the shape and components panes by their route constants. A route renamed
    // in one place only leaves its button going nowhere.
    Row(horizontalArrangement = Arrangement.spacedBy(ConnectTheme.spacing.small)) {
        Button(onClick = { navController(ShapeCatalogRoute) }) { Text(stringResource(R.string.catalog_shapes)) }
        Button(onClick = { navController(ComponentCatalogRoute) }) { Text(stringResource(R.string.catalog_components)) }
    }
}

/**
 * These are sample buttons whose clicks do nothing.
 */
@Composable
internal fun ButtonSample() {
    Row(horizontalArrangement = Arrangement.spacedBy(ConnectTheme.spacing.small)) {
        Button(onClick = {}) { Text(stringResource(R.string.catalog_button_label_primary)) }
        OutlinedButton(onClick = {}) { Text(stringResource(R.string.catalog_button_label_outlined)) }
        TextButton(onClick = {}) { Text(stringResource(R.string.catalog_button_label_text)) }
    }
}

@Composable
internal fun CardSample(modifier: Modifier = Modifier) {
    Card(modifier = modifier) {
        Text(
            text = stringResource(R.string.catalog_body_text),
            modifier = Modifier.padding(ConnectTheme.spacing.medium),
        )
    }
}

/** A text field whose Done action clears [focusManager]'s focus. */
@Composable
internal fun TextFieldSample(focusManager: FocusManager) {
    // remember keeps the typed text across recompositions, but not across configuration changes or
    // leaving the pane.
    var text by remember { mutableStateOf("") }
    // Clearing focus on Done lets the keyboard close once entry is finished.
    OutlinedTextField(
        value = text,
        onValueChange = { text = it },
        label = { Text(stringResource(R.string.catalog_search_field_label)) },
        singleLine = true,
        keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
    )
}

/** The progress-indicator demo laid out in a column under [modifier]. */
@Composable
internal operator fun app.catalog.ProgressIndicatorsDemo.invoke(modifier: Modifier) {
    // this@invoke() takes no argument, so it is not this one-argument operator and does not
    // recurse.
    Column(modifier) { this@invoke() }
}
