/*
 * Converter callbacks chosen by a type code: 0 turns an Offset into an AnimationVector2D, 1 turns
 * such a vector back into an Offset, 2 wraps a number in a SelectionRegistrarImpl, and any other
 * code accepts a TextFieldValue and returns Unit. The companion holds one shared instance for each
 * code.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.layout

import androidx.compose.animation.core.AnimationVector2D
import minified.androidx.compose.foundation.text.selection.SelectionMagnifierKt
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl
import androidx.compose.ui.geometry.Offset
import minified.androidx.compose.ui.geometry.Offset as OffsetBridge
import minified.androidx.compose.ui.geometry.OffsetKt
import androidx.compose.ui.text.input.TextFieldValue
import kotlin.jvm.internal.Lambda

internal class VectorConverterLambda(
    arity: Int,
    private val conversionType: Int
) : Lambda<Any>(arity), (Any) -> Any {

    override fun invoke(input: Any): Any {
        return when (conversionType) {
            0 -> {
                val rawPosition = (input as Offset).packedValue
                // When OffsetKt.c rejects the packed offset, the shared SelectionMagnifierKt.a
                // vector is returned instead of a new one.
                if (OffsetKt.c(rawPosition)) {
                    AnimationVector2D(
                        v1 = OffsetBridge.e(rawPosition),
                        v2 = OffsetBridge.f(rawPosition)
                    )
                } else {
                    SelectionMagnifierKt.a
                }
            }

            1 -> {
                input as AnimationVector2D
                Offset(
                    OffsetKt.a(
                        input.v1,
                        input.v2,
                    )
                )
            }

            // Any Number is accepted, and a Double such as 2.9 is truncated to 2 by toLong.
            2 -> SelectionRegistrarImpl((input as Number).toLong())

            else -> {
                // The cast throws ClassCastException for any other input.
                input as TextFieldValue
                Unit
            }
        }
    }

    companion object {
        @JvmField
        val textFieldValueIgnorer = VectorConverterLambda(1, 3)

        @JvmField
        val longToRegistrar = VectorConverterLambda(1, 2)

        @JvmField
        val offsetToVector = VectorConverterLambda(1, 0)

        @JvmField
        val vectorToOffset = VectorConverterLambda(1, 1)
    }
}
