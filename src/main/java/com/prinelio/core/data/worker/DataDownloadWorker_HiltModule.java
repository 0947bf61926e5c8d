package com.prinelio.core.data.worker;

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
    topLevelClass = DataDownloadWorker.class
)
public interface DataDownloadWorker_HiltModule {
}
