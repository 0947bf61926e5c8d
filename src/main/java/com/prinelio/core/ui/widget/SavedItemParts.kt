package com.prinelio.core.ui.widget

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import coil.compose.AsyncImage
import com.prinelio.core.util.navigation.sharedElement

/** The button a saved item offers besides delete: its [label] and what a click does. */
data class SavedItemActionButton(
    val label: String,
    val onClick: () -> Unit,
)

/** A painter that draws nothing. */
val EmptyPainter: Painter = ColorPainter(Color.Transparent)

/** A colour that paints nothing. */
val EmptyColor: Color = Color.Transparent

/** Pads both horizontal sides by [padding]. */
fun Modifier.paddingHorizontal(padding: Dp): Modifier = this.padding(horizontal = padding)

/** A text button with [text] followed by [trailingIcon]. */
@Composable
fun GenericControlButton(
    text: String,
    trailingIcon: ImageVector,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The icon comes after the text and has no description, so only the text is read out.
    TextButton(onClick = onClick, modifier = modifier) {
        Text(text = text)
        Icon(imageVector = trailingIcon, contentDescription = null)
    }
}

/**
 * A round image of [size] loaded from [icon], on [backgroundColor] with [border]; [tint] shows
 * while it loads or when it fails. [sharedKey] links it to the same image on the next screen.
 */
@Composable
fun ProviderIcon(
    icon: String?,
    size: Dp,
    tint: Painter,
    sharedKey: Any?,
    backgroundColor: Color,
    border: BorderStroke,
    paddingValues: PaddingValues,
) {
    // Clip comes first, then background and border in the circle, then padding. The image is inset
    // by paddingValues inside the border, while the background fills the whole circle.
    AsyncImage(
        model = icon,
        contentDescription = null,
        placeholder = tint,
        error = tint,
        contentScale = ContentScale.Crop,
        modifier = Modifier
            .sharedElement(sharedKey)
            .size(size)
            .clip(CircleShape)
            .background(backgroundColor, CircleShape)
            .border(border, CircleShape)
            .padding(paddingValues),
    )
}
