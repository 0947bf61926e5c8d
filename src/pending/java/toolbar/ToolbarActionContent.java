/*
 * Captures the arguments of one ToolbarAction call and replays them when invoked with a composer,
 * so the same action can be rendered again without rebuilding its inputs. Only the composer
 * changes per call, and the stored flag word gets its lowest bit set before being passed on.
 */
package toolbar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import com.prinelio.core.ui.widget.toolbar.ToolbarButtonType;
import com.prinelio.core.ui.widget.toolbar.ToolbarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToolbarActionContent
    implements Function2 {

  public final Modifier modifier;
  /**
   * Two long colors sit side by side here and in the call; swapping them would still compile.
   */
  public final long containerColor;
  public final long contentColor;
  public final ToolbarButtonType buttonType;
  public final Function0 onClick;
  public final float elevation;
  public final ComposableLambda leadingContent;
  public final ComposableLambda trailingContent;
  /**
   * Flag word from the original call, replayed as changed | 1; e.g. 0 goes in as 1, 6 as 7.
   */
  public final int changed;

  public ToolbarActionContent(
      Modifier modifier,
      long containerColor,
      long contentColor,
      ToolbarButtonType buttonType,
      Function0 onClick,
      float elevation,
      ComposableLambda leadingContent,
      ComposableLambda trailingContent,
      int changed) {

    this.modifier = modifier;
    this.containerColor = containerColor;
    this.contentColor = contentColor;
    this.buttonType = buttonType;
    this.onClick = onClick;
    this.elevation = elevation;
    this.leadingContent = leadingContent;
    this.trailingContent = trailingContent;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object composer, Object intBits) {

    ((Number) intBits).intValue();

    // Order matches ToolbarAction's parameters: the composer goes after the two content lambdas
    // and before the flag word.
    ToolbarKt.ToolbarAction(
        modifier,
        containerColor,
        contentColor,
        buttonType,
        onClick,
        elevation,
        leadingContent,
        trailingContent,
        (Composer) composer,
        RecomposeScopeImplKt.updateChangedFlags(changed | 1));

    return Unit.INSTANCE;
  }
}
