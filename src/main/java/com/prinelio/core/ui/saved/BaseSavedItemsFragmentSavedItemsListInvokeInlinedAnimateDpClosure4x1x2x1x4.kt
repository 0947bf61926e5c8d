/*
 * Supplies the spring spec for a Dp animation. invoke ignores the segment and the change flags and
 * returns a spring with a 0.1 dp visibility threshold, built inside a replace group. INSTANCE is
 * one shared object whose arity, 3, matches invoke's three parameters.
 */
package com.prinelio.core.ui.saved

import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Dp
import kotlin.jvm.internal.Lambda

class BaseSavedItemsFragmentSavedItemsListInvokeInlinedAnimateDpClosure4x1x2x1x4(arity: Int) :
  Lambda<SpringSpec<Dp>>(arity),
  Function3<Transition.Segment<Any?>, Composer, Int, SpringSpec<Dp>> {
  override fun invoke(
    segment: Transition.Segment<Any?>,
    composer: Composer,
    changed: Int,
  ): SpringSpec<Dp> {
    // The start and end group calls must stay paired so the composer's group stack is balanced.
    composer.startReplaceGroup(-575880366)
    // With a 0.1 dp threshold, the spring counts as settled once it is within a tenth of a dp of
    // its target.
    val spec = spring(visibilityThreshold = Dp(0.1f))
    composer.endReplaceGroup()
    return spec
  }

  companion object {
    @JvmField
    val INSTANCE = BaseSavedItemsFragmentSavedItemsListInvokeInlinedAnimateDpClosure4x1x2x1x4(3)
  }
}
