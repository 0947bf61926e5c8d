/*
 * Creates three shared composable lambda instances for the capture upload screen, each built once
 * with a fixed group key and left untracked.
 */
package com.prinelio.core.ui.debug.pcap

import androidx.compose.runtime.internal.composableLambdaInstance
import app.pcap.ui.BodyLabel
import app.pcap.ui.DeleteButtonLabel
import app.pcap.ui.ShareButtonLabel

val `pcapUploadLambda$1` = composableLambdaInstance(669685008, false, BodyLabel.INSTANCE)

val `pcapUploadLambda$2` = composableLambdaInstance(1771909589, false, DeleteButtonLabel)

val `pcapUploadLambda$3` = composableLambdaInstance(-2106761282, false, ShareButtonLabel)
