package strings

/**
 * The text with [separator] at its end, added only when it is not there already; null stays null
 * and reads as empty.
 */
fun String?.appendSeparator(separator: String): String {
    val text = this ?: ""
    // null with "/" gives "/". "a/" stays "a/".
    return if (text.endsWith(separator)) text else text + separator
}
