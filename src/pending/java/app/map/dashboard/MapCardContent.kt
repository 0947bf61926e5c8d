/*
 * Builds a clickable column with a header and a map, with onClick given to the column modifier,
 * the header and the map, so all three lead to the same handler. The column node follows the same
 * order as in DashboardCardLayout: start, create or reuse, emit, store the key hash, set the
 * modifier, emit children, end. Unlike MapDashboardContent, it takes onSelect from the caller and
 * passes it through unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.map.dashboard

import minified.androidx.compose.foundation.ClickableKt
import minified.androidx.compose.foundation.layout.Arrangement
import minified.androidx.compose.foundation.layout.ColumnKt
import minified.androidx.compose.foundation.layout.SizeKt
import minified.androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import minified.androidx.compose.runtime.Updater
import minified.androidx.compose.ui.Alignment
import minified.androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode

import com.google.android.gms.maps.model.LatLng
import com.prinelio.core.platform.ui.dashboard.CardHeader
import com.prinelio.core.ui.dashboard.cards.care.CareCardMap

import app.ui.compose3.ComposeNodeEmitter
import app.ui.compose3.ComposeNodeInvoker

class MapCardContent(
  val onClick: () -> Unit,
  val title: String,
  val origin: LatLng,
  val destination: LatLng,
  val markers: List<Any>,
  val overlays: List<Any>,
  val onSelect: (Any) -> Unit
) : Function2<Composer, Int, Unit> {

  override operator fun invoke(composer: Composer, changed: Int) {
    // Composes unless changed and 3 equals 2 while the composer is skipping, in which case control
    // jumps to the group end.
    if (changed.and(3).xor(2) != 0 || !composer.skipping) {
      // The column's base modifier comes from ClickableKt.c given Modifier.Companion and onClick.
      ClickableKt.c(Modifier.Companion, false, null, null, onClick, 7).let { clickableModifier ->
        ColumnKt.a(
          Arrangement.c, Alignment.Companion.m,
          composer, 0
        ).let { measurePolicy ->
          composer.compoundKeyHash.let { compositeKeyHash ->
            composer.currentCompositionLocalMap.let { localMap ->
              ComposedModifierKt.c(composer, clickableModifier).let { materializedModifier ->
                val nodeCompanion = ComposeUiNode.Companion
                val constructor = nodeCompanion.Constructor
                // Starts a reusable node, or calls ComposablesKt.a when there is no applier, then
                // creates the node during insertion or reuses it otherwise.
                when (composer.applier) {
                  null -> ComposablesKt.a()
                  else -> composer.startReusableNode()
                }
                when {
                  composer.inserting -> composer.createNode(constructor)
                  else -> composer.useNode()
                }
                // The emitted node is the one handed to the key hash step below.
                val node = ComposeNodeEmitter.emitNode(nodeCompanion, composer, measurePolicy, composer, localMap)
                // Store the key hash on a new node or when it differs from the remembered one
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                  ComposeNodeInvoker.invokeNodeHelper(
                    compositeKeyHash, composer, compositeKeyHash, node
                  )
                }
                // Sets the clickable, materialized modifier after the key hash and before the
                // header and map.
                Updater.a(composer, materializedModifier, nodeCompanion.SetModifier)
                // Unlike the DashboardCardLayout header, this one gets onClick as its final
                // argument.
                CardHeader(0, 2, composer, null, title, onClick)
                // The map modifier comes from SizeKt.c with 204. CareCardMap then receives 6 and
                // true where MapDashboardContent passes 3 and false, plus onSelect straight from
                // the constructor.
                Modifier.Companion.let { companionModifier ->
                  SizeKt.c(companionModifier, 204)
                    .let { mapModifier ->
                      CareCardMap(
                        mapModifier, origin, destination, markers,
                        overlays, 6,
                        true, onClick, onSelect, composer, 1769478, 0
                      )
                    }
                }
                // Closes the single column node; the header and the map are its only children.
                composer.endNode()
              }
            }
          }
        }
      }
    } else {
      composer.skipToGroupEnd()
    }
  }
}
