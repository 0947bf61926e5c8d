/*
 * Composable content lambda that provides a fixed color to everything below it and renders a
 * PaddedThemedText inside that provider. Compose calls it with a Composer and changed flags.
 * Unless the skip check passes, each run builds the nested lambda from the stored padding and
 * content.
 */
package app.showcase.buttons;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import minified.androidx.compose.material3.ContentColorKt;
import androidx.compose.runtime.Composer;
import minified.androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import minified.androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.Color;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentColorProvider implements Function2 {
    /**
     * Raw long color, boxed into Color only at the point where it is provided.
     */
    public final long color;
    public final PaddingValuesImpl padding;
    public final ComposableLambdaImpl content;

    public ContentColorProvider(long j, PaddingValuesImpl paddingValuesImpl, ComposableLambdaImpl composableLambdaImpl) {
        this.color = j;
        this.padding = paddingValuesImpl;
        this.content = composableLambdaImpl;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The group is skipped when the low two bits of the flags equal 2 and the composer reports
        // skipping: flags 2 give 2 & 3 = 2 and skip, while flags 3 give 3 and recompose.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ProvidedValue providedValueB = ContentColorKt.a.provides(minified.androidx.compose.ui.graphics.Color.box(this.color));
            ComposableLambdaImpl composableLambdaImpl = this.content;
            PaddingValuesImpl paddingValuesImpl = this.padding;
            CompositionLocalKt.CompositionLocalProvider(providedValueB, ComposableLambdaKt.b(1090134630, new PaddedThemedText(paddingValuesImpl, composableLambdaImpl), composer), composer, 56);
        }
        return Unit.INSTANCE;
    }
}
