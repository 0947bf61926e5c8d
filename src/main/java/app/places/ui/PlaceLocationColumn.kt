package app.places.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.PrimitiveResources_androidKt
import com.prinelio.core.model.local.place.PlaceLocationInfo
import com.prinelio.core.ui.places.PlaceComposablesKt
import app.ui.compose3.ComposeNodeEmitter
import app.ui.compose3.ComposeNodeInvoker

/** Column holding the address lines of [locationInfo], padded horizontally by a dimension resource. */
class PlaceLocationColumn(
    @JvmField val locationInfo: PlaceLocationInfo
) : Function2<Composer, Int, Unit> {
    /**
     * Emits the column only when its inputs may have changed; otherwise the previous group is kept
     * and nothing is recomposed.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // The low two bits of changed equal 0x2 only when the caller reports no change, so
        // skipping is allowed just then and only if the composer permits it.
        if ((changed and 0x3) != 0x2 || !composer.s()) {
            val modifier =
                PaddingKt.h(Modifier.Companion.a, PrimitiveResources_androidKt.a(2131165276, composer), 0.0f, 2)
            val columnMp = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0)
            val compositeKeyHash = composer.F()
            val compositionLocals = composer.A()
            val modifier2 = ComposedModifierKt.c(composer, modifier)
            val compose_ui_node_companion = ComposeUiNode.B
            val constructor = ComposeUiNode.Companion.b
            // A layout node can be inserted only under a node applier; reaching here without one
            // is treated as a fatal error.
            if (composer.t() == null) {
                ComposablesKt.a()
                throw NullPointerException()
            }
            // emit the layout node of the column
            composer.r()
            // On first composition the node is created with the constructor; on recomposition the
            // existing node is reused instead.
            if (composer.m()) {
                composer.u(constructor)
            } else {
                composer.B()
            }
            val constructorImpl =
                ComposeNodeEmitter.emitNode(compose_ui_node_companion, composer, columnMp, composer, compositionLocals)
            // The composite key hash is written again only when inserting or when it differs from
            // the stored value, avoiding redundant updates.
            if (composer.m() || composer.f() != compositeKeyHash) {
                ComposeNodeInvoker.invokeNodeHelper(compositeKeyHash, composer, compositeKeyHash, constructorImpl)
            }
            Updater.a(composer, modifier2, ComposeUiNode.Companion.d)
            PlaceComposablesKt.showAddressLines(locationInfo, composer, 0)
            // Closes the node opened above; it must pair with the earlier open call or the slot
            // table goes out of balance.
            composer.J()
        } else {
            composer.x()
        }
    }
}
