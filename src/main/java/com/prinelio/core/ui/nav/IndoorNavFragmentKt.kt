/*
 * Provides two icon buttons that differ only in their icon. MapButtonComposable draws
 * indoorNavLambda2 and MapUnpinButtonComposable draws indoorNavLambda1, both taken from
 * ComposableSingletons. Each one casts the stored field to a composable function type.
 */
package com.prinelio.core.ui.nav

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun MapButtonComposable(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    IconButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        content = ComposableSingletons.IndoorNavFragmentKt.indoorNavLambda2 as @Composable () -> Unit
    )
}
@Composable
fun MapUnpinButtonComposable(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    IconButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        content = ComposableSingletons.IndoorNavFragmentKt.indoorNavLambda1 as @Composable () -> Unit
    )
}
