@file:JvmName("ButtonsKt")
@file:JvmMultifileClass
package com.prinelio.core.ui.widget.button

import com.prinelio.core.util.extensions.asComposable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.widget.IconSource
import kotlin.enums.EnumEntries

/** A filled button in the theme's medium shape. */
@Composable
fun shapedContentButton(
    modifier: Modifier = Modifier,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    enabled: Boolean = true,
    onClick: () -> Unit,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    content: @Composable RowScope.() -> Unit,
) = ShapedContentButton(modifier, colors, enabled, onClick, contentPadding, content)

/** An outlined button: [contentColor] for the label, [borderColor] for the outline. */
@Composable
@JvmName("borderedContentButton")
fun borderedContentButton(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    contentColor: Color = ConnectTheme.colors.colorScheme.primary,
    borderColor: Color = ConnectTheme.colors.colorScheme.primary,
    enabled: Boolean = true,
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit,
) = OutlinedContentButton(modifier, contentPadding, contentColor, borderColor, enabled, onClick, content)

/** A button filled with [containerColor], in the theme's medium shape. */
@Composable
@JvmName("filledContentButton")
fun filledContentButton(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    containerColor: Color = ConnectTheme.colors.colorScheme.primary,
    contentColor: Color = contentColorFor(containerColor),
    enabled: Boolean = true,
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit,
) {
    // contentColor defaults to contentColorFor(containerColor): the matching on-colour for a
    // scheme colour, otherwise the current content colour.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = ConnectTheme.shapes.medium,
        colors = ButtonDefaults.buttonColors(containerColor = containerColor, contentColor = contentColor),
        contentPadding = contentPadding,
        content = content,
    )
}

/** A round button with the given [border] and [colors]. */
@Composable
fun outlinedButton(
    modifier: Modifier = Modifier,
    border: BorderStroke = BorderStroke(1.dp, ConnectTheme.colors.colorScheme.primary),
    colors: ButtonColors = ButtonDefaults.outlinedButtonColors(),
    enabled: Boolean = true,
    contentPadding: PaddingValues = PaddingValues(horizontal = ConnectTheme.spaces.md),
    onClick: () -> Unit,
    content: @Composable () -> Unit,
) = BorderedButton(modifier, border, colors, enabled, contentPadding, onClick, content)

/** A label button with an optional resource icon before the [text]. */
@Composable
@JvmName("iconSourceButton")
fun iconSourceButton(
    modifier: Modifier = Modifier,
    iconSource: IconSource? = null,
    text: String,
    containerColor: Color = Color.Black.copy(alpha = 0.22f),
    contentColor: Color = LocalContentColor.current,
    onClick: () -> Unit,
    contentDescription: String? = null,
    enabled: Boolean = true,
) = IconSourceLabel(modifier, iconSource, text, containerColor, contentColor, onClick, contentDescription, enabled)

/** A text button that reports clicks and long clicks; either callback may be null. */
@Composable
@JvmName("longClickButton")
fun longClickButton(
    modifier: Modifier = Modifier,
    text: String,
    containerColor: Color = ConnectTheme.colors.colorScheme.primary,
    contentColor: Color = contentColorFor(containerColor),
    enabled: Boolean = true,
    onClick: (() -> Unit)? = null,
    onLongClick: (() -> Unit)? = null,
) = LongClickableTextButton(modifier, text, containerColor, contentColor, enabled, onClick, onLongClick)

/** A row of segments, one per entry of [items], with [selected] checked. */
@Composable
fun <T : Enum<T>> segmentedButtons(
    modifier: Modifier = Modifier,
    items: EnumEntries<T>,
    selected: T,
    onItemSelect: (T) -> Unit,
    labelBuilder: @Composable (T) -> String,
) = SegmentedButtons(modifier, items, selected, onItemSelect, labelBuilder)

/*
 * The forms below are for callers that hold the composer: they take the composer, the changed
 * flags and the default mask after the arguments, and a set bit i of the mask means argument i
 * was left out (its passed value is then ignored).
 */

