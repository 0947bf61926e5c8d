package app.compose;

import androidx.compose.runtime.Composer;

/**
 * The group step that the compiled callers share between two remembered values: the current replace group is
 * closed, the next one is opened with the given key, and that group's remembered value is returned (the caller
 * closes the last group itself).
 */
public final class ComposableLambdaCache {

    private ComposableLambdaCache() {
    }

    public static Object rememberedValueInGroup(int key, Composer composer) {
        composer.endReplaceGroup();
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }

    public static Object nextGroupRememberedValue(int key, Composer composer) {
        return rememberedValueInGroup(key, composer);
    }

    public static Object nextRememberedValue(int key, Composer composer) {
        return rememberedValueInGroup(key, composer);
    }

    public static Object startGroupAndGetRemembered(int key, Composer composer) {
        return rememberedValueInGroup(key, composer);
    }

    /** One step of a generated hashCode: adds [value] to the hash so far and scales by [multiplier]. */
    public static int combineHash(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
