/*
 * Adapts a composable (Composer, Int) function into a three-argument function taking the
 * composable, a composer and a change bitmask. It then either calls the composable or skips its
 * group. Two shared instances differ only in kind, and both kinds run the same steps.
 */
package compose.textfield

import androidx.compose.runtime.Composer

internal class ComposableWrapperLambda private constructor(private val kind: Int) :
    Function3<Function2<Composer, Int, Unit>, Composer, Int, Unit> {

    override fun invoke(composable: Function2<Composer, Int, Unit>, composer: Composer, i: Int) {
        when (kind) {
            0 -> {
                var modifiers = i
                // If both bits under mask 6 are clear, the change state is filled in here: 4 when
                // the composer reports a changed instance, else 2.
                if (modifiers and 6 == 0) {
                    modifiers =
                        modifiers or if (composer.changedInstance(composable)) 4 else 2
                }

                // Skips only when, under mask 19, bits 2 and 16 are set and bit 1 is clear, and
                // the composer is skipping. For example i=16 with an unchanged instance gives 18,
                // which may skip, while i=0 gives 2 and always calls.
                if (modifiers and 19 != 18 || !composer.skipping) {
                    // Only the bits under mask 14 (2, 4, 8) are passed on.
                    composable.invoke(composer, modifiers and 14)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                var modifiers = i
                if (modifiers and 6 == 0) {
                    modifiers =
                        modifiers or if (composer.changedInstance(composable)) 4 else 2
                }

                if (modifiers and 19 != 18 || !composer.skipping) {
                    composable.invoke(composer, modifiers and 14)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }

    companion object {
        @JvmField
        val composableInstance = ComposableWrapperLambda(kind = 0)

        @JvmField
        val composableAltInstance = ComposableWrapperLambda(kind = 1)
    }
}
