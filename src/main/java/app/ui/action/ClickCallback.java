/*
 * Function0 that runs a wrapped click action and returns Unit, with actionId choosing a variant.
 * Ids 0 and 7 accept a null action, and the other ids call it without a check. Id 2 also logs a
 * FindMeButtonClick analytics event with an empty parameter map, and id 3 returns the action's own
 * result cast to GZMUserLocationUpdate.
 */
package app.ui.action;

import com.prinelio.core.ui.startup.StartupActivity;
import com.prinelio.core.util.AnalyticsManager;
import com.prinelio.map.GZMUserLocationUpdate;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

public final class ClickCallback implements Function0 {
    public final int actionId;
    public final Function0 action;

    public ClickCallback(int actionId, Function0 action) {
        this.actionId = actionId;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        Function0 action = this.action;
        switch (this.actionId) {
            case 0:
                // A null action is allowed here and makes the click a no-op.
                if (action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                action.invoke();
                return Unit.INSTANCE;
            case 2:
                AnalyticsManager.Companion companion = AnalyticsManager.companion;
                // The event is recorded before the action runs, so it is logged even if the action
                // throws.
                AnalyticsManager.Companion.trackEvent("FindMeButtonClick", MapsKt.emptyMap());
                action.invoke();
                return Unit.INSTANCE;
            case 3:
                // Returns the location update that the action reads instead of Unit.
                return (GZMUserLocationUpdate) action.invoke();
            case 4:
                int startupState = StartupActivity.DEFAULT_STATE;
                action.invoke();
                return Unit.INSTANCE;
            case 5:
                action.invoke();
                return Unit.INSTANCE;
            case 6:
                action.invoke();
                return Unit.INSTANCE;
            case 7:
                if (action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            case 8:
                action.invoke();
                return Unit.INSTANCE;
            // Any id outside 0 to 8 acts like the plain cases: it runs the action and returns
            // Unit.
            default:
                action.invoke();
                return Unit.INSTANCE;
        }
    }
}
