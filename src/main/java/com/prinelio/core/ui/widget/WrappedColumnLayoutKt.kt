/*
 * Places insetContent and columnContent through a single Layout measured by FlowRowMeasurePolicy,
 * with isReversed passed to it as the reverse flag.
 */
@file:JvmName("WrappedColumnLayoutKt")
package com.prinelio.core.ui.widget

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import app.ui.clear.FlowRowMeasurePolicy

@Composable
fun wrappedColumnLayout(
    modifier: Modifier = Modifier,
    isReversed: Boolean,
    insetContent: @Composable () -> Unit,
    columnContent: @Composable () -> Unit
) {
    // List order fixes the order of the slots: the policy receives the inset first and the column
    // second.
    val contents = listOf(insetContent, columnContent)
    // The policy is keyed on isReversed, so it is rebuilt only when that flag changes.
    val measurePolicy = remember(isReversed) {
        FlowRowMeasurePolicy(reverse = isReversed)
    }

    // Each content lambda reaches the measure policy as its own list of measurables.
    Layout(
        contents = contents,
        modifier = modifier,
        measurePolicy = measurePolicy
    )
}
