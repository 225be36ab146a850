package unnamed;

/**
 * A media item's image: its url, size (presence bits 0x20 width, 0x40 height), caption and, with
 * bit 0x10000, its source.
 */
public class ImageInfo {
  public static final ImageInfo defaultInstance = new ImageInfo();

  public int bits;
  public String url = "";
  public int width;
  public int height;
  public String caption = "";
  public String source = "";

  /** A builder over a copy of this image. */
  public ImageInfoBuilder toBuilder() {
    return new ImageInfoBuilder(copy());
  }

  ImageInfo copy() {
    ImageInfo copy = new ImageInfo();
    copy.bits = bits;
    copy.url = url;
    copy.width = width;
    copy.height = height;
    copy.caption = caption;
    copy.source = source;
    return copy;
  }
}
