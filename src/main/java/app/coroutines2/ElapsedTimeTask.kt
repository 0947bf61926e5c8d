package app.coroutines2

import app.coroutines3.SuspendAction

class ElapsedTimeTask(private val action: SuspendAction) {
    /**
     * Измеряет время выполнения action.
     *
     * @return Время выполнения в миллисекундах.
     */
    suspend fun measure(): Long {
        // Wall-clock time, so a clock change during the action skews the result.
        val start = System.currentTimeMillis()
        action()
        return System.currentTimeMillis() - start
    }
}
