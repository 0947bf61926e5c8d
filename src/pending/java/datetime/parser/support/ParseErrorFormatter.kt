/*
 * Turns a ParseError into text of the form position N: 'message', evaluating the error's message
 * function only at this point. FORMATTER is a shared one-argument instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package datetime.parser.support

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlinx.datetime.internal.format.parser.ParseError

class ParseErrorFormatter(arity: Int) : Lambda<CharSequence>(arity), Function1<ParseError<*>, CharSequence> {
    companion object {
        @JvmField
        val FORMATTER = ParseErrorFormatter(1)
    }

    override fun invoke(pe: ParseError<*>): CharSequence {
        @Suppress("UNCHECKED_CAST")
        val message = (pe.message as Function0<String>).invoke()
        return "position ${pe.position}: '$message'"
    }
}
