/*
 * Draws a Material-style button that handles both taps and long presses. A Box carries the shadow,
 * border, background, clipping and combined click handling, all in one shape. A centered, padded
 * Row holds the content, with contentColor provided to it.
 */
package com.prinelio.core.ui.widget.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LocalAbsoluteTonalElevation
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import com.prinelio.core.platform.ui.theme.ConnectTheme

/**
 * contentColor defaults to contentColorFor(containerColor), so it follows whatever container color
 * is passed. When onLongClick is null, long presses get no handler of their own. Disabling the
 * button only stops clicks and leaves the colors unchanged.
 */
@Composable
@JvmName("LongClickableButton")
fun LongClickableButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    elevation: Dp = ConnectTheme.dimensions.elevation,
    shape: Shape = ButtonDefaults.shape,
    border: BorderStroke? = null,
    containerColor: Color = ConnectTheme.colors.material.primary,
    contentColor: Color = contentColorFor(containerColor),
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    onClick: () -> Unit,
    onLongClick: (() -> Unit)? = null,
    onLongClickLabel: String? = null,
    onClickLabel: String? = null,
    content: @Composable (RowScope.() -> Unit),
) {
    // contentPadding goes on the Row inside the clickable, clipped Box. Because of that, the
    // padded area is part of both the background and the touch target.
    val wrappedContent = @Composable {
        CompositionLocalProvider(LocalContentColor provides contentColor) {
            Row(
                modifier = Modifier.padding(contentPadding),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
                content = content,
            )
        }
    }

    CompositionLocalProvider(
        LocalContentColor provides contentColor,
        // Keeps the surrounding tonal elevation unchanged for the content.
        LocalAbsoluteTonalElevation provides LocalAbsoluteTonalElevation.current,
    ) {
        // The shadow comes first and is not clipped, so it can show outside the shape. Clipping
        // comes before combinedClickable, which keeps the LocalIndication ripple inside the shape.
        // propagateMinConstraints passes the Box's minimum size down to the Row, so a size set
        // through the modifier is filled by the content row.
        Box(
            modifier = modifier
                .shadow(elevation, shape, clip = false)
                .then(if (border != null) Modifier.border(border, shape) else Modifier)
                .background(containerColor, shape)
                .clip(shape)
                .combinedClickable(
                    interactionSource = interactionSource,
                    indication = LocalIndication.current,
                    enabled = enabled,
                    onClickLabel = onClickLabel,
                    onLongClickLabel = onLongClickLabel,
                    onLongClick = onLongClick,
                    onClick = onClick,
                ),
            propagateMinConstraints = true,
        ) {
            wrappedContent()
        }
    }
}
