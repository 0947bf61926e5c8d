/*
 * Input change callback chosen by act: acts 0 and 1 store the typed text in field and clear
 * errorState when that text is blank or an integer, and any other act calls the function held in
 * field with the Boolean held in errorState.
 */
package map.input

import androidx.compose.runtime.MutableState

internal class FieldInputChangeHandler(
    private val field: MutableState<Any?>,
    private val errorState: MutableState<Any?>,
    private val act: Int
) : Function1<Any, Unit> {

    override fun invoke(value: Any) {
        when (act) {
            0 -> {
                field.value = value as String

                // Invalid text such as "1a" leaves any earlier error in place, so only valid text
                // clears it.
                @Suppress("KotlinConstantConditions")
                if (
                    (field.value as String).let { if (it.isBlank()) 0 else it.toIntOrNull() } != null
                ) {
                    errorState.value = null
                }
            }

            1 -> {
                field.value = value as String

                if ((field.value as String).isNotEmpty()) {
                    if ((field.value as String).let {
                            if (it.isBlank()) 0 else it.toIntOrNull()
                        } != null) {
                        errorState.value = null
                    }
                } else {
                    errorState.value = null
                }
            }

            else -> {
                // The passed Boolean is only cast-checked, and the call uses errorState's value.
                value as Boolean
                (field.value as (Boolean) -> Unit)(
                    errorState.value as Boolean
                )
            }
        }
    }
}
