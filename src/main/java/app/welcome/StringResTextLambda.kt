package app.welcome

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import minified.androidx.compose.material3.TextKt
import minified.androidx.compose.ui.res.StringResources_androidKt

/**
 * Label of the primary option button: the text of the string resource [labelRes].
 */
class StringResTextLambda(private val labelRes: Int) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // Nothing read from the row scope: only the skip bits are tested.
        if ((changed and 0x11) != 16 || !composer.skipping) {
            TextKt.b(
                StringResources_androidKt.a(labelRes, composer), null, 0L, 0L, null, 0L,
                null, null, 0L, 0, false, 0, 0,
                null, null, composer,
                0, 0, 131070
            )
        } else composer.skipToGroupEnd()
    }
}

/**
 * Label of the secondary option button: the text of the string resource [labelRes].
 */
class IntegerResTextLambda(private val labelRes: Int?) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The label is skipped only when the changed bits (2 of mask 3) say nothing changed and
        // the composer allows skipping; otherwise it is drawn.
        if ((changed and 3) != 2 || !composer.skipping) {
            TextKt.b(
                StringResources_androidKt.a(labelRes ?: 0, composer), null, 0L, 0L, null, 0L,
                null, null, 0L, 0, false, 0, 0,
                null, null, composer,
                0, 0, 131070
            )
        } else composer.skipToGroupEnd()
    }
}
