/*
 * Composable lambda that calls DebugSettingsPaneKt.DebugSettingsPane with fixed sample data: PCAP
 * settings, an Off status, a location, app and environment info with tracking data, and a push
 * token state. Each non-skipped invoke rebuilds these data objects. The callbacks, by contrast,
 * are created once and kept in remembered slots inside one replace group. These lookups run in a
 * fixed order, and the group closes before the pane is called, so the pane gets both fresh data
 * and stable callback instances.
 */
package com.prinelio.core.ui.debug;

import androidx.compose.runtime.Composer;

import com.prinelio.core.model.local.data.DebugAppInfo;
import com.prinelio.core.model.local.data.DebugEnvironmentInfo;
import com.prinelio.core.model.local.data.TrackingData;
import com.prinelio.core.model.local.push.PushTokenState;
import com.prinelio.core.model.store.PcapSettings;

import app.compose.ComposableLambdaCache;
import functions.IndexedFunction0;
import app.net.logging.LoggingPluginConfigurator;
import debug.settings.ClickHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Debug settings pane filled with sample data.
 */
public final class DebugSettingsPaneContent implements Function2 {
  @Override
public final Object invoke(Object composerArg, Object changed) {
      Composer composer = (Composer)composerArg;
      // Same skip rule as the other content lambdas: only changed & 3 == 2 together with a
      // composer that allows skipping jumps to the group end.
      if((((Number)changed).intValue() & 3) != 2 || !composer.getSkipping()) {
         // None of the sample objects is remembered, so each recomposition allocates new instances
         // and DebugSettingsPane receives them as new values.
         PcapSettings settings = new PcapSettings(false, false, null, false, false, 30, null);
         DebugSettingsViewModel.PcapStatus status = DebugSettingsViewModel.PcapStatus.Off.INSTANCE;
         // Holds fixed coordinates and site values; unlike appInfo, nothing in it depends on the
         // clock.
         DebugSettingsViewModel.LocationInfo locationInfo = new DebugSettingsViewModel.LocationInfo(34.83, 37.84, 1.0F, "UNKNOWN", "SAMPLE SITE MAIN", 1034.4F, 2332.2F, 1, 101, 1.0F);
         DebugEnvironmentInfo environmentInfo = new DebugEnvironmentInfo("example-network", 123, "prod", "Mobile Live Channel");
         // Read from the clock on every pass, so the TrackingData, and with it appInfo, differs
         // between recompositions even though the other sample values stay fixed.
         String timestamp = String.valueOf(System.currentTimeMillis());
         DebugAppInfo appInfo = new DebugAppInfo("Example App", "com.example.sampleapp", "x.x.x.xxxxx", "xxxx.x.x.xxxxx", environmentInfo, new TrackingData("394c6c9d-c94b-4f2a-8503-ad3edc4de768", timestamp, "9b09e422-d06b-4d7e-bc6f-1f298f7286d7"));
         PushTokenState pushTokenState = new PushTokenState("xxxxxxxxxxx-xxxxxxxxxxxxxxx-xxxxxxxxxxxxxx-xxxxxxxxx-xxxxxxxxxxxxx", false, true);
         // One replace group wraps every callback lookup, and the slots inside it are read in
         // order. The blocks must therefore keep this order and stay unconditional, or a slot
         // written for one callback would be read back, and cast, as another.
         composer.startReplaceGroup(1220108538);
         Object remembered = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         // The first composition finds the empty sentinel and stores a new handler; later passes
         // get the same object back, so the pane always sees the same callback identity.
         if(remembered == empty) {
            remembered = new IndexedFunction0(29);
            composer.updateRememberedValue(remembered);
         }

         Function0 onEnvironmentClick = (Function0)remembered;
         // Every later lookup goes through ComposableLambdaCache.nextRememberedValue with its own
         // integer key instead of a bare rememberedValue call, then follows the same
         // create-if-empty rule.
         remembered = ComposableLambdaCache.nextRememberedValue(1220110938, composer);
         if(remembered == empty) {
            // Across these blocks, LoggingPluginConfigurator instances fill the one-argument
            // Function1 callbacks, while ClickHandler and IndexedFunction0 instances fill the
            // zero-argument Function0 ones.
            remembered = new LoggingPluginConfigurator(11);
            composer.updateRememberedValue(remembered);
         }

         Function1 onAutoUpdateChange = (Function1)remembered;
         remembered = ComposableLambdaCache.nextRememberedValue(1220117946, composer);
         if(remembered == empty) {
            remembered = new LoggingPluginConfigurator(12);
            composer.updateRememberedValue(remembered);
         }

         Function1 onPcapSettingsChange = (Function1)remembered;
         remembered = ComposableLambdaCache.nextRememberedValue(1220114106, composer);
         if(remembered == empty) {
            remembered = new ClickHandler(8);
            composer.updateRememberedValue(remembered);
         }

         Function0 onPcapStart = (Function0)remembered;
         remembered = ComposableLambdaCache.nextRememberedValue(1220115354, composer);
         if(remembered == empty) {
            remembered = new LoggingPluginConfigurator(13);
            composer.updateRememberedValue(remembered);
         }

         Function1 onPcapModeChange = (Function1)remembered;
         remembered = ComposableLambdaCache.nextRememberedValue(1220116730, composer);
         if(remembered == empty) {
            remembered = new LoggingPluginConfigurator(14);
            composer.updateRememberedValue(remembered);
         }

         Function1 onPcapServerChange = (Function1)remembered;
         remembered = ComposableLambdaCache.nextRememberedValue(1220119258, composer);
         if(remembered == empty) {
            remembered = new LoggingPluginConfigurator(15);
            composer.updateRememberedValue(remembered);
         }

         Function1 onPcapFilterChange = (Function1)remembered;
         remembered = ComposableLambdaCache.nextRememberedValue(1220121722, composer);
         if(remembered == empty) {
            remembered = new ClickHandler(9);
            composer.updateRememberedValue(remembered);
         }

         Function0 onPcapStatusClick = (Function0)remembered;
         remembered = ComposableLambdaCache.nextRememberedValue(1220124410, composer);
         if(remembered == empty) {
            remembered = new ClickHandler(10);
            composer.updateRememberedValue(remembered);
         }

         Function0 onPcapUploadDismiss = (Function0)remembered;
         remembered = ComposableLambdaCache.nextRememberedValue(1220127418, composer);
         if(remembered == empty) {
            remembered = new LoggingPluginConfigurator(16);
            composer.updateRememberedValue(remembered);
         }

         Function1 onInputDialogResult = (Function1)remembered;
         remembered = ComposableLambdaCache.nextRememberedValue(1220142394, composer);
         if(remembered == empty) {
            // The constructor integers do not follow block order (7 here, 9 to 13 around it, and 0
            // to 6 for the last blocks), so match each handler to its callback by its block, not
            // by its number.
            remembered = new ClickHandler(7);
            composer.updateRememberedValue(remembered);
         }

         Function0 onLocationRefresh = (Function0)remembered;
         remembered = ComposableLambdaCache.nextRememberedValue(1220168858, composer);
         if(remembered == empty) {
            remembered = new ClickHandler(11);
            composer.updateRememberedValue(remembered);
         }

         Function0 onAppInfoCopy = (Function0)remembered;
         remembered = ComposableLambdaCache.nextRememberedValue(1220177274, composer);
         if(remembered == empty) {
            remembered = new ClickHandler(12);
            composer.updateRememberedValue(remembered);
         }

         Function0 onPushTokenRefresh = (Function0)remembered;
         remembered = ComposableLambdaCache.nextRememberedValue(1220181434, composer);
         if(remembered == empty) {
            remembered = new LoggingPluginConfigurator(17);
            composer.updateRememberedValue(remembered);
         }

         Function1 onLoggingChange = (Function1)remembered;
         remembered = ComposableLambdaCache.nextRememberedValue(1220182682, composer);
         if(remembered == empty) {
            remembered = new ClickHandler(13);
            composer.updateRememberedValue(remembered);
         }

         Function0 onShareLogs = (Function0)remembered;
         remembered = ComposableLambdaCache.nextRememberedValue(1220185402, composer);
         if(remembered == empty) {
            remembered = new LoggingPluginConfigurator(18);
            composer.updateRememberedValue(remembered);
         }

         Function1 onMockLocationChange = (Function1)remembered;
         remembered = ComposableLambdaCache.nextRememberedValue(1220188122, composer);
         if(remembered == empty) {
            remembered = new LoggingPluginConfigurator(19);
            composer.updateRememberedValue(remembered);
         }

         Function1 onSandboxChange = (Function1)remembered;
         remembered = ComposableLambdaCache.nextRememberedValue(1220192954, composer);
         if(remembered == empty) {
            remembered = new LoggingPluginConfigurator(20);
            composer.updateRememberedValue(remembered);
         }

         Function1 onTrackingChange = (Function1)remembered;
         remembered = ComposableLambdaCache.nextRememberedValue(1220197242, composer);
         if(remembered == empty) {
            remembered = new LoggingPluginConfigurator(21);
            composer.updateRememberedValue(remembered);
         }

         Function1 onFeatureFlagsChange = (Function1)remembered;
         remembered = ComposableLambdaCache.nextRememberedValue(1220200218, composer);
         if(remembered == empty) {
            remembered = new LoggingPluginConfigurator(10);
            composer.updateRememberedValue(remembered);
         }

         Function1 onStrictModeChange = (Function1)remembered;
         remembered = ComposableLambdaCache.nextRememberedValue(1220201370, composer);
         if(remembered == empty) {
            remembered = new ClickHandler(0);
            composer.updateRememberedValue(remembered);
         }

         Function0 onClearCache = (Function0)remembered;
         remembered = ComposableLambdaCache.nextRememberedValue(1220202458, composer);
         if(remembered == empty) {
            remembered = new ClickHandler(1);
            composer.updateRememberedValue(remembered);
         }

         Function0 onClearData = (Function0)remembered;
         remembered = ComposableLambdaCache.nextRememberedValue(1220203546, composer);
         if(remembered == empty) {
            remembered = new ClickHandler(2);
            composer.updateRememberedValue(remembered);
         }

         Function0 onResetSettings = (Function0)remembered;
         remembered = ComposableLambdaCache.nextRememberedValue(1220204794, composer);
         if(remembered == empty) {
            remembered = new ClickHandler(3);
            composer.updateRememberedValue(remembered);
         }

         Function0 onExportLogs = (Function0)remembered;
         remembered = ComposableLambdaCache.nextRememberedValue(1220206138, composer);
         if(remembered == empty) {
            remembered = new ClickHandler(4);
            composer.updateRememberedValue(remembered);
         }

         Function0 onRestartApp = (Function0)remembered;
         remembered = ComposableLambdaCache.nextRememberedValue(1220207322, composer);
         if(remembered == empty) {
            remembered = new ClickHandler(5);
            composer.updateRememberedValue(remembered);
         }

         Function0 onLogout = (Function0)remembered;
         remembered = ComposableLambdaCache.nextRememberedValue(1220208602, composer);
         if(remembered == empty) {
            remembered = new ClickHandler(6);
            composer.updateRememberedValue(remembered);
         }

         Function0 onClose = (Function0)remembered;
         // The group ends before the pane is called, so the pane's own composition stays outside
         // these callback slots.
         composer.endReplaceGroup();
         // The environment summary is a fixed multi-line string, not text built from
         // environmentInfo. Boolean literals sit beside their callbacks; for example, false comes
         // right before onPcapUploadDismiss and before onInputDialogResult, and true then false
         // come right before onLoggingChange.
         DebugSettingsPaneKt.DebugSettingsPane("prod\nSampleApp [d]\nMobile Live Channel [d]\n1396 (v9) [auto-update]", onEnvironmentClick, true, onAutoUpdateChange, settings, onPcapSettingsChange, onPcapStart, onPcapModeChange, onPcapServerChange, onPcapFilterChange, status, onPcapStatusClick, false, onPcapUploadDismiss, false, onInputDialogResult, locationInfo, onLocationRefresh, appInfo, onAppInfoCopy, pushTokenState, onPushTokenRefresh, true, false, onLoggingChange, onShareLogs, false, onMockLocationChange, false, onSandboxChange, false, true, onTrackingChange, false, true, onFeatureFlagsChange, false, onStrictModeChange, onClearCache, onClearData, onResetSettings, onExportLogs, onRestartApp, onLogout, onClose, composer, 920325558, 818113974, 920350128, 920350134, 28086);
      } else {
        composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
