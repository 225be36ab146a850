package unnamed;

import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.modules.model.Edition;

/** Finds rows in lists of editions. */
public final class FilterKeys {
  private FilterKeys() {}

  /** The index of the edition's row (its edition id key holds the edition's app id), or -1. */
  public static int indexOf(DataList list, Edition edition) {
    String appId = edition.getAppId();
    for (int i = 0; i < list.getCount(); i++) {
      if (appId.equals(list.getData(i).get(SummaryPropertyKeys.EDITION_ID_KEY))) {
        return i;
      }
    }
    return -1;
  }
}
