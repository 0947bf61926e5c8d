/*
 * Random-access reads of typed values at an index, plus a string taken from a start-to-end range.
 */
package app.milelia;

public interface ReadBuffer {

  byte get(int index);

  short getShort(int index);

  int getInt(int index);

  long getLong(int index);

  float getFloat(int index);

  double getDouble(int index);

  String getString(int start, int end);
}
