/*
 * An immutable record of a parser structure, an optional Copyable and an Int offset.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package datetime.parser.support

import kotlinx.datetime.internal.format.parser.Copyable
import kotlinx.datetime.internal.format.parser.ParserStructure

class ParserBranch(val copyable: Copyable<*>?, val parserStructure: ParserStructure<*>, val offset: Int)
