/*
 * Lazy-list item that shows an information dialog about name overrides each time it is composed,
 * forwarding dismissal to the onDismiss callback supplied by the caller.
 */
package app.debug.ui2

import com.prinelio.core.R
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.prinelio.core.ui.widget.dialog.InfoDialog

class InfoDialogItem(
    val onDismiss: () -> Unit,
) : Function3<LazyItemScope, androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(p1: LazyItemScope, composer: androidx.compose.runtime.Composer, changed: Int) {
        val content: @Composable () -> Unit = { Content(p1) }
        @Suppress("UNCHECKED_CAST")
        (content as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, changed)
    }

    @Composable
    fun Content(p1: LazyItemScope) {
        // The item holds no visibility state of its own, so whether the dialog appears depends on
        // whether the caller emits this item.
        InfoDialog(
            message = stringResource(id = R.string.debug_select_environment_name_overrides_info_message),
            onDismiss = onDismiss,
        )
    }
}
