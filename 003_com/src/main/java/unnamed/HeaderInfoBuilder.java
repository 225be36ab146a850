package unnamed;

import com.google.apps.dots.android.modules.model.EditionSummary;

/**
 * The edition header's metadata as HeaderEditionFragment fills it before binding the header: the
 * edition summary, the title (or a fixed title that replaces it), a Garamond catalog title, and
 * whether the tabs are hidden and the header shown. build() hands the values over as a HeaderInfo.
 */
public final class HeaderInfoBuilder {
  public EditionSummary editionSummary;
  public String fixedTitle;
  public String catalogTitle;
  private String title;
  private boolean hideTabs;
  private boolean showHeader;

  public void setHideTabs(boolean hideTabs) {
    this.hideTabs = hideTabs;
  }

  public void setShowHeader(boolean showHeader) {
    this.showHeader = showHeader;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public HeaderInfo build() {
    return new HeaderInfo(editionSummary, title, fixedTitle, catalogTitle, hideTabs, showHeader);
  }
}
