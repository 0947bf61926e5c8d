/*
 * Renders a catalog page of nine clickable samples as a composable function object. The first five
 * are emitted straight into the caller's layout. The last four are emitted between the opening and
 * closing of a row node spaced by the theme's small gap, so they become that row's children. Every
 * click callback is created once on the first composition and then kept in the composition's
 * slots, so later passes reuse the same instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.catalog

import minified.androidx.compose.foundation.layout.Arrangement
import minified.androidx.compose.foundation.layout.PaddingKt
import minified.androidx.compose.foundation.layout.RowKt
import minified.androidx.compose.material3.ButtonKt
import minified.androidx.compose.material3.IconButtonKt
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
import app.catalog.callbacks.ClickHandler
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.debug.design.`ComposableSingletons$ComponentCatalogKt`
import com.prinelio.core.ui.widget.button.borderedContentButton
import com.prinelio.core.ui.widget.button.compactButton
import com.prinelio.core.ui.widget.button.filledContentButton
import com.prinelio.core.ui.widget.button.labelButton
import com.prinelio.core.ui.widget.button.roundedButton
import com.prinelio.core.ui.widget.button.shapedContentButton
import com.prinelio.core.ui.widget.button.themedButton

/**
 * Catalog sample listing the button variants; the last four are laid out in a row.
 */
