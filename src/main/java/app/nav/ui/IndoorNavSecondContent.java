/*
 * Composable lambda bound to one IndoorNavFragment. It shows PcapUploadDialog, fed with the view
 * model from viewModelOf for that fragment.
 */
package app.nav.ui;

import androidx.compose.runtime.Composer;

import com.prinelio.core.ui.nav.IndoorNavFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IndoorNavSecondContent implements Function2 {
   public final IndoorNavFragment $fragment;

   public IndoorNavSecondContent(IndoorNavFragment fragment) {
      this.$fragment = fragment;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      Composer composer = (Composer) o;
      int changed = ((Number) o1).intValue();
      // Skips only when changed & 3 equals 2 and the composer is skipping.
      if ((changed & 3) != 2 || !composer.getSkipping()) {
         IndoorNavFragment fragment = this.$fragment;
         fragment.PcapUploadDialog(IndoorNavFragment.viewModelOf(fragment), composer, 0);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
