package unnamed;

/** Names of the timed page events. */
public final class TimingEvents {
  public static final String PAGE_SHOWN = "PageShown";
  public static final String CONTENT_READY = "ContentReady";
  public static final String CONTENT_RENDERED = "ContentRendered";

  private TimingEvents() {
  }
}
