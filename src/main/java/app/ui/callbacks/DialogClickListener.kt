/*
 * Handles one dialog-button click, chosen by the integer kind fixed at construction. Kinds 0 and 1
 * write "now" or "later" into a shared string reference on a main activity, and kind 0 also
 * restarts the app. Any other kind sets a shared boolean reference and asks for notification
 * permission.
 */
package app.ui.callbacks

import android.content.DialogInterface
import android.os.Build
import com.prinelio.core.app.ConnectApp
import com.prinelio.core.ui.base.BaseActivity
import com.prinelio.core.ui.main.MainActivity
import com.prinelio.core.ui.navbar.NavBarFragment
import java.io.Serializable
import kotlin.jvm.internal.Ref

class DialogClickListener(
  private val ref: Serializable,
  private val target: Any,
  private val kind: Int,
) : DialogInterface.OnClickListener {
  override fun onClick(
    di: DialogInterface,
    which: Int,
  ) {
    when (kind) {
      0 -> {
        (ref as Ref.ObjectRef<String>).element = "now"
        (target as MainActivity).run {
          // The dialog is dismissed only while the activity is not finishing. The restart call
          // runs either way.
          if (!isFinishing) {
            di.dismiss()
          }
          (application as ConnectApp).restartApp()
        }
      }
      1 -> {
        (ref as Ref.ObjectRef<String>).element = "later"
        (target as MainActivity).run {
          if (!isFinishing) {
            di.dismiss()
          }
        }
      }
      else -> {
        (ref as Ref.BooleanRef).element = true
        ((target as NavBarFragment).activity as? BaseActivity)?.run {
          // The notification runtime permission exists only from API 33. On older versions, only
          // the boolean flag is set.
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            pendingPermissionCallback = null
            permissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
          }
        }
      }
    }
  }
}
