/*
 * Declares the Dagger assisted factory through which Hilt's WorkManager integration obtains
 * PushRegistrationWorker instances.
 */
package com.prinelio.core.data.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface PushRegistrationWorker_AssistedFactory extends WorkerAssistedFactory<PushRegistrationWorker> {}
