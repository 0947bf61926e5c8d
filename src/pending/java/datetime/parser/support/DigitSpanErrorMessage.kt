/*
 * Builds a digit-count parse error message lazily. The counter is a shared mutable box that is
 * read when invoke runs, so the message shows the count at that moment rather than at
 * construction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package datetime.parser.support

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.datetime.internal.format.parser.NumberSpanParserOperation

class DigitSpanErrorMessage(val digitCounter: Ref.IntRef, val parseOperation: NumberSpanParserOperation) : Lambda<String>(0), Function0<String> {
    override fun invoke() = "Only found ${digitCounter.element} digits in a row, but need to parse ${parseOperation.whatThisExpects}"
}
