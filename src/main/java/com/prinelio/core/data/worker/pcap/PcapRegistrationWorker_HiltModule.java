package com.prinelio.core.data.worker.pcap;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * This module declares no bindings.
 */
@Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = PcapRegistrationWorker.class
)
public interface PcapRegistrationWorker_HiltModule {
}
