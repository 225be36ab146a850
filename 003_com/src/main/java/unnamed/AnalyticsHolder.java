package unnamed;

/** Holds the analytics of a header row for its view. */
public class AnalyticsHolder {
  public final AnalyticsData analyticsData;

  public AnalyticsHolder(AnalyticsData analyticsData) {
    this.analyticsData = analyticsData;
  }
}
