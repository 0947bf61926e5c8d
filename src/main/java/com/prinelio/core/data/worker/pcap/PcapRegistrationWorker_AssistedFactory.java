/*
 * Declares the Dagger assisted factory through which Hilt's WorkManager integration obtains
 * PcapRegistrationWorker instances.
 */
package com.prinelio.core.data.worker.pcap;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface PcapRegistrationWorker_AssistedFactory extends WorkerAssistedFactory<PcapRegistrationWorker> {}
