package unnamed;

/** The analytics of a header's action button. */
public class ActionButtonAnalytics {
  public final AnalyticsData analyticsData;

  public ActionButtonAnalytics(AnalyticsData analyticsData) {
    this.analyticsData = analyticsData;
  }
}
