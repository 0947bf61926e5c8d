/*
 * Wraps an internal multicast consumer as a Kotlin function and passes every received
 * WindowLayoutInfo unchanged to its accept method.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.window.layout

import androidx.window.extensions.layout.WindowLayoutInfo
import androidx.window.layout.adapter.extensions.MulticastConsumer

internal class WindowLayoutForwarder(
    private val consumer: MulticastConsumer,
) : (WindowLayoutInfo) -> Unit {
    override fun invoke(value: WindowLayoutInfo) {
        consumer.accept(value)
    }
}
