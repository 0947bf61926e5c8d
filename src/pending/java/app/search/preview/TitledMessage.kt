/*
 * Renders a column with a title from a string resource above the supplied text, emitting the
 * column node by hand and both texts as its children. The column modifier starts from the caller's
 * modifier and adds the theme's large spacing, while the message is set apart from the title by
 * the theme's medium spacing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.search.preview

import minified.androidx.compose.foundation.layout.Arrangement
import minified.androidx.compose.foundation.layout.ColumnKt
import minified.androidx.compose.foundation.layout.PaddingKt
import minified.androidx.compose.foundation.layout.SizeKt
import minified.androidx.compose.material3.TextKt
import minified.androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import minified.androidx.compose.runtime.Updater
import minified.androidx.compose.ui.Alignment
import minified.androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import minified.androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.style.TextAlign

import app.ui.compose3.ComposeNodeEmitter
import app.ui.compose3.ComposeNodeInvoker

import com.prinelio.core.platform.ui.theme.ConnectTheme

/**
 * A titled message panel: a centered title over the given message.
 */
class TitledMessage(
    @JvmField val modifier: Modifier,
    @JvmField val text: String,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, composerChanged: Int) {
        // When the flags report no change and skipping is allowed, the whole panel keeps its
        // previous output.
        if ((composerChanged and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val fill = SizeKt.a
            // The caller's modifier comes first in the chain, so it is applied before the fill and
            // the large spacing.
            val columnModifier = PaddingKt.f(this.modifier.then(fill), ConnectTheme.spacing(composer).large)
            val horizontal = Alignment.Companion.n
            val policy = ColumnKt.a(Arrangement.c, horizontal, composer, 48)
            val hash = composer.compoundKeyHash
            val locals = composer.currentCompositionLocalMap
            val materialized = ComposedModifierKt.c(composer, columnModifier)
            val companion = ComposeUiNode.Companion
            val factory = ComposeUiNode.Constructor
            // No column node can be created without an applier, so this path throws.
            if (composer.applier == null) {
                ComposablesKt.a()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // A new column node is built only on first insertion, and later recompositions update
            // the existing node.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val hashSetter = ComposeNodeEmitter.setMeasurePolicyAndLocals(companion, composer, policy, composer, locals)
            // Rewriting the key hash is skipped when the remembered value already matches.
            if (composer.inserting || composer.rememberedValue() != hash) {
                ComposeNodeInvoker.setCompositeKeyHash(hash, composer, hash, hashSetter)
            }
            Updater.a(composer, materialized, ComposeUiNode.SetModifier)

            val title = StringResources_androidKt.a(2131820904, composer)
            val titleStyle = ConnectTheme.appTypography(composer).title
            TextKt.b(
                title, null, 0L, 0L, null, 0L, null, TextAlign(3), 0L, 0, false, 0, 0, null, titleStyle, composer,
                0, 0, 65022,
            )
            val messageModifier =
                PaddingKt.i(Modifier, 0.0f, ConnectTheme.spacing(composer).medium, 0.0f, 0.0f, 13)
            val messageStyle = ConnectTheme.appTypography(composer).label
            val align = TextAlign(3)
            TextKt.b(
                this.text, messageModifier, 0L, 0L, null, 0L, null, align, 0L, 0, false, 0, 0, null, messageStyle,
                composer, 0, 0, 65020,
            )
            // The column is closed only after both texts, so both are emitted as its children. The
            // single endNode matches the single startReusableNode.
            composer.endNode()
        }
    }
}
