/*
 * Composes the saved-providers card layout in its empty state: an empty physician list, the title
 * "Saved Providers", four colors taken from the current theme's color scheme, a remembered click
 * handler and a remembered trailing lambda. Both callbacks live in one replace group, so they keep
 * their identity across recompositions.
 */
package ui.dashboard;

import action.ClickAction;
import app.compose.ComposableLambdaCache;
import app.compose.lazy.SelectorFunction;

import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Composer;

import com.prinelio.core.platform.ui.theme.ConnectTheme;
import com.prinelio.core.ui.dashboard.cards.saved.SavedProvidersDashboardCardKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class EmptySavedProvidersCardContent implements Function2 {
  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
      // The first color uses this scheme; the next three each read the theme again through the
      // composer, and all four pass in order to the layout.
      ColorScheme colorScheme = ConnectTheme.current(composer).colorScheme;
      long containerColor = minified.androidx.compose.material3.ColorScheme.p(colorScheme);
      long contentColor = minified.androidx.compose.material3.ColorScheme.q(ConnectTheme.current(composer).colorScheme);
      long cardColor = minified.androidx.compose.material3.ColorScheme.a(ConnectTheme.current(composer).colorScheme);
      long cardContentColor = minified.androidx.compose.material3.ColorScheme.b(ConnectTheme.current(composer).colorScheme);
      // The empty list is what sets this variant apart; the saved variant passes two sample
      // physicians instead.
      List physicians = CollectionsKt.emptyList();
      composer.startReplaceGroup(1612893722);
      Object onClickValue = composer.rememberedValue();
      Object emptyMarker = Composer.Companion.getEmpty();
      if (onClickValue == emptyMarker) {
        onClickValue = new ClickAction(21);
        composer.updateRememberedValue(onClickValue);
      }
      Function0 onClick = (Function0) onClickValue;
      // The trailing slot is looked up with its own key inside the same group, then compared with
      // the Empty marker fetched above.
      Object trailingValue = ComposableLambdaCache.rememberLambda(1612894819, composer);
      if (trailingValue == emptyMarker) {
        trailingValue = new SelectorFunction(24);
        composer.updateRememberedValue(trailingValue);
      }
      Function2 trailing = (Function2) trailingValue;
      composer.endReplaceGroup();
      SavedProvidersDashboardCardKt.SavedProvidersCardLayout(null, containerColor, contentColor, cardColor, cardContentColor, "Saved Providers", physicians, onClick, trailing, composer, 115015680, 1);
    } else {
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
