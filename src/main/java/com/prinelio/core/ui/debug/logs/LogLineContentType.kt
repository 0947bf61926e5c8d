/*
 * Supplies the lazy-list content type for each log line of items; every index from 0 to items.size
 * - 1 yields null, so the list can reuse one kind of slot for all lines.
 */
package com.prinelio.core.ui.debug.logs

import kotlin.jvm.internal.Lambda

/**
 * Index lambda for the log list: reads the line at the given index and yields null.
 *
 * @param keyLambda The per-line selector of the list.
 * @param items The list of log line strings.
 */
class LogLineContentType(
    val keyLambda: LogViewerContentKeyLambda,
    val items: List<String>,
) : Lambda<Any?>(1), (Int) -> Any? {

  override fun invoke(index: Int): Any? {
    // The read is kept so an index outside the list throws IndexOutOfBoundsException rather than
    // quietly yielding null.
    items[index]
    // Null means every row is treated as the same content type.
    return null
  }

}
