package hazelog

/**
 * The message of one Haze debug log line, built only when the log is on; [kind] selects the
 * message: 1 is whether the effect counts the area [area] as visible ([visible]).
 */
class HazeLogLambda(private val kind: Int, private val area: Any?, private val visible: Any?) : () -> String {
    /**
     * Any kind other than 1 prints both values side by side, unlabelled.
     */
    override fun invoke(): String = when (kind) {
        1 -> "Area $area is visible: $visible"
        else -> "$area $visible"
    }
}
