/*
 * Composable lambda that draws the filter list toolbar from eight captured values: title, search
 * hint, search text, the showFilter, showHeader and enabled flags, the search-change callback and
 * the close callback. When Compose invokes it with a Composer and change flags, it either skips or
 * calls BaseFilterListFragmentKt.FilterToolbar, passing null as the first argument and the
 * composer with trailing arguments 0 and 1.
 */
package filterlist;

import androidx.compose.runtime.Composer;

import com.prinelio.core.ui.search.filter.base.BaseFilterListFragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FilterListTitledContent implements Function2 {
    public final boolean showFilter;
    public final String title;
    public final boolean showHeader;
    public final String searchHint;
    public final String searchText;
    public final Function1 onSearchChange;
    public final boolean enabled;
    public final Function0 onClose;

    public FilterListTitledContent(boolean showFilter, String title, boolean showHeader, String searchHint, String searchText, Function1 onSearchChange, boolean enabled, Function0 onClose) {
        this.showFilter = showFilter;
        this.title = title;
        this.showHeader = showHeader;
        this.searchHint = searchHint;
        this.searchText = searchText;
        this.onSearchChange = onSearchChange;
        this.enabled = enabled;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        // When the low two bits of changed equal 2 and composer.getSkipping() returns true, only
        // composer.skipToGroupEnd() runs and the toolbar is not drawn on this pass.
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean enabled = this.enabled;
            Function0 onClose = this.onClose;
            // All values come from the final fields and none is read from the composer, so showing
            // different toolbar content needs a new instance of this class.
            BaseFilterListFragmentKt.FilterToolbar(null, showFilter, this.title, showHeader, this.searchHint, searchText, this.onSearchChange, enabled, onClose, composer, 0, 1);
        }
        return Unit.INSTANCE;
    }
}
