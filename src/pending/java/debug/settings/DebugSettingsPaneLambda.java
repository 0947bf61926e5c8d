/*
 * Restart block for the DebugSettingsPane composable: it holds every argument of one call plus
 * five change masks, and when Compose invokes it with a Composer it calls DebugSettingsPane again
 * with the same values. The constructor only stores its arguments. invoke copies the fields into
 * locals, updates the masks and makes the call, so the object never changes after construction.
 * The field order, the constructor order and the order of the final call all match, because the
 * values are passed by position.
 */
package debug.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.prinelio.core.model.local.data.DebugAppInfo;
import com.prinelio.core.model.local.push.PushTokenState;
import com.prinelio.core.model.store.PcapSettings;
import com.prinelio.core.ui.debug.DebugSettingsPaneKt;
import com.prinelio.core.ui.debug.DebugSettingsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DebugSettingsPaneLambda implements Function2 {

  /**
   * Header values: the pane title, the back action and an enabled flag, which are the first three
   * arguments of DebugSettingsPane.
   */
  public final String title;
  public final Function0 onBack;
  public final boolean enabled;
  /**
   * Packet-capture controls: the typed locals in invoke show that onPcapToggle and onPcapAction
   * take a Boolean, onPcapFilterChange a String, onPcapDuration an Integer and
   * onPcapSettingsChange a PcapSettings.
   */
  public final Function1 onPcapToggle;
  public final PcapSettings pcapSettings;
  public final Function1 onPcapSettingsChange;
  public final Function0 onPcapStart;
  public final Function1 onPcapFilterChange;
  public final Function1 onPcapAction;
  public final Function1 onPcapDuration;
  /**
   * pcapStatus, pcapEnabled and pcapExporting are state values passed straight through, and the
   * pane receives them alongside the no-argument onPcapClear and onPcapExport actions.
   */
  public final DebugSettingsViewModel.PcapStatus pcapStatus;
  public final Function0 onPcapClear;
  public final boolean pcapEnabled;
  public final Function0 onPcapExport;
  public final boolean pcapExporting;
  /**
   * Location group: onLocationSelect receives a String, and locationInfo and onLocationRefresh
   * travel with it.
   */
  public final Function1 onLocationSelect;
  public final DebugSettingsViewModel.LocationInfo locationInfo;
  public final Function0 onLocationRefresh;
  /**
   * App-info and push-token values, the same group that DebugComposablesLambda passes to
   * DebugAppInfoSection.
   */
  public final DebugAppInfo appInfo;
  public final Function0 onCopyToken;
  public final PushTokenState pushTokenState;
  public final Function0 onRefreshToken;
  public final boolean tokenVisible;
  /**
   * debugMode and onDebugModeChange close the app-info group, the same pair that
   * DebugAppInfoSection takes last.
   */
  public final boolean debugMode;
  public final Function1 onDebugModeChange;
  public final Function0 onReset;
  /**
   * Pairs of a boolean state and a Boolean-taking change callback. The exceptions are strictMode
   * and leakCanaryEnabled, which have no callback of their own, and showFlags, whose callback
   * onFlagsChange is declared before it.
   */
  public final boolean showNetworkLogs;
  public final Function1 onNetworkLogsChange;
  public final boolean showAnalytics;
  public final Function1 onAnalyticsChange;
  public final boolean strictMode;
  public final boolean leakCanaryEnabled;
  public final Function1 onFlagsChange;
  public final boolean showFlags;
  public final boolean showOverlay;
  public final Function1 onOverlayChange;
  public final boolean showCrashes;
  public final Function1 onCrashesChange;
  /**
   * Seven no-argument navigation actions, which are the last value arguments before the Composer
   * in the final call.
   */
  public final Function0 onOpenLogs;
  public final Function0 onOpenFlags;
  public final Function0 onOpenSettings;
  public final Function0 onOpenNetwork;
  public final Function0 onOpenPlaces;
  public final Function0 onOpenDeepLinks;
  public final Function0 onOpenDatabase;
  /**
   * Change masks for the 45 value parameters above. Compose packs the state of up to ten
   * parameters into one int, so 45 parameters need five masks: title through onPcapDuration fall
   * in changedFlags, and onOpenSettings through onOpenDatabase fill only half of changedFlags4.
   */
  public final int changedFlags;
  public final int changedFlags1;
  public final int changedFlags2;
  public final int changedFlags3;
  public final int changedFlags4;

  /**
   * Stores each argument as given, with no null or range checks; a null field reaches
   * DebugSettingsPane unchanged.
   */
  public DebugSettingsPaneLambda(String title, Function0 onBack, boolean enabled, Function1 onPcapToggle, PcapSettings pcapSettings, Function1 onPcapSettingsChange, Function0 onPcapStart, Function1 onPcapFilterChange, Function1 onPcapAction, Function1 onPcapDuration, DebugSettingsViewModel.PcapStatus pcapStatus, Function0 onPcapClear, boolean pcapEnabled, Function0 onPcapExport, boolean pcapExporting, Function1 onLocationSelect, DebugSettingsViewModel.LocationInfo locationInfo, Function0 onLocationRefresh, DebugAppInfo appInfo, Function0 onCopyToken, PushTokenState pushTokenState, Function0 onRefreshToken, boolean tokenVisible, boolean debugMode, Function1 onDebugModeChange, Function0 onReset, boolean showNetworkLogs, Function1 onNetworkLogsChange, boolean showAnalytics, Function1 onAnalyticsChange, boolean strictMode, boolean leakCanaryEnabled, Function1 onFlagsChange, boolean showFlags, boolean showOverlay, Function1 onOverlayChange, boolean showCrashes, Function1 onCrashesChange, Function0 onOpenLogs, Function0 onOpenFlags, Function0 onOpenSettings, Function0 onOpenNetwork, Function0 onOpenPlaces, Function0 onOpenDeepLinks, Function0 onOpenDatabase, int changedFlags, int changedFlags1, int changedFlags2, int changedFlags3, int changedFlags4) {
    this.title = title;
    this.onBack = onBack;
    this.enabled = enabled;
    this.onPcapToggle = onPcapToggle;
    this.pcapSettings = pcapSettings;
    this.onPcapSettingsChange = onPcapSettingsChange;
    this.onPcapStart = onPcapStart;
    this.onPcapFilterChange = onPcapFilterChange;
    this.onPcapAction = onPcapAction;
    this.onPcapDuration = onPcapDuration;
    this.pcapStatus = pcapStatus;
    this.onPcapClear = onPcapClear;
    this.pcapEnabled = pcapEnabled;
    this.onPcapExport = onPcapExport;
    this.pcapExporting = pcapExporting;
    this.onLocationSelect = onLocationSelect;
    this.locationInfo = locationInfo;
    this.onLocationRefresh = onLocationRefresh;
    this.appInfo = appInfo;
    this.onCopyToken = onCopyToken;
    this.pushTokenState = pushTokenState;
    this.onRefreshToken = onRefreshToken;
    this.tokenVisible = tokenVisible;
    this.debugMode = debugMode;
    this.onDebugModeChange = onDebugModeChange;
    this.onReset = onReset;
    this.showNetworkLogs = showNetworkLogs;
    this.onNetworkLogsChange = onNetworkLogsChange;
    this.showAnalytics = showAnalytics;
    this.onAnalyticsChange = onAnalyticsChange;
    this.strictMode = strictMode;
    this.leakCanaryEnabled = leakCanaryEnabled;
    this.onFlagsChange = onFlagsChange;
    this.showFlags = showFlags;
    this.showOverlay = showOverlay;
    this.onOverlayChange = onOverlayChange;
    this.showCrashes = showCrashes;
    this.onCrashesChange = onCrashesChange;
    this.onOpenLogs = onOpenLogs;
    this.onOpenFlags = onOpenFlags;
    this.onOpenSettings = onOpenSettings;
    this.onOpenNetwork = onOpenNetwork;
    this.onOpenPlaces = onOpenPlaces;
    this.onOpenDeepLinks = onOpenDeepLinks;
    this.onOpenDatabase = onOpenDatabase;
    this.changedFlags = changedFlags;
    this.changedFlags1 = changedFlags1;
    this.changedFlags2 = changedFlags2;
    this.changedFlags3 = changedFlags3;
    this.changedFlags4 = changedFlags4;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    // The cast assumes that Compose passes a Composer first; any other type throws
    // ClassCastException.
    Composer composer = (Composer) composerArg;
    ((Number) changedArg).intValue();
    // Fields are copied into locals in parameter order before the call, and the typed locals give
    // the raw function fields their argument types.
    String title = this.title;
    Function0<Unit> onBack = this.onBack;
    boolean enabled = this.enabled;
    Function1<Boolean, Unit> onPcapToggle = this.onPcapToggle;
    PcapSettings pcapSettings = this.pcapSettings;
    Function1<PcapSettings, Unit> onPcapSettingsChange = this.onPcapSettingsChange;
    Function0<Unit> onPcapStart = this.onPcapStart;
    Function1<String, Unit> onPcapFilterChange = this.onPcapFilterChange;
    Function1<Boolean, Unit> onPcapAction = this.onPcapAction;
    Function1<Integer, Unit> onPcapDuration = this.onPcapDuration;
    DebugSettingsViewModel.PcapStatus pcapStatus = this.pcapStatus;
    Function0<Unit> onPcapClear = this.onPcapClear;
    boolean pcapEnabled = this.pcapEnabled;
    Function0<Unit> onPcapExport = this.onPcapExport;
    boolean pcapExporting = this.pcapExporting;
    Function1<String, Unit> onLocationSelect = this.onLocationSelect;
    DebugSettingsViewModel.LocationInfo locationInfo = this.locationInfo;
    Function0<Unit> onLocationRefresh = this.onLocationRefresh;
    DebugAppInfo appInfo = this.appInfo;
    Function0<Unit> onCopyToken = this.onCopyToken;
    PushTokenState pushTokenState = this.pushTokenState;
    Function0<Unit> onRefreshToken = this.onRefreshToken;
    boolean tokenVisible = this.tokenVisible;
    boolean debugMode = this.debugMode;
    Function1<Boolean, Unit> onDebugModeChange = this.onDebugModeChange;
    Function0<Unit> onReset = this.onReset;
    boolean showNetworkLogs = this.showNetworkLogs;
    Function1<Boolean, Unit> onNetworkLogsChange = this.onNetworkLogsChange;
    boolean showAnalytics = this.showAnalytics;
    Function1<Boolean, Unit> onAnalyticsChange = this.onAnalyticsChange;
    boolean strictMode = this.strictMode;
    boolean leakCanaryEnabled = this.leakCanaryEnabled;
    Function1<Boolean, Unit> onFlagsChange = this.onFlagsChange;
    boolean showFlags = this.showFlags;
    boolean showOverlay = this.showOverlay;
    Function1<Boolean, Unit> onOverlayChange = this.onOverlayChange;
    boolean showCrashes = this.showCrashes;
    Function1<Boolean, Unit> onCrashesChange = this.onCrashesChange;
    Function0<Unit> onOpenLogs = this.onOpenLogs;
    Function0<Unit> onOpenFlags = this.onOpenFlags;
    Function0<Unit> onOpenSettings = this.onOpenSettings;
    Function0<Unit> onOpenNetwork = this.onOpenNetwork;
    Function0<Unit> onOpenPlaces = this.onOpenPlaces;
    Function0<Unit> onOpenDeepLinks = this.onOpenDeepLinks;
    Function0<Unit> onOpenDatabase = this.onOpenDatabase;
    // Setting bit 0 of the first mask forces the restarted call to recompose instead of skipping.
    // Only the first mask carries that bit, so the other four go through updateChangedFlags
    // without it.
    int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
    int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
    int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
    int changed3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags3);
    int changed4 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags4);
    // The Composer goes after the 45 value arguments and before the five masks.
    DebugSettingsPaneKt.DebugSettingsPane(title, onBack, enabled, onPcapToggle, pcapSettings, onPcapSettingsChange, onPcapStart, onPcapFilterChange, onPcapAction, onPcapDuration, pcapStatus, onPcapClear, pcapEnabled, onPcapExport, pcapExporting, onLocationSelect, locationInfo, onLocationRefresh, appInfo, onCopyToken, pushTokenState, onRefreshToken, tokenVisible, debugMode, onDebugModeChange, onReset, showNetworkLogs, onNetworkLogsChange, showAnalytics, onAnalyticsChange, strictMode, leakCanaryEnabled, onFlagsChange, showFlags, showOverlay, onOverlayChange, showCrashes, onCrashesChange, onOpenLogs, onOpenFlags, onOpenSettings, onOpenNetwork, onOpenPlaces, onOpenDeepLinks, onOpenDatabase, composer, changed, changed1, changed2, changed3, changed4);
    // Returns Unit because the restart block yields no value.
    return Unit.INSTANCE;
  }
}
