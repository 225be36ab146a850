package unnamed;

/** A test notification: its payload (bit 0x400 marks it set). */
public class NotificationProto {
  public static final NotificationProto DEFAULT_INSTANCE = new NotificationProto();

  public int bitField0_;
  public PayloadProto payload;

  /** A builder over a copy of this notification. */
  public Object createBuilder() {
    NotificationProto copy = new NotificationProto();
    copy.bitField0_ = bitField0_;
    copy.payload = payload;
    return new NotificationProtoBuilder(copy);
  }
}
