/*
 * Function1 callback that, when invoked, routes through
 * ActionHandler.Companion.routeWithNotificationPermission with the context, activity, handler,
 * external target and node captured at construction.
 */
package app.auth.dialog;

import android.content.Context;

import com.prinelio.core.model.store.RouteNode;
import com.prinelio.core.ui.base.BaseActivity;
import com.prinelio.core.util.navigation.ActionHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionHandlerDialogLambda implements Function1 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Context context;
    public final /* synthetic */ BaseActivity activity;
    public final /* synthetic */ ActionHandler handler;
    public final /* synthetic */ RouteNode.External external;
    public final /* synthetic */ RouteNode node;

    /**
     * The arguments come in a different order from the field declarations and from the parameters
     * of routeWithNotificationPermission. Match them by type and name when adding a call site.
     */
    public /* synthetic */ ActionHandlerDialogLambda(int i, Context context, RouteNode.External external, RouteNode routeNode, BaseActivity baseActivity, ActionHandler actionHandler) {
        this.kind = i;
        this.context = context;
        this.activity = baseActivity;
        this.handler = actionHandler;
        this.external = external;
        this.node = routeNode;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        ((Boolean) obj).booleanValue();
        switch (i) {
            case 0:
                ActionHandler.Companion.routeWithNotificationPermission(this.context, this.activity, this.handler, this.external, this.node);
                return Unit.INSTANCE;
            default:
                ActionHandler.Companion.routeWithNotificationPermission(this.context, this.activity, this.handler, this.external, this.node);
                return Unit.INSTANCE;
        }
    }
}
