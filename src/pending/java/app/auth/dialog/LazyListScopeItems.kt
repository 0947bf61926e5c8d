@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.auth.dialog

import com.prinelio.core.util.extensions.asComposable

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambdaImpl

/** LazyListScope.item with only its content, by the short name the lazy-list builders of this package call. */
internal fun LazyListScope.d(content: ComposableLambdaImpl) {
    @Suppress("UNCHECKED_CAST")
    item(null, null, content.asComposable<@Composable LazyItemScope.() -> Unit>())
}
