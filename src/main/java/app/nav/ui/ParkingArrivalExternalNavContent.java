/*
 * Composable lambda that renders the held ParkingArrivalExternalNavDialog's ExternalNavContent. It
 * passes null as the first argument, along with the current composer.
 */
package app.nav.ui;

import androidx.compose.runtime.Composer;

import com.prinelio.core.ui.nav.ParkingArrivalExternalNavDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ParkingArrivalExternalNavContent implements Function2 {
   public final ParkingArrivalExternalNavDialog $externalNavDialog;

   public ParkingArrivalExternalNavContent(ParkingArrivalExternalNavDialog externalNavDialog) {
      this.$externalNavDialog = externalNavDialog;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      Composer composer = (Composer) o;
      int changed = ((Number) o1).intValue();
      // Skips only when changed & 3 equals 2 and the composer allows skipping.
      if ((changed & 3) != 2 || !composer.getSkipping()) {
         this.$externalNavDialog.ExternalNavContent(null, composer, 0, 1);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
