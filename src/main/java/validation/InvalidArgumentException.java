package validation;

/**
 * IllegalArgumentException subtype that adds nothing beyond its message.
 */
public final class InvalidArgumentException extends IllegalArgumentException {
    public InvalidArgumentException(String str) {
        super(str);
    }
}
