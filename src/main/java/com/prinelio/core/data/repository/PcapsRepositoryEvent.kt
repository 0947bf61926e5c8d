package com.prinelio.core.data.repository

/**
 * What the pcaps repository reports about capture playback.
 */
sealed class PcapsRepositoryEvent {
    /** The location service started playing a path capture back. */
    data object OnPcapCapturePlaybackStarted : PcapsRepositoryEvent()
}
