/*
 * Holds every argument of one FilterListScreen call so that the call can be repeated later. A
 * Compose runtime caller passes a Composer and an Integer to invoke. invoke then replays the saved
 * values into FilterListScreen with that Composer and returns Unit.
 */
package app.ui.filter2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.prinelio.core.ui.search.filter.base.BaseFilterListFragmentKt;
import com.prinelio.core.ui.search.filter.base.BaseFilterListViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FilterListContentUpdater implements Function2 {

    public final BaseFilterListViewModel viewModel;
    public final boolean isEnabled;
    public final int page;
    public final int pageSize;
    public final boolean isVisible;
    public final Function1 onSelect;
    public final ComposableLambdaImpl content;
    public final boolean showDivider;
    /**
     * Saved changed mask. Only this one is altered before reuse, while defaultBits is kept as
     * given.
     */
    public final int changedBits;
    public final int defaultBits;

    public FilterListContentUpdater(BaseFilterListViewModel viewModel, boolean isEnabled, int page, int pageSize, boolean isVisible, Function1 onSelect, ComposableLambdaImpl content, boolean showDivider, int changedBits, int defaultBits) {
        this.viewModel = viewModel;
        this.isEnabled = isEnabled;
        this.page = page;
        this.pageSize = pageSize;
        this.isVisible = isVisible;
        this.onSelect = onSelect;
        this.content = content;
        this.showDivider = showDivider;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer value = (Composer) obj;
        ((Integer) obj2).intValue();
        // Sets bit 0 of the saved changed mask before passing it through updateChangedFlags, so
        // 0b0110 becomes 0b0111, while defaultBits goes through unchanged. content is cast to
        // Function5, which throws ClassCastException if the stored lambda does not implement that
        // interface.
        BaseFilterListFragmentKt.FilterListScreen(this.viewModel, this.isEnabled, this.page, this.pageSize, this.isVisible, this.onSelect, (kotlin.jvm.functions.Function5) this.content, this.showDivider, value, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
        return Unit.INSTANCE;
    }
}
