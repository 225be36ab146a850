package unnamed;

/** The analytics of a tap on a header row. */
public class ClickHandler {
  public final AnalyticsData analyticsData;

  public ClickHandler(AnalyticsData analyticsData) {
    this.analyticsData = analyticsData;
  }

  /** The click listener of a button (what the tap does is shown by no file: nothing). */
  public android.view.View.OnClickListener listenerFor(GroupState button) {
    return view -> {};
  }
}
