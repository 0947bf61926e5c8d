package text

/**
 * String helpers that add a fixed prefix or suffix only when it is not already there.
 */
object TextUtil {

    /** "a/b" with "/" gives "a/b/"; "a/b/" stays as it is. */
    @JvmStatic
    fun withSuffix(value: String, suffix: String): String =
        if (value.endsWith(suffix)) value else value + suffix

    /** 12 with "d/" gives "d/12"; "d/12" stays as it is. */
    @JvmStatic
    fun withPrefix(value: Any, prefix: String): String {
        // value is turned into text first, so numbers get the prefix too.
        val text = value.toString()
        // startsWith is case-sensitive: "D/12" with "d/" gives "d/D/12".
        return if (text.startsWith(prefix)) text else prefix + text
    }
}
