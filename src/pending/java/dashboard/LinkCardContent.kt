/*
 * Emits a layout node for a link card. The node is a box, clickable when an onClick is given,
 * holding an async image when a URL is present. It then shows either the two-column card or the
 * standard card, depending on selected. The node is created when inserting and reused otherwise.
 * Its measure policy, locals, key hash and modifier are set before the children are composed and
 * the node is closed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package dashboard

import androidx.compose.foundation.clickable
import minified.androidx.compose.foundation.layout.BoxKt
import minified.androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.material3.minimumInteractiveComponentSize
import minified.androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import minified.androidx.compose.runtime.Updater
import minified.androidx.compose.ui.Alignment
import minified.androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import minified.androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.ComposeUiNode
import minified.coil.compose.SingletonAsyncImageKt
import com.prinelio.core.ui.dashboard.cards.link.LinkCardLayout
import com.prinelio.core.ui.dashboard.cards.link.TwoColumnLinkCard
import app.ui.compose3.ComposeNodeEmitter
import app.ui.compose3.ComposeNodeInvoker

class LinkCardContent(
    val onClick: Function0<Unit>?,
    val imageUrl: String?,
    val selected: Boolean,
    val width: Float,
    val title: String,
    val subtitle: String,
    val detail: String,
    val label: String,
    val onAction: Function0<Unit>
) : Function2<Composer, Int, Unit>
{
    override fun invoke(p1: Composer, p2: Int) {
        var composer = p1
        var changed = p2
        // Skips only when the low two bits of p2 equal 2 and the composer allows skipping; a value
        // of 3 never skips.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Without onClick, the box gets no click handling and no minimum touch size.
        val modifier = if (onClick != null) {
            Modifier.minimumInteractiveComponentSize().clickable(onClick = onClick)
        } else {
            Modifier
        }
        val measurePolicy = BoxKt.e(Alignment.Companion.a, false)
        val compositeKeyHash = composer.compoundKeyHash
        val density = composer.currentCompositionLocalMap
        val modifier2 = ComposedModifierKt.c(composer, modifier)
        val LAYOUT = ComposeUiNode.Companion
        val start = ComposeUiNode.Constructor
        val changed2 = if (composer.applier == null) false else {
            true
        }
        // A composer with no applier takes this path, which ends in a NullPointerException after
        // the call.
        if (!changed2) {
            ComposablesKt.a()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(start)
        } else {
            composer.useNode()
        }
        val keyHashSetter = ComposeNodeEmitter.emitNode(LAYOUT, composer, measurePolicy, composer, density)
        // The key hash is written on insert or when the remembered value differs, which avoids a
        // write on every recomposition.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            ComposeNodeInvoker.invokeNodeHelper(compositeKeyHash, composer, compositeKeyHash, keyHashSetter)
        }
        Updater.a(composer, modifier2, ComposeUiNode.SetModifier)
        // Separate replace groups keep the optional image and each card branch in their own slots,
        // so toggling selected or the URL does not reuse the other branch's state.
        composer.startReplaceGroup(-1314622280)
        val image = imageUrl
        if (image != null) {
            SingletonAsyncImageKt.b(image, null, BoxScopeInstance.c(), ContentScale.Companion.a, null, composer, 1572912, 4024)
        }
        composer.endReplaceGroup()
        if (selected) {
            composer.startReplaceGroup(-2098253872)
            TwoColumnLinkCard(width, title, subtitle, detail, label, onAction, composer, 0)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-2097891761)
            LinkCardLayout(width, title, subtitle, detail, label, onAction, composer, 0)
            composer.endReplaceGroup()
        }
        composer.endNode()
    }

}
