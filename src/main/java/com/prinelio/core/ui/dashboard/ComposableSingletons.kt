/*
 * Wraps DashboardComposable.INSTANCE in a single untracked composable lambda instance with a fixed
 * key.
 */
package com.prinelio.core.ui.dashboard

import app.dashboard.coroutines.DashboardComposable

val dashboardComposable =
    androidx.compose.runtime.internal.composableLambdaInstance(
        key = 1746840987,
        tracked = false,
        block = DashboardComposable.INSTANCE,
    )
