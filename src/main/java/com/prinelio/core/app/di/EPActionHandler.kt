package com.prinelio.core.app.di

import com.prinelio.core.util.navigation.ActionHandler

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn

/**
 * Read through Context.resolveActionHandler, which pulls it from the application component.
 */
@EntryPoint
@InstallIn
interface EPActionHandler {
    fun getActionHandler(): ActionHandler
}
