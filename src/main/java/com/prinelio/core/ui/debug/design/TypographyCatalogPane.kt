/*
 * A debug screen that shows fifteen typography styles from ConnectTheme, each drawn in its own
 * style as a tappable row inside a scrolling column. Tapping a row builds a details string (font
 * size, optional weight, theme spacing) and hands it upward through onClick. The pane keeps that
 * string in one nullable state shared by every row. While the state holds text, an InfoDialog
 * shows it, and dismissing the dialog resets the state to null, so only the latest tap is ever
 * displayed.
 */
package com.prinelio.core.ui.debug.design

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.R
import com.prinelio.core.ui.widget.dialog.InfoDialog

/**
 * The details text is rebuilt each time the row recomposes, and the click lambda captures the
 * string from the latest composition. Font size is truncated with toInt(), so 14.5 sp is shown as
 * 14 and 16 sp as 16.
 */
@Composable
fun TypographySampleRow(
    labelRes: Int,
    style: TextStyle,
    modifier: Modifier = Modifier,
    onClick: (String) -> Unit
) {
    // Details shown for the style: font size, optional weight and the theme spacing
    val builder = StringBuilder(
        stringResource(R.string.typography_size_format, style.fontSize.value.toInt())
    )
    // TextStyle.fontWeight is nullable. A style without a weight skips the weight part, leaving
    // only the size and spacing parts in the string.
    val weight = style.fontWeight?.weight
    if (weight != null) {
        builder.append(stringResource(R.string.typography_weight_format, weight))
    }
    // Spacing is added last and formatted with the spacing object's own toString(), so the text
    // shown depends on how that type prints itself. It is the same for every row, whatever the
    // style.
    val content = builder.append(
        stringResource(R.string.typography_dimensions_format, ConnectTheme.spacing.toString())
    ).toString()
    // The whole full-width box is the click target, not just the label. The 48 dp minimum height
    // keeps small styles such as labelSmall easy to tap.
    Box(
        contentAlignment = Alignment.CenterStart,
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 48.dp)
            .clickable { onClick(content) }
    ) {
        // The label is drawn in the style it names. One line with an ellipsis keeps the large
        // display styles from wrapping onto more lines.
        Text(
            text = stringResource(labelRes),
            style = style,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

@Composable
fun TypographyCatalogPane(modifier: Modifier = Modifier) {
    // Modifier order matters here. The background comes before verticalScroll, so it fills the
    // visible area. Padding and navigationBarsPadding come after it, so they apply to the scrolled
    // content, and the last rows can scroll clear of the navigation bar.
    Column(
        verticalArrangement = Arrangement.spacedBy(ConnectTheme.spacing.medium),
        modifier = modifier
            .fillMaxSize()
            .background(ConnectTheme.colors.colorScheme.background)
            .verticalScroll(rememberScrollState())
            .padding(ConnectTheme.spacing.medium)
            .navigationBarsPadding()
    ) {
        // Holds the details of the last tapped row, and null means no dialog. remember keeps the
        // value across recompositions but not across configuration changes, so an open dialog
        // closes on rotation.
        val selectedStyleText = remember { mutableStateOf<String?>(null) }

        Text(
            text = stringResource(R.string.typography_catalog_title)
        )

        // Every row writes into the same state, so tapping another row replaces the text rather
        // than adding a second dialog.
        TypographySampleRow(
            labelRes = R.string.display_large,
            style = ConnectTheme.typography.displayLarge,

            onClick = { styleText ->
                selectedStyleText.value = styleText
            }
        )

        TypographySampleRow(
            labelRes = R.string.display_medium,
            style = ConnectTheme.typography.displayMedium,

            onClick = { styleText ->
                selectedStyleText.value = styleText
            }
        )

        TypographySampleRow(
            labelRes = R.string.display_small,
            style = ConnectTheme.typography.displaySmall,

            onClick = { styleText ->
                selectedStyleText.value = styleText
            }
        )

        TypographySampleRow(
            labelRes = R.string.headline_large,
            style = ConnectTheme.typography.headlineLarge,

            onClick = { styleText ->
                selectedStyleText.value = styleText
            }
        )

        TypographySampleRow(
            labelRes = R.string.headline_medium,
            style = ConnectTheme.typography.headlineMedium,

            onClick = { styleText ->
                selectedStyleText.value = styleText
            }
        )

        TypographySampleRow(
            labelRes = R.string.headline_small,
            style = ConnectTheme.typography.headlineSmall,

            onClick = { styleText ->
                selectedStyleText.value = styleText
            }
        )

        TypographySampleRow(
            labelRes = R.string.title_large,
            style = ConnectTheme.typography.titleLarge,

            onClick = { styleText ->
                selectedStyleText.value = styleText
            }
        )

        TypographySampleRow(
            labelRes = R.string.title_medium,
            style = ConnectTheme.typography.titleMedium,

            onClick = { styleText ->
                selectedStyleText.value = styleText
            }
        )

        TypographySampleRow(
            labelRes = R.string.title_small,
            style = ConnectTheme.typography.titleSmall,

            onClick = { styleText ->
                selectedStyleText.value = styleText
            }
        )

        TypographySampleRow(
            labelRes = R.string.body_large,
            style = ConnectTheme.typography.bodyLarge,

            onClick = { styleText ->
                selectedStyleText.value = styleText
            }
        )

        TypographySampleRow(
            labelRes = R.string.body_medium,
            style = ConnectTheme.typography.bodyMedium,

            onClick = { styleText ->
                selectedStyleText.value = styleText
            }
        )

        TypographySampleRow(
            labelRes = R.string.body_small,
            style = ConnectTheme.typography.bodySmall,

            onClick = { styleText ->
                selectedStyleText.value = styleText
            }
        )

        TypographySampleRow(
            labelRes = R.string.label_large,
            style = ConnectTheme.typography.labelLarge,

            onClick = { styleText ->
                selectedStyleText.value = styleText
            }
        )

        TypographySampleRow(
            labelRes = R.string.label_medium,
            style = ConnectTheme.typography.labelMedium,

            onClick = { styleText ->
                selectedStyleText.value = styleText
            }
        )

        TypographySampleRow(
            labelRes = R.string.label_small,
            style = ConnectTheme.typography.labelSmall,

            onClick = { styleText ->
                selectedStyleText.value = styleText
            }
        )
        // The divider separates the style samples from the usage hint below them.
        HorizontalDivider()

        Text(
            text = stringResource(R.string.typography_click_hint),
            style = ConnectTheme.typography.bodyMedium
        )

        // The state is read once into a local because a State's value property cannot be
        // smart-cast after a null check. This read also subscribes the scope, so setting or
        // clearing the state recomposes it and shows or hides the dialog.
        val finalDialogText = selectedStyleText.value

        if (finalDialogText != null) {
            // Dismissing sets the state back to null, which drops the dialog from the next
            // composition. Tapping the same row again shows it anew.
            InfoDialog(
                message = finalDialogText,
                onDismiss = { selectedStyleText.value = null }
            )
        }
    }
}
