/*
 * Lazily builds an "Expected X but got Y" message for a string-set match, slicing expected from
 * start up to a shared end index.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package datetime.parser.support

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.datetime.internal.format.parser.StringSetParserOperation

class StringSetErrorMessage(
    val operation: StringSetParserOperation,
    val expected: String,
    val start: Int,
    val end: Ref.IntRef
) : Lambda<String>(0), Function0<String> {
    override fun invoke(): String {
        val value = operation.whatThisExpects
        // end is read when invoke runs, so any later updates to it change the slice that is shown.
        val endIndex = end.element
        val input = expected.subSequence(start, endIndex).toString()
        return "Expected $value but got $input"
    }
}
