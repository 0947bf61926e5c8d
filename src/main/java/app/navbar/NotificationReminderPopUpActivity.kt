package app.navbar

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Opened from the notification reminder: asks for the notification permission, or opens the app's
 * notification settings where the system prompt can no longer be shown, and closes again.
 */
class NotificationReminderPopUpActivity : ComponentActivity() {

    private val permissionRequest =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (!granted && !shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                // Denied with no rationale to show means the system prompt will not appear again,
                // so only settings can grant it.
                openNotificationSettings()
            }
            // Finishes on every result, granted or not.
            finish()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated activity does not ask again; the pending result is still delivered to
        // permissionRequest.
        if (savedInstanceState != null) return
        // Before Android 13 the permission is not requested at runtime, so settings is the only
        // place to change it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionRequest.launch(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            openNotificationSettings()
            finish()
        }
    }

    private fun openNotificationSettings() {
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No settings screen to open.
        }
    }

    companion object {
        fun newIntent(context: Context): Intent = Intent(context, NotificationReminderPopUpActivity::class.java)
    }
}
