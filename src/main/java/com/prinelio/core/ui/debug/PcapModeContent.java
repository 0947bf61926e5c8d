/*
 * Composable lambda that calls DebugDefaults.INSTANCE.DebugArrowIcon only for the PLAYBACK mode
 * and draws nothing for any other mode. It calls skipToGroupEnd instead when the low two bits of
 * the change mask are 2 and the composer allows skipping.
 */
package com.prinelio.core.ui.debug;

import androidx.compose.runtime.Composer;

import com.prinelio.core.ui.widget.debug.DebugDefaults;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Shows the debug arrow icon when the PCAP mode is playback.
 */
public final class PcapModeContent implements Function2 {
   public final DebugSettingsViewModel.PcapMode pcapMode;

   public PcapModeContent(DebugSettingsViewModel.PcapMode pcapMode) {
      this.pcapMode = pcapMode;
   }

   @Override
public final Object invoke(Object composerArg, Object changed) {
      Composer composer = (Composer)composerArg;
      if((((Number)changed).intValue() & 3) != 2 || !composer.getSkipping()) {
         // This is a reference comparison, so a null pcapMode shows no icon rather than throwing.
         if(this.pcapMode == DebugSettingsViewModel.PcapMode.PLAYBACK) {
            DebugDefaults.INSTANCE.DebugArrowIcon(null, composer, 48, 1);
         }
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
