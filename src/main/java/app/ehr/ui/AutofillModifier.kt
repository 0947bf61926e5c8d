/*
 * Builds a modifier that links a text field to autofill. It keeps an AutofillNode in remembered
 * composition slots and registers it in the AutofillTree. The input modifier is wrapped twice:
 * first with a LayoutCoordinates callback built from the node, then with a FocusState callback
 * built from the Autofill instance and the node. All remembered values sit in one outer replace
 * group with two nested groups, so the slot order must stay the same on every composition.
 */
package app.ehr.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.Autofill
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.autofill.AutofillTree
import androidx.compose.ui.autofill.AutofillType
import minified.androidx.compose.ui.focus.FocusChangedModifierKt
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.layout.LayoutCoordinates
import minified.androidx.compose.ui.layout.OnGloballyPositionedModifierKt
import minified.androidx.compose.ui.platform.CompositionLocalsKt

import app.pairlambdas.PairSwitchLambda
import app.valuelambdas.ValueSwitchLambda

/**
 * AutofillModifier - Autofill integration for text fields.
 */

class AutofillModifier(
    val autofillTags: List<AutofillType>,
    val onFill: (String) -> Unit,
) : Function3<Modifier, Composer, Int, Modifier> {
    /**
     * The casts of remembered slots to function types hold only because each slot is filled solely
     * by the block that reads it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Modifier, p2: Composer, p3: Int): Modifier {
        val modifier = p1
        val composer = p2
        // p3 = changed flags

        composer.startReplaceGroup(594295794)

        val autofill = composer.consume(CompositionLocalsKt.b) as Autofill
        // Register the node in the autofill tree
        val autofillTree = composer.consume(CompositionLocalsKt.c) as AutofillTree
        // The node is remembered across compositions and rebuilt only when its inputs change;
        // the replaced node is taken out of the tree before the new one is registered.
        val inputsChanged = composer.changed(autofillTags) or composer.changedInstance(onFill)
        var nodeSlot = composer.rememberedValue()
        // On first composition the slot is Composer.Empty, so a node is created. Later passes
        // reuse the node and its id when the tag list is equal and onFill is the same instance.
        if (inputsChanged || nodeSlot === Composer.Empty) {
            (nodeSlot as? AutofillNode)?.let { autofillTree.children.remove(it.id) }
            val created = AutofillNode(
                autofillTypes = autofillTags,
                onFill = onFill,
            )
            // Keying by the node's id is what lets the removal above drop this node once it is
            // replaced.
            autofillTree.children.put(created.id, created)
            nodeSlot = created
            composer.updateRememberedValue(nodeSlot)
        }
        val node = nodeSlot as AutofillNode

        composer.startReplaceGroup(-1551958029)
        // A new node is a new instance, so the position callback is rebuilt to capture it.
        val nodeChanged = composer.changedInstance(node)
        var positionedSlot = composer.rememberedValue()
        val empty = Composer.Empty
        if (nodeChanged || positionedSlot === empty) {
            positionedSlot = ValueSwitchLambda(node, 11)
            composer.updateRememberedValue(positionedSlot)
        }
        val onPositioned = positionedSlot as (LayoutCoordinates) -> Unit
        composer.endReplaceGroup()
        val onGloballyPositionedModifier = OnGloballyPositionedModifierKt.a(modifier, onPositioned)

        composer.startReplaceGroup(-1551954384)
        // Using `or` rather than `||` runs both checks on every pass, so each one consumes its
        // slot and the slot order stays fixed.
        val r = composer.changedInstance(autofill) or composer.changedInstance(node)
        var focusSlot = composer.rememberedValue()
        if (r || focusSlot === empty) {
            focusSlot = PairSwitchLambda(6, autofill, node)
            composer.updateRememberedValue(focusSlot)
        }
        val onFocus = focusSlot as (FocusState) -> Unit
        composer.endReplaceGroup()
        val modifierWithOnFocusChanged = FocusChangedModifierKt.a(onGloballyPositionedModifier, onFocus)
        // Closes the outer group opened before the first remember; the nested groups must already
        // be closed.
        composer.endReplaceGroup()

        return modifierWithOnFocusChanged
    }
}
