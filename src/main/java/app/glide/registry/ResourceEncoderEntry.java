package app.glide.registry;

import com.bumptech.glide.load.ResourceEncoder;

/** Internal entry for a {@link ResourceEncoder} and the resource class it can handle. */
public final class ResourceEncoderEntry {
  /**
   * Raw Class type, so nothing here ties the encoder's handled type to resourceClass.
   */
  public final Class resourceClass;
  public final ResourceEncoder encoder;

  /**
   * Stores both references as given; neither is checked for null.
   */
  public ResourceEncoderEntry(Class resourceClass, ResourceEncoder encoder) {
    this.resourceClass = resourceClass;
    this.encoder = encoder;
  }
}
