/*
 * Hilt entry point giving code without constructor injection the singleton-component
 * GZConnectHost.
 */
package com.prinelio.core.app.di

import com.prinelio.core.platform.GZConnectHost

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface EPGZConnect {
    fun getGZConnectHost(): GZConnectHost
}
