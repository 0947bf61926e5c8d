/*
 * Composable lambda that reads ConnectTheme's body text style and passes it to TextKt.a, together
 * with a PaddedRowContent2 lambda built from the stored padding and content. ContentColorProvider
 * creates it inside its color provider, so the provided color is already in place when this body
 * runs.
 */
package app.showcase.buttons;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import minified.androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import minified.androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.text.TextStyle;

import com.prinelio.core.platform.ui.theme.ConnectTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PaddedThemedText implements Function2 {
    public final PaddingValuesImpl padding;
    public final ComposableLambdaImpl content;

    public PaddedThemedText(PaddingValuesImpl paddingValuesImpl, ComposableLambdaImpl composableLambdaImpl) {
        this.padding = paddingValuesImpl;
        this.content = composableLambdaImpl;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The theme is read only after this check, so a skipped pass neither reads the typography
        // nor rebuilds the inner lambda.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextStyle textStyle = ConnectTheme.typography(composer).bodyText;
            ComposableLambdaImpl composableLambdaImpl = this.content;
            PaddingValuesImpl paddingValuesImpl = this.padding;
            TextKt.a(textStyle, ComposableLambdaKt.b(-2100509609, new PaddedRowContent2(paddingValuesImpl, composableLambdaImpl), composer), composer, 48);
        }
        return Unit.INSTANCE;
    }
}
