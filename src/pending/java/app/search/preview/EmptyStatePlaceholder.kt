/*
 * Draws an empty-state panel by emitting layout nodes by hand: an outer box whose content is
 * placed with BiasAlignment(0, -0.33), holding a column with a themed image above a message text.
 * Each node goes through the same sequence: resolve its policy, key hash, composition locals and
 * materialized modifier, start a reusable node, create or reuse it, write policy, locals, hash and
 * modifier, emit the children, then end the node.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.search.preview

import minified.androidx.compose.foundation.BackgroundKt
import minified.androidx.compose.foundation.ImageKt
import minified.androidx.compose.foundation.layout.Arrangement
import minified.androidx.compose.foundation.layout.BoxKt
import minified.androidx.compose.foundation.layout.ColumnKt
import minified.androidx.compose.foundation.layout.PaddingKt
import minified.androidx.compose.foundation.layout.SizeKt
import minified.androidx.compose.foundation.shape.RoundedCornerShapeKt
import minified.androidx.compose.material3.TextKt
import minified.androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import minified.androidx.compose.runtime.Updater
import minified.androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import minified.androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import minified.androidx.compose.ui.res.PainterResources_androidKt
import minified.androidx.compose.ui.res.PrimitiveResources_androidKt
import minified.androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.style.TextAlign

import app.ui.compose3.ComposeNodeEmitter
import app.ui.compose3.ComposeNodeInvoker

import com.prinelio.core.platform.ui.theme.ConnectTheme

/**
 * Placeholder with an illustration above a centered message, placed
 * slightly above the vertical center.
 */
object EmptyStatePlaceholder : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, composerChanged: Int) {
        // When the caller's flags report no change and the composer may skip, the previous output
        // is kept and none of the node or resource calls below run.
        if ((composerChanged and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val base = Modifier
            val boxModifier = PaddingKt.f(base, 38f)
            // Horizontal bias 0 centers the content, and vertical bias -0.33 shifts it up from
            // center. With 200 px of free vertical space the child sits at 100 × (1 − 0.33) = 67
            // px from the top instead of 100.
            val boxPolicy = BoxKt.e(BiasAlignment(0.0f, -0.33f), false)
            val boxHash = composer.compoundKeyHash
            val boxLocals = composer.currentCompositionLocalMap
            val boxMaterialized = ComposedModifierKt.c(composer, boxModifier)
            val companion = ComposeUiNode.Companion
            val factory = ComposeUiNode.Constructor
            // No node can be emitted without an applier, so this branch ends by throwing
            // NullPointerException.
            if (composer.applier == null) {
                ComposablesKt.a()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // Inserting means no node exists at this slot yet, so one is built from the
            // constructor; otherwise the existing node is reused.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val boxHashSetter =
                ComposeNodeEmitter.setMeasurePolicyAndLocals(companion, composer, boxPolicy, composer, boxLocals)
            // The key hash is written only on insertion or when the remembered value differs, so a
            // recomposition with an unchanged hash skips that update.
            if (composer.inserting || composer.rememberedValue() != boxHash) {
                ComposeNodeInvoker.setCompositeKeyHash(boxHash, composer, boxHash, boxHashSetter)
            }
            val setModifier = ComposeUiNode.SetModifier
            Updater.a(composer, boxMaterialized, setModifier)

            val horizontal = Alignment.Companion.n
            val columnPolicy = ColumnKt.a(Arrangement.c, horizontal, composer, 48)
            val columnHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            // The column gets the bare base Modifier, so any sizing or spacing around it comes
            // from the box modifier or from the children.
            val columnMaterialized = ComposedModifierKt.c(composer, base)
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
            val columnHashSetter =
                ComposeNodeEmitter.setMeasurePolicyAndLocals(companion, composer, columnPolicy, composer, columnLocals)
            if (composer.inserting || composer.rememberedValue() != columnHash) {
                ComposeNodeInvoker.setCompositeKeyHash(columnHash, composer, columnHash, columnHashSetter)
            }
            Updater.a(composer, columnMaterialized, setModifier)

            val imageSize = SizeKt.j(base, PrimitiveResources_androidKt.a(2131166055, composer))
            val colorScheme = ConnectTheme.colors(composer).colorScheme
            val shape = RoundedCornerShapeKt.a
            // The packed color bits of the theme's primary color are passed as a raw Long.
            val imageModifier = BackgroundKt.a(imageSize, colorScheme.primary.value.toLong(), shape)
            ImageKt.a(
                PainterResources_androidKt.a(2131230929, composer, 0), imageModifier, null, null, 0.0f, composer, 48,
                120,
            )
            val textModifier = PaddingKt.i(base, 0.0f, ConnectTheme.spacing(composer).large, 0.0f, 0.0f, 13)
            val message = StringResources_androidKt.a(2131820902, composer)
            val style = ConnectTheme.appTypography(composer).label
            TextKt.b(
                message, textModifier, 0L, 0L, null, 0L, null, TextAlign(3), 0L, 0, false, 0, 0, null, style,
                composer, 0, 0, 65020,
            )
            // The first endNode closes the column and the second closes the box, matching the two
            // startReusableNode calls in reverse order.
            composer.endNode()
            composer.endNode()
        }
    }
}
