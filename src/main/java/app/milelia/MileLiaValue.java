/*
 * Base for values located in a ReadBuffer by offset and byte width; subclasses render text through
 * appendTo, which toString calls with a new builder of capacity 128.
 */
package app.milelia;

public abstract class MileLiaValue {

  public final ReadBuffer buffer;
  public final int offset;
  public final int byteWidth;

  public MileLiaValue(ReadBuffer buffer, int offset, int byteWidth) {
    this.buffer = buffer;
    this.offset = offset;
    this.byteWidth = byteWidth;
  }

  public abstract StringBuilder appendTo(StringBuilder builder);

  @Override
  public String toString() {
    return appendTo(new StringBuilder(128)).toString();
  }
}
