package unnamed;

/** A notification's delivery priority. */
public enum NotificationPriority {
  DEFAULT,
  HIGH;

  public static NotificationPriority defaultPriority() {
    return DEFAULT;
  }
}
