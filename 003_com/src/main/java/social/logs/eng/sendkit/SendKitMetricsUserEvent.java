package social.logs.eng.sendkit;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SendKitMetricsUserEvent
  extends GeneratedMessageLite<SendKitMetricsUserEvent, SendKitMetricsUserEvent$Builder>
  implements MessageLiteOrBuilder {

  private static volatile Parser<SendKitMetricsUserEvent> PARSER;
  public static final SendKitMetricsUserEvent DEFAULT_INSTANCE;

  public int bitField0_;
  public int eventType_;
  public long latencyUsec_;
  public int entityCount_;
  public long memoryAllocatedDelta_;
  public int animationFps_;
  public long timeToActionMillis_;
  public SendKitMetricsCompletionMetadata completionMetadata_;

  private SendKitMetricsUserEvent() {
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
        Object[] objects = {"bitField0_", "eventType_", SendKitMetricsUserEventType$SendKitMetricsUserEventTypeVerifier.INSTANCE, "latencyUsec_", "entityCount_", "memoryAllocatedDelta_", "animationFps_", "timeToActionMillis_", "completionMetadata_"};
        return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0007\u0000\u0001\u0001\u0007\u0007\u0000\u0000\u0000\u0001\f\u0000\u0002\u0002\u0001\u0003\u0004\u0002\u0004\u0002\u0003\u0005\u0004\u0004\u0006\u0002\u0005\u0007\t\u0006", objects);
      case 3:
        return new SendKitMetricsUserEvent();
      case 4:
        return new SendKitMetricsUserEvent$Builder();
      case 5:
        return DEFAULT_INSTANCE;
      default:
        Parser<SendKitMetricsUserEvent> parser = PARSER;
        if (parser == null) {
          synchronized (SendKitMetricsUserEvent.class) {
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
    SendKitMetricsUserEvent sendKitMetricsUserEvent = new SendKitMetricsUserEvent();
    DEFAULT_INSTANCE = sendKitMetricsUserEvent;
    GeneratedMessageLite.registerDefaultInstance(SendKitMetricsUserEvent.class, sendKitMetricsUserEvent);
  }
}
