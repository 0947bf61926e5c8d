package com.prinelio.core.ui.base

import android.content.Intent
import androidx.core.os.bundleOf
import com.prinelio.core.app.di.resolveActionHandler
import com.prinelio.core.ui.main.MainActivity
import com.prinelio.core.ui.navbar.NavBarAction
import com.prinelio.core.ui.parking.level.LevelParkingActivity
import com.prinelio.core.util.navigation.ActionHandler

/*
 * How fragments and dialogs act on the legacy navigation triggers their view models post. Each
 * trigger is acted on once; it is marked consumed afterwards, also when the screen does not act on
 * its kind, so a redelivered trigger does nothing.
 */

/** Acts on a legacy navigation trigger posted by the fragment's view model. */
fun BaseFragment.dispatch(trigger: LegacyNavTrigger) {
    if (trigger.consumed) return
    // Captured once. It is null while the fragment is not attached, and the branches that check it
    // then do nothing.
    val context = context
    when (trigger) {
        is LegacyNavTrigger.Back -> activity?.onBackPressedDispatcher?.onBackPressed()
        is LegacyNavTrigger.PopupFragment -> (activity as? MainActivity)?.showPopupFragment(trigger.fragment)
        is LegacyNavTrigger.DialogFragment -> trigger.dialogFragment.show(childFragmentManager, "")
        is LegacyNavTrigger.WebView -> if (context != null) {
            ActionHandler.openWebPage(
                context.resolveActionHandler(), context, trigger.url, trigger.titleRes, trigger.interceptClicks, true,
            )
        }
        is LegacyNavTrigger.ChromeTab -> context?.resolveActionHandler()?.openCustomTab(context, trigger.url, null, null)
        is LegacyNavTrigger.LevelParking -> startActivity(
            Intent(context, LevelParkingActivity::class.java).putExtra("siteId", trigger.siteId)
        )
        is LegacyNavTrigger.SpotParking -> if (context != null) {
            ActionHandler.openNavBarAction(context, NavBarAction.SPOT_PARKING, bundleOf("siteId" to trigger.siteId))
        }
        is LegacyNavTrigger.SavedParking -> if (context != null) {
            ActionHandler.openNavBarAction(context, NavBarAction.SAVED_PARKING, bundleOf())
        }
        is LegacyNavTrigger.URI -> if (context != null) {
            ActionHandler.tryOpenExternal(context, trigger.uri)
        }
        is LegacyNavTrigger.ClearConfig -> Unit
    }
    // Set even when a null context meant nothing was done, so that trigger is not retried.
    trigger.consumed = true
}

/** Acts on a legacy navigation trigger posted by a compose dialog's view model. */
internal fun dispatchDialogTrigger(fragment: BaseComposeDialogFragment, trigger: LegacyNavTrigger) {
    if (trigger.consumed) return
    when (trigger) {
        is LegacyNavTrigger.Back -> fragment.dismiss()
        is LegacyNavTrigger.DialogFragment -> fragment.activity?.let {
            // Shown on the activity's manager rather than this dialog's, so it does not depend on
            // this dialog staying attached.
            trigger.dialogFragment.show(it.supportFragmentManager, "")
        }
        is LegacyNavTrigger.LevelParking -> {
            // Opens the parking screen first, then closes this dialog.
            fragment.startActivity(Intent(fragment.context, LevelParkingActivity::class.java).putExtra("siteId", trigger.siteId))
            fragment.dismiss()
        }
        is LegacyNavTrigger.SpotParking -> {
            fragment.context?.let {
                ActionHandler.openNavBarAction(it, NavBarAction.SPOT_PARKING, bundleOf("siteId" to trigger.siteId))
            }
            fragment.dismiss()
        }
        else -> Unit
    }
    // Kinds this dialog does not act on, such as WebView or URI, are consumed too.
    trigger.consumed = true
}
