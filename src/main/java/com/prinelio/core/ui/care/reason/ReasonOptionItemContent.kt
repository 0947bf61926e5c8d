/*
 * invoke drives the Composer by hand. It works out change bits for item and index, and it skips
 * the body when both are unchanged and the composer is skipping. Otherwise it opens an outer group
 * and builds theme colours and padding. It then remembers the click lambda inside a nested group
 * and draws the button.
 */
package com.prinelio.core.ui.care.reason

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import com.prinelio.core.model.db.option.Option
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.widget.button.shapedContentButton
import app.ui.options.OptionButtonContent

/**
 * Item content for the reason list: one full-width themed button per option, calling
 * onOptionSelected with that option.
 */
@Suppress("ClassName")
class ReasonOptionItemContent(
    val items: List<Option>,
    val onOptionSelected: (Option) -> Unit,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    // The item body runs as a composable through composeWith on the given composer.
    override fun invoke(
        item: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        // Bits 1-3 hold the change state of item and bits 4-6 that of index; a caller that already
        // knows them sets them, and they are only worked out here when both bits are zero.
        var dirty = changed
        if ((changed and 6) == 0) {
            dirty = dirty or (if (composer.changed(item)) 4 else 2)
        }
        // With changed 0, an unchanged item and a changed index give dirty 2 or 32 = 34; 34 and
        // 147 is 34, not 146, so the body runs.
        if ((changed and 48) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }

        // Masking with 147 keeps the stable bits of both parameters plus bit 0; 146 means both are
        // unchanged and bit 0 is clear, so the body may be skipped while the composer is skipping.
        if ((dirty and 147) != 146 || !composer.skipping) composeWith(composer) {
            // Read inside the body, so a skipped item never touches items; an index outside items
            // throws here.
            val option = items[index]
            composer.startReplaceGroup(-1962180584)

            val containerColor = ConnectTheme.extendedColors.reasonItem
            val contentColor = ConnectTheme.extendedColors.onReasonItem
            val colors = ButtonDefaults.buttonColors(
                containerColor = containerColor,
                contentColor = contentColor
            )

            // Padding sizes come from the theme dimensions, with horizontal and vertical applied
            // separately to the button content.
            val horizontalPadding = ConnectTheme.dimensions.horizontal
            val verticalPadding = ConnectTheme.dimensions.vertical

            composer.startReplaceGroup(-1171674548)
            // The click lambda is only rebuilt when the callback or the option changes, so
            // unchanged items keep the same instance.
            val clickChanged = composer.changed(onOptionSelected) or composer.changed(option)
            // On first composition the slot holds Composer.Empty, which forces the lambda to be
            // built even when no change is reported.
            var onClick = composer.rememberedValue()
            if (clickChanged || onClick == Composer.Empty) {
                onClick = { onOptionSelected(option) }
                composer.updateRememberedValue(onClick)
            }
            // Ends only the nested remember group; the outer group stays open until after the
            // button.
            composer.endReplaceGroup()

            shapedContentButton(
                modifier = Modifier.fillMaxWidth(),
                colors = colors,
                onClick = onClick as () -> Unit,
                contentPadding = PaddingValues(
                    horizontal = horizontalPadding, vertical = verticalPadding
                ),
                content = OptionButtonContent(option)
            )
            // Closes the group opened before the button and must stay paired with it.
            composer.endReplaceGroup()
        } else {
            // Keeps this item's previous output for its group without running the body.
            composer.skipToGroupEnd()
        }
    }
}
