/*
 * Supplies four hint strings for previews, as a sequence built from a new list on each read of
 * values.
 */
package com.prinelio.core.ui.widget.textfield

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class HintTextPreviewProvider : PreviewParameterProvider<String> {
    override val values: Sequence<String>
        get() = listOf("Hint text...", "E-mail adress", "Field Label", "Add additional notes here...")
            .asSequence()
}
