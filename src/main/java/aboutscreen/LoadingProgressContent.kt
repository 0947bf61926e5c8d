/*
 * Emits one column node whose modifier carries onClick and a remembered interaction source, with
 * ProgressIndicatorKt.c and TextKt.b as its two children. invoke checks whether it may skip,
 * remembers the source, builds the modifier, opens the node, applies the modifier, emits the
 * children in order and closes the node. The progress reaches ProgressIndicatorKt.c as a
 * remembered lambda rather than as a plain Float.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package aboutscreen

import minified.androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.interaction.MutableInteractionSource
import minified.androidx.compose.foundation.layout.Arrangement
import minified.androidx.compose.foundation.layout.ColumnKt
import minified.androidx.compose.foundation.layout.ColumnScopeInstance
import minified.androidx.compose.foundation.layout.PaddingKt
import minified.androidx.compose.foundation.layout.SizeKt
import minified.androidx.compose.foundation.layout.WindowInsetsPadding_androidKt
import minified.androidx.compose.material3.ProgressIndicatorKt
import minified.androidx.compose.material3.TextKt
import minified.androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import minified.androidx.compose.runtime.Updater
import minified.androidx.compose.ui.Alignment
import minified.androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.style.TextAlign
import minified.androidx.compose.ui.unit.TextUnitKt
import app.ui.compose3.ComposeNodeEmitter
import app.ui.compose3.ComposeNodeInvoker
import com.prinelio.core.platform.ui.theme.ConnectTheme
import kotlin.jvm.functions.Function2
import app.interaction.MutableInteractionSourceImpl

/**
 * Full-size overlay that takes the clicks (without indication) and shows
 * a progress indicator with a centered label below it.
 */
class LoadingProgressContent(
    val onClick: () -> Unit, val progress: Float,
    val label: String
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Only changed and 3 equal to 2 with a skipping composer jumps to the group end; changed 2
        // may skip, while 0 or 3 always rebuilds the content.
        if ((changed and 3) != 2 || !composer.skipping) {
            composer.startReplaceGroup(1013680490)
            var interactionSource = composer.rememberedValue()
            // Composer.Empty means nothing is stored yet at this slot, so the source is created
            // and stored once, and every later composition here reads back the same instance.
            if (interactionSource == Composer.Empty) {
                interactionSource = MutableInteractionSourceImpl()
                composer.updateRememberedValue(interactionSource)
            }
            val source = interactionSource as MutableInteractionSource
            composer.endReplaceGroup()
            val modifier = WindowInsetsPadding_androidKt.b(
                ClickableKt.b(SizeKt.a, source, null, false, null, onClick, 28))
            ColumnKt.a(Arrangement.c,
                Alignment.Companion.m, composer, 0).let { measurePolicy ->
                val compositionId = composer.compoundKeyHash
                val compositionLocalMap = composer.currentCompositionLocalMap
                val modifier2 = ComposedModifierKt.c(composer, modifier)
                val nodeFactory = ComposeUiNode.Constructor
                // Without an applier the method never reaches node creation: it calls
                // ComposablesKt.a and throws NullPointerException.
                if (composer.applier == null) {
                    ComposablesKt.a()
                    throw NullPointerException()
                }
                // Everything emitted up to endNode becomes a child of this node. createNode builds
                // it on first insertion and useNode takes the existing one on recomposition. The
                // start and end calls must stay balanced.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val d = ComposeNodeEmitter.emitNode(ComposeUiNode.Companion, composer, measurePolicy, composer, compositionLocalMap)
                // While inserting, the check short-circuits and the slot is not read. Otherwise
                // the remembered value is compared with the compound key hash taken before the
                // node started, and the helper runs only when they differ.
                if (composer.inserting || composer.rememberedValue() != Integer.valueOf(compositionId)) {
                    ComposeNodeInvoker.invokeNodeHelper(compositionId, composer, compositionId, d)
                }
                Updater.a(composer, modifier2, ComposeUiNode.SetModifier)
                val indicatorModifier = with(ColumnScopeInstance.a) { SizeKt.c(SizeKt.a, 1f).align(Alignment.Companion.n) }
                val colorScheme = (ConnectTheme.a(composer)).a
                // the progress lambda is remembered and recreated only when the progress changes
                composer.startReplaceGroup(-2075857994)
                val progressValue = progress
                // changed is called on every composition before the slot is read, so the recorded
                // progress stays current even when the stored lambda is reused.
                val progressChanged = composer.changed(progressValue)
                var progressLambda = composer.rememberedValue()
                if (progressChanged || progressLambda == Composer.Empty) {
                    // The lambda captures the local copy. Progress 0.4 and then 0.4 again reuses
                    // the stored lambda, while 0.4 and then 0.7 stores a new one that returns 0.7.
                    progressLambda = { progressValue }
                    composer.updateRememberedValue(progressLambda)
                }
                composer.endReplaceGroup()
                // outlineVariant.value is a ULong, and toLong keeps the same 64 bits for the Long
                // parameter.
                @Suppress("UNCHECKED_CAST")
                ProgressIndicatorKt.c(
                    progressLambda as () -> Float,
                    indicatorModifier,
                    0L, colorScheme.outlineVariant.value.toLong(), 0, 0.0f, null, composer, 0, 116,
                )
                // Both spacing values come from ConnectTheme.e(composer): .b is passed first to
                // PaddingKt.g and .a second.
                val verticalSpacing = (ConnectTheme.e(composer)).a
                TextKt.b(
                    label,
                    PaddingKt.g(SizeKt.a, (ConnectTheme.e(composer)).b, verticalSpacing),
                    0L,
                    TextUnitKt.c(11),
                    null, 0L, null,
                    TextAlign.Center,
                    0L, 0, false, 1, 0, null, null,
                    composer,
                    3072,
                    3072,
                    122356,
                )
                composer.endNode()
            }
        } else composer.skipToGroupEnd()
    }
}
