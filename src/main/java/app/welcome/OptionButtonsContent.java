/*
 * Composable content for an options area. It draws a full-width primary button that shows
 * primaryLabel and runs primaryAction, then a bordered button for secondaryAction only when
 * secondaryLabel is non-null. Each label is wrapped in a composable text lambda built through
 * ComposableLambdaKt.b with a fixed key.
 */
package app.welcome;

import androidx.compose.ui.Modifier;
import minified.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import minified.androidx.compose.runtime.internal.ComposableLambdaKt;

import com.prinelio.core.ui.widget.button.ButtonsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OptionButtonsContent implements Function2 {
    public final Function0 primaryAction;
    public final Integer secondaryLabel;
    public final Function0 secondaryAction;
    public final int primaryLabel;

    public OptionButtonsContent(Function0 primaryAction, Integer secondaryLabel, Function0 secondaryAction, int primaryLabel) {
        this.primaryAction = primaryAction;
        this.secondaryLabel = secondaryLabel;
        this.secondaryAction = secondaryAction;
        this.primaryLabel = primaryLabel;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // Low two bits of the changed flags equal to 2 mean no input changed: for example, 6 & 3 =
        // 2, so if the composer allows skipping, the whole body is skipped.
        if ((((Number) p1).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier fillElement = SizeKt.a;
            ComposableLambdaImpl primaryContent = ComposableLambdaKt.b(-763533331, new StringResTextLambda(this.primaryLabel), composer);
            ButtonsKt.ShapedContentButton(fillElement, null, false, this.primaryAction, null, (kotlin.jvm.functions.Function3) primaryContent, composer, 196614, 22);
            Integer label = this.secondaryLabel;
            // The secondary button is only shown when a label was given
            if (label != null) {
                ComposableLambdaImpl secondaryContent = ComposableLambdaKt.b(423084924, new IntegerResTextLambda(label), composer);
                // Uses the same fillElement modifier as the primary button, so both buttons get
                // the same sizing.
                ButtonsKt.BorderedButton(fillElement, null, null, false, null, this.secondaryAction, (Function2) secondaryContent, composer, 1572870, 30);
            }
        }
        return Unit.INSTANCE;
    }
}
