package app.dispatch2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

/** Content of a compose navigation destination, as ComposeNavigatorDestinationBuilder takes it. */
internal typealias DestinationContent = @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit

/** Content of one item of a lazy list, as LazyListScope.items takes it. */
internal typealias LazyItemContent = @Composable androidx.compose.foundation.lazy.LazyItemScope.(Int) -> Unit
