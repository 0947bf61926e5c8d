/*
 * Handles a callback that takes one argument, which is ignored: the handler asks the Context
 * directly whether location permission is held. When it is, the sort callback currently stored in
 * onSortSelected is invoked with a fixed sort type; when it is not, selectedSort falls back to the
 * captured sortType.
 */
package app.graphics;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.prinelio.core.model.remote.cm.search.SortType;
import com.prinelio.core.util.PermissionUtilKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SortTypeSelectionHandler implements Function1 {
    /**
     * 0 requests DISTANCE; any other value requests RANK.
     */
    public final int variant;
    public final Context context;
    public final SortType sortType;
    public final MutableState onSortSelected;
    public final MutableState selectedSort;

    public SortTypeSelectionHandler(Context context, SortType sortType, MutableState onSortSelected, MutableState selectedSort, int variant) {
        super();
        this.variant = variant;
        this.context = context;
        this.sortType = sortType;
        this.onSortSelected = onSortSelected;
        this.selectedSort = selectedSort;
    }

    @Override
    public final Object invoke(Object isGranted) {
        switch (variant) {
            case 0:
                // The callback is read from state at this moment, so one set after construction is
                // the one used.
                if (PermissionUtilKt.hasLocationPermission(this.context)) {
                    ((Function1) this.onSortSelected.getValue()).invoke(SortType.DISTANCE);
                } else {
                    this.selectedSort.setValue(this.sortType);
                }
                return Unit.INSTANCE;
            default:
                if (PermissionUtilKt.hasLocationPermission(this.context)) {
                    ((Function1) this.onSortSelected.getValue()).invoke(SortType.RANK);
                } else {
                    this.selectedSort.setValue(this.sortType);
                }
                return Unit.INSTANCE;
        }
    }
}
