/*
 * Draws the body of the saved-items screen inside the padding it is given. invoke computes change
 * flags for innerPadding, and skips when the padding is unchanged and the composer is skipping.
 * Otherwise, when items is non-null, it runs a Crossfade on showContent. That Crossfade's content,
 * SavedItemsCrossfadeContent, gets the padding and every constructor value. When items is null,
 * nothing is drawn.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.prinelio.core.ui.saved

import app.ui.saved.SavedItemsActionLambda
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaImpl
import minified.androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Modifier
import app.ui.handlers.CallbackRouter
import saveditems.SavedItemsCrossfadeContent

class SavedItemsCrossfade(
  val items: List<Any?>?,
  val showContent: Boolean,
  val fragment: BaseSavedItemsFragment,
  val onReorder: Function1<Any?, Unit>?,
  val itemContent: CallbackRouter,
  val onUndo: SavedItemsActionLambda,
  val emptyTitle: String?,
  val emptySubtitle: String?,
  val titleColor: Long,
  val contentColor: Long,
  val onRetry: Function0<Unit>,
  val pendingUndo: MutableState<*>,
  val contentLambda: ComposableLambdaImpl,
) : Function3<PaddingValues, Composer, Int, Unit> {
  override fun invoke(
    innerPadding: PaddingValues,
    composer: Composer,
    changed: Int,
  ) {
    // When the caller left bits 6 empty, the composer is asked: 4 if innerPadding changed, 2 if
    // not.
    val d = if ((changed and 6) == 0) changed or (if (composer.changed(innerPadding)) 4 else 2) else changed
    // Mask 19 keeps the padding bits plus bits 1 and 16; 18 means padding unchanged (2), 16 set
    // and bit 1 clear.
    if ((d and 19) == 18 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      if (items != null) {
        // Consuming the insets covered by innerPadding keeps content below from applying the same
        // insets a second time.
        val crossfadeModifier = Modifier.consumeWindowInsets(innerPadding)
        // When showContent flips, the old and new content fade into each other; the content lambda
        // is given the state it should draw.
        Crossfade(
          targetState = showContent,
          modifier = crossfadeModifier,
          label = "saved items crossfade",
          content =
            ComposableLambdaKt.b(
              995407382,
              SavedItemsCrossfadeContent(
                fragment, innerPadding, items, onReorder, itemContent, onUndo,
                emptyTitle, emptySubtitle, titleColor, contentColor, onRetry, pendingUndo,
                contentLambda,
              ),
              composer,
            ),
          composer = composer,
          changed = 27648,
        )
      }
    }
  }
}
