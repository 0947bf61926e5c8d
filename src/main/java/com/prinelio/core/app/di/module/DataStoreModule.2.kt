package com.prinelio.core.app.di.module

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in the singleton component, so anything it provides lives for the whole app.
 */
@Module
@InstallIn(SingletonComponent::class)
class DataStoreModule {
}
