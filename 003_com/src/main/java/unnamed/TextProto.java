package unnamed;

/** A text of a message. */
public class TextProto {
  public static final TextProto DEFAULT_INSTANCE = new TextProto();

  public String text = "";
}
