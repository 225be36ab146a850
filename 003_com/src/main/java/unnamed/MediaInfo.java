package unnamed;

/** A media item: its own image (fcs, bit 0x800 marks it set) and its wrapped media. */
public class MediaInfo {
  public int bits;
  public ImageInfo fcs;
  public MediaWrapper media;
}
