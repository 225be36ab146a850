package unnamed;

/** Notification helpers. */
public final class NotificationUtil {
  private NotificationUtil() {}

  /** A hash of the id (its String hash code, in hex), so the id itself is not sent; null: null. */
  public static String hashId(String id) {
    return id == null ? null : Integer.toHexString(id.hashCode());
  }
}
