package unnamed;

/** A header text: a title and a subtitle. */
public class SubtitleProto {
  public static final SubtitleProto DEFAULT_INSTANCE = new SubtitleProto();

  public String title = "";
  public String subtitle = "";
}
