package app.main

import com.prinelio.core.ui.main.MainViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * [CheckAppUpdate] as a coroutine block, for the Java callers that launch it.
 */
class CheckAppUpdate(private val viewModel: MainViewModel) : suspend (CoroutineScope) -> Unit {

    /**
     * completion is dropped, so both constructors build the same block.
     */
    constructor(viewModel: MainViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.CheckAppUpdate()
    }
}
