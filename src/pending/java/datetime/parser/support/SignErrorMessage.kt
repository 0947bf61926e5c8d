/*
 * Lazily builds an error message that names what the sign parser expects and the character it
 * actually found.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package datetime.parser.support

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import kotlinx.datetime.internal.format.parser.SignParser

class SignErrorMessage(val parser: SignParser, val actual: Char) : Lambda<String>(0), Function0<String> {
    override fun invoke() = "Expected ${parser.whatThisExpects} but got $actual"
}
