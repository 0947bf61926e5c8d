/*
 * Declares an empty abstract type with no fields or methods.
 */
package app.ui.panes;

public abstract class ContentPlaceholder {
}
