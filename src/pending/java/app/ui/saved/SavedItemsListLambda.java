/*
 * Composable callback that calls a fragment's savedItemsContent again with values captured at
 * construction: texts, the item list, a content lambda, the item pending removal, handlers and
 * colors. invoke adds only the composer and the recomputed changed flags. Every other argument
 * stays as it was at construction, so a change in any of them needs a new instance.
 */
package app.ui.saved;

import app.ui.handlers.CallbackRouter;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.prinelio.core.ui.saved.BaseSavedItemsFragment;
import com.prinelio.core.ui.saved.BaseSavedItemsViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SavedItemsListLambda implements Function2 {
    public final BaseSavedItemsFragment fragment;
    public final String title;
    public final String subtitle;
    public final String description;
    /**
     * Held by reference and passed through unchanged on every invoke.
     */
    public final List items;
    public final ComposableLambdaImpl content;
    /**
     * The item pending removal, forwarded as given; this class does not check it for null.
     */
    public final BaseSavedItemsViewModel.JustRemovedItem removedItem;
    public final Function1 onUndo;
    public final CallbackRouter listState;
    /**
     * Three callbacks of the same type. The action code each one carries is chosen by whoever
     * builds this instance; they are passed along, not run here.
     */
    public final SavedItemsActionLambda onSelect;
    public final SavedItemsActionLambda onRetry;
    public final SavedItemsActionLambda onDismiss;
    public final long backgroundColor;
    public final long contentColor;
    public final Function0 onBack;
    public final int changedBits;
    public final int defaultBits;

    public SavedItemsListLambda(BaseSavedItemsFragment fragment, String title, String subtitle,
                         String description, List items,
                         ComposableLambdaImpl content,
                         BaseSavedItemsViewModel.JustRemovedItem removedItem,
                         Function1 onUndo, CallbackRouter listState,
                         SavedItemsActionLambda onSelect, SavedItemsActionLambda onRetry,
                         SavedItemsActionLambda onDismiss, long backgroundColor, long contentColor,
                         Function0 onBack, int changedBits, int defaultBits) {
        this.fragment = fragment;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.items = items;
        this.content = content;
        this.removedItem = removedItem;
        this.onUndo = onUndo;
        this.listState = listState;
        this.onSelect = onSelect;
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.onBack = onBack;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only the changed flags get bit 1 set to force the call and are converted; the default
        // bits are passed as they are.
        int changedBits = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        int defaultBits = this.defaultBits;
        // Example: stored changed flags 6 become 7 before updateChangedFlags, while defaultBits 0
        // reaches the call as 0.
        fragment.savedItemsContent(title, subtitle, description,
                items, content, removedItem, onUndo, listState, onSelect, onRetry, onDismiss, backgroundColor, contentColor, onBack, composer, changedBits, defaultBits);
        return Unit.INSTANCE;
    }
}
