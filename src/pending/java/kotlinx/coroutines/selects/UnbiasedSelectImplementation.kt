/*
 * Declares an open subclass of SelectImplementation that adds no members.
 */
package kotlinx.coroutines.selects

import kotlin.PublishedApi

@PublishedApi
internal open class UnbiasedSelectImplementation<R> : SelectImplementation<R>()
