/*
 * Composable lambda that renders four DebugInfoRow entries from a single LocationInfo and calls
 * DividerKt.a between consecutive rows, three times in all. Each row's text is the result of
 * StringResources_androidKt.b on a resource id, an argument array taken from that object's fields,
 * and the composer. Compose invokes it with a Composer and a change mask, and when both allow
 * skipping it only jumps to the group end.
 */
package com.prinelio.core.ui.debug;

import minified.androidx.compose.material3.DividerKt;
import androidx.compose.runtime.Composer;
import minified.androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Shows the location details as text rows separated by dividers.
 */
public final class LocationInfoContent implements Function2 {
   /**
    * Read on every non-skipped invoke and dereferenced without a null check, so a null value makes
    * invoke throw NullPointerException.
    */
   public final DebugSettingsViewModel.LocationInfo locationInfo;

   public LocationInfoContent(DebugSettingsViewModel.LocationInfo locationInfo) {
      this.locationInfo = locationInfo;
   }

   @Override
public final Object invoke(Object composerArg, Object changed) {
      Composer composer = (Composer)composerArg;
      // Example: changed = 2 with skipping allowed goes to skipToGroupEnd, while changed = 0, 1 or
      // 3 always draws.
      if((((Number)changed).intValue() & 3) != 2 || !composer.getSkipping()) {

          DebugSettingsViewModel.LocationInfo info = this.locationInfo;
          Object[] formatArgs = new Object[]{info.locationName};
          DebugSettingsPaneKt.DebugInfoRow(StringResources_androidKt.b(2131821308, formatArgs, composer), null, composer, 0, 2);
         DividerKt.a(null, 0.0F, 0L, composer, 0, 7);
         formatArgs = new Object[]{info.source};
         DebugSettingsPaneKt.DebugInfoRow(StringResources_androidKt.b(2131821307, formatArgs, composer), null, composer, 0, 2);
         DividerKt.a(null, 0.0F, 0L, composer, 0, 7);
         formatArgs = new Object[]{info.latitude, info.longitude, info.accuracy};
         // Unlike the other rows, this one passes an empty string rather than null as the second
         // argument, with 48 and 0 as the trailing ints.
         DebugSettingsPaneKt.DebugInfoRow(StringResources_androidKt.b(2131820812, formatArgs, composer), "", composer, 48, 0);
         DividerKt.a(null, 0.0F, 0L, composer, 0, 7);
          formatArgs = new Object[]{info.floorLevel, info.floorId, info.mapX, info.mapY, info.mapScale};
          DebugSettingsPaneKt.DebugInfoRow(StringResources_androidKt.b(2131820979, formatArgs, composer), null, composer, 0, 2);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
