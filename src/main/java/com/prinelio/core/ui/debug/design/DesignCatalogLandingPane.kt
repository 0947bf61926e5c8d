/*
 * Builds the design catalog landing screen as one scrolling column of sections, each made by
 * CatalogSection from a title row, an optional details button, caller content and an optional
 * divider. The first three sections only preview the theme's text, colours and type styles. The
 * next two hand the screen's callback to other content. The last keeps a counter state. A nullable
 * Float in remembered state sets the column's blur radius in dp and decides whether ScaleDialog is
 * shown. The dialog writes slider values back into that state, and dismissing it sets the state to
 * null again.
 */
package com.prinelio.core.ui.debug.design

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ElevatedButton
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.catalog.ButtonCounterContent
import com.prinelio.core.ui.debug.design.NavControllerContent
import com.prinelio.core.ui.debug.design.NavControllerRowContent
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.widget.dialog.StandardAlertDialog

/**
 * Landing screen of the in-app design catalog / debug menu.
 *
 * Dialog state holds in-memory values only.
 */
@Composable
fun DesignCatalogLandingPane(navController: (String) -> Unit) {

    // ── In-memory state — blur radius of the page, non-null while the dialog is shown ────────
    var pageScale by remember { mutableStateOf<Float?>(null) }

    // ── Root layout ────────────────────────────────────────────────────────────────────────────
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ConnectTheme.colors.scheme.background)
            .verticalScroll(rememberScrollState())
            // No dialog shown means a radius of zero, i.e. no blur
            .blur((pageScale ?: 0f).dp)
            .padding(horizontal = ConnectTheme.spacing.medium)
            .padding(bottom = ConnectTheme.spacing.medium)
            .safeDrawingPadding(),
    ) {

        // ══════════════════════════════════════════════════════════════════════════════════════
        // Screen navigation menu
        // ══════════════════════════════════════════════════════════════════════════════════════

        CatalogSection(
            titleRes              = DesignCatalogRes.string.catalog_nav_how_to_use_title,
            onClick               = { navController.navigate(DebugMenuRoutes.catalogIntro) },
        ) {
            // This content is placed below the title row. It carries its own top padding, because
            // CatalogSection adds no space between the row and the content.
            Text(
                text     = stringResource(DesignCatalogRes.string.catalog_nav_how_to_use_desc),
                style    = ConnectTheme.typography.body,
                color    = ConnectTheme.colors.scheme.onSurfaceVariant,
                modifier = Modifier.padding(top = ConnectTheme.spacing.small),
            )
        }

        // Colors section with a details button, previewing the scheme's main colours instead of
        // describing them.
        CatalogSection(
            titleRes              = DesignCatalogRes.string.catalog_nav_colors_title,
            onClick               = { navController.navigate(DebugMenuRoutes.catalogColors) },
        ) {
            // Row of swatches, centred vertically, with 4dp gaps between them.
            Row(
                modifier              = Modifier.padding(top = ConnectTheme.spacing.small),
                verticalAlignment     = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                // Four 14dp circles in a fixed order: primary, secondary, tertiary, error.
                // Changing the list changes the swatches shown one for one.
                listOf(
                    ConnectTheme.colors.scheme.primary,
                    ConnectTheme.colors.scheme.secondary,
                    ConnectTheme.colors.scheme.tertiary,
                    ConnectTheme.colors.scheme.error,
                ).forEach { swatchColor ->
                    Box(
                        modifier = Modifier
                            .size(width = 14.dp, height = 14.dp)
                            .background(color = swatchColor, shape = CircleShape),
                    )
                }
            }
        }

        // Typography section, showing one sample line for each of three text styles.
        CatalogSection(
            titleRes = DesignCatalogRes.string.catalog_nav_typography_title,
            onClick  = { navController.navigate(DebugMenuRoutes.catalogTypography) },
        ) {
            // Small spacing separates the sample lines, and the same value is used as the top
            // padding.
            Column(
                modifier             = Modifier.padding(top = ConnectTheme.spacing.small),
                verticalArrangement  = Arrangement.spacedBy(ConnectTheme.spacing.small),
            ) {
                // These samples use literal strings rather than string resources, so they are not
                // translated.
                Text("Title Text", style = ConnectTheme.typography.title)
                Text("Body Text",  style = ConnectTheme.typography.body)
                Text("Label Text", style = ConnectTheme.typography.label, color = ConnectTheme.colors.scheme.onSurfaceVariant)
            }
        }

        // ══════════════════════════════════════════════════════════════════════════════════════
        // Live component examples
        // ══════════════════════════════════════════════════════════════════════════════════════

        // ── nav controller ────────────────────────────────────────────────────────────────────
        CatalogSection(
            titleRes                = DesignCatalogRes.string.catalog_nav_controller_title,
        ) {
            // This section passes no onClick, so its title row has no details button. The screen's
            // callback is handed on as it is.
            NavControllerContent(navController = navController)
        }

        // ── nav controller ───────────────────────────────────────────────────────────────────
        CatalogSection(
            titleRes                = DesignCatalogRes.string.catalog_nav_controller_row_title,
        ) {
            // This second example gets the same callback, laid out by the row variant of the
            // content.
            NavControllerRowContent(navController = navController)
        }

        // ── buttons & counters ────────────────────────────────────────────────────────────────
        CatalogSection(
            titleRes                = DesignCatalogRes.string.catalog_buttons_title,
            showHrule               = false,
        ) {
            // The count is kept here, across recompositions. This section is the
            // last on the page, so it hides its divider.
            ButtonCounterContent(countState = remember { mutableStateOf(0) })
        }
    }

    // ══════════════════════════════════════════════════════════════════════════════════════
    // Blur dialog — shown while a radius is set.

    pageScale?.let {
        // Composed after the column, so the dialog stays outside the blurred layout. Each slider
        // change stores the new radius and recomposes the column with it. Dismissing clears the
        // state, which brings the blur back to 0 and removes the dialog from composition.
        ScaleDialog(
            scale           = it,
            onValueChange   = { pageScale = it },
            onDismiss       = { pageScale = null },
        )
    }
}

