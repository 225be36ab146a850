package social.logs.eng.sendkit;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

@Deprecated
public final class SendKitMetricsCompletionMetadata
  extends GeneratedMessageLite<SendKitMetricsCompletionMetadata, SendKitMetricsCompletionMetadata$Builder>
  implements MessageLiteOrBuilder {

  private static volatile Parser<SendKitMetricsCompletionMetadata> PARSER;
  public static final SendKitMetricsCompletionMetadata DEFAULT_INSTANCE;

  public int bitField0_;
  public boolean suggestionsLoaded_;
  public int closeType_;

  private SendKitMetricsCompletionMetadata() {
  }

  // Dispatches on the one-based protobuf method code.
  @Override
  protected final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int method, Object arg0) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] objects = {"bitField0_", "suggestionsLoaded_", "closeType_", SendKitCloseType$SendKitCloseTypeVerifier.INSTANCE};
        return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0007\u0000\u0002\f\u0001", objects);
      case 3:
        return new SendKitMetricsCompletionMetadata();
      case 4:
        return new SendKitMetricsCompletionMetadata$Builder();
      case 5:
        return DEFAULT_INSTANCE;
      default:
        Parser<SendKitMetricsCompletionMetadata> parser = PARSER;
        if (parser == null) {
          synchronized (SendKitMetricsCompletionMetadata.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new GeneratedMessageLite$DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
  }

  static {
    SendKitMetricsCompletionMetadata sendKitMetricsCompletionMetadata = new SendKitMetricsCompletionMetadata();
    DEFAULT_INSTANCE = sendKitMetricsCompletionMetadata;
    GeneratedMessageLite.registerDefaultInstance(SendKitMetricsCompletionMetadata.class, sendKitMetricsCompletionMetadata);
  }
}
