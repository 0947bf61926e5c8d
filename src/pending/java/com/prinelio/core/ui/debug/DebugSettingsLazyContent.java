/*
 * Composable body of the debug settings screen, built from forty-five constructor values that are
 * stored as final fields. Each non-skipped invoke first keeps a remembered Boolean MutableState
 * and shows DebugInfoDialog while that state holds true. It then shows PcapUploadModal when
 * showPcapUpload is set and DebugInputDialog when showInputDialog is set. Last, it builds padding
 * from the window insets and hands a remembered DebugLazyColumnLambda to LazyDslKt.a. The same
 * MutableState instance also goes into that list lambda, so the list and the info dialog share one
 * value.
 */
package com.prinelio.core.ui.debug;

import androidx.compose.foundation.layout.AndroidWindowInsets;
import androidx.compose.ui.Modifier;
import minified.androidx.compose.foundation.layout.SizeKt;
import minified.androidx.compose.foundation.layout.WindowInsetsHolder;
import minified.androidx.compose.foundation.layout.WindowInsetsKt;
import minified.androidx.compose.foundation.layout.WindowInsets_androidKt;
import minified.androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import minified.androidx.compose.runtime.SnapshotStateKt;

import com.prinelio.core.model.local.data.DebugAppInfo;
import com.prinelio.core.model.local.push.PushTokenState;
import com.prinelio.core.model.store.PcapSettings;
import com.prinelio.core.ui.debug.pcap.PcapUploadModalKt;

import app.graphics.StateResetAction;
import settings.DebugLazyColumnLambda;

import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;

/**
 * Body of the debug settings screen: the optional dialogs, then the settings list padded by the window insets.
 */
public final class DebugSettingsLazyContent implements Function2 {
   /**
    * This flag only gates PcapUploadModal; it is neither compared with composer.changed nor passed
    * to the list, so flipping it never forces the list lambda to be rebuilt.
    */
   public final boolean showPcapUpload;
   /**
    * Given to PcapUploadModal as its second argument, and read only while showPcapUpload is true.
    */
   public final Function0 onPcapUploadDismiss;
   /**
    * This flag only gates DebugInputDialog, which then receives onInputDialogResult; like the
    * upload flag, it stays out of the list's change check.
    */
   public final boolean showInputDialog;
   public final Function1 onInputDialogResult;
   /**
    * From this field onward, each field is both checked with composer.changed and passed to
    * DebugLazyColumnLambda. A field added to one of those places must be added to the other, or
    * the list keeps a stale lambda.
    */
   public final String environmentSummary;
   public final Function0 onEnvironmentClick;
   public final boolean autoUpdateEnabled;
   public final Function1 onAutoUpdateChange;
   public final PcapSettings pcapSettings;
   public final Function1 onPcapSettingsChange;
   public final Function0 onPcapStart;
   public final Function1 onPcapModeChange;
   public final Function1 onPcapServerChange;
   public final Function1 onPcapFilterChange;
   public final DebugSettingsViewModel.PcapStatus pcapStatus;
   public final Function0 onPcapStatusClick;
   public final DebugSettingsViewModel.LocationInfo locationInfo;
   public final Function0 onLocationRefresh;
   public final DebugAppInfo appInfo;
   public final Function0 onAppInfoCopy;
   public final PushTokenState pushTokenState;
   public final Function0 onPushTokenRefresh;
   public final boolean loggingEnabled;
   public final boolean verboseLogging;
   public final Function1 onLoggingChange;
   public final Function0 onShareLogs;
   public final boolean mockLocationEnabled;
   public final Function1 onMockLocationChange;
   public final boolean sandboxEnabled;
   public final Function1 onSandboxChange;
   public final boolean trackingEnabled;
   public final boolean trackingVisible;
   public final Function1 onTrackingChange;
   public final boolean featureFlagsEnabled;
   public final boolean featureFlagsVisible;
   public final Function1 onFeatureFlagsChange;
   public final boolean strictModeEnabled;
   public final Function1 onStrictModeChange;
   public final Function0 onClearCache;
   public final Function0 onClearData;
   public final Function0 onResetSettings;
   public final Function0 onExportLogs;
   public final Function0 onRestartApp;
   public final Function0 onLogout;
   public final Function0 onClose;

