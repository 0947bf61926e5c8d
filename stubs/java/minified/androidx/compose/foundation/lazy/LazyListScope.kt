// Bridge: the R8-shortened names the project's Kotlin code calls on an androidx.compose.foundation.lazy.LazyListScope
// receiver, as extensions handing on to the real members. A Kotlin file, since the callers use instance-call syntax
// (`scope.d(content)`) with a ready composable lambda.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package minified.androidx.compose.foundation.lazy

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambdaImpl

/** scope.item(content = content): an item with no key and no content type. */
internal fun LazyListScope.d(content: ComposableLambdaImpl) {
    item(null, null, content.composableAs<@Composable LazyItemScope.() -> Unit>())
}

@Suppress("UNCHECKED_CAST")
private fun <T> Any.composableAs(): T = this as T
