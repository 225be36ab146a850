package social.logs.eng.sendkit;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SendKitAndroidClientInfo extends GeneratedMessageLite<SendKitAndroidClientInfo, SendKitAndroidClientInfo$Builder> implements MessageLiteOrBuilder {
  private static volatile Parser<SendKitAndroidClientInfo> PARSER;
  public static final SendKitAndroidClientInfo DEFAULT_INSTANCE = new SendKitAndroidClientInfo();
  public int bitField0_;
  public int version_;

  private SendKitAndroidClientInfo() {
    this.version_ = 1;
  }

  static {
    GeneratedMessageLite.registerDefaultInstance(SendKitAndroidClientInfo.class, DEFAULT_INSTANCE);
  }

  @Override
  protected final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int arg, Object obj) {
    switch (arg - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u100c\u0000", new Object[]{"bitField0_", "version_", SendKitAndroidVersion$SendKitAndroidVersionVerifier.INSTANCE});
      case 3:
        return new SendKitAndroidClientInfo();
      case 4:
        return new SendKitAndroidClientInfo$Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser<SendKitAndroidClientInfo> parser = PARSER;
        if (parser == null) {
          synchronized (SendKitAndroidClientInfo.class) {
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
