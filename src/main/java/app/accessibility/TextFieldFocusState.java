/*
 * Names a text field's state as focused, or unfocused and either empty or not.
 */
package app.accessibility;

public enum TextFieldFocusState {
    Focused,
    UnfocusedEmpty,
    UnfocusedNotEmpty
}
