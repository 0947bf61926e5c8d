/*
 * Builds the dashboard's card pieces from ConnectTheme and GZCardDefaults values, which are read
 * during composition. DashboardCard is the shared base: it draws the content on a Surface inside
 * an outer inset and fills the space that remains. CardStyle and GZCard both delegate to
 * DashboardCard, and only GZCard lets the caller choose that inset. CardHeader lays out a title
 * with an optional close button, and DashboardDivider draws a rule indented like card titles.
 */
package com.prinelio.core.platform.ui.dashboard

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.prinelio.core.platform.ui.theme.ConnectTheme

/**
 * The default colour is the current content colour at 30% alpha, because Color.copy takes alpha
 * first.
 */
@Composable
@JvmName("DashboardDivider")
fun DashboardDivider(
    modifier: Modifier = Modifier,
    paddingValues: PaddingValues = PaddingValues(start = GZCardDefaults.getCardPadding()),
    color: Color = LocalContentColor.current.copy( 0.3f)
) {
    // The padding is added after the caller's modifier, so it insets the rule within whatever
    // bounds the caller sets.
    HorizontalDivider(
        modifier = modifier.padding(paddingValues),
        color = color
    )
}

@Composable
fun CardHeader(
    title: String,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the title all the width the button leaves, which keeps the button at
        // the row's end.
        Text(
            text = title,
            style = GZCardDefaults.getTitleStyle(),
            modifier = Modifier
                .padding(GZCardDefaults.getCardPadding())
                .weight(1f),
        )

        // The button is composed only when onClick is non-null; otherwise the title spans the
        // whole row.
        onClick?.let {
            IconButton(
                modifier = Modifier
                    .padding(
                        end = ConnectTheme.dimensions.iconPadding.dp
                    ),
                onClick = { it() }
            ) {
                // The title is part of the description, so screen readers announce which card
                // closes.
                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = "Close $title"
                )
            }
        }
    }
}
@Composable
@JvmName("DashboardCard")
fun DashboardCard(
    backgroundColor: Color,
    contentColor: Color ,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = GZCardDefaults.getContentPadding(),
    shape : CornerBasedShape = ConnectTheme.shapes.card,
    content: @Composable () -> Unit
) {
    // Padding comes before fillMaxSize, so it acts as an outer margin and the shadow starts inside
    // it. With a 16dp horizontal inset, the surface is the available width minus 32dp.
    Surface(
        modifier = contentPadding.let{
            modifier
                .padding(it)
        }.fillMaxSize(),
        color = backgroundColor,
        contentColor = contentColor,
        shape = shape,
        shadowElevation = ConnectTheme.elevations.card.dp,
        content = content
    )
}

/**
 * A dashboard card with the default content padding and card shape.
 */
@Composable
fun CardStyle(
    color: Color,
    contentColor: Color,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    // Shape and padding are left out, so the theme card shape and
    // GZCardDefaults.getContentPadding() apply.
    DashboardCard(
        backgroundColor = color,
        contentColor = contentColor,
        modifier = modifier,
        content = content
    )
}

/**
 * A dashboard card whose outer padding the caller gives, as the link cards do.
 */
@Composable
fun GZCard(
    backgroundColor: Color,
    contentColor: Color,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = GZCardDefaults.getContentPadding(),
    content: @Composable () -> Unit
) {
    DashboardCard(
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        modifier = modifier,
        contentPadding = contentPadding,
        content = content
    )
}
