package app.milelia;

import androidx.emoji2.text.flatbuffer.FlexBuffers;

public abstract class SizedFlexValue extends MileLiaValue {

  public final int length;

  public SizedFlexValue(ReadBuffer buffer, int offset, int byteWidth) {
    super(buffer, offset, byteWidth);
    // The length is stored in the byteWidth bytes just before the offset
    length = (int) FlexBuffers.readUInt(buffer, offset - byteWidth, byteWidth);
  }
}
