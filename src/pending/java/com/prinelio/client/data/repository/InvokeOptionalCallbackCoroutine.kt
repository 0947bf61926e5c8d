package com.prinelio.client.data.repository

/**
 * Invokes the optional callback if one was given; returns null when there is none.
 */
class InvokeOptionalCallbackCoroutine(
    private val callback: (() -> Unit)?,
) {

    /**
     * Returns Unit when the callback ran and null when there was none.
     */
    operator fun invoke(): Unit? {
        return callback?.invoke()
    }

}
