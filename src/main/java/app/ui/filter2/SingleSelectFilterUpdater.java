/*
 * Records the arguments of one SingleSelectFilterList call for a single-select view model: the
 * selected index, item count and visibility, the selection callback and a Function2 content
 * lambda. When the Compose runtime calls invoke with a Composer, the stored values are passed
 * again to SingleSelectFilterList and Unit is returned.
 */
package app.ui.filter2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.prinelio.core.ui.search.filter.base.BaseFilterListFragmentKt;
import com.prinelio.core.ui.search.filter.base.BaseFilterSingleSelectViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SingleSelectFilterUpdater implements Function2 {

    public final BaseFilterSingleSelectViewModel viewModel;
    public final boolean isEnabled;
    public final int selectedIndex;
    public final int itemCount;
    public final boolean isVisible;
    public final Function1 onSelect;
    /**
     * Kept as a plain Function2 and passed on without a cast, unlike the Function5 content in the
     * other updaters.
     */
    public final Function2 content;
    public final int changedBits;
    public final int defaultBits;

    public SingleSelectFilterUpdater(BaseFilterSingleSelectViewModel viewModel, boolean isEnabled, int selectedIndex, int itemCount, boolean isVisible, Function1 onSelect, Function2 content, int changedBits, int defaultBits) {
        this.viewModel = viewModel;
        this.isEnabled = isEnabled;
        this.selectedIndex = selectedIndex;
        this.itemCount = itemCount;
        this.isVisible = isVisible;
        this.onSelect = onSelect;
        this.content = content;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer value = (Composer) obj;
        ((Integer) obj2).intValue();
        // changedBits gets bit 0 set, so 8 becomes 9, while defaultBits passes as stored.
        BaseFilterListFragmentKt.SingleSelectFilterList(this.viewModel, this.isEnabled, this.selectedIndex, this.itemCount, this.isVisible, this.onSelect, this.content, value, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
        return Unit.INSTANCE;
    }
}
