/*
 * Answers calls made on a reflective proxy by matching the method name, in order to agree on an
 * application protocol from protocols. The peer's offered list is matched against protocols, and
 * the chosen or announced protocol is kept in selectedProtocol. An "unsupported" call sets
 * negotiate, and any method that is not recognised is invoked on the handler itself.
 */
package network.alpn

import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

class AlpnProtocolHandler(
  val protocols: ArrayList<String>,
) : InvocationHandler {
  var negotiate: Boolean = false

  var selectedProtocol: String? = null

  @Throws(IllegalAccessException::class, InvocationTargetException::class)
  public override operator fun invoke(
    proxy: Any,
    method: Method,
    args: Array<Any?>?,
  ): Any? {
    val argList = args ?: emptyArray<Any?>()
    val mName = method.name
    val returnType = method.returnType
    return if (mName == "supports" && java.lang.Boolean.TYPE == returnType) {
      true
    } else if (mName == "unsupported" && Void.TYPE == returnType) {
      negotiate = true
      null
    } else if (mName == "protocols" && argList.size == 0) {
      protocols
    } else if ((mName == "selectProtocol" || mName == "select") &&
        String::class.java == returnType && argList.size == 1 && argList[0] is List<*>) {
      val stringList = argList[0] as List<*>
      // The peer's order wins: an offer of [h2, http/1.1] against protocols [http/1.1] selects
      // http/1.1. An entry that is not a String throws ClassCastException.
      for (index in 0 until stringList.size) {
        val key = stringList[index] as String
        if (protocols.contains(key)) {
          selectedProtocol = key
          return key
        }
      }
      // None of the offered protocols is supported: fall back to the first one.
      selectedProtocol = protocols[0]
      // With no match, the first local protocol is returned; an empty protocols list makes that
      // fallback throw IndexOutOfBoundsException.
      selectedProtocol
    } else if ((mName == "protocolSelected" || mName == "selected") && argList.size == 1) {
      selectedProtocol = argList[0] as String
      null
    } else {
      // This only succeeds for methods the handler's own class has, such as those of Object.
      method.invoke(this@AlpnProtocolHandler, *argList)
    }
  }
}
