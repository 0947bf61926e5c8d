/*
 * Concrete implementation of PcapRegistrationWorker_AssistedFactory, whose create method takes the
 * Context and WorkerParameters that WorkManager supplies for one run of the worker.
 */
package com.prinelio.core.data.worker.pcap;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class PcapRegistrationWorker_AssistedFactory_Impl implements PcapRegistrationWorker_AssistedFactory {
  @Override
  public final PcapRegistrationWorker create(Context context, WorkerParameters parameters) { throw null; }
}
