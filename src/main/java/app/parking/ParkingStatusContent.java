/*
 * Shows the parking status for a boolean flag. While navigating, it draws a navigator icon tinted
 * with the theme's coreBlue and labelled with an on-navigation string. Otherwise it shows an idle
 * message in the lesser surface colour and label typography. Both branches use the theme's small
 * spacing as padding, and each sits in its own replace group.
 */
package app.parking;

import com.prinelio.core.R;
import minified.androidx.compose.foundation.layout.PaddingKt;
import minified.androidx.compose.material3.IconKt;
import minified.androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;
import minified.androidx.compose.ui.res.StringResources_androidKt;

import com.prinelio.core.platform.ui.theme.ConnectTheme;
import com.prinelio.core.platform.ui.theme.ExtendedColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ParkingStatusContent
    implements Function3 {
  public static final ParkingStatusContent INSTANCE = new ParkingStatusContent();

  @Override
  public Object invoke(Object navigatingArg, Object composerArg, Object changedArg) {
    boolean navigating = (Boolean) navigatingArg;
    Composer $composer = (Composer) composerArg;
    int $changed = ((Number) changedArg).intValue();
    // If the caller left bits 6 clear, the flag's own change is added as 4 when changed or 2 when
    // the same. For example, $changed 16 with an unchanged flag gives 18, and 18 & 19 is 18, so it
    // can skip. A changed flag gives 20, and 20 & 19 is 16, so it recomposes.
    if (((($changed & 6) == 0 ? $changed | ($composer.changed(navigating) ? 4 : 2) : $changed) & 19) == 18
        && $composer.getSkipping()) {
      $composer.skipToGroupEnd();
    } else {
      Modifier.Companion companion = Modifier.Companion;
      if (navigating) {
        // Distinct group keys per branch keep the icon's and the text's slots apart when the flag
        // flips.
        $composer.startReplaceGroup(1137199607);
        Modifier iconModifier =
            PaddingKt.h(companion, ConnectTheme.spacing((Composer) $composer).small,
                0.0f, 2);
        IconKt.a(PainterResources_androidKt.painterResource(
            R.drawable.ic_map_navigator, $composer,
            0), StringResources_androidKt.a(
                R.string.parking_status_on_navigation, $composer),
            iconModifier,
            ExtendedColors.get(ConnectTheme.colors((Composer) $composer).extended, "coreBlue"),
            $composer, 0, 0);
        $composer.endReplaceGroup();
      } else {
        $composer.startReplaceGroup(1137699265);
        Modifier statusModifier =
            PaddingKt.h(companion, ConnectTheme.spacing((Composer) $composer).small,
                0.0f, 2);
        TextKt.b(StringResources_androidKt.a(
            R.string.parking_msg_status_idle, $composer), statusModifier,
            ExtendedColors.get(ConnectTheme.colors((Composer) $composer).extended, "onSurfaceLesser"),
            0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            ConnectTheme.typography((Composer) $composer).label, $composer, 0, 0, 65528);
        $composer.endReplaceGroup();
      }
    }
    return Unit.INSTANCE;
  }
}
