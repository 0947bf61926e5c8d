package com.prinelio.core.ui.widget.dropdown

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

// The exposed dropdown in the argument shapes the debug screens call it with; each hands on to
// ExposedDropdown(label, options, value, getLabel, onOptionSelect).

/** [itemText] also names the null entry when [items] holds one. */
@Suppress("UNCHECKED_CAST")
@Composable
@JvmName("ExposedDropdownOfItems")
fun <T> ExposedDropdown(
    modifier: Modifier = Modifier,
    label: String,
    items: List<T>,
    selectedItem: T,
    itemText: (T) -> String?,
    onItemSelected: (T) -> Unit,
) = ExposedDropdown(
    modifier = modifier,
    label = label,
    options = items,
    value = selectedItem,
    getLabel = { item -> itemText(item as T) ?: "" },
    onOptionSelect = onItemSelected,
)

/** [itemLabel] is a composable label taking the composer and change flags. */
@Suppress("UNCHECKED_CAST")
@Composable
@JvmName("ExposedDropdownWithTitle")
fun <T> ExposedDropdown(
    title: String,
    items: List<T>,
    selectedItem: T,
    itemLabel: Function3<T, Composer, Int, String>,
    onItemSelected: (T) -> Unit,
) = ExposedDropdown(
    label = title,
    options = items,
    value = selectedItem,
    getLabel = { item -> if (item == null) "" else itemLabel(item as T, currentComposer, 0) },
    onOptionSelect = onItemSelected,
)

/** The item at [selectedIndex] is shown as selected. */
@Composable
@JvmName("ExposedDropdownOfIndex")
fun <T> ExposedDropdown(
    label: String,
    items: List<T>,
    onItemSelected: (T) -> Unit,
    selectedIndex: Int,
    description: (T) -> String,
    modifier: Modifier = Modifier,
) = ExposedDropdown(
    modifier = modifier,
    label = label,
    options = items,
    value = items.getOrNull(selectedIndex),
    getLabel = { item -> if (item == null) "" else description(item) },
    onOptionSelect = onItemSelected,
)

/** The option a [Dropdown] shows before one is picked. */
interface DropdownSelection<T> {
    // A null value means nothing is picked yet, so the field starts empty.
    val value: T?
}

/** A dropdown over [options] starting on [defaultValue]; [titleOf] names each option. */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun <T> Dropdown(
    options: List<T>,
    defaultValue: () -> DropdownSelection<T>,
    titleOf: (T) -> String,
    onSelected: (T) -> Unit,
    modifier: Modifier = Modifier,
) {
    // defaultValue is read only on the first composition and whenever options changes by equality.
    // A new list resets the field to the default and drops the user's pick.
    var selected by androidx.compose.runtime.remember(options) {
        androidx.compose.runtime.mutableStateOf(defaultValue().value)
    }
    // The pick is shown before onSelected runs, so the field updates even when the caller keeps no
    // state. The field is given an empty label.
    ExposedDropdownContent(
        modifier = modifier,
        options = options,
        getLabel = { option -> if (option == null) "" else titleOf(option) },
        onOptionSelect = { option ->
            selected = option
            onSelected(option)
        },
    ) { BasicExposedDropdown(selected, { option -> if (option == null) "" else titleOf(option) }, "") }
}