/**
 * Dialog with a slider that changes the blur radius of the landing pane.
 */
@Composable
fun ScaleDialog(scale: Float, modifier: Modifier = Modifier, onValueChange: (Float) -> Unit, onDismiss: () -> Unit,) {
        // The confirm slot is empty, so the slider is the only control this code puts in the
        // dialog. Closing it goes through onDismiss.
        StandardAlertDialog(
            modifier = modifier,
            onDismiss                = onDismiss,
            title                    = {
                Text(
                    text  = stringResource(DesignCatalogRes.string.catalog_scale_dialog_heading),
                    style = ConnectTheme.typography.title,
                )
            },
            confirmButton            = {},
            text = {
                Slider(
                    value         = scale,
                    onValueChange = { v -> onValueChange(v) },
                    valueRange          = 0.5f..3.0f,
                )
            })
}

/**
 * A catalog section: a title row with an optional details button, the section content and an
 * optional divider below it.
 */
@Composable
fun CatalogSection(
    @StringRes titleRes                     : Int,
    modifier                                : Modifier = Modifier,
    onClick                                 : (() -> Unit)? = null,
    showHrule                               : Boolean = true,
    content                                 : @Composable () -> Unit,
) {
    Column(modifier = modifier) {
        // The 48dp minimum keeps the title row the same height whether or not the details button
        // is shown.
        Row(
            modifier           = Modifier.heightIn(min = 48.dp),
            verticalAlignment  = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // weight(1f) gives the title all the width left over, so the button sits at the end of
            // the row. A long title wraps instead of pushing the button out of the row.
            Text(
                text  = stringResource(titleRes),
                style = ConnectTheme.typography.sectionTitle,
                modifier = Modifier.weight(1f)
            )
            // The button is drawn only when a callback is given. Sections that pass null show just
            // the title.
            if (onClick != null) {
                ElevatedButton(
                    onClick  = onClick,
                    colors = ButtonDefaults.elevatedButtonColors(
                        contentColor = ConnectTheme.colors.action.content,
                    ),
                ) {
                    // The label comes from the Res string holder, not DesignCatalogRes, so every
                    // section's button has the same text.
                    Text(
                        text = stringResource(Res.string.designVerb_details),
                        style = ConnectTheme.typography.button,
                    )
                }
            }
        }
        // Content follows the title row directly, in the order the caller emits it.
        content()
        // The divider is on by default and sits a medium spacing below the content. The buttons
        // section turns it off because it is the last section on the page.
        if (showHrule) {
            HorizontalDivider(
                modifier = Modifier.padding(top = ConnectTheme.spacing.medium),
            )
        }
    }
}
