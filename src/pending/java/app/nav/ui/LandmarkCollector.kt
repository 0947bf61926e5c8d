/*
 * Shows the self-guided modal for each emitted non-null landmark. It clears the bottom sheet
 * state, marks the map window as updating and fills in the landmark image and HTML description. It
 * also disables and dims the action view, tells the view model the landmark was shown, animates
 * the modal in and logs a modal analytics event. Null emissions are ignored.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.nav.ui

import android.text.Html
import androidx.lifecycle.lifecycleScope
import com.prinelio.core.model.db.place.Landmark
import com.prinelio.core.ui.nav.IndoorNavFragment
import com.prinelio.core.util.AnalyticsManager
import com.prinelio.core.util.display.AnimationUtil
import com.prinelio.core.util.loadImage
import kotlinx.coroutines.launch

class LandmarkCollector(private val fragment: IndoorNavFragment) : kotlinx.coroutines.flow.FlowCollector<Landmark?> {

    override suspend fun emit(landmark: Landmark?) {
        if (landmark != null) {
            val viewModel = fragment.viewModel
            viewModel.bottomSheetBehavior.value = null
            // The safe calls skip this step when there is no map window fragment or when it has no
            // view model.
            fragment.indoorFragmentHelper.mapWindowFragment?.viewModel?.isUpdating = true

            fragment.binding.selfGuidedModal.selfGuidedImage.loadImage(landmark.imageUrl)
            // The description is parsed as HTML in legacy mode, so markup in it is shown as
            // formatting.
            fragment.binding.selfGuidedModal.selfGuidedDescription.text = Html.fromHtml(landmark.description, Html.FROM_HTML_MODE_LEGACY)

            val likeView = fragment.binding.selfGuidedModal.selfGuidedAction
            likeView.isEnabled = false
            // An alpha of 0.15 makes the disabled action look nearly faded out.
            likeView.alpha = 0.15f
            // This is launched on the fragment lifecycle scope, so emit does not wait for it and
            // it is cancelled with the fragment lifecycle.
            fragment.lifecycleScope.launch { viewModel.onLandmarkShown() }

            AnimationUtil.animateIn(fragment.binding.selfGuidedModal.root)
            val eventProperties = AnalyticsManager.withCommonProperties(
                mapOf(
                    "landmarkId" to landmark.id,
                    "landmarkName" to landmark.name
                )
            )
            AnalyticsManager.trackModal("SelfGuidedModal", eventProperties)
        }
    }
}
