package unnamed;

/** An image by its attachment id (bitField0 bit 1 tells it is set). */
public class ImageAttachment {
  public static final ImageAttachment DEFAULT_INSTANCE = new ImageAttachment();

  public int bitField0;
  public String attachmentId;
}
