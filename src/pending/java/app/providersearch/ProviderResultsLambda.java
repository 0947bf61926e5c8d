/*
 * Stores every argument for ResultsScaffold and, when invoked with a Composer, calls
 * ResultsScaffold with them and returns Unit. Field order, constructor order and call order all
 * differ, so a change to ResultsScaffold's signature must be mirrored in the constructor, the
 * fields and the call together.
 */
package app.providersearch;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelio.core.model.remote.cm.search.SortType;
import com.prinelio.core.ui.providers.search.ProviderSearchPaneKt;
import com.prinelio.core.ui.providers.search.ProviderSearchViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProviderResultsLambda implements Function2 {
    public final Function2 $content;
    public final Modifier.Companion $modifier;
    public final ProviderSearchViewModel.PageState.Results $pageState;
    public final boolean $loadingMore;
    public final Function0 $onLoadMore;
    public final Function1 $onProviderClick;
    public final Function1 $toggleFavorite;
    public final Function1 $openProviderServiceForm;
    public final SortType $sort;
    public final Function1 $onSortSelected;
    public final int $$changed;
    public final int $$changed1;
    public final int $$changed2;
    public final int $$default;

    /**
     * The two ints after onLoadMore become $$changed and $$changed1, and the last two ints become
     * $$changed2 and $$default. Swapping either pair here would send wrong values to
     * ResultsScaffold without any compile error.
     */
    public ProviderResultsLambda(Modifier.Companion modifier, ProviderSearchViewModel.PageState.Results state, boolean z, Function0 function0, int i, int i2, Function1 function1, Function1 function12, Function1 function13, SortType sortType, Function1 function14, Function2 function2, int i3, int i4) {
        this.$modifier = modifier;
        this.$pageState = state;
        this.$loadingMore = z;
        this.$onLoadMore = function0;
        this.$$changed = i;
        this.$$changed1 = i2;
        this.$onProviderClick = function1;
        this.$toggleFavorite = function12;
        this.$openProviderServiceForm = function13;
        this.$sort = sortType;
        this.$onSortSelected = function14;
        this.$content = function2;
        this.$$changed2 = i3;
        this.$$default = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // $$changed and $$changed1 go through untouched as the fifth and sixth arguments.
        // $$changed2 is ORed with 1 and $$default is also passed through updateChangedFlags, so a
        // $$changed2 of 6 gives updateChangedFlags(7).
        ProviderSearchPaneKt.ResultsScaffold(this.$modifier, this.$pageState, this.$loadingMore, this.$onLoadMore, this.$$changed, this.$$changed1, this.$onProviderClick, this.$toggleFavorite, this.$openProviderServiceForm, this.$sort, this.$onSortSelected, this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed2 | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$default));
        return Unit.INSTANCE;
    }
}
