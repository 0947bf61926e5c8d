/*
 * Builds a radio row for one item. Its label comes from labelOf via toDisplayLabel, and its
 * selected flag from isSelected applied to the item and the current selectedState value. A
 * SelectItemCallback is bound to viewModel, the item and backDispatcher, and it is remembered
 * until one of those three changes. Reading selectedState.value during composition makes the row
 * follow later changes to the selection.
 */
package filterlist

import androidx.activity.OnBackPressedDispatcher
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.prinelio.core.ui.search.filter.base.BaseFilterSingleSelectViewModel
import com.prinelio.core.ui.widget.button.RadioButtonItem
import com.prinelio.core.util.extensions.toDisplayLabel
import singleselect.SelectItemCallback

/**
 * Radio row for a single-select item; its click callback is built from [viewModel], the item
 * and [backDispatcher].
 */
class SingleSelectItem(
    val labelOf: (Any?) -> String,
    val isSelected: (Any?, Any?) -> Boolean,
    val viewModel: BaseFilterSingleSelectViewModel,
    val backDispatcher: OnBackPressedDispatcher,
    val selectedState: MutableState<Any?>
) : Function5<LazyItemScope, Any?, PaddingValues, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        it: Any?,
        paddingValues: PaddingValues,
        composer: Composer,
        intValue: Int
    ) {
        var s1 = intValue
        if ((intValue and 0x30) == 0) {
            // The caller's bit 0x40 switches the item comparison from equality to instance
            // identity.
            val itemChanged =
                if ((intValue and 0x40) == 0) composer.changed(it) else composer.changedInstance(it)
            s1 = (if (itemChanged) 32 else 16) or intValue
        }
        val s = if ((intValue and 0x180) == 0) {
            s1 or (if (composer.changed(paddingValues)) 256 else 128)
        } else {
            s1
        }
        // For example, intValue 0x400 with an unchanged item and padding gives s equal to 0x490.
        // That masks to 1168, so the row is skipped if the composer allows it.
        if ((s and 0x491) == 1168 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val contentText = labelOf(it).toDisplayLabel()
            val value = selectedState.value
            // The item is the first argument and the current selection the second.
            val selected = isSelected(it, value)
            composer.startReplaceGroup(2023700924)
            // viewModel is compared first on every pass. The item is compared again only when its
            // flags did not already report a change and bit 0x40 is set.
            val invalid = composer.changedInstance(viewModel) or
                ((s and 0x70) == 32 || (s and 0x40) != 0 && composer.changedInstance(it))
            // backDispatcher is also compared on every pass, so a new dispatcher replaces the
            // callback even when the item and viewModel are the same.
            val invalidAll = invalid or composer.changedInstance(backDispatcher)
            var onSelected = composer.rememberedValue()
            if (invalidAll || onSelected === Composer.Empty) {
                // The callback is always built with the fixed values 16 and false alongside the
                // three bound inputs.
                val callback = SelectItemCallback(16, viewModel, it, backDispatcher, false)
                composer.updateRememberedValue(callback)
                onSelected = callback
            }
            @Suppress("UNCHECKED_CAST")
            val function = onSelected as () -> Unit
            composer.endReplaceGroup()
            RadioButtonItem(
                null, contentText, null, null, selected, null, paddingValues, function, composer,
                (s shl 12) and 0x380000, 45
            )
        }
    }
}
