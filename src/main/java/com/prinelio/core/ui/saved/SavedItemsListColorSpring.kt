/*
 * Supplies the animation spec for colour transitions in the saved items list, always the default
 * spring whatever the segment. The call runs inside its own replace group, and callers can share
 * the single INSTANCE.
 */
package com.prinelio.core.ui.saved

import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import kotlin.jvm.internal.Lambda

class SavedItemsListColorSpring(arity: Int) :
  Lambda<SpringSpec<Color>>(arity),
  Function3<Transition.Segment<Any?>, Composer, Int, SpringSpec<Color>> {
  override fun invoke(
    segment: Transition.Segment<Any?>,
    composer: Composer,
    changed: Int,
  ): SpringSpec<Color> {
    composer.startReplaceGroup(-1457805428)
    // The default spring has no visibility threshold. The segment and change flags are not read,
    // so every colour transition uses the same spec.
    val spec = spring<Color>()
    // Must pair with startReplaceGroup above, and the group is closed before the spec is returned.
    composer.endReplaceGroup()
    return spec
  }

  companion object {
    /**
     * One shared instance is enough because invoke keeps no state between calls.
     */
    @JvmField
    val INSTANCE = SavedItemsListColorSpring(3)
  }
}
