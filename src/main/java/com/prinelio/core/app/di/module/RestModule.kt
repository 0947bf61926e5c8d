/*
 * Hilt module installed in the singleton component; it has no provider methods and adds no
 * bindings.
 */
package com.prinelio.core.app.di.module

import androidx.compose.runtime.internal.StabilityInferred
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@StabilityInferred(parameters = 0)
@InstallIn(SingletonComponent::class)
class RestModule
