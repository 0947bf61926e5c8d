/*
 * Composes the provider filters navigation host inside a SharedTransitionProvider, so every screen
 * in that host runs within its scope.
 */
@file:JvmName("ProviderFiltersFragmentKt")

package com.prinelio.core.ui.providers.filter

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

import app.ui.screens.ProviderFiltersNavHost

import com.prinelio.core.util.navigation.SharedTransitionProvider

@Composable
fun FragmentContent() {
  SharedTransitionProvider {
    ProviderFiltersNavHost.INSTANCE.invoke(currentComposer, 0)
  }
}
