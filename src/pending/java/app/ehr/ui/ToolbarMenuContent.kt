/*
 * Builds a toolbar overflow menu. An icon button and a dropdown share one remembered
 * MutableState<Boolean>. The icon button gets one remembered lambda built around that state, and
 * the dropdown gets another as its second argument. The dropdown lists a single option that pairs
 * a string-resource label with the caller's callback.
 */
package app.ehr.ui

import androidx.compose.foundation.layout.RowScope
import minified.androidx.compose.material3.IconButtonKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import minified.androidx.compose.runtime.SnapshotStateKt
import minified.androidx.compose.ui.res.StringResources_androidKt

import app.compose.ComposerSlots
import app.lambdas.SwitchLambda
import com.prinelio.core.ui.ehr.`ComposableSingletons$AldeVikActivityKt`
import com.prinelio.core.ui.widget.dropdown.DropdownKt
import com.prinelio.core.ui.widget.dropdown.DropdownMenuOption

/**
 * ToolbarMenuContent - Toolbar overflow menu for EHR login.
 */

/**
 * Toolbar overflow menu content with a single dropdown option.
 * @param onSelectSourceClick callback when the menu option is tapped.
 */
class ToolbarMenuContent(
    val onSelectSourceClick: () -> Unit,
) : Function3<RowScope, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: RowScope, p2: Composer, p3: Int) {
        val composer = p2
        val flags = p3
        if ((flags and 0x11) == 16 && composer.skipping) { composer.skipToGroupEnd(); return }

        // State for dropdown menu expansion
        composer.startReplaceGroup(1968842763)
        var stateSlot = composer.rememberedValue()
        val empty = Composer.Empty
        // Only an Empty slot creates the state, so the same instance survives every recomposition.
        if (stateSlot === empty) {
            stateSlot = SnapshotStateKt.f(false)
            composer.updateRememberedValue(stateSlot)
        }
        val expandedState = stateSlot as MutableState<Boolean>
        var showSlot = ComposerSlots.nextGroupSlot(1968846503, composer)
        // No dependency check is made, since the captured state instance never changes.
        if (showSlot === empty) {
            showSlot = SwitchLambda(expandedState, 15)
            composer.updateRememberedValue(showSlot)
        }
        val showMenu = showSlot as () -> Unit
        composer.endReplaceGroup()

        // Overflow menu icon button
        IconButtonKt.a(
            showMenu, null, false, null,
            `ComposableSingletons$AldeVikActivityKt`.menuIconContent,
            composer, 196614, 30,
        )

        val selectSourceLabel = StringResources_androidKt.a(2131820880, composer)
        // Reading the value during composition means a change to it recomposes this block.
        val expanded = expandedState.value

        composer.startReplaceGroup(1968859904)
        var dismissSlot = composer.rememberedValue()
        if (dismissSlot === empty) {
            dismissSlot = SwitchLambda(expandedState, 16)
            composer.updateRememberedValue(dismissSlot)
        }
        val dismissMenu = dismissSlot as () -> Unit
        composer.endReplaceGroup()

        // Options are rebuilt whenever the callback changes
        composer.startReplaceGroup(1968862786)
        val callback = onSelectSourceClick
        // The check compares by equals, so an equal callback keeps the old list. The label is not
        // checked, so the list keeps the label from the pass that built it.
        val callbackChanged = composer.changed(callback)
        var optionsSlot = composer.rememberedValue()
        if (callbackChanged || optionsSlot === empty) {
            optionsSlot = listOf(DropdownMenuOption(selectSourceLabel, callback))
            composer.updateRememberedValue(optionsSlot)
        }
        val options = optionsSlot as List<DropdownMenuOption>
        composer.endReplaceGroup()

        // Dropdown menu
        DropdownKt.OptionsDropdown(expanded, dismissMenu, null, options, composer, 48)
    }
}
