package unnamed;

/** A video's media (bit 4 marks it set). */
public class VideoInfo {
  public int bits;
  public MediaWrapper media;
}
