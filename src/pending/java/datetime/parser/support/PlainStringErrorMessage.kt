/*
 * Lazily builds an "Expected X but got Y" message, where Y is a slice of expected.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package datetime.parser.support

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import kotlinx.datetime.internal.format.parser.PlainStringParserOperation

class PlainStringErrorMessage(val operation: PlainStringParserOperation, val expected: String, pos: Int, len: Int) : Lambda<String>(0), Function0<String> {
    val start = pos
    val length = len

    override fun invoke(): String {
        val value = operation.string
        val start = this.start
        // With start 2 and length 3, end is 6, so the characters at indices 2 to 5 are shown;
        // subSequence throws if end exceeds the text length.
        val end = length + start + 1
        val input = expected.subSequence(start, end).toString()
        return "Expected $value but got $input"
    }
}
