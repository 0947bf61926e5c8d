/*
 * Mutable holder for a char array with a start and end range and a cursor, where length is end
 * minus start for every kind.
 */
package app.compose.lambdas;

public final class TextBuffer {
    public int cursor;
    public char[] chars;
    public int start;
    public int end;
    public final int kind;

    public TextBuffer(int kind) {
        this.kind = kind;
    }

    public final int length() {
        switch (this.kind) {
            case 0:
                return this.end - this.start;
            default:
                return this.end - this.start;
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                // toString gives an empty string for any kind, not the characters in the buffer.
                return "";
            default:
                return "";
        }
    }
}
