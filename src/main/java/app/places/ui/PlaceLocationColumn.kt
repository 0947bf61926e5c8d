/*
 * Emits one column layout node whose children are the address lines of locationInfo. The measure
 * policy, compound key hash, composition locals and composed modifier are taken from the composer
 * before the node starts. Between startReusableNode and endNode the node is created or reused, set
 * up with those values and then filled by showAddressLines.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.places.ui

import minified.androidx.compose.foundation.layout.Arrangement
import minified.androidx.compose.foundation.layout.ColumnKt
import minified.androidx.compose.foundation.layout.PaddingKt
import minified.androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import minified.androidx.compose.runtime.Updater
import minified.androidx.compose.ui.Alignment
import minified.androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import minified.androidx.compose.ui.res.PrimitiveResources_androidKt
import com.prinelio.core.model.local.place.PlaceLocationInfo
import com.prinelio.core.ui.places.PlaceComposablesKt
import app.ui.compose3.ComposeNodeEmitter
import app.ui.compose3.ComposeNodeInvoker

/** Column holding the address lines of [locationInfo], padded horizontally by a dimension resource. */
class PlaceLocationColumn(
    @JvmField val locationInfo: PlaceLocationInfo
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The body runs unless the low two bits of changed equal 2 and the composer is skipping;
        // for example, changed = 6 with skipping on goes straight to skipToGroupEnd.
        if ((changed and 0x3) != 0x2 || !composer.skipping) {
            val modifier =
                PaddingKt.h(Modifier, PrimitiveResources_androidKt.a(2131165276, composer), 0.0f, 2)
            val columnMp = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0)
            val compositeKeyHash = composer.compoundKeyHash
            val compositionLocals = composer.currentCompositionLocalMap
            val modifier2 = ComposedModifierKt.c(composer, modifier)
            val compose_ui_node_companion = ComposeUiNode.Companion
            val constructor = ComposeUiNode.Constructor
            if (composer.applier == null) {
                ComposablesKt.a()
                throw NullPointerException()
            }
            // emit the layout node of the column
            composer.startReusableNode()
            // On first composition a node is built from the ComposeUiNode constructor; on
            // recomposition the node already at this position is used instead.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val constructorImpl =
                ComposeNodeEmitter.emitNode(compose_ui_node_companion, composer, columnMp, composer, compositionLocals)
            // The key hash is handed on only while inserting or when it differs from the
            // remembered value, so an unchanged hash costs nothing on recomposition.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                ComposeNodeInvoker.invokeNodeHelper(compositeKeyHash, composer, compositeKeyHash, constructorImpl)
            }
            Updater.a(composer, modifier2, ComposeUiNode.SetModifier)
            // This runs before endNode, so whatever it emits becomes children of this column.
            PlaceComposablesKt.showAddressLines(locationInfo, composer, 0)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
