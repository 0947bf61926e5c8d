/*
 * Holds one static two-element int array shared by every reader of this field.
 */
package app.focus2;

public abstract class IntScratchHolder {
    public static final int[] scratch = new int[2];
}
