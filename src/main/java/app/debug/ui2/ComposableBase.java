/*
 * Declares an empty abstract base class with no members.
 */
package app.debug.ui2;

public abstract class ComposableBase {
}
