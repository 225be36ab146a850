package unnamed;

import com.google.android.libraries.bind.data.DataList;

/**
 * The card list of a search edition (EditionProvider gives it): a data list keyed by its item key,
 * holding the refresh settings the search screen configures.
 */
public class SearchEditionTransform extends DataList {
  /** The key of the list's rows (its primary key). */
  public final int itemKey;

  public boolean refreshEnabled;
  public long refreshDelayMs;
  public boolean refreshOnResume;
  public boolean refreshWhenEmpty;

  public SearchEditionTransform(int itemKey) {
    super(itemKey);
    this.itemKey = itemKey;
  }

  /** Nothing to set up beyond the constructor: no file shows more. */
  public void initialize() {}

  public void configureRefresh(
      boolean refreshEnabled, long refreshDelayMs, boolean refreshOnResume, boolean refreshWhenEmpty) {
    this.refreshEnabled = refreshEnabled;
    this.refreshDelayMs = refreshDelayMs;
    this.refreshOnResume = refreshOnResume;
    this.refreshWhenEmpty = refreshWhenEmpty;
  }
}
