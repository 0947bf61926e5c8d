/*
 * Shows the recent-search header inside a lazy list item, with a fixed string resource as its text
 * and onClick wired to its label.
 */
package provider.search.coroutines

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.prinelio.core.ui.widget.RecentItemHeader

@Composable
fun LazyItemScope.RecentSearchHeader(
    onClick: () -> Unit
) {
    RecentItemHeader(
        textId = stringResource(2131821371),
        onLabelClicked = onClick
    )
}
