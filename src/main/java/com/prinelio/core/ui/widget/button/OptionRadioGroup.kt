package com.prinelio.core.ui.widget.button

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/**
 * A column of radio buttons, one per option, labelled by [optionsLabel]; the one equal to
 * [selected] is checked and a tap hands its option to [onSelect]. (The name is the one its callers
 * use.)
 */
@Composable
fun <T> provideInstance(
    modifier: Modifier = Modifier,
    options: List<T>,
    selected: T,
    onSelect: (T) -> Unit,
    optionsLabel: @Composable (T) -> String,
    textStyle: TextStyle,
) {
    // Options are drawn top to bottom in list order, and an empty list gives an empty column.
    Column(modifier = modifier) {
        options.forEach { option ->
            RadioButtonItem(
                label = optionsLabel(option),
                textStyle = textStyle,
                enabled = option == selected,
                onClick = { onSelect(option) },
            )
        }
    }
}
