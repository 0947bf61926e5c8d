/*
 * Wraps three composable bodies in composableLambdaInstance once as top-level values, so every use
 * shares one instance with a fixed group key.
 */
package com.prinelio.core.ui.debug.notification

import androidx.compose.runtime.internal.composableLambdaInstance
import app.ui.compose.ContainedButtonLabel
import app.ui.compose.RefreshIconComposable
import app.ui.compose.TextButtonLabel

val `notificationTestLambda$1` = composableLambdaInstance(1552153821, false, RefreshIconComposable)

val `notificationTestLambda$2` = composableLambdaInstance(-692313836, false, ContainedButtonLabel)

val `notificationTestLambda$3` = composableLambdaInstance(-611150002, false, TextButtonLabel)
