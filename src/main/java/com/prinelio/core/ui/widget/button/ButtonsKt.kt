/*
 * Wraps Material 3 buttons and a custom Surface in one shared set of theme colours, shapes,
 * spacing and padding for buttons, chips, icon buttons and segmented selectors. Most functions
 * only fill in arguments and pass the caller's modifier, click handler and content through to a
 * Material button. FilterButtonIconLabel, IconSourceLabel and ToggleChip go through BasicButton
 * instead, each supplying its own click or toggle modifier. SurfaceButton, RoundedButton and
 * RoundedSurfaceButton pass fixed colours or shapes to PaddedContentButton, so changing it changes
 * all three.
 */
@file:JvmName("ButtonsKt")
@file:JvmMultifileClass
package com.prinelio.core.ui.widget.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Refresh
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ElevatedButton
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.widget.IconSource

import kotlin.enums.EnumEntries

/**
 * This is composable only because it reads theme values. It returns a new chain each call, so
 * callers append their own modifiers after it. The horizontal padding comes before the fixed
 * height, so the padding adds to the width and is not taken from that height.
 */
@Composable
public fun DefaultButtonModifier(): Modifier = Modifier
    .padding(horizontal = ConnectTheme.spaces.xxs)
    .height(ConnectTheme.dimensions.button.height)

@Composable
public fun FilterButtonIconLabel(
    modifier: Modifier = Modifier,
    contentDescription: String?,
    color: Color = LocalContentColor.current,
    onClick: () -> Unit
) {
    // The surface is transparent and has no content padding, so only the tinted icon shows. The
    // click handler has no enabled flag, so this button is always clickable.
    BasicButton(
        modifier = modifier,
        interactionModifier = Modifier.clickable(role = Role.Button, onClick = onClick),
        color = Color.Transparent,
        contentColor = color,
        contentPadding = PaddingValues(0.dp),
    ) {
        // The caller's contentDescription is passed straight to the icon. A null value leaves the
        // icon with no spoken label.
        Icon(
            painter = painterResource(id = 2131230927),
            contentDescription = contentDescription,
            tint = color
        )
    }
}

@Composable
@JvmName("iconButton")
public fun IconButton(
    modifier: Modifier = Modifier,
    color: Color = ConnectTheme.colors.colorScheme.onSurface,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    // Always draws the rounded Refresh icon with no content description, tinted with color.
    // Material's IconButton handles the disabled state.
    androidx.compose.material3.IconButton(
        modifier = modifier,
        enabled = enabled,
        onClick = onClick,
        content = {
            Icon(Icons.Rounded.Refresh, contentDescription = null, tint = color)
        }
    )
}

@Composable
public fun OutlinedContentButton(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    contentColor: Color = ConnectTheme.colors.colorScheme.primary,
    borderColor: Color = ConnectTheme.colors.colorScheme.primary,
    enabled: Boolean = true,
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit
) {
    // Uses the theme's medium shape and a 1 dp border instead of Material's default outline.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = ConnectTheme.shapes.medium,
        colors = ButtonDefaults.outlinedButtonColors(
            contentColor = contentColor,
            disabledContentColor = contentColor.copy(alpha = if (enabled) 1f else 0.35f)
        ),
        border = BorderStroke(1.dp, borderColor.copy(alpha = if (enabled) 1f else 0.35f)),
        contentPadding = contentPadding,
        content = content
    )
}

@Composable
public fun PaddedContentButton(
    modifier: Modifier = Modifier,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    shape: RoundedCornerShape = CircleShape,
    onClick: () -> Unit,
    enabled: Boolean = true,
    content: @Composable RowScope.() -> Unit
) {
    // elevation = null turns off the ElevatedButton's elevation, and contentPadding is zero. Any
    // spacing therefore comes from the modifier or the content.
    ElevatedButton(
        modifier = modifier
            .height(dimensionResource(id = 2131165371))
            .padding(dimensionResource(id = 2131165370)),
        enabled = enabled,
        shape = shape,
        onClick = onClick,
        colors = colors,
        elevation = null,
        contentPadding = PaddingValues(0.dp),
        content = content
    )
}

@Composable
public fun ContentButton(
    modifier: Modifier = Modifier,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    enabled: Boolean = true,
    contentPadding: PaddingValues = PaddingValues(horizontal = ConnectTheme.spaces.md),
    onClick: () -> Unit,
    content: @Composable () -> Unit
) {
    // Always pill-shaped with no border. The plain content lambda is called inside Button's row
    // scope, so callers cannot use RowScope modifiers.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = CircleShape,
        colors = colors,
        border = null,
        contentPadding = contentPadding,
    ) {
        content()
    }
}

