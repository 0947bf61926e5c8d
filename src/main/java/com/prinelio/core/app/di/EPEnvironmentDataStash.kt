/*
 * Hilt entry point for the singleton EnvironmentDataStash, reached through
 * resolveEnvironmentDataStash and the no-argument Context.getEntryPoint.
 */
package com.prinelio.core.app.di

import com.prinelio.core.data.repository.EnvironmentDataStash

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface EPEnvironmentDataStash {
    fun getEnvironmentDataStash(): EnvironmentDataStash
}
