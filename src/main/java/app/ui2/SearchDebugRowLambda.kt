/*
 * Builds the rows of a search-debug lazy list from one SearchDebugResult. result.results is read
 * once and cast to a list of GZMDebugResult, then reused for the item count, the content-type
 * lookup and each row's content. Every row gets the same list and fragment plus its index. A null
 * key makes position the row key, and an empty list adds no rows.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.ComposableLambdaImpl

import com.prinelio.core.model.local.search.SearchDebugResult
import com.prinelio.search.GZMDebugResult
import com.prinelio.core.ui.debug.search.SearchDebugFragment
import com.prinelio.core.ui.debug.search.ScoreEntryContentType
import com.prinelio.core.ui.debug.search.ScoreEntryContent

class SearchDebugRowLambda(
    val result: SearchDebugResult,
    val fragment: SearchDebugFragment,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        @Suppress("UNCHECKED_CAST")
        val resultsSnapshot = result.results as List<GZMDebugResult>
        // One row item per result, indexed over the snapshot
        scope.items(
            resultsSnapshot.size,
            null,
            ScoreEntryContentType(resultsSnapshot),
            { index: Int ->
                ScoreEntryContent(
                    resultsSnapshot,
                    fragment
                )(this, index)
            }
        )
    }
}
