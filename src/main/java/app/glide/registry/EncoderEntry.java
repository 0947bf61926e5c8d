package app.glide.registry;

import com.bumptech.glide.load.Encoder;

/** Internal entry for a {@link Encoder} and its handleable data class. */
public final class EncoderEntry {
  /**
   * Raw Class type, so nothing here checks that the encoder actually accepts this data class.
   */
  public final Class dataClass;
  public final Encoder encoder;

  /**
   * Stores both references as given; neither argument is checked for null.
   */
  public EncoderEntry(Class dataClass, Encoder encoder) {
    this.dataClass = dataClass;
    this.encoder = encoder;
  }
}
