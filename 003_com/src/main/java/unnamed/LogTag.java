package unnamed;

/** A log tag named after a class. */
public final class LogTag {
  public final String tag;

  private LogTag(String tag) {
    this.tag = tag;
  }

  public static LogTag of(Class<?> clazz) {
    return new LogTag(clazz.getSimpleName());
  }
}
