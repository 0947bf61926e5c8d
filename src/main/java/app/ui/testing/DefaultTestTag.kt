/*
 * Supplies the same fixed test tag string each time it is invoked.
 */
package app.ui.testing

object DefaultTestTag : () -> String {
    override fun invoke(): String = "DEFAULT_TEST_TAG"
}
