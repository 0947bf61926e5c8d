/*
 * Restart block for DebugAppInfoSection: it captures a modifier, the app info, the push-token
 * state with its copy and refresh actions, the token visibility and the debug-mode switch. When
 * Compose invokes it with a Composer, it re-issues the call with those values.
 */
package debug.widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelio.core.model.local.data.DebugAppInfo;
import com.prinelio.core.model.local.push.PushTokenState;
import com.prinelio.core.ui.widget.debug.DebugComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DebugComposablesLambda implements Function2 {

  public final Modifier modifier;
  public final DebugAppInfo appInfo;
  public final Function0 onCopyToken;
  public final PushTokenState pushTokenState;
  public final Function0 onRefreshToken;
  public final boolean tokenVisible;
  public final boolean debugMode;
  public final Function1 onDebugModeChange;
  public final int changedFlags;
  /**
   * Default mask: set bits mark parameters whose default values apply. Unlike changedFlags, it is
   * passed on exactly as stored.
   */
  public final int defaultFlags;

  public DebugComposablesLambda(Modifier modifier, DebugAppInfo appInfo, Function0 onCopyToken, PushTokenState pushTokenState, Function0 onRefreshToken, boolean tokenVisible, boolean debugMode, Function1 onDebugModeChange, int changedFlags, int defaultFlags) {
    this.modifier = modifier;
    this.appInfo = appInfo;
    this.onCopyToken = onCopyToken;
    this.pushTokenState = pushTokenState;
    this.onRefreshToken = onRefreshToken;
    this.tokenVisible = tokenVisible;
    this.debugMode = debugMode;
    this.onDebugModeChange = onDebugModeChange;
    this.changedFlags = changedFlags;
    this.defaultFlags = defaultFlags;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    ((Number) changedArg).intValue();
    // Eight value parameters fit in one change mask, so a single changed int with bit 0 forced on
    // is enough, followed by the default mask.
    DebugComposablesKt.DebugAppInfoSection(this.modifier, this.appInfo, this.onCopyToken, this.pushTokenState, this.onRefreshToken, this.tokenVisible, this.debugMode, this.onDebugModeChange, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
    return Unit.INSTANCE;
  }
}
