/*
 * Captures the change-network screen's state and callbacks and, when composed, passes them to
 * LazyDslKt.a as one remembered content function, laid over the theme's SurfaceVariant color with
 * window-inset padding. The ten captured values are compared against the composer on each
 * non-skipped run, and a new content function is built only when one differs or on first
 * composition.
 */
package app.debug.ui2;

import minified.androidx.compose.foundation.BackgroundKt;
import androidx.compose.ui.Modifier;
import minified.androidx.compose.foundation.layout.SizeKt;
import minified.androidx.compose.foundation.layout.WindowInsetsKt;
import minified.androidx.compose.foundation.layout.WindowInsets_androidKt;
import minified.androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import minified.androidx.compose.ui.graphics.RectangleShapeKt;

import com.prinelio.core.model.db.environment.Environment;
import com.prinelio.core.model.local.data.LoadingState;
import com.prinelio.core.model.remote.api.environment.Network;
import com.prinelio.core.platform.ui.theme.ConnectTheme;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;

public final class ChangeNetworkListContent implements Function2 {
    public final String searchQuery;
    public final Function1 onQueryChange;
    public final Environment environment;
    public final LoadingState loadingState;
    public final List networks;
    public final Function1 onNetworkSelected;
    public final Network selectedNetwork;
    public final Function0 onDismiss;
    public final Function0 onConfirm;
    public final String selectedNetworkName;

    public ChangeNetworkListContent(Environment environment, LoadingState loadingState, Network selectedNetwork, String searchQuery, String selectedNetworkName, List networks, Function0 onDismiss, Function0 onConfirm, Function1 onQueryChange, Function1 onNetworkSelected) {
        this.searchQuery = searchQuery;
        this.onQueryChange = onQueryChange;
        this.environment = environment;
        this.loadingState = loadingState;
        this.networks = networks;
        this.onNetworkSelected = onNetworkSelected;
        this.selectedNetwork = selectedNetwork;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.selectedNetworkName = selectedNetworkName;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Untyped entry point: casts the composer, unboxes the changed mask and delegates to the
        // typed invoke.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Skips when the low two bits of changed are 2 and the composer allows skipping; e.g.
        // changed = 6 gives 6 & 3 = 2, while 0 or 1 never skip.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        Modifier fillMaxSize = SizeKt.c;
        // Combines the fillMaxSize modifier with the theme's SurfaceVariant color and
        // RectangleShapeKt.a through BackgroundKt.a.
        Modifier modifier = BackgroundKt.a(fillMaxSize, minified.androidx.compose.material3.ColorSchemeKt.b(ConnectTheme.colors(composer).colorScheme, androidx.compose.material3.tokens.ColorSchemeKeyTokens.SurfaceVariant), RectangleShapeKt.a);

        // Content padding is derived from the window insets obtained for this composer.
        PaddingValues contentPadding = WindowInsetsKt.b(WindowInsets_androidKt.a(composer), composer);

        // The fixed key 1290698067 brackets the remembered slot below; endReplaceGroup must close
        // it before the list call so the group nesting stays balanced.
        composer.startReplaceGroup(1290698067);

        // Bitwise | rather than || makes all ten checks run each time, so every argument is
        // compared and stored even after one reports a change; networks is compared by instance
        // instead of by equals.
        boolean invalid = composer.changed(this.searchQuery) | composer.changed(this.onQueryChange) | composer.changed(this.environment) | composer.changed(this.loadingState) | composer.changedInstance(this.networks) | composer.changed(this.onNetworkSelected) | composer.changed(this.selectedNetwork) | composer.changed(this.onDismiss) | composer.changed(this.onConfirm) | composer.changed(this.selectedNetworkName);

        Object cached = composer.rememberedValue();

        // Rebuilds on any argument change, or when the slot is still empty on first composition;
        // otherwise the earlier content function is reused.
        if (invalid || cached == Composer.Companion.getEmpty()) {
            final Network network = this.selectedNetwork;
            final Function0 onDismiss = this.onDismiss;
            final LoadingState loadingState = this.loadingState;
            final List networks = this.networks;
            final String searchQuery = this.searchQuery;
            final Function1 onQueryChange = this.onQueryChange;
            final Environment environment = this.environment;
            final Function1 onNetworkSelected = this.onNetworkSelected;
            final Function0 onConfirm = this.onConfirm;
            final String selectedNetworkName = this.selectedNetworkName;
            // This class has the same simple name as the enclosing one but comes from
            // app.ui.network; the cast below expects it to be a Function1.
            cached = new app.ui.network.ChangeNetworkListContent(environment, loadingState, network, searchQuery, selectedNetworkName, networks, onDismiss, onConfirm, onQueryChange, onNetworkSelected);
            composer.updateRememberedValue(cached);
        }
        Function1 content = (Function1) cached;
        composer.endReplaceGroup();
        // The modifier, inset padding and remembered content go to LazyDslKt.a; the other
        // arguments are null, false, 0 and 250 as written.
        LazyDslKt.a(modifier, null, contentPadding, null, null, null, false, content, composer, 0, 250);
    }
}
