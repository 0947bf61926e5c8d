package parking

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.parking.GetSelectedSpotItem
import com.prinelio.core.ui.parking.spot.ItemsIndexedDefault3

/** Item content of the parking spot list: the spot button of each index. */
class SpotItemsContent(
    private val items: List<String>,
    private val state: GetSelectedSpotItem,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    /**
     * Built once per instance, so the lambda keeps the same identity across calls.
     */
    private val content: @Composable LazyItemScope.(Int) -> Unit = { index -> ItemsIndexedDefault3(items, state, index) }

    /**
     * The cast relies on a composable lambda taking the composer and the change bits as extra
     * arguments.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        (content as Function4<LazyItemScope, Int, Composer, Int, Unit>).invoke(scope, index, composer, changed)
    }
}
