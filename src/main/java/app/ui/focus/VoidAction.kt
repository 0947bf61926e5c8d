package app.ui.focus

/** An action without arguments or result (LaunchCallback kinds 5 and 6). */
fun interface VoidAction {
    /**
     * A single abstract method, so a lambda converts to this type directly.
     */
    fun invoke()
}
