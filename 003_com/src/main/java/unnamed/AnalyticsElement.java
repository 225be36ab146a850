package unnamed;

/** A screen's analytics element (the article drawer reports none). */
public class AnalyticsElement {
}
