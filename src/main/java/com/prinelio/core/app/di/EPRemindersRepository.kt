/*
 * Hilt entry point for the singleton RemindersRepository, which resolveRemindersRepository fetches
 * from the application component for any Context.
 */
package com.prinelio.core.app.di

import com.prinelio.core.data.repository.RemindersRepository

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface EPRemindersRepository {
    fun getRemindersRepository(): RemindersRepository
}
