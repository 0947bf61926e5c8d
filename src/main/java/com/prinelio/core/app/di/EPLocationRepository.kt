/*
 * Hilt entry-point interface installed in the application-wide singleton component.
 */
package com.prinelio.core.app.di

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface EPLocationRepository {
}
