/*
 * Suspending function that delegates to _Lifecycles.a with a null argument.
 */
package app.lifecycle2

import coil.util._Lifecycles

suspend fun LifecycleContinuation() = _Lifecycles.a(null)
