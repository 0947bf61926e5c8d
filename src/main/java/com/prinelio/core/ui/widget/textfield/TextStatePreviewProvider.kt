/*
 * Supplies three label strings for previews, as a sequence built from a new list on each read of
 * values.
 */
package com.prinelio.core.ui.widget.textfield

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class TextStatePreviewProvider : PreviewParameterProvider<String> {
    override val values: Sequence<String>
        get() = listOf("Label", "Label with required symbol", "Label with optional symbol").asSequence()
}
