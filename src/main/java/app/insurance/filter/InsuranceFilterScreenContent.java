/*
 * A stateless two-argument composable lambda. It either skips its group or renders
 * InsuranceFilterContent with a null first argument and true.
 */
package app.insurance.filter;

import androidx.compose.runtime.Composer;

import com.prinelio.core.ui.search.filter.insurance.InsuranceFilterContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InsuranceFilterScreenContent implements Function2 {
    /**
     * The lambda holds no state, so one shared instance serves every caller.
     */
    public static final InsuranceFilterScreenContent instance = new InsuranceFilterScreenContent();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skip when nothing changed and the composer allows skipping
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            InsuranceFilterContentKt.InsuranceFilterContent(null, true, composer, 48, 1);
        }
        return Unit.INSTANCE;
    }
}
