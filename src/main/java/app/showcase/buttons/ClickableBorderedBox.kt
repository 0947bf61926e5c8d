package app.showcase.buttons

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.BorderModifierNodeElement
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.material3.MinimumInteractiveModifier
import androidx.compose.material3.RippleKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.draw.ShadowKt
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.semantics.Role
import app.ui.compose3.ComposeNodeEmitter
import app.ui.compose3.ComposeNodeInvoker

/** Box with a shadow, an optional border, a background, a clip and optional click handling around the content. */
class ClickableBorderedBox(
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
    /**
     * Modifiers apply in a fixed order: minimum touch size, shadow, border, background, clip, and
     * then click handling.
     */
    override operator fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        if ((changed and 0x3) == 0x2 && composer.s()) {
            composer.x()
            return
        }
        // The minimum interactive size is applied before the shadow, so small boxes still get a
        // large enough touch target.
        val shadowModifier = ShadowKt.a(modifier.then(MinimumInteractiveModifier), shadowElevation, shape, 24)
        var clickModifier: Modifier = Modifier
        // Without a border stroke, the still-empty Modifier stands in, which adds nothing.
        val borderModifier: Modifier = if (border != null) {
            BorderModifierNodeElement(border.a, border.b, shape)
        } else {
            clickModifier
        }
        // The background is painted inside the shape, and the clip keeps the content within that
        // shape.
        val mergedModifier = ClipKt.a(BackgroundKt.a(shadowModifier.then(borderModifier), containerColor, shape), shape)
        // Click handling is added only when onClick is non-null. Otherwise the box has no ripple
        // and no click semantics, even if long-click arguments are set.
        if (onClick != null) {
            val indication = RippleKt.b(7)
            // Role(0) is passed as the accessibility role for the clickable.
            val role = Role(0)
            val clickable = ClickableKt.e(
                Modifier, interactionSource, indication, enabled, onClickLabel, role,
                onLongClickLabel, onLongClick, onClick, 128
            )
            if (clickable != null) {
                clickModifier = clickable
            }
        }
        // The clickable comes after the clip, so the ripple is clipped to the shape.
        val boxModifier = mergedModifier.then(clickModifier)
        // Content is aligned top-start, and the true flag passes minimum constraints through to
        // the children.
        val policy = BoxKt.e(Alignment.Companion.a, true)
        // Emit the box layout node
        val keyHash = composer.F()
        val localMap = composer.A()
        val materializedModifier = ComposedModifierKt.c(composer, boxModifier)
        val companion = ComposeUiNode.Companion
        val factory = ComposeUiNode.Companion.b
        if (composer.t() == null) {
            ComposablesKt.a()
        }
        composer.r()
        if (composer.m()) {
            composer.u(factory)
        } else {
            composer.B()
        }
        val keyHashSetter = ComposeNodeEmitter.setPolicyAndLocals(companion, composer, policy, composer, localMap)
        if (composer.m() || composer.f() != keyHash) {
            ComposeNodeInvoker.setKeyHash(keyHash, composer, keyHash, keyHashSetter)
        }
        Updater.a(composer, materializedModifier, ComposeUiNode.Companion.d)
        content.invoke(composer, 0)
        // Ends the node group opened by r(). It must pair with it.
        composer.J()
    }
}
