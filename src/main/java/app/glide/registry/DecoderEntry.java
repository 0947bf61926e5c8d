package app.glide.registry;

import com.bumptech.glide.load.ResourceDecoder;

/** Internal entry for a decoder, its data class and its resource class. */
public final class DecoderEntry {
  /**
   * Raw Class fields; nothing here checks that the decoder produces resourceClass from dataClass.
   */
  public final Class dataClass;
  public final Class resourceClass;
  public final ResourceDecoder decoder;

  /**
   * Stores all three references as given, unchecked.
   */
  public DecoderEntry(Class dataClass, Class resourceClass, ResourceDecoder decoder) {
    this.dataClass = dataClass;
    this.resourceClass = resourceClass;
    this.decoder = decoder;
  }
}
