package app.compose.lambdas;

import androidx.compose.runtime.Composer;

/**
 * Small string, hash and remember-group helpers shared by generated toString, hashCode and
 * composable code.
 */
public final class ToStringAppender {

    private ToStringAppender() {
    }

    /** Appends [value] and [end] to [builder] and returns the built string. */
    public static String appendToString(StringBuilder builder, int value, char end) {
        // builder is changed in place, and the result holds everything it had before plus these
        // two.
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** Appends [value] and [end] to [builder] and returns the built string. */
    public static String appendAndBuild(StringBuilder builder, String value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** Folds [value] into the running [hash] with [multiplier]. */
    public static int combineHash(int hash, int multiplier, String value) {
        // combineHash(1, 31, "a") = 31 + 97 = 128; the sum wraps on overflow and a null value
        // throws.
        return hash * multiplier + value.hashCode();
    }

    /** Joins the two strings. */
    public static String concat(String first, String second) {
        return first + second;
    }

    /** Joins the two values as Kotlin's string plus does; a null first value reads "null". */
    public static String append(String first, Object second) {
        // A null second value also reads "null".
        return first + second;
    }

    /**
     * Closes the current replace group, opens the one with [key] and reports whether [value]
     * changed since the last composition.
     */
    public static boolean nextGroupChanged(int key, Composer composer, Object value) {
        // The previous group must end first, so the change check reads the slot of the keyed
        // group.
        composer.endReplaceGroup();
        composer.startReplaceGroup(key);
        return composer.changedInstance(value);
    }
}
