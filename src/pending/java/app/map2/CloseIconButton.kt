/*
 * Emits a box layout node holding a close icon that calls onClick. The box node is created or
 * reused and then given its measure policy, composition locals, key hash and modifier; the icon is
 * composed inside it before the node is closed. The icon is sized from the map_close_button_size
 * dimension, padded by the theme's close-icon spacing, tinted with the onSurface color and labeled
 * with the close_label string. A remembered interaction source persists across recompositions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.map2

import minified.androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.interaction.MutableInteractionSource
import minified.androidx.compose.foundation.layout.BoxKt
import minified.androidx.compose.foundation.layout.PaddingKt
import minified.androidx.compose.foundation.layout.SizeKt
import minified.androidx.compose.material.icons.rounded.CloseKt
import minified.androidx.compose.material3.IconKt
import minified.androidx.compose.material3.RippleKt
import minified.androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import minified.androidx.compose.runtime.Updater
import minified.androidx.compose.ui.Alignment
import minified.androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import minified.androidx.compose.ui.res.PrimitiveResources_androidKt
import minified.androidx.compose.ui.res.StringResources_androidKt
import com.prinelio.core.platform.ui.theme.ConnectTheme
import app.ui.compose3.ComposeNodeEmitter
import app.ui.compose3.ComposeNodeInvoker
import app.interaction.MutableInteractionSourceImpl

/**
 * Holds only the click callback, and each invocation composes the whole button around it.
 */
class CloseIconButton(@JvmField val onClick: () -> Unit) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // When the changed bits match this pattern and the composer permits skipping, the node and
        // icon emitted earlier are kept unchanged.
        if ((changed and 0x0003) == 0x0002 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val modifier = Modifier
        val policy = BoxKt.e(Alignment.Companion.f, false)
        val compositeKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val boxModifier = ComposedModifierKt.c(composer, SizeKt.a)
        val companion = ComposeUiNode.Companion
        val factory = ComposeUiNode.Constructor
        // A missing applier stops composition here by throwing, before any node is started.
        if (composer.applier == null) {
            ComposablesKt.a()
            throw NullPointerException()
        }
        // Emits the box layout node and applies its measure policy, locals and modifier.
        composer.startReusableNode()
        // On first insertion a new node is built from the factory. On recomposition the existing
        // node at this position is reused instead.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setCompositeKeyHash = ComposeNodeEmitter.emit(companion, composer, policy, composer, localMap)
        // The key hash is written again only when inserting or when the remembered value differs
        // from the current hash, so an unchanged node is left alone.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            ComposeNodeInvoker.update(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        // The box modifier is applied after the policy and locals, on every pass that is not
        // skipped.
        Updater.a(composer, boxModifier, ComposeUiNode.SetModifier)
        val iconModifier = PaddingKt.f(
            SizeKt.j(
                modifier,
                PrimitiveResources_androidKt.a(
                    com.prinelio.core.R.dimen.map_close_button_size,
                    composer,
                ),
            ),
            ConnectTheme.spacing(composer).closeIconPadding,
        )
        composer.startReplaceGroup(-2143620342)
        // Because it is remembered without keys, the interaction source is created once for this
        // position and reused until the group leaves the composition.
        var cached = composer.rememberedValue()
        if (cached == Composer.Empty) {
            cached = MutableInteractionSourceImpl()
            composer.updateRememberedValue(cached)
        }
        val interactionSource = cached as MutableInteractionSource
        composer.endReplaceGroup()
        // onClick and the remembered interaction source are passed along with the sized, padded
        // icon modifier, and the resulting modifier is the one the icon receives.
        val clickableModifier = ClickableKt.b(iconModifier, interactionSource, RippleKt.b(6), false, null, onClick, 28)
        val imageVector = CloseKt.a()
        val colorScheme = ConnectTheme.colors(composer).colorScheme
        // The icon takes the clickable modifier directly, so the click handling sits on the icon
        // inside the box rather than on the box itself.
        IconKt.b(
            imageVector,
            StringResources_androidKt.a(com.prinelio.core.R.string.close_label, composer),
            clickableModifier,
            colorScheme.onSurface.value.toLong(),
            composer,
            0,
            0,
        )
        // Closes the node opened by startReusableNode; the icon above was composed as its child.
        composer.endNode()
    }
}
