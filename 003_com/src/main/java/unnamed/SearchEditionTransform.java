package unnamed;

import com.google.android.libraries.bind.data.FilteredDataList;
import com.google.apps.dots.android.modules.datasource.collectiondatalist.BaseCollectionDataList;

/**
 * The data transform of an edition's card list (EditionProvider gives it; the search screen shows a
 * search edition's): the card list's rows, unchanged, keyed by its item key. Its refresh settings
 * freshen the card list.
 */
public class SearchEditionTransform extends FilteredDataList {
  /** The key of the list's rows (the card list's primary key). */
  public final int itemKey;

  public final BaseCollectionDataList cardList;

  public SearchEditionTransform(BaseCollectionDataList cardList) {
    super(cardList, null);
    this.cardList = cardList;
    this.itemKey = cardList.primaryKey();
  }

  /** Nothing to set up beyond the constructor: no file shows more. */
  public void initialize() {}

  /**
   * The card list's freshen, in its argument order: clear the rows, wait getFreshTimeoutMs for fresh
   * rows, show the stale ones on timeout; now, or on the card list's next request.
   */
  public void configureRefresh(
      boolean clearData, long getFreshTimeoutMs, boolean showStaleOnGetFreshTimeout, boolean now) {
    if (now) {
      cardList.freshenNow(clearData, getFreshTimeoutMs, showStaleOnGetFreshTimeout);
    } else {
      cardList.freshenOnNextRequest(getFreshTimeoutMs);
    }
  }
}
