package unnamed;

/** A test notification's payload: the account id's hash (bit 1 marks it set). */
public class PayloadProto {
  public static final PayloadProto DEFAULT_INSTANCE = new PayloadProto();

  public int bitField0_;
  public String accountId = "";

  /** A builder over a copy of this payload. */
  public Object createBuilder() {
    PayloadProto copy = new PayloadProto();
    copy.bitField0_ = bitField0_;
    copy.accountId = accountId;
    return new PayloadProtoBuilder(copy);
  }
}
