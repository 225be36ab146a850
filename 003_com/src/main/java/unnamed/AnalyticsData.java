package unnamed;

/** What a header's taps are logged with: the screen it is on and the element it stands for. */
public class AnalyticsData {
  public final String screen;
  public final String elementId;

  public AnalyticsData(String screen, String elementId) {
    this.screen = screen;
    this.elementId = elementId;
  }
}
