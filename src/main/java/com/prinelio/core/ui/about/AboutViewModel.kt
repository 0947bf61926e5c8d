package com.prinelio.core.ui.about

import androidx.lifecycle.viewModelScope
import aboutscreen.ManifestUpdateAction
import com.prinelio.core.data.repository.ConfigRepository
import com.prinelio.core.data.repository.DataLoadRepository
import com.prinelio.core.data.repository.EnvironmentDataStash
import com.prinelio.core.data.repository.ManifestRepository
import com.prinelio.core.model.db.config.About
import com.prinelio.core.model.local.data.DataDownloadStatus
import com.prinelio.core.ui.base.BaseViewModel
import dagger.Lazy
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.map
import kotlinx.datetime.Instant

/**
 * Hilt builds this with Lazy wrappers, so each repository is created only when its get() is first
 * called, and the flow properties below call get() during construction.
 */
@HiltViewModel
class AboutViewModel @Inject constructor(
    configRepository: Lazy<ConfigRepository>,
    dataLoadRepository: Lazy<DataLoadRepository>,
    environmentDataStash: Lazy<EnvironmentDataStash>,
    manifestRepository: Lazy<ManifestRepository>,
) : BaseViewModel() {

    /**
     * Kept so that the page content mapping reads the manifest version afresh on each emission
     * rather than once.
     */
    private val environmentDataStash = environmentDataStash
    internal val manifestRepository = manifestRepository

    /**
     * Stays null until lazyPlaceIds holds a non-null About, since filterNotNull drops nulls; each
     * About is then paired with the manifestVersion current at that moment, as text.
     */
    val pageContentFlow = configRepository.get().lazyPlaceIds.value
        .filterNotNull()
        .map { about ->
            AboutPageContent(
                about = about,
                dataVersion = this@AboutViewModel.environmentDataStash.get().manifestVersion.toString(),
            )
        }
        .stateInViewModel(initialValue = null)

    /**
     * Starts as a DataStatus with both instants null until the repository's data emits.
     */
    val dataStatusFlow = dataLoadRepository.get().data
        .map { data -> DataStatus(data.lastDataDownload, data.lastManifestCheck) }
        .stateInViewModel(initialValue = DataStatus())

    /**
     * Only an InProgress status yields its progress; any other status maps to 0F, so a finished
     * download shows the same value as no download.
     */
    val downloadProgressFlow = manifestRepository.get().dataDownloadStatus
        .map { if (it is DataDownloadStatus.InProgress) it.progress else 0F }
        .stateInViewModel(initialValue = 0F)

    var dataCheckRequested = false
    var retryCount = 0

    data class AboutPageContent(
        val about: About,
        val dataVersion: String,
    )

    data class DataStatus(
        val lastDownload: Instant? = null,
        val lastCheck: Instant? = null,
    )

    /** Opens [url] in a browser tab. */
    fun goToUrl(url: String) {
        liveData.value = com.prinelio.core.ui.base.LegacyNavTrigger.ChromeTab(url)
    }

    /** Opens the documents the app data lists: its end-user licence agreement. */
    fun goToLatestDocuments() {
        // Does nothing when the page content has not loaded yet or carries no eulaUrl.
        val url = pageContentFlow.value?.about?.eulaUrl ?: return
        liveData.value = com.prinelio.core.ui.base.LegacyNavTrigger.ChromeTab(url)
    }

    /** Opens the open source licences page bundled with the app. */
    fun goToOpenSourceLicenses() {
        liveData.value = com.prinelio.core.ui.base.LegacyNavTrigger.WebView(
            "bundle://licenses.html", com.prinelio.core.R.string.about_app_licenses, false,
        )
    }

    /** Opens the client settings screen. */
    fun goToDebug() {
        liveData.value = com.prinelio.core.ui.base.LegacyNavTrigger.PopupFragment(ClientSettingsFragment())
    }

    /** Asks for a data check now; the progress shows in [downloadProgressFlow]. */
    fun updateContent() {
        dataCheckRequested = true
        // The flag is set before the launch, so it is already true when the action, which receives
        // this view model, starts; viewModelScope cancels that work when the view model is
        // cleared.
        viewModelScope.launch(block = ManifestUpdateAction(this))
    }

    companion object
}
