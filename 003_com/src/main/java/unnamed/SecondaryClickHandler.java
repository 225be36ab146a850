package unnamed;

/** The analytics of a header's secondary tap (its overline). */
public class SecondaryClickHandler {
  public final AnalyticsData analyticsData;

  public SecondaryClickHandler(AnalyticsData analyticsData) {
    this.analyticsData = analyticsData;
  }
}
