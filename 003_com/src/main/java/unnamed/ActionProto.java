package unnamed;

/** A header's action: its type number (bit 2 of bitField0_ marks it set). */
public class ActionProto {
  public static final ActionProto DEFAULT_INSTANCE = new ActionProto();

  public int bitField0_;
  public int type;
}
