/*
 * Measure policy with no fields, shared through one INSTANCE; b passes the scope, Constraints.j
 * and Constraints.i of the packed constraints, and a new LoggingPluginConfigurator(28) to
 * MeasureScope.c1, returning that result.
 */
package app.layout;

import minified.androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import minified.androidx.compose.ui.unit.Constraints;

import java.util.List;

import app.net.logging.LoggingPluginConfigurator;

public final class MaxConstraintsMeasurePolicy implements MeasurePolicy {

    public static final MaxConstraintsMeasurePolicy INSTANCE = new MaxConstraintsMeasurePolicy();

    @Override // androidx.compose.ui.layout.MeasurePolicy
    public final MeasureResult b(MeasureScope layout, List list, long constraints) {
        return minified.androidx.compose.ui.layout.MeasureScope.c1(layout, Constraints.j(constraints), Constraints.i(constraints), new LoggingPluginConfigurator(28));
    }
}
