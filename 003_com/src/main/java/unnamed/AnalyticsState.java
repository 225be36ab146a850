package unnamed;

/** The article page's analytics progress: which timed events were logged, for which article. */
public final class AnalyticsState {
  public final Object pageContext;
  public boolean completeLogged;
  public boolean finishLogged;
  public SourceInfo sourceInfo;
  public String articleKey;

  public AnalyticsState(Object pageContext) {
    this.pageContext = pageContext;
  }
}
