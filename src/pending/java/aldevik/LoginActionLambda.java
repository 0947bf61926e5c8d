/*
 * Packs five no-argument actions into one Function0, chosen by kind. Each kind uses the untyped
 * target and callback pair in its own way. Kind 0 sets the view model's loading flag and fetches
 * the activity's connect host. Kind 1 hides the keyboard and runs a callback. Kind 2 collapses an
 * expanded search toolbar and passes an empty query. Kind 3 logs an analytics event, and any other
 * kind passes a stored Boolean to a stored handler. If the pair does not match the kind, a cast
 * throws ClassCastException.
 */
package aldevik;

import AppUpdateFlows.MutableStateFlow2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import com.prinelio.core.platform.GZConnectHost;
import com.prinelio.core.ui.ehr.AldeVikActivity;
import com.prinelio.core.ui.ehr.AldeVikViewModel;
import com.prinelio.core.ui.widget.toolbar.SearchToolbarState;
import com.prinelio.core.ui.widget.toolbar.ToolbarKt;
import com.prinelio.core.util.AnalyticsManager;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LoginActionLambda implements Function0 {
    /**
     * Its type depends on kind: activity, Function0, Function1, event-property Map, or
     * MutableState holding a Boolean.
     */
    public final Object callback;
    public final int kind;
    /**
     * Its type also depends on kind: view model, keyboard controller (may be null), toolbar state,
     * event name, or MutableState holding a Function1.
     */
    public final Object target;

    public LoginActionLambda(int kind, Object target, Object callback) {
        this.kind = kind;
        this.target = target;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object callback = this.callback;
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                int stable = AldeVikActivity.$stable;
                AldeVikViewModel viewModel = (AldeVikViewModel) target;
                MutableStateFlow2 flow;
                Object value;
                // Retries until the flag is atomically set to true.
                do {
                    // The flow is read again on every pass. compareAndSet fails if another writer
                    // changed the value after getValue, and the loop then retries with the new
                    // value.
                    flow = viewModel.isLoading;
                    value = flow.getValue();
                    ((Boolean) value).getClass();
                } while (!flow.compareAndSet(value, Boolean.TRUE));
                ((GZConnectHost) ((AldeVikActivity) callback).getConnectHost().get()).getClass();
                return Unit.INSTANCE;
            }
            case 1: {
                int stable = AldeVikActivity.$stable;
                SoftwareKeyboardController softwareKeyboardController = (SoftwareKeyboardController) target;
                // A null controller is allowed: the keyboard step is skipped and the callback
                // still runs.
                if (softwareKeyboardController != null) {
                    softwareKeyboardController.hide();
                }
                ((Function0) callback).invoke();
                return Unit.INSTANCE;
            }
            case 2: {
                ComposableLambdaImpl composableContent = ToolbarKt.composableContent;
                SearchToolbarState searchToolbarState = (SearchToolbarState) target;
                // Both flags are cleared only when the toolbar is expanded; the empty-string
                // callback runs either way.
                if (((Boolean) searchToolbarState.isExpanded.getValue()).booleanValue()) {
                    Boolean inactive = Boolean.FALSE;
                    searchToolbarState.isActive.setValue(inactive);
                    searchToolbarState.isExpanded.setValue(inactive);
                }
                ((Function1) callback).invoke("");
                return Unit.INSTANCE;
            }
            case 3: {
                AnalyticsManager.Companion companion = AnalyticsManager.Companion;
                AnalyticsManager.Companion.logEvent((String) target, (Map) callback);
                return Unit.INSTANCE;
            }
            default: {
                // The handler and the flag are read from state when invoke runs, not when the
                // object is built, so the latest stored handler receives the current value.
                Function1 onChange = (Function1) ((MutableState) target).getValue();
                Boolean checked = (Boolean) ((MutableState) callback).getValue();
                checked.getClass();
                onChange.invoke(checked);
                return Unit.INSTANCE;
            }
        }
    }
}