   /**
    * Stores each argument as given, without null checks; because the fields are final, a different
    * value always means a different instance of this class.
    */
   public DebugSettingsLazyContent(boolean showPcapUpload, Function0 onPcapUploadDismiss, boolean showInputDialog, Function1 onInputDialogResult, String environmentSummary, Function0 onEnvironmentClick, boolean autoUpdateEnabled, Function1 onAutoUpdateChange, PcapSettings pcapSettings, Function1 onPcapSettingsChange, Function0 onPcapStart, Function1 onPcapModeChange, Function1 onPcapServerChange, Function1 onPcapFilterChange, DebugSettingsViewModel.PcapStatus pcapStatus, Function0 onPcapStatusClick, DebugSettingsViewModel.LocationInfo locationInfo, Function0 onLocationRefresh, DebugAppInfo appInfo, Function0 onAppInfoCopy, PushTokenState pushTokenState, Function0 onPushTokenRefresh, boolean loggingEnabled, boolean verboseLogging, Function1 onLoggingChange, Function0 onShareLogs, boolean mockLocationEnabled, Function1 onMockLocationChange, boolean sandboxEnabled, Function1 onSandboxChange, boolean trackingEnabled, boolean trackingVisible, Function1 onTrackingChange, boolean featureFlagsEnabled, boolean featureFlagsVisible, Function1 onFeatureFlagsChange, boolean strictModeEnabled, Function1 onStrictModeChange, Function0 onClearCache, Function0 onClearData, Function0 onResetSettings, Function0 onExportLogs, Function0 onRestartApp, Function0 onLogout, Function0 onClose) {
      this.showPcapUpload = showPcapUpload;
      this.onPcapUploadDismiss = onPcapUploadDismiss;
      this.showInputDialog = showInputDialog;
      this.onInputDialogResult = onInputDialogResult;
      this.environmentSummary = environmentSummary;
      this.onEnvironmentClick = onEnvironmentClick;
      this.autoUpdateEnabled = autoUpdateEnabled;
      this.onAutoUpdateChange = onAutoUpdateChange;
      this.pcapSettings = pcapSettings;
      this.onPcapSettingsChange = onPcapSettingsChange;
      this.onPcapStart = onPcapStart;
      this.onPcapModeChange = onPcapModeChange;
      this.onPcapServerChange = onPcapServerChange;
      this.onPcapFilterChange = onPcapFilterChange;
      this.pcapStatus = pcapStatus;
      this.onPcapStatusClick = onPcapStatusClick;
      this.locationInfo = locationInfo;
      this.onLocationRefresh = onLocationRefresh;
      this.appInfo = appInfo;
      this.onAppInfoCopy = onAppInfoCopy;
      this.pushTokenState = pushTokenState;
      this.onPushTokenRefresh = onPushTokenRefresh;
      this.loggingEnabled = loggingEnabled;
      this.verboseLogging = verboseLogging;
      this.onLoggingChange = onLoggingChange;
      this.onShareLogs = onShareLogs;
      this.mockLocationEnabled = mockLocationEnabled;
      this.onMockLocationChange = onMockLocationChange;
      this.sandboxEnabled = sandboxEnabled;
      this.onSandboxChange = onSandboxChange;
      this.trackingEnabled = trackingEnabled;
      this.trackingVisible = trackingVisible;
      this.onTrackingChange = onTrackingChange;
      this.featureFlagsEnabled = featureFlagsEnabled;
      this.featureFlagsVisible = featureFlagsVisible;
      this.onFeatureFlagsChange = onFeatureFlagsChange;
      this.strictModeEnabled = strictModeEnabled;
      this.onStrictModeChange = onStrictModeChange;
      this.onClearCache = onClearCache;
      this.onClearData = onClearData;
      this.onResetSettings = onResetSettings;
      this.onExportLogs = onExportLogs;
      this.onRestartApp = onRestartApp;
      this.onLogout = onLogout;
      this.onClose = onClose;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      Composer composer = (Composer)composerArg;
      // The body is skipped only when the low two bits of changed equal 2 and the composer allows
      // skipping; changed = 0, 1 or 3 always runs the body.
      if((((Number)changed).intValue() & 3) != 2 || !composer.getSkipping()) {
         // Each startReplaceGroup is closed by its endReplaceGroup before the next one opens, and
         // the distinct integer keys keep each section's remembered slots apart.
         composer.startReplaceGroup(863692497);
         Object remembered = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         // The remembered slot returns the Composer's empty sentinel only on the first composition
         // at this spot, so the state is created once and the same object is reused on later
         // recompositions.
         if(remembered == empty) {
            // The object that SnapshotStateKt.f returns for Boolean.FALSE is stored here; it is
            // later cast to MutableState and read as a Boolean to decide whether DebugInfoDialog
            // shows.
            remembered = SnapshotStateKt.f(Boolean.FALSE);
            composer.updateRememberedValue(remembered);
         }

         MutableState dialogVisible = (MutableState)remembered;
         composer.endReplaceGroup();
         composer.startReplaceGroup(863693971);
         // This conditional sits in its own replace group, so showing or hiding the dialog does
         // not shift the slot positions of the sections that follow.
         if(((Boolean)dialogVisible.getValue()).booleanValue()) {
            composer.startReplaceGroup(863695882);
            remembered = composer.rememberedValue();
            // Reuses the empty sentinel read above; the StateResetAction is built once around
            // dialogVisible and then kept, so DebugInfoDialog gets the same dismiss callback on
            // each recomposition.
            if(remembered == empty) {
               remembered = new StateResetAction(dialogVisible, 2);
               composer.updateRememberedValue(remembered);
            }

            Function0 onDismiss = (Function0)remembered;
            composer.endReplaceGroup();
            DebugSettingsPaneKt.DebugInfoDialog(onDismiss, composer, 6);
         }

         composer.endReplaceGroup();
         composer.startReplaceGroup(863697493);
         if(this.showPcapUpload) {
            // The first and third arguments are null, with trailing 0 and 5; only the dismiss
            // callback comes from this object.
            PcapUploadModalKt.PcapUploadModal(null, this.onPcapUploadDismiss, null, composer, 0, 5);
         }

         composer.endReplaceGroup();
         composer.startReplaceGroup(863701123);
         if(this.showInputDialog) {
            DebugSettingsPaneKt.DebugInputDialog(this.onInputDialogResult, composer, 0);
         }

         composer.endReplaceGroup();
         Modifier fillModifier = SizeKt.c;
         AndroidWindowInsets insets = WindowInsets_androidKt.a(composer);
         WeakHashMap viewInsets = WindowInsetsHolder.x;
         AndroidWindowInsets holderInsets = WindowInsetsHolder.Companion.c(composer).getIme();
         // The padding comes from the union of the insets returned by WindowInsets_androidKt.a and
         // the holder's ime insets, which keeps the larger value on each side. For example, a
         // bottom inset of 48 from one source and 300 from the ime gives 300.
         PaddingValues contentPadding = WindowInsetsKt.b(androidx.compose.foundation.layout.WindowInsetsKt.union(insets, holderInsets), composer);
         composer.startReplaceGroup(863714911);
         // Uses | rather than || so that every composer.changed call runs, because each call also
         // records its value for the next comparison. For example, if only loggingEnabled flips
         // from false to true, that one call returns true and anyChanged becomes true.
         boolean anyChanged = composer.changed(this.environmentSummary) | composer.changed(this.onEnvironmentClick) | composer.changed(this.autoUpdateEnabled) | composer.changed(this.onAutoUpdateChange)
                 | composer.changed(this.pcapSettings) | composer.changed(this.onPcapSettingsChange) | composer.changed(this.onPcapStart) | composer.changed(this.onPcapModeChange)
                 | composer.changed(this.onPcapServerChange) | composer.changed(this.onPcapFilterChange) | composer.changed(this.pcapStatus) | composer.changed(this.onPcapStatusClick)
                 | composer.changed(this.locationInfo) | composer.changed(this.onLocationRefresh) | composer.changed(this.appInfo) | composer.changed(this.onAppInfoCopy)
                 | composer.changed(this.pushTokenState) | composer.changed(this.onPushTokenRefresh) | composer.changed(this.loggingEnabled) | composer.changed(this.verboseLogging)
                 | composer.changed(this.onLoggingChange) | composer.changed(this.onShareLogs) | composer.changed(this.mockLocationEnabled) | composer.changed(this.onMockLocationChange)
                 | composer.changed(this.sandboxEnabled) | composer.changed(this.onSandboxChange) | composer.changed(this.trackingEnabled) | composer.changed(this.trackingVisible)
                 | composer.changed(this.onTrackingChange) | composer.changed(this.featureFlagsEnabled) | composer.changed(this.featureFlagsVisible) | composer.changed(this.onFeatureFlagsChange)
                 | composer.changed(this.strictModeEnabled) | composer.changed(this.onStrictModeChange) | composer.changed(this.onClearCache) | composer.changed(this.onClearData)
                 | composer.changed(this.onResetSettings) | composer.changed(this.onExportLogs) | composer.changed(this.onRestartApp) | composer.changed(this.onLogout)
                 | composer.changed(this.onClose);
         remembered = composer.rememberedValue();
         // A new list lambda is built on first composition or when any checked field changed;
         // otherwise the instance remembered earlier is passed again.
         if(anyChanged || remembered == empty) {
            // The argument order differs from the change check, with pcapSettings first.
            // dialogVisible is passed but not checked, because it is the same remembered object on
            // every pass.
            remembered = new DebugLazyColumnLambda(this.pcapSettings, this.environmentSummary, this.onEnvironmentClick, this.autoUpdateEnabled, this.onAutoUpdateChange, this.onPcapSettingsChange, this.onPcapStart, this.onPcapModeChange, this.onPcapServerChange, this.onPcapFilterChange, this.pcapStatus, this.onPcapStatusClick, this.locationInfo, this.onLocationRefresh, this.appInfo, this.onAppInfoCopy, this.pushTokenState, this.onPushTokenRefresh, this.loggingEnabled, this.verboseLogging, this.onLoggingChange, this.onShareLogs, this.mockLocationEnabled, this.onMockLocationChange, this.sandboxEnabled, this.onSandboxChange, this.trackingEnabled, this.trackingVisible, this.onTrackingChange, this.featureFlagsEnabled, this.featureFlagsVisible, this.onFeatureFlagsChange, this.strictModeEnabled, this.onStrictModeChange, this.onClearCache, this.onClearData, this.onResetSettings, this.onExportLogs, this.onRestartApp, this.onLogout, this.onClose, dialogVisible);
            composer.updateRememberedValue(remembered);
         }

         Function1 content = (Function1)remembered;
         composer.endReplaceGroup();
         // All the parts built above meet in this one call: the modifier from SizeKt.c, the inset
         // padding and the remembered content lambda.
         LazyDslKt.a(fillModifier, null, contentPadding, null, null, null, false, content, composer, 6, 250);
      } else {
         // Nothing in this group is emitted again; the composer keeps what the previous pass
         // produced for it.
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
