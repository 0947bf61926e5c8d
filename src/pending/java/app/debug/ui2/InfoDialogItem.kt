package app.debug.ui2

import com.prinelio.core.R
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.prinelio.core.ui.widget.dialog.InfoDialog

/**
 * Lazy-list item that shows the overrides info dialog; onDismiss is passed straight through.
 */
class InfoDialogItem(
    val onDismiss: () -> Unit,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope) {
        InfoDialog(
            title = stringResource(id = R.string.debug_select_environment_name_overrides_info_message),
            onDismiss = onDismiss,
        )
    }
}
