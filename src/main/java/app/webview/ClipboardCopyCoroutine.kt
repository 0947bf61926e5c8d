/*
 * When invoked, copies the URL held in urlState to the clipboard and clears the model's pending
 * urlToCopy. If urlState holds null, nothing changes.
 */
package app.webview

import android.content.Context
import androidx.compose.runtime.MutableState
import com.prinelio.core.ui.webview.WebViewViewModel
import com.prinelio.core.util.copyToClipboard
import kotlinx.coroutines.flow.update

class ClipboardCopyCoroutine(
    val urlState: MutableState<String?>,
    val model: WebViewViewModel,
    val context: Context,
) {

    operator fun invoke() {
        urlState.value.let { urlStr ->
            if (urlStr != null) {
                model.urlToCopy.update { null }
                copyToClipboard(context, "webview_url", urlStr, null)
            }
        }
    }
}
