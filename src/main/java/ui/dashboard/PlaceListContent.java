/*
 * Wraps a places section as a content lambda: the constructor captures colors, title, places list
 * and three callbacks, and each invocation forwards them unchanged to the section call. The fields
 * are final, so every recomposition of one instance renders the same inputs, and a change needs a
 * new instance.
 */
package ui.dashboard;

import androidx.compose.runtime.Composer;

import com.prinelio.core.ui.places.PlaceComposablesKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PlaceListContent implements Function2 {
  public final long $containerColor;
  public final long $contentColor;
  public final Function2 $empty;
  public final Function0 $onClick;
  public final List $placesInEmptyStateWithTitle;
  public final Function2 $trailing;
  public final String $unCheckedTitle;

  /**
   * Argument order differs from field order; callers must pass the colors first, then the title,
   * list, click handler, trailing lambda and empty-state lambda.
   */
  public PlaceListContent(long containerColor, long contentColor, String unCheckedTitle, List placesInEmptyStateWithTitle, Function0 onClick, Function2 trailing, Function2 empty) {
    this.$containerColor = containerColor;
    this.$contentColor = contentColor;
    this.$unCheckedTitle = unCheckedTitle;
    this.$placesInEmptyStateWithTitle = placesInEmptyStateWithTitle;
    this.$onClick = onClick;
    this.$trailing = trailing;
    this.$empty = empty;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object composerArg, Object changedArg) {
    int changed = ((Number) changedArg).intValue();
    Composer composer = (Composer) composerArg;
    if ((changed & 3) != 2 || !composer.getSkipping()) {
      // The two leading slots are always null and 0L.
      com.prinelio.core.ui.places.PlaceComposablesKtKt.showPlacesSection(null, 0L, this.$containerColor, this.$contentColor, this.$unCheckedTitle, this.$placesInEmptyStateWithTitle, this.$onClick, this.$trailing, this.$empty, composer, 0, 3);
    } else {
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
