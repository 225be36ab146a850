package unnamed;

/**
 * The kinds of test notification the debug card sends (the tree names none; these follow the
 * card's buttons: a test message and the three silent notifications).
 */
public enum NotificationType {
  TEST,
  METADATA,
  USAGE,
  RECOMMENDATIONS
}
