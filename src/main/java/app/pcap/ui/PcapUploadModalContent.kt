/*
 * Builds the pcap upload modal body inside two layout nodes that it opens by hand through the
 * composer. The column holds the title, an OutlinedTextFieldKt.a call bound to inputText and
 * onInputChange, and a hint. It then holds a nested row with the cancel and confirm ButtonKt.a
 * calls. Each node is opened with startReusableNode and closed by one of the two endNode calls at
 * the end, so everything emitted between them becomes its child. onConfirm is reached both from
 * the Send keyboard action and from the confirm call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.pcap.ui

import minified.androidx.compose.foundation.layout.Arrangement
import minified.androidx.compose.foundation.layout.ColumnKt
import minified.androidx.compose.foundation.layout.PaddingKt
import minified.androidx.compose.foundation.layout.RowKt
import minified.androidx.compose.foundation.layout.RowScopeInstance
import minified.androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import minified.androidx.compose.material3.ButtonDefaults
import minified.androidx.compose.material3.ButtonKt
import minified.androidx.compose.material3.OutlinedTextFieldKt
import minified.androidx.compose.material3.TextKt
import minified.androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import minified.androidx.compose.runtime.Updater
import minified.androidx.compose.ui.Alignment
import minified.androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import minified.androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy
import androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals
import androidx.compose.ui.text.input.ImeAction
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.debug.pcap.*

class PcapUploadModalContent(
    val title: String?,
    val onConfirm: Function0<Unit>,
    val inputText: String,
    val onInputChange: Function1<String, Unit>,
    val onCancel: Function0<Unit>,
) : (Composer, Int) -> Unit {

    // The unchecked cast is the remembered keyboard handler, which comes back from the slot table
    // typed as Any.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // The skip test masks with 3 here: changed = 2 gives 2 and lets a skipping composer keep
        // the old content, while changed = 3 gives 3 and rebuilds.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifierCompanion = Modifier
            val paddedModifier = PaddingKt.f(SizeKt.q(modifierCompanion), ConnectTheme.spacing(composer).contentPadding)
            val fillMaxWidth = SizeKt.a
            val columnModifier = paddedModifier.then(fillMaxWidth)

            // Column node, emitted by hand
            val columnPolicy = ColumnKt.a(
                Arrangement.h(ConnectTheme.spacing(composer).contentGap), Alignment.Companion.m,
                composer, 0
            )
            // The key hash, the locals and the materialized modifier are captured before
            // startReusableNode and written into the node once it has been created or reused.
            val columnKeyHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnMaterialized = ComposedModifierKt.c(composer, columnModifier)
            val uiNodeCompanion = ComposeUiNode.Companion
            val nodeConstructor = ComposeUiNode.Constructor
            // Emitting a node needs an applier; without one, ComposablesKt.a() is called and a
            // NullPointerException is thrown before any node is opened.
            if (composer.applier == null) {
                ComposablesKt.a()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            val columnKeyHashSetter = uiNodeCompanion.SetCompositeKeyHash.also { Updater.a(composer, columnPolicy, SetMeasurePolicy); Updater.a(composer, columnLocals, SetResolvedCompositionLocals) }
            // On first composition inserting is true, so the hash is remembered and applied; later
            // passes apply it only when compoundKeyHash differs from the remembered value.
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                composer.updateRememberedValue(columnKeyHash); composer.apply(columnKeyHash, columnKeyHashSetter)
            }
            val setModifier = ComposeUiNode.SetModifier
            Updater.a(composer, columnMaterialized, setModifier)

            // A null title falls back to string resource 2131821422; the replace group keeps that
            // conditional lookup in its own group, so switching between null and non-null does not
            // shift later slots.
            composer.startReplaceGroup(1320303916)
            val title2 = title ?: StringResources_androidKt.a(2131821422, composer)
            composer.endReplaceGroup()
            TextKt.b(title2, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)

            val textFieldModifier = SizeKt.e(fillMaxWidth, 120f, 0.0f, 2)
            // Send is the only action given a handler below, so pressing it calls the same
            // onConfirm that the confirm call receives.
            val keyboardOptions = KeyboardOptions(imeAction = ImeAction.Send)
            composer.startReplaceGroup(1320321349)
            // The handler lambda is rebuilt only when onConfirm changes or the slot is still
            // Composer.Empty, so recompositions with an unchanged callback reuse one instance.
            val confirmChanged = composer.changed(onConfirm)
            var imeActionValue = composer.rememberedValue()
            if (confirmChanged || imeActionValue === Composer.Empty) {
                imeActionValue = { _: KeyboardActionScope -> onConfirm() }
                composer.updateRememberedValue(imeActionValue)
            }
            val onImeAction = imeActionValue as (KeyboardActionScope) -> Unit
            composer.endReplaceGroup()
            val keyboardActions = KeyboardActions(onSend = onImeAction)
            // This class keeps no text of its own: inputText is passed in and edits go out through
            // onInputChange, so updates depend on the caller.
            OutlinedTextFieldKt.a(
                inputText, onInputChange, textFieldModifier, false, false, null, null,
                `pcapUploadLambda$1`, null, null, false, null, keyboardOptions,
                keyboardActions, false, 0, 0, null, null, composer, 12583296, 196608, 8290168
            )

            val hintText = StringResources_androidKt.a(2131820614, composer)
            val hintStyle = ConnectTheme.typography(composer).label
            TextKt.b(
                hintText, null, ConnectTheme.colors(composer).accent.text.value.toLong(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, hintStyle, composer, 0, 0, 65530
            )

            // Row node, emitted by hand
            val rowPolicy = RowKt.a(
                Arrangement.h(ConnectTheme.spacing(composer).contentPadding), Alignment.Companion.j,
                composer, 0
            )
            // The row repeats the column's node steps with its own policy, locals and
            // fillMaxWidth; it is opened while the column is still open, so it becomes the
            // column's last child.
            val rowKeyHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val rowMaterialized = ComposedModifierKt.c(composer, fillMaxWidth)
            if (composer.applier == null) {
                ComposablesKt.a()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            val rowKeyHashSetter = uiNodeCompanion.SetCompositeKeyHash.also { Updater.a(composer, rowPolicy, SetMeasurePolicy); Updater.a(composer, rowLocals, SetResolvedCompositionLocals) }
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                composer.updateRememberedValue(rowKeyHash); composer.apply(rowKeyHash, rowKeyHashSetter)
            }
            Updater.a(composer, rowMaterialized, setModifier)

            // Both calls get weight 1.0f with fill true from RowScopeInstance, so the two share
            // the row's width equally.
            val rowScope = RowScopeInstance.a
            val cancelColors = ButtonDefaults.a(ConnectTheme.colors(composer).neutral.buttonContainer.value.toLong(), 0L, composer, 14)
            val cancelModifier = with(rowScope) { modifierCompanion.weight(1.0f, true) }
            ButtonKt.a(
                onCancel, cancelModifier, false, null, cancelColors, null, null, null,
                `pcapUploadLambda$2`, composer, 805306368, 492
            )
            val confirmColors = ButtonDefaults.a(ConnectTheme.colors(composer).accent.buttonContainer.value.toLong(), 0L, composer, 14)
            ButtonKt.a(
                onConfirm, with(rowScope) { modifierCompanion.weight(1.0f, true) }, false, null, confirmColors, null, null, null,
                `pcapUploadLambda$3`, composer, 805306368, 492
            )
            // The first endNode closes the row and the second closes the column; removing or
            // moving either one unbalances the node tree.
            composer.endNode()
            composer.endNode()
        }
    }
}
