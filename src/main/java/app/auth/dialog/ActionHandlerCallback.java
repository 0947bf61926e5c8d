/*
 * Turns a Boolean result into one of two outcomes: true runs the optional dismiss callback, and
 * false hands every captured value to ActionHandler.Companion.routeUri. The fields are final and
 * set only by the constructor, so a given instance always replays the same routing request.
 */
package app.auth.dialog;

import android.content.Context;
import android.net.Uri;

import com.prinelio.core.util.navigation.ActionHandler;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionHandlerCallback implements Function1 {
    public final /* synthetic */ Function0 onDismiss;
    public final /* synthetic */ List fallbackActions;
    public final /* synthetic */ Context context;
    public final /* synthetic */ Uri uri;
    public final /* synthetic */ ActionHandler handler;
    public final /* synthetic */ String title;
    public final /* synthetic */ boolean flag;

    public /* synthetic */ ActionHandlerCallback(Context context, Uri uri, ActionHandler actionHandler, String title, List fallbackActions, Function0 onDismiss, boolean flag) {
        this.onDismiss = onDismiss;
        this.fallbackActions = fallbackActions;
        this.context = context;
        this.uri = uri;
        this.handler = actionHandler;
        this.title = title;
        this.flag = flag;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be a non-null Boolean. Any other value fails the cast or the unboxing
        // before either branch runs.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        Function0 onDismiss = this.onDismiss;
        if (booleanValue) {
            // onDismiss may be null, and then a true result does nothing at all.
            if (onDismiss != null) {
                onDismiss.invoke();
            }
        } else {
            List fallbackActions = this.fallbackActions;
            // On false, the dismiss callback is not run here. It is passed on to routeUri and may
            // still be null.
            ActionHandler.Companion.routeUri(this.context, this.uri, this.handler, this.title, fallbackActions, onDismiss, this.flag);
        }
        return Unit.INSTANCE;
    }
}
