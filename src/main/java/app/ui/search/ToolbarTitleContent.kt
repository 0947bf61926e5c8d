/*
 * Emits one layout node by hand. It builds a Column measure policy and a background modifier,
 * opens a reusable node, and sets the policy, composition locals, key hash and modifier on it. It
 * then composes TitleToolbar as the node's child and closes the node. Both the background and the
 * toolbar's two colours come from the theme's material palette.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.search

import minified.androidx.compose.foundation.BackgroundKt
import minified.androidx.compose.foundation.layout.Arrangement
import minified.androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import minified.androidx.compose.foundation.layout.SizeKt
import minified.androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import minified.androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import minified.androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import minified.androidx.compose.ui.graphics.RectangleShapeKt
import androidx.compose.ui.node.ComposeUiNode

import app.ui.compose3.ComposeNodeEmitter
import app.ui.compose3.ComposeNodeInvoker

import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.widget.toolbar.TitleToolbar

// Full-size Column with the theme background colour, holding a toolbar titled "Title".
class ToolbarTitleContent : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int): Unit {
        if ((changed and 3) != 2 || !composer.skipping) {
            // SizeKt.c and RectangleShapeKt.a are combined with the theme background colour
            // through BackgroundKt.a. The result is materialized against this composer before it
            // is set on the node.
            val modifier: Modifier = BackgroundKt.a(
                SizeKt.c,
                ConnectTheme.colors(composer).material.background.value.toLong(),
                RectangleShapeKt.a
            )
            val verticalArrangement = Arrangement.c
            val companion: Alignment.Companion = Alignment.Companion
            val policy: ColumnMeasurePolicy = ColumnKt.a(verticalArrangement, companion.Start, composer, 0)
            // The key hash and the local map are read before the node opens, and both are written
            // into the node below.
            val currentCompositeKeyHash: Int = composer.compoundKeyHash
            val currentComposition: CompositionLocalMap = composer.currentCompositionLocalMap
            val materializedModifier: Modifier = ComposedModifierKt.c(composer, modifier)
            val constructor = ComposeUiNode.Companion
            val factory = ComposeUiNode.Constructor
            // Without an applier, ComposablesKt.a() is called, and a NullPointerException is
            // thrown if that call returns.
            if (composer.applier == null) {
                ComposablesKt.a()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // On first composition a new node is created from ComposeUiNode.Constructor; on
            // recomposition the existing node is reused.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val composeNode = ComposeNodeEmitter.emitNode(
                constructor, composer, policy, composer, currentComposition
            )
            // The key-hash helper runs on insertion or when the remembered hash differs from the
            // current one, so an unchanged node is not updated again.
            if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash) {
                ComposeNodeInvoker.invokeNodeHelper(currentCompositeKeyHash, composer, currentCompositeKeyHash, composeNode)
            }
            val setModifier = ComposeUiNode.SetModifier
            Updater.a(composer, materializedModifier, setModifier)
            val extColors = ConnectTheme.colors(composer).material
            val extColors2 = ConnectTheme.colors(composer).material
            TitleToolbar(null, "Title", extColors.background.value.toLong(), extColors2.onBackground.value.toLong(), 0.0f, null, null, null, composer, 48, 241)
            // endNode pairs with startReusableNode, so TitleToolbar's output is nested inside this
            // node.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
