/*
 * Draws one pager page: it looks up the page by index, remembers a click handler built from the
 * callback, index and page, and passes that handler with the alignment and padding to
 * CarouselDashboardCardPage.
 */
package app.dashboard.cardlayouts

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Dp

import com.prinelio.core.model.db.dashboard.CarouselCardPage
import com.prinelio.core.model.remote.cm.dashboard.AlignmentType
import com.prinelio.core.ui.dashboard.cards.collection.CarouselDashboardCardPage

import app.places.DispatchingFunction0

class CarouselPagerItem(
    val pages: List<CarouselCardPage>,
    val alignment: AlignmentType,
    val cardHorizontalPadding: Dp,
    val cardVerticalPadding: Dp,
    val onItemHeightChange: (Int, CarouselCardPage) -> Unit
) : Function4<PagerScope, Int, Composer, Int, Unit> {
    override fun invoke(
        HorizontalPager: PagerScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        // List.get throws if the pager asks for an index outside pages.
        val page = pages.get(index)
        composer.startReplaceableGroup(2066923492)
        val callback = onItemHeightChange
        val callbackChanged = composer.changed(callback)
        // The index is only compared when the caller did not already report it as unchanged
        val invalid = ((((changed and 0x70) xor 0x30) > 32 && composer.changed(index)) || (changed and 0x30) == 32) or
            callbackChanged or composer.changed(page)
        // When bits 0x30 of changed equal 32, the handler is always rebuilt; 16 skips the index
        // comparison, other values make the composer compare the index, and a changed callback or
        // page also forces a rebuild.
        var rememberedClick = composer.rememberedValue()
        if (invalid || rememberedClick === Composer.Empty) {
            rememberedClick = DispatchingFunction0(callback, index, page, 2)
            composer.updateRememberedValue(rememberedClick)
        }
        val onClick = rememberedClick as () -> Unit
        composer.endReplaceableGroup()
        CarouselDashboardCardPage(
            null,
            alignment,
            cardHorizontalPadding,
            cardVerticalPadding,
            page,
            onClick,
            composer,
            24576
        )
    }
}
