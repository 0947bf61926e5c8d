/*
 * Composable body bound to one PermissionDisclosureDialog that renders its DisclosureContent. It
 * skips the group when the changed flags show no change and the composer allows skipping.
 */
package app.permission.disclosure;

import androidx.compose.runtime.Composer;

import com.prinelio.core.ui.permission.PermissionDisclosureDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PermissionDisclosureDialogLambda implements Function2 {
    public final PermissionDisclosureDialog dialog;

    public PermissionDisclosureDialogLambda(PermissionDisclosureDialog permissionDisclosureDialog) {
        this.dialog = permissionDisclosureDialog;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            // Null for the first argument together with mask 1 lets DisclosureContent use its own
            // default for that parameter.
            this.dialog.DisclosureContent(null, composer, 0, 1);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
