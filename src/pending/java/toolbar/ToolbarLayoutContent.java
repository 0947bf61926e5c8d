/*
 * Captures the arguments of one ToolbarLayout call, with the modifier fixed to Modifier.Companion,
 * and replays the call against the composer passed to invoke. The changed flags get their lowest
 * bit set through updateChangedFlags, while the default flags pass through as stored.
 */
package toolbar;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelio.core.ui.widget.toolbar.ToolbarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToolbarLayoutContent
    implements Function2 {

  /**
   * Typed as Modifier.Companion, so only the empty base modifier can be stored here, not a
   * modifier chain.
   */
  public final Modifier.Companion modifier;
  public final float horizontalPadding;
  public final float verticalPadding;
  public final long contentColor;
  public final long containerColor;
  public final PaddingValuesImpl paddingValues;
  /**
   * Sent as updateChangedFlags(changed | 1); e.g. 4 goes in as 5.
   */
  public final int changed;
  public final int defaultFlags;

  public ToolbarLayoutContent(
      Modifier.Companion modifier,
      float horizontalPadding,
      float verticalPadding,
      long contentColor,
      long containerColor,
      PaddingValuesImpl paddingValues,
      int changed,
      int defaultFlags) {

    this.modifier = modifier;
    this.horizontalPadding = horizontalPadding;
    this.verticalPadding = verticalPadding;
    this.contentColor = contentColor;
    this.containerColor = containerColor;
    this.paddingValues = paddingValues;
    this.changed = changed;
    this.defaultFlags = defaultFlags;
  }

  @Override
  public final Object invoke(Object composer, Object intBits) {

    ((Number) intBits).intValue();

    // Same order as the fields: the two paddings, the two long colors, then the padding values,
    // composer and flags.
    ToolbarKt.ToolbarLayout(
        modifier,
        horizontalPadding,
        verticalPadding,
        contentColor,
        containerColor,
        paddingValues,
        (Composer) composer,
        RecomposeScopeImplKt.updateChangedFlags(changed | 1),
        defaultFlags);

    return Unit.INSTANCE;
  }
}
