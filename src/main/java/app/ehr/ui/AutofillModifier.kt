package app.ehr.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.Autofill
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.autofill.AutofillTree
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.focus.FocusChangedModifierKt
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt
import androidx.compose.ui.platform.CompositionLocalsKt

import app.pairlambdas.PairSwitchLambda
import app.valuelambdas.ValueSwitchLambda

/**
 * AutofillModifier - Autofill integration for text fields.
 */

class AutofillModifier(
    val autofillTags: List<AutofillType>,
    val onFill: (String) -> Unit,
) : Function3<Modifier, Composer, Int, Modifier> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Modifier, p2: Composer, p3: Int): Modifier {
        val modifier = p1
        val composer = p2
        // p3 = changed flags

        composer.L(594295794)

        // Autofill and the tree come from composition locals, so this must run inside composition.
        val autofill = composer.y(CompositionLocalsKt.b) as Autofill
        val node = AutofillNode(
            autofillTypes = autofillTags,
            onFill = onFill,
        )
        // Register the node in the autofill tree
        val autofillTree = composer.y(CompositionLocalsKt.c) as AutofillTree
        // Each composition builds a new node and registers it under its id; the tree map keeps
        // earlier registrations too.
        autofillTree.a.put(node.d, node)

        composer.L(-1551958029)
        // A fresh node always reads as changed, so the positioning lambda is rebuilt whenever the
        // node differs.
        val nodeChanged = composer.k(node)
        var positionedSlot = composer.f()
        val empty = Composer.Companion.a
        if (nodeChanged || positionedSlot === empty) {
            positionedSlot = ValueSwitchLambda(node, 11)
            composer.E(positionedSlot)
        }
        val onPositioned = positionedSlot as (LayoutCoordinates) -> Unit
        composer.D()
        val onGloballyPositionedModifier = OnGloballyPositionedModifierKt.a(modifier, onPositioned)

        composer.L(-1551954384)
        // Both comparisons are evaluated with a non-short-circuit or so each records its slot
        // state, keeping the slot table aligned.
        val r = composer.k(autofill) or composer.k(node)
        var focusSlot = composer.f()
        if (r || focusSlot === empty) {
            focusSlot = PairSwitchLambda(6, autofill, node)
            composer.E(focusSlot)
        }
        val onFocus = focusSlot as (FocusState) -> Unit
        composer.D()
        // Focus handling wraps the positioned modifier, so the node bounds are reported before
        // focus can trigger autofill.
        val modifierWithOnFocusChanged = FocusChangedModifierKt.a(onGloballyPositionedModifier, onFocus)
        // Closes the outer group opened at the start; the inner groups must already be closed.
        composer.D()

        return modifierWithOnFocusChanged
    }
}
