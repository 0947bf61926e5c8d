/*
 * Runs one fixed action with its stored Function1, chosen by caseIndex at construction. Most cases
 * pass an empty string, true or false to the callback and return Unit. Cases 6 and 7 instead give
 * the callback to a map-state builder and return the builder's result.
 */
package callback;

import com.prinelio.map.ui.compose.GZMCameraPositionStateKt;
import com.prinelio.map.ui.compose.GZMMapMarkerStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackInvoker implements Function0 {
    /**
     * Fixed at construction. For example, 4, 9 and 10 send true; 5, 8 and 11 send false.
     */
    public final int caseIndex;
    public final Function1 callback;

    public CallbackInvoker(int caseIndex, Function1 function1) {
        this.caseIndex = caseIndex;
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                this.callback.invoke("");
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke("");
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke("");
                return Unit.INSTANCE;
            case 3:
                this.callback.invoke("");
                return Unit.INSTANCE;
            case 4:
                this.callback.invoke(true);
                return Unit.INSTANCE;
            case 5:
                this.callback.invoke(false);
                return Unit.INSTANCE;
            case 6:
                // Returns the built camera state rather than Unit, so what the caller gets back
                // depends on the index.
                return GZMCameraPositionStateKt.buildCameraPositionState(this.callback);
            case 7:
                return GZMMapMarkerStateKt.createMapMarkerState(this.callback);
            case 8:
                this.callback.invoke(false);
                return Unit.INSTANCE;
            case 9:
                this.callback.invoke(true);
                return Unit.INSTANCE;
            case 10:
                this.callback.invoke(true);
                return Unit.INSTANCE;
            case 11:
                this.callback.invoke(false);
                return Unit.INSTANCE;
            case 12:
                this.callback.invoke("");
                return Unit.INSTANCE;
            // Any index outside 0–12 behaves like 12 and sends an empty string.
            default:
                this.callback.invoke("");
                return Unit.INSTANCE;
        }
    }
}
