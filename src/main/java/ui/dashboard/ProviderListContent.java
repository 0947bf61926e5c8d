/*
 * Holds the inputs of a providers section and, when composed, forwards them to the section call
 * unchanged; unlike the places variant it carries no empty-state lambda.
 */
package ui.dashboard;

import androidx.compose.runtime.Composer;

import com.prinelio.core.ui.providers.ProviderComposablesKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProviderListContent implements Function2 {
  public final long $containerColor;
  public final long $contentColor;
  public final Function0 $onClick;
  public final List $providersInEmptyStateWithTitle;
  public final Function2 $trailing;
  public final String $unCheckedTitle;

  /**
   * Parameters are stored as given, with no copy or null check, so the list stays shared with the
   * caller.
   */
  public ProviderListContent(long containerColor, long contentColor, String unCheckedTitle, List providersInEmptyStateWithTitle, Function0 onClick, Function2 trailing) {
    this.$containerColor = containerColor;
    this.$contentColor = contentColor;
    this.$unCheckedTitle = unCheckedTitle;
    this.$providersInEmptyStateWithTitle = providersInEmptyStateWithTitle;
    this.$onClick = onClick;
    this.$trailing = trailing;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object composerArg, Object changedArg) {
    int changed = ((Number) changedArg).intValue();
    Composer composer = (Composer) composerArg;
    // Composes when the changed flag's low two bits are not 2 or the composer cannot skip; for
    // example, changed 0 gives 0 and composes, while changed 2 gives 2 and may skip.
    if ((changed & 3) != 2 || !composer.getSkipping()) {
      ProviderComposablesKt.ProvidersSection(null, 0L, this.$containerColor, this.$contentColor, this.$unCheckedTitle, this.$providersInEmptyStateWithTitle, this.$onClick, this.$trailing, composer, 0, 3);
    } else {
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
