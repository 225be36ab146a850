package unnamed;

/** A header's link: its description (the header's content description). */
public class LinkProto {
  public static final LinkProto DEFAULT_INSTANCE = new LinkProto();

  public String description = "";
}
