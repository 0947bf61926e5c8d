/*
 * Dagger assisted factory by which Hilt's WorkManager support obtains PcapUploadWorker instances.
 */
package com.prinelio.core.data.worker.pcap;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface PcapUploadWorker_AssistedFactory extends WorkerAssistedFactory<PcapUploadWorker> {}
