package app.parking;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Forwards a click on the item at {@code index} to the owner's item callback.
 */
public final class IndexedCallback implements Function0 {
  /**
   * Index captured at construction; the click reports this index even if the list later changes.
   */
  public final AppState owner;
  public final int index;

  public IndexedCallback(AppState owner, int index) {
    this.owner = owner;
    this.index = index;
  }

  @Override public Object invoke() {
    owner.onItemClick.invoke(index);
    return Unit.INSTANCE;
  }
}
