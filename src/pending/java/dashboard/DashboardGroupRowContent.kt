/*
 * Composes one row that holds two dashboard cards. Each card is weighted 1, so the two share the
 * row width equally. Each card's height is resolved from its own data, and both cards get the same
 * content lambda.
 */
package dashboard

import androidx.compose.foundation.layout.RowScope
import minified.androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.prinelio.core.model.local.dashboard.DashboardCardData
import com.prinelio.core.ui.dashboard.cards.link.DashboardCardGroupDimension
import com.prinelio.core.ui.dashboard.cards.link.DashboardGridCard

class DashboardGroupRowContent(
    val first: DashboardCardData,
    val second: DashboardCardData,
    val content: Function5<Any?, Any?, Any?, Any?, Any?, Any?>
) : Function3<RowScope, Composer, Int, Unit>
{
    override fun invoke(p1: RowScope, p2: Composer, p3: Int) {
        var scope = p1
        var composer = p2
        var changed = p3
        val changed2 = if ((changed and 6) == 0) {
            val changed2 = if (composer.changed(scope)) 4 else 2
            changed or changed2
        } else {
            changed
        }
        // When the bits of 6 in p3 are clear, the scope is compared to add 4 or 2. For example, p3
        // of 16 with an unchanged scope gives 18, so the row is skipped when the composer allows
        // it.
        if ((changed2 and 19) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        for (cardData in listOf(first, second)) {
            DashboardGridCard(
                with(scope) { Modifier.weight(1.0f, true) }.then(SizeKt.b),
                cardData,
                DashboardCardGroupDimension.resolveCardHeight(cardData),
                content,
                composer,
                0
            )
        }
    }

}
