package unnamed;

import com.google.apps.dots.android.modules.util.proto.ProtoUtil;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

/**
 * Reads a message of the default instance's type from the string form the app writes into intent
 * extras (Edition.toProtoString: ProtoUtil's base64).
 */
public final class TextProtoParser {
  private TextProtoParser() {}

  public static MessageLite parse(String text, MessageLite defaultInstance)
      throws InvalidProtocolBufferException {
    return ProtoUtil.decodeBase64(text, defaultInstance.getParserForType());
  }
}
