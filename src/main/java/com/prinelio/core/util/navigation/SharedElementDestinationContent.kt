/*
 * Adapts a plain composable to the lambda shape a navigation destination receives, an
 * AnimatedContentScope plus a back stack entry. Only the scope is used: it is put into a
 * composition local so shared-element modifiers inside the content can find it.
 */
package com.prinelio.core.util.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.navigation.NavBackStackEntry

/**
 * Destination content that exposes its [AnimatedContentScope] through
 * [animatedVisibilityScopeLocal] before showing [content].
 */
public class SharedElementDestinationContent(private val content: @Composable () -> Unit) :
    @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // Content outside this provider reads the local's null default, and the shared-element
        // modifiers then leave it unchanged.
        CompositionLocalProvider(
            animatedVisibilityScopeLocal provides animatedContentScope,
            content = this.content,
        )
    }
}
