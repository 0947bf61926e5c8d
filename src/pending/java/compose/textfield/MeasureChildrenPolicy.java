/*
 * Measure policy shared as one instance that hands every child and the incoming constraints j to
 * Measurable.L. It wraps the collected results in a SharedTransitionLayoutUpdater and passes that
 * to MeasureScope.c1 together with Constraints.h(j) and Constraints.g(j).
 */
package compose.textfield;

import androidx.compose.ui.layout.Measurable;
import minified.androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import minified.androidx.compose.ui.unit.Constraints;

import java.util.ArrayList;
import java.util.List;

public final class MeasureChildrenPolicy implements MeasurePolicy {
    public static final MeasureChildrenPolicy INSTANCE = new MeasureChildrenPolicy();

    @Override // androidx.compose.ui.layout.MeasurePolicy
    public final MeasureResult b(MeasureScope measureScope, List list, long j) {
        // Each child's measure gets the incoming constraints unchanged, in list order, and results keep
        // that order for SharedTransitionLayoutUpdater.
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int i = 0; i < size; i++) {
            arrayList.add(minified.androidx.compose.ui.layout.Measurable.L((Measurable) list.get(i), j));
        }
        // The values given to c1 come from j alone and not from the children's results, so an
        // empty child list still yields a result, with an empty updater list.
        return minified.androidx.compose.ui.layout.MeasureScope.c1(measureScope, Constraints.h(j), Constraints.g(j), new SharedTransitionLayoutUpdater(arrayList));
    }
}
