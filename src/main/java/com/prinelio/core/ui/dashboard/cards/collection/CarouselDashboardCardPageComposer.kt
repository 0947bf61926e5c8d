@file:JvmName("CarouselDashboardCardPageComposerKt")
package com.prinelio.core.ui.dashboard.cards.collection

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.prinelio.core.model.db.dashboard.CarouselCardPage
import com.prinelio.core.model.remote.cm.dashboard.AlignmentType

/** [CarouselDashboardCardPage] for callers that hold the composer (a null modifier means none). */
fun CarouselDashboardCardPage(
    modifier: Modifier?,
    layoutAlignment: AlignmentType,
    pageWidth: Dp,
    pageHeight: Dp,
    page: CarouselCardPage,
    onPageClick: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    // A null modifier becomes the empty Modifier here, so the composable always receives a
    // non-null one.
    val body: @Composable () -> Unit = {
        CarouselDashboardCardPage(
            modifier = modifier ?: Modifier,
            layoutAlignment = layoutAlignment,
            pageWidth = pageWidth,
            pageHeight = pageHeight,
            page = page,
            onPageClick = onPageClick,
        )
    }
    // A @Composable () -> Unit is called as a function of the composer and a changed mask. Passing
    // 0 rather than changed means no argument is treated as known unchanged.
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}
