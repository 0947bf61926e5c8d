package com.prinelio.core.data.repository

import android.accessibilityservice.AccessibilityServiceInfo
import android.content.Context
import android.os.Build
import android.view.accessibility.AccessibilityManager
import androidx.datastore.core.DataStore
import com.prinelio.core.model.store.AppControlsData
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

@Singleton
class AppControlsRepository(
    internal val context: Context,
    private val appControlsDataStore: DataStore<AppControlsData>
) {

    /**
     * Flow of Voice Over Nav status
     */
    val voiceNavFlow: Flow<Boolean> = appControlsDataStore.data.map {
        // Defaults to if Accessibility is enabled
        it.voiceNavEnabled ?: isAccessibilityServiceEnabled()
    }

    /**
     * Is a spoken-feedback Accessibility Service (such as TalkBack) turned on?
     */
    fun isAccessibilityServiceEnabled(): Boolean {
        val am = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        // Only services giving spoken feedback are counted, so an enabled non-spoken service
        // leaves this false.
        val enabledServices =
            am.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_SPOKEN)
        return enabledServices.isNotEmpty()
    }

    /** Whether the indoor navigation shows its debug controls. */
    val debugMode: Flow<Boolean> = appControlsDataStore.data.map { it.debugMode }

    /** Whether ending a navigation early, or arriving, asks the user to report a nav issue. */
    suspend fun isNavIssuePromptEnabled(): Boolean = appControlsDataStore.data.first().navIssuePromptEnabled

    companion object {
        fun deviceDescription(): String {
            // Missing model falls back to "Unknown"; missing brand or release become empty, which
            // can leave double spaces or empty parentheses.
            val deviceModel = Build.MODEL ?: "Unknown"
            val deviceBrand = Build.BRAND ?: ""
            val androidVersion = Build.VERSION.RELEASE ?: ""
            val apiLevel = "API-" + Build.VERSION.SDK_INT

            // Shape is "model brand (release) API-n", for example "Pixel 7 google (14) API-34".
            return "$deviceModel $deviceBrand ($androidVersion) $apiLevel"
        }
    }
}
