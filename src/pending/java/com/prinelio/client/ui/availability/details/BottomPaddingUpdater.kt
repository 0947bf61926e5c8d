package com.prinelio.client.ui.availability.details

import androidx.constraintlayout.widget.ConstraintLayout
import data.app.view.binding.AvailabilityDetailBinding

// Applies the given bottom inset to the bottom bar's margin and to the bottom padding of the scrolling containers
class BottomPaddingUpdater(
    private val binding: AvailabilityDetailBinding
) : (Int, Int, Int) -> Unit {

    /**
     * left and right are ignored; only the bottom inset is applied, and it replaces the existing
     * bottom margin and padding rather than adding to them.
     */
    override fun invoke(left: Int, bottom: Int, right: Int) {
        (binding.bottomBar.layoutParams as ConstraintLayout.LayoutParams).apply {
            // Takes effect when the bar is next laid out.
            bottomMargin = bottom
        }

        binding.providersList.apply {
            // Left, top and right padding are kept as they are, so only the bottom edge clears the
            // inset.
            setPadding(
                paddingLeft,
                paddingTop,
                paddingRight,
                bottom
            )
        }

        binding.erAboutUsContainer.apply {
            setPadding(
                paddingLeft,
                paddingTop,
                paddingRight,
                bottom
            )
        }
    }
}
