/*
 * Captures the arguments of one error view call so the view can be called again with a new
 * composer, as a restarted composition needs. invoke ignores the changed value it is given,
 * rebuilds the flag mask from the captured one and calls ErrorViewsKt.ErrorView with the captured
 * modifier, both resource ids and the retry callback.
 */
package app.ui.error2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelio.core.ui.widget.error.ErrorViewsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class ErrorViewContent implements Function2 {
    public final /* synthetic */ int changedFlags;
    public final /* synthetic */ int defaultFlags;
    public final /* synthetic */ Modifier modifier;
    public final /* synthetic */ Function0 onRetry;
    public final /* synthetic */ int titleResId;
    public final /* synthetic */ int titleResId2;

    public /* synthetic */ ErrorViewContent(Modifier modifier, int titleResId, int titleResId2, Function0 onRetry, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.titleResId = titleResId;
        this.titleResId2 = titleResId2;
        this.onRetry = onRetry;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        final Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Sets the low bit, which Compose uses to force the restarted call to run rather than
        // skip, before updateChangedFlags adjusts the captured mask.
        final int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        final Function0 onRetry = this.onRetry;
        // The default mask is passed on as captured; unlike changedFlags, it does not go through
        // updateChangedFlags.
        final int defaults = this.defaultFlags;
        ErrorViewsKt.ErrorView(this.modifier, this.titleResId, this.titleResId2, onRetry, composer, changed, defaults);
        return Unit.INSTANCE;
    }
}
