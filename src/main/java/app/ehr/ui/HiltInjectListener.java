/*
 * Performs Hilt member injection for the activity when its context becomes available, using the
 * component that the base activity builds lazily.
 */
package app.ehr.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.prinelio.core.ui.ehr.AldeVikActivity;
import com.prinelio.core.ui.ehr.AldeVikActivity_GeneratedInjector;

public final class HiltInjectListener implements OnContextAvailableListener {
    public final HiltLoginActivityBase base;

    public HiltInjectListener(HiltLoginActivityBase base) {
        this.base = base;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltLoginActivityBase base = this.base;
        // Inject dependencies only once
        if (!base.injected) {
            base.injected = true;
            ((AldeVikActivity_GeneratedInjector) base.componentManager().generatedComponent()).injectAldeVikActivity((AldeVikActivity) base);
        }
    }
}
