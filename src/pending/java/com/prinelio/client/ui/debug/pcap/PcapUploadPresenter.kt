/*
 * Presenter for the capture upload view that holds the repository and two public upload-progress
 * flags, both starting false, which callers set and read.
 */
package com.prinelio.client.ui.debug.pcap

import app.main.client.data.repository.PcapsRepository
import app.main.client.ui.debug.upload.PcapUploadView
import com.prinelio.client.ui.base.BasePresenter

class PcapUploadPresenter constructor(
    private val pcapsRepository: PcapsRepository
) : BasePresenter<PcapUploadView>() {
    var uploadStarted = false

    var uploadCompleted = false
}
