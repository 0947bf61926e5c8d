/*
 * An abstract class with no members, usable only as a type or as a base class.
 */
package app.ui.compose;

public abstract class NotificationPaneBase {

}
