/*
 * Handles three click actions, chosen by kind, and casts target, view and data to the types that
 * kind expects. Kind 0 closes the fullscreen media on the indoor navigation screen and records
 * that the modal closed. Kind 1 passes a landmark and its image view to the steps adapter's
 * showMedia. Any other kind opens the spot-parking nav bar action for a site and then dismisses
 * the dialog that was passed as view.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.lambdas2

import android.app.Dialog
import android.view.KeyEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.core.os.bundleOf
import com.prinelio.core.databinding.FragmentIndoorNavBinding
import com.prinelio.core.model.db.place.Landmark
import com.prinelio.core.model.db.place.Site
import com.prinelio.core.ui.base.BaseActivity
import com.prinelio.core.ui.nav.IndoorNavFragment
import com.prinelio.core.ui.nav.SelfGuidedStepsAdapter
import com.prinelio.core.ui.navbar.NavBarAction
import com.prinelio.core.util.AnalyticsManager
import com.prinelio.core.util.display.HideViewOnAnimationEnd

class NavSiteClickListener(
    val target: Any,
    val view: KeyEvent.Callback?,
    val data: Any,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val fragment = target as IndoorNavFragment
                val binding = data as FragmentIndoorNavBinding
                val imageView = view as ImageView?
                if (imageView != null) {
                    // When an image view is present, the close is handed to a TaskRunnable posted
                    // 100 ms later on the binding root instead of being animated here.
                    binding.root.postDelayed(TaskRunnable(fragment, binding, imageView, 0), 100)
                } else {
                    // Plays the exit animation on the media view
                    val mediaView = binding.mediaView
                    val anim = AnimationUtils.loadAnimation(mediaView.context, 2132017200)
                    anim.setAnimationListener(
                        HideViewOnAnimationEnd(mediaView),
                    )
                    mediaView.startAnimation(anim)
                }
                // The close is recorded on both paths of kind 0.
                AnalyticsManager.trackModalClosed("FullscreenMediaModal", emptyMap())
            }

            1 -> {
                (target as SelfGuidedStepsAdapter).showMedia.invoke(
                    view as ImageView,
                    data as Landmark,
                )
            }

            else -> {
                (target as BaseActivity).actionHandler.openNavBarAction(
                    (view as Dialog).context,
                    NavBarAction.SPOT_PARKING,
                    bundleOf("siteId" to (data as Site).id),
                )
                // The dialog is dismissed only after its context has been passed to
                // openNavBarAction.
                view.dismiss()
            }
        }
    }
}
