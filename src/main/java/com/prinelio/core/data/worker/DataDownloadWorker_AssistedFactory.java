/*
 * Declares the Dagger assisted factory through which Hilt's WorkManager integration obtains
 * DataDownloadWorker instances.
 */
package com.prinelio.core.data.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface DataDownloadWorker_AssistedFactory extends WorkerAssistedFactory<DataDownloadWorker> {}
