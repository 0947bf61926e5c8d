/*
 * Draws a box that reacts to clicks and is inset by the given padding. When text is non-null, the
 * box shows that text centered at the given font size. The click callback is wrapped once and
 * wrapped again only when onClick changes, and the wrapper then goes into the box modifier. The
 * box is emitted as a reusable node, and the optional text is placed in a replace group inside it
 * before the node is closed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.catalog.item

import minified.androidx.compose.foundation.ClickableKt
import minified.androidx.compose.foundation.layout.BoxKt
import minified.androidx.compose.foundation.layout.BoxScopeInstance
import minified.androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValuesImpl
import minified.androidx.compose.material3.TextKt
import minified.androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import minified.androidx.compose.runtime.Updater
import minified.androidx.compose.ui.Alignment
import minified.androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.style.TextAlign
import app.catalog.callbacks.ClickCallback
import app.ui.compose3.ComposeNodeEmitter
import app.ui.compose3.ComposeNodeInvoker

/**
 * Clickable padded box that shows the optional text centered inside it.
 */
class ClickableLabel(
  val onClick: () -> Unit,
  val padding: PaddingValuesImpl,
  val text: String?,
  val fontSize: Long,
) : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, changed: Int) {
    // The body is skipped only when the low two bits of changed are 0b10 and the composer may
    // skip.
    if ((changed and 0b0011) != 0b0010 || !composer.skipping) {
      val modifierCompanion = Modifier
      composer.startReplaceGroup(-295324409)
      val clickAction = this.onClick
      // composer.changed compares onClick with the value seen in the previous composition. A
      // different lambda forces a new wrapper, so the stored wrapper always holds the current
      // onClick.
      val actionChanged = composer.changed(clickAction)
      var remembered = composer.rememberedValue()
      if (actionChanged || remembered === Composer.Empty) {
        remembered = ClickCallback(0, clickAction)
        composer.updateRememberedValue(remembered)
      }
      composer.endReplaceGroup()
      // The base modifier and the remembered wrapper go into ClickableKt.c, and this.padding is
      // then applied to that result. The combined modifier becomes the box node's modifier.
      val modifier = PaddingKt.e(ClickableKt.c(modifierCompanion, false, null, null, remembered as () -> Unit, 7), this.padding)
      val boxPolicy = BoxKt.e(Alignment.Companion.a, false)
      val keyHash = composer.compoundKeyHash
      val localMap = composer.currentCompositionLocalMap
      val boxModifier = ComposedModifierKt.c(composer, modifier)
      val companion = ComposeUiNode.Companion
      val factory = ComposeUiNode.Constructor
      // A missing applier ends in a thrown NullPointerException before the box node is opened.
      if (composer.applier == null) {
        ComposablesKt.a()
        throw NullPointerException()
      }
      composer.startReusableNode()
      // A node is created only while inserting; recomposition reuses the existing one.
      if (composer.inserting) {
        composer.createNode(factory)
      } else {
        composer.useNode()
      }
      val setHash = ComposeNodeEmitter.emit(companion, composer, boxPolicy, composer, localMap)
      // The key hash is applied again only for a new node, or when the stored value no longer
      // matches.
      if (composer.inserting || composer.rememberedValue() != keyHash) {
        ComposeNodeInvoker.apply(keyHash, composer, keyHash, setHash)
      }
      Updater.a(composer, boxModifier, ComposeUiNode.SetModifier)
      val boxScope = BoxScopeInstance.a
      // The replace group keeps the slot layout consistent whether or not text is present; with
      // text = null the box is emitted empty.
      composer.startReplaceGroup(-850938024)
      val label = this.text
      if (label != null) {
        // Centering uses the box scope, so the text must be emitted inside this node.
        val centered = with(boxScope) { modifierCompanion.align(Alignment.Companion.e) }
        val align = TextAlign(3)
        TextKt.b(label, centered, 0L, this.fontSize, null, 0L, null, align, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 130548)
      }
      composer.endReplaceGroup()
      // Closes the box node, after the optional text.
      composer.endNode()
    } else {
      composer.skipToGroupEnd()
    }
  }
}
