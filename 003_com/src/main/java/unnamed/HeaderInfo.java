/*
 * An immutable holder of the header values, filled once by its constructor.
 */
package unnamed;

import com.google.apps.dots.android.modules.model.EditionSummary;

/** What HeaderInfoBuilder.build() gives: the header metadata values, unchanged. */
public final class HeaderInfo {
  public final EditionSummary editionSummary;
  public final String title;
  public final String fixedTitle;
  public final String catalogTitle;
  public final boolean hideTabs;
  public final boolean showHeader;

  /**
   * Stores each argument as given, with no checks. Nulls pass through, and fixedTitle is kept
   * alongside title rather than replacing it here.
   */
  public HeaderInfo(EditionSummary editionSummary, String title, String fixedTitle,
      String catalogTitle, boolean hideTabs, boolean showHeader) {
    this.editionSummary = editionSummary;
    this.title = title;
    this.fixedTitle = fixedTitle;
    this.catalogTitle = catalogTitle;
    this.hideTabs = hideTabs;
    this.showHeader = showHeader;
  }
}
