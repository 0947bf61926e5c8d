package com.prinelio.core.ui.widget.dropdown

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The read-only field that anchors an exposed dropdown: it shows [label] and the label of [value]
 * (nothing while [value] is null) with an arrow that turns while the menu is open.
 */
@Composable
fun <T> ExposedDropdownMenuBoxScope.BasicExposedDropdown(
    value: T?,
    getLabel: @Composable (T?) -> String,
    label: String,
) {
    // The field only shows the selection. Typing is off and onValueChange is ignored, so the menu
    // is the only way to change it.
    OutlinedTextField(
        value = if (value == null) "" else getLabel(value),
        onValueChange = {},
        modifier = Modifier
            .menuAnchor(MenuAnchorType.PrimaryNotEditable)
            .fillMaxWidth(),
        readOnly = true,
        singleLine = true,
        label = { Text(label) },
        trailingIcon = { ConnectDropdownDefaults.ArrowDropDownIcon(expanded = false) },
        colors = OutlinedTextFieldDefaults.colors(
            focusedContainerColor = Color.Transparent,
            unfocusedContainerColor = Color.Transparent,
        ),
    )
}
