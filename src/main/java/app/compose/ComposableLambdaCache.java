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

    /**
     * Order matters: the previous group ends before the keyed one starts, or the new group nests
     * inside it and reads the wrong slot.
     */
    public static Object rememberedValueInGroup(int key, Composer composer) {
        composer.endReplaceGroup();
        composer.startReplaceGroup(key);
        // Returns Composer.Empty when nothing is remembered in this group yet; the caller then
        // computes the value and stores it.
        return composer.rememberedValue();
    }

    /**
     * Every method from here to nextGroupValue only delegates to rememberedValueInGroup with the
     * same key and composer.
     */
    public static Object nextGroupRememberedValue(int key, Composer composer) {
        return rememberedValueInGroup(key, composer);
    }

    public static Object nextRememberedValue(int key, Composer composer) {
        return rememberedValueInGroup(key, composer);
    }

    public static Object startGroupAndGetRemembered(int key, Composer composer) {
        return rememberedValueInGroup(key, composer);
    }

    public static Object startGroupAndGet(int key, Composer composer) {
        return rememberedValueInGroup(key, composer);
    }

    public static Object rememberedValueInNextGroup(int key, Composer composer) {
        return rememberedValueInGroup(key, composer);
    }

    public static Object rememberedValueFor(int key, Composer composer) {
        return rememberedValueInGroup(key, composer);
    }

    public static Object rememberedValueAt(int key, Composer composer) {
        return rememberedValueInGroup(key, composer);
    }

    public static Object rememberKeyed(int key, Composer composer) {
        return rememberedValueInGroup(key, composer);
    }

    public static Object rememberLambda(int key, Composer composer) {
        return rememberedValueInGroup(key, composer);
    }

    public static Object remember(int key, Composer composer) {
        return rememberedValueInGroup(key, composer);
    }

    public static Object cached(int key, Composer composer) {
        return rememberedValueInGroup(key, composer);
    }

    public static Object nextGroupValue(int key, Composer composer) {
        return rememberedValueInGroup(key, composer);
    }

    /** One step of a generated hashCode: adds [value] to the hash so far and scales by [multiplier]. */
    public static int combineHash(int value, int hash, int multiplier) {
        // Integer.hashCode(value) is value itself, so combineHash(3, 10, 31) = (10 + 3) * 31 =
        // 403; the product wraps on overflow.
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /** The same step for a list: adds the list's own hash (equal elements in equal order hash alike). */
    public static int accumulateHash(java.util.List list, int hash, int multiplier) {
        // list.hashCode() walks every element, so the cost grows with the list; a null list throws
        // NullPointerException.
        return (hash + list.hashCode()) * multiplier;
    }

    /** One step of a generated hashCode for a flag: scales the hash so far by [multiplier] and adds the flag. */
    public static int combine(int hash, int multiplier, boolean flag) {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so combine(2, 31, true) = 62 +
        // 1231 = 1293.
        return hash * multiplier + Boolean.hashCode(flag);
    }

    /** Linear interpolation: [start] plus [fraction] of the way from [start] to [end]. */
    public static float addScaledDifference(float end, float start, float fraction, float base) {
        // base is added, not start, so this interpolates only when base equals start: (10 - 2) *
        // 0.5f + 2 = 6.
        return (end - start) * fraction + base;
    }
}
