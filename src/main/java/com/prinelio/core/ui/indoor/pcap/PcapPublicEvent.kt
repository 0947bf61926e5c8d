package com.prinelio.core.ui.indoor.pcap

/**
 * The kinds of pcaps-repository events the pcap menu tells apart: settings and play-state changes
 * rebuild the shown pcap info, download and unzip progress leave it unchanged.
 */
sealed interface PcapPublicEvent {
    /**
     * These are marker types only; the menu tells events apart by their type, not by any member.
     */
    interface SettingsChanged : PcapPublicEvent
    interface PlayState : PcapPublicEvent
    interface DownloadState : PcapPublicEvent
    interface DownloadProgressData : PcapPublicEvent
    interface UnzipState : PcapPublicEvent
}
