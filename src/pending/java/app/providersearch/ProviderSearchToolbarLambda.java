/*
 * Captures the arguments of SearchToolbar and, when invoked with a Composer, calls SearchToolbar
 * with them and returns Unit. Of the three stored ints, the first two pass through
 * updateChangedFlags and the last goes in unchanged.
 */
package app.providersearch;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelio.core.model.local.search.ProviderFilterState;
import com.prinelio.core.ui.providers.search.ProviderSearchPaneKt;
import com.prinelio.core.ui.widget.toolbar.SearchToolbarState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProviderSearchToolbarLambda implements Function2 {
    public final int $$changed;
    public final Function0 $onBack;
    public final Function0 $onClear;
    /**
     * Typed Function0 here and fed by the seventh constructor argument.
     */
    public final Function0 $onFilterClick;
    public final Function0 $onListClick;
    public final Function0 $onMapClick;
    public final Function0 $hideKeyboard;
    public final Function1 $onQueryChange;
    public final Function1 $onSearchClick;
    public final ProviderFilterState $providerFilters;
    public final String $query;
    public final int $$dirty1;
    public final int $$default;
    public final Modifier $modifier;
    public final SearchToolbarState $value;

    /**
     * Callbacks are accepted in SearchToolbar's order, with providerFilters between onFilterClick
     * and onMapClick. The three ints come last and are stored as $$changed, $$dirty1 and
     * $$default.
     */
    public ProviderSearchToolbarLambda(Modifier modifier, SearchToolbarState value, Function0 function0, Function1 function1, String str, Function1 function12, Function0 function02, ProviderFilterState providerFilters, Function0 function03, Function0 function04, Function0 function05, Function0 function06, int i, int i2, int i3) {
        this.$modifier = modifier;
        this.$value = value;
        this.$onBack = function0;
        this.$onQueryChange = function1;
        this.$query = str;
        this.$onSearchClick = function12;
        this.$onFilterClick = function02;
        this.$providerFilters = providerFilters;
        this.$onMapClick = function03;
        this.$onListClick = function04;
        this.$hideKeyboard = function05;
        this.$onClear = function06;
        this.$$changed = i;
        this.$$dirty1 = i2;
        this.$$default = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only $$changed gets its low bit set before updateChangedFlags. $$dirty1 is adjusted as
        // it stands, and $$default is passed raw, unlike the results and pane callbacks, which
        // also adjust their default mask. For a $$changed of 8 and a $$dirty1 of 0, the call
        // receives updateChangedFlags(9) and updateChangedFlags(0).
        ProviderSearchPaneKt.SearchToolbar(this.$modifier, this.$value, this.$onBack, this.$onQueryChange, this.$query, this.$onSearchClick, this.$onFilterClick, this.$providerFilters, this.$onMapClick, this.$onListClick, this.$hideKeyboard, this.$onClear, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$dirty1), this.$$default);
        return Unit.INSTANCE;
    }
}