object ButtonShowcase : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, changed: Int) {
    // The body is skipped only when the low two bits of changed equal 0b10 and the composer
    // reports it may skip. For example, changed = 2 while skipping jumps to the group end, while
    // changed = 0, 1 or 3 always runs the body.
    if ((changed and 0b0011) != 0b0010 || !composer.skipping) {
      // Each handler sits in its own replace group with a fixed key, so its remembered slot keeps
      // the same position across recompositions.
      composer.startReplaceGroup(-1307864335)
      var themedClick = composer.rememberedValue()
      val empty = Composer.Empty
      // On the first composition rememberedValue returns Composer.Empty, so the handler is built
      // and stored. Every later pass finds the stored instance and passes that same object again.
      if (themedClick === empty) {
        themedClick = ClickHandler(2)
        composer.updateRememberedValue(themedClick)
      }
      composer.endReplaceGroup()
      themedButton(null, null, false, themedClick as () -> Unit, null, `ComposableSingletons$ComponentCatalogKt`.a, composer, 199680, 23)
      composer.startReplaceGroup(-1307859855)
      // The Empty sentinel read above is reused for every remembered check in this method, since
      // it is the same companion value each time.
      var filledClick = composer.rememberedValue()
      if (filledClick === empty) {
        filledClick = ClickHandler(3)
        composer.updateRememberedValue(filledClick)
      }
      composer.endReplaceGroup()
      filledContentButton(null, null, 0L, 0L, false, filledClick as () -> Unit, `ComposableSingletons$ComponentCatalogKt`.b, composer, 1769472, 31)
      composer.startReplaceGroup(-1307855791)
      var materialClick = composer.rememberedValue()
      if (materialClick === empty) {
        materialClick = ClickHandler(4)
        composer.updateRememberedValue(materialClick)
      }
      composer.endReplaceGroup()
      ButtonKt.e(materialClick as () -> Unit, null, false, null, null, null, `ComposableSingletons$ComponentCatalogKt`.c, composer, 805306374, 510)
      val label = StringResources_androidKt.a(2131820735, composer)
      composer.startReplaceGroup(-1307848751)
      var labelClick = composer.rememberedValue()
      if (labelClick === empty) {
        labelClick = ClickHandler(5)
        composer.updateRememberedValue(labelClick)
      }
      composer.endReplaceGroup()
      labelButton(null, label, 0L, 0L, false, labelClick as () -> Unit, null, composer, 196608, 93)
      val modifierCompanion = Modifier
      // This modifier is passed only to the bordered button; the other samples get null in that
      // position.
      val bottomPadded = PaddingKt.i(modifierCompanion, 0.0f, 0.0f, 0.0f, ConnectTheme.spacing(composer).gapMd, 7)
      composer.startReplaceGroup(-1307846479)
      var borderedClick = composer.rememberedValue()
      if (borderedClick === empty) {
        borderedClick = ClickHandler(6)
        composer.updateRememberedValue(borderedClick)
      }
      composer.endReplaceGroup()
      borderedContentButton(bottomPadded, null, false, null, borderedClick as () -> Unit, `ComposableSingletons$ComponentCatalogKt`.d, composer, 1769472, 30)
      val horizontal = Arrangement.a
      // The row's measure policy is built from the theme's small gap and a fixed vertical
      // alignment, and it applies only to the four samples emitted inside the row.
      val rowPolicy = RowKt.a(Arrangement.h(ConnectTheme.spacing(composer).gapSm), Alignment.Companion.j, composer, 0)
      // The compound key hash and the composition locals are captured before the node opens,
      // because both are handed to the node once it exists.
      val keyHash = composer.compoundKeyHash
      val localMap = composer.currentCompositionLocalMap
      val rowModifier = ComposedModifierKt.c(composer, modifierCompanion)
      val companion = ComposeUiNode.Companion
      val factory = ComposeUiNode.Constructor
      // Without an applier the path ends in a thrown NullPointerException, so the row node is
      // never created without one.
      if (composer.applier == null) {
        ComposablesKt.a()
        throw NullPointerException()
      }
      // startReusableNode must come before createNode or useNode and be paired with endNode below;
      // everything emitted in between belongs to this node.
      composer.startReusableNode()
      // A fresh node is created from the factory only while inserting; on recomposition the
      // existing node is reused instead.
      if (composer.inserting) {
        composer.createNode(factory)
      } else {
        composer.useNode()
      }
      val setHash = ComposeNodeEmitter.emit(companion, composer, rowPolicy, composer, localMap)
      // The key hash is re-applied when the node is new, or when the value stored in the slot no
      // longer matches the current compoundKeyHash.
      if (composer.inserting || composer.rememberedValue() != keyHash) {
        ComposeNodeInvoker.apply(keyHash, composer, keyHash, setHash)
      }
      Updater.a(composer, rowModifier, ComposeUiNode.SetModifier)
      // From here until endNode, the four samples are emitted inside the row, each with its own
      // remembered handler in its own replace group.
      composer.startReplaceGroup(57928144)
      var shapedClick = composer.rememberedValue()
      if (shapedClick === empty) {
        shapedClick = ClickHandler(7)
        composer.updateRememberedValue(shapedClick)
      }
      composer.endReplaceGroup()
      shapedContentButton(null, null, null, shapedClick as () -> Unit, false, `ComposableSingletons$ComponentCatalogKt`.e, composer, 199680, 23)
      composer.startReplaceGroup(57936496)
      var roundedClick = composer.rememberedValue()
      if (roundedClick === empty) {
        roundedClick = ClickHandler(8)
        composer.updateRememberedValue(roundedClick)
      }
      composer.endReplaceGroup()
      roundedButton(null, roundedClick as () -> Unit, `ComposableSingletons$ComponentCatalogKt`.f, composer, 432, 1)
      composer.startReplaceGroup(57944592)
      var iconClick = composer.rememberedValue()
      if (iconClick === empty) {
        iconClick = ClickHandler(9)
        composer.updateRememberedValue(iconClick)
      }
      composer.endReplaceGroup()
      IconButtonKt.a(iconClick as () -> Unit, null, false, null, `ComposableSingletons$ComponentCatalogKt`.g, composer, 196614, 30)
      composer.startReplaceGroup(57954800)
      var compactClick = composer.rememberedValue()
      if (compactClick === empty) {
        compactClick = ClickHandler(10)
        composer.updateRememberedValue(compactClick)
      }
      composer.endReplaceGroup()
      compactButton(null, compactClick as () -> Unit, `ComposableSingletons$ComponentCatalogKt`.h, composer, 432, 1)
      // Closes the row node; without it, the node opened above would stay unbalanced and any later
      // content would nest inside it.
      composer.endNode()
    } else composer.skipToGroupEnd()
  }
}
