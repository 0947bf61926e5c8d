package com.prinelio.core.app.di

import com.prinelio.core.data.repository.RemindersRepository

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn

/**
 * Read through Context.resolveRemindersRepository from the application component.
 */
@EntryPoint
@InstallIn
interface EPRemindersRepository {
    fun getRemindersRepository(): RemindersRepository
}
