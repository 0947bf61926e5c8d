/*
 * Forwards the selection manager and the start-handle flag to the static
 * TextFieldSelectionManager.i and returns its long result from a(); each call recomputes it and
 * nothing is cached.
 */
package app.ui.layout;

import minified.androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;

public final class SelectionOffsetProvider implements OffsetProvider {

  public final TextFieldSelectionManager selectionManager;

  public final boolean isStartHandle;

  public SelectionOffsetProvider(TextFieldSelectionManager selectionManager, boolean isStartHandle) {
    this.selectionManager = selectionManager;
    this.isStartHandle = isStartHandle;
  }

  @Override
  public final long a() {
    return minified.androidx.compose.foundation.text.selection.TextFieldSelectionManager.i(selectionManager, this.isStartHandle);
  }
}
