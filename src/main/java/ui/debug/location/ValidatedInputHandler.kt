package ui.debug.location

import com.prinelio.core.util.matchFloat

/**
 * Index 0 and 1 accept any float text, and other indexes accept only what matchFloat returns.
 */
class ValidatedInputHandler(
  private val onInput: (String) -> Unit,
  private val onValid: () -> Unit,
  private val index: Int,
) : (String) -> Unit {
  override fun invoke(input: String) {
    when (index) {
      0 -> {
        // The raw text always goes to onInput, even when invalid, so the field shows exactly what
        // was typed.
        onInput(input)
        // A blank input counts as zero and is accepted
        val valid = (if (input.isBlank()) 0f else input.toFloatOrNull()) != null
        if (valid) {
          onValid()
        }
      }
      1 -> {
        onInput(input)
        // A blank input counts as zero and is accepted
        val valid = (if (input.isBlank()) 0f else input.toFloatOrNull()) != null
        if (valid) {
          onValid()
        }
      }
      else -> {
        onInput(input)
        val valid = input.matchFloat() != null
        if (valid) {
          onValid()
        }
      }
    }
  }
}
