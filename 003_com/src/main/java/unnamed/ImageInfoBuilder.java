package unnamed;

/**
 * Builds an ImageInfo: callers write the instance's fields directly, after copyOnWriteInternal,
 * as with a message builder; build() hands the instance out and later writes go to a copy.
 */
public class ImageInfoBuilder {
  public ImageInfo instance;
  private boolean built;

  public ImageInfoBuilder(ImageInfo instance) {
    this.instance = instance;
  }

  /** Copies the instance first when it was already handed out by build(). */
  public void copyOnWriteInternal() {
    if (built) {
      instance = instance.copy();
      built = false;
    }
  }

  public ImageInfo build() {
    built = true;
    return instance;
  }
}
