/*
 * Adapts a function object to DoubleUnaryOperator by casting it to TransferFunction, invoking it
 * and converting the Number result to Double; both kind values take the same path.
 */
package app.graphics2

import java.util.function.DoubleUnaryOperator
import kotlin.jvm.internal.Lambda
import transfer.TransferFunction

internal class DoubleFunctionAdapter(
    val function: Lambda<*>,
    val kind: Int
) :
    DoubleUnaryOperator {
    override fun applyAsDouble(operand: Double): Double =
        when (kind) {
            0 -> ((function as TransferFunction).invoke(operand) as Number).toDouble()
            else -> ((function as TransferFunction).invoke(operand) as Number).toDouble()
        }
}
