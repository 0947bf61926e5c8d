/*
 * Raises at most one nav bar badge per call. A due location reminder is checked first, but only
 * with location permission granted and location services on. Only when no location reminder was
 * cleared is the notification reminder considered, and only on Android 13 or later with
 * POST_NOTIFICATIONS not granted. Each branch sets its visibility flow to true and never sets it
 * back to false.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.navbar

import android.Manifest
import android.annotation.SuppressLint
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.prinelio.core.ui.navbar.NavBarViewModel
import com.prinelio.core.util.isLocationPermissionMissing
import com.prinelio.core.util.isLocationServicesEnabled
import kotlinx.coroutines.flow.update

/**
 * InlinedApi is suppressed because POST_NOTIFICATIONS is read only behind the TIRAMISU version
 * check.
 */
@SuppressLint("InlinedApi")
class NotificationPermissionCheck(private val context: ContextWrapper, private val viewModel: NavBarViewModel) {
    suspend operator fun invoke() {
        var locationReminderCleared = false
        if (!context.isLocationPermissionMissing() && context.isLocationServicesEnabled()) {
            locationReminderCleared = viewModel.remindersRepository.get().clearLocationReminderIfDue()
        }
        if (locationReminderCleared) {
            viewModel.parkingBadgeVisibility.update { true }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            // Notification reminder only applies while the runtime permission is missing
            if (viewModel.remindersRepository.get().clearNotificationReminderIfDue()) {
                viewModel.reminderBadgeVisibility.update { true }
            }
        }
    }
}