@Suppress("UNCHECKED_CAST")
private fun composeWith(composer: Composer, body: @Composable () -> Unit) =
    (body as (Composer, Int) -> Unit).invoke(composer, 0)

/**
 * Content arrives untyped, as the three-argument function a composable RowScope lambda runs as:
 * the scope, the composer and the changed flags.
 */
@Suppress("UNCHECKED_CAST")
private fun rowContent(content: Function3<*, *, *, *>) = content.asComposable<@Composable RowScope.() -> Unit>()

/**
 * This tests one bit of the mask. For example, a mask of 6 marks arguments 1 and 2, so
 * isDefault(2) is true and isDefault(0) is false.
 */
private fun Int.isDefault(index: Int) = this and (1 shl index) != 0

/** The surface-coloured button; see [SurfaceButton]. */
fun themedButton(
    modifier: Modifier?,
    onClick: () -> Unit,
    content: Function3<*, *, *, *>,
    composer: Composer,
    changed: Int,
    default: Int,
) = composeWith(composer) { SurfaceButton(modifier ?: Modifier, onClick, rowContent(content)) }

/** The rounded button; see [RoundedButton]. */
fun roundedButton(
    modifier: Modifier?,
    onClick: () -> Unit,
    content: Function3<*, *, *, *>,
    composer: Composer,
    changed: Int,
    default: Int,
) = composeWith(composer) { RoundedButton(modifier ?: Modifier, onClick, rowContent(content)) }

/** The rounded surface-coloured button; see [RoundedSurfaceButton]. */
fun roundedTonalButton(
    modifier: Modifier?,
    onClick: () -> Unit,
    content: Function3<*, *, *, *>,
    composer: Composer,
    changed: Int,
    default: Int,
) = composeWith(composer) { RoundedSurfaceButton(modifier ?: Modifier, onClick, rowContent(content)) }

/** The padded elevated button; see [PaddedContentButton]. */
fun paddedContentButton(
    modifier: Modifier?,
    colors: ButtonColors?,
    shape: RoundedCornerShape?,
    onClick: () -> Unit,
    enabled: Boolean,
    content: Function3<*, *, *, *>,
    composer: Composer,
    changed: Int,
    default: Int,
) = composeWith(composer) {
    // Null or left-out colours and shape fall back to the theme button colours and CircleShape. A
    // left-out enabled counts as true whatever value is passed. For example, a mask of 18 (bits 1
    // and 4) gives the theme colours and an enabled button.
    PaddedContentButton(
        modifier ?: Modifier,
        if (colors == null || default.isDefault(1)) ButtonDefaults.buttonColors() else colors,
        if (shape == null || default.isDefault(2)) CircleShape else shape,
        onClick,
        default.isDefault(4) || enabled,
        rowContent(content),
    )
}

/** [shapedContentButton] for callers that hold the composer. */
@JvmName("shapedContentButtonWithComposer")
fun shapedContentButton(
    modifier: Modifier?,
    colors: ButtonColors?,
    enabled: Boolean,
    onClick: () -> Unit,
    contentPadding: PaddingValues?,
    content: Function3<*, *, *, *>,
    composer: Composer,
    changed: Int,
    default: Int,
) = composeWith(composer) {
    // Bit 2 is enabled and bit 4 the content padding. A mask of 20 gives an enabled button with
    // the default padding, whatever was passed for them.
    ShapedContentButton(
        modifier ?: Modifier,
        if (colors == null || default.isDefault(1)) ButtonDefaults.buttonColors() else colors,
        default.isDefault(2) || enabled,
        onClick,
        if (contentPadding == null || default.isDefault(4)) ButtonDefaults.ContentPadding else contentPadding,
        rowContent(content),
    )
}

