/*
 * Emits one row node whose modifier depends on onClick and is padded by padding, and invokes
 * leadingContent then trailingContent inside it. invoke picks the click or semantics modifier
 * inside a replace group and chains it after SizeKt.a with the padding. It then opens the node,
 * applies the modifier, emits both slots and closes the node.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package aboutscreen

import minified.androidx.compose.foundation.ClickableKt
import minified.androidx.compose.foundation.layout.Arrangement
import minified.androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValuesImpl
import minified.androidx.compose.foundation.layout.RowKt
import minified.androidx.compose.foundation.layout.SizeKt
import minified.androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import minified.androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.ComposableLambdaImpl
import minified.androidx.compose.ui.Alignment
import minified.androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import minified.androidx.compose.ui.semantics.SemanticsModifierKt
import app.ui.compose3.ComposeNodeEmitter
import app.ui.compose3.ComposeNodeInvoker
import kotlin.jvm.functions.Function2

/**
 * Content of a clickable row: a full-width, padded row holding the leading
 * and the trailing slot. Without a click handler the row merges the
 * semantics of its descendants instead of being clickable.
 */
class ClickableRowContent(
    val onClick: (() -> Unit)?,
    val padding: PaddingValuesImpl,
    val leadingContent: ComposableLambda, val trailingContent: ComposableLambdaImpl
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) != 2 || !composer.skipping) {
            // A non-null onClick yields ClickableKt.c built on Modifier.Companion. A null one
            // leaves modifier null, so the branch below supplies the semantics modifier.
            var modifier = onClick?.let { ClickableKt.c(Modifier.Companion, false, null, null, it, 7) }
            // The outer replace group is entered on every composition and the inner one only when
            // onClick is null. Switching between a null and a non-null handler therefore replaces
            // this group's contents instead of misaligning the remembered slot.
            composer.startReplaceGroup(-1408247278)
            if (modifier == null) {
                composer.startReplaceGroup(-1408242659)
                var semanticsBlock = composer.rememberedValue()
                if (semanticsBlock == Composer.Empty) {
                    // Created once and stored, so SemanticsModifierKt.a receives the same empty
                    // block on every later composition.
                    semanticsBlock = { _: Any? -> }
                    composer.updateRememberedValue(semanticsBlock)
                }
                composer.endReplaceGroup()
                @Suppress("UNCHECKED_CAST")
                modifier = SemanticsModifierKt.a(Modifier.Companion, true, semanticsBlock as (Any?) -> Unit)
            }
            composer.endReplaceGroup()
            // After the branch, modifier is non-null on both paths. It is chained after SizeKt.a,
            // and the result is passed with padding to PaddingKt.e.
            val modifier2 = PaddingKt.e(SizeKt.a.then(modifier), padding)
            RowKt.a(Arrangement.f, Alignment.Companion.k, composer, 54).let { measurePolicy ->
                val compositionId = composer.compoundKeyHash
                val compositionLocalMap = composer.currentCompositionLocalMap
                val modifier3 = ComposedModifierKt.c(composer, modifier2)
                val nodeFactory = ComposeUiNode.Constructor
                if (composer.applier == null) {
                    ComposablesKt.a()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val d = ComposeNodeEmitter.emitNode(ComposeUiNode.Companion, composer, measurePolicy, composer, compositionLocalMap)
                if (composer.inserting || composer.rememberedValue() != Integer.valueOf(compositionId)) {
                    ComposeNodeInvoker.invokeNodeHelper(compositionId, composer, compositionId, d)
                }
                Updater.a(composer, modifier3, ComposeUiNode.SetModifier)
                // Both slots get 0 as changed flags, so a slot using the same check as invoke
                // above cannot skip, because 0 and 3 is 0, never 2. The leading slot is emitted
                // before the trailing one.
                leadingContent.invoke(composer, 0)
                trailingContent.invoke(composer, 0)
                composer.endNode()
            }
        } else composer.skipToGroupEnd()
    }
}
