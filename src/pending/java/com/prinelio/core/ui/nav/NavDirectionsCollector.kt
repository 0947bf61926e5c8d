/*
 * Updates the fragment's turn-by-turn display from each NavDirections emission. It logs the
 * values, maps the GZMNavIcon to a step image, writes the instruction text and, when speak is set,
 * passes the same text to fragment.speak. A null emission changes nothing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.prinelio.core.ui.nav

import android.view.View
import com.prinelio.core.platform.GZLog
import com.prinelio.map.GZMNavIcon
import kotlinx.coroutines.flow.FlowCollector

class NavDirectionsCollector(private val fragment: IndoorNavFragment) : FlowCollector<IndoorNavViewModel.NavDirections?> {
    override suspend fun emit(navDirections: IndoorNavViewModel.NavDirections?) {
        navDirections?.run {
            GZLog.OnDevice.debug("Nav Directions. Icon Index: $icon, Text: $text", null)
            // With a null icon, navStep keeps the image and visibility it had from the previous
            // emission; only the text below is updated.
            if (icon != null) {
                fragment.binding.navStep.run {
                    this.visibility = View.VISIBLE
                    when (icon) {
                        GZMNavIcon.MARKER -> setImageResource(2131230933)
                        GZMNavIcon.ENTER -> setImageResource(2131230924)
                        GZMNavIcon.CONTINUE -> setImageResource(2131230958)
                        GZMNavIcon.ARROW_LEFT -> setImageResource(2131230953)
                        GZMNavIcon.ARROW_SLIGHT_LEFT -> setImageResource(2131230955)
                        GZMNavIcon.ARROW_RIGHT -> setImageResource(2131230954)
                        GZMNavIcon.ARROW_SLIGHT_RIGHT -> setImageResource(2131230956)
                        GZMNavIcon.ARROW_UP -> setImageResource(2131230957)
                        GZMNavIcon.ELEVATOR -> setImageResource(2131230959)
                        GZMNavIcon.STAIRS -> setImageResource(2131230960)
                        GZMNavIcon.ARROW_U_TURN -> setImageResource(2131230994)
                        GZMNavIcon.ESCALATOR -> setImageResource(2131230925)
                        else -> {
                            // An icon value not listed above hides the image with INVISIBLE, which
                            // keeps its layout space, unlike GONE.
                            visibility = View.INVISIBLE
                        }
                    }
                }
            }
            fragment.binding.navInstructions.text = text
            // The instruction text is shown whether or not it is spoken.
            if (speak)
                fragment.speak(text)
        }
    }
}
