package unnamed;

/** A link widget's configuration: the url to load and how its page shows and plays. */
public class LinkWidgetConfig extends WidgetConfig {
  public String url;
  /** Reveals the page early in its load. */
  public boolean earlyReveal;
  /** Lets the page's media play without a user gesture. */
  public boolean autoplay;
}
