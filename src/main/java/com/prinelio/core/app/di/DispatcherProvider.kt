/*
 * Gives callers three coroutine dispatchers through one interface instead of fixed ones.
 */
package com.prinelio.core.app.di

import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

interface DispatcherProvider {
    /**
     * Executor-backed, so it is closeable, unlike the two dispatchers below.
     */
    fun getExecutorDispatcher(): ExecutorCoroutineDispatcher

    fun getIoScheduler(): CoroutineDispatcher

    fun getDefaultScheduler(): CoroutineDispatcher
}
