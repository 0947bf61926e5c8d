/*
 * Composable preview body that renders PermissionDisclosureList with two fixed entries, Location
 * and Bluetooth. Each entry is built from a name, a list of lead-in sentences and a list of
 * feature strings. The group is skipped when nothing changed and skipping is allowed.
 */
package app.permission.disclosure;

import androidx.compose.runtime.Composer;

import com.prinelio.core.model.local.permission.PermissionDisclosureText;
import com.prinelio.core.ui.permission.PermissionDisclosureKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class PreviewDisclosureLambda implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            // The sample mixes one and two lead-in sentences with a feature line long enough to
            // wrap onto two lines, so the list is shown with both short and wrapped rows.
            PermissionDisclosureKt.PermissionDisclosureList(null, CollectionsKt.listOf(new PermissionDisclosureText[]{new PermissionDisclosureText("Location", CollectionsKt.listOf("Application may use your location data for the following:"), CollectionsKt.listOf(new String[]{"Long explanation of some complicated feature that needs to wrap to two lines", "Another feature"})), new PermissionDisclosureText("Bluetooth", CollectionsKt.listOf(new String[]{"Application may access your device's Bluetooth to detect other nearby devices.", "This information will be used for the following:"}), CollectionsKt.listOf("Some bluetooth thing"))}), composer, 0, 1);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
