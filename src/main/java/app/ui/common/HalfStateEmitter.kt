package app.ui.common

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope

class HalfStateEmitter(
    private val function: (Int) -> Unit,
    private val index: Int,
    private val state: MutableIntState
) : suspend (CoroutineScope) -> Unit {
    // Emits the current state value offset by half of the index
    override suspend fun invoke(scope: CoroutineScope) {
        // Integer division drops the odd remainder: index 5 adds 2, index 1 adds 0.
        function(state.intValue + index / 2)
    }
}
