/*
 * Composable lambda that lays out the about screen by handing three lambdas and the composer to
 * ScaffoldKt.a. The first is the ready-made firstLambda. The second is built around
 * AboutSectionComposable, which draws the fragment's RowSurface from the back callback, padding
 * and title. The third is built around AboutScreenContent, which receives the remaining text and
 * click callbacks. Every field is captured in the constructor and passed on unchanged, so a new
 * instance is needed for different text or callbacks.
 */
package aboutscreen;

import minified.androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import minified.androidx.compose.runtime.internal.ComposableLambdaKt;

import com.prinelio.core.ui.about.AboutFragment;
import com.prinelio.core.ui.about.ComposableSingletons$AboutFragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AboutScaffoldComposable implements Function2 {
    public final AboutFragment fragment;
    public final Function0 onBack;
    public final float padding;
    public final String title;
    public final String subtitle;
    public final String body;
    public final Function0 onFirstClick;
    public final Function0 onSecondClick;
    public final Function0 onThirdClick;
    public final Function0 onFourthClick;
    public final String firstLabel;
    public final String secondLabel;
    public final Function0 onLastClick;

    public AboutScaffoldComposable(AboutFragment fragment, Function0 onBack, float padding, String title, String subtitle, String body, Function0 onFirstClick, Function0 onSecondClick, Function0 onThirdClick, Function0 onFourthClick, String firstLabel, String secondLabel, Function0 onLastClick) {
        this.fragment = fragment;
        this.onBack = onBack;
        this.padding = padding;
        this.title = title;
        this.subtitle = subtitle;
        this.body = body;
        this.onFirstClick = onFirstClick;
        this.onSecondClick = onSecondClick;
        this.onThirdClick = onThirdClick;
        this.onFourthClick = onFourthClick;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.onLastClick = onLastClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // firstLambda is a static field, so the same object is passed on every recomposition
            // instead of a new one.
            ComposableLambdaImpl komposableLambdaImpl = ComposableSingletons$AboutFragmentKt.firstLambda;
            // AboutSectionComposable gets only the fragment, onBack, padding and title; everything
            // else goes to AboutScreenContent on the next line.
            ComposableLambdaImpl ksComposableLambdaImpl = ComposableLambdaKt.b(-12348552, new AboutSectionComposable(fragment, onBack, padding, title), composer);
            // AboutScreenContent gets subtitle, body, the fragment, the four numbered click
            // callbacks, both labels and onLastClick, in that order.
            ComposableLambdaImpl ksComposableLambdaImpl1 = ComposableLambdaKt.b(-999521598, new AboutScreenContent(subtitle, body, fragment, onFirstClick, onSecondClick, onThirdClick, onFourthClick, firstLabel, secondLabel, onLastClick), composer);
            ScaffoldKt.a(null, komposableLambdaImpl, ksComposableLambdaImpl, null, null, 0, 0L, 0L, null, ksComposableLambdaImpl1, composer, 805306800, 505);
        }
        return Unit.INSTANCE;
    }
}
