/*
 * Composable lambda bound to one IndoorNavFragment. It renders the fragment's ScreenContent with a
 * zero changed mask.
 */
package app.nav.ui;

import androidx.compose.runtime.Composer;

import com.prinelio.core.ui.nav.IndoorNavFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

public final class IndoorNavFirstContent implements Function2 {
   public final IndoorNavFragment $fragment;

   public IndoorNavFirstContent(IndoorNavFragment fragment) {
      this.$fragment = fragment;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      Composer composer = (Composer) o;
      int changed = ((Number) o1).intValue();
      // Skips only when changed & 3 equals 2 and the composer allows skipping.
      if ((changed & 3) != 2 || !composer.getSkipping()) {
         KProperty[] properties = IndoorNavFragment.bindingProperties;
         this.$fragment.ScreenContent(composer, 0);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