/** [borderedContentButton] for callers that hold the composer; the colours are packed values. */
@JvmName("borderedContentButtonWithComposer")
fun borderedContentButton(
    modifier: Modifier?,
    contentPadding: PaddingValues?,
    contentColor: Long,
    borderColor: Long,
    enabled: Boolean,
    onClick: () -> Unit,
    content: Function3<*, *, *, *>,
    composer: Composer,
    changed: Int,
    default: Int,
) = composeWith(composer) {
    // Primary is the default for both colours, as in the composable form.
    val primary = ConnectTheme.colors.colorScheme.primary
    // The colours arrive as the packed bits of a Compose Color, and toULong keeps those bits. A
    // mask of 12 sets bits 2 and 3, so both colours are primary and the passed Longs are ignored.
    OutlinedContentButton(
        modifier ?: Modifier,
        if (contentPadding == null || default.isDefault(1)) ButtonDefaults.ContentPadding else contentPadding,
        if (default.isDefault(2)) primary else Color(contentColor.toULong()),
        if (default.isDefault(3)) primary else Color(borderColor.toULong()),
        default.isDefault(4) || enabled,
        onClick,
        rowContent(content),
    )
}

/** [DefaultButtonModifier] for callers that hold the composer. */
fun defaultButtonModifier(composer: Composer): Modifier {
    // Stays the empty Modifier if the body does not run.
    var modifier: Modifier = Modifier
    composeWith(composer) { modifier = DefaultButtonModifier() }
    return modifier
}

/** A filled round button; [colors] default to the theme's button colours. */
@Composable
fun FilledContentButton(
    modifier: Modifier = Modifier,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    enabled: Boolean = true,
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit,
) {
    // CircleShape gives fully round ends at any height.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = CircleShape,
        colors = colors,
        content = content,
    )
}

/** A radio row with the [text] before the radio; see [RadioButtonWithContent]. */
@Composable
fun CompoundButtonsRadioButton(
    modifier: Modifier = Modifier,
    text: String,
    textStyle: TextStyle = ConnectTheme.typography.label,
    checked: Boolean,
    contentPadding: PaddingValues = PaddingValues(end = spacing()),
    onCheckedChanged: () -> Unit,
) = RadioButtonWithContent(
    modifier = modifier,
    label = text,
    textStyle = textStyle,
    enabled = checked,
    padding = contentPadding,
    onClick = onCheckedChanged,
)

/** A filled button in the theme's medium shape; see [shapedContentButton]. */
@Composable
fun ContainedButton(
    modifier: Modifier = Modifier,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    enabled: Boolean = true,
    onClick: () -> Unit,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    content: @Composable RowScope.() -> Unit,
) = ShapedContentButton(modifier, colors, enabled, onClick, contentPadding, content)

/** [ContainedButton] for callers that hold the composer. */
@JvmName("ContainedButtonWithComposer")
fun ContainedButton(
    modifier: Modifier?,
    colors: ButtonColors?,
    enabled: Boolean,
    onClick: () -> Unit,
    contentPadding: PaddingValues?,
    content: Function3<*, *, *, *>,
    composer: Composer,
    changed: Int,
    default: Int,
) = shapedContentButton(modifier, colors, enabled, onClick, contentPadding, content, composer, changed, default)

/** The app's primary action button. */
@Composable
fun PrimaryButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit,
) = ShapedContentButton(modifier = modifier, onClick = onClick, content = content)

/** The app's primary action button with a [text] slot; see [PrimaryButton]. */
@Composable
fun ButtonPrimary(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    text: @Composable RowScope.() -> Unit,
) = PrimaryButton(modifier, onClick, text)

/** An outlined button in the theme's medium shape; see [OutlinedContentButton]. */
@Composable
fun CorneredOutlinedButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit,
) = OutlinedContentButton(modifier = modifier, onClick = onClick, content = content)

/**
 * A clickable row: [icon] (or, without one, a radio showing [checked]) followed by [text].
 */
