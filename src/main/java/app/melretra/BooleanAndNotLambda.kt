/*
 * Suspending predicate that is true only when a is true and b is false.
 */
package app.melretra

public class BooleanAndNotLambda constructor() : suspend (Boolean, Boolean) -> Boolean {
    public final override suspend operator fun invoke(a: Boolean, b: Boolean): Boolean {
        return a && !b
    }
}
