/*
 * Captures the full argument list of one FilterListContent call: the expanded and loading flags,
 * the title, query and empty text, the callbacks, the item list and the content lambda. invoke
 * takes the Composer from the Compose runtime, ignores the Integer, reruns FilterListContent with
 * the saved values and returns Unit.
 */
package app.ui.filter2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

import com.prinelio.core.ui.search.filter.base.BaseFilterListFragmentKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FilterListScaffoldUpdater implements Function2 {

    public final boolean isExpanded;
    public final String title;
    public final boolean isLoading;
    public final String query;
    public final String emptyText;
    public final Function1 onQueryChange;
    public final boolean showSearch;
    public final Function0 onRetry;
    public final boolean isMultiSelect;
    /**
     * The reference is stored, not copied, so later changes to the list are seen when the call is
     * replayed.
     */
    public final List items;
    public final Function1 onItemSelected;
    public final ComposableLambda content;
    public final boolean showDivider;
    /**
     * Both masks are stored exactly as given and transformed only inside invoke.
     */
    public final int changedBits;
    public final int defaultBits;

    public FilterListScaffoldUpdater(boolean isExpanded, String title, boolean isLoading, String query, String emptyText, Function1 onQueryChange, boolean showSearch, Function0 onRetry, boolean isMultiSelect, List items, Function1 onItemSelected, ComposableLambda content, boolean showDivider, int changedBits, int defaultBits) {
        this.isExpanded = isExpanded;
        this.title = title;
        this.isLoading = isLoading;
        this.query = query;
        this.emptyText = emptyText;
        this.onQueryChange = onQueryChange;
        this.showSearch = showSearch;
        this.onRetry = onRetry;
        this.isMultiSelect = isMultiSelect;
        this.items = items;
        this.onItemSelected = onItemSelected;
        this.content = content;
        this.showDivider = showDivider;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer value = (Composer) obj;
        ((Integer) obj2).intValue();
        // Unlike in the sibling updaters, both masks pass through updateChangedFlags here. Only
        // changedBits first gets bit 0 set, so a changed mask of 4 becomes 5 while defaultBits
        // keeps its own bits. content is cast to Function5 at this point, and the cast fails with
        // ClassCastException if the lambda does not implement it.
        BaseFilterListFragmentKt.FilterListContent(this.isExpanded, this.title, this.isLoading, this.query, this.emptyText, this.onQueryChange, this.showSearch, this.onRetry, this.isMultiSelect, this.items, this.onItemSelected, (kotlin.jvm.functions.Function5) this.content, this.showDivider, value, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), RecomposeScopeImplKt.updateChangedFlags(this.defaultBits));
        return Unit.INSTANCE;
    }
}
