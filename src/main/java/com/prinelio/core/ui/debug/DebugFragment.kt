/*
 * Hosts the debug screen in a fragment, whose view is a Compose view with a tracked root lambda
 * that wraps this fragment. Content turns the fragment arguments into an optional pcap list route
 * and passes it to PcapListScreen.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.prinelio.core.ui.debug

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl

import com.prinelio.core.model.local.nav.NavHostRoute
import com.prinelio.core.util.extensions.createComposeView

import dagger.hilt.android.AndroidEntryPoint

import app.debug.ui.DebugFragmentContent
import app.debug.ui.HiltDebugFragmentBase
import app.ui.routes.RouteContentLambda

@AndroidEntryPoint
class DebugFragment : HiltDebugFragmentBase() {

    /**
     * Unlike the cached singletons, this root lambda is created for each view, is marked tracked
     * and captures the fragment.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeView(
        this,
        ComposableLambdaImpl(-107626566, true, DebugFragmentContent(this))
    )

    override val screenName: String
        get() = "Debug"

    fun Content(changed: Int, composer: Composer) {
        val impl = composer.startRestartGroup(194627032)
        // If the caller left the bits for the first parameter empty, the fragment itself is
        // compared, giving 4 for changed and 2 for unchanged. With changed 0 and the same
        // fragment, dirty becomes 2, so a skipping composer keeps the old output.
        val dirty = if (changed and 6 == 0)
            (if (impl.changed(this)) 4 else 2) or changed
        else
            changed
        if (dirty and 3 == 2 && impl.skipping)
            impl.skipToGroupEnd()
        else {
            // The map site id is read from the arguments once and remembered; -1 means none
            impl.startReplaceGroup(940652077)
            var cached = impl.rememberedValue()
            if (cached == Composer.Companion.Empty) {
                cached = this.arguments?.getInt("mapSiteId", -1)?.takeIf { it != -1 }
                impl.updateRememberedValue(cached)
            }
            val mapSiteId = cached as Int?
            impl.endReplaceGroup()
            // The route exists only when a map site id was found. The network and pcapId are read
            // from the arguments on every composition, and a missing pcapId reads as 0 through
            // Bundle.getInt.
            PcapListScreen(
                mapSiteId?.let {
                    NavHostRoute.Debug.PcapSettings.PcapList(
                        this.arguments?.getString("network"),
                        it,
                        this.arguments?.getInt("pcapId")
                    )
                },
                impl, 0
            )
        }
        // A null scope means nothing here needs restarting; otherwise the scope is given a lambda
        // built from this fragment and the original changed value.
        val endRestartGroup = impl.endRestartGroup()
        if (endRestartGroup == null)
            return
        endRestartGroup.updateScope(RouteContentLambda(this, changed, 13) as (Composer, Int) -> Unit)
    }
}
