/*
 * Another singleton function with no arguments that returns false on every call.
 */
package ui.constant.lambdas

object ReturnFalseLambdaAlt : () -> Boolean {
    override fun invoke(): Boolean = false
}
