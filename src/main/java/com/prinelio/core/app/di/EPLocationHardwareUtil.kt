package com.prinelio.core.app.di

import com.prinelio.core.util.LocationHardwareUtil

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn

/**
 * Read through Context.resolveLocationHardwareUtil from the application component.
 */
@EntryPoint
@InstallIn
interface EPLocationHardwareUtil {
    fun getLocationHardwareUtil(): LocationHardwareUtil
}
