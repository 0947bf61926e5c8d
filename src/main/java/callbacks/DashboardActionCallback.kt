package callbacks

import android.content.Intent
import com.prinelio.core.ui.main.MainActivity
import com.prinelio.core.ui.startup.StartupActivity

/**
 * Callback passed on with an action link; [kind] selects what runs, and [target] is cast to the
 * type that branch expects.
 *
 *  8 → the startup deep link was dismissed without opening a screen: continue to the main screen.
 */
class DashboardActionCallback(private val target: Any, private val kind: Int) : () -> Unit {

    override fun invoke() {
        when (kind) {
            8 -> {
                // With kind 8, a target that is not a StartupActivity throws ClassCastException.
                val activity = target as StartupActivity
                // A finishing activity must not open MainActivity again. Kinds other than 8 do
                // nothing.
                if (!activity.isFinishing) {
                    activity.startActivity(Intent(activity, MainActivity::class.java))
                    activity.finish()
                }
            }
        }
    }
}
