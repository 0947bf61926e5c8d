/*
 * Composable body that draws a toolbar by calling the fragment's addToolbar with the stored title
 * and flag, the current boolean from a shared MutableState, and three callbacks. Each callback is
 * kept in the composition's remembered slots so recompositions pass addToolbar the same instances.
 * The state action and the snackbar action are built once, on first composition. The back action
 * is rebuilt whenever a different OnBackPressedDispatcher instance arrives. The MutableState value
 * is read on each non-skipped pass, so the toolbar receives its latest value.
 */
package com.prinelio.core.ui.saved;

import app.compose.ComposableLambdaCache;

import app.appbar.DispatchingAction;
import app.catalog.callbacks.StateUpdateAction;

import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SavedItemsContent implements Function2 {
    public final BaseSavedItemsFragment fragment;
    public final String title;
    public final boolean toolbarFlag;
    public final OnBackPressedDispatcher onBackPressedDispatcher;
    public final MutableState mutableState;
    public final SnackbarHostState snackbarHostState;

    public SavedItemsContent(BaseSavedItemsFragment baseSavedItemsFragment, String str, boolean toolbarFlag, OnBackPressedDispatcher onBackPressedDispatcher, MutableState mutableState, SnackbarHostState snackbarHostState) {
        this.fragment = baseSavedItemsFragment;
        this.title = str;
        this.toolbarFlag = toolbarFlag;
        this.onBackPressedDispatcher = onBackPressedDispatcher;
        this.mutableState = mutableState;
        this.snackbarHostState = snackbarHostState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The body is skipped only when (changed & 3) equals 2 and the composer is skipping; any
        // other flags run it again.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            MutableState mutableState = this.mutableState;
            // Reading the state here makes this body a reader, so writing a new value to
            // mutableState schedules it to recompose; a null value would fail on unboxing.
            boolean booleanValue = (Boolean) mutableState.getValue();
            composer.startReplaceGroup(-1691952713);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The Empty sentinel marks a slot never written, so the action is created once and
            // then reused.
            if (remembered == empty) {
                // The action wraps the same MutableState whose value is read above.
                remembered = new StateUpdateAction(mutableState, 23);
                composer.updateRememberedValue(remembered);
            }
            Function0 stateAction = (Function0) remembered;
            Object rememberedSnackbar = ComposableLambdaCache.rememberedValueInGroup(-1691950707, composer);
            SnackbarHostState snackbarHostState = this.snackbarHostState;
            // Same sentinel check; the snackbar action holds both the snackbar host state and the
            // mutable state, and is built only once.
            if (rememberedSnackbar == empty) {
                rememberedSnackbar = new DispatchingAction(4, snackbarHostState, mutableState);
                composer.updateRememberedValue(rememberedSnackbar);
            }
            Function0 snackbarAction = (Function0) rememberedSnackbar;
            // Group keys must stay fixed so the slot table lines up across recompositions; this
            // group holds the state and snackbar slots.
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1691945156);
            OnBackPressedDispatcher onBackPressedDispatcher = this.onBackPressedDispatcher;
            // changedInstance reports whether the dispatcher differs from the one seen last pass;
            // if so, the back action is rebuilt around the new dispatcher.
            boolean dispatcherChanged = composer.changedInstance(onBackPressedDispatcher);
            Object backAction = composer.rememberedValue();
            if (dispatcherChanged || backAction == empty) {
                backAction = new DispatchingAction(5, snackbarHostState, onBackPressedDispatcher);
                composer.updateRememberedValue(backAction);
            }
            composer.endReplaceGroup();
            // The changed-flags mask is passed through unchanged; default mask 1 leaves the modifier to its default.
            this.fragment.addToolbar(null, this.title, this.toolbarFlag, booleanValue, stateAction, snackbarAction, (Function0) backAction, composer, 221184, 1);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
