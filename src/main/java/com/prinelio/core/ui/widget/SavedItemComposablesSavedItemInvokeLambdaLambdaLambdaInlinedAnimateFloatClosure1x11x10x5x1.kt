/*
 * Returns the default spring spec for an animateFloat transition. The replace group around
 * spring() is always closed before returning, keeping the composer's groups balanced.
 */
package com.prinelio.core.ui.widget

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

// Default transition spec of animateFloat: a plain spring.
object SavedItemComposablesSavedItemInvokeLambdaLambdaLambdaInlinedAnimateFloatClosure1x11x10x5x1 :
    Lambda<FiniteAnimationSpec<Float>>(3),
    Function3<Transition.Segment<*>, Composer, Int, FiniteAnimationSpec<Float>> {
    /**
     * The transition segment and changed flags are ignored, so every segment gets the same default
     * spring.
     */
    override fun invoke(
        transition: Transition.Segment<*>,
        composer: Composer,
        changed: Int,
    ): FiniteAnimationSpec<Float> {
        composer.startReplaceGroup(-522164544)
        val spec = spring<Float>()
        composer.endReplaceGroup()
        return spec
    }
}
