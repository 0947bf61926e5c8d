/*
 * Composable body that shows a snackbar host. Unless Compose lets it skip, it passes the
 * SnackbarHostState given to the constructor and the shared lambda
 * ComposableSingletons$BaseSavedItemsFragmentKt.snackbarLambda to SnackbarHostKt.b with the
 * composer, so every invocation works with the same host state.
 */
package com.prinelio.core.ui.saved;

import minified.androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SnackbarHostContent implements Function2 {
    public final SnackbarHostState snackbarHostState;

    public SnackbarHostContent(SnackbarHostState snackbarHostState) {
        this.snackbarHostState = snackbarHostState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The body is skipped only when (changed & 3) equals 2 and the composer is skipping;
        // changed 0 or 1 always runs it.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            ComposableLambdaImpl composableLambdaImpl = ComposableSingletons$BaseSavedItemsFragmentKt.snackbarLambda;
            SnackbarHostKt.b(this.snackbarHostState, null, composableLambdaImpl, composer, 390, 2);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
