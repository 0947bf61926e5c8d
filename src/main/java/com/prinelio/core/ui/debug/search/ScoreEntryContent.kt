/*
 * Item content for a horizontal lazy list of search debug scores: each index reads one result and
 * lays out an optional leading divider beside the fragment's ScoreRow. The list and fragment are
 * fixed at construction, so indexes must stay below results.size.
 */
package com.prinelio.core.ui.debug.search

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.IntrinsicSize
import com.prinelio.search.GZMDebugResult

/**
 * Draws one entry of a horizontal score list: the scores of results[index], preceded by a divider
 * unless it is first.
 */
class ScoreEntryContent(
    val results: List<GZMDebugResult>,
    val fragment: SearchDebugFragment
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // get throws IndexOutOfBoundsException for an index past the end, before the row is laid
        // out.
        val gzm = results.get(index)
        // IntrinsicSize.Max makes the row as tall as its tallest child, so the divider spans the
        // full height of the score column.
        Row(
            modifier = Modifier.height(IntrinsicSize.Max),
            verticalAlignment = Alignment.Top
        ) {
            // Dividers go before every item except the first, so n items get n-1 dividers.
            if (index > 0) VerticalDivider()
            // ScoreRow is a composable on the fragment; each score field of the result is passed
            // to it unchanged, with a bare Modifier.
            fragment.ScoreRow(
                modifier = Modifier,
                word = gzm.word,
                tag = gzm.tag,
                rank = gzm.rank,
                diceCoefficient = gzm.diceCoefficient,
                startsWithBoost = gzm.startsWithBoost,
                tagWeight = gzm.tagWeight,
                onSiteBoost = gzm.onSiteBoost
            )
        }
    }
}
