/*
 * Mutable holder for pointer tracking: a fixed ViewConfiguration, a touch count starting at 0, and
 * the last PointerInputChange, null until assigned.
 */
package app.ui.layout;

import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.platform.ViewConfiguration;

public final class PointerSlopTracker {

  public final ViewConfiguration viewConfiguration;

  public int touchCount = 0;

  public PointerInputChange lastChange;

  public PointerSlopTracker(ViewConfiguration viewConfiguration) {
    this.viewConfiguration = viewConfiguration;
  }
}
