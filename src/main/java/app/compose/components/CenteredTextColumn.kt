/*
 * Emits one column layout node and, inside it, one text whose string comes from a resource id and
 * whose style and color come from ConnectTheme. The column's measure policy is built from a
 * ConnectTheme value and an Alignment companion value. The body follows the composer's node
 * protocol in order: skip check, open a reusable node, create or reuse it, write the key hash and
 * modifier, emit the text, then close the node.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.compose.components

import minified.androidx.compose.foundation.layout.Arrangement
import minified.androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import minified.androidx.compose.foundation.layout.SizeKt
import minified.androidx.compose.material3.TextKt
import minified.androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.PersistentCompositionLocalMap
import minified.androidx.compose.runtime.Updater
import minified.androidx.compose.ui.Alignment
import minified.androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.node.ComposeUiNode
import minified.androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.style.TextAlign
import app.ui.compose3.ComposeNodeEmitter
import app.ui.compose3.ComposeNodeInvoker
import com.prinelio.core.platform.ui.theme.ConnectTheme

class CenteredTextColumn : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // If the two low flag bits equal 2 and the composer is skipping, the last output is kept
        // and nothing below runs.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val fill = SizeKt.a
        val horizontal = Arrangement.a
        val policy: ColumnMeasurePolicy = ColumnKt.a(Arrangement.h(ConnectTheme.e(composer).d), Alignment.Companion.n, composer, 48)
        val compositeKeyHash = composer.compoundKeyHash
        val localMap: PersistentCompositionLocalMap = composer.currentCompositionLocalMap as PersistentCompositionLocalMap
        val modifier = ComposedModifierKt.c(composer, fill)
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
        // The key hash is written only on first insertion or when the stored value differs.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            ComposeNodeInvoker.invokeNodeHelper(compositeKeyHash, composer, compositeKeyHash, node)
        }
        Updater.a(composer, modifier, ComposeUiNode.SetModifier)
        val text = StringResources_androidKt.a(2131820608, composer)
        val style = ConnectTheme.f(composer).h
        val colorScheme = ConnectTheme.a(composer).a
        TextKt.b(text, null,
            colorScheme.primary.value.toLong(), 0L,
            null, 0L,
            null, TextAlign(3),
            0L, 0, false, 0, 0, null, style, composer, 0, 0, 65018)
        composer.startReplaceGroup(-132194340)
        composer.endReplaceGroup()
        // Closes the node opened by startReusableNode; the two must stay paired.
        composer.endNode()
    }
}
