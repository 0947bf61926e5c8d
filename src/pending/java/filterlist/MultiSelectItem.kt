/*
 * Builds a checkbox row for one item. The label comes from labelOf via toDisplayLabel, the checked
 * state from whether selectedItems holds the item, and a ToggleItemCallback is bound to viewModel
 * and the item. That callback is remembered until the item or viewModel changes. Because
 * selectedItems.value is read during composition, the row is composed again whenever that state is
 * replaced.
 */
package filterlist

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.prinelio.core.ui.search.filter.insurance.InsuranceFilterViewModel
import com.prinelio.core.ui.widget.button.CheckboxItem
import com.prinelio.core.util.extensions.toDisplayLabel
import multiselect.ToggleItemCallback

/** Checkbox row for a multi-select item, checked while the item is in [selectedItems]. */
class MultiSelectItem(
    val labelOf: (Any?) -> String,
    val viewModel: InsuranceFilterViewModel,
    val selectedItems: MutableState<Set<Any?>>
) : Function5<LazyItemScope, Any?, PaddingValues, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        it: Any?,
        paddingValues: PaddingValues,
        composer: Composer,
        intValue: Int
    ) {
        var s = intValue
        if ((intValue and 0x30) == 0) {
            val itemChanged =
                if ((intValue and 0x40) == 0) composer.changed(it) else composer.changedInstance(it)
            s = (if (itemChanged) 32 else 16) or intValue
        }
        if ((intValue and 0x180) == 0) {
            s = s or (if (composer.changed(paddingValues)) 256 else 128)
        }
        // This is the same skip test as the other rows: both argument slots are unchanged, bit
        // 0x400 is set and bit 0x1 is clear.
        if ((s and 0x491) == 1168 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val contentText = labelOf(it).toDisplayLabel()
            // Membership uses the set's own equality, so an equal but different object still shows
            // as checked.
            val isChecked = selectedItems.value.contains(it)
            composer.startReplaceGroup(-658387327)
            val viewModelChanged = composer.changedInstance(viewModel)
            val invalid = ((s and 0x70) == 32 || (s and 0x40) != 0 && composer.changedInstance(it)) or
                viewModelChanged
            var onCheckedChange = composer.rememberedValue()
            if (invalid || onCheckedChange === Composer.Empty) {
                onCheckedChange = ToggleItemCallback(3, viewModel, it)
                composer.updateRememberedValue(onCheckedChange)
            }
            @Suppress("UNCHECKED_CAST")
            val function = onCheckedChange as Function1<Boolean, Unit>
            composer.endReplaceGroup()
            CheckboxItem(
                null, contentText, null, isChecked, null, paddingValues, function, composer,
                (s shl 9) and 0x70000, 21
            )
        }
    }
}
