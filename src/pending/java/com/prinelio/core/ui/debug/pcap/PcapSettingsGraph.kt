/*
 * Wraps the capture list transition body once as a shared, untracked composable lambda instance.
 */
package com.prinelio.core.ui.debug.pcap

import androidx.compose.runtime.internal.composableLambdaInstance
import app.pcap.ui.PcapListTransition

val `pcapSettingsLambda$1` = composableLambdaInstance(2012590023, false, PcapListTransition.INSTANCE)
