/*
 * Hilt entry point exposing the singleton-component BrandManager, fetched by
 * Context.resolveBrandManager through the application context.
 */
package com.prinelio.core.app.di

import com.prinelio.core.util.color.BrandManager

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface EPBrandManager {
    fun getBrandManager(): BrandManager
}
