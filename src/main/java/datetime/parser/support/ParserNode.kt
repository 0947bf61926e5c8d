/*
 * A mutable parse-tree node that holds a list of untyped children and a closed flag.
 */
package datetime.parser.support

import java.util.ArrayList

class ParserNode {
    val children = ArrayList<Any?>()
    var closed: Boolean = false
}
