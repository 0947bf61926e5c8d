/*
 * Builds the composable lambda instances that the capture list screen uses for its header, footer
 * and button content. Each is created once as a top-level value, so it is shared by every use. The
 * integer passed with each is its composable group key, and false marks it as untracked.
 */
package com.prinelio.core.ui.debug.pcap

import androidx.compose.runtime.internal.composableLambdaInstance
import app.pcap.ui.ActionLabel
import app.pcap.ui.CancelButtonLabel
import app.pcap.ui.ConfirmButtonLabel
import app.pcap.ui.FooterLabel
import app.pcap.ui.HeaderLabel
import app.pcap.ui.RetryButtonLabel
import app.pcap.ui.TextButtonLabel

val `pcapListLambda$1` = composableLambdaInstance(206107985, false, HeaderLabel.INSTANCE)

val `pcapListLambda$2` = composableLambdaInstance(-740900088, false, FooterLabel.INSTANCE)

val `pcapListLambda$3` = composableLambdaInstance(-596258137, false, TextButtonLabel)

val `pcapListLambda$4` = composableLambdaInstance(-1612049311, false, ActionLabel.INSTANCE)

val `pcapListLambda$5` = composableLambdaInstance(1840607391, false, ConfirmButtonLabel)

val `pcapListLambda$6` = composableLambdaInstance(1912670490, false, CancelButtonLabel)

val `pcapListLambda$7` = composableLambdaInstance(877305411, false, RetryButtonLabel)
