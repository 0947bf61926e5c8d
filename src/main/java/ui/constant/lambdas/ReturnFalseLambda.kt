/*
 * A shared singleton function that takes no arguments and always returns false.
 */
package ui.constant.lambdas

object ReturnFalseLambda : () -> Boolean {
    override fun invoke(): Boolean = false
}
