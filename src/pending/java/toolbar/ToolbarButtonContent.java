/*
 * Records every argument of one ToolbarButton call and re-issues that call with the composer given
 * at invoke time. The first flag word gets its lowest bit set before going out, while the default
 * flags are passed untouched.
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

public final class ToolbarButtonContent
    implements Function2 {

  public final Modifier modifier;
  public final String title;
  public final long contentColor;
  public final long backgroundColor;
  public final float elevation;
  public final ToolbarButtonType buttonType;
  public final Function0 onClick;
  public final ComposableLambda content;
  /**
   * The value given to updateChangedFlags is changed | 1, so 2 becomes 3 and 3 stays 3.
   */
  public final int changed;
  /**
   * Passed straight through with no bit changes.
   */
  public final int defaultFlags;

  public ToolbarButtonContent(
      Modifier modifier,
      String title,
      long contentColor,
      long backgroundColor,
      float elevation,
      ToolbarButtonType buttonType,
      Function0 onClick,
      ComposableLambda content,
      int changed,
      int defaultFlags) {

    this.modifier = modifier;
    this.title = title;
    this.contentColor = contentColor;
    this.backgroundColor = backgroundColor;
    this.elevation = elevation;
    this.buttonType = buttonType;
    this.onClick = onClick;
    this.content = content;
    this.changed = changed;
    this.defaultFlags = defaultFlags;
  }

  @Override
  public final Object invoke(Object composer, Object intBits) {

    ((Number) intBits).intValue();

    // contentColor precedes backgroundColor, and both are long, so the order here is the only
    // guard against swapping them.
    ToolbarKt.ToolbarButton(

        modifier,
        title,
        contentColor,
        backgroundColor,
        elevation,
        buttonType,
        onClick,
        content,
        (Composer) composer,
        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
        this.defaultFlags);

    return Unit.INSTANCE;
  }
}
