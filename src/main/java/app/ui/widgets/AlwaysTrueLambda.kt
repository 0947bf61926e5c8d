package app.ui.widgets

/**
 * A `() -> Boolean` that always returns true, exposed as the shared
 * instance [alwaysTrue].
 */
class AlwaysTrueLambda private constructor() : () -> Boolean {
    /**
     * Takes no input and returns true on every call.
     */
    override fun invoke(): Boolean = true

    companion object {
        /**
         * One shared instance; the private constructor stops any other from being made.
         */
        val alwaysTrue: AlwaysTrueLambda = AlwaysTrueLambda()
    }
}
