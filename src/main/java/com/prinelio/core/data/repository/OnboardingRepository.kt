/*
 * Decides whether onboarding must be shown. It reads the stored onboarding data once and compares
 * it with the installed app's major version and the permissions held now. updateOnboardingStatus
 * writes the record back through the same DataStore.
 */
package com.prinelio.core.data.repository

import android.content.Context
import app.coroutines3.OnboardingStatusLambda
import androidx.datastore.core.DataStore
import com.prinelio.core.model.store.OnboardingData
import com.prinelio.core.util.extensions.getVersionName
import com.prinelio.core.util.extensions.parseMajorVersion
import com.prinelio.core.util.isBackgroundLocationPermissionMissing
import com.prinelio.core.util.isBluetoothPermissionMissing
import javax.inject.Singleton
import kotlinx.coroutines.flow.first

@Singleton
class OnboardingRepository(
    internal val context: Context,
    private val onboardingDataStore: DataStore<OnboardingData>
) {
    suspend fun isOnboardingRequired(): Boolean {
        with(onboardingDataStore.data.first()) {
            // A missing stored version counts as -1, so a fresh install needs onboarding whenever
            // the parsed major version is 0 or more. A stored 3 against an installed major version
            // 4 also returns true.
            if ((lastOnboardingMajorAppVersion ?: -1) < context.parseMajorVersion(context.getVersionName())) return true
            // Each permission check applies only until its disclosure has been recorded as shown.
            if (!bluetoothDisclosed && context.isBluetoothPermissionMissing()) return true
            if (!backgroundLocationDisclosed && context.isBackgroundLocationPermissionMissing()) return true

            return false
        }
    }

    /** Records the onboarding as done for this major version, with the permissions now held. */
    suspend fun updateOnboardingStatus() {
        onboardingDataStore.updateData(OnboardingStatusLambda(this))
    }
}
