/*
 * Composable body that draws PermissionIcon with its default arguments, or skips the group when
 * the changed flags and the composer allow skipping.
 */
package app.permission.disclosure;

import androidx.compose.runtime.Composer;

import com.prinelio.core.ui.permission.PermissionDisclosureKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DefaultDisclosureLambda implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Low two bits equal to 2 mean no input changed, so the composer may skip; any other
        // value, such as 0, redraws the icon.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            PermissionDisclosureKt.PermissionIcon(null, composer, 0, 1);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
