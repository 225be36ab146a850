package unnamed;

/**
 * A header's day and night forms: bits 1 and 2 of bitField0_ mark the day and night actions, bits
 * 4 and 8 the day and night links.
 */
public class ExtraHeaderProto {
  public static final ExtraHeaderProto DEFAULT_INSTANCE = new ExtraHeaderProto();

  public int bitField0_;
  public ActionProto dayAction;
  public ActionProto nightAction;
  public LinkProto dayLink;
  public LinkProto nightLink;
}
