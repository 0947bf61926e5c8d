/*
 * Shows a Compose navigation host inside a popup fragment and picks the start route from the
 * fragment arguments. The composable remembers a nav controller and a navigate callback, chooses
 * either the reason-for-visit route or the map route as the start, and passes the callback and
 * this fragment to careNavGraph to build the destinations.
 */
package com.prinelio.core.ui.care

import app.care.host.HiltPopupFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController

import com.prinelio.core.model.local.nav.NavHostRoute
import com.prinelio.core.util.extensions.createComposeView

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CareFragment : HiltPopupFragment() {
    override val screenName: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = createComposeView {
        CareScreen()
    }

    @Composable
    fun CareScreen() {
        val navController = rememberNavController()
        val url = remember { arguments?.getString("url") }
        val optionListId = remember { arguments?.getString("optionListId") }
        val navigate = remember(navController) {
            { newRoute: NavHostRoute -> navController.navigate(newRoute) }
        }
        val careRoute = remember {
            // Reason selection starts only when the flag is true and an option list id was passed.
            // With the flag true but no id, the map route opens with the url, or with an empty
            // string if no url was given.
            if (arguments?.getBoolean("showReasonSelection") == true && optionListId != null)
                NavHostRoute.Care.ReasonForVisit(optionListId ?: "")
            else NavHostRoute.Care.Map(true, url ?: "")
        }
        val builder: NavGraphBuilder.() -> Unit = remember(navigate, this) {
            { careNavGraph(navigate, this@CareFragment) }
        }

        NavHost(
            navController,
            careRoute,
            builder = builder,
        )
    }
}
