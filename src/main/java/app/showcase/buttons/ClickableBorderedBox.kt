/*
 * Builds one modifier chain from the stored appearance and click settings, then emits a single
 * layout node that carries it, with the stored content composed inside. The chain order is fixed:
 * caller modifier, MinimumInteractiveModifier, ShadowKt.a, the optional border, BackgroundKt.a,
 * ClipKt.a and finally the click modifier. Node emission follows start, create or reuse, set
 * properties, compose children, end.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.showcase.buttons

import minified.androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.BorderModifierNodeElement
import androidx.compose.foundation.BorderStroke
import minified.androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.interaction.MutableInteractionSource
import minified.androidx.compose.foundation.layout.BoxKt
import androidx.compose.material3.MinimumInteractiveModifier
import minified.androidx.compose.material3.RippleKt
import minified.androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import minified.androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import minified.androidx.compose.ui.Alignment
import minified.androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import minified.androidx.compose.ui.draw.ClipKt
import minified.androidx.compose.ui.draw.ShadowKt
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.semantics.Role
import app.ui.compose3.ComposeNodeEmitter
import app.ui.compose3.ComposeNodeInvoker

/** Box with a shadow, an optional border, a background, a clip and optional click handling around the content. */
internal class ClickableBorderedBox(
    val modifier: Modifier,
    val shadowElevation: Float,
    val shape: Shape,
    val border: BorderStroke?,
    val containerColor: Color,
    val onClick: (() -> Unit)?,
    val interactionSource: MutableInteractionSource,
    val enabled: Boolean,
    val onClickLabel: String?,
    val onLongClickLabel: String?,
    val onLongClick: (() -> Unit)?,
    val content: ComposableLambdaImpl,
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Returns early and keeps the previous output when the masked flags equal 2 and the
        // composer may skip.
        if ((changed and 0x3) == 0x2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val shadowModifier = ShadowKt.a(modifier.then(MinimumInteractiveModifier), shadowElevation, shape, 24)
        var clickModifier: Modifier = Modifier
        // With no border, borderModifier takes the empty Modifier that clickModifier holds at this
        // point. Because it stores that value and not the variable, the later reassignment of
        // clickModifier does not reach it.
        val borderModifier: Modifier = if (border != null) {
            BorderModifierNodeElement(border.width, border.brush, shape)
        } else {
            clickModifier
        }
        val mergedModifier = ClipKt.a(BackgroundKt.a(shadowModifier.then(borderModifier), containerColor.value.toLong(), shape), shape)
        // Click handling is added only when onClick is set. With onClick null, onLongClick and
        // both labels are ignored and the box gets no click modifier.
        if (onClick != null) {
            val indication = RippleKt.b(7)
            val role = Role(0)
            val clickable = ClickableKt.e(
                Modifier, interactionSource, indication, enabled, onClickLabel, role,
                onLongClickLabel, onLongClick, onClick, 128
            )
            // A null result leaves clickModifier as the empty Modifier.
            if (clickable != null) {
                clickModifier = clickable
            }
        }
        val boxModifier = mergedModifier.then(clickModifier)
        val policy = BoxKt.e(Alignment.Companion.a, true)
        // Emit the box layout node
        val keyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materializedModifier = ComposedModifierKt.c(composer, boxModifier)
        val companion = ComposeUiNode.Companion
        val factory = ComposeUiNode.Constructor
        if (composer.applier == null) {
            ComposablesKt.a()
        }
        // startReusableNode must be matched by the endNode call at the end. While inserting, a
        // fresh node is created from the factory; otherwise the existing node is reused.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val keyHashSetter = ComposeNodeEmitter.emitNode(companion, composer, policy, composer, localMap)
        // The compound key hash is written only for a new node or when the remembered value
        // differs from it, so an unchanged node skips the write.
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            ComposeNodeInvoker.invokeNodeHelper(keyHash, composer, keyHash, keyHashSetter)
        }
        Updater.a(composer, materializedModifier, ComposeUiNode.SetModifier)
        // The content is composed between the node's start and end, so whatever it emits becomes
        // children of this box.
        content.invoke(composer, 0)
        composer.endNode()
    }
}
