/*
 * Holds two boolean values fixed at construction in public final fields.
 */
package app.flags;

public final class FlagPair
{
    public final boolean first;
    public final boolean second;

    public FlagPair(boolean first, boolean second)
    {
        this.first = first;
        this.second = second;
    }
}
