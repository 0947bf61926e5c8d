/*
 * Suspending extension on PcapsRepository returning getPcapRouteLabel(null)'s result as Any?.
 */
package app.coroutines3

import com.prinelio.core.data.repository.PcapsRepository

suspend fun PcapsRepository.pcapNotesContinuation(): Any? = getPcapRouteLabel(null)
