package tasks

/** A task without a result that may throw; the runner fails its future with what it throws. */
fun interface ThrowingTask {
    /**
     * To Java this declares throws Throwable, so Java callers must handle it.
     */
    @Throws(Throwable::class)
    fun invoke()
}
