/*
 * Holds every argument for one SortSheetKt.SortSheetContent call and, on each invoke, forwards
 * them unchanged with only the Composer supplied fresh. The column scope, header and ascending
 * flags, options, sort type, selection callback and sheet color all pass straight through.
 */
package app.graphics;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.prinelio.core.model.remote.cm.search.SortType;
import com.prinelio.core.ui.widget.SortSheetKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SortSheetContent implements Function2 {
    public final ColumnScope scope;
    public final boolean showHeader;
    public final boolean ascending;
    public final List options;
    public final SortType sortType;
    public final Function1 onSortSelected;
    public final long sheetColor;
    /**
     * Despite its name, invoke uses this value only as the base of the changed flags, never as a
     * layout value.
     */
    public final int contentPadding;

    public SortSheetContent(ColumnScope scope, boolean showHeader, boolean ascending, List options, SortType sortType, Function1 onSortSelected, long sheetColor, int contentPadding) {
        this.scope = scope;
        this.showHeader = showHeader;
        this.ascending = ascending;
        this.options = options;
        this.sortType = sortType;
        this.onSortSelected = onSortSelected;
        this.sheetColor = sheetColor;
        this.contentPadding = contentPadding;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The caller's changed int is unboxed but then ignored; the flags come only from the
        // stored field.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Recompose with the stored changed flags marked as forced
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.contentPadding | 1);
        // The flags passed last are the stored value with bit 0 set, run through
        // updateChangedFlags; a stored 6, for example, becomes 7 before that call.
        SortSheetKt.SortSheetContent(this.scope, this.showHeader, this.ascending, this.options, this.sortType, this.onSortSelected, this.sheetColor, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
