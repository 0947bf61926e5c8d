/*
 * Composes the saved-places card layout with an empty places list, the title "Saved Places", four
 * colors taken from the current theme's color scheme, and three remembered callbacks. The click
 * handler, trailing lambda and empty-content lambda share one replace group; each is stored on
 * first composition and returned unchanged later.
 */
package ui.dashboard;

import action.ClickAction;
import app.compose.ComposableLambdaCache;
import app.compose.lazy.SelectorFunction;

import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Composer;

import com.prinelio.core.platform.ui.theme.ConnectTheme;
import com.prinelio.core.ui.dashboard.cards.saved.SavedPlacesDashboardCardKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SavedPlacesCardContent implements Function2 {
  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
      ColorScheme colorScheme = ConnectTheme.current(composer).colorScheme;
      long containerColor = minified.androidx.compose.material3.ColorScheme.p(colorScheme);
      long contentColor = minified.androidx.compose.material3.ColorScheme.q(ConnectTheme.current(composer).colorScheme);
      long cardColor = minified.androidx.compose.material3.ColorScheme.a(ConnectTheme.current(composer).colorScheme);
      long cardContentColor = minified.androidx.compose.material3.ColorScheme.b(ConnectTheme.current(composer).colorScheme);
      // The list is empty, and unlike the saved-providers cards this call also passes an
      // empty-content lambda.
      List placesInEmptyStateWithTitle = CollectionsKt.emptyList();
      composer.startReplaceGroup(-1457121296);
      Object onClickValue = composer.rememberedValue();
      Object emptyMarker = Composer.Companion.getEmpty();
      if (onClickValue == emptyMarker) {
        onClickValue = new ClickAction(19);
        composer.updateRememberedValue(onClickValue);
      }
      Function0 onClick = (Function0) onClickValue;
      // Three remember steps run in a fixed order inside one group; the composer matches stored
      // values by position, so this order must stay the same on every composition.
      Object trailingValue = ComposableLambdaCache.rememberLambda(-1457120199, composer);
      if (trailingValue == emptyMarker) {
        trailingValue = new SelectorFunction(21);
        composer.updateRememberedValue(trailingValue);
      }
      Function2 trailing = (Function2) trailingValue;
      Object emptyContentValue = ComposableLambdaCache.rememberLambda(-1457119015, composer);
      if (emptyContentValue == emptyMarker) {
        emptyContentValue = new SelectorFunction(22);
        composer.updateRememberedValue(emptyContentValue);
      }
      Function2 emptyContent = (Function2) emptyContentValue;
      // Closes the group only after all three callbacks are resolved, so none of their slots fall
      // outside it.
      composer.endReplaceGroup();
      SavedPlacesDashboardCardKt.SavedPlacesCardLayout(null, containerColor, contentColor, cardColor, cardContentColor, "Saved Places", placesInEmptyStateWithTitle, onClick, trailing, emptyContent, composer, 920322048, 1);
    } else {
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
