/*
 * Renders a scrollable debug screen showing the theme's colors as tappable swatches, up to three
 * per row, and opens an info dialog with the tapped color's description. ColorCatalogScreen
 * resolves every description string up front and lays out rows of ColorSwatchItem calls. Each
 * click handler writes its matching description into one shared nullable state, and InfoDialog is
 * shown while that state is non-null. Dismissing the dialog clears the state. ColorSwatchItem only
 * resolves the label resource and fixes the swatch size before handing off to ColorSwatch.
 */
package com.prinelio.core.ui.debug.design

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.debug.R
import com.prinelio.core.ui.widget.design.ColorSwatch
import com.prinelio.core.ui.widget.dialog.InfoDialog

/**
 * Turns a label resource id into text and draws a ColorSwatch. The 96 dp size is chained after the
 * caller's modifier, so callers pass placement modifiers and the swatch size stays fixed here.
 */
@Composable
fun ColorSwatchItem(
    color: Color,
    @StringRes labelRes: Int,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The label is resolved during composition, so it follows the current locale and configuration
    // each time this recomposes.
    val label = stringResource(labelRes)

    // The click is forwarded as-is; this composable keeps no state of its own.
    ColorSwatch(
        color = color,
        label = label,
        modifier = modifier.size(96.dp),
        onClick = { onClick() }
    )
}



/**
 * Hosts the whole catalog, and the single state declared inside it decides whether the description
 * dialog is open.
 */
@Composable
fun ColorCatalogScreen(modifier: Modifier = Modifier) {
    // The background comes before verticalScroll, so it fills the viewport whatever the scroll
    // offset. The padding comes after the scroll, so it insets the scrolled content. The spacedBy
    // arrangement separates the title and every swatch row by sectionSpacing.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(ConnectTheme.colorScheme.background, RectangleShape)
            .verticalScroll(rememberScrollState())
            .padding(
                horizontal = ConnectTheme.dimens.horizontalPadding,
                vertical = ConnectTheme.dimens.verticalPadding,
            )
            .safeDrawingPadding(),
        verticalArrangement = Arrangement.spacedBy(ConnectTheme.dimens.sectionSpacing),
        horizontalAlignment = Alignment.Start //dove posizionare i colori
    ) {

            // The title is the first child of the Column, so it scrolls away together with the
            // swatches.
            Text(
                text = stringResource(R.string.colorCatalogue),
                modifier = Modifier.padding(horizontal = ConnectTheme.dimens.verticalPadding)
                    .padding(bottom = ConnectTheme.dimens.sectionSpacing)
            )

            // Description of the tapped swatch, shown in a dialog while non-null
            var state by remember { mutableStateOf<String?>(null) }
            // All descriptions are read here because stringResource can only be called during
            // composition, not inside the onClick lambdas, which run later as event handlers. Each
            // lambda captures one of these already-resolved strings.
            val primary = stringResource(R.string.primaryDescription)
            val secondary = stringResource(R.string.secondaryDescription)
            val tertiary = stringResource(R.string.tertiaryDescription)
            val onPrimary = stringResource(R.string.onPrimaryDescription)
            val onSecondary = stringResource(R.string.onSecondaryDescription)
            val onTertiary = stringResource(R.string.onTertiaryDescription)
            val surface = stringResource(R.string.surfaceDescription)
            val onSurface = stringResource(R.string.onSurfaceDescription)
            val outline = stringResource(R.string.outlineDescription)
            val surfaceVariant = stringResource(R.string.surfaceVariantDescription)
            val onSurfaceLesser = stringResource(R.string.onSurfaceLesserDescription)
            val error = stringResource(R.string.errorDescription)
            val errorContainer = stringResource(R.string.errorContainerDescription)
            val success = stringResource(R.string.successDescription)
            val coreBlue = stringResource(R.string.coreBlueDescription)
            val onErrorContainer = stringResource(R.string.onErrorContainerDescription)
            val onSuccess = stringResource(R.string.onSuccessDescription)


        // Every row uses the same itemSpacing gap and vertical centering, so swatches line up in
        // columns when their widths match.
        Row (
            horizontalArrangement = Arrangement.spacedBy(ConnectTheme.dimens.itemSpacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A tap only replaces the state. For example, tapping the primary swatch sets it to
            // the primary description, and the next recomposition shows that text in the dialog.
            ColorSwatchItem(ConnectTheme.colorScheme.primary, R.string.primary) {
                state = primary
            }
            ColorSwatchItem(ConnectTheme.colorScheme.secondary, R.string.secondary) {
                state = secondary
            }
            ColorSwatchItem(ConnectTheme.colorScheme.tertiary, R.string.tertiary) {
                state = tertiary
            }
        }
        Row (
            horizontalArrangement = Arrangement.spacedBy(ConnectTheme.dimens.itemSpacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ColorSwatchItem(ConnectTheme.colorScheme.onPrimary, R.string.onPrimary) {
                state = onPrimary
            }
            ColorSwatchItem(ConnectTheme.colorScheme.onSecondary, R.string.onSecondary) {
                state = onSecondary
            }
            ColorSwatchItem(ConnectTheme.colorScheme.onTertiary, R.string.onTertiary) {
                state = onTertiary
            }
        }
        Row (
            horizontalArrangement = Arrangement.spacedBy(ConnectTheme.dimens.itemSpacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ColorSwatchItem(ConnectTheme.colorScheme.surface, R.string.surface) {
                state = surface
            }
            ColorSwatchItem(ConnectTheme.colorScheme.onSurface, R.string.onSurface) {
                state = onSurface
            }
            ColorSwatchItem(ConnectTheme.colorScheme.outline, R.string.outline) {
                state = outline
            }
        }
        Row (
            horizontalArrangement = Arrangement.spacedBy(ConnectTheme.dimens.itemSpacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ColorSwatchItem(ConnectTheme.colorScheme.surfaceVariant, R.string.surfaceVariant) {
                state = surfaceVariant
            }
            // This swatch and the success, coreBlue and onSuccess swatches read from
            // extendedColorScheme rather than the standard colorScheme.
            ColorSwatchItem(ConnectTheme.extendedColorScheme.onSurfaceLesser, R.string.onSurfaceLesser) {
                state = onSurfaceLesser
            }
            ColorSwatchItem(ConnectTheme.colorScheme.error, R.string.error) {
                state = error
            }
        }
        Row (
            horizontalArrangement = Arrangement.spacedBy(ConnectTheme.dimens.itemSpacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ColorSwatchItem(ConnectTheme.colorScheme.errorContainer, R.string.errorContainer) {
                state = errorContainer
            }
            ColorSwatchItem(ConnectTheme.extendedColorScheme.success, R.string.success) {
                state = success
            }
            ColorSwatchItem(ConnectTheme.extendedColorScheme.coreBlue, R.string.coreBlue) {
                state = coreBlue
            }
        }
        // This final row holds two swatches, so it is narrower than the rows above.
        Row (
            horizontalArrangement = Arrangement.spacedBy(ConnectTheme.dimens.itemSpacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ColorSwatchItem(ConnectTheme.colorScheme.onErrorContainer, R.string.onErrorContainer) {
                state = onErrorContainer
            }
            ColorSwatchItem(ConnectTheme.extendedColorScheme.onSuccess, R.string.onSuccess) {
                state = onSuccess
            }
        }
        // The dialog exists only while state is non-null. onDismiss sets state back to null, which
        // removes the dialog on the next recomposition; the swatch description travels in as the
        // dialog's message.
        state?.let { title ->
            InfoDialog(
                message = title,
                onDismiss = { state = null }
            )
        }
    }
}
