package unnamed;

/**
 * A module's title: its label, content description, an amount of a kind (shown through
 * HeaderText) and, when bit 4096 of bitField0_ is set, a text shown with the label.
 */
public class TitleProto {
  public static final TitleProto DEFAULT_INSTANCE = new TitleProto();

  public int bitField0_;
  public String label = "";
  public String contentDescription = "";
  public int amount;
  public int kind;
  public TextProto textInfo;
}
