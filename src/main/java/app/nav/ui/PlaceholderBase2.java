/*
 * Empty abstract class with no members, so it adds no state or behavior to any subclass.
 */
package app.nav.ui;

public abstract class PlaceholderBase2 {
}
