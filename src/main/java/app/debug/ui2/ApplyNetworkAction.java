/*
 * Binds one Network to a one-argument callback so it can be run later as a no-argument function.
 */
package app.debug.ui2;

import com.prinelio.core.model.remote.api.environment.Network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ApplyNetworkAction implements Function0 {
    public final Function1 action;
    public final Network network;

    public ApplyNetworkAction(Function1 action, Network network) {
        this.action = action;
        this.network = network;
    }

    @Override
    public final Object invoke() {
        // Passes the stored network to action, drops the callback's result and returns Unit.
        this.action.invoke(this.network);
        return Unit.INSTANCE;
    }
}
