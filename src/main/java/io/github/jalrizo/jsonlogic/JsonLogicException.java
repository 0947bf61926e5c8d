/*
 * Checked exception built from either a message or a wrapped cause.
 */
package io.github.jalrizo.jsonlogic;

public class JsonLogicException extends Exception {
    public JsonLogicException(String message) {
        super(message);
    }

    public JsonLogicException(Throwable cause) {
        super(cause);
    }
}
