@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.network

import com.prinelio.core.util.extensions.asComposable

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambdaImpl

/*
 * LazyListScope.stickyHeader, item and items by the short names [ChangeNetworkListContent] calls, for callers
 * holding a ready composable lambda.
 */

@OptIn(ExperimentalFoundationApi::class)
internal fun LazyListScope.c(content: ComposableLambdaImpl) {
    // A null key and content type give the header a position-based key and no type.
    @Suppress("UNCHECKED_CAST")
    stickyHeader(null, null, content.asComposable<@Composable LazyItemScope.() -> Unit>())
}

/**
 * Same as the header: a position-based key and no content type.
 */
internal fun LazyListScope.d(content: ComposableLambdaImpl) {
    @Suppress("UNCHECKED_CAST")
    item(null, null, content.asComposable<@Composable LazyItemScope.() -> Unit>())
}

/**
 * key and contentType are called for each index from 0 until count, and a count of 0 adds nothing.
 * Keys must be unique among the list's items.
 */
internal fun LazyListScope.a(count: Int, key: (Int) -> Any, contentType: (Int) -> Any?, content: ComposableLambdaImpl) {
    @Suppress("UNCHECKED_CAST")
    items(count, key, contentType, content.asComposable<@Composable LazyItemScope.(Int) -> Unit>())
}
