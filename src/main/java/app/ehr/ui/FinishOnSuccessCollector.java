/*
 * Collects a Boolean flow. On true it clears the view model's loginSuccess flag, then returns
 * RESULT_OK and finishes the activity; false values change nothing.
 */
package app.ehr.ui;

import android.app.Activity;
import kotlinx.coroutines.flow.MutableStateFlow;

import com.prinelio.core.ui.ehr.AldeVikActivity;
import com.prinelio.core.ui.ehr.AldeVikViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class FinishOnSuccessCollector implements FlowCollector {
    public final AldeVikActivity activity;

    public FinishOnSuccessCollector(AldeVikActivity aldeVikActivity) {
        this.activity = aldeVikActivity;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        if (((Boolean) obj).booleanValue()) {
            AldeVikActivity aldeVikActivity = this.activity;
            MutableStateFlow mutableStateFlow2 = aldeVikActivity.getLoginViewModel().loginSuccess;
            // Consume the event by resetting it to false
            Object value;
            // Retries until compareAndSet succeeds, so a write that lands between getValue and the
            // swap just causes another pass. The flag ends false either way, so a state flow
            // replaying its current value cannot trigger a second finish.
            do {
                value = mutableStateFlow2.getValue();
                ((Boolean) value).getClass();
            } while (!mutableStateFlow2.compareAndSet(value, Boolean.FALSE));
            // The calling activity receives RESULT_OK.
            aldeVikActivity.setResult(Activity.RESULT_OK);
            aldeVikActivity.finish();
        }
        return Unit.INSTANCE;
    }
}
