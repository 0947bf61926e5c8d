package com.prinelio.core.ui.debug.pcap

import com.prinelio.core.data.repository.PcapsRepository
import com.prinelio.core.model.remote.api.pcap.Pcap
import com.prinelio.core.model.remote.api.pcap.PcapState

// The pcap repository calls of the pcap list screen, on the repository's own members.

/** Makes [pcap] the active pcap of site [mapSiteId]; null changes nothing. */
suspend fun PcapsRepository.setActivePcap(pcap: Pcap?, mapSiteId: Int) {
    // Returns before the store is touched.
    if (pcap == null) return
    // The map + replaces any entry under the same site key, so a site keeps one active pcap. The
    // stored copy is marked ACTIVE whatever state it arrived with.
    pcapStore.updateData { data ->
        data.copy(activePcaps = data.activePcaps + (makeMapKey(mapSiteId) to pcap.copy(state = PcapState.ACTIVE)))
    }
}

/** Plays [pcap] back on the location engine. */
suspend fun PcapsRepository.play(pcap: Pcap) {
    replayPcap(pcap)
}

/**
 * Registers the recorded capture with the server, then uploads it (PcapRegistrationWorker queues
 * the upload); [notes] are the tester's notes typed for it, which the capture record has no field
 * for.
 */
fun PcapsRepository.addTag(notes: String) {
    // Nothing is queued without a recorded capture. The worker runs only while a network
    // connection is available.
    if (getPcap() == null) return
    val constraints = androidx.work.Constraints.Builder()
        .setRequiredNetworkType(androidx.work.NetworkType.CONNECTED)
        .build()
    androidx.work.WorkManager.getInstance(pcapContext).enqueue(
        androidx.work.OneTimeWorkRequest.Builder(com.prinelio.core.data.worker.pcap.PcapRegistrationWorker::class.java)
            .setConstraints(constraints)
            .build()
    )
}

/** Drops the recorded capture and its file. */
fun PcapsRepository.addNewTag() {
    val pending = pendingPcapState.value ?: return
    // The path is built with an empty base, its leading slash is stripped, and it is resolved
    // under filesDir/pcaps. The result of delete is not checked, so a missing file still clears
    // the pending state.
    java.io.File(java.io.File(pcapContext.filesDir, "pcaps"), PcapsRepository.buildPcapPath("", pending.fileName).removePrefix("/")).delete()
    pendingPcapState.value = null
}
