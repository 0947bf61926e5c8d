/*
 * Context-available listener that injects its owning activity into the Hilt activity component
 * once, guarded by the owner's injected flag, by casting the component to
 * LevelParkingActivity_GeneratedInjector and the owner to LevelParkingActivity.
 */
package app.parking.level;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.prinelio.core.ui.parking.level.LevelParkingActivity;
import com.prinelio.core.ui.parking.level.LevelParkingActivity_GeneratedInjector;

public final class LevelParkingInjector implements OnContextAvailableListener {
    public final GeneratedComponentActivity owner;

    public LevelParkingInjector(GeneratedComponentActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(Context context) {
        GeneratedComponentActivity activity = this.owner;
        if (!activity.injected) {
            // The flag is set before injecting, so a repeated callback skips injection; the cast
            // throws ClassCastException if the owner is not a LevelParkingActivity.
            activity.injected = true;
            ((LevelParkingActivity_GeneratedInjector) activity.componentManager().generatedComponent()).injectLevelParkingActivity((LevelParkingActivity) activity);
        }
    }
}
