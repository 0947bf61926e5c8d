package com.prinelio.core.app.di

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn

/**
 * Declares no accessors, so looking it up yields nothing usable yet.
 */
@EntryPoint
@InstallIn
interface EPLocationRepository {
}
