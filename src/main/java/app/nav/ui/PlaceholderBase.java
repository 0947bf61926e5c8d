/*
 * Declares an empty abstract base type with no members to inherit.
 */
package app.nav.ui;

public abstract class PlaceholderBase {
}
