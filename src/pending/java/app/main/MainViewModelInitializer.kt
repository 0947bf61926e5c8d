package app.main

import com.prinelio.core.ui.main.MainActivity

class MainViewModelInitializer(private val activity: MainActivity) {

    /**
     * Suspends until navigateToUri on the main view model returns.
     */
    suspend fun start() {
        activity.mainViewModel.value.navigateToUri()
    }
}
