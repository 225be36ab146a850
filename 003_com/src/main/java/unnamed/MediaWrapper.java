package unnamed;

/** A media item's wrapper: its details image (bit 0x10 marks them set). */
public class MediaWrapper {
  public static final MediaWrapper defaultInstance = new MediaWrapper();

  public int bits;
  public ImageInfo details;
}
