/*
 * Measure policy shared as one instance that ignores all children. It passes the scope,
 * Constraints.h(j), Constraints.g(j) and the shared EmptyPlacement to MeasureScope.c1.
 */
package compose.textfield;

import minified.androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import minified.androidx.compose.ui.unit.Constraints;

import java.util.List;

public final class EmptyMeasurePolicy implements MeasurePolicy {
    public static final EmptyMeasurePolicy INSTANCE = new EmptyMeasurePolicy();
    public static final EmptyPlacement emptyContent = EmptyPlacement.INSTANCE;

    @Override // androidx.compose.ui.layout.MeasurePolicy
    public final MeasureResult b(MeasureScope measureScope, List list, long j) {
        // The child list is never read, so no child is measured and the result depends only on j.
        return minified.androidx.compose.ui.layout.MeasureScope.c1(measureScope, Constraints.h(j), Constraints.g(j), emptyContent);
    }
}
