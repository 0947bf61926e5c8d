/*
 * Lays out two buttons that share the modifier SizeKt.a. A shaped content button runs onFirstClick
 * and a bordered one runs onSecondClick, and each is filled with a composable from the parking
 * arrival singletons.
 */
package app.nav.ui;

import androidx.compose.ui.Modifier;
import minified.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.prinelio.core.ui.nav.ComposableSingletons;
import com.prinelio.core.ui.widget.button.ButtonsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ParkingButtonsComposable implements Function2 {
    public final Function0 onFirstClick;
    public final Function0 onSecondClick;

    /**
     * The callbacks are stored as given; null is not rejected here.
     */
    public ParkingButtonsComposable(Function0 onFirstClick, Function0 onSecondClick) {
        this.onFirstClick = onFirstClick;
        this.onSecondClick = onSecondClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier fill = SizeKt.a;
            // The first button's content is the singleton's first lambda, cast to the
            // three-argument content type that the button takes.
            ComposableLambdaImpl parkingArrivalLambda1 = (ComposableLambdaImpl) ComposableSingletons.ParkingArrivalDialogKt.INSTANCE.getParkingArrivalLambda1();
            ButtonsKt.shapedContentButton(fill, null, false, this.onFirstClick, null, (Function3) parkingArrivalLambda1, composer, 196614, 22);
            ComposableLambdaImpl parkingArrivalLambda2 = (ComposableLambdaImpl) ComposableSingletons.ParkingArrivalDialogKt.INSTANCE.getParkingArrivalLambda2();
            // Composed after the first button, so it follows that button in the parent's child
            // order; its content is the singleton's second lambda.
            ButtonsKt.borderedContentButton(fill, null, 0L, 0L, false, this.onSecondClick, (Function3) parkingArrivalLambda2, composer, 1572870, 30);
        }
        return Unit.INSTANCE;
    }
}
