package app.parking;

import androidx.compose.runtime.MutableState;

import com.prinelio.map.GZMFloorMapId;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Bridges a floor-id flow to a callback kept in Compose state, so a newer callback is used without
 * restarting collection.
 */
public final class FloorMapIdCollector implements FlowCollector {
  public final MutableState callbackState;

  public FloorMapIdCollector(MutableState callbackState) {
    this.callbackState = callbackState;
  }

  /**
   * The value is cast unchecked, so a non-GZMFloorMapId emission throws ClassCastException.
   */
  @Override public Object emit(Object value, Continuation continuation) {
    GZMFloorMapId id = (GZMFloorMapId) value;
    // the state holds the latest callback; each collected floor id is forwarded to it
    ((Function1) callbackState.getValue()).invoke(id);
    return Unit.INSTANCE;
  }
}
