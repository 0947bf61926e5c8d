/*
 * Gives System.currentTimeMillis as a shared no-argument function returning Long.
 */
package app.lifecycle2

internal class CurrentTimeMillisRef: Function0<Long> {
    companion object {
        val instance = CurrentTimeMillisRef()
    }

    override fun invoke() = System.currentTimeMillis()
}
