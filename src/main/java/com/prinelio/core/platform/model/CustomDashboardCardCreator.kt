/*
 * Holds an optional card composable and a flag for top padding when first.
 */
package com.prinelio.core.platform.model

import androidx.compose.runtime.Composable

data class CustomDashboardCardCreator(
    val padTopIfFirst : Boolean = false,
    val composable: (@Composable () -> Unit)?
)
