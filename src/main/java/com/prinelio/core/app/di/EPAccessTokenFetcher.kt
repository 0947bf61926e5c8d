package com.prinelio.core.app.di

import com.prinelio.core.data.networking.gz.AccessTokenFetcher

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn

/**
 * Lets code outside Hilt injection fetch the AccessTokenFetcher from the application component.
 */
@EntryPoint
@InstallIn
interface EPAccessTokenFetcher {
    fun getAccessTokenFetcher(): AccessTokenFetcher
}
