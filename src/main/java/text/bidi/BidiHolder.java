/*
 * Holds one shared BidiHolder instance, created when the class loads.
 */
package text.bidi;

public final class BidiHolder {
    public static final BidiHolder INSTANCE = new BidiHolder();
}
