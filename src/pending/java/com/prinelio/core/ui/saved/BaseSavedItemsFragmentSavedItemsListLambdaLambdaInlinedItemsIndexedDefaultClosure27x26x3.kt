/*
 * Draws one row of the saved-items lazy list. invoke works out change flags for the scope and the
 * index. If neither changed and the composer is skipping, it keeps the row as it was. Otherwise it
 * wraps the row in DragToReorderItem, whose content is built from SavedItemContainer with the
 * row's index, item, reorderable flag, drag state, move callback, item lambda and fragment.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.prinelio.core.ui.saved

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import minified.androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Modifier
import com.prinelio.core.ui.widget.drag.DragToReorderItem
import com.prinelio.core.ui.widget.drag.DragToReorderState
import kotlin.jvm.internal.Lambda
import app.saved.ui.SavedItemContainer

class BaseSavedItemsFragmentSavedItemsListLambdaLambdaInlinedItemsIndexedDefaultClosure27x26x3(
  val itemLambda: ComposableLambdaImpl,
  val fragment: BaseSavedItemsFragment,
  val dragState: DragToReorderState,
  val items: List<Any?>,
  val onItemMoved: Function1<Any?, Unit>?,
  val reorderable: Boolean,
) : Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {
  override fun invoke(
    scope: LazyItemScope,
    index: Int,
    composer: Composer,
    changed: Int,
  ) {
    // Change flags for the item scope and the index.
    var d = if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
    // The index works the same way as the scope: if the caller left bits 48 empty, the index sets
    // 32 when it changed and 16 when not.
    d = if ((changed and 48) == 0) d or (if (composer.changed(index)) 32 else 16) else d
    // 146 holds scope bits 2 and index bits 16, so a match means neither is known to have changed.
    if ((d and 147) == 146 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      // Reads the item by position, so items must hold at least index + 1 entries.
      val item = items[index]
      composer.startReplaceGroup(1864037618)
      // While any item is dragged, the modifier from LazyItemScope.animateItem is left out, so the list does
      // not also move rows that the drag is placing.
      val itemModifier = if (dragState.draggedIndex.value != null) Modifier else with(scope) { Modifier.animateItem() }
      // Of d, only the index bits (mask 112) are passed on, combined with the fixed flags 3072.
      DragToReorderItem(
        dragState = dragState,
        index = index,
        modifier = itemModifier,
        content =
          ComposableLambdaKt.b(
            -1639205601,
            SavedItemContainer(index, itemLambda, item, reorderable, dragState, onItemMoved, fragment),
            composer,
          ),
        composer = composer,
        changed = d and 112 or 3072,
      )
      // Closes the group opened before the modifier choice; the two calls must pair.
      composer.endReplaceGroup()
    }
  }
}
