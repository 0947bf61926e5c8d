package com.prinelio.core.app.di.module

import dagger.Module
import dagger.hilt.InstallIn

/**
 * Hilt module for application-wide bindings; it declares none itself.
 */
@Module
@InstallIn
class AppModule
