/*
 * Composable body that emits two buttons one after the other, both given the same modifier. The
 * shaped button is wired to the first action and the bordered button to the second, and each shows
 * a prebuilt content lambda from the parking external-nav singletons. Both callbacks arrive
 * through the constructor and are only passed on, never called here.
 */
package app.nav.ui;

import androidx.compose.ui.Modifier;
import minified.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;

import com.prinelio.core.ui.nav.ComposableSingletons;
import com.prinelio.core.ui.widget.button.ButtonsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ExternalNavDialogButtons implements Function2 {
   public final Function0 $firstAction;
   public final Function0 $secondAction;

   public ExternalNavDialogButtons(Function0 firstAction, Function0 secondAction) {
      this.$firstAction = firstAction;
      this.$secondAction = secondAction;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      Composer composer = (Composer) o;
      int changed = ((Number) o1).intValue();
      // The body runs unless the low two bits of changed are 2 and the composer is skipping. For
      // example, changed 6 gives 6 & 3 = 2, so a skipping composer jumps past the whole group.
      if ((changed & 3) != 2 || !composer.getSkipping()) {
         Modifier fillModifier = SizeKt.a;
         ButtonsKt.shapedContentButton(fillModifier, null, false, this.$firstAction, null, (Function3) ComposableSingletons.ParkingArrivalExternalNavDialogKt.INSTANCE.getParkingExternalLambda1(), composer, 196614, 22);
         ButtonsKt.borderedContentButton(fillModifier, null, 0L, 0L, false, this.$secondAction, (Function3) ComposableSingletons.ParkingArrivalExternalNavDialogKt.INSTANCE.getParkingExternalLambda2(), composer, 1572870, 30);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
