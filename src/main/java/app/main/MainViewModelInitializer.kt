package app.main

import com.prinelio.core.ui.main.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class MainViewModelInitializer(private val activity: MainActivity) : suspend (CoroutineScope) -> Unit {

    constructor(activity: MainActivity, completion: Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) = start()

    /**
     * Suspends until navigateToUri on the main view model returns.
     */
    suspend fun start() {
        activity.mainViewModel.value.navigateToUri()
    }
}
