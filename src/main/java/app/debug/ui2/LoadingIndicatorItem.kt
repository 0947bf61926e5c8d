/*
 * Full-width lazy-list item with medium padding that shows an indeterminate circular progress
 * indicator, placed inside the box by Alignment.e.
 */
package app.debug.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import minified.androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.prinelio.core.platform.ui.theme.ConnectTheme

object LoadingIndicatorItem {
    /**
     * Receiver-lambda form of invoke that can be used directly as item content in a lazy list.
     */
    val content: @Composable LazyItemScope.() -> Unit = { invoke(this) }
    @Composable
    fun invoke(p1: LazyItemScope) {
        Box(modifier = Modifier.fillMaxWidth().padding(all = ConnectTheme.spacing.medium), contentAlignment = Alignment.e) {
            CircularProgressIndicator()
        }
    }
}
