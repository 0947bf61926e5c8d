/*
 * Supplies a new SearchToolbarState from the two captured flags on every invoke; no instance is
 * cached between calls.
 */
package toolbar;

import com.prinelio.core.ui.widget.toolbar.SearchToolbarState;

import kotlin.jvm.functions.Function0;

public final class SearchToolbarStateFactory implements Function0 {

  public final boolean expanded;
  public final boolean focused;

  public SearchToolbarStateFactory(boolean expanded , boolean focused) {
    this.expanded = expanded;
    this.focused = focused;
  }

  @Override
  public final Object invoke() {
    return new SearchToolbarState(this.expanded , this.focused);
  }
}
