/*
 * Composable lambda that calls IconKt.b with CloseKt.a() and the result of
 * StringResources_androidKt.b for R.string.closeContentDescription, passing the stored description
 * as that resource's one argument. When the low two flag bits equal 2 and the composer is
 * skipping, it calls skipToGroupEnd instead. For example, flags 6 give 6 & 3 = 2.
 */
package dashboard;

import com.prinelio.core.R;
import minified.androidx.compose.material.icons.rounded.CloseKt;
import minified.androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import minified.androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CloseIconWithDescription implements Function2 {
    public final String contentDescription;

    public CloseIconWithDescription(String str) {
        this.contentDescription = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            ImageVector a = CloseKt.a();
            String str = this.contentDescription;
            // A null contentDescription becomes "", so the argument array never holds null.
            IconKt.b(a, StringResources_androidKt.b(R.string.closeContentDescription, new Object[]{str == null ? "" : str}, composer), null, 0L, composer, 0, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
