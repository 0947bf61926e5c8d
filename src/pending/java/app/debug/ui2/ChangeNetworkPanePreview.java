/*
 * Renders ChangeNetworkPane with fixed sample data: a prod environment, five networks, the last
 * one selected and loaded, and an empty search query. Each of the four callbacks is created once
 * on first composition and then reused from its remembered slot, since no input is compared.
 */
package app.debug.ui2;

import androidx.compose.runtime.Composer;

import com.prinelio.core.model.db.environment.Environment;
import com.prinelio.core.model.local.data.LoadingState;
import com.prinelio.core.model.remote.api.environment.Network;
import com.prinelio.core.ui.debug.data.ChangeNetworkPaneKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ui.callbacks.CallbackLambda;
import ui.callbacks.ClickAction;
import composables.ComposableLambdaCache;

public final class ChangeNetworkPanePreview implements Function2 {

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Draws unless the low bits of changed are 2 and the composer can skip.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            composer.startReplaceGroup(797816388);
            Object cached = composer.rememberedValue();
            // The empty marker is read once and reused for all four slot checks.
            Object empty = Composer.Companion.getEmpty();
            if (cached == empty) {
                // ClickAction 11 and 12 feed the two one-argument callbacks; CallbackLambda 27 and
                // 28 feed the two no-argument ones.
                cached = new ClickAction(11);
                composer.updateRememberedValue(cached);
            }
            Function1 onQueryChange = (Function1) cached;
            composer.endReplaceGroup();
            Environment environment = new Environment("prod", "", "", "", "", "", "https://network.example/mobile/network", "", "", "", "", "");
            // Five entries, one of them all lowercase, each built with null, 2 and null after the
            // name.
            List networks = CollectionsKt.listOf(new Network("DemoNetworkA", null, 2, null), new Network("DemoNetworkB", null, 2, null), new Network("DemoNetworkC", null, 2, null), new Network("demonetworkd", null, 2, null), new Network("DemoNetworkE", null, 2, null));
            composer.startReplaceGroup(797841412);
            Object cached2 = composer.rememberedValue();
            if (cached2 == empty) {
                cached2 = new ClickAction(12);
                composer.updateRememberedValue(cached2);
            }
            Function1 onNetworkSelected = (Function1) cached2;
            composer.endReplaceGroup();
            // A new Network with the same name as the last list entry; that name is also passed as
            // the selected-name string.
            Network network = new Network("DemoNetworkE", null, 2, null);
            LoadingState state = LoadingState.LOADED;
            composer.startReplaceGroup(797847108);
            Object cached3 = composer.rememberedValue();
            if (cached3 == empty) {
                cached3 = new CallbackLambda(27);
                composer.updateRememberedValue(cached3);
            }
            Function0 onDismiss = (Function0) cached3;
            // closes the previous group, opens the next one and returns its remembered slot
            Object cached4 = ComposableLambdaCache.nextGroupValue(797848388, composer);
            if (cached4 == empty) {
                cached4 = new CallbackLambda(28);
                composer.updateRememberedValue(cached4);
            }
            Function0 onConfirm = (Function0) cached4;
            // Closes the group that nextGroupValue opened, leaving the four remembered groups
            // balanced.
            composer.endReplaceGroup();
            // The empty string is the search query; 920150070 is passed as written.
            ChangeNetworkPaneKt.ChangeNetworkPane("", onQueryChange, environment, networks, onNetworkSelected, network, "DemoNetworkE", state, onDismiss, onConfirm, composer, 920150070);
        } else {
            composer.skipToGroupEnd();
        }
    }
}
