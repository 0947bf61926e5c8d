/*
 * Calls setActivePcap with arguments 0 and false, returning its result untyped.
 */
package app.coroutines3

import com.prinelio.core.data.repository.PcapsRepository

suspend fun PcapsRepository.pcapsLoadContinuation2(): Any? = setActivePcap(0, false)
