/*
 * Handles a dialog's dismissal in one of two ways chosen by kind. Kind 0 clears the activity's
 * update dialog, marks the data download complete unless the captured choice was "now", and logs
 * an analytics event with that choice; any other kind runs a captured callback unless a shared
 * flag was set to true.
 */
package app.ui.callbacks

import android.content.DialogInterface
import com.prinelio.core.ui.main.MainActivity
import com.prinelio.core.util.AnalyticsManager
import java.util.concurrent.atomic.AtomicReference
import app.ui.callbacks2.CallbackInvoker

class DismissListener(val kind:Int, val target:Any, val captured:Any):android.content.DialogInterface.OnDismissListener  {
    override fun onDismiss(p0: DialogInterface?) {
        when (this.kind) {
            0 -> {
                val activity = this.target as MainActivity
                // Clears the reference so the activity no longer holds a dismissed dialog.
                activity.updateDialog = null
                val ref = this.captured as kotlin.jvm.internal.Ref.ObjectRef<String?>
                val areEqual = ref.element == "now"
                val viewModel = activity.mainViewModel.value
                // With "now" the download is left as it is; any other choice, including null,
                // marks it complete.
                if (!areEqual) {
                    viewModel.manifestRepository.get().markDownloadAsComplete()
                }
                val button = ref.element
                val map = LinkedHashMap<String, String>()
                // A null choice still logs the event, just with an empty map.
                if (button != null) {
                    map["button"] = button
                }
                AnalyticsManager.logEvent("UpdateModal", map)
            }
            else -> {
                val ref = this.target as AtomicReference<Boolean?>
                val callback = this.captured as CallbackInvoker
                // Null and false both run the callback; only an explicit true skips it.
                if (ref.get() != true) {
                    callback.invoke()
                }
            }
        }
    }
}
