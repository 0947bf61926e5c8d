/*
 * Draws a horizontal row of three color swatches showing the primary, secondary and tertiary
 * colors of the theme's material scheme, each with its own string label. The row is spaced by the
 * theme's medium gap. It is opened as a reusable node before the swatches and closed after them,
 * so all three are its children. It recomposes under the same skip rule as the other catalog
 * samples.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.catalog

import minified.androidx.compose.foundation.layout.Arrangement
import minified.androidx.compose.foundation.layout.RowKt
import minified.androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import minified.androidx.compose.runtime.Updater
import minified.androidx.compose.ui.Alignment
import minified.androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import minified.androidx.compose.ui.res.StringResources_androidKt
import app.ui.compose3.ComposeNodeEmitter
import app.ui.compose3.ComposeNodeInvoker
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.widget.design.ColorSwatch

/**
 * A row of three ColorSwatch entries taken from the theme's material color scheme.
 */
object ColorSwatchShowcase : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, changed: Int) {
    // The body runs unless the low two bits of changed are 0b10 and the composer can skip. For
    // example, changed = 2 while skipping leads straight to skipToGroupEnd.
    if ((changed and 0b0011) != 0b0010 || !composer.skipping) {
      val horizontal = Arrangement.a
      val spacing = Arrangement.h(ConnectTheme.spacing(composer).gapMd)
      val modifierCompanion = Modifier
      val rowPolicy = RowKt.a(spacing, Alignment.Companion.j, composer, 0)
      val keyHash = composer.compoundKeyHash
      val localMap = composer.currentCompositionLocalMap
      val rowModifier = ComposedModifierKt.c(composer, modifierCompanion)
      val companion = ComposeUiNode.Companion
      val factory = ComposeUiNode.Constructor
      // A missing applier ends in a thrown NullPointerException before any node is opened.
      if (composer.applier == null) {
        ComposablesKt.a()
        throw NullPointerException()
      }
      composer.startReusableNode()
      // A new node is created only while inserting; otherwise the existing one is reused.
      if (composer.inserting) {
        composer.createNode(factory)
      } else {
        composer.useNode()
      }
      val setHash = ComposeNodeEmitter.emit(companion, composer, rowPolicy, composer, localMap)
      // The key hash is written again only for a new node, or when the stored value differs from
      // the current compoundKeyHash.
      if (composer.inserting || composer.rememberedValue() != keyHash) {
        ComposeNodeInvoker.apply(keyHash, composer, keyHash, setHash)
      }
      Updater.a(composer, rowModifier, ComposeUiNode.SetModifier)
      // The color scheme is read again for each swatch, so each one gets the scheme current at
      // that point in the composition.
      val firstScheme = ConnectTheme.colors(composer).material
      val firstLabel = StringResources_androidKt.a(2131820697, composer)
      ColorSwatch(firstScheme.primary, firstLabel, null, null, composer, 0, 12)
      val secondScheme = ConnectTheme.colors(composer).material
      val secondLabel = StringResources_androidKt.a(2131820699, composer)
      ColorSwatch(secondScheme.secondary, secondLabel, null, null, composer, 0, 12)
      val thirdScheme = ConnectTheme.colors(composer).material
      val thirdLabel = StringResources_androidKt.a(2131820707, composer)
      ColorSwatch(thirdScheme.tertiary, thirdLabel, null, null, composer, 0, 12)
      // Ends the row node opened by startReusableNode, after all three swatches.
      composer.endNode()
    } else composer.skipToGroupEnd()
  }
}
