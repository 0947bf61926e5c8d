package runnables

/** Holds one runnable until it has run once (LaunchCallback kind 7). */
class RunnableHolder {
    /**
     * Null means nothing is pending.
     */
    var pendingRunnable: Runnable? = null
}
