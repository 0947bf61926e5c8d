/*
 * Hilt entry point exposing the singleton-component ActionHandler, which
 * Context.resolveActionHandler reads through the application context.
 */
package com.prinelio.core.app.di

import com.prinelio.core.util.navigation.ActionHandler

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface EPActionHandler {
    fun getActionHandler(): ActionHandler
}
