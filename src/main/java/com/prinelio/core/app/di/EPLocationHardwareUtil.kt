/*
 * Hilt entry point for the singleton LocationHardwareUtil, returned by
 * Context.resolveLocationHardwareUtil and its context-argument twin.
 */
package com.prinelio.core.app.di

import com.prinelio.core.util.LocationHardwareUtil

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface EPLocationHardwareUtil {
    fun getLocationHardwareUtil(): LocationHardwareUtil
}
