package media

import androidx.compose.runtime.Composable
import screens.DashboardLazyColumnLambda

/**
 * Shared composable content of the media screen, one instance for every composition.
 */
object `ComposableSingletons$MediaFragmentKt` {
    /** The back arrow drawn inside the header's back button. */
    @JvmField
    val backButtonContent: @Composable () -> Unit = DashboardLazyColumnLambda
}
