/*
 * Acts as a composable column-scoped body that draws a surface and fills it with a shared
 * singleton composable. The surface's modifier starts with the card's horizontal padding from
 * GZCardDefaults and chains size modifiers onto it.
 */
package app.ui.common

import androidx.compose.foundation.layout.ColumnScope
import minified.androidx.compose.foundation.layout.PaddingKt
import minified.androidx.compose.foundation.layout.SizeKt
import minified.androidx.compose.material3.SurfaceKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.prinelio.core.platform.ui.dashboard.GZCardDefaults
import com.prinelio.core.ui.dashboard.cards.`ComposableSingletons$TransparentCardKt`
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function4

object TransparentCardContent : Function4<ColumnScope, Function2<Composer, Int, Unit>, Composer, Int, Unit> {

    override fun invoke(
        modifier: ColumnScope,
        content: Function2<Composer, Int, Unit>,
        composer: Composer,
        i: Int
    ) {
        // Skip when nothing changed, otherwise draw the padded card surface
        if ((i and 129) != 128 || !composer.skipping) {
            // The padding is applied to Modifier first, and the size modifiers are then chained
            // after it.
            SurfaceKt.a(
                SizeKt.c(
                    PaddingKt.h(Modifier, GZCardDefaults.horizontalPadding(composer), 0.0f, 2).then(SizeKt.a),
                    100
                ),
                null, 0L, 0L, 0.0f, 0.0f,
                null,
                `ComposableSingletons$TransparentCardKt`.a,
                composer, 12582912, 126
            )
        } else {
            // This leaves the previously emitted surface in place for this recomposition.
            composer.skipToGroupEnd()
        }
    }
}
