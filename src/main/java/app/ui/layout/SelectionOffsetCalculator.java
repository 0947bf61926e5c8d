package app.ui.layout;

import androidx.compose.foundation.text.selection.SelectableInfo;

/**
 * Maps a selectable and a position to a packed long offset.
 */
public interface SelectionOffsetCalculator {

  /**
   * Computes an offset, encoded as a long, for the given selectable at the given position.
   */
  long calculateOffset(SelectableInfo selectableInfo, int position);
}
