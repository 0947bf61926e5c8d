/*
 * Builds Material 3 dropdown menus in Compose. ExposedDropdown and ExposedDropdownContent keep
 * their own open or closed state and report a chosen option through onOptionSelect.
 * DropdownMenuPopup leaves that state to its caller and runs each option's own action. Each of
 * these menus asks to close after any item click.
 */
package com.prinelio.core.ui.widget.dropdown

import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.MenuItemColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Hands everything to ExposedDropdownContent and passes BasicExposedDropdown, given the current
 * value, getLabel and label, as the anchor content. The value may be null, and getLabel accepts T?
 * to cover that case.
 */
@Composable
@JvmName("ExposedDropdown")
fun <T> ExposedDropdown(
    modifier: Modifier = Modifier,
    label: String /* title for field  */,
    options: List<T>,
    value: T?,
    getLabel: @Composable (T?) -> String,
    onOptionSelect: (T) -> Unit,
    containerColor: Color = ConnectDropdownDefaults.getContainerColor(),
    elevation: Dp = 0.dp,
    colors: MenuItemColors = ConnectDropdownDefaults.getMenuItemColors()
) = ExposedDropdownContent(
    modifier = modifier,
    options = options,
    getLabel = getLabel,
    onOptionSelect = onOptionSelect,
    containerColor = containerColor,
    elevation = elevation,
    colors = colors
) { BasicExposedDropdown(value, getLabel, label) }

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun <T> ExposedDropdownContent(
    modifier: Modifier = Modifier,
    options: List<T>,
    getLabel: @Composable (T?) -> String,
    onOptionSelect: (T) -> Unit,
    containerColor: Color = ConnectDropdownDefaults.getContainerColor(),
    elevation: Dp = 0.dp,
    colors: MenuItemColors = ConnectDropdownDefaults.getMenuItemColors(),
    content: @Composable ExposedDropdownMenuBoxScope.() -> Unit,
) {
    // The open state lives inside this composable, so callers can neither open nor close the menu.
    // It survives recomposition but starts closed again if the composable leaves the composition.
    var expanded by remember { mutableStateOf(false) }

    ExposedDropdownMenuBox(
        expanded = expanded,
        onExpandedChange = { expanded = !expanded },
        modifier = modifier
    ) {
        // The anchor content is drawn inside the box scope, before the menu, so the menu can
        // position itself against it.
        content()

        ExposedDropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            containerColor = containerColor,
            shadowElevation = elevation,
        ) {
            // Adds one item per option, in list order. An empty list opens an empty menu, and
            // duplicate entries appear twice.
            options.forEach { item ->
                DropdownMenuItem(
                    text = { Text(getLabel(item)) },
                    onClick = {
                        onOptionSelect(item)
                        expanded = false
                    },
                    colors = colors
                )
            }
        }
    }
}

@Composable
fun DropdownMenuPopup(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    dropdownMenuOptions: List<DropdownMenuOption>
) {
    // This menu is stateless, because visibility comes entirely from expanded. The caller owns
    // that state and must set it to false in onDismissRequest for the menu to close. Colors come
    // from ConnectDropdownDefaults, and elevation is fixed at zero.
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        containerColor = ConnectDropdownDefaults.getContainerColor(),
        shadowElevation = 0.dp
    ) {
        dropdownMenuOptions.forEach { dropdownMenuOption ->
            DropdownMenuItem(
                text = { Text(dropdownMenuOption.label) },
                onClick = {
                    dropdownMenuOption.onClick()
                    onDismissRequest()
                },
                colors = ConnectDropdownDefaults.getMenuItemColors()
            )
        }
    }
}
