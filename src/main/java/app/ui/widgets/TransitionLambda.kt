/*
 * Packs the arguments for one of two composables into a single callable object: a Slider, or
 * content given an animated content color and a text style blended between two styles. Each public
 * constructor fixes kind at 0 or 1 and stores its arguments in the untyped slots arg1 to arg5 in a
 * set order. invoke casts each slot back by position. The file-level suppression gives access to
 * the library's internal ProvideContentColorTextStyle.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.widgets

import androidx.compose.animation.core.Transition
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderColors
import androidx.compose.material3.internal.ProvideContentColorTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.lerp

/**
 * Composable lambda with two variants, selected by [kind]: a [Slider], or a
 * decoration whose text style is interpolated between two styles by
 * [fraction].
 */
class TransitionLambda private constructor(
    private val kind: Int,
    private val fraction: Float,
    private val enabled: Boolean,
    private val arg1: Any?,
    private val arg2: Any?,
    private val arg3: Any?,
    private val arg4: Any?,
    private val arg5: Any?,
) {

    /** Slider variant - composes [Slider] with the captured arguments. */
    constructor(
        value: Float,
        onValueChange: (Float) -> Unit,
        modifier: Modifier,
        enabled: Boolean,
        valueRange: ClosedFloatingPointRange<Float>,
        colors: SliderColors,
        interactionSource: MutableInteractionSource,
        @Suppress("UNUSED_PARAMETER") dummy: Int,
    ) : this(0, value, enabled, onValueChange, modifier, valueRange, colors, interactionSource)

    /**
     * Text style variant. When [enabled], the interpolated style takes its
     * color from [errorAnim]; the content is decorated with the color of
     * [primaryAnim].
     */
    constructor(
        parent: TextStyle,
        errorStyle: TextStyle,
        fraction: Float,
        primaryAnim: Transition<*>.TransitionAnimationState<Color, *>,
        content: @Composable () -> Unit,
        enabled: Boolean,
        errorAnim: Transition<*>.TransitionAnimationState<Color, *>,
    ) : this(1, fraction, enabled, parent, errorStyle, primaryAnim, content, errorAnim)

    /**
     * These unchecked casts hold because each constructor puts its arguments in the slots that its
     * branch reads.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() = when (kind) {
        // For kind 0, fraction holds the slider value. arg1 to arg5 are onValueChange, modifier,
        // valueRange, colors and interactionSource.
        0 -> Slider(
            value = fraction,
            onValueChange = arg1 as (Float) -> Unit,
            modifier = arg2 as Modifier,
            enabled = enabled,
            valueRange = arg3 as ClosedFloatingPointRange<Float>,
            colors = arg4 as SliderColors,
            interactionSource = arg5 as MutableInteractionSource,
        )

        else -> {
            // Any non-zero kind lands here. arg1 is the parent style and arg2 the error style.
            val start = arg1 as TextStyle
            val stop = arg2 as TextStyle
            // A fraction of 0 gives start, 1 gives stop and 0.5 gives an even mix of the two.
            val textStyle = lerp(start, stop, fraction)
            // When enabled, the blended color is replaced with the current value of the error
            // color animation in arg5.
            val resolved = if (enabled) {
                textStyle.copy(
                    color = (arg5 as Transition<*>.TransitionAnimationState<Color, *>).value,
                )
            } else {
                textStyle
            }
            // The current color of arg3 becomes the content color, and the content in arg4 is
            // composed inside it.
            ProvideContentColorTextStyle(
                (arg3 as Transition<*>.TransitionAnimationState<Color, *>).value,
                resolved,
                arg4 as @Composable () -> Unit,
            )
        }
    }
}
