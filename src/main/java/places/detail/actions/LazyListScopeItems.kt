@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package places.detail.actions

import com.prinelio.core.util.extensions.asComposable

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambdaImpl

/** LazyListScope.item with only its content, for callers holding a ready lambda ([PanelLazyListBuilder]). */
internal fun LazyListScope.d(content: ComposableLambdaImpl) {
    // Null key and null content type: the item is keyed by its position and has the default type.
    @Suppress("UNCHECKED_CAST")
    item(null, null, content.asComposable<@Composable LazyItemScope.() -> Unit>())
}
