/*
 * Composables that pair a text label with a radio button, switch or checkbox inside one Row. The
 * Row carries the selectable or toggleable modifier and the inner control gets a null callback, so
 * the whole row is one click target with one accessibility role. Gaps come from spacing(), which
 * reads the theme dimension, and each chain ends with minimumInteractiveComponentSize so the row
 * is at least the Material touch size. Variants differ in control position (leading or trailing),
 * whether the row fills width, and default text style.
 */
package com.prinelio.core.ui.widget.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.Checkbox
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.widget.themedSwitch

@Composable
fun spacing(): Dp {
    return ConnectTheme.dimensions.spacing
}

/**
 * Here enabled is the selected state, not interactivity: it feeds both the Row's selectable and
 * the RadioButton. The button leads, the label follows, and the row wraps its content instead of
 * filling the width.
 */
@Composable
fun RadioButtonItem(
    modifier: Modifier = Modifier,
    label: String,
    textStyle: TextStyle = LocalTextStyle.current,
    enabled: Boolean,
    colors: RadioButtonColors = CompoundButtonColors.radioButtonColors(),
    onClick: () -> Unit,
) {
    // selectable sits before padding, so the padded area is clickable too;
    // minimumInteractiveComponentSize comes last and grows the row to the minimum touch size when
    // its content is smaller.
    Row(
        modifier = modifier
            .selectable(selected = enabled, role = Role.RadioButton, onClick = onClick)
            .padding(horizontal = spacing(), vertical = 0.dp)
            .minimumInteractiveComponentSize(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null onClick leaves clicks to the Row's selectable, so the button adds no separate
        // click target or duplicate semantics.
        RadioButton(
            selected = enabled,
            onClick = null,
            colors = colors,
        )
        Text(
            text = label,
            modifier = Modifier.padding(start = spacing()),
            style = textStyle,
        )
    }
}

/**
 * Label and optional content sit on the left and the radio button on the trailing edge. As in
 * RadioButtonItem, enabled means selected. The default padding applies only at the end, because
 * the row already fills the width.
 */
@Composable
fun RadioButtonWithContent(
    modifier: Modifier = Modifier,
    label: String,
    textStyle: TextStyle = ConnectTheme.typography.label,
    content: @Composable RowScope.() -> Unit = {},
    enabled: Boolean,
    colors: RadioButtonColors = CompoundButtonColors.radioButtonColors(),
    padding: PaddingValues = PaddingValues(end = spacing()),
    onClick: () -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .selectable(selected = enabled, role = Role.RadioButton, onClick = onClick)
            .padding(padding)
            .minimumInteractiveComponentSize(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives this inner Row all the width left after the button is measured, keeping
        // the button at the right edge even for a short label. content() follows the label, so
        // extra items appear right after the text.
        Row(
            modifier = Modifier.weight(1f, fill = true),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = label,
                style = textStyle,
            )
            content()
        }
        RadioButton(
            selected = enabled,
            onClick = null,
            colors = colors,
            modifier = Modifier.padding(start = spacing()),
        )
    }
}

/**
 * Unlike the radio variants, checked is the state and enabled controls interactivity. When
 * fillWidth is true, the label is weighted to take the leftover width, which pushes the switch
 * toward the end. When false, the switch sits right after the text.
 */
@Composable
fun SwitchItem(
    modifier: Modifier = Modifier,
    label: String,
    textStyle: TextStyle = LocalTextStyle.current,
    checked: Boolean,
    padding: PaddingValues = PaddingValues(end = spacing()),
    fillWidth: Boolean = false,
    enabled: Boolean = true,
    onCheckedChange: (Boolean) -> Unit,
) {
    Row(
        modifier = modifier
            .toggleable(value = checked, enabled = enabled, role = Role.Switch, onValueChange = onCheckedChange)
            .padding(padding)
            .minimumInteractiveComponentSize(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = label,
            modifier = (if (fillWidth) Modifier.weight(1f, fill = true) else Modifier).padding(end = spacing()),
            style = textStyle,
        )
        // onCheckedChange is null so toggling goes through the Row's toggleable. The enabled flag
        // styles the switch and also enables or disables the Row's toggleable.
        themedSwitch(checked = checked, onCheckedChange = null, enabled = enabled)
    }
}

/**
 * Trailing-checkbox variant that always fills the width. Its toggleable gets no enabled argument,
 * so the row can always be toggled.
 */
@Composable
fun LabeledCheckbox(
    modifier: Modifier = Modifier,
    label: String,
    textStyle: TextStyle = ConnectTheme.typography.label,
    checked: Boolean,
    colors: CheckboxColors = CompoundButtonColors.checkboxColors(),
    padding: PaddingValues = PaddingValues(end = spacing()),
    onCheckedChange: (Boolean) -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .toggleable(value = checked, role = Role.Checkbox, onValueChange = onCheckedChange)
            .padding(padding)
            .minimumInteractiveComponentSize(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = label,
            modifier = Modifier.weight(1f, fill = true), // left side takes the rest
            style = textStyle,
        )
        // With a null callback, a tap on the Row's toggleable calls onCheckedChange with the
        // inverse of checked, e.g. true becomes false.
        Checkbox(
            checked = checked,
            onCheckedChange = null,
            colors = colors,
            modifier = Modifier.padding(start = spacing()) // space between text and checkbox
        )
    }
}

/**
 * Kotlin callers use LabeledCheckboxPadded; on the JVM it is named LabeledCheckbox. That name does
 * not clash with the function above because this one has no padding parameter. The checkbox leads,
 * the row wraps its content, and horizontal padding is fixed to spacing().
 */
@Composable
@JvmName("LabeledCheckbox")
fun LabeledCheckboxPadded(
    modifier: Modifier = Modifier,
    label: String,
    textStyle: TextStyle = LocalTextStyle.current,
    checked: Boolean,
    colors: CheckboxColors = CompoundButtonColors.checkboxColors(),
    onCheckedChange: (Boolean) -> Unit,
) {
    // Horizontal padding is applied after toggleable, so taps on the padded edges still toggle the
    // checkbox.
    Row(
        modifier = modifier
            .toggleable(value = checked, role = Role.Checkbox, onValueChange = onCheckedChange)
            .padding(horizontal = spacing())
            .minimumInteractiveComponentSize(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Checkbox(
            checked = checked,
            onCheckedChange = null,
            colors = colors,
        )
        Text(
            text = label,
            style = textStyle,
            modifier = Modifier.padding(start = spacing())
        )
    }
}
