/*
 * Composable callback that calls a fragment's savedItemsList again with values captured at
 * construction: the modifier, padding, expanded flag, items, content lambda, click handler,
 * CallbackRouter and dismiss action. It carries no default-argument mask. At call time only the
 * composer and the converted changed flags are added.
 */
package app.ui.saved;

import app.ui.handlers.CallbackRouter;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.prinelio.core.ui.saved.BaseSavedItemsFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SavedItemsPaddedListLambda implements Function2 {
    public final BaseSavedItemsFragment fragment;
    public final Modifier modifier;
    public final PaddingValues padding;
    /**
     * Forwarded as is; nothing in this class branches on it.
     */
    public final boolean expanded;
    public final List items;
    public final ComposableLambdaImpl content;
    public final Function1 onItemClick;
    public final CallbackRouter listState;
    /**
     * A SavedItemsActionLambda whose action code is fixed by the builder of this instance; it is
     * handed on, not run here.
     */
    public final SavedItemsActionLambda onDismiss;
    public final int changedBits;

    public SavedItemsPaddedListLambda(BaseSavedItemsFragment fragment, Modifier modifier,
                               PaddingValues padding, boolean expanded,
                               List items,
                               ComposableLambdaImpl content,
                               Function1 onItemClick,
                               CallbackRouter listState,
                               SavedItemsActionLambda onDismiss,
                               int changedBits) {
        this.fragment = fragment;
        this.modifier = modifier;
        this.padding = padding;
        this.expanded = expanded;
        this.items = items;
        this.content = content;
        this.onItemClick = onItemClick;
        this.listState = listState;
        this.onDismiss = onDismiss;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 1 is forced on, so stored flags 0 become 1 and 4 become 5 before updateChangedFlags.
        int changedBits = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        fragment.savedItemsList(modifier, padding, expanded,
                items, content, onItemClick, listState, onDismiss, composer, changedBits);
        return Unit.INSTANCE;
    }
}
