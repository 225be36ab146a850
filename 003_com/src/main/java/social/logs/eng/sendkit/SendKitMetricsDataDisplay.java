package social.logs.eng.sendkit;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SendKitMetricsDataDisplay extends GeneratedMessageLite<SendKitMetricsDataDisplay, SendKitMetricsDataDisplay$Builder> implements MessageLiteOrBuilder {
  private static volatile Parser<SendKitMetricsDataDisplay> PARSER;
  public static final SendKitMetricsDataDisplay DEFAULT_INSTANCE = new SendKitMetricsDataDisplay();
  public int bitField0_;
  public int inAppResultCount_;
  public boolean isContactsPermissionsGranted_;
  public boolean isShowDeviceContactsDisplayed_;
  public long latencyUsec_;
  public int resultCount_;
  /**
   * The query length (has-bit 3) and memory delta (has-bit 6) the metric logger sets; kept outside
   * the wire form, as no copy numbers them.
   */
  public int queryLength_;
  public long memoryAllocatedDelta_;

  static {
    GeneratedMessageLite.registerDefaultInstance(SendKitMetricsDataDisplay.class, DEFAULT_INSTANCE);
  }

  private SendKitMetricsDataDisplay() {}

  @Override
  protected final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int arg, Object obj) {
    switch (arg - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\u0000\u0001\u0001\u0007\u0005\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1002\u0001\u0004\u1007\u0003\u0005\u1007\u0004\u0007\u1004\u0006", new Object[]{"bitField0_", "resultCount_", "latencyUsec_", "isContactsPermissionsGranted_", "isShowDeviceContactsDisplayed_", "inAppResultCount_"});
      case 3:
        return new SendKitMetricsDataDisplay();
      case 4:
        return new SendKitMetricsDataDisplay$Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser<SendKitMetricsDataDisplay> parser = PARSER;
        if (parser == null) {
          synchronized (SendKitMetricsDataDisplay.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new GeneratedMessageLite$DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        return null;
    }
  }
}
