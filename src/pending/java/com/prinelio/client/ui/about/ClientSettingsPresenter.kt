/*
 * Presenter for the client settings screen. On bind it reads the stored settings into the view,
 * and it keeps a pending data-channel selection separate from the saved one. When a change is
 * confirmed, it saves the channel and posts a manual download request. It listens on the event bus
 * between bind and dropView. On a forced-download error it rolls the channel back to the one saved
 * before, or flips data preview if the channel was not changed.
 */
package com.prinelio.client.ui.about

import com.prinelio.client.data.model.local.manifest.DataChannel
import com.prinelio.client.data.model.local.manifest.DownloadReason
import com.prinelio.client.data.repository.ManifestRepository
import com.prinelio.client.ui.base.BasePresenter

import app.core.client.ui.settings.ClientSettingsView
import app.core.client.data.event.DownloadRequestEvent
import app.core.client.data.event.ForceDownloadErrorEvent
import app.core.client.data.repository.EnvironmentRepository
import app.core.client.data.repository.SharedPreferencesStash

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import timber.log.Timber

class ClientSettingsPresenter(
        val sharedPreferencesStash: SharedPreferencesStash,
        private val environmentRepository: EnvironmentRepository,
        private val manifestRepository: ManifestRepository,
        private val eventBus: EventBus
) : BasePresenter<ClientSettingsView>() {

    /**
     * Snapshot of the saved channel. It is refreshed only just before a new channel is saved, so
     * it holds the channel to roll back to.
     */
    private var activeDataChannel = manifestRepository.getActiveDataChannel()
    var selectedDataChannel: DataChannel = activeDataChannel

    override fun bind(view: ClientSettingsView) {
        super.bind(view)
        view.setDataPreviewEnabled(environmentRepository.isDataPreviewEnabled())
        val pcapUsername = sharedPreferencesStash.getPcapUsername()
        // A stored username equal to the default is shown as an empty field.
        view.setPcapUsername(if (pcapUsername == sharedPreferencesStash.getDefaultPcapUsername()) "" else pcapUsername)
        view.setPathCaptureEnabled(sharedPreferencesStash.isPathCaptureEnabled())
        view.updateDataChannelLabel(selectedDataChannel)
        // Registered last, after the view is filled. Calls to bind and dropView must alternate,
        // since EventBus rejects registering the same subscriber twice.
        eventBus.register(this)
    }

    override fun dropView() {
        super.dropView()
        eventBus.unregister(this)
    }

    /**
     * ASYNC delivers the event on a bus background thread, so the work is relaunched in
     * presenterScope.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun onForceDownloadErrorEvent(forceDownloadErrorEvent: ForceDownloadErrorEvent) {
        presenterScope.launch {
            // Example: with A saved, switching to B posts a download; if that fails, both the
            // selection and the saved channel revert to A and the label shows A.
            if ((activeDataChannel.label != selectedDataChannel.label)) {
                selectedDataChannel = activeDataChannel
                manifestRepository.setDataChannel(selectedDataChannel)
                getView()?.updateDataChannelLabel(activeDataChannel)
            } else {    // same channel: toggle data preview
                val dataPreviewEnabled = !environmentRepository.isDataPreviewEnabled()
                environmentRepository.setDataPreviewEnabled(dataPreviewEnabled)
                getView()?.setDataPreviewEnabled(dataPreviewEnabled)
            }
        }
    }

    fun dataChannelDialogClosed(cancelled: Boolean) {
        if (cancelled) {
            selectedDataChannel = manifestRepository.getActiveDataChannel()
            getView()?.updateDataChannelLabel(selectedDataChannel)
        } else {
            Timber.d("Set app to use $selectedDataChannel data")
            // Channels are compared by label, so picking one with the same label as the saved
            // channel neither persists nor triggers a download.
            if (selectedDataChannel.label != manifestRepository.getActiveDataChannel().label) {
                // Read before setDataChannel so the snapshot keeps the outgoing channel for
                // onForceDownloadErrorEvent.
                activeDataChannel = manifestRepository.getActiveDataChannel()
                manifestRepository.setDataChannel(selectedDataChannel)
                eventBus.post(DownloadRequestEvent(DownloadReason.MANUAL))
            }
        }
    }

}
