package unnamed;

/** The analytics of a tap on a header row. */
public class ClickHandler {
  public final AnalyticsData analyticsData;

  public ClickHandler(AnalyticsData analyticsData) {
    this.analyticsData = analyticsData;
  }
}
