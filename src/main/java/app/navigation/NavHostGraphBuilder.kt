/*
 * Acts as a one-argument function whose behaviour is fixed by id at construction. Id 0 takes the
 * argument as a NavGraphBuilder and registers six provider-filter destinations, while every other
 * id casts the argument to a route payload and navigates the held controller. All six destinations
 * get their navigator from the builder's provider and share the same four sliding transitions. The
 * caller must pass the argument type its id expects, because each branch casts with a plain as and
 * a mismatch throws ClassCastException. Every branch returns Unit.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.ComposeNavigatorDestinationBuilder
import androidx.navigation.navOptions
import app.dispatch.DispatchFunction
import app.ui.screens.LocationFilterRoute
import app.ui.screens.ProviderFiltersRoute
import com.prinelio.core.model.local.nav.NavHostRoute
import com.prinelio.core.ui.providers.filter.`ComposableSingletons$ProviderFiltersFragmentKt`
import com.prinelio.core.util.navigation.SlidingEnterTransition
import com.prinelio.core.util.navigation.SlidingExitTransition
import com.prinelio.core.util.navigation.SlidingPopEnterTransition
import com.prinelio.core.util.navigation.SlidingPopExitTransition

/**
 * Navigation actions on [controller] selected by [id]: id 0 builds the provider filter graph,
 * the others navigate to a route.
 */
class NavHostGraphBuilder(val controller: NavHostController, val id: Int) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        when (id) {
            0 -> {
                // A non-NavGraphBuilder argument throws here, before any destination is added.
                val builder = arg as NavGraphBuilder
                // Copied into a local so the content lambdas below capture this controller value.
                val controller = this.controller
                // Builds a ProviderFiltersRoute around the controller on each composition and
                // passes it the scope, the back stack entry and the current composer.
                val allContent: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { ProviderFiltersRoute(controller).invoke(this, it, currentComposer, 0) }
                // Read once and reused for every destination, so all filter screens enter, exit
                // and pop with the same slides.
                val enter = SlidingEnterTransition
                val exit = SlidingExitTransition
                val popEnter = SlidingPopEnterTransition
                val popExit = SlidingPopExitTransition

                // Provider Filters Screens
                val allBuilder = ComposeNavigatorDestinationBuilder(
                    builder.provider.getNavigator(ComposeNavigator::class.java),
                    NavHostRoute.ProviderFilters.All::class,
                    emptyMap(),
                    allContent,
                )
                // The list is empty, so the loop body never runs and this destination gets no deep
                // links.
                for (link in emptyList<NavDeepLink>()) {
                    allBuilder.deepLink(link)
                }
                allBuilder.enterTransition = enter
                allBuilder.exitTransition = exit
                allBuilder.popEnterTransition = popEnter
                allBuilder.popExitTransition = popExit
                // destination() builds from the builder's current settings, so the transitions
                // must be assigned before this call to take effect.
                builder.destination(allBuilder)

                // The same navigator provider serves the remaining five destinations.
                val provider = builder.provider
                // Specialty, Insurance, Language and Gender take content from the singletons
                // holder instead of a lambda capturing the controller.
                val specialtyBuilder = ComposeNavigatorDestinationBuilder(
                    provider.getNavigator(ComposeNavigator::class.java),
                    NavHostRoute.ProviderFilters.Specialty::class,
                    emptyMap(),
                    `ComposableSingletons$ProviderFiltersFragmentKt`.b,
                )
                for (link in emptyList<NavDeepLink>()) {
                    specialtyBuilder.deepLink(link)
                }
                specialtyBuilder.enterTransition = enter
                specialtyBuilder.exitTransition = exit
                specialtyBuilder.popEnterTransition = popEnter
                specialtyBuilder.popExitTransition = popExit
                builder.destination(specialtyBuilder)

                // Like the All screen's content, this wraps the captured controller, here in a
                // LocationFilterRoute.
                val locationContent: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { LocationFilterRoute(controller).invoke(this, it, currentComposer, 0) }
                val locationBuilder = ComposeNavigatorDestinationBuilder(
                    provider.getNavigator(ComposeNavigator::class.java),
                    NavHostRoute.ProviderFilters.Location::class,
                    emptyMap(),
                    locationContent,
                )
                for (link in emptyList<NavDeepLink>()) {
                    locationBuilder.deepLink(link)
                }
                locationBuilder.enterTransition = enter
                locationBuilder.exitTransition = exit
                locationBuilder.popEnterTransition = popEnter
                locationBuilder.popExitTransition = popExit
                // Destinations are added in this order: All, Specialty, Location, Insurance,
                // Language, Gender.
                builder.destination(locationBuilder)

                val insuranceBuilder = ComposeNavigatorDestinationBuilder(
                    provider.getNavigator(ComposeNavigator::class.java),
                    NavHostRoute.ProviderFilters.Insurance::class,
                    emptyMap(),
                    `ComposableSingletons$ProviderFiltersFragmentKt`.c,
                )
                for (link in emptyList<NavDeepLink>()) {
                    insuranceBuilder.deepLink(link)
                }
                insuranceBuilder.enterTransition = enter
                insuranceBuilder.exitTransition = exit
                insuranceBuilder.popEnterTransition = popEnter
                insuranceBuilder.popExitTransition = popExit
                builder.destination(insuranceBuilder)

                val languageBuilder = ComposeNavigatorDestinationBuilder(
                    provider.getNavigator(ComposeNavigator::class.java),
                    NavHostRoute.ProviderFilters.Language::class,
                    emptyMap(),
                    `ComposableSingletons$ProviderFiltersFragmentKt`.d,
                )
                for (link in emptyList<NavDeepLink>()) {
                    languageBuilder.deepLink(link)
                }
                languageBuilder.enterTransition = enter
                languageBuilder.exitTransition = exit
                languageBuilder.popEnterTransition = popEnter
                languageBuilder.popExitTransition = popExit
                builder.destination(languageBuilder)

                val genderBuilder = ComposeNavigatorDestinationBuilder(
                    provider.getNavigator(ComposeNavigator::class.java),
                    NavHostRoute.ProviderFilters.Gender::class,
                    emptyMap(),
                    `ComposableSingletons$ProviderFiltersFragmentKt`.e,
                )
                for (link in emptyList<NavDeepLink>()) {
                    genderBuilder.deepLink(link)
                }
                genderBuilder.enterTransition = enter
                genderBuilder.exitTransition = exit
                genderBuilder.popEnterTransition = popEnter
                genderBuilder.popExitTransition = popExit
                builder.destination(genderBuilder)
                return Unit
            }
            1 -> {
                // The Care route is both the destination and the input to the options block.
                val care = arg as NavHostRoute.Care
                // DispatchFunction(care, 27) runs with the NavOptionsBuilder as its argument, so
                // its options apply to this navigation only.
                controller.navigate(care, navOptions { DispatchFunction(care, 27)(this) })
                return Unit
            }
            2 -> {
                // A Boolean argument becomes the Search route's payload, so invoke(true) navigates
                // to Search(true). A null or non-Boolean argument throws.
                controller.navigate(NavHostRoute.Providers.Search(arg as Boolean))
                return Unit
            }
            3 -> {
                // The Int becomes the Detail route's payload, so invoke(42) navigates to
                // Detail(42).
                controller.navigate(NavHostRoute.Providers.Detail(arg as Int))
                return Unit
            }
            else -> {
                // Any id outside 0 to 3, such as 9, behaves exactly like id 3 and also requires an
                // Int argument.
                controller.navigate(NavHostRoute.Providers.Detail(arg as Int))
                return Unit
            }
        }
    }
}
