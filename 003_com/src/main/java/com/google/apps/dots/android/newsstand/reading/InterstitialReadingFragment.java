package com.google.apps.dots.android.newsstand.reading;

import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.newsstand.reading.identifiers.HasPageIdString;
import com.google.apps.dots.android.modules.reading.ArticleFragmentKeys;
import com.google.apps.dots.android.newsstand.widget.DataFragment;

/** A Fragment that is used in a Reading pager when the current page is an interstitial page. */
public final class InterstitialReadingFragment
    extends DataFragment implements HasPageIdString, AffectsPagerChromeDisplay {

  /**
   * Returns null until data is bound, so callers must handle a missing page id.
   */
  @Override
  public String getPageIdString() {
    Data data = getData();
    return data == null ? null : data.getAsString(ArticleFragmentKeys.DK_INTERSTITIAL_PAGE_ID);
  }

  @Override
  public int getRequestedToolbarStyle() {
    return 2;
  }

  @Override
  public boolean shouldShowPositionProgressBar() {
    return false;
  }
}
