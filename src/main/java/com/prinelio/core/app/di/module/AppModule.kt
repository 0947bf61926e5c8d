/*
 * Hilt module installed in the singleton component, with no provider methods.
 */
package com.prinelio.core.app.di.module

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class AppModule
