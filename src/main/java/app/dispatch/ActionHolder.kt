package app.dispatch

/**
 * A remembered callback that runs [action]; [kind] tells which call site built it. It serves as a
 * no-argument callback and as a one-argument callback whose argument (a keyboard action scope, a
 * permission result) is not needed.
 */
class ActionHolder(@JvmField val kind: Int, @JvmField val action: () -> Unit) : () -> Unit, (Any?) -> Unit {
    override fun invoke() {
        action()
    }

    /**
     * The argument is ignored, so both invoke forms run the same action.
     */
    override fun invoke(p1: Any?) {
        action()
    }
}
