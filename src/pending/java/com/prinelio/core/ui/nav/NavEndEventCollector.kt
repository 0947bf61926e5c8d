/*
 * Handles each non-null nav-end event by clearing the event and hiding the voice and PCAP buttons.
 * It then animates in an end-of-navigation view and updates the view model's navigation flags. The
 * view depends on showImage and on the cached image file: with both, Glide loads the file into the
 * end layout; with showImage but no file, a fixed icon is animated instead; without showImage, the
 * end layout is shown as it is. Every branch ends by launching a NavMonitorCoroutine in the
 * view-model scope.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.prinelio.core.ui.nav

import android.view.View
import android.view.animation.AnimationUtils
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.prinelio.core.util.ImageUtil
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class NavEndEventCollector(
    private val fragment: IndoorNavFragment,
) : FlowCollector<IndoorNavViewModel.NavEndEvent?> {

    override suspend fun emit(value: IndoorNavViewModel.NavEndEvent?) {
        if (value != null) {
            with(fragment) {
                val vm = viewModel
                // Resetting the event to null makes each end event run this handling once.
                vm.navEndEventState.value = null
                binding.voiceButton.setVisibility(View.GONE)
                binding.pcapButton.setVisibility(View.GONE)
                if (value.showImage) {
                    // check if file exists
                    val ob = binding
                    val file = ImageUtil.cachedFile(ob.root.context)
                    // cachedFile may return null. A null result and a file missing on disk both
                    // fall through to the icon branch.
                    if (file != null && file.exists()) {
                        val navEndLayout = binding.navEndLayout
                        Glide.with(navEndLayout.context)
                            .load(file)
                            .into(ob.mediaImage)
                        navEndLayout.startAnimation(
                            AnimationUtils.loadAnimation(
                                navEndLayout.context,
                                2132017180,
                            ),
                        )
                        // The end layout is made visible after the animation starts so the animation is
                        // not skipped.
                        navEndLayout.setVisibility(View.VISIBLE)
                    } else {
                        ob.navEndIcon
                            .setImageResource(
                                2131230968,
                            )
                        ob.navEndIcon
                            .startAnimation(
                                AnimationUtils.loadAnimation(
                                    ob.navEndIcon.context,
                                    2132017180,
                                ),
                            )
                        // As with the layout, the icon is made visible only after its animation
                        // has started.
                        ob.navEndIcon.setVisibility(View.VISIBLE)
                    }
                } else {
                    binding.navEndLayout.startAnimation(
                        AnimationUtils.loadAnimation(
                            binding.navEndLayout.context,
                            2132017180,
                        ),
                    )
                    binding.navEndLayout.setVisibility(View.VISIBLE)
                }

                // These flag updates run after every one of the three view branches. navRunning
                // becomes false, navStarted and navFinished become true, and camera focus is
                // turned off.
                vm.navRunning.update { false }
                vm.navStarted = true
                vm.toggleFocus(enabled = false)
                vm.navFinished.value = true
                // The monitor is launched in viewModelScope, so it keeps running after this
                // collector returns and is cancelled together with the view model.
                vm.viewModelScope.launch(block = NavMonitorCoroutine(vm))
            }
        }
    }
}
