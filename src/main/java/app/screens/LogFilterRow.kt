/*
 * Composes a padded horizontal row: a clearable query field that takes the spare width, then two
 * icon buttons. The row node is emitted by hand. It is created or reused, given its measure
 * policy, composition locals, key hash and modifier, and closed with endNode after its children.
 * Edits go straight to onQueryChange, while the clear action is a remembered wrapper around that
 * same callback. The leading click pairs with the share icon, the trailing click with the refresh
 * icon.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.screens

import minified.androidx.compose.foundation.layout.Arrangement
import minified.androidx.compose.foundation.layout.PaddingKt
import minified.androidx.compose.foundation.layout.RowKt
import minified.androidx.compose.foundation.layout.RowScopeInstance
import minified.androidx.compose.material3.IconButtonKt
import minified.androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import minified.androidx.compose.runtime.Updater
import minified.androidx.compose.ui.Alignment
import minified.androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.debug.logs.ComposableSingletonsLogViewerPane
import com.prinelio.core.ui.widget.textfield.TextFieldsHost as TextFieldsKt
import androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy
import androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals
import callback.CallbackInvoker

class LogFilterRow(
    @JvmField val query: String,
    @JvmField val onQueryChange: (String) -> Unit,
    @JvmField val onLeadingClick: () -> Unit,
    @JvmField val onTrailingClick: () -> Unit,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        p1: Composer,
        p2: Int,
    ) {
        // Skips only when bit 2 marks nothing changed and bit 1 is clear: p2 = 2 may skip, p2 = 3
        // never does.
        if ((p2 and 3) == 2 && p1.skipping) {
            p1.skipToGroupEnd()
        } else {
            val companionModifier = Modifier
            val modifier = PaddingKt.f(companionModifier, ConnectTheme.spacing(p1).padding)
            val verticalAlignment = Alignment.Companion.k
            val policy = RowKt.a(Arrangement.a, verticalAlignment, p1, 48)
            val compositeKeyHash = p1.compoundKeyHash
            val localMap = p1.currentCompositionLocalMap
            val materializedModifier = ComposedModifierKt.c(p1, modifier)
            val companion = ComposeUiNode.Companion
            val nodeFactory = ComposeUiNode.Constructor
            // Emits the Row node, then applies its measure policy, locals and modifier.
            if (p1.applier == null) {
                ComposablesKt.a()
                throw NullPointerException()
            }
            // Must be matched by the endNode after the buttons; everything emitted in between
            // becomes a child of this row.
            p1.startReusableNode()
            if (p1.inserting) {
                p1.createNode(nodeFactory)
            } else {
                p1.useNode()
            }
            val keyHashSetter = companion.SetCompositeKeyHash.also { Updater.a(p1, policy, SetMeasurePolicy); Updater.a(p1, localMap, SetResolvedCompositionLocals) }
            // The key hash is written only for a new node or when it differs from the remembered
            // one, so an unchanged hash costs no update.
            if (p1.inserting || p1.rememberedValue() != compositeKeyHash) {
                p1.updateRememberedValue(compositeKeyHash); p1.apply(compositeKeyHash, keyHashSetter)
            }
            Updater.a(p1, materializedModifier, ComposeUiNode.SetModifier)
            // Weight 1 with fill true gives the field all width left once the two buttons are
            // measured.
            val fieldModifier = with(RowScopeInstance.a) { companionModifier.weight(1.0f, true) }
            p1.startReplaceGroup(1031739276)
            val onQueryChange = this.onQueryChange
            val callbackChanged = p1.changed(onQueryChange)
            var remembered = p1.rememberedValue()
            // The clear wrapper is rebuilt only when onQueryChange differs from the last
            // composition, so it always wraps the current callback.
            if (callbackChanged || remembered == Composer.Empty) {
                remembered = CallbackInvoker(1, onQueryChange)
                p1.updateRememberedValue(remembered)
            }
            val onClear = remembered as Function0<*>
            p1.endReplaceGroup()
            TextFieldsKt.ClearableTextField(fieldModifier, query, null, false, null, null, onQueryChange, onClear, null, p1, 0, 316)
            IconButtonKt.a(onLeadingClick, null, false, null, ComposableSingletonsLogViewerPane.shareIconLambda, p1, 196608, 30)
            IconButtonKt.a(onTrailingClick, null, false, null, ComposableSingletonsLogViewerPane.refreshIconLambda, p1, 196608, 30)
            // Closes the row node and must stay after its last child.
            p1.endNode()
        }
    }
}
