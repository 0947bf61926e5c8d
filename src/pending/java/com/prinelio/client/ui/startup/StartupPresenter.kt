/*
 * Chooses the first destination after startup. Quick start is shown while the stored
 * showQuickStart flag is true, and a missing flag counts as true. Otherwise a deep link is opened
 * if one is resolved, or the main screen.
 */
package com.prinelio.client.ui.startup

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import com.google.android.material.animation.AnimatorSetCompat
import com.prinelio.client.data.repository.ManifestRepository
import com.prinelio.client.ui.base.BasePresenter
import app.core.client.ui.startup.StartupView
import app.core.client.data.repository.RoutingRepository
import app.core.client.data.repository.SharedPreferencesStash
import app.core.client.manager.EhrManager
import org.json.JSONObject
import org.unchealthcare.go.R

class StartupPresenter(
    //Utils
    val context: Context,
    //Managers
    val ehrManager: EhrManager,
    //Interactors
    val manifestRepository: ManifestRepository,
    val routingRepository: RoutingRepository,
    //Storage
    val sharedPreferences: SharedPreferences,
    val sharedPreferencesStash: SharedPreferencesStash
): BasePresenter<StartupView>() {

    //Public Methods
    fun navigate(deepLinkEnabled: Boolean, deepLinkUri: Uri?, referringParams: JSONObject?) {
        if (sharedPreferences.getBoolean("showQuickStart", true)) {
            view?.showQuickStart()
        } else {
            // Referring params override the intent URI. The link key wins first, then a canonical
            // identifier; otherwise the given deep link stays.
            var uri = deepLinkUri
            if (referringParams != null && referringParams.has("gozio_link")) {
                uri = Uri.parse(referringParams.getString("gozio_link"))
            } else if (referringParams != null && referringParams.has("\$canonical_identifier")) {
                //Canonical identifiers are opened through the default deep link scheme
                val scheme = context.getString(R.string.default_deep_link_scheme)
                val canonicalId = referringParams.getString("\$canonical_identifier")
                // The value built from the default scheme, "open" and the canonical id is parsed
                // as the URI.
                uri = Uri.parse(AnimatorSetCompat.I(scheme, "open", canonicalId))
            }
            if (uri != null) {
                // Deferred is reported when deep links are enabled and referring params exist,
                // even if the URI came from the intent itself.
                view?.onDeepLink(uri, deepLinkEnabled && referringParams != null)
            } else {
                view?.navigateToMain()
            }
        }
    }

    /**
     * Unlike navigate, this only shows quick start and does nothing when the flag is off.
     */
    val quickStartAction: () -> Unit = {
        if (sharedPreferences.getBoolean("showQuickStart", true)) {
            view?.showQuickStart()
        }
    }

}
