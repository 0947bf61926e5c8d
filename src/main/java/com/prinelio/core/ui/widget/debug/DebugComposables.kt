package com.prinelio.core.ui.widget.debug

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.debug.compose.DebugDialogContent
import app.debug.compose.DebugFooterContent
import app.debug.compose.DebugHeaderContent
import app.debug.compose.DebugToolbarContent

/**
 * Each number is the key Compose uses to identify its lambda instance, and the four differ; false
 * creates them untracked.
 */
val debugHeaderLambda: ComposableLambda = composableLambdaInstance(-247868951, false, DebugHeaderContent)
val debugToolbarLambda: ComposableLambda = composableLambdaInstance(199387476, false, DebugToolbarContent)
val debugFooterLambda: ComposableLambda = composableLambdaInstance(874426983, false, DebugFooterContent)
val debugDialogLambda: ComposableLambda = composableLambdaInstance(-1607824202, false, DebugDialogContent)
