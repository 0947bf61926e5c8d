/*
 * Download states: none, in progress, or finished as failure or success.
 */
package com.prinelio.client.data.model.local.manifest

enum class DownloadStatus {
    NONE,
    IN_PROGRESS,
    FAILURE,
    SUCCESS
}
