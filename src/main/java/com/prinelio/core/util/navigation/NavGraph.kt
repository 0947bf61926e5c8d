/*
 * Passes the route of every new current back stack entry to a callback; entries whose destination
 * has no route are skipped.
 */
package com.prinelio.core.util.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavHostController

@Composable
fun NavGraph(
    navController: NavHostController,
    onRouteChange: (String) -> Unit,
) {

    // Keyed on the controller, so passing a different controller cancels the old collection and
    // starts a new one.
    LaunchedEffect(navController) {
        navController.currentBackStackEntryFlow.collect { entry ->
            entry.destination.route?.let(onRouteChange)
        }
    }

}
