/*
 * Captures the full argument set of PageContent and, when invoked with a Composer, calls
 * PageContent with it and returns Unit. The two trailing masks are adjusted through
 * updateChangedFlags first, while the two other ints pass through unchanged.
 */
package app.providersearch;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.prinelio.core.model.remote.cm.search.SortType;
import com.prinelio.core.ui.providers.search.ProviderSearchPaneKt;
import com.prinelio.core.ui.providers.search.ProviderSearchViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProviderSearchPaneLambda implements Function2 {
    public final Function2 $content;
    public final Function1 $onFilterClick;
    public final ProviderSearchViewModel.PageState $pageState;
    public final boolean $refreshing;
    public final Function2 $trailing;
    public final Function0 $onRetry;
    public final Function1 $onQueryChange;
    public final Function1 $onSearchChange;
    public final Function0 $onViewAllClick;
    public final SortType $sort;
    public final Function1 $onSortSelected;
    public final int $$changed;
    public final int $$changed1;
    public final int $$dirty;
    public final int $$default;

    /**
     * Arguments arrive in PageContent's own order, with $$dirty and $$default last, so the fields
     * can be forwarded in the same sequence.
     */
    public ProviderSearchPaneLambda(ProviderSearchViewModel.PageState pageState, boolean z, Function0 function0, int i, int i2, Function1 function1, Function1 function12, Function1 function13, Function0 function02, Function2 function2, SortType sortType, Function1 function14, Function2 function22, int i3, int i4) {
        this.$pageState = pageState;
        this.$refreshing = z;
        this.$onRetry = function0;
        this.$$changed = i;
        this.$$changed1 = i2;
        this.$onQueryChange = function1;
        this.$onSearchChange = function12;
        this.$onFilterClick = function13;
        this.$onViewAllClick = function02;
        this.$content = function2;
        this.$sort = sortType;
        this.$onSortSelected = function14;
        this.$trailing = function22;
        this.$$dirty = i3;
        this.$$default = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // ORing with 1 sets the low bit of the dirty mask before adjustment, so a $$dirty of 2
        // becomes updateChangedFlags(3).
        int a = RecomposeScopeImplKt.updateChangedFlags(this.$$dirty | 1);
        // The default mask is adjusted without setting any extra bit.
        int i3 = RecomposeScopeImplKt.updateChangedFlags(this.$$default);
        // $$changed and $$changed1 are forwarded exactly as stored as the fourth and fifth
        // arguments, unlike the two adjusted masks passed after the Composer.
        ProviderSearchPaneKt.PageContent(this.$pageState, this.$refreshing, this.$onRetry, this.$$changed, this.$$changed1, this.$onQueryChange, this.$onSearchChange, this.$onFilterClick, this.$onViewAllClick, this.$content, this.$sort, this.$onSortSelected, this.$trailing, composer, a, i3);
        return Unit.INSTANCE;
    }
}
