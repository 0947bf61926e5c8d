/*
 * Collects a nullable Intent flow. For a non-null intent it clears launchIntent, records a
 * deduplicated analytics event tagged EHRModule with no properties, starts the intent and finishes
 * the current activity.
 */
package app.ehr.ui;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.content.Intent;

import com.prinelio.core.ui.ehr.AldeVikActivity;
import com.prinelio.core.ui.ehr.AldeVikViewModel;
import com.prinelio.core.util.AnalyticsManager;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class StartIntentCollector implements FlowCollector {
    public final AldeVikActivity activity;

    public StartIntentCollector(AldeVikActivity aldeVikActivity) {
        this.activity = aldeVikActivity;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Intent intent = (Intent) obj;
        if (intent != null) {
            AldeVikActivity aldeVikActivity = this.activity;
            MutableStateFlow mutableStateFlow2 = aldeVikActivity.getLoginViewModel().launchIntent;
            // Consume the event by resetting it to null
            Object value;
            // Clearing first means that a state flow replaying its current value to a new
            // collector cannot launch the same intent twice. The loop retries until the swap to
            // null succeeds.
            do {
                value = mutableStateFlow2.getValue();
                Intent intent2 = (Intent) value;
            } while (!mutableStateFlow2.compareAndSet(value, null));
            AnalyticsManager.Companion companion = AnalyticsManager.Companion;
            AnalyticsManager.Companion.trackDedupedEvent("EHRModule", MapsKt.emptyMap());
            aldeVikActivity.startActivity(intent);
            // finish comes after startActivity, so the launched screen takes this activity's
            // place.
            aldeVikActivity.finish();
        }
        return Unit.INSTANCE;
    }
}
