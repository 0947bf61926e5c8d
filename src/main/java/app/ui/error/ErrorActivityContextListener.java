/*
 * Fetches the error activity's generated component when its context first becomes available. The
 * listener shares the holder's injected flag, so later callbacks on the same holder do nothing.
 * The holder's component manager supplies the component, which is cast to the activity's injector
 * type.
 */
package app.ui.error;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.prinelio.core.ui.error.ErrorActivity;
import com.prinelio.core.ui.error.ErrorActivity_GeneratedInjector;

public final class ErrorActivityContextListener implements OnContextAvailableListener {
    public final ErrorActivityComponentHolder holder;

    public ErrorActivityContextListener(ErrorActivityComponentHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onContextAvailable(Context context) {
        ErrorActivityComponentHolder holder = this.holder;
        // Injects only once, on the first available context.
        if (!holder.injected) {
            // The flag is set before the component is fetched, so an exception from the lookup or
            // the casts is not retried on a later callback.
            holder.injected = true;
            ErrorActivity_GeneratedInjector injector =
                    (ErrorActivity_GeneratedInjector) holder.componentManager().generatedComponent();
            ErrorActivity errorActivity = (ErrorActivity) holder;
            injector.getClass();
        }
    }
}
