/*
 * Dialog button listener that starts a route flow through ActionHandler.Companion.startRouteFlow,
 * using the handler, context, external target and node captured at construction.
 */
package app.auth.dialog;

import android.content.Context;
import android.content.DialogInterface;

import com.prinelio.core.model.store.RouteNode;
import com.prinelio.core.util.navigation.ActionHandler;

public final class ActionHandlerClickListener implements DialogInterface.OnClickListener {
    public final /* synthetic */ int kind;
    public final /* synthetic */ ActionHandler handler;
    public final /* synthetic */ Context context;
    public final /* synthetic */ RouteNode.External external;
    public final /* synthetic */ RouteNode node;

    public /* synthetic */ ActionHandlerClickListener(ActionHandler actionHandler, Context context, RouteNode.External external, RouteNode routeNode, int i) {
        this.kind = i;
        this.handler = actionHandler;
        this.context = context;
        this.external = external;
        this.node = routeNode;
    }

    @Override
    // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Both values of kind lead to the same startRouteFlow call. Neither the dialog nor the
        // clicked button index is read, so every button wired to this listener acts the same way.
        switch (this.kind) {
            case 0:
                ActionHandler.Companion.startRouteFlow(this.handler, this.context, this.external, this.node);
                return;
            default:
                ActionHandler.Companion.startRouteFlow(this.handler, this.context, this.external, this.node);
                return;
        }
    }
}