@Composable
public fun ShapedContentButton(
    modifier: Modifier = Modifier,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    enabled: Boolean = true,
    onClick: () -> Unit,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    content: @Composable RowScope.() -> Unit
) {
    // Uses the theme's medium corner shape where ContentButton is pill-shaped. Otherwise it passes
    // everything through, including the RowScope content.
    Button(
        modifier = modifier,
        enabled = enabled,
        onClick = onClick,
        shape = ConnectTheme.shapes.medium,
        colors = colors,
        contentPadding = contentPadding,
        content = content
    )
}

// Shared surface for the label and chip buttons; the interaction modifier is applied after clipping.
@Composable
@JvmName("borderedSurfaceButton")
internal fun BasicButton(
    modifier: Modifier,
    interactionModifier: Modifier,
    color: Color,
    contentColor: Color,
    border: BorderStroke? = null,
    shape: CornerBasedShape = ConnectTheme.shapes.medium,
    contentPadding: PaddingValues = PaddingValues(ConnectTheme.spaces.xxs),
    enabled: Boolean = true,
    content: @Composable RowScope.() -> Unit
) {
    // Modifier order matters here. The minimum height of the height resource and width of 48 dp
    // include the bottom padding. That padding sits outside the clip, so it is not clickable and
    // the ripple does not reach it. When disabled, the 0.4 alpha fades both the background and the
    // content.
    Surface(
        modifier = modifier
            .heightIn(min = dimensionResource(id = 2131165358))
            .widthIn(min = 48.dp)
            .padding(top = 0.dp, bottom = dimensionResource(id = 2131165359))
            .clip(shape)
            .alpha(if (enabled) 1f else 0.4f)
            .then(interactionModifier),
        shape = shape,
        color = color,
        border = border,
    ) {
        // Providing the colour here lets Icon and Text inside the content pick it up as their
        // default tint.
        CompositionLocalProvider(LocalContentColor provides contentColor) {
            // Centring in both directions keeps the content in the middle when the minimum size is
            // larger than the content.
            Row(
                modifier = Modifier.padding(contentPadding),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
                content = content
            )
        }
    }
}

@Composable
public fun IconSourceLabel(
    modifier: Modifier = Modifier,
    icon: IconSource? = null,
    label: String,
    backgroundColor: Color = Color.Black.copy(alpha = 0.22f),
    contentColor: Color = LocalContentColor.current,
    onClick: () -> Unit,
    contentDescription: String? = null,
    enabled: Boolean = true
) {
    // The click handler is turned off when enabled is false. Passing enabled on as well also fades
    // the surface to 0.4 alpha.
    BasicButton(
        modifier = modifier,
        interactionModifier = Modifier.clickable(
            enabled = enabled,
            onClickLabel = contentDescription,
            role = Role.Button,
            onClick = onClick
        ),
        color = backgroundColor,
        contentColor = contentColor,
        enabled = enabled,
    ) {
        // Only DrawableRes sources draw an icon, plus a spacer after it. A null icon or any other
        // source shows just the label.
        if (icon is IconSource.DrawableRes) {
            Icon(
                painter = painterResource(icon.resId),
                contentDescription = null,
                tint = contentColor
            )
            Spacer(modifier = Modifier.width(ConnectTheme.spaces.xxs))
        }
        Text(text = label, color = contentColor)
    }
}

@Composable
@JvmName("toggleChip")
public fun ToggleChip(
    modifier: Modifier = Modifier,
    label: String,
    backgroundColor: Color = Color.Black.copy(alpha = 0.22f),
    contentColor: Color = LocalContentColor.current,
    iconImageUrl: String,
    checked: Boolean,
    onValueChange: (Boolean) -> Unit
) {
    // The spoken status text follows checked, so screen readers hear the current state.
    val contentDescriptionStatus = stringResource(id = if (checked) 2131820798 else 2131820783)

    // Keyed on the resolved string, the lambda is rebuilt only when the status text changes, not
    // on every recomposition.
    val semantics: SemanticsPropertyReceiver.() -> Unit = remember(contentDescriptionStatus) {
        { contentDescription = contentDescriptionStatus }
    }
    // Unchecked chips get 0.4 alpha here. BasicButton stays enabled, so it adds no further fading
    // and the chip remains toggleable.
    BasicButton(
        modifier = modifier.alpha(if (checked) 1f else 0.4f),
        interactionModifier = Modifier
            .semantics(mergeDescendants = false, properties = semantics)
            .toggleable(value = checked, onValueChange = onValueChange),
        color = backgroundColor,
        contentColor = contentColor,
        border = BorderStroke(1.dp, contentColor.copy(alpha = contentColor.alpha * 0.45f)),
    ) {
        // The image is decorative, so the semantics status above is its only description. Nothing
        // is drawn until Coil has loaded the URL.
        AsyncImage(model = iconImageUrl, contentDescription = null)
        Spacer(modifier = Modifier.width(ConnectTheme.spaces.xxs))
        Text(text = label, color = contentColor)
    }
}

