/*
 * Click handler for a saved-item row. When the enabled flag is false and the row is not the one
 * being dragged, it converts the item through the fragment and passes the result to onSelect. In
 * every other case it does nothing and returns Unit.
 */
package app.saved.ui;

import com.prinelio.core.ui.saved.BaseSavedItemsFragment;
import com.prinelio.core.ui.widget.drag.DragToReorderState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleItemSelection implements Function0 {
  public final boolean enabled;
  public final DragToReorderState dragState;
  public final int index;
  public final Function1 onSelect;
  public final BaseSavedItemsFragment fragment;
  public final Object item;

  public ToggleItemSelection(boolean enabled, DragToReorderState dragState, int index, Function1 onSelect, BaseSavedItemsFragment fragment, Object item) {
    this.enabled = enabled;
    this.dragState = dragState;
    this.index = index;
    this.onSelect = onSelect;
    this.fragment = fragment;
    this.item = item;
  }

  @Override
  public Object invoke() {
    boolean enabled = this.enabled;
    if (!enabled) {
      DragToReorderState dragState = this.dragState;
      Integer draggedIndex = (Integer)dragState.getDraggedIndex();
      // The row currently being dragged does not react to clicks
      boolean isDragged;
      // draggedIndex is unboxed against the int index, so values are compared, not identities. For
      // example, dragged index 4 on row 4 blocks the call, while null lets it through.
      if (draggedIndex != null && draggedIndex == this.index) {
        isDragged = true;
      } else {
        isDragged = false;
      }

      if (!isDragged) {
        Object converted = this.fragment.convertItemForDisplay(this.item);
        this.onSelect.invoke(converted);
      }
    }
    return Unit.INSTANCE;
  }
}
