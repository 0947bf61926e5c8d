/*
 * Handles a dialog dismissal in one of two ways chosen by kind. A nonzero kind runs the payload as
 * an optional callback; zero logs the reminder modal closing, using the payload's boolean.
 */
package app.navbar.fragment

import android.content.DialogInterface
import com.prinelio.core.util.AnalyticsManager
import kotlin.jvm.internal.Ref

class DialogDismissListener(
    private val payload: Any?,
    private val kind: Int
) : DialogInterface.OnDismissListener {
    override fun onDismiss(di: DialogInterface?) {
        if (kind != 0) {
            val callback = payload as Function0<*>?
            callback?.invoke()
        } else {
            val ref = payload as Ref.BooleanRef
            AnalyticsManager.Companion.trackModalClosed(
                "NotificationReminderModal",
                mutableMapOf("enable" to ref.element)
            )
        }
    }
}
