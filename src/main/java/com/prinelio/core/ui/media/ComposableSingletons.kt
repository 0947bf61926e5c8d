/*
 * Keeps two composable lambdas as JVM static fields, each built once by composableLambdaInstance
 * with tracking off; MediaFragment passes fragmentContent to createComposeView as its whole
 * screen.
 */
package com.prinelio.core.ui.media

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import screens.AppState
import screens.DashboardLazyColumnLambda

object ComposableSingletons {
    object MediaFragmentKt {
        @JvmField
        val mediaModalContent: ComposableLambda = composableLambdaInstance(
            -654053131,
            false,
            DashboardLazyColumnLambda
        )

        @JvmField
        val fragmentContent: ComposableLambda = composableLambdaInstance(
            885762539,
            false,
            AppState
        )
    }
}
