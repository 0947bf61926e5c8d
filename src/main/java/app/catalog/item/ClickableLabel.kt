package app.catalog.item

import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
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
    // The body is skipped only when nothing changed and the composer permits skipping.
    if ((changed and 0b0011) != 0b0010 || !composer.s()) {
      val modifierCompanion = Modifier.Companion.a
      composer.L(-295324409)
      val clickAction = this.onClick
      // The click wrapper is rebuilt whenever onClick changes, so a stale callback is never kept;
      // otherwise the stored wrapper is reused.
      val actionChanged = composer.K(clickAction)
      var remembered = composer.f()
      if (actionChanged || remembered === Composer.Companion.a) {
        remembered = ClickCallback(0, clickAction)
        composer.E(remembered)
      }
      composer.D()
      // Padding is applied after clickable, so the padded area is part of the touch target.
      val modifier = PaddingKt.e(ClickableKt.c(modifierCompanion, false, null, null, remembered as () -> Unit, 7), this.padding)
      val boxPolicy = BoxKt.e(Alignment.Companion.a, false)
      val keyHash = composer.F()
      val localMap = composer.A()
      val boxModifier = ComposedModifierKt.c(composer, modifier)
      val companion = ComposeUiNode.B
      val factory = ComposeUiNode.Companion.b
      if (composer.t() == null) {
        ComposablesKt.a()
        throw NullPointerException()
      }
      composer.r()
      // A box node is inserted from the factory on first composition and reused afterwards.
      if (composer.m()) {
        composer.u(factory)
      } else {
        composer.B()
      }
      val setHash = ComposeNodeEmitter.emit(companion, composer, boxPolicy, composer, localMap)
      if (composer.m() || composer.f() != keyHash) {
        ComposeNodeInvoker.apply(keyHash, composer, keyHash, setHash)
      }
      Updater.a(composer, boxModifier, ComposeUiNode.Companion.d)
      val boxScope = BoxScopeInstance.a
      composer.L(-850938024)
      val label = this.text
      // With null text the box is still emitted and clickable but has no content.
      if (label != null) {
        val centered = boxScope.b(modifierCompanion, Alignment.Companion.e)
        // The text is centered within its own bounds as well as placed at the center of the box.
        val align = TextAlign(3)
        TextKt.b(label, centered, 0L, this.fontSize, null, 0L, null, align, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 130548)
      }
      composer.D()
      composer.J()
    } else {
      composer.x()
    }
  }
}
