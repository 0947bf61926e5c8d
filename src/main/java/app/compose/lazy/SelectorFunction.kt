/*
 * Acts as one of several two-argument functions chosen by a fixed selector, casting its Any?
 * arguments to the types that branch needs, so a mismatched argument throws ClassCastException.
 * Branches compute a jittered retry delay, extract keys or ids, compare items, fold coroutine
 * context elements, or read a sheet's anchor value, and most return Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.compose.lazy

import com.prinelio.core.model.db.dashboard.HorizontalScrollingCardItem
import com.prinelio.core.model.db.place.MappedSite
import com.prinelio.core.model.local.dashboard.DashboardEntry
import com.prinelio.core.model.remote.api.environment.Network
import com.prinelio.core.ui.widget.scroll.AnchorSheetState
import com.prinelio.core.ui.widget.scroll.AnchorSheetValue

import io.ktor.client.plugins.HttpRequestRetryConfig

import kotlin.coroutines.CombinedContext
import kotlin.coroutines.CoroutineContext
import kotlin.math.min
import kotlin.math.pow
import kotlin.random.Random

/**
 * selector 값에 따라 서로 다른 람다 동작을 수행하는 함수 객체
 */
@Suppress("UNUSED_PARAMETER")
class SelectorFunction(val selector: Int) : Function2<Any?, Any?, Any?> {

    /**
     * Ignores the config and fixes the selector to 0, the retry-delay branch.
     */
    constructor(config: HttpRequestRetryConfig) : this(0)

    @Suppress("RETURN_VALUE_NOT_USED", "UNCHECKED_CAST", "IMPLICIT_CAST_TO_ANY", "UNREACHABLE_CODE", "USELESS_CAST", "UNUSED_EXPRESSION", "UNUSED_VARIABLE")
    override fun invoke(p: Any?, p2: Any?): Any? {
        when (selector) {
            0 -> {
                // 재시도 지연: 지수 백오프(최대 60초) + 무작위 지터
                val attempt: Int = p2 as Int
                val baseDelay = 1000L
                val maxDelay = 60000L

                // Doubles per attempt: attempt 3 gives 1000 × 2² = 4000 ms, attempt 0 gives 500
                // ms.
                val exponentialDelay = (baseDelay * 2.0.pow(attempt - 1)).toLong()
                val jitter = Random.nextLong(baseDelay)

                // Caps before adding jitter in [0, 1000), so attempt 7's 64000 becomes 60000 to
                // 60999 ms.
                return min(exponentialDelay, maxDelay) + jitter
            }
            1 -> return (p2 as DashboardEntry).key
            // A null second item yields false; otherwise items match by id.
            2 -> return (p2 != null && (p as MappedSite).id == (p2 as MappedSite).id)
            3 -> return Unit
            4 -> return Unit
            5 -> return Unit
            6 -> return Unit
            // Builds a comma-separated list: the first element replaces the empty accumulator, and
            // later ones are appended after ", ".
            7 -> return (p as String).let { acc -> if (acc.isEmpty()) (p2 as CoroutineContext.Element).toString() else "$acc, $p2" }
            8 -> return (p as CoroutineContext) + (p2 as CoroutineContext.Element)
            9 -> return Unit
            10 -> return Unit
            11 -> return Unit
            12 -> return Unit
            13 -> return (p2 as HorizontalScrollingCardItem).id
            // Compares by reference, so two null networks count as equal.
            14 -> return (p as Network?) === (p2 as Network?)
            15 -> return Unit
            16 -> return Unit
            17 -> return Unit
            18 -> return Unit
            19 -> return Unit
            20 -> return Unit
            21 -> return Unit
            22 -> return Unit
            23 -> return Unit
            24 -> return Unit
            25 -> return (p2 as MappedSite).mapSiteId
            26 -> return (p2 as AnchorSheetState).anchoredDraggableState.currentValue as AnchorSheetValue
            27 -> return Unit
            28 -> return Unit
            else -> return Unit
        }
    }
}
