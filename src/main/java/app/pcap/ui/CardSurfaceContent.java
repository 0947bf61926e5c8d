/*
 * Composable body that holds two strings and three callbacks. When it is not skipped, it passes
 * them all into a new PcapUploadModalContent, wraps that with ComposableLambdaKt.b under a fixed
 * key, and gives it to SurfaceKt.a together with the large rounded corner shape.
 */
package app.pcap.ui;

import minified.androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composer;
import minified.androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CardSurfaceContent implements Function2 {
    public final String title;
    public final Function0 onStart;
    public final String subtitle;
    public final Function1 onItem;
    public final Function0 onEnd;

    /**
     * Fields are final and set once here, and the parameter order matches the order in which
     * invoke forwards them.
     */
    public CardSurfaceContent(String title, Function0 onStart, String subtitle, Function1 onItem, Function0 onEnd) {
        this.title = title;
        this.onStart = onStart;
        this.subtitle = subtitle;
        this.onItem = onItem;
        this.onEnd = onEnd;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            // A fresh PcapUploadModalContent is built on each non-skipped pass from the current
            // field values.
            SurfaceKt.a(null, com.prinelio.core.platform.ui.theme.RoundedCornerShape.Companion.getLargeCornerShape(), 0L, 0L, 0.0f, 0.0f, null, ComposableLambdaKt.b(-1601062817, new PcapUploadModalContent(this.title, this.onStart, this.subtitle, this.onItem, this.onEnd), composer), composer, 12582960, 125);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
