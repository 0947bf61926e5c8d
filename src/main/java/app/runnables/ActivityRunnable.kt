package app.runnables

import android.app.Activity
import android.app.AlertDialog
import com.prinelio.core.R
import com.prinelio.core.app.ConnectApp

/**
 * Work posted to an activity's UI thread; [kind] selects what runs, and [first] and [second] are
 * cast to the types that branch expects.
 *
 *  3 → the app reloads its data after a background download: shows a dialog that cannot be
 *      cancelled over the current activity and keeps it as the app's active dialog, which the
 *      reload closes when it ends.
 */
class ActivityRunnable(private val kind: Int, private val first: Any, private val second: Any) : Runnable {

    override fun run() {
        when (kind) {
            3 -> {
                val app = first as ConnectApp
                val activity = second as Activity
                // A finishing or destroyed activity cannot show a window. The dialog is then not
                // created, and activeDialog keeps its old value.
                if (activity.isFinishing || activity.isDestroyed) return
                val dialog = AlertDialog.Builder(activity)
                    .setMessage(R.string.client_settings_data_refresh_in_progress)
                    .setCancelable(false)
                    .create()
                // Together with setCancelable(false), this leaves the reload as the only thing
                // that closes the dialog.
                dialog.setCanceledOnTouchOutside(false)
                dialog.show()
                // Kept on the app so the reload can find and close the dialog outside this
                // activity.
                app.activeDialog = dialog
            }
        }
    }
}
