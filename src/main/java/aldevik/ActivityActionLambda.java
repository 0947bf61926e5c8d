/*
 * A no-argument callback bound to an AldeVikActivity whose kind chooses what happens when it runs.
 * Every kind fetches the activity's connect host and returns Unit. Kind 2 first records a
 * deduplicated SignUpButtonClick analytics event with no properties.
 */
package aldevik;

import com.prinelio.core.platform.GZConnectHost;
import com.prinelio.core.ui.base.BaseActivity;
import com.prinelio.core.ui.ehr.AldeVikActivity;
import com.prinelio.core.util.AnalyticsManager;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

public final class ActivityActionLambda implements Function0 {
    public final AldeVikActivity activity;
    /**
     * Chooses the path in invoke: 2 adds the analytics event, and 0, 1 and any other value all
     * take the same host-only path.
     */
    public final int kind;

    public ActivityActionLambda(AldeVikActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        BaseActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                int stable = AldeVikActivity.$stable;
                ((GZConnectHost) activity.getConnectHost().get()).getClass();
                return Unit.INSTANCE;
            }
            case 1: {
                int stable = AldeVikActivity.$stable;
                ((GZConnectHost) activity.getConnectHost().get()).getClass();
                return Unit.INSTANCE;
            }
            case 2: {
                int stable = AldeVikActivity.$stable;
                AnalyticsManager.Companion companion = AnalyticsManager.Companion;
                // The event is sent before the host is fetched, so the call still happens if the
                // host lookup then fails.
                AnalyticsManager.Companion.trackDedupedEvent("SignUpButtonClick", MapsKt.emptyMap());
                ((GZConnectHost) activity.getConnectHost().get()).getClass();
                return Unit.INSTANCE;
            }
            default: {
                int stable = AldeVikActivity.$stable;
                ((GZConnectHost) activity.getConnectHost().get()).getClass();
                return Unit.INSTANCE;
            }
        }
    }
}
