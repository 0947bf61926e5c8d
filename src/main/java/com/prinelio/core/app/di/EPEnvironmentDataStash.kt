package com.prinelio.core.app.di

import com.prinelio.core.data.repository.EnvironmentDataStash

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn

/**
 * Read through Context.resolveEnvironmentDataStash from the application component.
 */
@EntryPoint
@InstallIn
interface EPEnvironmentDataStash {
    fun getEnvironmentDataStash(): EnvironmentDataStash
}
