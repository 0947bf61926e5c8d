/*
 * Collects a nullable string flow from the view model. On a non-null value it clears hostEvent to
 * null and then fetches the connect host through the activity's getConnectHost holder.
 */
package app.ehr.ui;

import kotlinx.coroutines.flow.MutableStateFlow;

import com.prinelio.core.platform.GZConnectHost;
import com.prinelio.core.ui.ehr.AldeVikActivity;
import com.prinelio.core.ui.ehr.AldeVikViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class HostFlowCollector implements FlowCollector {
    public final AldeVikActivity activity;

    public HostFlowCollector(AldeVikActivity aldeVikActivity) {
        this.activity = aldeVikActivity;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        String str = (String) obj;
        // Null means no event is pending, so the collector returns Unit without touching any
        // state.
        if (str != null) {
            AldeVikActivity aldeVikActivity = this.activity;
            MutableStateFlow mutableStateFlow2 = aldeVikActivity.getLoginViewModel().hostEvent;
            // Consume the event by resetting it to null
            Object value;
            // The compare-and-set loop repeats if another writer changes hostEvent between the
            // read and the swap, and it ends with null in every case.
            do {
                value = mutableStateFlow2.getValue();
                String str2 = (String) value;
            } while (!mutableStateFlow2.compareAndSet(value, null));
            ((GZConnectHost) aldeVikActivity.getConnectHost().get()).getClass();
        }
        return Unit.INSTANCE;
    }
}
