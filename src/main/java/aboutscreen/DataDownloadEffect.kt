/*
 * When the trigger state holds a value, passes it to handleDataDownloadTrigger on the context's
 * base activity; a null trigger or a non-MainActivity base activity does nothing.
 */
package aboutscreen

import android.content.Context

import androidx.compose.runtime.MutableState

import com.prinelio.core.model.local.data.DataDownloadTrigger
import com.prinelio.core.ui.main.MainActivity
import com.prinelio.core.util.extensions.findBaseActivity

suspend fun DataDownloadEffect(downloadTrigger: MutableState<DataDownloadTrigger?>, context:
    Context) {
  val trigger = downloadTrigger.value;
  if (trigger != null) {
      (context.findBaseActivity() as? MainActivity)
        ?.handleDataDownloadTrigger(trigger)
    }
}
