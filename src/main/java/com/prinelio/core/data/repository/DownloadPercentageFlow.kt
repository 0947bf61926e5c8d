/*
 * Turns a stream of download statuses into whole-number percentages by wrapping the downstream
 * collector in a Collector that converts each status before passing it on.
 */
package com.prinelio.core.data.repository

import com.prinelio.core.model.local.data.DataDownloadStatus
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

/**
 * Maps download statuses to whole percentages; it emits once for every status the shared flow
 * delivers.
 */
internal class DownloadPercentageFlow(
    private val source: Flow<DataDownloadStatus>
) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {
        source.collect(Collector(collector))
    }

    /**
     * Holds only the downstream collector and keeps no state between values, so each status is
     * converted on its own.
     */
    private class Collector(private val collector: FlowCollector<Int>) : FlowCollector<DataDownloadStatus> {
        override suspend fun emit(value: DataDownloadStatus) {
            // Any status other than InProgress maps to 0, so completion also reads as 0. Progress
            // 0.456 gives 45.6, rounded to 46.
            val percent = (((value as? DataDownloadStatus.InProgress)?.progress ?: 0f) * 100).roundToInt()
            collector.emit(percent)
        }
    }
}
