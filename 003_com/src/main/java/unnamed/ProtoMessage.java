package unnamed;

/** A clicked item's analytics message: its edition id (bit 2 marks it set). */
public class ProtoMessage {
  public static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();

  public int bitField;
  public String editionId = "";

  /** A builder over a copy of this message. */
  public Object m() {
    ProtoMessage copy = new ProtoMessage();
    copy.bitField = bitField;
    copy.editionId = editionId;
    return new ProtoMessageBuilder(copy);
  }
}