@Composable
fun CompoundButton(
    modifier: Modifier = Modifier,
    text: String,
    textStyle: TextStyle = ConnectTheme.typography.label,
    icon: (@Composable () -> Unit)? = null,
    checked: Boolean = false,
    contentPadding: PaddingValues = PaddingValues(horizontal = spacing()),
    onClick: () -> Unit,
) {
    // The whole row is one selectable target with the radio role, so screen readers announce it
    // once with its selected state. The padding lies inside the touch area.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .selectable(selected = checked, role = Role.RadioButton, onClick = onClick)
            .padding(contentPadding),
        horizontalArrangement = Arrangement.spacedBy(spacing()),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With an icon, checked shows only through the row's selected state.
        if (icon != null) {
            icon()
        } else {
            // A null onClick leaves the radio without click handling of its own, so taps go to the
            // row.
            RadioButton(selected = checked, onClick = null, colors = CompoundButtonColors.radioButtonColors())
        }
        Text(text = text, style = textStyle)
    }
}

/**
 * A filter chip: [label] on [backgroundColor], filled while [isSelected]; [description] is read
 * out instead of the label when given.
 */
@Composable
@JvmName("FilterButton")
fun FilterButton(
    modifier: Modifier = Modifier,
    label: String,
    backgroundColor: Color,
    contentColor: Color,
    description: String?,
    isSelected: Boolean,
    onClick: () -> Unit,
) {
    // Clip comes before clickable so the ripple stays inside the circle, and selected is always
    // reported. Selection swaps the two colours and fills the chip with contentColor. The border
    // stays contentColor, so the chip keeps its outline in both states.
    Surface(
        modifier = modifier
            .semantics { if (description != null) contentDescription = description; selected = isSelected }
            .clip(CircleShape)
            .clickable(onClick = onClick),
        shape = CircleShape,
        color = if (isSelected) contentColor else backgroundColor,
        contentColor = if (isSelected) backgroundColor else contentColor,
        border = BorderStroke(1.dp, contentColor),
    ) {
        // maxLines 1 with the default overflow clips a long label rather than wrapping it.
        Text(
            text = label,
            modifier = Modifier.padding(horizontal = spacing(), vertical = ConnectTheme.spacing.small / 2),
            maxLines = 1,
        )
    }
}

/** The bar of a detail screen's buttons, in the current content colour; see [ButtonBar]. */
@Composable
fun DetailButtons(
    modifier: Modifier = Modifier,
    actionButtons: List<DetailButton>,
) {
    // The bar inverts the surrounding colours: buttons are filled and outlined in the current
    // content colour, with labels in the surface colour.
    val contentColor = LocalContentColor.current
    ButtonBar(
        modifier = modifier,
        containerColor = contentColor,
        contentColor = ConnectTheme.colors.colorScheme.surface,
        borderColor = contentColor,
        buttons = actionButtons,
    )
}

/** A checkbox row; see [LabeledCheckbox]. */
@Composable
fun CheckboxItem(
    modifier: Modifier = Modifier,
    label: String,
    textStyle: TextStyle = ConnectTheme.typography.label,
    checked: Boolean,
    colors: CheckboxColors = CompoundButtonColors.checkboxColors(),
    padding: PaddingValues = PaddingValues(end = spacing()),
    onCheckedChange: (Boolean) -> Unit,
) = LabeledCheckbox(modifier, label, textStyle, checked, colors, padding, onCheckedChange)

/** [CheckboxItem] for callers that hold the composer. */
@JvmName("CheckboxItemWithComposer")
fun CheckboxItem(
    modifier: Modifier?,
    label: String,
    textStyle: TextStyle?,
    checked: Boolean,
    colors: CheckboxColors?,
    padding: PaddingValues?,
    onCheckedChange: (Boolean) -> Unit,
    composer: Composer,
    changed: Int,
    default: Int,
) = composeWith(composer) {
    // For example, a mask of 36 (bits 2 and 5) takes the theme label style and the end padding. A
    // null style, colours or padding falls back the same way even when its bit is clear.
    LabeledCheckbox(
        modifier ?: Modifier,
        label,
        if (textStyle == null || default.isDefault(2)) ConnectTheme.typography.label else textStyle,
        checked,
        if (colors == null || default.isDefault(4)) CompoundButtonColors.checkboxColors() else colors,
        if (padding == null || default.isDefault(5)) PaddingValues(end = spacing()) else padding,
        onCheckedChange,
    )
}
