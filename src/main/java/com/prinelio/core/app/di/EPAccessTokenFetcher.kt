/*
 * Hilt entry point on the singleton component that hands the AccessTokenFetcher to code outside
 * constructor injection.
 */
package com.prinelio.core.app.di

import com.prinelio.core.data.networking.gz.AccessTokenFetcher

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface EPAccessTokenFetcher {
    fun getAccessTokenFetcher(): AccessTokenFetcher
}
