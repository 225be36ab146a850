package unnamed;

import com.google.protobuf.MessageLite;

/** A message class's default instance (its public static DEFAULT_INSTANCE field). */
public final class FcsInfo {
  private FcsInfo() {}

  public static <T extends MessageLite> T defaultInstanceOf(Class<T> messageClass) {
    try {
      return messageClass.cast(messageClass.getField("DEFAULT_INSTANCE").get(null));
    } catch (ReflectiveOperationException e) {
      throw new IllegalArgumentException("No default instance in " + messageClass.getName(), e);
    }
  }
}
