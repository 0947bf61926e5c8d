/*
 * Empty abstract base class with no fields or methods of its own.
 */
package app.debug.ui;

public abstract class DebugPaneBase {
}
