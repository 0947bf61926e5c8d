/*
 * Restart block for DebugSettingsSection: it keeps the two resource ids, the checked state and the
 * click action of one call, and on invoke repeats that call with the given Composer.
 */
package debug.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.prinelio.core.ui.debug.DebugSettingsPaneKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DebugSettingsSectionLambda implements Function2 {

  /**
   * Both ids are plain ints handed over unchanged; no resource lookup happens here.
   */
  public final int titleRes;
  public final int descriptionRes;
  public final boolean checked;
  public final Function0 onClick;
  public final int changedFlags;

  public DebugSettingsSectionLambda(int titleRes, int descriptionRes, boolean checked, Function0 onClick, int changedFlags) {
    this.titleRes = titleRes;
    this.descriptionRes = descriptionRes;
    this.checked = checked;
    this.onClick = onClick;
    this.changedFlags = changedFlags;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    ((Number) changedArg).intValue();
    int titleRes = this.titleRes;
    int descriptionRes = this.descriptionRes;
    // Four value parameters fit in one change mask, and OR-ing in bit 0 forces recomposition
    // rather than a skip.
    DebugSettingsPaneKt.DebugSettingsSection(titleRes, descriptionRes, this.checked, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
    return Unit.INSTANCE;
  }
}
