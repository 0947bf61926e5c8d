/*
 * A debug pane that lays out the theme's shape tokens, plus the rectangle and circle shapes, as a
 * titled, scrolling column of tappable samples. Each ShapeSample's click writes a fixed shape name
 * into one piece of local state. The InfoDialog at the end is composed only while that state is
 * non-null, and dismissing it clears the state. So the samples and the dialog talk only through
 * that single variable, and at most one dialog shows at a time.
 */
package com.prinelio.core.ui.debug.design

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.R
import com.prinelio.core.ui.widget.design.ShapeSample
import com.prinelio.core.ui.widget.dialog.InfoDialog

@Composable
fun ShapeCatalogPane(modifier: Modifier = Modifier) {
    // verticalScroll comes before padding and navigationBarsPadding, so the outer spacing and the
    // bottom inset are part of the scrolled content. The last sample can then scroll clear of the
    // navigation bar instead of being clipped under it.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(ConnectTheme.colors.colorScheme.background)
            .verticalScroll(rememberScrollState())
            .padding(ConnectTheme.spacing.m)
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.spacedBy(
            ConnectTheme.spacing.m,
        ),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(text = stringResource(R.string.component_catalog_title))

        // Description of the tapped shape; a non-null value opens the info dialog
        var dialogShapeText by remember { mutableStateOf<String?>(null) }

        // The text passed on click is a fixed, untranslated name, while the visible label is a
        // localized resource; only the name reaches the dialog.
        ShapeSample(
            shape = RectangleShape,
            label = stringResource(R.string.component_catalog_shape_square),
            onClick = { dialogShapeText = "RectangleShape" },
        )

        ShapeSample(
            shape = ConnectTheme.shape.extraSmall,
            label = stringResource(R.string.component_catalog_shape_tiny),
            onClick = { dialogShapeText = "extraSmall" },
        )

        ShapeSample(
            shape = ConnectTheme.shape.small,
            label = stringResource(R.string.component_catalog_shape_rounded),
            onClick = { dialogShapeText = "small" },
        )

        ShapeSample(
            shape = ConnectTheme.shape.medium,
            label = stringResource(R.string.component_catalog_shape_pill),
            onClick = { dialogShapeText = "medium" },
        )

        ShapeSample(
            shape = ConnectTheme.shape.large,
            label = stringResource(R.string.component_catalog_shape_hard),
            onClick = { dialogShapeText = "large" },
        )

        ShapeSample(
            shape = ConnectTheme.shape.extraLarge,
            label = stringResource(R.string.component_catalog_shape_circle),
            onClick = { dialogShapeText = "extraLarge" },
        )

        ShapeSample(
            shape = CircleShape,
            label = stringResource(R.string.component_catalog_shape_zero),
            onClick = { dialogShapeText = "CircleShape" },
        )

        // Composing the dialog conditionally is what opens it. Setting the state to null in
        // onDismiss removes it on the next recomposition, and the name is inserted into the format
        // string.
        dialogShapeText?.let { shapeText ->
            InfoDialog(
                message = stringResource(R.string.component_catalog_shape_dialog_fmt, shapeText),
                onDismiss = { dialogShapeText = null },
            )
        }
    }
}
