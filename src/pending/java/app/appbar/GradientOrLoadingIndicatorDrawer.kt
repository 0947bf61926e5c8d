/*
 * One function object serving two needs chosen by variant: nonzero builds a line-scale loading
 * indicator view from a Context, 0 draws a vertical gradient behind content in a CacheDrawScope.
 * Both derive their colour from the stored color value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.appbar

import android.content.Context
import androidx.compose.ui.draw.CacheDrawScope
import minified.androidx.compose.ui.geometry.OffsetKt
import minified.androidx.compose.ui.graphics.Color
import minified.androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.graphics.LinearGradient
import app.dispatch.DispatchFunction
import com.prinelio.core.platform.ui.loading.LineScaleLoadingIndicatorView

class GradientOrLoadingIndicatorDrawer(private val color: Long, private val variant: Int) : Function1<Any, Any> {

    override fun invoke(input: Any): Any {
        if (this.variant != 0) {
            // The input must be a Context for nonzero variants and a CacheDrawScope for 0,
            // otherwise the cast throws ClassCastException.
            return createLoadingIndicator(input as Context)
        }
        return drawGradient(input as CacheDrawScope)
    }

    private fun createLoadingIndicator(context: Context): LineScaleLoadingIndicatorView {
        val lineScaleLoadingIndicatorView = LineScaleLoadingIndicatorView(context, null, 6, 0)
        lineScaleLoadingIndicatorView.setIndicatorColor(ColorKt.i(color))
        return lineScaleLoadingIndicatorView
    }

    private fun drawGradient(scope: CacheDrawScope): Any {
        val list = listOf(Color.box(Color.g), Color.box(Color.b(color, 0.75f)))

        val offset = OffsetKt.a(0.0f, 0.0f)

        // The gradient resolves an infinite y end point to the drawn area's height, so it runs
        // from top to bottom across the full height.
        val offset1 = OffsetKt.a(0.0f, Float.POSITIVE_INFINITY)

        val gradient = LinearGradient(list, null, offset, offset1)
        // The gradient is built here, but drawing is done by the DispatchFunction passed to
        // onDrawBehind.
        return scope.onDrawBehind(DispatchFunction(gradient, 18))
    }
}
