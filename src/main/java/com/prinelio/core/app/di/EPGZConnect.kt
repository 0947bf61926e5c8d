package com.prinelio.core.app.di

import com.prinelio.core.platform.GZConnectHost

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn

/**
 * Gives code outside Hilt injection access to the GZConnectHost binding.
 */
@EntryPoint
@InstallIn
interface EPGZConnect {
    fun getGZConnectHost(): GZConnectHost
}
