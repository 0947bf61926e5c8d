/*
 * A navigation-tab fragment that hosts the providers screen in a ComposeView. Its content reads
 * isRefreshing, which starts false and is set to true by onTabReady, so the content recomposes
 * with appVersionChecked true once the tab is ready. ProvidersContent wraps ProvidersTabContent in
 * NavBarHaze and shares a header colour state that the tab content can change.
 */
package com.prinelio.core.ui.providers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.navbar.BaseNavTabFragment
import com.prinelio.core.ui.widget.NavBarHaze
import com.prinelio.core.util.extensions.createComposeView

public class ProvidersTabFragment : BaseNavTabFragment {
    public var tabMenuResId: Int? = null

    public val isRefreshing: MutableState<Boolean> = mutableStateOf(false)

    public val selectedProviderId: MutableState<Int?> = mutableStateOf(null)

    public constructor() : super()

    public override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return createComposeView {
            // Reading isRefreshing.value inside the composable lambda subscribes it to that state,
            // so later writes trigger recomposition.
            ProvidersContent(isRefreshing.value)
        }
    }

    public override var statusBarColor: Int? set(value) { this.tabMenuResId = value } get() {
        return this.tabMenuResId
    }

    public override fun onTabReady() {
        // Flips the flag that the composed content receives as appVersionChecked.
        this.isRefreshing.value = true
    }

    @Composable
    public fun ProvidersContent(appVersionChecked: Boolean) {
        val colors = ConnectTheme.currentColors()
        // Held in state so the tab content can change the colour behind the nav bar.
        val selectedHeaderColor = remember { mutableStateOf(colors.extendedColors.providerSearch) }
        NavBarHaze(selectedHeaderColor.value) {
            ProvidersTabContent(colors, this@ProvidersTabFragment, appVersionChecked, selectedHeaderColor)
        }
    }
}
