/*
 * Names app lifecycle markers; captureMarker sends each marker's ordinal to the engine.
 */
package com.prinelio.ips

/**
 * Order sets the value sent: AppBackgrounded is 0, AppForegrounded is 1.
 */
enum class GZMPcapMarkerType {
    AppBackgrounded,
    AppForegrounded
}
