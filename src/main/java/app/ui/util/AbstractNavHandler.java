/*
 * Declares an empty abstract base type with no members or behavior.
 */
package app.ui.util;

public abstract class AbstractNavHandler {
}
