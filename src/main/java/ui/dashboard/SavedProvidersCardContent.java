/*
 * Composes the saved-providers card layout filled with two sample physicians, the title "Saved
 * Providers", four colors from the current theme's color scheme, and a click handler and trailing
 * lambda kept in the composition. The layout call matches the empty-state variant except for the
 * list and the integer flags.
 */
package ui.dashboard;

import action.ClickAction;
import app.compose.ComposableLambdaCache;
import app.compose.lazy.SelectorFunction;

import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Composer;

import com.prinelio.core.model.db.physician.PhysicianWithAppointmentAction;
import com.prinelio.core.platform.ui.theme.ConnectTheme;
import com.prinelio.core.ui.dashboard.cards.saved.SavedProvidersDashboardCardKt;
import com.prinelio.core.ui.providers.ProviderComposablesKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SavedProvidersCardContent implements Function2 {
  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
      ColorScheme colorScheme = ConnectTheme.current(composer).colorScheme;
      long containerColor = minified.androidx.compose.material3.ColorScheme.p(colorScheme);
      long contentColor = minified.androidx.compose.material3.ColorScheme.q(ConnectTheme.current(composer).colorScheme);
      long cardColor = minified.androidx.compose.material3.ColorScheme.a(ConnectTheme.current(composer).colorScheme);
      long cardContentColor = minified.androidx.compose.material3.ColorScheme.b(ConnectTheme.current(composer).colorScheme);
      // Sample entries are built with indices 0 and 1 and false as the second argument; the list
      // is not remembered, so it is rebuilt on every composition.
      List physicians = CollectionsKt.listOf(new PhysicianWithAppointmentAction[]{ProviderComposablesKt.sampleAppointmentPhysician(0, false), ProviderComposablesKt.sampleAppointmentPhysician(1, false)});
      composer.startReplaceGroup(105324921);
      Object onClickValue = composer.rememberedValue();
      Object emptyMarker = Composer.Companion.getEmpty();
      // The Empty marker means first composition: the handler is created and stored, so later
      // passes reuse the same object.
      if (onClickValue == emptyMarker) {
        onClickValue = new ClickAction(20);
        composer.updateRememberedValue(onClickValue);
      }
      Function0 onClick = (Function0) onClickValue;
      Object trailingValue = ComposableLambdaCache.rememberLambda(105326018, composer);
      if (trailingValue == emptyMarker) {
        trailingValue = new SelectorFunction(23);
        composer.updateRememberedValue(trailingValue);
      }
      Function2 trailing = (Function2) trailingValue;
      // Both remember steps must finish before the group closes; the layout call itself runs
      // outside the group.
      composer.endReplaceGroup();
      // The first slot is null, followed by the colors in the order they were read above.
      SavedProvidersDashboardCardKt.SavedProvidersCardLayout(null, containerColor, contentColor, cardColor, cardContentColor, "Saved Providers", physicians, onClick, trailing, composer, 113442816, 1);
    } else {
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
