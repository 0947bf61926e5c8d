@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.prinelio.core.app.di

import kotlinx.coroutines.ExecutorCoroutineDispatcherImpl
import kotlinx.coroutines.scheduling.DefaultIoScheduler
import kotlinx.coroutines.scheduling.DefaultScheduler

/**
 * Supplies coroutine dispatchers through one interface, so callers can be given other dispatchers
 * without changing their code.
 */
interface DispatcherProvider {
    fun getExecutorDispatcher(): ExecutorCoroutineDispatcherImpl

    fun getIoScheduler(): DefaultIoScheduler

    fun getDefaultScheduler(): DefaultScheduler
}
