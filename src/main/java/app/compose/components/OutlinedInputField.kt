/*
 * Emits a column layout node holding an optional hint text and one outlined-field call that gets
 * the given value, change callback, optional label and IME handling. The body follows the
 * composer's node protocol in a fixed order: skip check, open a reusable node, create or reuse it,
 * write the key hash and modifier, emit the children, then close the node. The hint and label each
 * sit in their own replace group, so they can appear or vanish between compositions. The IME
 * handler object is kept in remembered state and rebuilt only when onImeAction changes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.compose.components

import minified.androidx.compose.foundation.layout.Arrangement
import minified.androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import minified.androidx.compose.foundation.layout.PaddingKt
import minified.androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import minified.androidx.compose.material3.OutlinedTextFieldKt
import minified.androidx.compose.material3.TextKt
import minified.androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.PersistentCompositionLocalMap
import minified.androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import minified.androidx.compose.runtime.internal.ComposableLambdaKt
import minified.androidx.compose.ui.Alignment
import minified.androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import app.dispatch.ActionHolder
import app.ui.compose3.ComposeNodeEmitter
import app.ui.compose3.ComposeNodeInvoker
import com.prinelio.core.platform.ui.theme.ConnectTheme

class OutlinedInputField(
    private val hint: String?,
    private val label: String?,
    private val onImeAction: () -> Unit,
    private val value: String,
    private val onValueChange: (String) -> Unit
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // If the two low flag bits equal 2 and the composer is skipping, the previous output stays
        // and nothing below runs.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val baseModifier: Modifier = Modifier
        val policy: ColumnMeasurePolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0)
        val compositeKeyHash = composer.compoundKeyHash
        val localMap: PersistentCompositionLocalMap = composer.currentCompositionLocalMap as PersistentCompositionLocalMap
        val modifier = ComposedModifierKt.c(composer, baseModifier)
        val companion = ComposeUiNode.Companion
        val factory = ComposeUiNode.Constructor
        // Without an applier the node cannot be attached, so the body stops by throwing.
        if (composer.applier == null) {
            ComposablesKt.a()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val node = ComposeNodeEmitter.emitNode(companion, composer, policy, composer, localMap)
        // The key hash is written only on first insertion or when the stored value differs, so an
        // unchanged recomposition skips the write.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            ComposeNodeInvoker.invokeNodeHelper(compositeKeyHash, composer, compositeKeyHash, node)
        }
        Updater.a(composer, modifier, ComposeUiNode.SetModifier)
        composer.startReplaceGroup(-793482735)
        // A null hint emits nothing but still opens and closes the group, keeping the group
        // structure the same either way.
        if (hint != null) {
            TextKt.b(hint, PaddingKt.i(baseModifier, 0.0f, 0.0f, 0.0f, ConnectTheme.e(composer).d, 7), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068)
        }
        composer.endReplaceGroup()
        val fill = SizeKt.a
        composer.startReplaceGroup(-793448271)
        // A null label yields a null lambda, so no label content reaches the field call.
        val impl: ComposableLambdaImpl? = label?.let {
            ComposableLambdaKt.b(530434550, OutlinedFieldLabel(it), composer)
        }
        composer.endReplaceGroup()
        val options = KeyboardOptions(imeAction = androidx.compose.ui.text.input.ImeAction.Done)
        composer.startReplaceGroup(-793439924)
        // Remembers the IME action handler until onImeAction changes
        val actionChanged = composer.changed(onImeAction)
        var remembered = composer.rememberedValue()
        // Composer.Empty means nothing is stored yet, as on first composition, so a holder is
        // created then too.
        if (actionChanged || remembered == Composer.Empty) {
            remembered = ActionHolder(1, onImeAction)
            composer.updateRememberedValue(remembered)
        }
        @Suppress("UNCHECKED_CAST")
        val onDone = remembered as (KeyboardActionScope) -> Unit
        composer.endReplaceGroup()
        // Only onDone is set, which matches the Done action requested in options; no other IME
        // action gets a handler here.
        val keyboardActions = KeyboardActions(onDone = onDone)
        val clearable = onValueChange
        // The same value and callback go both to the field and to ClearableTextIcon, so the icon
        // always acts on the text being shown.
        OutlinedTextFieldKt.a(
            value,
            clearable,
            fill,
            false,
            false,
            null,
            null,
            impl,
            ComposableLambdaKt.b(-572369832, ClearableTextIcon(value, clearable), composer),
            null,
            false,
            null,
            options,
            keyboardActions,
            false,
            0,
            0,
            null,
            null,
            composer,
            805306752,
            196608,
            8289656
        )
        // Closes the column node opened by startReusableNode; every path past the applier check
        // has to reach it.
        composer.endNode()
    }
}