@Composable
public fun LongClickableTextButton(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = ConnectTheme.colors.colorScheme.primary,
    contentColor: Color = contentColorFor(color),
    enabled: Boolean = true,
    onClick: (() -> Unit)? = null,
    onLongClick: (() -> Unit)? = null
) {
    // A null onClick becomes an empty lambda, but onLongClick is passed on still possibly null.
    // The 26 dp minimum height comes after the caller's modifier.
    LongClickableButton(
        modifier = modifier.heightIn(min = 26.dp),
        enabled = enabled,
        containerColor = color,
        contentColor = contentColor,
        contentPadding = PaddingValues(horizontal = ConnectTheme.spaces.md),
        onClick = onClick ?: {},
        onLongClick = onLongClick,
    ) {
        Text(text = text)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
public fun <T : Enum<T>> SegmentedButtons(
    modifier: Modifier = Modifier,
    items: EnumEntries<T>,
    selectedItem: T,
    onSelectedItemChange: (T) -> Unit,
    onItemDisplay: @Composable (T) -> String,
    textStyle: TextStyle = ConnectTheme.typography.button
) {
    // There is one segment per enum entry, in declaration order. An empty entries list leaves an
    // empty row, and zero spacing makes neighbouring segments touch.
    SingleChoiceSegmentedButtonRow(modifier = modifier, space = 0.dp) {
        // index and items.size decide each segment's shape: only the first and last get outer
        // rounded corners. With three entries, index 0 is rounded at the start, index 2 at the end
        // and index 1 at neither. A segment is selected by equality with selectedItem.
        items.forEachIndexed { index, item ->
            SegmentedButton(
                selected = item == selectedItem,
                onClick = { onSelectedItemChange(item) },
                shape = SegmentedButtonDefaults.itemShape(index = index, count = items.size)
            ) {
                Text(text = onItemDisplay(item), style = textStyle)
            }
        }
    }
}

@Composable
public fun SurfaceButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit
) {
    // Only the colours are fixed here: the surface colour with onSurface content.
    // PaddedContentButton supplies the circle shape and the padded height.
    PaddedContentButton(
        modifier = modifier,
        colors = ButtonDefaults.buttonColors(
            containerColor = ConnectTheme.colors.colorScheme.surface,
            contentColor = ConnectTheme.colors.colorScheme.onSurface
        ),
        onClick = onClick,
        content = content
    )
}

@Composable
public fun BorderedButton(
    modifier: Modifier = Modifier,
    border: BorderStroke = BorderStroke(1.dp, ConnectTheme.colors.colorScheme.primary),
    colors: ButtonColors = ButtonDefaults.outlinedButtonColors(),
    enabled: Boolean = true,
    contentPadding: PaddingValues = PaddingValues(horizontal = ConnectTheme.spaces.md),
    onClick: () -> Unit,
    content: @Composable () -> Unit
) {
    // Same pill shape and plain content slot as ContentButton, but a border is always drawn. The
    // default is 1 dp in the primary colour.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = CircleShape,
        colors = colors,
        border = border,
        contentPadding = contentPadding,
    ) {
        content()
    }
}

@Composable
public fun RoundedButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit
) {
    // The fully qualified name selects the theme's large shape and avoids clashing with the
    // imported foundation RoundedCornerShape. The colours stay at the button defaults.
    PaddedContentButton(
        modifier = modifier,
        shape = com.prinelio.core.platform.ui.theme.RoundedCornerShape.large,
        onClick = onClick,
        content = content
    )
}

@Composable
public fun RoundedSurfaceButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit
) {
    // Combines SurfaceButton's surface colours with RoundedButton's large shape. It cannot be
    // disabled, because enabled keeps its default of true.
    PaddedContentButton(
        modifier = modifier,
        colors = ButtonDefaults.buttonColors(
            containerColor = ConnectTheme.colors.colorScheme.surface,
            contentColor = ConnectTheme.colors.colorScheme.onSurface
        ),
        shape = com.prinelio.core.platform.ui.theme.RoundedCornerShape.large,
        onClick = onClick,
        content = content
    )
}
