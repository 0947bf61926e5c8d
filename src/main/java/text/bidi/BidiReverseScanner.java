/*
 * Walks a character sequence backward and returns the Unicode bidirectional class of each code
 * point. Classes of chars below 1792 come from a table filled once when the class loads.
 */
package text.bidi;

public final class BidiReverseScanner {
    public static final byte[] bidiTable = new byte[1792];
    public int index;
    public char lastChar;
    public final int length;
    public final CharSequence text;

    static {
        for (int i = 0; i < 1792; i++) {
            bidiTable[i] = (byte) Character.getDirectionality(i);
        }
    }

    public BidiReverseScanner(CharSequence charSequence) {
        this.text = charSequence;
        this.length = charSequence.length();
    }

    /**
     * Requires index > 0. A low surrogate makes it decode the whole code point before index,
     * moving index back two for a full pair or one for a lone surrogate.
     */
    public final byte previousType() {
        this.lastChar = this.text.charAt(this.index - 1);
        if (!Character.isLowSurrogate(this.lastChar)) {
            this.index--;
            char c = this.lastChar;
            if (c >= 1792) {
                return Character.getDirectionality(c);
            }
            return bidiTable[c];
        }
        int codePointBefore = Character.codePointBefore(this.text, this.index);
        this.index -= Character.charCount(codePointBefore);
        return (byte) Character.getDirectionality(codePointBefore);
    }
}
