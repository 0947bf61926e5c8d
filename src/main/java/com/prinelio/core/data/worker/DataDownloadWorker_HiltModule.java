package com.prinelio.core.data.worker;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * This module declares no bindings and no target component is named.
 */
@Module
@InstallIn
@OriginatingElement
public interface DataDownloadWorker_HiltModule {
}
