/*
 * Composes a MelreTraPane with an empty marker list, the flag true and four callbacks that are
 * created once and remembered. Each callback sits in its own remembered slot under a fixed key,
 * and none depends on any input, so after the first composition the same instances are passed on
 * every recomposition.
 */
package app.melretra;

import androidx.compose.runtime.Composer;

import app.compose.ComposableLambdaCache;
import app.filter.FilterDefaultCallback;
import app.ui.lambdas4.SwitchedLambda;

import com.prinelio.core.ui.care.map.MelreTraPaneKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MelreTraPaneContent2 implements Function2 {
   @Override
   public final Object invoke(Object composerObject, Object changed) {
      Composer composer = (Composer)composerObject;
      if ((((Number)changed).intValue() & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         List markers = CollectionsKt.emptyList();
         composer.startReplaceGroup(-924190157);
         Object cached = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         Function1 firstCallback;
         FilterDefaultCallback defaultCallback;
         SwitchedLambda lambda;
         // Built only on the first composition, when the slot still holds the empty marker; later
         // passes reuse the remembered SwitchedLambda.
         if (cached == empty) {
            lambda = new SwitchedLambda(14);
            composer.updateRememberedValue(lambda);
            firstCallback = (Function1)lambda;
         } else {
            firstCallback = (Function1)cached;
         }

         // Each further slot is opened through ComposableLambdaCache with its own key, keeping the
         // four remembered values apart.
         cached = ComposableLambdaCache.startGroupAndGetRemembered(-924189197, composer);
         if (cached == empty) {
            defaultCallback = new FilterDefaultCallback(27);
            composer.updateRememberedValue(defaultCallback);
            cached = defaultCallback;
         }

         Function0 noArgCallback = (Function0)cached;
         cached = ComposableLambdaCache.startGroupAndGetRemembered(-924188205, composer);
         Function1 secondCallback;
         if (cached == empty) {
            lambda = new SwitchedLambda(15);
            composer.updateRememberedValue(lambda);
            secondCallback = (Function1)lambda;
         } else {
            secondCallback = (Function1)cached;
         }

         cached = ComposableLambdaCache.startGroupAndGetRemembered(-924187245, composer);
         SwitchedLambda thirdLambda;
         Function1 thirdCallback;
         if (cached == empty) {
            thirdLambda = new SwitchedLambda(16);
            composer.updateRememberedValue(thirdLambda);
            thirdCallback = (Function1)thirdLambda;
         } else {
            thirdCallback = (Function1)cached;
         }

         composer.endReplaceGroup();
         // Argument order matters: the remembered callbacks go to the fifth, seventh, eighth and
         // ninth parameters, and the trailing two integers are composer flags passed as is.
         MelreTraPaneKt.MelreTraPane(null, 0.0F, markers, true, firstCallback, null, noArgCallback, secondCallback, thirdCallback, null, composer, 114847104, 547);
      }

      return Unit.INSTANCE;
   }
}
