package android.icumessageformat.impl;

/**
 * The program's message-building code that the shrinker moved out of its callers ("method
 * outlining") into this holder. Each method builds the message its callers used to build inline.
 * Other callers' overloads (the logging ones) belong here too.
 */
public final class ICUData {
  private ICUData() {}

  /** prefix + value + suffix, e.g. "No mapping for " + 7 + ".". */
  public static String ICUData$ar$MethodOutlining(String value, String prefix, String suffix) {
    return prefix + value + suffix;
  }

  /** prefix + value, e.g. "Cannot create ContactMethodField of unknown type: " + 3. */
  public static String ICUData$ar$MethodOutlining$dc56d17a_6(int value, String prefix) {
    return prefix + value;
  }
}
