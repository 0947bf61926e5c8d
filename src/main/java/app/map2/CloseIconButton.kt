package app.map2

import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material.icons.rounded.CloseKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.RippleKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.PrimitiveResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import com.prinelio.core.platform.ui.theme.ConnectTheme
import app.ui.compose3.ComposeNodeEmitter
import app.ui.compose3.ComposeNodeInvoker
import app.interaction.MutableInteractionSourceImpl

/**
 * Composable body for a close icon that sits inside a box, filled to the incoming size
 * constraints; clicking it runs onClick.
 */
class CloseIconButton(@JvmField val onClick: () -> Unit) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // When the low two bits are 0b10, no parameter changed, so an already-composed group can
        // be skipped while the composer is still skipping.
        if ((changed and 0x0003) == 0x0002 && composer.s()) {
            composer.x()
            return
        }
        val modifier = Modifier.Companion.a
        val policy = BoxKt.e(Alignment.Companion.f, false)
        val compositeKeyHash = composer.F()
        val localMap = composer.A()
        val boxModifier = ComposedModifierKt.c(composer, SizeKt.a)
        val companion = ComposeUiNode.B
        val factory = ComposeUiNode.Companion.b
        // Creating a layout node needs an applier; with none, the code fails fast instead of
        // emitting into nothing.
        if (composer.t() == null) {
            ComposablesKt.a()
            throw NullPointerException()
        }
        // Emits the box layout node and applies its measure policy, locals and modifier.
        composer.r()
        if (composer.m()) {
            composer.u(factory)
        } else {
            composer.B()
        }
        val setCompositeKeyHash = ComposeNodeEmitter.emit(companion, composer, policy, composer, localMap)
        // The composite key hash is written again when the node is new or the stored hash differs,
        // so reused nodes keep a matching key.
        if (composer.m() || composer.f() != compositeKeyHash) {
            ComposeNodeInvoker.update(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        Updater.a(composer, boxModifier, ComposeUiNode.Companion.d)
        val iconModifier = PaddingKt.f(
            SizeKt.j(
                modifier,
                PrimitiveResources_androidKt.a(
                    com.prinelio.core.platform.ui.res.R.dimen.map_close_button_size,
                    composer,
                ),
            ),
            ConnectTheme.spacing(composer).closeIconPadding,
        )
        // The interaction source is remembered in this group so the same instance lives across
        // recompositions; making a new one each pass would reset press and ripple state.
        composer.L(-2143620342)
        var cached = composer.f()
        if (cached == Composer.Companion.a) {
            cached = MutableInteractionSourceImpl()
            composer.E(cached)
        }
        val interactionSource = cached as MutableInteractionSource
        composer.D()
        // The click target is the padded icon itself, so the tap area grows with the close button
        // size plus closeIconPadding.
        val clickableModifier = ClickableKt.b(iconModifier, interactionSource, RippleKt.b(6), false, null, onClick, 28)
        val imageVector = CloseKt.a()
        val colorScheme = ConnectTheme.colors(composer).colorScheme
        IconKt.b(
            imageVector,
            StringResources_androidKt.a(com.prinelio.core.platform.ui.res.R.string.close_label, composer),
            clickableModifier,
            colorScheme.q,
            composer,
            0,
            0,
        )
        // Closes the box node opened above; it has to pair with the earlier start or the slot
        // table goes out of balance.
        composer.J()
    }
}
