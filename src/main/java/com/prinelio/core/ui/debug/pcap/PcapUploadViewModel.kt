/*
 * Hilt view model that exposes PcapsRepository publicly for tag calls, plus a mutable isUploading
 * flag.
 */
package com.prinelio.core.ui.debug.pcap

import com.prinelio.core.data.repository.PcapsRepository
import com.prinelio.core.ui.base.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class PcapUploadViewModel @Inject constructor(
    val pcapsRepository: PcapsRepository
) : BaseViewModel() {
    var isUploading = false
}
