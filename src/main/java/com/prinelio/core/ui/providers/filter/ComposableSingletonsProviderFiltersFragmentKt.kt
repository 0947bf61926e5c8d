package com.prinelio.core.ui.providers.filter

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavBackStackEntry
import app.ui.screens.GenderFilterTransition
import app.ui.screens.InsuranceFilterTransition
import app.ui.screens.LanguageFilterTransition
import app.ui.screens.SpecialtyFilterTransition

/**
 * Contents of the provider filter destinations that need nothing from the navigation host, one
 * instance each for every composition.
 */
object `ComposableSingletons$ProviderFiltersFragmentKt` {
    /** Specialty filter. */
    @JvmField
    val b: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
        SpecialtyFilterTransition.INSTANCE.invoke(this, entry, currentComposer, 0)
    }

    /** Insurance filter. */
    @JvmField
    val c: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
        InsuranceFilterTransition.INSTANCE.invoke(this, entry, currentComposer, 0)
    }

    /** Language filter. */
    @JvmField
    val d: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
        LanguageFilterTransition.INSTANCE.invoke(this, entry, currentComposer, 0)
    }

    /** Gender filter. */
    @JvmField
    val e: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
        GenderFilterTransition.INSTANCE.invoke(this, entry, currentComposer, 0)
    }
}

/** The filters' navigation host, shown in [fragment]. */
@Composable
fun FragmentContent(@Suppress("UNUSED_PARAMETER") fragment: ProviderFiltersFragment) {
    // Calls the overload that takes no arguments. [fragment] is not passed on, so nothing the host
    // shows depends on which fragment instance holds it.
    FragmentContent()
}
